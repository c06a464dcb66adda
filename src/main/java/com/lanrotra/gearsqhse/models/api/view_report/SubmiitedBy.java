/*
 * Holds one employee record that Gson fills from a JSON object, with each field bound to one JSON
 * key through @SerializedName, and exposes it through plain getters and setters. Most values pass
 * through unchanged: numbers and flags arrive as boxed Integer, text as String, and loosely typed
 * keys as Object, with no parsing or validation. A nested "job" object is mapped into its own Job_
 * type. Only two methods compute anything, getEmpDisplayName and getEmpDisplayEmail, and both read
 * fields that must already be filled, by Gson or by the setters, before they are called.
 */
package com.lanrotra.gearsqhse.models.api.view_report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Java supplies the public no-argument one. Gson can use it to
 * create the instance and then assign fields by reflection. None of the fields has an initializer,
 * so any key missing from the JSON, or sent as JSON null, leaves its field null rather than zero
 * or empty.
 */
public class SubmiitedBy {

    /**
     * Two identifiers sit side by side: employeeSystemID is numeric and empID is text. Only empID
     * is read by getEmpDisplayName, so a record can still show a display name with an ID prefix
     * while employeeSystemID is null, and the reverse.
     */
    @SerializedName("employeeSystemID")
    @Expose
    private Integer employeeSystemID;
    @SerializedName("empID")
    @Expose
    private String empID;
    @SerializedName("serial")
    @Expose
    private Integer serial;
    /**
     * Fields declared as Object take whatever JSON type arrives for their key. Gson gives a String
     * for text, a Double for any number (even 5 becomes 5.0), a Boolean, a List for arrays, a Map
     * for objects, or null. A caller casting one of these values must check its runtime type
     * first, or a ClassCastException follows when the server sends a different shape.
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
    /**
     * empName is the text that getEmpDisplayName shows, either on its own or after the ID. A null
     * here goes straight into that method's result.
     */
    @SerializedName("empName")
    @Expose
    private String empName;
    @SerializedName("empName_O")
    @Expose
    private Object empNameO;
    @SerializedName("empFullName")
    @Expose
    private String empFullName;
    @SerializedName("empSurname")
    @Expose
    private Object empSurname;
    @SerializedName("empSurname_O")
    @Expose
    private Object empSurnameO;
    @SerializedName("empFirstName")
    @Expose
    private String empFirstName;
    @SerializedName("empFirstName_O")
    @Expose
    private Object empFirstNameO;
    @SerializedName("empFamilyName")
    @Expose
    private String empFamilyName;
    @SerializedName("empFamilyName_O")
    @Expose
    private Object empFamilyNameO;
    @SerializedName("empFatherName")
    @Expose
    private String empFatherName;
    @SerializedName("empFatherName_O")
    @Expose
    private Object empFatherNameO;
    @SerializedName("empManagerAttached")
    @Expose
    private Object empManagerAttached;
    /**
     * Date-like values are kept as Object and are not parsed here. A text date comes back as a
     * String, and a numeric one as a Double, so callers must convert them themselves.
     */
    @SerializedName("empDateRegistered")
    @Expose
    private Object empDateRegistered;
    @SerializedName("empTelOffice")
    @Expose
    private String empTelOffice;
    @SerializedName("empTelMobile")
    @Expose
    private String empTelMobile;
    @SerializedName("empLandLineNo")
    @Expose
    private String empLandLineNo;
    @SerializedName("extNo")
    @Expose
    private Object extNo;
    @SerializedName("empFax")
    @Expose
    private String empFax;
    /**
     * The getter for this field returns null as it is. getEmpDisplayEmail is the variant that
     * swaps null for a placeholder.
     */
    @SerializedName("empEmail")
    @Expose
    private String empEmail;
    @SerializedName("empLocation")
    @Expose
    private Integer empLocation;
    @SerializedName("empCountry")
    @Expose
    private Integer empCountry;
    @SerializedName("empDateTerminated")
    @Expose
    private Object empDateTerminated;
    /**
     * Flag fields are boxed Integer. An expression such as getIsAdmin() == 1 unboxes the value and
     * throws NullPointerException when the key was absent. Comparing two Integer objects with ==
     * checks identity, which only happens to work inside the cached range −128 to 127. Use equals
     * or a null-checked intValue instead.
     */
    @SerializedName("empLoginActive")
    @Expose
    private Integer empLoginActive;
    @SerializedName("empActive")
    @Expose
    private Integer empActive;
    @SerializedName("userGroupID")
    @Expose
    private Integer userGroupID;
    @SerializedName("empCompanySystemID")
    @Expose
    private Integer empCompanySystemID;
    @SerializedName("empCompanyID")
    @Expose
    private String empCompanyID;
    @SerializedName("serviceLineSystemID")
    @Expose
    private Integer serviceLineSystemID;
    @SerializedName("serviceLine")
    @Expose
    private Object serviceLine;
    @SerializedName("religion")
    @Expose
    private Integer religion;
    @SerializedName("isLoggedIn")
    @Expose
    private Integer isLoggedIn;
    @SerializedName("isLoggedOutFailYN")
    @Expose
    private Integer isLoggedOutFailYN;
    /**
     * The key is spelled "logingFlag", and both the annotation and the field keep that spelling.
     * Correcting one without the other stops Gson from filling the field.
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
    @SerializedName("hrusergroupID")
    @Expose
    private Object hrusergroupID;
    @SerializedName("employmentType")
    @Expose
    private Integer employmentType;
    @SerializedName("userType")
    @Expose
    private Integer userType;
    @SerializedName("isConsultant")
    @Expose
    private Integer isConsultant;
    @SerializedName("isTrainee")
    @Expose
    private Integer isTrainee;
    @SerializedName("is3rdParty")
    @Expose
    private Integer is3rdParty;
    @SerializedName("3rdPartyCompanyName")
    @Expose
    private Object _3rdPartyCompanyName;
    @SerializedName("gender")
    @Expose
    private Integer gender;
    @SerializedName("profileImage")
    @Expose
    private String profileImage;
    @SerializedName("designation")
    @Expose
    private Integer designation;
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
     * Keys are matched case-sensitively. "ActivationCode" and "ActivationFlag" begin with a
     * capital letter in the JSON, and the annotations keep that capital while the field names
     * start lower-case. Lowercasing the annotation would leave both fields null.
     */
    @SerializedName("ActivationCode")
    @Expose
    private Object activationCode;
    @SerializedName("ActivationFlag")
    @Expose
    private Integer activationFlag;
    /**
     * The key "isHR_admin" differs from the field name isHRAdmin in both case and underscore, so
     * the annotation string must be kept exactly as the server sends it.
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
    @SerializedName("excludeObjectivesYN")
    @Expose
    private Integer excludeObjectivesYN;
    @SerializedName("machineID")
    @Expose
    private Integer machineID;
    @SerializedName("createdByUserSystemID")
    @Expose
    private Integer createdByUserSystemID;
    @SerializedName("createdDateTime")
    @Expose
    private Object createdDateTime;
    @SerializedName("modifiedUserSystemID")
    @Expose
    private Integer modifiedUserSystemID;
    /**
     * Unlike the date fields, timestamp is typed String. A JSON number under this key may still be
     * accepted by Gson as text, but a JSON object or array here makes the whole parse fail with an
     * exception.
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    /**
     * The nested JSON object under "job" is deserialized into a Job_ instance by the same Gson
     * pass. The field is null when the key is missing or null.
     */
    @SerializedName("job")
    @Expose
    private Job_ job;

    /**
     * Every accessor from here down is a direct read or write with no validation. Setters accept
     * null, and getters return the stored reference itself. Changing a List or Map obtained from
     * an Object field therefore changes this record as well.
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

    public Object getEmpLeadingText() {
        return empLeadingText;
    }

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

    /**
     * Method names may contain a digit after a letter, so these accessors are named
     * get3rdPartyCompanyName and set3rdPartyCompanyName. Gson ignores them, because it reads and
     * writes the field directly.
     */
    public Object get3rdPartyCompanyName() {
        return _3rdPartyCompanyName;
    }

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

    public Integer getExcludeObjectivesYN() {
        return excludeObjectivesYN;
    }

    public void setExcludeObjectivesYN(Integer excludeObjectivesYN) {
        this.excludeObjectivesYN = excludeObjectivesYN;
    }

    public Integer getMachineID() {
        return machineID;
    }

    public void setMachineID(Integer machineID) {
        this.machineID = machineID;
    }

    public Integer getCreatedByUserSystemID() {
        return createdByUserSystemID;
    }

    public void setCreatedByUserSystemID(Integer createdByUserSystemID) {
        this.createdByUserSystemID = createdByUserSystemID;
    }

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

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Callers that chain getJob() into a call on the nested object need a null check, since job
     * stays null whenever the response has no "job" key.
     */
    public Job_ getJob() {
        return job;
    }

    public void setJob(Job_ job) {
        this.job = job;
    }

    /**
     * Builds a one-line label from empID and empName. When empID is present, it returns the ID, a
     * " | " separator and the name. For example, empID "42" with empName "Operator" gives "42 |
     * Operator".
     */
    public String getEmpDisplayName() {
        // With no ID the method returns empName on its own, with no separator. If empName is also
        // null, the result is null rather than an empty string, so callers displaying it must
        // handle null.
        if (empID == null) {
            return empName;
        }
        // String concatenation turns a null empName into the four letters "null". empID "42" with
        // no name therefore yields "42 | null", not "42". An empty empID still takes this branch
        // and gives " | Operator".
        return empID + " | " + empName;
    }

    /**
     * Gives a value that is never null for display: a null email becomes a single hyphen.
     */
    public String getEmpDisplayEmail() {
        return empEmail == null ? "-" : empEmail;
    }
}
