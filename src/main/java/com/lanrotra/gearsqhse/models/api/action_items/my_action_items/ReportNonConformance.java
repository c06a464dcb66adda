/*
 * Holds one report record as Gson decodes it from JSON. Each JSON key has one private field and a
 * plain getter and setter. Data comes in when Gson reflects over the fields and matches keys by
 * their @SerializedName values. It goes out through the getters to whatever code reads it. The
 * setters let callers fill or change a record, for example before serializing it. No method here
 * checks, converts or links values, so each field holds exactly what was decoded or last set, and
 * the methods may be called in any order.
 */
package com.lanrotra.gearsqhse.models.api.action_items.my_action_items;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportNonConformance {

    @SerializedName("reportSystemID")
    @Expose
    private String reportSystemID;
    /**
     * Kept apart from reportSystemID. Nothing here ties these report identifiers together, so code
     * that needs one must read it on its own and may find the others null.
     */
    @SerializedName("reportIDnew")
    @Expose
    private String reportIDnew;
    @SerializedName("reportNewSystemID")
    @Expose
    private String reportNewSystemID;
    @SerializedName("ncrType")
    @Expose
    private String ncrType;
    /**
     * Many values come as an ID and SystemID pair, such as documentID and documentSystemID. Each
     * half is decoded and stored on its own, so a record can carry one half with the other null.
     */
    @SerializedName("documentID")
    @Expose
    private String documentID;
    @SerializedName("documentSystemID")
    @Expose
    private String documentSystemID;
    @SerializedName("serialNo")
    @Expose
    private String serialNo;
    @SerializedName("reportDocumentCode")
    @Expose
    private String reportDocumentCode;
    @SerializedName("companyID")
    @Expose
    private String companyID;
    @SerializedName("companySystemID")
    @Expose
    private String companySystemID;
    @SerializedName("serviceLine")
    @Expose
    private String serviceLine;
    @SerializedName("serviceLineSystemID")
    @Expose
    private String serviceLineSystemID;
    /**
     * Dates and times, like this one, stay as the raw JSON text. No parsing happens here, so
     * callers must parse them and handle null or an unexpected format themselves.
     */
    @SerializedName("submittedDate")
    @Expose
    private String submittedDate;
    @SerializedName("submittedforEmpID")
    @Expose
    private String submittedforEmpID;
    @SerializedName("submittedforEmpSystemID")
    @Expose
    private String submittedforEmpSystemID;
    @SerializedName("clientSystemID")
    @Expose
    private String clientSystemID;
    @SerializedName("countryID")
    @Expose
    private String countryID;
    @SerializedName("locationID")
    @Expose
    private String locationID;
    /**
     * Typed Object, so Gson picks the Java type from the JSON token: a string becomes String, a
     * number Double, a boolean Boolean, an object a LinkedTreeMap and an array an ArrayList. A
     * JSON null stays null. The same holds for every Object field below, so readers must check the
     * runtime type before casting.
     */
    @SerializedName("wellName")
    @Expose
    private Object wellName;
    /**
     * Bound to the key exactly as written. If only this annotation string were changed, the field
     * would stop receiving the value the JSON sends under the current key.
     */
    @SerializedName("incidateDate")
    @Expose
    private String incidateDate;
    @SerializedName("nptHours")
    @Expose
    private Object nptHours;
    @SerializedName("detailsOfNonConformity")
    @Expose
    private String detailsOfNonConformity;
    @SerializedName("immediateAction")
    @Expose
    private Object immediateAction;
    @SerializedName("ncrValidity")
    @Expose
    private String ncrValidity;
    @SerializedName("reasonForInvalidity")
    @Expose
    private Object reasonForInvalidity;
    /**
     * Integer fields accept a JSON number that fits an int, and Gson also reads a quoted number,
     * so "3" becomes 3. A value of 2.0 is taken as 2. A fraction such as 1.5, or non-numeric text,
     * makes the whole decode fail with a JsonSyntaxException rather than leaving just this field
     * null.
     */
    @SerializedName("similarNonConformity")
    @Expose
    private Integer similarNonConformity;
    @SerializedName("referanceNcrNumber")
    @Expose
    private Object referanceNcrNumber;
    @SerializedName("responsibleSection")
    @Expose
    private Object responsibleSection;
    @SerializedName("managerComment")
    @Expose
    private String managerComment;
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
     * String fields also accept JSON numbers and booleans, and Gson stores their text: 5 arrives
     * as "5" and true as "true". A JSON object or array in a String field makes the decode fail.
     */
    @SerializedName("qtyAffected")
    @Expose
    private String qtyAffected;
    /**
     * The four cost parts do not share one type: A is a String while B, C and D are Integer.
     * Adding them means parsing A first and handling a null in any Integer part before unboxing.
     */
    @SerializedName("involvedCostA")
    @Expose
    private String involvedCostA;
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
     * Stored as received. No code here sums the parts or checks the total against them, so the
     * total and the parts can disagree if the JSON or a setter makes them so.
     */
    @SerializedName("involvedCostTotal")
    @Expose
    private String involvedCostTotal;
    @SerializedName("dispositionProduct")
    @Expose
    private String dispositionProduct;
    @SerializedName("sustainingENGComments")
    @Expose
    private String sustainingENGComments;
    @SerializedName("dispositionService")
    @Expose
    private String dispositionService;
    @SerializedName("analysisPersonnelEmpID")
    @Expose
    private String analysisPersonnelEmpID;
    @SerializedName("analysisPersonnelEmpSystemID")
    @Expose
    private String analysisPersonnelEmpSystemID;
    /**
     * These personnel pairs are Object, unlike the String analysis pair above. An ID sent as a
     * JSON number therefore arrives as a Double: 42 becomes 42.0, and its toString gives "42.0"
     * rather than "42".
     */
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
    @SerializedName("ncrCategory")
    @Expose
    private String ncrCategory;
    @SerializedName("scatActionGenerated")
    @Expose
    private Integer scatActionGenerated;
    /**
     * Flag fields mix types. isSubmit, isApprovalCreated, approvedYN and isReportClosed are
     * String, while isDeleted, scatActionGenerated and reviewRequiredFullMRB are Integer. A check
     * must compare each flag with a value of its own type, because a String field compared with an
     * Integer through equals is always false.
     */
    @SerializedName("isSubmit")
    @Expose
    private String isSubmit;
    @SerializedName("isDeleted")
    @Expose
    private Integer isDeleted;
    /**
     * Deletion details are Object and stay null when the JSON holds null or omits the key. Gson's
     * default writer then leaves them out of the output.
     */
    @SerializedName("deletedUserSystemID")
    @Expose
    private Object deletedUserSystemID;
    @SerializedName("deletedDateTime")
    @Expose
    private Object deletedDateTime;
    @SerializedName("isApprovalCreated")
    @Expose
    private String isApprovalCreated;
    @SerializedName("rollLevel")
    @Expose
    private String rollLevel;
    @SerializedName("approvedYN")
    @Expose
    private String approvedYN;
    @SerializedName("approvedDate")
    @Expose
    private String approvedDate;
    /**
     * The approver ID and SystemID are Strings, unlike the Object personnel pairs above, so
     * numeric JSON values land here as text without a trailing ".0".
     */
    @SerializedName("approvedByEmpID")
    @Expose
    private String approvedByEmpID;
    @SerializedName("approvedByEmpSystemID")
    @Expose
    private String approvedByEmpSystemID;
    @SerializedName("lptReview")
    @Expose
    private String lptReview;
    @SerializedName("reviewedByEmpSystemID")
    @Expose
    private String reviewedByEmpSystemID;
    @SerializedName("reviewDate")
    @Expose
    private String reviewDate;
    @SerializedName("reviewedDocumentedComments")
    @Expose
    private String reviewedDocumentedComments;
    /**
     * A read that unboxes, such as getReviewRequiredFullMRB() == 1, throws NullPointerException
     * when the key was missing or null. Test for null first; the same holds for each Integer
     * field.
     */
    @SerializedName("reviewRequiredFullMRB")
    @Expose
    private Integer reviewRequiredFullMRB;
    @SerializedName("isReportClosed")
    @Expose
    private String isReportClosed;
    @SerializedName("closeDate")
    @Expose
    private String closeDate;
    @SerializedName("closedByEmpSystemID")
    @Expose
    private String closedByEmpSystemID;
    @SerializedName("createdByUserSystemID")
    @Expose
    private String createdByUserSystemID;
    /**
     * Creation and modification data are plain Strings copied from the JSON. Nothing here fills or
     * updates them when a setter changes another field.
     */
    @SerializedName("createdDateTime")
    @Expose
    private String createdDateTime;
    @SerializedName("modifiedUserSystemID")
    @Expose
    private String modifiedUserSystemID;
    /**
     * With Gson's default settings, null fields, this one included, are left out when an instance
     * is serialized. They are written only when the Gson was built with serializeNulls.
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    /**
     * Each getter returns the stored reference as is, with no copy, default value or conversion; a
     * null field gives null.
     */
    public String getReportSystemID() {
        return reportSystemID;
    }

    /**
     * Setters assign without checks, so null or any text is accepted. Gson never calls them,
     * because it sets fields directly by reflection, so logic added to a setter does not run
     * during decoding.
     */
    public void setReportSystemID(String reportSystemID) {
        this.reportSystemID = reportSystemID;
    }

    public String getReportIDnew() {
        return reportIDnew;
    }

    public void setReportIDnew(String reportIDnew) {
        this.reportIDnew = reportIDnew;
    }

    public String getReportNewSystemID() {
        return reportNewSystemID;
    }

    public void setReportNewSystemID(String reportNewSystemID) {
        this.reportNewSystemID = reportNewSystemID;
    }

    public String getNcrType() {
        return ncrType;
    }

    public void setNcrType(String ncrType) {
        this.ncrType = ncrType;
    }

    public String getDocumentID() {
        return documentID;
    }

    public void setDocumentID(String documentID) {
        this.documentID = documentID;
    }

    public String getDocumentSystemID() {
        return documentSystemID;
    }

    public void setDocumentSystemID(String documentSystemID) {
        this.documentSystemID = documentSystemID;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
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

    public String getCompanySystemID() {
        return companySystemID;
    }

    public void setCompanySystemID(String companySystemID) {
        this.companySystemID = companySystemID;
    }

    public String getServiceLine() {
        return serviceLine;
    }

    public void setServiceLine(String serviceLine) {
        this.serviceLine = serviceLine;
    }

    public String getServiceLineSystemID() {
        return serviceLineSystemID;
    }

    public void setServiceLineSystemID(String serviceLineSystemID) {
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

    public String getSubmittedforEmpSystemID() {
        return submittedforEmpSystemID;
    }

    public void setSubmittedforEmpSystemID(String submittedforEmpSystemID) {
        this.submittedforEmpSystemID = submittedforEmpSystemID;
    }

    public String getClientSystemID() {
        return clientSystemID;
    }

    public void setClientSystemID(String clientSystemID) {
        this.clientSystemID = clientSystemID;
    }

    public String getCountryID() {
        return countryID;
    }

    public void setCountryID(String countryID) {
        this.countryID = countryID;
    }

    public String getLocationID() {
        return locationID;
    }

    public void setLocationID(String locationID) {
        this.locationID = locationID;
    }

    /**
     * Returns whatever runtime type Gson chose. When that is a map or list, the caller gets the
     * same mutable instance the record holds, so changes made through it show up in the record.
     */
    public Object getWellName() {
        return wellName;
    }

    /**
     * Accepts any object. Gson serializes an Object field by its runtime type, so passing a String
     * writes a JSON string and passing an Integer writes a JSON number.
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

    public Object getNptHours() {
        return nptHours;
    }

    public void setNptHours(Object nptHours) {
        this.nptHours = nptHours;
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

    public String getNcrValidity() {
        return ncrValidity;
    }

    public void setNcrValidity(String ncrValidity) {
        this.ncrValidity = ncrValidity;
    }

    public Object getReasonForInvalidity() {
        return reasonForInvalidity;
    }

    public void setReasonForInvalidity(Object reasonForInvalidity) {
        this.reasonForInvalidity = reasonForInvalidity;
    }

    public Integer getSimilarNonConformity() {
        return similarNonConformity;
    }

    public void setSimilarNonConformity(Integer similarNonConformity) {
        this.similarNonConformity = similarNonConformity;
    }

    public Object getReferanceNcrNumber() {
        return referanceNcrNumber;
    }

    public void setReferanceNcrNumber(Object referanceNcrNumber) {
        this.referanceNcrNumber = referanceNcrNumber;
    }

    public Object getResponsibleSection() {
        return responsibleSection;
    }

    public void setResponsibleSection(Object responsibleSection) {
        this.responsibleSection = responsibleSection;
    }

    public String getManagerComment() {
        return managerComment;
    }

    public void setManagerComment(String managerComment) {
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

    /**
     * Returns text, not a number. Integer.parseInt turns "250" into 250 but throws
     * NumberFormatException for "250.5" or for null.
     */
    public String getInvolvedCostA() {
        return involvedCostA;
    }

    public void setInvolvedCostA(String involvedCostA) {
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

    public String getInvolvedCostTotal() {
        return involvedCostTotal;
    }

    public void setInvolvedCostTotal(String involvedCostTotal) {
        this.involvedCostTotal = involvedCostTotal;
    }

    public String getDispositionProduct() {
        return dispositionProduct;
    }

    public void setDispositionProduct(String dispositionProduct) {
        this.dispositionProduct = dispositionProduct;
    }

    public String getSustainingENGComments() {
        return sustainingENGComments;
    }

    public void setSustainingENGComments(String sustainingENGComments) {
        this.sustainingENGComments = sustainingENGComments;
    }

    public String getDispositionService() {
        return dispositionService;
    }

    public void setDispositionService(String dispositionService) {
        this.dispositionService = dispositionService;
    }

    public String getAnalysisPersonnelEmpID() {
        return analysisPersonnelEmpID;
    }

    public void setAnalysisPersonnelEmpID(String analysisPersonnelEmpID) {
        this.analysisPersonnelEmpID = analysisPersonnelEmpID;
    }

    public String getAnalysisPersonnelEmpSystemID() {
        return analysisPersonnelEmpSystemID;
    }

    public void setAnalysisPersonnelEmpSystemID(String analysisPersonnelEmpSystemID) {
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

    public String getNcrCategory() {
        return ncrCategory;
    }

    public void setNcrCategory(String ncrCategory) {
        this.ncrCategory = ncrCategory;
    }

    public Integer getScatActionGenerated() {
        return scatActionGenerated;
    }

    public void setScatActionGenerated(Integer scatActionGenerated) {
        this.scatActionGenerated = scatActionGenerated;
    }

    public String getIsSubmit() {
        return isSubmit;
    }

    public void setIsSubmit(String isSubmit) {
        this.isSubmit = isSubmit;
    }

    /**
     * Returns the boxed value as decoded. Writing Integer.valueOf(1).equals(getIsDeleted()) gives
     * false for null instead of throwing on unboxing.
     */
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

    public String getIsApprovalCreated() {
        return isApprovalCreated;
    }

    public void setIsApprovalCreated(String isApprovalCreated) {
        this.isApprovalCreated = isApprovalCreated;
    }

    public String getRollLevel() {
        return rollLevel;
    }

    public void setRollLevel(String rollLevel) {
        this.rollLevel = rollLevel;
    }

    /**
     * Returns the raw string. Put the literal first in equals so that a null field gives false
     * instead of a NullPointerException.
     */
    public String getApprovedYN() {
        return approvedYN;
    }

    public void setApprovedYN(String approvedYN) {
        this.approvedYN = approvedYN;
    }

    public String getApprovedDate() {
        return approvedDate;
    }

    public void setApprovedDate(String approvedDate) {
        this.approvedDate = approvedDate;
    }

    public String getApprovedByEmpID() {
        return approvedByEmpID;
    }

    public void setApprovedByEmpID(String approvedByEmpID) {
        this.approvedByEmpID = approvedByEmpID;
    }

    public String getApprovedByEmpSystemID() {
        return approvedByEmpSystemID;
    }

    public void setApprovedByEmpSystemID(String approvedByEmpSystemID) {
        this.approvedByEmpSystemID = approvedByEmpSystemID;
    }

    public String getLptReview() {
        return lptReview;
    }

    public void setLptReview(String lptReview) {
        this.lptReview = lptReview;
    }

    public String getReviewedByEmpSystemID() {
        return reviewedByEmpSystemID;
    }

    public void setReviewedByEmpSystemID(String reviewedByEmpSystemID) {
        this.reviewedByEmpSystemID = reviewedByEmpSystemID;
    }

    public String getReviewDate() {
        return reviewDate;
    }

    public void setReviewDate(String reviewDate) {
        this.reviewDate = reviewDate;
    }

    public String getReviewedDocumentedComments() {
        return reviewedDocumentedComments;
    }

    public void setReviewedDocumentedComments(String reviewedDocumentedComments) {
        this.reviewedDocumentedComments = reviewedDocumentedComments;
    }

    public Integer getReviewRequiredFullMRB() {
        return reviewRequiredFullMRB;
    }

    public void setReviewRequiredFullMRB(Integer reviewRequiredFullMRB) {
        this.reviewRequiredFullMRB = reviewRequiredFullMRB;
    }

    public String getIsReportClosed() {
        return isReportClosed;
    }

    public void setIsReportClosed(String isReportClosed) {
        this.isReportClosed = isReportClosed;
    }

    public String getCloseDate() {
        return closeDate;
    }

    public void setCloseDate(String closeDate) {
        this.closeDate = closeDate;
    }

    public String getClosedByEmpSystemID() {
        return closedByEmpSystemID;
    }

    public void setClosedByEmpSystemID(String closedByEmpSystemID) {
        this.closedByEmpSystemID = closedByEmpSystemID;
    }

    public String getCreatedByUserSystemID() {
        return createdByUserSystemID;
    }

    public void setCreatedByUserSystemID(String createdByUserSystemID) {
        this.createdByUserSystemID = createdByUserSystemID;
    }

    public String getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(String createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public String getModifiedUserSystemID() {
        return modifiedUserSystemID;
    }

    public void setModifiedUserSystemID(String modifiedUserSystemID) {
        this.modifiedUserSystemID = modifiedUserSystemID;
    }

    /**
     * Returns the raw text; nothing in this class compares or orders records by it.
     */
    public String getTimestamp() {
        return timestamp;
    }

    /**
     * Like every setter here, it only replaces its own field and leaves related fields untouched,
     * so keeping linked values consistent is up to the caller.
     */
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

}
