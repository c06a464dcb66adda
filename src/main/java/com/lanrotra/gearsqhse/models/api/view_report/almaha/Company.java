/*
 * Holds one company record as bound from a JSON object by Gson, with one field per key named in
 * each @SerializedName annotation and a plain getter and setter per field. Gson fills the fields
 * directly by reflection through the implicit no-arg constructor, so no setter runs during
 * parsing. Any key absent from the JSON leaves its field null, because no field has an
 * initializer. Fields typed Integer or String are converted on parse, while fields typed Object
 * keep whatever shape Gson's generic adapter gives the JSON value. Nothing here validates or links
 * fields to each other; callers read the values through the getters.
 */
package com.lanrotra.gearsqhse.models.api.view_report.almaha;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Neither equals, hashCode nor toString is overridden, so two objects parsed from identical JSON
 * are unequal and hash differently, and printing one shows only the class name and identity hash
 * code.
 */
public class Company {

    /**
     * Gson matches keys case-sensitively, so this key must stay lowercase-first while the next one
     * is capitalised; changing the case of either string would leave that field null. An integral
     * JSON number such as 12.0 is accepted as 12, but 12.5 throws JsonSyntaxException and stops
     * the whole parse.
     */
    @SerializedName("companySystemID")
    @Expose
    private Integer companySystemID;
    /**
     * Gson's String adapter also accepts a JSON number or boolean here and stores its text, so a
     * numeric id 42 arrives as "42"; a JSON object or array in this key fails the parse.
     */
    @SerializedName("CompanyID")
    @Expose
    private String companyID;
    @SerializedName("CompanyName")
    @Expose
    private String companyName;
    /**
     * For Object fields, Gson picks the runtime type from the JSON token: String for a string,
     * Double for any number, Boolean for true or false, LinkedTreeMap for an object, ArrayList for
     * an array, and null for null or a missing key. Callers must test with instanceof before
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
     * Only the annotation string binds the key, so the Java field can be renamed freely, but any
     * change to the quoted spelling breaks the match with the incoming JSON.
     */
    @SerializedName("masterComapanyID")
    @Expose
    private Object masterComapanyID;
    /**
     * Because this field is Object, a JSON value 5 is stored as Double 5.0, so
     * Integer.valueOf(5).equals(getMasterCompanySystemIDReorting()) is false; convert through
     * Number.intValue() before comparing.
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
    @SerializedName("orgListSordOrder")
    @Expose
    private Object orgListSordOrder;
    /**
     * Unlike orgListOrder and listOrder, this one is typed Integer, so it is the only ordering
     * field here that can be compared numerically without casting from Object.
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
     * Stored exactly as sent. No trimming, case folding or lookup happens here.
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
     * The logo is a String, but the group logo beside it is Object and may arrive as any JSON
     * type.
     */
    @SerializedName("companyLogo")
    @Expose
    private String companyLogo;
    @SerializedName("companyGroupLogo")
    @Expose
    private Object companyGroupLogo;
    @SerializedName("reportingCurrency")
    @Expose
    private Object reportingCurrency;
    @SerializedName("localCurrencyID")
    @Expose
    private Object localCurrencyID;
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
     * Every policy value from here to the depreciation run date is an Integer. A fractional JSON
     * number in any of them makes Gson throw, and then no part of the Company is returned.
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
    /**
     * Although the key ends in YN, the field is Integer, so a JSON true or false here throws
     * JsonSyntaxException instead of mapping to a number.
     */
    @SerializedName("policyStockAdjWacCurrentYN")
    @Expose
    private Integer policyStockAdjWacCurrentYN;
    @SerializedName("policyDepreciationRunDate")
    @Expose
    private Integer policyDepreciationRunDate;
    /**
     * The flags isGroup and isAttachementYN are Integer and carry no default, so an absent key
     * gives null rather than zero.
     */
    @SerializedName("isGroup")
    @Expose
    private Integer isGroup;
    @SerializedName("isAttachementYN")
    @Expose
    private Integer isAttachementYN;
    /**
     * All the reporting-criteria values from here through the spent form query are Object, so each
     * may be a string, a map, a list or null depending on the payload.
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
    @SerializedName("exchangeGainLossGLCodeSystemID")
    @Expose
    private Object exchangeGainLossGLCodeSystemID;
    /**
     * The four GL code keys from here on bind as String, while the system id before them and the
     * AR provision code after them are Object, so only these four can be read without a cast.
     */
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
    @SerializedName("exchangeProvisionGLCodeAR")
    @Expose
    private Object exchangeProvisionGLCodeAR;
    /**
     * Unboxing any of these approval and switch flags into an int, as in if (getIsActive() == 1),
     * throws NullPointerException when the key was missing.
     */
    @SerializedName("isApprovalByServiceLine")
    @Expose
    private Integer isApprovalByServiceLine;
    @SerializedName("isApprovalByServiceLineFinance")
    @Expose
    private Integer isApprovalByServiceLineFinance;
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
     * The JSON key contains an underscore that the field name drops; the annotation alone makes
     * the link, so the field name plays no part in matching.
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
     * Apart from vatRegisteredYN above, every VAT value is Object, so a numeric system id arrives
     * as a Double.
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
     * Both user counts are Integer; a missing key yields null, so summing them needs a null check
     * first.
     */
    @SerializedName("noOfTaskUsers")
    @Expose
    private Integer noOfTaskUsers;
    @SerializedName("noOfEnterpriceUsers")
    @Expose
    private Integer noOfEnterpriceUsers;
    @SerializedName("userGuidePath")
    @Expose
    private Object userGuidePath;
    /**
     * Both theme colours are held as plain Strings with no format check, so whatever text the JSON
     * holds is passed on unchanged.
     */
    @SerializedName("themeColor")
    @Expose
    private String themeColor;
    @SerializedName("themeFontColor")
    @Expose
    private String themeFontColor;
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
    /**
     * No date parsing is done: createdDateTime and timeStamp keep the raw JSON form, typically a
     * String, so any date arithmetic needs the caller to parse it.
     */
    @SerializedName("createdDateTime")
    @Expose
    private Object createdDateTime;
    @SerializedName("timeStamp")
    @Expose
    private Object timeStamp;
    /**
     * These keys use underscores and bind to camelCase fields only through the annotation; if it
     * were removed, Gson would look for a key named dbUsername instead.
     */
    @SerializedName("db_username")
    @Expose
    private String dbUsername;
    @SerializedName("db_password")
    @Expose
    private String dbPassword;
    @SerializedName("db_name")
    @Expose
    private String dbName;
    /**
     * Stored as received, with no parsing into host and port.
     */
    @SerializedName("host")
    @Expose
    private String host;
    /**
     * The feature flags from here to hsePlanWise are Integer, so JSON booleans for them fail the
     * parse and absent keys give null.
     */
    @SerializedName("isLeadershipBoard")
    @Expose
    private Integer isLeadershipBoard;
    @SerializedName("isAssignment")
    @Expose
    private Integer isAssignment;
    @SerializedName("isRecognition")
    @Expose
    private Integer isRecognition;
    @SerializedName("isUserGuide")
    @Expose
    private Integer isUserGuide;
    @SerializedName("hsePlanWise")
    @Expose
    private Integer hsePlanWise;

    /**
     * Returns null when the key was absent or JSON null; no default is substituted.
     */
    public Integer getCompanySystemID() {
        return companySystemID;
    }

    /**
     * Gson writes fields by reflection and never calls this setter, so any check added to a setter
     * will not run while JSON is parsed, only when other code calls it.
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
     * The returned Object has a type set by the JSON, so casting it straight to String throws
     * ClassCastException when a number or object was sent.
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
     * Accepts any object. When this instance is serialized back with Gson, the value is written
     * according to its runtime type.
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
     * Sorting a list with Comparator.comparing(Company::getSortOrder) throws NullPointerException
     * if any element has no sortOrder; wrap it with Comparator.nullsLast to tolerate that.
     */
    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public Object getListOrder() {
        return listOrder;
    }

    public void setListOrder(Object listOrder) {
        this.listOrder = listOrder;
    }

    /**
     * May be a String, a map or null, depending on how the JSON encoded the address.
     */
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

    /**
     * Returned in raw JSON form, so comparing subscription dates needs the caller to parse the
     * value first.
     */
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
     * Returns the text as sent, or null when the key was missing.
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

    public Object getReportingCurrency() {
        return reportingCurrency;
    }

    public void setReportingCurrency(Object reportingCurrency) {
        this.reportingCurrency = reportingCurrency;
    }

    public Object getLocalCurrencyID() {
        return localCurrencyID;
    }

    public void setLocalCurrencyID(Object localCurrencyID) {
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

    /**
     * Unboxing to int throws NullPointerException when the tolerance key was missing.
     */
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
     * Compare with equals, not ==, since == on Integer compares references and only matches
     * reliably inside the boxed cache range of -128 to 127.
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
     * One of the few GL codes typed String, so it can be used directly without an instanceof
     * check.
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

    /**
     * A null result means the key was absent, which is distinct from any numeric value.
     */
    public Integer getIsTaxYN() {
        return isTaxYN;
    }

    public void setIsTaxYN(Integer isTaxYN) {
        this.isTaxYN = isTaxYN;
    }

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

    /**
     * The name omits the underscore of the JSON key op_OnOpenPopUpYN, but it reads the same field.
     */
    public Integer getOpOnOpenPopUpYN() {
        return opOnOpenPopUpYN;
    }

    public void setOpOnOpenPopUpYN(Integer opOnOpenPopUpYN) {
        this.opOnOpenPopUpYN = opOnOpenPopUpYN;
    }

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
     * Null when the count was missing, so arithmetic such as getNoOfTaskUsers() + 1 throws
     * NullPointerException.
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

    public Object getUserGuidePath() {
        return userGuidePath;
    }

    public void setUserGuidePath(Object userGuidePath) {
        this.userGuidePath = userGuidePath;
    }

    public String getThemeColor() {
        return themeColor;
    }

    public void setThemeColor(String themeColor) {
        this.themeColor = themeColor;
    }

    public String getThemeFontColor() {
        return themeFontColor;
    }

    public void setThemeFontColor(String themeFontColor) {
        this.themeFontColor = themeFontColor;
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
     * The value is the unparsed JSON form, usually a String, or null.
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

    public void setTimeStamp(Object timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Returns the value bound from the db_username key.
     */
    public String getDbUsername() {
        return dbUsername;
    }

    public void setDbUsername(String dbUsername) {
        this.dbUsername = dbUsername;
    }

    /**
     * Returns the value bound from the db_password key exactly as parsed.
     */
    public String getDbPassword() {
        return dbPassword;
    }

    public void setDbPassword(String dbPassword) {
        this.dbPassword = dbPassword;
    }

    public String getDbName() {
        return dbName;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    public String getHost() {
        return host;
    }

    /**
     * Replaces the stored value without any format check; null is accepted.
     */
    public void setHost(String host) {
        this.host = host;
    }

    public Integer getIsLeadershipBoard() {
        return isLeadershipBoard;
    }

    public void setIsLeadershipBoard(Integer isLeadershipBoard) {
        this.isLeadershipBoard = isLeadershipBoard;
    }

    public Integer getIsAssignment() {
        return isAssignment;
    }

    public void setIsAssignment(Integer isAssignment) {
        this.isAssignment = isAssignment;
    }

    public Integer getIsRecognition() {
        return isRecognition;
    }

    public void setIsRecognition(Integer isRecognition) {
        this.isRecognition = isRecognition;
    }

    public Integer getIsUserGuide() {
        return isUserGuide;
    }

    public void setIsUserGuide(Integer isUserGuide) {
        this.isUserGuide = isUserGuide;
    }

    /**
     * Returns the last field bound from the JSON, which is null when hsePlanWise was absent.
     */
    public Integer getHsePlanWise() {
        return hsePlanWise;
    }

    /**
     * Sets the value for later reads only and, like every setter here, is not used by Gson during
     * parsing.
     */
    public void setHsePlanWise(Integer hsePlanWise) {
        this.hsePlanWise = hsePlanWise;
    }

}
