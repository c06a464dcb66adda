/*
 * Holds one person record received as JSON. Gson fills each private field by reflection from the
 * key named in its SerializedName annotation, and the getters and setters only read or replace
 * those fields afterwards. There is no logic, validation or conversion: dates, identifiers and
 * flags keep the type the field declares, String, Integer or Object. Every field also carries
 * Expose, which matters only when the Gson instance is built to exclude unexposed fields; in that
 * mode, removing the annotation silently drops the key. Instances come from the implicit
 * no-argument constructor, so no field has a default and absent keys leave nulls.
 */
package com.lanrotra.gearsqhse.models.api.reports.almaha;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Maps to a JSON object whose keys can differ from the Java names. Renaming a field is harmless
 * because the annotation fixes the key, but editing an annotation string changes which JSON key is
 * read and written.
 */
public class ReportedBy {

    /**
     * employeeSystemID and empID are independent plain strings. Nothing here links them or checks
     * that either is present, so callers needing an identifier must handle null when the key is
     * missing.
     */
    @SerializedName("employeeSystemID")
    @Expose
    private String employeeSystemID;
    @SerializedName("empID")
    @Expose
    private String empID;
    @SerializedName("serial")
    @Expose
    private String serial;
    /**
     * Object fields such as this one accept any JSON value. With Gson's default settings, a string
     * becomes String, a number becomes Double, an object becomes a map, an array becomes a list,
     * and JSON null stays null.
     */
    @SerializedName("empLeadingText")
    @Expose
    private Object empLeadingText;
    @SerializedName("empPassword")
    @Expose
    private String empPassword;
    @SerializedName("empUserName")
    @Expose
    private String empUserName;
    @SerializedName("empTitle")
    @Expose
    private String empTitle;
    @SerializedName("empInitial")
    @Expose
    private Object empInitial;
    @SerializedName("empName")
    @Expose
    private String empName;
    /**
     * The JSON key has an underscore that the Java name drops, and the other _O keys below follow
     * the same pattern. Each pair, such as empName and empName_O, is read as two unrelated fields.
     */
    @SerializedName("empName_O")
    @Expose
    private Object empNameO;
    @SerializedName("empFullName")
    @Expose
    private Object empFullName;
    @SerializedName("empSurname")
    @Expose
    private Object empSurname;
    @SerializedName("empSurname_O")
    @Expose
    private Object empSurnameO;
    @SerializedName("empFirstName")
    @Expose
    private Object empFirstName;
    @SerializedName("empFirstName_O")
    @Expose
    private Object empFirstNameO;
    @SerializedName("empFamilyName")
    @Expose
    private Object empFamilyName;
    @SerializedName("empFamilyName_O")
    @Expose
    private Object empFamilyNameO;
    @SerializedName("empFatherName")
    @Expose
    private Object empFatherName;
    @SerializedName("empFatherName_O")
    @Expose
    private Object empFatherNameO;
    @SerializedName("empManagerAttached")
    @Expose
    private Object empManagerAttached;
    /**
     * Date-like values are kept raw with no parsing, so their format is whatever the payload
     * carries. empDateJoined is a String while empDateRegistered and empDateTerminated are Object,
     * so formatting code must handle both shapes.
     */
    @SerializedName("empDateRegistered")
    @Expose
    private Object empDateRegistered;
    /**
     * Contact numbers are Strings. Gson's String adapter also accepts a bare JSON number or
     * boolean here and stores its text, so a numeric phone value does not break parsing.
     */
    @SerializedName("empTelOffice")
    @Expose
    private String empTelOffice;
    @SerializedName("empTelMobile")
    @Expose
    private String empTelMobile;
    @SerializedName("empLandLineNo")
    @Expose
    private String empLandLineNo;
    /**
     * extNo is Object rather than String, so under default settings a numeric extension arrives as
     * a Double; for example, 204 prints as 204.0.
     */
    @SerializedName("extNo")
    @Expose
    private Object extNo;
    @SerializedName("empFax")
    @Expose
    private String empFax;
    @SerializedName("empEmail")
    @Expose
    private String empEmail;
    @SerializedName("empLocation")
    @Expose
    private String empLocation;
    @SerializedName("empCountry")
    @Expose
    private String empCountry;
    @SerializedName("empDateJoined")
    @Expose
    private String empDateJoined;
    @SerializedName("empDateTerminated")
    @Expose
    private Object empDateTerminated;
    /**
     * Integer flags like this are boxed, so a missing key or JSON null leaves null, and
     * getEmpLoginActive() == 1 then throws NullPointerException on unboxing. Quoted whole numbers
     * such as "1" still parse, but a fraction like 1.5 or non-numeric text makes Gson throw
     * JsonSyntaxException for the whole object.
     */
    @SerializedName("empLoginActive")
    @Expose
    private Integer empLoginActive;
    /**
     * empActive is a String while empLoginActive above is an Integer. One is tested with string
     * equality and the other numerically.
     */
    @SerializedName("empActive")
    @Expose
    private String empActive;
    /**
     * userGroupID is numeric, unlike the String identifiers around it, so code reading it gets an
     * Integer that may be null.
     */
    @SerializedName("userGroupID")
    @Expose
    private Integer userGroupID;
    @SerializedName("empCompanySystemID")
    @Expose
    private String empCompanySystemID;
    @SerializedName("empCompanyID")
    @Expose
    private String empCompanyID;
    @SerializedName("serviceLineSystemID")
    @Expose
    private String serviceLineSystemID;
    @SerializedName("serviceLine")
    @Expose
    private String serviceLine;
    @SerializedName("religion")
    @Expose
    private Object religion;
    @SerializedName("isLoggedIn")
    @Expose
    private Integer isLoggedIn;
    @SerializedName("isLoggedOutFailYN")
    @Expose
    private Integer isLoggedOutFailYN;
    /**
     * The annotation string must match the JSON key character for character. Any edit to it leaves
     * the field null for payloads that still use the current key, and the same holds for
     * discharegedYN below.
     */
    @SerializedName("logingFlag")
    @Expose
    private Object logingFlag;
    @SerializedName("isSuperAdmin")
    @Expose
    private Integer isSuperAdmin;
    @SerializedName("discharegedYN")
    @Expose
    private Integer discharegedYN;
    @SerializedName("isFinalSettlementDone")
    @Expose
    private Integer isFinalSettlementDone;
    /**
     * hrusergroupID is Object, so a numeric value arrives as Double under default settings. It is
     * then never equal to the Integer userGroupID by equals, even when both hold 5.
     */
    @SerializedName("hrusergroupID")
    @Expose
    private Object hrusergroupID;
    @SerializedName("employmentType")
    @Expose
    private String employmentType;
    @SerializedName("empDepartment")
    @Expose
    private String empDepartment;
    @SerializedName("designationCategoryID")
    @Expose
    private String designationCategoryID;
    @SerializedName("userType")
    @Expose
    private String userType;
    /**
     * Role flags such as this one are separate Integers with no rule in this class linking them.
     * Nothing stops isAdmin and isBasicUser both being 1, so callers decide precedence.
     */
    @SerializedName("isConsultant")
    @Expose
    private Integer isConsultant;
    @SerializedName("isTrainee")
    @Expose
    private Integer isTrainee;
    @SerializedName("is3rdParty")
    @Expose
    private Integer is3rdParty;
    @SerializedName("reportingManagerEmpID")
    @Expose
    private Object reportingManagerEmpID;
    @SerializedName("reportingManagerSystemID")
    @Expose
    private Object reportingManagerSystemID;
    /**
     * A Java identifier can't start with a digit, so the field takes a leading underscore and the
     * annotation restores the key 3rdPartyCompanyName. The accessor names are still legal because
     * the digit is not their first character.
     */
    @SerializedName("3rdPartyCompanyName")
    @Expose
    private Object _3rdPartyCompanyName;
    @SerializedName("gender")
    @Expose
    private String gender;
    /**
     * profileImage is stored as a String exactly as received; this class does not load, decode or
     * check it.
     */
    @SerializedName("profileImage")
    @Expose
    private String profileImage;
    @SerializedName("designation")
    @Expose
    private String designation;
    @SerializedName("nationality")
    @Expose
    private String nationality;
    @SerializedName("isManager")
    @Expose
    private Integer isManager;
    @SerializedName("isApproval")
    @Expose
    private Integer isApproval;
    @SerializedName("isDashBoard")
    @Expose
    private Integer isDashBoard;
    @SerializedName("isAdmin")
    @Expose
    private Integer isAdmin;
    @SerializedName("isBasicUser")
    @Expose
    private Integer isBasicUser;
    /**
     * The key starts with a capital letter, unlike the field. Gson matches annotation strings
     * case-sensitively, so activationCode and activationFlag bind only when the payload uses the
     * capitalised keys.
     */
    @SerializedName("ActivationCode")
    @Expose
    private Object activationCode;
    @SerializedName("ActivationFlag")
    @Expose
    private Integer activationFlag;
    /**
     * The key isHR_admin differs from the Java name isHRAdmin. Only the annotation binds them, so
     * a key change needs only an annotation change.
     */
    @SerializedName("isHR_admin")
    @Expose
    private Integer isHRAdmin;
    @SerializedName("isLock")
    @Expose
    private Integer isLock;
    @SerializedName("opRptManagerAccess")
    @Expose
    private Integer opRptManagerAccess;
    @SerializedName("isSupportAdmin")
    @Expose
    private Integer isSupportAdmin;
    @SerializedName("isHSEadmin")
    @Expose
    private Integer isHSEadmin;
    @SerializedName("isLeadershipBoardEmp")
    @Expose
    private Integer isLeadershipBoardEmp;
    @SerializedName("excludeObjectivesYN")
    @Expose
    private Integer excludeObjectivesYN;
    @SerializedName("employeeGrade")
    @Expose
    private String employeeGrade;
    /**
     * machineID and empRegion are Integers. A payload value outside the int range makes Gson throw
     * rather than wrap, so one oversized number fails the whole object.
     */
    @SerializedName("machineID")
    @Expose
    private Integer machineID;
    @SerializedName("empRegion")
    @Expose
    private Integer empRegion;
    /**
     * createdDateTime and timestamp are kept as verbatim Strings. Sorting records by them compares
     * text, which follows time order only if every value uses the same fixed-width sortable
     * format.
     */
    @SerializedName("createdByUserSystemID")
    @Expose
    private String createdByUserSystemID;
    @SerializedName("createdDateTime")
    @Expose
    private String createdDateTime;
    /**
     * modifiedUserSystemID is Object while createdByUserSystemID is String, so code comparing
     * creator and modifier must convert one side first. Under default settings, a numeric modifier
     * arrives as Double.
     */
    @SerializedName("modifiedUserSystemID")
    @Expose
    private Object modifiedUserSystemID;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    /**
     * Accessors do no copying or checking. Getters return the stored reference, including null for
     * absent keys, and setters replace it, so a value set here is what Gson writes back out when
     * the object is serialized.
     */
    public String getEmployeeSystemID() {
        return employeeSystemID;
    }

    public void setEmployeeSystemID(String employeeSystemID) {
        this.employeeSystemID = employeeSystemID;
    }

    public String getEmpID() {
        return empID;
    }

    public void setEmpID(String empID) {
        this.empID = empID;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    /**
     * Getters for Object fields return whatever runtime type Gson built, typically String, Double,
     * a map or a list. An instanceof check before casting avoids ClassCastException when the
     * payload shape changes.
     */
    public Object getEmpLeadingText() {
        return empLeadingText;
    }

    public void setEmpLeadingText(Object empLeadingText) {
        this.empLeadingText = empLeadingText;
    }

    public String getEmpPassword() {
        return empPassword;
    }

    /**
     * Setters accept null. When the object is later serialized with Gson's default settings, a
     * null field is omitted from the JSON rather than written as null.
     */
    public void setEmpPassword(String empPassword) {
        this.empPassword = empPassword;
    }

    public String getEmpUserName() {
        return empUserName;
    }

    public void setEmpUserName(String empUserName) {
        this.empUserName = empUserName;
    }

    public String getEmpTitle() {
        return empTitle;
    }

    public void setEmpTitle(String empTitle) {
        this.empTitle = empTitle;
    }

    public Object getEmpInitial() {
        return empInitial;
    }

    public void setEmpInitial(Object empInitial) {
        this.empInitial = empInitial;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public Object getEmpNameO() {
        return empNameO;
    }

    public void setEmpNameO(Object empNameO) {
        this.empNameO = empNameO;
    }

    public Object getEmpFullName() {
        return empFullName;
    }

    public void setEmpFullName(Object empFullName) {
        this.empFullName = empFullName;
    }

    public Object getEmpSurname() {
        return empSurname;
    }

    public void setEmpSurname(Object empSurname) {
        this.empSurname = empSurname;
    }

    public Object getEmpSurnameO() {
        return empSurnameO;
    }

    public void setEmpSurnameO(Object empSurnameO) {
        this.empSurnameO = empSurnameO;
    }

    public Object getEmpFirstName() {
        return empFirstName;
    }

    public void setEmpFirstName(Object empFirstName) {
        this.empFirstName = empFirstName;
    }

    public Object getEmpFirstNameO() {
        return empFirstNameO;
    }

    public void setEmpFirstNameO(Object empFirstNameO) {
        this.empFirstNameO = empFirstNameO;
    }

    public Object getEmpFamilyName() {
        return empFamilyName;
    }

    public void setEmpFamilyName(Object empFamilyName) {
        this.empFamilyName = empFamilyName;
    }

    public Object getEmpFamilyNameO() {
        return empFamilyNameO;
    }

    public void setEmpFamilyNameO(Object empFamilyNameO) {
        this.empFamilyNameO = empFamilyNameO;
    }

    public Object getEmpFatherName() {
        return empFatherName;
    }

    public void setEmpFatherName(Object empFatherName) {
        this.empFatherName = empFatherName;
    }

    public Object getEmpFatherNameO() {
        return empFatherNameO;
    }

    public void setEmpFatherNameO(Object empFatherNameO) {
        this.empFatherNameO = empFatherNameO;
    }

    public Object getEmpManagerAttached() {
        return empManagerAttached;
    }

    public void setEmpManagerAttached(Object empManagerAttached) {
        this.empManagerAttached = empManagerAttached;
    }

    public Object getEmpDateRegistered() {
        return empDateRegistered;
    }

    public void setEmpDateRegistered(Object empDateRegistered) {
        this.empDateRegistered = empDateRegistered;
    }

    public String getEmpTelOffice() {
        return empTelOffice;
    }

    public void setEmpTelOffice(String empTelOffice) {
        this.empTelOffice = empTelOffice;
    }

    public String getEmpTelMobile() {
        return empTelMobile;
    }

    public void setEmpTelMobile(String empTelMobile) {
        this.empTelMobile = empTelMobile;
    }

    public String getEmpLandLineNo() {
        return empLandLineNo;
    }

    public void setEmpLandLineNo(String empLandLineNo) {
        this.empLandLineNo = empLandLineNo;
    }

    public Object getExtNo() {
        return extNo;
    }

    public void setExtNo(Object extNo) {
        this.extNo = extNo;
    }

    public String getEmpFax() {
        return empFax;
    }

    public void setEmpFax(String empFax) {
        this.empFax = empFax;
    }

    public String getEmpEmail() {
        return empEmail;
    }

    public void setEmpEmail(String empEmail) {
        this.empEmail = empEmail;
    }

    public String getEmpLocation() {
        return empLocation;
    }

    public void setEmpLocation(String empLocation) {
        this.empLocation = empLocation;
    }

    public String getEmpCountry() {
        return empCountry;
    }

    public void setEmpCountry(String empCountry) {
        this.empCountry = empCountry;
    }

    public String getEmpDateJoined() {
        return empDateJoined;
    }

    public void setEmpDateJoined(String empDateJoined) {
        this.empDateJoined = empDateJoined;
    }

    public Object getEmpDateTerminated() {
        return empDateTerminated;
    }

    public void setEmpDateTerminated(Object empDateTerminated) {
        this.empDateTerminated = empDateTerminated;
    }

    public Integer getEmpLoginActive() {
        return empLoginActive;
    }

    public void setEmpLoginActive(Integer empLoginActive) {
        this.empLoginActive = empLoginActive;
    }

    public String getEmpActive() {
        return empActive;
    }

    public void setEmpActive(String empActive) {
        this.empActive = empActive;
    }

    public Integer getUserGroupID() {
        return userGroupID;
    }

    public void setUserGroupID(Integer userGroupID) {
        this.userGroupID = userGroupID;
    }

    public String getEmpCompanySystemID() {
        return empCompanySystemID;
    }

    public void setEmpCompanySystemID(String empCompanySystemID) {
        this.empCompanySystemID = empCompanySystemID;
    }

    public String getEmpCompanyID() {
        return empCompanyID;
    }

    public void setEmpCompanyID(String empCompanyID) {
        this.empCompanyID = empCompanyID;
    }

    public String getServiceLineSystemID() {
        return serviceLineSystemID;
    }

    public void setServiceLineSystemID(String serviceLineSystemID) {
        this.serviceLineSystemID = serviceLineSystemID;
    }

    public String getServiceLine() {
        return serviceLine;
    }

    public void setServiceLine(String serviceLine) {
        this.serviceLine = serviceLine;
    }

    public Object getReligion() {
        return religion;
    }

    public void setReligion(Object religion) {
        this.religion = religion;
    }

    /**
     * The is-prefixed getters return the stored Integer, not a boolean. Comparing with
     * Integer.valueOf(1).equals(getIsLoggedIn()) treats a null flag as false instead of throwing
     * on unboxing.
     */
    public Integer getIsLoggedIn() {
        return isLoggedIn;
    }

    public void setIsLoggedIn(Integer isLoggedIn) {
        this.isLoggedIn = isLoggedIn;
    }

    public Integer getIsLoggedOutFailYN() {
        return isLoggedOutFailYN;
    }

    public void setIsLoggedOutFailYN(Integer isLoggedOutFailYN) {
        this.isLoggedOutFailYN = isLoggedOutFailYN;
    }

    public Object getLogingFlag() {
        return logingFlag;
    }

    public void setLogingFlag(Object logingFlag) {
        this.logingFlag = logingFlag;
    }

    public Integer getIsSuperAdmin() {
        return isSuperAdmin;
    }

    public void setIsSuperAdmin(Integer isSuperAdmin) {
        this.isSuperAdmin = isSuperAdmin;
    }

    public Integer getDischaregedYN() {
        return discharegedYN;
    }

    public void setDischaregedYN(Integer discharegedYN) {
        this.discharegedYN = discharegedYN;
    }

    public Integer getIsFinalSettlementDone() {
        return isFinalSettlementDone;
    }

    public void setIsFinalSettlementDone(Integer isFinalSettlementDone) {
        this.isFinalSettlementDone = isFinalSettlementDone;
    }

    public Object getHrusergroupID() {
        return hrusergroupID;
    }

    public void setHrusergroupID(Object hrusergroupID) {
        this.hrusergroupID = hrusergroupID;
    }

    public String getEmploymentType() {
        return employmentType;
    }

    public void setEmploymentType(String employmentType) {
        this.employmentType = employmentType;
    }

    public String getEmpDepartment() {
        return empDepartment;
    }

    public void setEmpDepartment(String empDepartment) {
        this.empDepartment = empDepartment;
    }

    public String getDesignationCategoryID() {
        return designationCategoryID;
    }

    public void setDesignationCategoryID(String designationCategoryID) {
        this.designationCategoryID = designationCategoryID;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public Integer getIsConsultant() {
        return isConsultant;
    }

    public void setIsConsultant(Integer isConsultant) {
        this.isConsultant = isConsultant;
    }

    public Integer getIsTrainee() {
        return isTrainee;
    }

    public void setIsTrainee(Integer isTrainee) {
        this.isTrainee = isTrainee;
    }

    public Integer getIs3rdParty() {
        return is3rdParty;
    }

    public void setIs3rdParty(Integer is3rdParty) {
        this.is3rdParty = is3rdParty;
    }

    public Object getReportingManagerEmpID() {
        return reportingManagerEmpID;
    }

    public void setReportingManagerEmpID(Object reportingManagerEmpID) {
        this.reportingManagerEmpID = reportingManagerEmpID;
    }

    public Object getReportingManagerSystemID() {
        return reportingManagerSystemID;
    }

    public void setReportingManagerSystemID(Object reportingManagerSystemID) {
        this.reportingManagerSystemID = reportingManagerSystemID;
    }

    /**
     * Gson reads and writes the underscore field directly, so these accessors play no part in JSON
     * mapping. Renaming them does not change the serialized key.
     */
    public Object get3rdPartyCompanyName() {
        return _3rdPartyCompanyName;
    }

    public void set3rdPartyCompanyName(Object _3rdPartyCompanyName) {
        this._3rdPartyCompanyName = _3rdPartyCompanyName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public Integer getIsManager() {
        return isManager;
    }

    public void setIsManager(Integer isManager) {
        this.isManager = isManager;
    }

    public Integer getIsApproval() {
        return isApproval;
    }

    public void setIsApproval(Integer isApproval) {
        this.isApproval = isApproval;
    }

    public Integer getIsDashBoard() {
        return isDashBoard;
    }

    public void setIsDashBoard(Integer isDashBoard) {
        this.isDashBoard = isDashBoard;
    }

    public Integer getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(Integer isAdmin) {
        this.isAdmin = isAdmin;
    }

    public Integer getIsBasicUser() {
        return isBasicUser;
    }

    public void setIsBasicUser(Integer isBasicUser) {
        this.isBasicUser = isBasicUser;
    }

    public Object getActivationCode() {
        return activationCode;
    }

    public void setActivationCode(Object activationCode) {
        this.activationCode = activationCode;
    }

    public Integer getActivationFlag() {
        return activationFlag;
    }

    public void setActivationFlag(Integer activationFlag) {
        this.activationFlag = activationFlag;
    }

    public Integer getIsHRAdmin() {
        return isHRAdmin;
    }

    public void setIsHRAdmin(Integer isHRAdmin) {
        this.isHRAdmin = isHRAdmin;
    }

    public Integer getIsLock() {
        return isLock;
    }

    public void setIsLock(Integer isLock) {
        this.isLock = isLock;
    }

    public Integer getOpRptManagerAccess() {
        return opRptManagerAccess;
    }

    public void setOpRptManagerAccess(Integer opRptManagerAccess) {
        this.opRptManagerAccess = opRptManagerAccess;
    }

    public Integer getIsSupportAdmin() {
        return isSupportAdmin;
    }

    public void setIsSupportAdmin(Integer isSupportAdmin) {
        this.isSupportAdmin = isSupportAdmin;
    }

    public Integer getIsHSEadmin() {
        return isHSEadmin;
    }

    public void setIsHSEadmin(Integer isHSEadmin) {
        this.isHSEadmin = isHSEadmin;
    }

    public Integer getIsLeadershipBoardEmp() {
        return isLeadershipBoardEmp;
    }

    public void setIsLeadershipBoardEmp(Integer isLeadershipBoardEmp) {
        this.isLeadershipBoardEmp = isLeadershipBoardEmp;
    }

    public Integer getExcludeObjectivesYN() {
        return excludeObjectivesYN;
    }

    public void setExcludeObjectivesYN(Integer excludeObjectivesYN) {
        this.excludeObjectivesYN = excludeObjectivesYN;
    }

    public String getEmployeeGrade() {
        return employeeGrade;
    }

    public void setEmployeeGrade(String employeeGrade) {
        this.employeeGrade = employeeGrade;
    }

    public Integer getMachineID() {
        return machineID;
    }

    public void setMachineID(Integer machineID) {
        this.machineID = machineID;
    }

    public Integer getEmpRegion() {
        return empRegion;
    }

    public void setEmpRegion(Integer empRegion) {
        this.empRegion = empRegion;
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

    public Object getModifiedUserSystemID() {
        return modifiedUserSystemID;
    }

    public void setModifiedUserSystemID(Object modifiedUserSystemID) {
        this.modifiedUserSystemID = modifiedUserSystemID;
    }

    public String getTimestamp() {
        return timestamp;
    }

    /**
     * Like every setter here, this one neither parses nor validates its argument. Any text is
     * stored and written out unchanged on serialization.
     */
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
