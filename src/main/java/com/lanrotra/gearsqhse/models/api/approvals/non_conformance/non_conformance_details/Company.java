/*
 * Holds one company record decoded from a JSON payload by Gson, with each field bound to a JSON
 * key through its @SerializedName string. Every accessor only reads or replaces one field. No
 * method checks, converts or combines values, so the shape of the data is set entirely by the
 * declared field types: String fields take JSON strings, Integer fields take JSON numbers, and
 * Object fields take whatever JSON value arrives. Instances share no state and need no call order.
 * Gson fills them through reflection, callers then read them through the getters, and keys absent
 * from the payload leave their fields null.
 */
package com.lanrotra.gearsqhse.models.api.approvals.non_conformance.non_conformance_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The class declares no constructor, so the compiler adds a public no-argument one, which Gson can
 * use to create the instance before writing fields. All fields are reference types (Integer rather
 * than int), so an instance made with new starts with every field null. Code that reads an Integer
 * getter into an int throws NullPointerException on unboxing whenever the key was missing or was
 * JSON null.
 */
public class Company {

    @SerializedName("companySystemID")
    @Expose
    private Integer companySystemID;
    @SerializedName("CompanyID")
    @Expose
    private String companyID;
    @SerializedName("CompanyName")
    @Expose
    private String companyName;
    /**
     * Gson fills Object-typed fields with its default object handling: a JSON string becomes a
     * String, a number a Double, true or false a Boolean, an array an ArrayList, and an object a
     * LinkedTreeMap. For example, a payload value of 3 arrives as 3.0 of type Double, so casting
     * it to Integer throws ClassCastException. Callers must test the runtime type before casting.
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
     * Gson compares these annotation strings with incoming keys character for character, and the
     * Java names copy the same spelling. If an annotation string is changed so it no longer
     * matches the key the payload uses, the field silently stays null and no error is raised.
     */
    @SerializedName("masterComapanyID")
    @Expose
    private Object masterComapanyID;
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
     * sortOrder is Integer while the neighbouring order fields are Object, so only this one is
     * parsed strictly. A JSON value like 2.5, or 3000000000 (above 2147483647), makes Gson throw
     * JsonSyntaxException for the whole document, whereas the Object fields would accept either as
     * a Double. Quoted digits such as "4" are still accepted into this Integer field.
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
     * companyCountry is typed String, but a JSON number or boolean here is still accepted: Gson's
     * String handling reads it as its text, so 12 arrives as "12". A JSON object or array under
     * this key makes the parse fail instead.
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
     * companyLogo keeps whatever text arrives. Nothing in this class loads, decodes or checks it.
     */
    @SerializedName("companyLogo")
    @Expose
    private String companyLogo;
    @SerializedName("companyGroupLogo")
    @Expose
    private Object companyGroupLogo;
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
     * The policy fields are Integer, so each follows the same strict parsing as sortOrder. Nothing
     * in this class bounds their range or checks them against one another.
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
     * These is… and …YN fields are plain Integer values with no restriction here. Any integer the
     * JSON holds is kept, so code that branches on them must decide for itself how to treat null
     * and any values it does not expect.
     */
    @SerializedName("isGroup")
    @Expose
    private Integer isGroup;
    @SerializedName("isAttachementYN")
    @Expose
    private Integer isAttachementYN;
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
     * These code fields are String, while exchangeGainLossGLCodeSystemID and
     * exchangeProvisionGLCodeAR are Object, so similar-looking values parse differently. A JSON
     * number in a String field arrives as its literal text, such as "4100". In an Object field the
     * same number arrives as the Double 4100.0.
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
     * vatRegistratonNumber and the VAT code fields are Object. A digit-only value sent as a JSON
     * number therefore comes back as a Double, and its toString can differ from the digits sent:
     * 123456789 prints as 1.23456789E8. Sending it as a JSON string keeps the text as sent.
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
     * The counts are Integer with no lower bound in this class, so a negative value or null passes
     * through unchanged. Adding counts as int can overflow past 2147483647 and wrap to a negative
     * total.
     */
    @SerializedName("noOfTaskUsers")
    @Expose
    private Integer noOfTaskUsers;
    @SerializedName("noOfEnterpriceUsers")
    @Expose
    private Integer noOfEnterpriceUsers;
    @SerializedName("userGuidePath")
    @Expose
    private String userGuidePath;
    @SerializedName("themeColor")
    @Expose
    private String themeColor;
    @SerializedName("themeFontColor")
    @Expose
    private Object themeFontColor;
    @SerializedName("correctiveActionReopen")
    @Expose
    private Integer correctiveActionReopen;
    @SerializedName("showUserFunctionality")
    @Expose
    private Integer showUserFunctionality;
    @SerializedName("userFunctionalityDescription")
    @Expose
    private String userFunctionalityDescription;
    /**
     * lastCutOffDate is held as a raw String, so no date format is checked at parse time. Whatever
     * text arrives is stored, and any parsing, along with its failure, happens in the code that
     * reads it.
     */
    @SerializedName("lastCutOffDate")
    @Expose
    private String lastCutOffDate;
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
     * createdDateTime and timeStamp are Object. A JSON string here stays a String and a numeric
     * value becomes a Double, so callers cannot rely on either being a date type.
     */
    @SerializedName("createdDateTime")
    @Expose
    private Object createdDateTime;
    @SerializedName("timeStamp")
    @Expose
    private Object timeStamp;
    @SerializedName("db_username")
    @Expose
    private String dbUsername;
    @SerializedName("db_password")
    @Expose
    private String dbPassword;
    @SerializedName("db_name")
    @Expose
    private String dbName;
    @SerializedName("host")
    @Expose
    private String host;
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
    @SerializedName("linkedExternalProductID")
    @Expose
    private Object linkedExternalProductID;
    @SerializedName("companyLinkID")
    @Expose
    private Object companyLinkID;
    /**
     * apiKey is read and written verbatim by Gson, with no transformation in this class.
     */
    @SerializedName("apiKey")
    @Expose
    private String apiKey;
    @SerializedName("showUserList")
    @Expose
    private Integer showUserList;
    @SerializedName("hsePlanWise")
    @Expose
    private Integer hsePlanWise;

    /**
     * Each getter returns the field exactly as stored. An Integer getter can therefore return null
     * and must be null-checked before it is unboxed to int.
     */
    public Integer getCompanySystemID() {
        return companySystemID;
    }

    /**
     * Setters take wrapper types, so an int argument is autoboxed and null may be passed to clear
     * a field. No setter validates its argument.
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
     * Getters for Object fields return the same instance Gson built, for example a LinkedTreeMap
     * for a JSON object or an ArrayList for an array. Changing that map or list through the
     * returned reference changes this Company's state as well.
     */
    public Object getCompanyNameLocalized() {
        return companyNameLocalized;
    }

    /**
     * Setters for Object fields accept any value. When Gson later writes the instance, it
     * serializes the value according to its runtime class, so storing an instance of some custom
     * class here changes the JSON shape produced for this key.
     */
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
     * When sorting companies by this getter, null must be handled.
     * Comparator.comparing(Company::getSortOrder) throws NullPointerException as soon as it
     * compares a company whose key was missing. Wrapping the key comparator in
     * Comparator.nullsFirst or nullsLast avoids that.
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

    /**
     * Policy setters perform no range check, so any Integer set here, including negative values or
     * null, is exactly what a later Gson write emits for the key.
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
     * String getters return the stored text unchanged. When the payload sent a number, the result
     * is that number's literal JSON text, so 4100 gives "4100" and 4100.0 gives "4100.0", and the
     * two do not compare equal as strings.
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
     * getIsActive returns an Integer object. Compare it with equals, or with intValue after a null
     * check. Using == between two Integer objects compares references, and outside the cached
     * range -128 to 127 two separately created Integers holding 1000 are not ==.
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

    /**
     * Callers needing the registration text should check instanceof String before use. A Double
     * here means the value arrived as a JSON number, and its toString may differ from the digits
     * sent.
     */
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
     * The returned count may be null when the key was absent, so arithmetic on it needs a null
     * check before unboxing.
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

    public String getUserGuidePath() {
        return userGuidePath;
    }

    public void setUserGuidePath(String userGuidePath) {
        this.userGuidePath = userGuidePath;
    }

    public String getThemeColor() {
        return themeColor;
    }

    public void setThemeColor(String themeColor) {
        this.themeColor = themeColor;
    }

    public Object getThemeFontColor() {
        return themeFontColor;
    }

    public void setThemeFontColor(Object themeFontColor) {
        this.themeFontColor = themeFontColor;
    }

    public Integer getCorrectiveActionReopen() {
        return correctiveActionReopen;
    }

    public void setCorrectiveActionReopen(Integer correctiveActionReopen) {
        this.correctiveActionReopen = correctiveActionReopen;
    }

    public Integer getShowUserFunctionality() {
        return showUserFunctionality;
    }

    public void setShowUserFunctionality(Integer showUserFunctionality) {
        this.showUserFunctionality = showUserFunctionality;
    }

    public String getUserFunctionalityDescription() {
        return userFunctionalityDescription;
    }

    public void setUserFunctionalityDescription(String userFunctionalityDescription) {
        this.userFunctionalityDescription = userFunctionalityDescription;
    }

    /**
     * getLastCutOffDate returns raw text. Comparing two such values as Strings orders them
     * character by character, which matches date order only for fixed-width formats written most
     * significant part first, so other formats must be parsed before comparison.
     */
    public String getLastCutOffDate() {
        return lastCutOffDate;
    }

    public void setLastCutOffDate(String lastCutOffDate) {
        this.lastCutOffDate = lastCutOffDate;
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
     * getCreatedDateTime returns Object. Callers should branch on instanceof String or instanceof
     * Double rather than cast directly, since either can occur depending on how the payload
     * encoded the value.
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

    public String getDbUsername() {
        return dbUsername;
    }

    public void setDbUsername(String dbUsername) {
        this.dbUsername = dbUsername;
    }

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
     * This is an Object field, so the returned value may be a String, Double, Boolean, List, Map
     * or null, depending on the JSON received.
     */
    public Object getLinkedExternalProductID() {
        return linkedExternalProductID;
    }

    public void setLinkedExternalProductID(Object linkedExternalProductID) {
        this.linkedExternalProductID = linkedExternalProductID;
    }

    public Object getCompanyLinkID() {
        return companyLinkID;
    }

    public void setCompanyLinkID(Object companyLinkID) {
        this.companyLinkID = companyLinkID;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public Integer getShowUserList() {
        return showUserList;
    }

    public void setShowUserList(Integer showUserList) {
        this.showUserList = showUserList;
    }

    /**
     * getHsePlanWise, like the other Integer flag getters, returns null when the key was absent,
     * so unboxing it without a check throws NullPointerException.
     */
    public Integer getHsePlanWise() {
        return hsePlanWise;
    }

    /**
     * Passing null clears the field. With Gson's default settings a null field is left out of the
     * output entirely rather than written as null, unless the Gson instance was built with
     * serializeNulls().
     */
    public void setHsePlanWise(Integer hsePlanWise) {
        this.hsePlanWise = hsePlanWise;
    }

}
