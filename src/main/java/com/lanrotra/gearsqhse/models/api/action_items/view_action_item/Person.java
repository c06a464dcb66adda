/*
 * Holds one employee record decoded from a JSON response by Gson, with one field per JSON key and
 * a plain getter and setter pair for each. Gson fills the fields by reflection using the
 * @SerializedName keys, so those key strings, not the Java names, are what must match the server's
 * JSON. Every field is a reference type (Integer, String or Object) with no initializer, so any
 * key absent from the JSON leaves its field null. No accessor computes, converts or validates
 * anything. Fields share no state and need no call order.
 */
package com.lanrotra.gearsqhse.models.api.action_items.view_action_item;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson creates instances through the implicit no-argument constructor and assigns fields directly
 * by reflection, not through the setters, so any logic later added to a setter does not run while
 * parsing.
 */
public class Person {
    @Expose
    @SerializedName("employeeSystemID")
    private Integer employeeSystemID;
    /**
     * empID is a String while employeeSystemID is an Integer, so the JSON carries two separate
     * identifiers. Gson rejects a non-numeric value for the Integer one but accepts any text for
     * this one.
     */
    @Expose
    @SerializedName("empID")
    private String empID;
    @Expose
    @SerializedName("serial")
    private Integer serial;
    /**
     * Fields typed Object take whatever JSON shape arrives. Gson yields a String for text, a
     * Double for any number, a Boolean, a List for an array, a Map for an object, or null. Callers
     * must check the runtime type before casting.
     */
    @Expose
    @SerializedName("empLeadingText")
    private Object empLeadingText;
    @Expose
    @SerializedName("empPassword")
    private String empPassword;
    @Expose
    @SerializedName("empUserName")
    private String empUserName;
    @Expose
    @SerializedName("empTitle")
    private String empTitle;
    @Expose
    @SerializedName("empInitial")
    private Object empInitial;
    @Expose
    @SerializedName("empName")
    private String empName;
    @Expose
    @SerializedName("empName_O")
    private Object empNameO;
    @Expose
    @SerializedName("empFullName")
    private String empFullName;
    @Expose
    @SerializedName("empSurname")
    private Object empSurname;
    @Expose
    @SerializedName("empSurname_O")
    private Object empSurnameO;
    @Expose
    @SerializedName("empFirstName")
    private String empFirstName;
    @Expose
    @SerializedName("empFirstName_O")
    private Object empFirstNameO;
    @Expose
    @SerializedName("empFamilyName")
    private String empFamilyName;
    @Expose
    @SerializedName("empFamilyName_O")
    private Object empFamilyNameO;
    @Expose
    @SerializedName("empFatherName")
    private String empFatherName;
    @Expose
    @SerializedName("empFatherName_O")
    private Object empFatherNameO;
    @Expose
    @SerializedName("empManagerAttached")
    private Object empManagerAttached;
    /**
     * No date adapter is involved, so empDateRegistered keeps the raw JSON value as a String, a
     * Double or null, depending on what was sent.
     */
    @Expose
    @SerializedName("empDateRegistered")
    private Object empDateRegistered;
    @Expose
    @SerializedName("empTelOffice")
    private String empTelOffice;
    @Expose
    @SerializedName("empTelMobile")
    private String empTelMobile;
    @Expose
    @SerializedName("empLandLineNo")
    private String empLandLineNo;
    @Expose
    @SerializedName("extNo")
    private Object extNo;
    @Expose
    @SerializedName("empFax")
    private String empFax;
    @Expose
    @SerializedName("empEmail")
    private String empEmail;
    /**
     * Location and country are stored only as numeric codes. Turning them into names needs a
     * lookup outside this class.
     */
    @Expose
    @SerializedName("empLocation")
    private Integer empLocation;
    @Expose
    @SerializedName("empCountry")
    private Integer empCountry;
    /**
     * empDateJoined is typed String, so a JSON number here is accepted and kept as its text form.
     * A JSON object or array for this key makes parsing fail.
     */
    @Expose
    @SerializedName("empDateJoined")
    private String empDateJoined;
    /**
     * Unlike empDateJoined this is typed Object, so code comparing the two dates must first
     * convert this one from its runtime type.
     */
    @Expose
    @SerializedName("empDateTerminated")
    private Object empDateTerminated;
    /**
     * Flag-like values use Integer rather than int, so a missing or null key stays null instead of
     * becoming 0. Unboxing a null one, as in getEmpActive() == 1, throws NullPointerException.
     * Comparing two of these Integers with == compares references, not values.
     */
    @Expose
    @SerializedName("empLoginActive")
    private Integer empLoginActive;
    @Expose
    @SerializedName("empActive")
    private Integer empActive;
    @Expose
    @SerializedName("userGroupID")
    private Integer userGroupID;
    @Expose
    @SerializedName("empCompanySystemID")
    private Integer empCompanySystemID;
    @Expose
    @SerializedName("empCompanyID")
    private String empCompanyID;
    @Expose
    @SerializedName("serviceLineSystemID")
    private Integer serviceLineSystemID;
    @Expose
    @SerializedName("serviceLine")
    private Object serviceLine;
    /**
     * Integer fields such as religion hold numeric codes whose meanings are not defined in this
     * class. Gson accepts a JSON number or a numeric string like "2", but fails on a fractional
     * value such as 2.5.
     */
    @Expose
    @SerializedName("religion")
    private Integer religion;
    @Expose
    @SerializedName("isLoggedIn")
    private Integer isLoggedIn;
    @Expose
    @SerializedName("isLoggedOutFailYN")
    private Integer isLoggedOutFailYN;
    @Expose
    @SerializedName("logingFlag")
    private Object logingFlag;
    @Expose
    @SerializedName("isSuperAdmin")
    private Integer isSuperAdmin;
    /**
     * The key discharegedYN must stay exactly as written. Gson matches keys exactly and ignores
     * unknown ones, so any other spelling leaves this field null without an error.
     */
    @Expose
    @SerializedName("discharegedYN")
    private Integer discharegedYN;
    @Expose
    @SerializedName("isFinalSettlementDone")
    private Integer isFinalSettlementDone;
    @Expose
    @SerializedName("hrusergroupID")
    private Object hrusergroupID;
    @Expose
    @SerializedName("employmentType")
    private Integer employmentType;
    @Expose
    @SerializedName("empDepartment")
    private Integer empDepartment;
    @Expose
    @SerializedName("designationCategoryID")
    private Integer designationCategoryID;
    @Expose
    @SerializedName("userType")
    private Integer userType;
    @Expose
    @SerializedName("isConsultant")
    private Integer isConsultant;
    @Expose
    @SerializedName("isTrainee")
    private Integer isTrainee;
    @Expose
    @SerializedName("is3rdParty")
    private Integer is3rdParty;
    /**
     * The reporting manager arrives under two keys, one String and one Integer, mirroring empID
     * and employeeSystemID. The two are decoded independently, so nothing here keeps them
     * consistent.
     */
    @Expose
    @SerializedName("reportingManagerEmpID")
    private String reportingManagerEmpID;
    @Expose
    @SerializedName("reportingManagerSystemID")
    private Integer reportingManagerSystemID;
    @Expose
    @SerializedName("3rdPartyCompanyName")
    private Object _3rdPartyCompanyName;
    @Expose
    @SerializedName("gender")
    private Integer gender;
    @Expose
    @SerializedName("profileImage")
    private String profileImage;
    @Expose
    @SerializedName("designation")
    private Integer designation;
    @Expose
    @SerializedName("nationality")
    private Integer nationality;
    @Expose
    @SerializedName("isManager")
    private Integer isManager;
    @Expose
    @SerializedName("isApproval")
    private Integer isApproval;
    @Expose
    @SerializedName("isDashBoard")
    private Integer isDashBoard;
    @Expose
    @SerializedName("isAdmin")
    private Integer isAdmin;
    @Expose
    @SerializedName("isBasicUser")
    private Integer isBasicUser;
    /**
     * The JSON keys ActivationCode and ActivationFlag start with an upper-case letter. Gson
     * matches keys case-sensitively, so the lower-case Java names rely entirely on these
     * annotations.
     */
    @Expose
    @SerializedName("ActivationCode")
    private Object activationCode;
    @Expose
    @SerializedName("ActivationFlag")
    private Integer activationFlag;
    @Expose
    @SerializedName("isHR_admin")
    private Integer isHRAdmin;
    @Expose
    @SerializedName("isLock")
    private Integer isLock;
    @Expose
    @SerializedName("opRptManagerAccess")
    private Integer opRptManagerAccess;
    @Expose
    @SerializedName("isSupportAdmin")
    private Integer isSupportAdmin;
    @Expose
    @SerializedName("isHSEadmin")
    private Integer isHSEadmin;
    @Expose
    @SerializedName("isLeadershipBoardEmp")
    private Integer isLeadershipBoardEmp;
    @Expose
    @SerializedName("excludeObjectivesYN")
    private Integer excludeObjectivesYN;
    @Expose
    @SerializedName("employeeGrade")
    private Integer employeeGrade;
    @Expose
    @SerializedName("machineID")
    private Integer machineID;
    @Expose
    @SerializedName("empRegion")
    private Integer empRegion;
    @Expose
    @SerializedName("createdByUserSystemID")
    private Integer createdByUserSystemID;
    /**
     * If the server sends a number here, callers get a Double. The same number under timestamp
     * would be kept as its decimal text.
     */
    @Expose
    @SerializedName("createdDateTime")
    private Object createdDateTime;
    @Expose
    @SerializedName("modifiedUserSystemID")
    private Integer modifiedUserSystemID;
    /**
     * timestamp keeps the raw JSON text. Nothing here parses it, so sorting or comparing records
     * by this value is plain string comparison unless the caller converts it.
     */
    @Expose
    @SerializedName("timestamp")
    private String timestamp;

    /**
     * Accessors read and write the field directly with no checks or copies. null is accepted and
     * returned as is. Whatever a setter stores is what Gson writes back if this object is
     * serialized.
     */
    public Integer getEmployeeSystemID() {
        return employeeSystemID;
    }

    public void setEmployeeSystemID(Integer employeeSystemID) {
        this.employeeSystemID = employeeSystemID;
    }

    public String getEmpID() {
        return empID;
    }

    public void setEmpID(String empID) {
        this.empID = empID;
    }

    public Integer getSerial() {
        return serial;
    }

    public void setSerial(Integer serial) {
        this.serial = serial;
    }

    /**
     * Returns the same instance Gson created. If it is a Map or List, changes the caller makes
     * through it are visible in this Person too.
     */
    public Object getEmpLeadingText() {
        return empLeadingText;
    }

    /**
     * Accepts any Object. Gson serializes it by its runtime type, so the JSON produced for this
     * key depends on what was stored, not on a declared type.
     */
    public void setEmpLeadingText(Object empLeadingText) {
        this.empLeadingText = empLeadingText;
    }

    public String getEmpPassword() {
        return empPassword;
    }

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

    public String getEmpFullName() {
        return empFullName;
    }

    public void setEmpFullName(String empFullName) {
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

    public String getEmpFirstName() {
        return empFirstName;
    }

    public void setEmpFirstName(String empFirstName) {
        this.empFirstName = empFirstName;
    }

    public Object getEmpFirstNameO() {
        return empFirstNameO;
    }

    public void setEmpFirstNameO(Object empFirstNameO) {
        this.empFirstNameO = empFirstNameO;
    }

    public String getEmpFamilyName() {
        return empFamilyName;
    }

    public void setEmpFamilyName(String empFamilyName) {
        this.empFamilyName = empFamilyName;
    }

    public Object getEmpFamilyNameO() {
        return empFamilyNameO;
    }

    public void setEmpFamilyNameO(Object empFamilyNameO) {
        this.empFamilyNameO = empFamilyNameO;
    }

    public String getEmpFatherName() {
        return empFatherName;
    }

    public void setEmpFatherName(String empFatherName) {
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

    public Integer getEmpLocation() {
        return empLocation;
    }

    public void setEmpLocation(Integer empLocation) {
        this.empLocation = empLocation;
    }

    public Integer getEmpCountry() {
        return empCountry;
    }

    public void setEmpCountry(Integer empCountry) {
        this.empCountry = empCountry;
    }

    /**
     * Returns the join date exactly as received. No format is enforced, so callers must parse it
     * themselves before doing any date arithmetic.
     */
    public String getEmpDateJoined() {
        return empDateJoined;
    }

    public void setEmpDateJoined(String empDateJoined) {
        this.empDateJoined = empDateJoined;
    }

    /**
     * May return a String, a Double or null depending on the JSON, so an instanceof check is
     * needed before treating it as a date string.
     */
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

    public Integer getEmpActive() {
        return empActive;
    }

    public void setEmpActive(Integer empActive) {
        this.empActive = empActive;
    }

    public Integer getUserGroupID() {
        return userGroupID;
    }

    public void setUserGroupID(Integer userGroupID) {
        this.userGroupID = userGroupID;
    }

    public Integer getEmpCompanySystemID() {
        return empCompanySystemID;
    }

    public void setEmpCompanySystemID(Integer empCompanySystemID) {
        this.empCompanySystemID = empCompanySystemID;
    }

    public String getEmpCompanyID() {
        return empCompanyID;
    }

    public void setEmpCompanyID(String empCompanyID) {
        this.empCompanyID = empCompanyID;
    }

    public Integer getServiceLineSystemID() {
        return serviceLineSystemID;
    }

    public void setServiceLineSystemID(Integer serviceLineSystemID) {
        this.serviceLineSystemID = serviceLineSystemID;
    }

    public Object getServiceLine() {
        return serviceLine;
    }

    public void setServiceLine(Object serviceLine) {
        this.serviceLine = serviceLine;
    }

    public Integer getReligion() {
        return religion;
    }

    public void setReligion(Integer religion) {
        this.religion = religion;
    }

    /**
     * Gives the value captured when this object was parsed. Within this class it changes only
     * through setIsLoggedIn, so callers see a snapshot, not live state.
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

    public Integer getEmploymentType() {
        return employmentType;
    }

    public void setEmploymentType(Integer employmentType) {
        this.employmentType = employmentType;
    }

    public Integer getEmpDepartment() {
        return empDepartment;
    }

    public void setEmpDepartment(Integer empDepartment) {
        this.empDepartment = empDepartment;
    }

    public Integer getDesignationCategoryID() {
        return designationCategoryID;
    }

    public void setDesignationCategoryID(Integer designationCategoryID) {
        this.designationCategoryID = designationCategoryID;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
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

    public String getReportingManagerEmpID() {
        return reportingManagerEmpID;
    }

    public void setReportingManagerEmpID(String reportingManagerEmpID) {
        this.reportingManagerEmpID = reportingManagerEmpID;
    }

    public Integer getReportingManagerSystemID() {
        return reportingManagerSystemID;
    }

    public void setReportingManagerSystemID(Integer reportingManagerSystemID) {
        this.reportingManagerSystemID = reportingManagerSystemID;
    }

    public Object get3rdPartyCompanyName() {
        return _3rdPartyCompanyName;
    }

    /**
     * Stores into _3rdPartyCompanyName. Gson writes the value back under the key
     * 3rdPartyCompanyName.
     */
    public void set3rdPartyCompanyName(Object _3rdPartyCompanyName) {
        this._3rdPartyCompanyName = _3rdPartyCompanyName;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public Integer getDesignation() {
        return designation;
    }

    public void setDesignation(Integer designation) {
        this.designation = designation;
    }

    public Integer getNationality() {
        return nationality;
    }

    public void setNationality(Integer nationality) {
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

    /**
     * Gives whatever type arrived for ActivationCode. A JSON number such as 1234 comes back as the
     * Double 1234.0, so String.valueOf on it gives "1234.0", not the original digits.
     */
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

    public Integer getEmployeeGrade() {
        return employeeGrade;
    }

    public void setEmployeeGrade(Integer employeeGrade) {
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

    public Integer getCreatedByUserSystemID() {
        return createdByUserSystemID;
    }

    public void setCreatedByUserSystemID(Integer createdByUserSystemID) {
        this.createdByUserSystemID = createdByUserSystemID;
    }

    /**
     * Like the other Object getters, the caller must inspect the runtime type. A JSON string gives
     * a String and a JSON number gives a Double.
     */
    public Object getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(Object createdDateTime) {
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

    /**
     * No format is checked, so whatever string is passed is sent as is under the key timestamp
     * when serialized.
     */
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

}
