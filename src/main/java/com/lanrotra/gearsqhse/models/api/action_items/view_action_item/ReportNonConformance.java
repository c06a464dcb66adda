/*
 * Holds one non-conformance report record as Gson maps it to and from JSON. Each private field is
 * bound to a JSON key by @SerializedName, and @Expose marks it for inclusion when Gson is built to
 * skip unannotated fields. Gson fills the fields directly by reflection, without calling the
 * setters; callers then read values through the getters or replace them through the setters. No
 * method checks, converts or derives anything, so every value is exactly what the payload or the
 * last setter supplied, and an absent key leaves its field null.
 */
package com.lanrotra.gearsqhse.models.api.action_items.view_action_item;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every field is a wrapper type, String or Object, so null means the key was missing or null in
 * the JSON. Unboxing any numeric getter result into an int without a null check throws
 * NullPointerException.
 */
public class ReportNonConformance {
    @SerializedName("reportSystemID")
    @Expose
    private Integer reportSystemID;
    /**
     * Kept as a String, so whatever formatting the payload uses for this identifier passes through
     * untouched, unlike the numeric system IDs around it.
     */
    @SerializedName("reportIDnew")
    @Expose
    private String reportIDnew;
    @SerializedName("reportNewSystemID")
    @Expose
    private Integer reportNewSystemID;
    @SerializedName("documentID")
    @Expose
    private String documentID;
    @SerializedName("documentSystemID")
    @Expose
    private Integer documentSystemID;
    /**
     * Integer code. A JSON integer fits; a value such as 1.5, a word or a boolean makes Gson abort
     * deserialization of the whole enclosing object with a JsonSyntaxException.
     */
    @SerializedName("ncrType")
    @Expose
    private Integer ncrType;
    @SerializedName("serialNo")
    @Expose
    private Integer serialNo;
    @SerializedName("reportDocumentCode")
    @Expose
    private String reportDocumentCode;
    /**
     * Company, service line and employee references arrive as a text ID plus a numeric system ID.
     * The class keeps each half independent, so changing one through its setter leaves its partner
     * as it was; code that reassigns one should set both to keep the pair consistent.
     */
    @SerializedName("companyID")
    @Expose
    private String companyID;
    @SerializedName("companySystemID")
    @Expose
    private Integer companySystemID;
    @SerializedName("serviceLine")
    @Expose
    private String serviceLine;
    @SerializedName("serviceLineSystemID")
    @Expose
    private Integer serviceLineSystemID;
    /**
     * Dates are held as raw strings and nothing here parses them. Format checks, time-zone
     * handling and comparisons are left to the caller, and an unexpected format only shows up
     * where the text is finally parsed.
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
    @SerializedName("clientSystemID")
    @Expose
    private Integer clientSystemID;
    /**
     * Numeric lookup keys are stored as received; nothing here checks that they exist or that the
     * country and location agree with each other.
     */
    @SerializedName("countryID")
    @Expose
    private Integer countryID;
    @SerializedName("locationID")
    @Expose
    private Integer locationID;
    /**
     * Typed Object, so Gson's default handling picks the runtime type from the JSON: a string
     * becomes String, a number Double, an object a Map, an array a List, and JSON null stays null.
     * Check the type before casting the getter result.
     */
    @SerializedName("wellName")
    @Expose
    private Object wellName;
    /**
     * The key is matched exactly as written in the annotation, so the payload must use this same
     * spelling for a value to arrive.
     */
    @SerializedName("incidateDate")
    @Expose
    private String incidateDate;
    /**
     * With Object typing, a numeric value such as 12 arrives as the Double 12.0, so casting the
     * getter result to Integer throws ClassCastException; cast to Number and call intValue()
     * instead.
     */
    @SerializedName("nptHours")
    @Expose
    private Object nptHours;
    /**
     * Free text stored as given. Gson turns JSON escapes such as \n into real characters on the
     * way in, so display code may receive multi-line text.
     */
    @SerializedName("detailsOfNonConformity")
    @Expose
    private String detailsOfNonConformity;
    @SerializedName("immediateAction")
    @Expose
    private Object immediateAction;
    /**
     * Validity is an Integer code while the reason field below is Object. The class does not link
     * them, so a reason can be present or absent whatever code is stored here.
     */
    @SerializedName("ncrValidity")
    @Expose
    private Integer ncrValidity;
    @SerializedName("reasonForInvalidity")
    @Expose
    private Object reasonForInvalidity;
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
    /**
     * Kept as a String, so a value such as "00123" keeps its leading zeros, which an Integer field
     * would lose.
     */
    @SerializedName("referancePoNumber")
    @Expose
    private String referancePoNumber;
    @SerializedName("productDescription")
    @Expose
    private String productDescription;
    /**
     * Quantity is held as text, so no numeric conversion happens here, and arithmetic on it needs
     * an explicit parse by the caller.
     */
    @SerializedName("qtyAffected")
    @Expose
    private String qtyAffected;
    /**
     * The four cost parts and the total are separate Integer fields. With A=10, B=20, C=0 and D=5
     * the total reads 35 only if the payload or a setter also stored 35, because nothing in the
     * class sums them.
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
    @SerializedName("involvedCostTotal")
    @Expose
    private Integer involvedCostTotal;
    /**
     * Product and service dispositions are raw Integer codes; this class holds only the number and
     * no mapping to labels.
     */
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
     * This pair is typed String/Integer, while the four role pairs below are all Object, so code
     * that reads several roles together cannot treat them the same way without checking runtime
     * types.
     */
    @SerializedName("analysisPersonnelEmpID")
    @Expose
    private String analysisPersonnelEmpID;
    @SerializedName("analysisPersonnelEmpSystemID")
    @Expose
    private Integer analysisPersonnelEmpSystemID;
    /**
     * Both fields of this pair are Object, so a numeric system ID such as 57 reads back as the
     * Double 57.0. Convert it through Number.intValue() rather than casting to Integer.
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
    /**
     * Category and generation flag are stored as plain Integer codes with no range check, so any
     * integer the payload sends is accepted.
     */
    @SerializedName("ncrCategory")
    @Expose
    private Integer ncrCategory;
    @SerializedName("scatActionGenerated")
    @Expose
    private Integer scatActionGenerated;
    /**
     * Flag-like fields are Integer, not Boolean, so a JSON true or false here fails
     * deserialization. Compare values with equals or after a null check, because == between two
     * Integer objects compares references outside the small cached range of -128 to 127.
     */
    @SerializedName("isSubmit")
    @Expose
    private Integer isSubmit;
    @SerializedName("isDeleted")
    @Expose
    private Integer isDeleted;
    /**
     * The deletion user and time are Object, unlike the Integer deletion flag above. A numeric
     * user ID read here is a Double, and a date is whatever String the payload held.
     */
    @SerializedName("deletedUserSystemID")
    @Expose
    private Object deletedUserSystemID;
    @SerializedName("deletedDateTime")
    @Expose
    private Object deletedDateTime;
    @SerializedName("isApprovalCreated")
    @Expose
    private Integer isApprovalCreated;
    /**
     * Stored exactly as received; nothing here bounds this level or compares it with the approval
     * fields that follow.
     */
    @SerializedName("rollLevel")
    @Expose
    private Integer rollLevel;
    @SerializedName("approvedYN")
    @Expose
    private Integer approvedYN;
    @SerializedName("approvedDate")
    @Expose
    private String approvedDate;
    @SerializedName("approvedByEmpID")
    @Expose
    private String approvedByEmpID;
    @SerializedName("approvedByEmpSystemID")
    @Expose
    private Integer approvedByEmpSystemID;
    @SerializedName("lptReview")
    @Expose
    private Integer lptReview;
    @SerializedName("reviewedByEmpSystemID")
    @Expose
    private Integer reviewedByEmpSystemID;
    @SerializedName("reviewDate")
    @Expose
    private String reviewDate;
    @SerializedName("reviewedDocumentedComments")
    @Expose
    private String reviewedDocumentedComments;
    /**
     * Review and closing fields are independent: setting the closed flag does not fill the close
     * date or closer, and clearing it does not clear them.
     */
    @SerializedName("reviewRequiredFullMRB")
    @Expose
    private Integer reviewRequiredFullMRB;
    @SerializedName("isReportClosed")
    @Expose
    private Integer isReportClosed;
    @SerializedName("closeDate")
    @Expose
    private String closeDate;
    @SerializedName("closedByEmpSystemID")
    @Expose
    private Integer closedByEmpSystemID;
    /**
     * Audit values (creator, creation time, last modifier, timestamp) are plain data. No setter in
     * this class touches them, so they change only when assigned directly.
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
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    public Integer getReportSystemID() {
        return reportSystemID;
    }

    /**
     * Setters assign with no validation. If this object is serialized again, Gson writes the
     * assigned value under the same key, and by default leaves a null field out unless Gson was
     * configured with serializeNulls.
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

    public Object getWellName() {
        return wellName;
    }

    /**
     * Accepts any object, and Gson serializes it by its runtime type, so a Map stored here is
     * written as a JSON object and a String as a JSON string.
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

    public Integer getNcrValidity() {
        return ncrValidity;
    }

    public void setNcrValidity(Integer ncrValidity) {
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
     * Returns the stored total, not a sum of the parts. Computing one as A+B+C+D throws
     * NullPointerException if any part is null, for example when C was absent from the payload.
     */
    public Integer getInvolvedCostTotal() {
        return involvedCostTotal;
    }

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

    public String getAnalysisPersonnelEmpID() {
        return analysisPersonnelEmpID;
    }

    public void setAnalysisPersonnelEmpID(String analysisPersonnelEmpID) {
        this.analysisPersonnelEmpID = analysisPersonnelEmpID;
    }

    public Integer getAnalysisPersonnelEmpSystemID() {
        return analysisPersonnelEmpSystemID;
    }

    public void setAnalysisPersonnelEmpSystemID(Integer analysisPersonnelEmpSystemID) {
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
     * Returns the raw Integer flag. Integer.valueOf(1).equals(getIsSubmit()) is false for null,
     * whereas getIsSubmit() == 1 unboxes and throws on null.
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

    public Integer getApprovedYN() {
        return approvedYN;
    }

    public void setApprovedYN(Integer approvedYN) {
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

    public Integer getApprovedByEmpSystemID() {
        return approvedByEmpSystemID;
    }

    public void setApprovedByEmpSystemID(Integer approvedByEmpSystemID) {
        this.approvedByEmpSystemID = approvedByEmpSystemID;
    }

    public Integer getLptReview() {
        return lptReview;
    }

    public void setLptReview(Integer lptReview) {
        this.lptReview = lptReview;
    }

    public Integer getReviewedByEmpSystemID() {
        return reviewedByEmpSystemID;
    }

    public void setReviewedByEmpSystemID(Integer reviewedByEmpSystemID) {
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

    public Integer getIsReportClosed() {
        return isReportClosed;
    }

    public void setIsReportClosed(Integer isReportClosed) {
        this.isReportClosed = isReportClosed;
    }

    public String getCloseDate() {
        return closeDate;
    }

    public void setCloseDate(String closeDate) {
        this.closeDate = closeDate;
    }

    public Integer getClosedByEmpSystemID() {
        return closedByEmpSystemID;
    }

    public void setClosedByEmpSystemID(Integer closedByEmpSystemID) {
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

    /**
     * Returns the text unchanged. Sorting records by it as strings matches time order only if
     * every value shares one fixed-width format.
     */
    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
