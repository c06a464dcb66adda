/*
 * Holds one company record that Gson reads from JSON, with one field per JSON key and a getter and
 * setter for each field. Gson fills the fields by reflection. It matches each JSON key against the
 * text in the field's SerializedName annotation, so the Java field name and the key can differ. No
 * field has an initializer and nothing checks values, so a key that is absent from the JSON, or
 * sent as null, leaves its field null. Fields typed Integer or String get converted values, while
 * fields typed Object keep whatever generic shape Gson builds for the JSON value.
 */
package com.lanrotra.gearsqhse.models.api.view_report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The class declares no constructor, so Java supplies a public no-argument one, which Gson can use
 * to create an instance before it assigns fields. Adding a constructor that takes parameters
 * removes that implicit constructor unless a no-argument one is also written.
 */
public class Company {
    /**
     * This key starts with a lowercase letter, while most keys below start with an uppercase one.
     * Gson matches the annotation text exactly, including case, so a JSON key "CompanySystemID"
     * would not fill this field and it would stay null.
     */
    @SerializedName("companySystemID")
    @Expose
    private Integer companySystemID;
    /**
     * Gson's String conversion also accepts a bare JSON number, so a payload of "CompanyID": 42
     * yields the String "42" rather than failing.
     */
    @SerializedName("CompanyID")
    @Expose
    private String companyID;
    @SerializedName("CompanyName")
    @Expose
    private String companyName;
    /**
     * Fields typed Object hold whatever Gson's generic reader builds from the value. That is a
     * String, a Double for any number, a Boolean, a List for an array, a Map for an object, or
     * null. For example, {"en":"Acme"} arrives as a Map, so callers must test the type before
     * casting.
     */
    @SerializedName("CompanyNameLocalized")
    @Expose
    private Object companyNameLocalized;
    @SerializedName("LocalName")
    @Expose
    private Object localName;
    @SerializedName("MasterLevel")
    @Expose
    private Object masterLevel;
    @SerializedName("CompanyLevel")
    @Expose
    private Object companyLevel;
    /**
     * The annotation text is what binds this field to the JSON, so it must stay spelled exactly as
     * the key arrives. The Java field and its accessors can be renamed without affecting parsing,
     * but editing the quoted string stops the value from being read.
     */
    @SerializedName("masterComapanyID")
    @Expose
    private Object masterComapanyID;
    /**
     * This key and masterComapanyIDReporting below differ in more than one place, so they never
     * fill each other's field. Each is matched only by its own exact text.
     */
    @SerializedName("masterCompanySystemIDReorting")
    @Expose
    private Object masterCompanySystemIDReorting;
    @SerializedName("masterComapanyIDReporting")
    @Expose
    private Object masterComapanyIDReporting;
    @SerializedName("companyShortCode")
    @Expose
    private Object companyShortCode;
    @SerializedName("orgListOrder")
    @Expose
    private Object orgListOrder;
    /**
     * orgListOrder and orgListSordOrder are separate keys mapped to separate fields. A payload
     * that carries only one of them leaves the other null.
     */
    @SerializedName("orgListSordOrder")
    @Expose
    private Object orgListSordOrder;
    /**
     * sortOrder is typed Integer, while listOrder below is Object. A payload with "sortOrder": 2
     * gives Integer 2, but "listOrder": 2 gives Double 2.0, so
     * getListOrder().equals(Integer.valueOf(2)) is false even though the JSON numbers match.
     */
    @SerializedName("sortOrder")
    @Expose
    private Integer sortOrder;
    @SerializedName("listOrder")
    @Expose
    private Object listOrder;
    @SerializedName("CompanyAddress")
    @Expose
    private Object companyAddress;
    /**
     * companyCountry is one of the few text fields typed String. The neighbouring address and
     * contact fields are Object, so their values may come back in any of the generic shapes.
     */
    @SerializedName("companyCountry")
    @Expose
    private String companyCountry;
    @SerializedName("CompanyTelephone")
    @Expose
    private Object companyTelephone;
    @SerializedName("CompanyFax")
    @Expose
    private Object companyFax;
    @SerializedName("CompanyEmail")
    @Expose
    private Object companyEmail;
    @SerializedName("CompanyURL")
    @Expose
    private Object companyURL;
    @SerializedName("SubscriptionStarted")
    @Expose
    private Object subscriptionStarted;
    @SerializedName("SubscriptionUpTo")
    @Expose
    private Object subscriptionUpTo;
    @SerializedName("ContactPerson")
    @Expose
    private Object contactPerson;
    @SerializedName("ContactPersonTelephone")
    @Expose
    private Object contactPersonTelephone;
    @SerializedName("ContactPersonFax")
    @Expose
    private Object contactPersonFax;
    @SerializedName("ContactPersonEmail")
    @Expose
    private Object contactPersonEmail;
    @SerializedName("registrationNumber")
    @Expose
    private Object registrationNumber;
    /**
     * Because companyLogo is typed String, a JSON object or array at this key makes Gson throw and
     * abandon the whole parse, instead of leaving just this field null.
     */
    @SerializedName("companyLogo")
    @Expose
    private String companyLogo;
    @SerializedName("companyGroupLogo")
    @Expose
    private Object companyGroupLogo;
    /**
     * reportingCurrency and localCurrencyID are unrelated Integer fields. Nothing here checks that
     * they match or refer to anything, and a missing key leaves either one null.
     */
    @SerializedName("reportingCurrency")
    @Expose
    private Integer reportingCurrency;
    @SerializedName("localCurrencyID")
    @Expose
    private Integer localCurrencyID;
    @SerializedName("mainFormName")
    @Expose
    private Object mainFormName;
    @SerializedName("menuInitialImage")
    @Expose
    private Object menuInitialImage;
    @SerializedName("menuInitialSelectedImage")
    @Expose
    private Object menuInitialSelectedImage;
    /**
     * The policy values are plain Integers with no range check, so zero or negative numbers are
     * stored as sent. A fractional number such as 2.5, or one outside the int range, makes Gson
     * throw while parsing.
     */
    @SerializedName("policyItemIssueTollerence")
    @Expose
    private Integer policyItemIssueTollerence;
    @SerializedName("policyAddonPercentage")
    @Expose
    private Integer policyAddonPercentage;
    @SerializedName("policyPOAppDayDiff")
    @Expose
    private Integer policyPOAppDayDiff;
    @SerializedName("policyStockAdjWacCurrentYN")
    @Expose
    private Integer policyStockAdjWacCurrentYN;
    @SerializedName("policyDepreciationRunDate")
    @Expose
    private Integer policyDepreciationRunDate;
    /**
     * These Integer fields accept only numbers or null. A JSON true or false is not turned into 1
     * or 0; Gson throws instead. Since a missing key leaves null, a caller writing getIsGroup() ==
     * 1 gets a NullPointerException when it unboxes the null.
     */
    @SerializedName("isGroup")
    @Expose
    private Integer isGroup;
    @SerializedName("isAttachementYN")
    @Expose
    private Integer isAttachementYN;
    /**
     * The reporting-criteria fields are all typed Object, so each one may hold a String, a Map or
     * any other generic shape, depending on what the payload sends.
     */
    @SerializedName("reportingCriteria")
    @Expose
    private Object reportingCriteria;
    @SerializedName("reportingCriteriaFormQuery")
    @Expose
    private Object reportingCriteriaFormQuery;
    @SerializedName("supplierReportingCriteria")
    @Expose
    private Object supplierReportingCriteria;
    @SerializedName("supplierReportingCriteriaFormQuery")
    @Expose
    private Object supplierReportingCriteriaFormQuery;
    @SerializedName("supplierPOSavReportingCriteria")
    @Expose
    private Object supplierPOSavReportingCriteria;
    @SerializedName("supplierPOSavReportingCriteriaFormQuery")
    @Expose
    private Object supplierPOSavReportingCriteriaFormQuery;
    @SerializedName("supplierPOSpentReportingCriteriaFormQuery")
    @Expose
    private Object supplierPOSpentReportingCriteriaFormQuery;
    /**
     * The system-ID variant is Object while the code fields below are String. A numeric ID
     * therefore arrives here as a Double, for example 12 becomes 12.0, not as an Integer.
     */
    @SerializedName("exchangeGainLossGLCodeSystemID")
    @Expose
    private Object exchangeGainLossGLCodeSystemID;
    @SerializedName("exchangeGainLossGLCode")
    @Expose
    private String exchangeGainLossGLCode;
    @SerializedName("exchangeLossGLCode")
    @Expose
    private String exchangeLossGLCode;
    @SerializedName("exchangeGainGLCode")
    @Expose
    private String exchangeGainGLCode;
    @SerializedName("exchangeProvisionGLCode")
    @Expose
    private String exchangeProvisionGLCode;
    /**
     * Unlike the four String code fields above it, this one is Object. A number sent here stays a
     * Double and is not turned into text.
     */
    @SerializedName("exchangeProvisionGLCodeAR")
    @Expose
    private Object exchangeProvisionGLCodeAR;
    @SerializedName("isApprovalByServiceLine")
    @Expose
    private Integer isApprovalByServiceLine;
    @SerializedName("isApprovalByServiceLineFinance")
    @Expose
    private Integer isApprovalByServiceLineFinance;
    /**
     * As with the other Integer fields, the value is stored as sent. Code that treats it as a
     * switch must handle null, which is what a missing key gives.
     */
    @SerializedName("isTaxYN")
    @Expose
    private Integer isTaxYN;
    @SerializedName("isActive")
    @Expose
    private Integer isActive;
    @SerializedName("isActiveGroup")
    @Expose
    private Integer isActiveGroup;
    @SerializedName("showInCombo")
    @Expose
    private Integer showInCombo;
    @SerializedName("allowBackDatedGRV")
    @Expose
    private Integer allowBackDatedGRV;
    @SerializedName("allowCustomerInvWithoutContractID")
    @Expose
    private Integer allowCustomerInvWithoutContractID;
    @SerializedName("checkMaxQty")
    @Expose
    private Integer checkMaxQty;
    @SerializedName("itemCodeMustInPR")
    @Expose
    private Integer itemCodeMustInPR;
    /**
     * The JSON key contains an underscore while the Java name drops it. Only the annotation links
     * the two, so Gson's default field naming would not find this key without it.
     */
    @SerializedName("op_OnOpenPopUpYN")
    @Expose
    private Integer opOnOpenPopUpYN;
    @SerializedName("showInNewRILRQHSE")
    @Expose
    private Integer showInNewRILRQHSE;
    @SerializedName("vatRegisteredYN")
    @Expose
    private Integer vatRegisteredYN;
    /**
     * The VAT number and the GL code fields below are Object, so a numeric payload comes back as a
     * Double and a text payload as a String. Callers must check which one they got.
     */
    @SerializedName("vatRegistratonNumber")
    @Expose
    private Object vatRegistratonNumber;
    @SerializedName("vatInputGLCodeSystemID")
    @Expose
    private Object vatInputGLCodeSystemID;
    @SerializedName("vatInputGLCode")
    @Expose
    private Object vatInputGLCode;
    @SerializedName("vatOutputGLCodeSystemID")
    @Expose
    private Object vatOutputGLCodeSystemID;
    @SerializedName("vatOutputGLCode")
    @Expose
    private Object vatOutputGLCode;
    /**
     * The user counts are Integers with no lower bound. Zero, negative values and a missing key
     * (null) are all kept as they are.
     */
    @SerializedName("noOfTaskUsers")
    @Expose
    private Integer noOfTaskUsers;
    @SerializedName("noOfEnterpriceUsers")
    @Expose
    private Integer noOfEnterpriceUsers;
    /**
     * The audit fields are Object, so Gson does no conversion on them. A date string in
     * createdDateTime or timeStamp stays a plain String and is not parsed into a date type.
     */
    @SerializedName("createdUserGroup")
    @Expose
    private Object createdUserGroup;
    @SerializedName("createdPcID")
    @Expose
    private Object createdPcID;
    @SerializedName("createdUserID")
    @Expose
    private Object createdUserID;
    @SerializedName("modifiedPc")
    @Expose
    private Object modifiedPc;
    @SerializedName("modifiedUser")
    @Expose
    private Object modifiedUser;
    @SerializedName("createdDateTime")
    @Expose
    private Object createdDateTime;
    /**
     * When a Company is written back with toJson, Gson by default leaves out any field that is
     * null. An instance with only companyID set therefore serializes to {"CompanyID":"..."}, and
     * every other key is absent rather than written as null.
     */
    @SerializedName("timeStamp")
    @Expose
    private Object timeStamp;

    /**
     * Each getter returns the stored value directly. A null means the key was missing or null in
     * the JSON, or a setter was given null.
     */
    public Integer getCompanySystemID() {
        return companySystemID;
    }

    /**
     * Setters store their argument without any check. Gson assigns fields directly by reflection
     * rather than through these setters, so logic added to a setter does not run while parsing.
     */
    public void setCompanySystemID(Integer companySystemID) {
        this.companySystemID = companySystemID;
    }

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * When the stored value is a Map or List, this getter returns the very object held by the
     * instance. Changes made through it show up in this Company.
     */
    public Object getCompanyNameLocalized() {
        return companyNameLocalized;
    }

    public void setCompanyNameLocalized(Object companyNameLocalized) {
        this.companyNameLocalized = companyNameLocalized;
    }

    public Object getLocalName() {
        return localName;
    }

    public void setLocalName(Object localName) {
        this.localName = localName;
    }

    public Object getMasterLevel() {
        return masterLevel;
    }

    public void setMasterLevel(Object masterLevel) {
        this.masterLevel = masterLevel;
    }

    public Object getCompanyLevel() {
        return companyLevel;
    }

    public void setCompanyLevel(Object companyLevel) {
        this.companyLevel = companyLevel;
    }

    public Object getMasterComapanyID() {
        return masterComapanyID;
    }

    public void setMasterComapanyID(Object masterComapanyID) {
        this.masterComapanyID = masterComapanyID;
    }

    /**
     * The accessor names repeat the field spelling. Renaming them changes nothing in parsing,
     * which depends only on the annotation text.
     */
    public Object getMasterCompanySystemIDReorting() {
        return masterCompanySystemIDReorting;
    }

    public void setMasterCompanySystemIDReorting(Object masterCompanySystemIDReorting) {
        this.masterCompanySystemIDReorting = masterCompanySystemIDReorting;
    }

    public Object getMasterComapanyIDReporting() {
        return masterComapanyIDReporting;
    }

    public void setMasterComapanyIDReporting(Object masterComapanyIDReporting) {
        this.masterComapanyIDReporting = masterComapanyIDReporting;
    }

    public Object getCompanyShortCode() {
        return companyShortCode;
    }

    public void setCompanyShortCode(Object companyShortCode) {
        this.companyShortCode = companyShortCode;
    }

    public Object getOrgListOrder() {
        return orgListOrder;
    }

    public void setOrgListOrder(Object orgListOrder) {
        this.orgListOrder = orgListOrder;
    }

    public Object getOrgListSordOrder() {
        return orgListSordOrder;
    }

    public void setOrgListSordOrder(Object orgListSordOrder) {
        this.orgListSordOrder = orgListSordOrder;
    }

    /**
     * Returns a boxed Integer. Comparing two instances with == compares references, so use equals
     * or unbox after a null check.
     */
    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * Returns whatever generic value Gson produced, typically a Double for a number. Convert with
     * ((Number) value).intValue() after checking that it is a Number.
     */
    public Object getListOrder() {
        return listOrder;
    }

    public void setListOrder(Object listOrder) {
        this.listOrder = listOrder;
    }

    public Object getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(Object companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getCompanyCountry() {
        return companyCountry;
    }

    public void setCompanyCountry(String companyCountry) {
        this.companyCountry = companyCountry;
    }

    public Object getCompanyTelephone() {
        return companyTelephone;
    }

    public void setCompanyTelephone(Object companyTelephone) {
        this.companyTelephone = companyTelephone;
    }

    public Object getCompanyFax() {
        return companyFax;
    }

    public void setCompanyFax(Object companyFax) {
        this.companyFax = companyFax;
    }

    public Object getCompanyEmail() {
        return companyEmail;
    }

    public void setCompanyEmail(Object companyEmail) {
        this.companyEmail = companyEmail;
    }

    public Object getCompanyURL() {
        return companyURL;
    }

    public void setCompanyURL(Object companyURL) {
        this.companyURL = companyURL;
    }

    public Object getSubscriptionStarted() {
        return subscriptionStarted;
    }

    public void setSubscriptionStarted(Object subscriptionStarted) {
        this.subscriptionStarted = subscriptionStarted;
    }

    public Object getSubscriptionUpTo() {
        return subscriptionUpTo;
    }

    public void setSubscriptionUpTo(Object subscriptionUpTo) {
        this.subscriptionUpTo = subscriptionUpTo;
    }

    public Object getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(Object contactPerson) {
        this.contactPerson = contactPerson;
    }

    public Object getContactPersonTelephone() {
        return contactPersonTelephone;
    }

    public void setContactPersonTelephone(Object contactPersonTelephone) {
        this.contactPersonTelephone = contactPersonTelephone;
    }

    public Object getContactPersonFax() {
        return contactPersonFax;
    }

    public void setContactPersonFax(Object contactPersonFax) {
        this.contactPersonFax = contactPersonFax;
    }

    public Object getContactPersonEmail() {
        return contactPersonEmail;
    }

    public void setContactPersonEmail(Object contactPersonEmail) {
        this.contactPersonEmail = contactPersonEmail;
    }

    public Object getRegistrationNumber() {
        return registrationNumber;
    }

    public void setRegistrationNumber(Object registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    /**
     * A null result means the key was absent or null in the JSON. A present but empty JSON string
     * comes back as an empty String, not null.
     */
    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public Object getCompanyGroupLogo() {
        return companyGroupLogo;
    }

    public void setCompanyGroupLogo(Object companyGroupLogo) {
        this.companyGroupLogo = companyGroupLogo;
    }

    public Integer getReportingCurrency() {
        return reportingCurrency;
    }

    public void setReportingCurrency(Integer reportingCurrency) {
        this.reportingCurrency = reportingCurrency;
    }

    public Integer getLocalCurrencyID() {
        return localCurrencyID;
    }

    public void setLocalCurrencyID(Integer localCurrencyID) {
        this.localCurrencyID = localCurrencyID;
    }

    public Object getMainFormName() {
        return mainFormName;
    }

    public void setMainFormName(Object mainFormName) {
        this.mainFormName = mainFormName;
    }

    public Object getMenuInitialImage() {
        return menuInitialImage;
    }

    public void setMenuInitialImage(Object menuInitialImage) {
        this.menuInitialImage = menuInitialImage;
    }

    public Object getMenuInitialSelectedImage() {
        return menuInitialSelectedImage;
    }

    public void setMenuInitialSelectedImage(Object menuInitialSelectedImage) {
        this.menuInitialSelectedImage = menuInitialSelectedImage;
    }

    public Integer getPolicyItemIssueTollerence() {
        return policyItemIssueTollerence;
    }

    public void setPolicyItemIssueTollerence(Integer policyItemIssueTollerence) {
        this.policyItemIssueTollerence = policyItemIssueTollerence;
    }

    public Integer getPolicyAddonPercentage() {
        return policyAddonPercentage;
    }

    public void setPolicyAddonPercentage(Integer policyAddonPercentage) {
        this.policyAddonPercentage = policyAddonPercentage;
    }

    public Integer getPolicyPOAppDayDiff() {
        return policyPOAppDayDiff;
    }

    public void setPolicyPOAppDayDiff(Integer policyPOAppDayDiff) {
        this.policyPOAppDayDiff = policyPOAppDayDiff;
    }

    public Integer getPolicyStockAdjWacCurrentYN() {
        return policyStockAdjWacCurrentYN;
    }

    public void setPolicyStockAdjWacCurrentYN(Integer policyStockAdjWacCurrentYN) {
        this.policyStockAdjWacCurrentYN = policyStockAdjWacCurrentYN;
    }

    public Integer getPolicyDepreciationRunDate() {
        return policyDepreciationRunDate;
    }

    public void setPolicyDepreciationRunDate(Integer policyDepreciationRunDate) {
        this.policyDepreciationRunDate = policyDepreciationRunDate;
    }

    /**
     * Unboxing this result directly fails with a NullPointerException when the key was missing, so
     * compare with Integer.valueOf(1).equals(...) or check for null first.
     */
    public Integer getIsGroup() {
        return isGroup;
    }

    public void setIsGroup(Integer isGroup) {
        this.isGroup = isGroup;
    }

    public Integer getIsAttachementYN() {
        return isAttachementYN;
    }

    public void setIsAttachementYN(Integer isAttachementYN) {
        this.isAttachementYN = isAttachementYN;
    }

    public Object getReportingCriteria() {
        return reportingCriteria;
    }

    public void setReportingCriteria(Object reportingCriteria) {
        this.reportingCriteria = reportingCriteria;
    }

    public Object getReportingCriteriaFormQuery() {
        return reportingCriteriaFormQuery;
    }

    public void setReportingCriteriaFormQuery(Object reportingCriteriaFormQuery) {
        this.reportingCriteriaFormQuery = reportingCriteriaFormQuery;
    }

    public Object getSupplierReportingCriteria() {
        return supplierReportingCriteria;
    }

    public void setSupplierReportingCriteria(Object supplierReportingCriteria) {
        this.supplierReportingCriteria = supplierReportingCriteria;
    }

    public Object getSupplierReportingCriteriaFormQuery() {
        return supplierReportingCriteriaFormQuery;
    }

    public void setSupplierReportingCriteriaFormQuery(Object supplierReportingCriteriaFormQuery) {
        this.supplierReportingCriteriaFormQuery = supplierReportingCriteriaFormQuery;
    }

    public Object getSupplierPOSavReportingCriteria() {
        return supplierPOSavReportingCriteria;
    }

    public void setSupplierPOSavReportingCriteria(Object supplierPOSavReportingCriteria) {
        this.supplierPOSavReportingCriteria = supplierPOSavReportingCriteria;
    }

    public Object getSupplierPOSavReportingCriteriaFormQuery() {
        return supplierPOSavReportingCriteriaFormQuery;
    }

    public void setSupplierPOSavReportingCriteriaFormQuery(Object supplierPOSavReportingCriteriaFormQuery) {
        this.supplierPOSavReportingCriteriaFormQuery = supplierPOSavReportingCriteriaFormQuery;
    }

    public Object getSupplierPOSpentReportingCriteriaFormQuery() {
        return supplierPOSpentReportingCriteriaFormQuery;
    }

    public void setSupplierPOSpentReportingCriteriaFormQuery(Object supplierPOSpentReportingCriteriaFormQuery) {
        this.supplierPOSpentReportingCriteriaFormQuery = supplierPOSpentReportingCriteriaFormQuery;
    }

    public Object getExchangeGainLossGLCodeSystemID() {
        return exchangeGainLossGLCodeSystemID;
    }

    public void setExchangeGainLossGLCodeSystemID(Object exchangeGainLossGLCodeSystemID) {
        this.exchangeGainLossGLCodeSystemID = exchangeGainLossGLCodeSystemID;
    }

    /**
     * The four exchange GL code getters return Strings, while the gain-loss system ID getter above
     * returns Object. Callers combining them must convert that ID value themselves.
     */
    public String getExchangeGainLossGLCode() {
        return exchangeGainLossGLCode;
    }

    public void setExchangeGainLossGLCode(String exchangeGainLossGLCode) {
        this.exchangeGainLossGLCode = exchangeGainLossGLCode;
    }

    public String getExchangeLossGLCode() {
        return exchangeLossGLCode;
    }

    public void setExchangeLossGLCode(String exchangeLossGLCode) {
        this.exchangeLossGLCode = exchangeLossGLCode;
    }

    public String getExchangeGainGLCode() {
        return exchangeGainGLCode;
    }

    public void setExchangeGainGLCode(String exchangeGainGLCode) {
        this.exchangeGainGLCode = exchangeGainGLCode;
    }

    public String getExchangeProvisionGLCode() {
        return exchangeProvisionGLCode;
    }

    public void setExchangeProvisionGLCode(String exchangeProvisionGLCode) {
        this.exchangeProvisionGLCode = exchangeProvisionGLCode;
    }

    public Object getExchangeProvisionGLCodeAR() {
        return exchangeProvisionGLCodeAR;
    }

    public void setExchangeProvisionGLCodeAR(Object exchangeProvisionGLCodeAR) {
        this.exchangeProvisionGLCodeAR = exchangeProvisionGLCodeAR;
    }

    public Integer getIsApprovalByServiceLine() {
        return isApprovalByServiceLine;
    }

    public void setIsApprovalByServiceLine(Integer isApprovalByServiceLine) {
        this.isApprovalByServiceLine = isApprovalByServiceLine;
    }

    public Integer getIsApprovalByServiceLineFinance() {
        return isApprovalByServiceLineFinance;
    }

    public void setIsApprovalByServiceLineFinance(Integer isApprovalByServiceLineFinance) {
        this.isApprovalByServiceLineFinance = isApprovalByServiceLineFinance;
    }

    public Integer getIsTaxYN() {
        return isTaxYN;
    }

    public void setIsTaxYN(Integer isTaxYN) {
        this.isTaxYN = isTaxYN;
    }

    /**
     * Like the other Integer getters, this returns null when the key was absent. The stored number
     * is returned unchanged, with no mapping of values to meanings.
     */
    public Integer getIsActive() {
        return isActive;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    public Integer getIsActiveGroup() {
        return isActiveGroup;
    }

    public void setIsActiveGroup(Integer isActiveGroup) {
        this.isActiveGroup = isActiveGroup;
    }

    public Integer getShowInCombo() {
        return showInCombo;
    }

    public void setShowInCombo(Integer showInCombo) {
        this.showInCombo = showInCombo;
    }

    public Integer getAllowBackDatedGRV() {
        return allowBackDatedGRV;
    }

    public void setAllowBackDatedGRV(Integer allowBackDatedGRV) {
        this.allowBackDatedGRV = allowBackDatedGRV;
    }

    public Integer getAllowCustomerInvWithoutContractID() {
        return allowCustomerInvWithoutContractID;
    }

    public void setAllowCustomerInvWithoutContractID(Integer allowCustomerInvWithoutContractID) {
        this.allowCustomerInvWithoutContractID = allowCustomerInvWithoutContractID;
    }

    public Integer getCheckMaxQty() {
        return checkMaxQty;
    }

    public void setCheckMaxQty(Integer checkMaxQty) {
        this.checkMaxQty = checkMaxQty;
    }

    public Integer getItemCodeMustInPR() {
        return itemCodeMustInPR;
    }

    public void setItemCodeMustInPR(Integer itemCodeMustInPR) {
        this.itemCodeMustInPR = itemCodeMustInPR;
    }

    public Integer getOpOnOpenPopUpYN() {
        return opOnOpenPopUpYN;
    }

    public void setOpOnOpenPopUpYN(Integer opOnOpenPopUpYN) {
        this.opOnOpenPopUpYN = opOnOpenPopUpYN;
    }

    /**
     * The Java name matches the JSON key exactly here, but it is the annotation that Gson relies
     * on, not the field name.
     */
    public Integer getShowInNewRILRQHSE() {
        return showInNewRILRQHSE;
    }

    public void setShowInNewRILRQHSE(Integer showInNewRILRQHSE) {
        this.showInNewRILRQHSE = showInNewRILRQHSE;
    }

    public Integer getVatRegisteredYN() {
        return vatRegisteredYN;
    }

    public void setVatRegisteredYN(Integer vatRegisteredYN) {
        this.vatRegisteredYN = vatRegisteredYN;
    }

    public Object getVatRegistratonNumber() {
        return vatRegistratonNumber;
    }

    public void setVatRegistratonNumber(Object vatRegistratonNumber) {
        this.vatRegistratonNumber = vatRegistratonNumber;
    }

    public Object getVatInputGLCodeSystemID() {
        return vatInputGLCodeSystemID;
    }

    public void setVatInputGLCodeSystemID(Object vatInputGLCodeSystemID) {
        this.vatInputGLCodeSystemID = vatInputGLCodeSystemID;
    }

    public Object getVatInputGLCode() {
        return vatInputGLCode;
    }

    public void setVatInputGLCode(Object vatInputGLCode) {
        this.vatInputGLCode = vatInputGLCode;
    }

    public Object getVatOutputGLCodeSystemID() {
        return vatOutputGLCodeSystemID;
    }

    public void setVatOutputGLCodeSystemID(Object vatOutputGLCodeSystemID) {
        this.vatOutputGLCodeSystemID = vatOutputGLCodeSystemID;
    }

    public Object getVatOutputGLCode() {
        return vatOutputGLCode;
    }

    public void setVatOutputGLCode(Object vatOutputGLCode) {
        this.vatOutputGLCode = vatOutputGLCode;
    }

    /**
     * Counts are returned as stored, so a negative or null value reaches the caller unchanged.
     */
    public Integer getNoOfTaskUsers() {
        return noOfTaskUsers;
    }

    public void setNoOfTaskUsers(Integer noOfTaskUsers) {
        this.noOfTaskUsers = noOfTaskUsers;
    }

    public Integer getNoOfEnterpriceUsers() {
        return noOfEnterpriceUsers;
    }

    public void setNoOfEnterpriceUsers(Integer noOfEnterpriceUsers) {
        this.noOfEnterpriceUsers = noOfEnterpriceUsers;
    }

    public Object getCreatedUserGroup() {
        return createdUserGroup;
    }

    public void setCreatedUserGroup(Object createdUserGroup) {
        this.createdUserGroup = createdUserGroup;
    }

    public Object getCreatedPcID() {
        return createdPcID;
    }

    public void setCreatedPcID(Object createdPcID) {
        this.createdPcID = createdPcID;
    }

    public Object getCreatedUserID() {
        return createdUserID;
    }

    public void setCreatedUserID(Object createdUserID) {
        this.createdUserID = createdUserID;
    }

    public Object getModifiedPc() {
        return modifiedPc;
    }

    public void setModifiedPc(Object modifiedPc) {
        this.modifiedPc = modifiedPc;
    }

    public Object getModifiedUser() {
        return modifiedUser;
    }

    public void setModifiedUser(Object modifiedUser) {
        this.modifiedUser = modifiedUser;
    }

    /**
     * Returns the raw value Gson produced, usually a String. Parsing it into a date is left to the
     * caller, and it may be null.
     */
    public Object getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(Object createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public Object getTimeStamp() {
        return timeStamp;
    }

    /**
     * Like every setter here, this overwrites the stored value with any object, including types
     * Gson would never produce. A later toJson writes whatever that object serializes to under the
     * "timeStamp" key.
     */
    public void setTimeStamp(Object timeStamp) {
        this.timeStamp = timeStamp;
    }

}
