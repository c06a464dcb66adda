/*
 * Holds one non-conformance report record as Gson maps it to and from JSON. Each field is bound to
 * one JSON key, and each getter or setter reads or replaces that field with no check or
 * conversion. Keys are bound by each @SerializedName string, so a Java field can be renamed
 * without changing the wire format, but editing the annotation changes which key is read. Boxed
 * Integer and Object fields stay null when their key is absent. Nested JSON objects, such as the
 * customer, company, location, creator and submitter, are filled into their own types in the same
 * parse.
 */
package com.lanrotra.gearsqhse.models.api.approvals.non_conformance.non_conformance_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson builds the object with the implicit no-argument constructor.
 * Every field starts null, and only keys present in the JSON get assigned.
 */
public class ReportData {

    @SerializedName("reportSystemID")
    @Expose
    private Integer reportSystemID;
    /**
     * Kept as a String, so text with letters or leading zeros survives unchanged. If the JSON
     * sends a number under this key, Gson stores its text instead of failing.
     */
    @SerializedName("reportIDnew")
    @Expose
    private String reportIDnew;
    /**
     * An Integer beside the String identifier above. The two are separate fields, and nothing here
     * keeps them consistent.
     */
    @SerializedName("reportNewSystemID")
    @Expose
    private Integer reportNewSystemID;
    /**
     * A whole JSON number such as 2 becomes Integer 2. A fractional one such as 2.5 cannot be read
     * into an Integer, and Gson fails the whole parse with a JsonSyntaxException, not just this
     * field.
     */
    @SerializedName("ncrType")
    @Expose
    private Integer ncrType;
    @SerializedName("documentID")
    @Expose
    private String documentID;
    /**
     * The String documentID and this Integer are set independently. Changing one through its
     * setter leaves the other as it was.
     */
    @SerializedName("documentSystemID")
    @Expose
    private Integer documentSystemID;
    @SerializedName("serialNo")
    @Expose
    private Integer serialNo;
    @SerializedName("reportDocumentCode")
    @Expose
    private String reportDocumentCode;
    @SerializedName("companyID")
    @Expose
    private String companyID;
    @SerializedName("companySystemID")
    @Expose
    private Integer companySystemID;
    @SerializedName("secondaryCompanySystemID")
    @Expose
    private Integer secondaryCompanySystemID;
    @SerializedName("serviceLine")
    @Expose
    private String serviceLine;
    @SerializedName("serviceLineSystemID")
    @Expose
    private Integer serviceLineSystemID;
    /**
     * Dates in this class are held as the raw JSON text. Nothing here parses or validates the
     * format, so code that compares or sorts them must parse them first.
     */
    @SerializedName("submittedDate")
    @Expose
    private String submittedDate;
    @SerializedName("submittedforEmpID")
    @Expose
    private String submittedforEmpID;
    @SerializedName("submittedforEmpSystemID")
    @Expose
    private Integer submittedforEmpSystemID;
    /**
     * A missing key leaves this null, not zero. Unboxing it into an int, for example in
     * arithmetic, then throws NullPointerException.
     */
    @SerializedName("clientSystemID")
    @Expose
    private Integer clientSystemID;
    @SerializedName("countryID")
    @Expose
    private Integer countryID;
    @SerializedName("locationID")
    @Expose
    private Integer locationID;
    /**
     * Typed Object, so Gson chooses the Java type from the JSON value. A string becomes String, a
     * number becomes Double (3 arrives as 3.0), an object becomes a map, an array becomes a list,
     * and null stays null. Callers must check the runtime type before casting.
     */
    @SerializedName("wellName")
    @Expose
    private Object wellName;
    /**
     * The key string must match the JSON spelling exactly. The annotation, not the field name,
     * decides which key is read.
     */
    @SerializedName("incidateDate")
    @Expose
    private String incidateDate;
    /**
     * Because this field is Object, an hour count such as 4 is held as Double 4.0. Casting it to
     * Integer throws ClassCastException, while reading it through Number.intValue gives 4.
     */
    @SerializedName("nptHours")
    @Expose
    private Object nptHours;
    @SerializedName("rigID")
    @Expose
    private Object rigID;
    @SerializedName("projectID")
    @Expose
    private Object projectID;
    @SerializedName("detailsOfNonConformity")
    @Expose
    private String detailsOfNonConformity;
    @SerializedName("immediateAction")
    @Expose
    private Object immediateAction;
    /**
     * Compared with an int literal, this boxed value is unboxed, so a report without the key
     * causes a NullPointerException at that comparison.
     */
    @SerializedName("ncrValidity")
    @Expose
    private Integer ncrValidity;
    /**
     * Stored independently of ncrValidity. This class neither requires it nor clears it based on
     * that value.
     */
    @SerializedName("reasonForInvalidity")
    @Expose
    private String reasonForInvalidity;
    @SerializedName("similarNonConformity")
    @Expose
    private Integer similarNonConformity;
    /**
     * Spelled as the JSON key is spelled. Correcting the spelling in the annotation would stop
     * this field from being filled by the current payload.
     */
    @SerializedName("referanceNcrNumber")
    @Expose
    private String referanceNcrNumber;
    @SerializedName("responsibleSection")
    @Expose
    private Object responsibleSection;
    @SerializedName("managerComment")
    @Expose
    private Object managerComment;
    @SerializedName("supplierName")
    @Expose
    private String supplierName;
    @SerializedName("referancePoNumber")
    @Expose
    private String referancePoNumber;
    @SerializedName("productDescription")
    @Expose
    private String productDescription;
    /**
     * A quantity held as a String. Any arithmetic on it needs a parse, which throws
     * NumberFormatException on text that is not a number.
     */
    @SerializedName("qtyAffected")
    @Expose
    private String qtyAffected;
    /**
     * The four cost parts and the total are independent fields, each read straight from its own
     * key.
     */
    @SerializedName("involvedCostA")
    @Expose
    private Integer involvedCostA;
    @SerializedName("involvedCostB")
    @Expose
    private Integer involvedCostB;
    @SerializedName("involvedCostC")
    @Expose
    private Integer involvedCostC;
    @SerializedName("involvedCostD")
    @Expose
    private Integer involvedCostD;
    /**
     * Stored exactly as received and never derived here. With parts 100, 50, 0 and 0, this field
     * still holds whatever the JSON gave, which is 150 only if the sender computed it. Setting a
     * part later does not update it.
     */
    @SerializedName("involvedCostTotal")
    @Expose
    private Integer involvedCostTotal;
    @SerializedName("dispositionProduct")
    @Expose
    private Integer dispositionProduct;
    @SerializedName("sustainingENGComments")
    @Expose
    private String sustainingENGComments;
    @SerializedName("dispositionService")
    @Expose
    private Integer dispositionService;
    /**
     * This ID and its SystemID partner are both Object. An ID that arrives as the number 42 is
     * therefore read as Double 42.0, while the same ID sent as a string stays a String.
     */
    @SerializedName("analysisPersonnelEmpID")
    @Expose
    private Object analysisPersonnelEmpID;
    @SerializedName("analysisPersonnelEmpSystemID")
    @Expose
    private Object analysisPersonnelEmpSystemID;
    @SerializedName("mfqPersonnelEmpID")
    @Expose
    private Object mfqPersonnelEmpID;
    @SerializedName("mfqPersonnelEmpSystemID")
    @Expose
    private Object mfqPersonnelEmpSystemID;
    @SerializedName("qcPersonnelEmpID")
    @Expose
    private Object qcPersonnelEmpID;
    @SerializedName("qcPersonnelEmpSystemID")
    @Expose
    private Object qcPersonnelEmpSystemID;
    @SerializedName("aodFirstPersonnelEmpID")
    @Expose
    private Object aodFirstPersonnelEmpID;
    @SerializedName("aodFirstPersonnelEmpSystemID")
    @Expose
    private Object aodFirstPersonnelEmpSystemID;
    @SerializedName("aodSecondPersonnelEmpID")
    @Expose
    private Object aodSecondPersonnelEmpID;
    @SerializedName("aodSecondPersonnelEmpSystemID")
    @Expose
    private Object aodSecondPersonnelEmpSystemID;
    /**
     * Whole-number code read as Integer. Values are stored as given, and no range is enforced
     * here.
     */
    @SerializedName("ncrCategory")
    @Expose
    private Integer ncrCategory;
    @SerializedName("scatActionGenerated")
    @Expose
    private Integer scatActionGenerated;
    /**
     * Flags in this class are Integer, not boolean. A JSON true or false under this key cannot be
     * read into it and fails the parse.
     */
    @SerializedName("isSubmit")
    @Expose
    private Integer isSubmit;
    @SerializedName("isDeleted")
    @Expose
    private Integer isDeleted;
    /**
     * Object-typed, unlike createdByUserSystemID below. A numeric 17 here arrives as Double 17.0,
     * while there it stays Integer 17.
     */
    @SerializedName("deletedUserSystemID")
    @Expose
    private Object deletedUserSystemID;
    @SerializedName("deletedDateTime")
    @Expose
    private Object deletedDateTime;
    /**
     * Like the other Integer flags, this is null when the key is missing. Treating null as 0 is
     * left to the caller.
     */
    @SerializedName("isApprovalCreated")
    @Expose
    private Integer isApprovalCreated;
    @SerializedName("rollLevel")
    @Expose
    private Integer rollLevel;
    /**
     * approvedYN == 1 unboxes the value and throws NullPointerException when the key was absent.
     * Integer.valueOf(1).equals(getApprovedYN()) returns false in that case instead.
     */
    @SerializedName("approvedYN")
    @Expose
    private Integer approvedYN;
    /**
     * Approval date and approver IDs are Object, so their runtime type depends on the JSON value.
     * This differs from the String submittedDate and createdDateTime.
     */
    @SerializedName("approvedDate")
    @Expose
    private Object approvedDate;
    @SerializedName("approvedByEmpID")
    @Expose
    private Object approvedByEmpID;
    @SerializedName("approvedByEmpSystemID")
    @Expose
    private Object approvedByEmpSystemID;
    @SerializedName("lptReview")
    @Expose
    private Integer lptReview;
    @SerializedName("reviewedByEmpSystemID")
    @Expose
    private Object reviewedByEmpSystemID;
    @SerializedName("reviewDate")
    @Expose
    private Object reviewDate;
    @SerializedName("reviewedDocumentedComments")
    @Expose
    private Object reviewedDocumentedComments;
    /**
     * Read as a plain Integer. No link to lptReview or rejected is enforced here.
     */
    @SerializedName("reviewRequiredFullMRB")
    @Expose
    private Integer reviewRequiredFullMRB;
    @SerializedName("rejected")
    @Expose
    private Integer rejected;
    @SerializedName("rejectedBy")
    @Expose
    private Object rejectedBy;
    @SerializedName("rejectedDate")
    @Expose
    private Object rejectedDate;
    @SerializedName("rejectedByEmpID")
    @Expose
    private Object rejectedByEmpID;
    /**
     * Whether this flag is set and whether closeDate or closedByEmpSystemID hold values are
     * separate facts, and this class does not tie them together.
     */
    @SerializedName("isReportClosed")
    @Expose
    private Integer isReportClosed;
    @SerializedName("closeDate")
    @Expose
    private Object closeDate;
    @SerializedName("closedByEmpSystemID")
    @Expose
    private Object closedByEmpSystemID;
    /**
     * Integer, so a numeric ID keeps its type here, unlike the Object-typed user and employee IDs
     * elsewhere in this class.
     */
    @SerializedName("createdByUserSystemID")
    @Expose
    private Integer createdByUserSystemID;
    @SerializedName("createdDateTime")
    @Expose
    private String createdDateTime;
    @SerializedName("modifiedUserSystemID")
    @Expose
    private Integer modifiedUserSystemID;
    /**
     * Held as a String with no parsing, like the other date text fields.
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    /**
     * Filled from the nested JSON object under this key using that type's own field mapping. A
     * missing or null key leaves it null, so a chained call such as getCustomer() followed by one
     * of its getters needs a null check.
     */
    @SerializedName("customer")
    @Expose
    private Customer customer;
    @SerializedName("company")
    @Expose
    private Company company;
    @SerializedName("segment")
    @Expose
    private Segment segment;
    /**
     * The nested country object and the flat countryID above are read from different keys. Nothing
     * makes them refer to the same record.
     */
    @SerializedName("country")
    @Expose
    private Country country;
    @SerializedName("location")
    @Expose
    private Location location;
    /**
     * The JSON key uses an underscore while the field is camelCase. The annotation does the
     * mapping, so serialising writes created_by, not createdBy.
     */
    @SerializedName("created_by")
    @Expose
    private CreatedBy createdBy;
    /**
     * Uses the same underscore key style as created_by. This object is separate from
     * submittedforEmpID and submittedforEmpSystemID above, and nothing here keeps them in
     * agreement.
     */
    @SerializedName("submitted_by")
    @Expose
    private SubmittedBy submittedBy;

    /**
     * Returns the stored boxed value, which is null when the key was absent or JSON null.
     */
    public Integer getReportSystemID() {
        return reportSystemID;
    }

    /**
     * Replaces the field with no range or null check. The new value is what Gson writes on the
     * next serialisation.
     */
    public void setReportSystemID(Integer reportSystemID) {
        this.reportSystemID = reportSystemID;
    }

    public String getReportIDnew() {
        return reportIDnew;
    }

    public void setReportIDnew(String reportIDnew) {
        this.reportIDnew = reportIDnew;
    }

    public Integer getReportNewSystemID() {
        return reportNewSystemID;
    }

    public void setReportNewSystemID(Integer reportNewSystemID) {
        this.reportNewSystemID = reportNewSystemID;
    }

    public Integer getNcrType() {
        return ncrType;
    }

    public void setNcrType(Integer ncrType) {
        this.ncrType = ncrType;
    }

    public String getDocumentID() {
        return documentID;
    }

    public void setDocumentID(String documentID) {
        this.documentID = documentID;
    }

    public Integer getDocumentSystemID() {
        return documentSystemID;
    }

    public void setDocumentSystemID(Integer documentSystemID) {
        this.documentSystemID = documentSystemID;
    }

    public Integer getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(Integer serialNo) {
        this.serialNo = serialNo;
    }

    public String getReportDocumentCode() {
        return reportDocumentCode;
    }

    public void setReportDocumentCode(String reportDocumentCode) {
        this.reportDocumentCode = reportDocumentCode;
    }

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public Integer getCompanySystemID() {
        return companySystemID;
    }

    public void setCompanySystemID(Integer companySystemID) {
        this.companySystemID = companySystemID;
    }

    public Integer getSecondaryCompanySystemID() {
        return secondaryCompanySystemID;
    }

    public void setSecondaryCompanySystemID(Integer secondaryCompanySystemID) {
        this.secondaryCompanySystemID = secondaryCompanySystemID;
    }

    public String getServiceLine() {
        return serviceLine;
    }

    public void setServiceLine(String serviceLine) {
        this.serviceLine = serviceLine;
    }

    public Integer getServiceLineSystemID() {
        return serviceLineSystemID;
    }

    public void setServiceLineSystemID(Integer serviceLineSystemID) {
        this.serviceLineSystemID = serviceLineSystemID;
    }

    public String getSubmittedDate() {
        return submittedDate;
    }

    public void setSubmittedDate(String submittedDate) {
        this.submittedDate = submittedDate;
    }

    public String getSubmittedforEmpID() {
        return submittedforEmpID;
    }

    public void setSubmittedforEmpID(String submittedforEmpID) {
        this.submittedforEmpID = submittedforEmpID;
    }

    public Integer getSubmittedforEmpSystemID() {
        return submittedforEmpSystemID;
    }

    public void setSubmittedforEmpSystemID(Integer submittedforEmpSystemID) {
        this.submittedforEmpSystemID = submittedforEmpSystemID;
    }

    public Integer getClientSystemID() {
        return clientSystemID;
    }

    public void setClientSystemID(Integer clientSystemID) {
        this.clientSystemID = clientSystemID;
    }

    public Integer getCountryID() {
        return countryID;
    }

    public void setCountryID(Integer countryID) {
        this.countryID = countryID;
    }

    public Integer getLocationID() {
        return locationID;
    }

    public void setLocationID(Integer locationID) {
        this.locationID = locationID;
    }

    /**
     * Returns whatever runtime type Gson produced for this key, or whatever a caller last stored.
     * Check with instanceof before casting.
     */
    public Object getWellName() {
        return wellName;
    }

    /**
     * Accepts any object. Gson serialises it by its runtime type, so a map stored here is written
     * as a JSON object, not a string.
     */
    public void setWellName(Object wellName) {
        this.wellName = wellName;
    }

    public String getIncidateDate() {
        return incidateDate;
    }

    public void setIncidateDate(String incidateDate) {
        this.incidateDate = incidateDate;
    }

    /**
     * A number read from JSON comes back as Double here, so callers wanting hours as an int must
     * convert through Number.
     */
    public Object getNptHours() {
        return nptHours;
    }

    public void setNptHours(Object nptHours) {
        this.nptHours = nptHours;
    }

    public Object getRigID() {
        return rigID;
    }

    public void setRigID(Object rigID) {
        this.rigID = rigID;
    }

    public Object getProjectID() {
        return projectID;
    }

    public void setProjectID(Object projectID) {
        this.projectID = projectID;
    }

    public String getDetailsOfNonConformity() {
        return detailsOfNonConformity;
    }

    public void setDetailsOfNonConformity(String detailsOfNonConformity) {
        this.detailsOfNonConformity = detailsOfNonConformity;
    }

    public Object getImmediateAction() {
        return immediateAction;
    }

    public void setImmediateAction(Object immediateAction) {
        this.immediateAction = immediateAction;
    }

    public Integer getNcrValidity() {
        return ncrValidity;
    }

    public void setNcrValidity(Integer ncrValidity) {
        this.ncrValidity = ncrValidity;
    }

    public String getReasonForInvalidity() {
        return reasonForInvalidity;
    }

    public void setReasonForInvalidity(String reasonForInvalidity) {
        this.reasonForInvalidity = reasonForInvalidity;
    }

    public Integer getSimilarNonConformity() {
        return similarNonConformity;
    }

    public void setSimilarNonConformity(Integer similarNonConformity) {
        this.similarNonConformity = similarNonConformity;
    }

    public String getReferanceNcrNumber() {
        return referanceNcrNumber;
    }

    public void setReferanceNcrNumber(String referanceNcrNumber) {
        this.referanceNcrNumber = referanceNcrNumber;
    }

    public Object getResponsibleSection() {
        return responsibleSection;
    }

    public void setResponsibleSection(Object responsibleSection) {
        this.responsibleSection = responsibleSection;
    }

    public Object getManagerComment() {
        return managerComment;
    }

    public void setManagerComment(Object managerComment) {
        this.managerComment = managerComment;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getReferancePoNumber() {
        return referancePoNumber;
    }

    public void setReferancePoNumber(String referancePoNumber) {
        this.referancePoNumber = referancePoNumber;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getQtyAffected() {
        return qtyAffected;
    }

    public void setQtyAffected(String qtyAffected) {
        this.qtyAffected = qtyAffected;
    }

    public Integer getInvolvedCostA() {
        return involvedCostA;
    }

    public void setInvolvedCostA(Integer involvedCostA) {
        this.involvedCostA = involvedCostA;
    }

    public Integer getInvolvedCostB() {
        return involvedCostB;
    }

    public void setInvolvedCostB(Integer involvedCostB) {
        this.involvedCostB = involvedCostB;
    }

    public Integer getInvolvedCostC() {
        return involvedCostC;
    }

    public void setInvolvedCostC(Integer involvedCostC) {
        this.involvedCostC = involvedCostC;
    }

    public Integer getInvolvedCostD() {
        return involvedCostD;
    }

    public void setInvolvedCostD(Integer involvedCostD) {
        this.involvedCostD = involvedCostD;
    }

    /**
     * Returns the received total. It is not recomputed from the four parts on each call.
     */
    public Integer getInvolvedCostTotal() {
        return involvedCostTotal;
    }

    /**
     * Sets the total alone. The four part fields are left unchanged, so the stored parts and total
     * can disagree.
     */
    public void setInvolvedCostTotal(Integer involvedCostTotal) {
        this.involvedCostTotal = involvedCostTotal;
    }

    public Integer getDispositionProduct() {
        return dispositionProduct;
    }

    public void setDispositionProduct(Integer dispositionProduct) {
        this.dispositionProduct = dispositionProduct;
    }

    public String getSustainingENGComments() {
        return sustainingENGComments;
    }

    public void setSustainingENGComments(String sustainingENGComments) {
        this.sustainingENGComments = sustainingENGComments;
    }

    public Integer getDispositionService() {
        return dispositionService;
    }

    public void setDispositionService(Integer dispositionService) {
        this.dispositionService = dispositionService;
    }

    public Object getAnalysisPersonnelEmpID() {
        return analysisPersonnelEmpID;
    }

    public void setAnalysisPersonnelEmpID(Object analysisPersonnelEmpID) {
        this.analysisPersonnelEmpID = analysisPersonnelEmpID;
    }

    public Object getAnalysisPersonnelEmpSystemID() {
        return analysisPersonnelEmpSystemID;
    }

    public void setAnalysisPersonnelEmpSystemID(Object analysisPersonnelEmpSystemID) {
        this.analysisPersonnelEmpSystemID = analysisPersonnelEmpSystemID;
    }

    public Object getMfqPersonnelEmpID() {
        return mfqPersonnelEmpID;
    }

    public void setMfqPersonnelEmpID(Object mfqPersonnelEmpID) {
        this.mfqPersonnelEmpID = mfqPersonnelEmpID;
    }

    public Object getMfqPersonnelEmpSystemID() {
        return mfqPersonnelEmpSystemID;
    }

    public void setMfqPersonnelEmpSystemID(Object mfqPersonnelEmpSystemID) {
        this.mfqPersonnelEmpSystemID = mfqPersonnelEmpSystemID;
    }

    public Object getQcPersonnelEmpID() {
        return qcPersonnelEmpID;
    }

    public void setQcPersonnelEmpID(Object qcPersonnelEmpID) {
        this.qcPersonnelEmpID = qcPersonnelEmpID;
    }

    public Object getQcPersonnelEmpSystemID() {
        return qcPersonnelEmpSystemID;
    }

    public void setQcPersonnelEmpSystemID(Object qcPersonnelEmpSystemID) {
        this.qcPersonnelEmpSystemID = qcPersonnelEmpSystemID;
    }

    public Object getAodFirstPersonnelEmpID() {
        return aodFirstPersonnelEmpID;
    }

    public void setAodFirstPersonnelEmpID(Object aodFirstPersonnelEmpID) {
        this.aodFirstPersonnelEmpID = aodFirstPersonnelEmpID;
    }

    public Object getAodFirstPersonnelEmpSystemID() {
        return aodFirstPersonnelEmpSystemID;
    }

    public void setAodFirstPersonnelEmpSystemID(Object aodFirstPersonnelEmpSystemID) {
        this.aodFirstPersonnelEmpSystemID = aodFirstPersonnelEmpSystemID;
    }

    public Object getAodSecondPersonnelEmpID() {
        return aodSecondPersonnelEmpID;
    }

    public void setAodSecondPersonnelEmpID(Object aodSecondPersonnelEmpID) {
        this.aodSecondPersonnelEmpID = aodSecondPersonnelEmpID;
    }

    public Object getAodSecondPersonnelEmpSystemID() {
        return aodSecondPersonnelEmpSystemID;
    }

    public void setAodSecondPersonnelEmpSystemID(Object aodSecondPersonnelEmpSystemID) {
        this.aodSecondPersonnelEmpSystemID = aodSecondPersonnelEmpSystemID;
    }

    public Integer getNcrCategory() {
        return ncrCategory;
    }

    public void setNcrCategory(Integer ncrCategory) {
        this.ncrCategory = ncrCategory;
    }

    public Integer getScatActionGenerated() {
        return scatActionGenerated;
    }

    public void setScatActionGenerated(Integer scatActionGenerated) {
        this.scatActionGenerated = scatActionGenerated;
    }

    /**
     * Returns null for a report whose JSON lacked the key. Unboxing the result into a boolean test
     * without a null check throws.
     */
    public Integer getIsSubmit() {
        return isSubmit;
    }

    public void setIsSubmit(Integer isSubmit) {
        this.isSubmit = isSubmit;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Object getDeletedUserSystemID() {
        return deletedUserSystemID;
    }

    public void setDeletedUserSystemID(Object deletedUserSystemID) {
        this.deletedUserSystemID = deletedUserSystemID;
    }

    public Object getDeletedDateTime() {
        return deletedDateTime;
    }

    public void setDeletedDateTime(Object deletedDateTime) {
        this.deletedDateTime = deletedDateTime;
    }

    public Integer getIsApprovalCreated() {
        return isApprovalCreated;
    }

    public void setIsApprovalCreated(Integer isApprovalCreated) {
        this.isApprovalCreated = isApprovalCreated;
    }

    public Integer getRollLevel() {
        return rollLevel;
    }

    public void setRollLevel(Integer rollLevel) {
        this.rollLevel = rollLevel;
    }

    /**
     * Same null rule as the other Integer flags. Callers should not unbox before checking.
     */
    public Integer getApprovedYN() {
        return approvedYN;
    }

    public void setApprovedYN(Integer approvedYN) {
        this.approvedYN = approvedYN;
    }

    public Object getApprovedDate() {
        return approvedDate;
    }

    public void setApprovedDate(Object approvedDate) {
        this.approvedDate = approvedDate;
    }

    public Object getApprovedByEmpID() {
        return approvedByEmpID;
    }

    public void setApprovedByEmpID(Object approvedByEmpID) {
        this.approvedByEmpID = approvedByEmpID;
    }

    public Object getApprovedByEmpSystemID() {
        return approvedByEmpSystemID;
    }

    public void setApprovedByEmpSystemID(Object approvedByEmpSystemID) {
        this.approvedByEmpSystemID = approvedByEmpSystemID;
    }

    public Integer getLptReview() {
        return lptReview;
    }

    public void setLptReview(Integer lptReview) {
        this.lptReview = lptReview;
    }

    public Object getReviewedByEmpSystemID() {
        return reviewedByEmpSystemID;
    }

    public void setReviewedByEmpSystemID(Object reviewedByEmpSystemID) {
        this.reviewedByEmpSystemID = reviewedByEmpSystemID;
    }

    public Object getReviewDate() {
        return reviewDate;
    }

    public void setReviewDate(Object reviewDate) {
        this.reviewDate = reviewDate;
    }

    public Object getReviewedDocumentedComments() {
        return reviewedDocumentedComments;
    }

    public void setReviewedDocumentedComments(Object reviewedDocumentedComments) {
        this.reviewedDocumentedComments = reviewedDocumentedComments;
    }

    public Integer getReviewRequiredFullMRB() {
        return reviewRequiredFullMRB;
    }

    public void setReviewRequiredFullMRB(Integer reviewRequiredFullMRB) {
        this.reviewRequiredFullMRB = reviewRequiredFullMRB;
    }

    public Integer getRejected() {
        return rejected;
    }

    public void setRejected(Integer rejected) {
        this.rejected = rejected;
    }

    public Object getRejectedBy() {
        return rejectedBy;
    }

    public void setRejectedBy(Object rejectedBy) {
        this.rejectedBy = rejectedBy;
    }

    public Object getRejectedDate() {
        return rejectedDate;
    }

    public void setRejectedDate(Object rejectedDate) {
        this.rejectedDate = rejectedDate;
    }

    /**
     * Object-typed like rejectedBy, so an ID sent as a number is returned as a Double.
     */
    public Object getRejectedByEmpID() {
        return rejectedByEmpID;
    }

    public void setRejectedByEmpID(Object rejectedByEmpID) {
        this.rejectedByEmpID = rejectedByEmpID;
    }

    public Integer getIsReportClosed() {
        return isReportClosed;
    }

    public void setIsReportClosed(Integer isReportClosed) {
        this.isReportClosed = isReportClosed;
    }

    public Object getCloseDate() {
        return closeDate;
    }

    public void setCloseDate(Object closeDate) {
        this.closeDate = closeDate;
    }

    public Object getClosedByEmpSystemID() {
        return closedByEmpSystemID;
    }

    public void setClosedByEmpSystemID(Object closedByEmpSystemID) {
        this.closedByEmpSystemID = closedByEmpSystemID;
    }

    public Integer getCreatedByUserSystemID() {
        return createdByUserSystemID;
    }

    public void setCreatedByUserSystemID(Integer createdByUserSystemID) {
        this.createdByUserSystemID = createdByUserSystemID;
    }

    public String getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(String createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public Integer getModifiedUserSystemID() {
        return modifiedUserSystemID;
    }

    public void setModifiedUserSystemID(Integer modifiedUserSystemID) {
        this.modifiedUserSystemID = modifiedUserSystemID;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Returns the shared nested object itself. Changes made through it are seen by every holder of
     * this report.
     */
    public Customer getCustomer() {
        return customer;
    }

    /**
     * Stores the reference passed in. Later changes to that Customer are visible through this
     * report, and null is accepted.
     */
    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public Company getCompany() {
        return company;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public Segment getSegment() {
        return segment;
    }

    public void setSegment(Segment segment) {
        this.segment = segment;
    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    /**
     * Returns the object mapped from the created_by key, or null when that key was absent.
     */
    public CreatedBy getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(CreatedBy createdBy) {
        this.createdBy = createdBy;
    }

    public SubmittedBy getSubmittedBy() {
        return submittedBy;
    }

    /**
     * Stores the reference as given. The next serialisation writes it under the submitted_by key.
     */
    public void setSubmittedBy(SubmittedBy submittedBy) {
        this.submittedBy = submittedBy;
    }

}
