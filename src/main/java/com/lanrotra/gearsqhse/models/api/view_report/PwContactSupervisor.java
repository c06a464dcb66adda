/*
 * Mirrors one JSON object field by field so that Gson can turn it into a Java object and back.
 * Each private field carries the exact JSON key in @SerializedName, and Gson fills and reads the
 * fields directly by reflection, so the getters and setters are only for the app's own code. No
 * field is checked, defaulted or converted beyond Gson's type mapping. Integer fields hold numbers
 * as sent, String fields hold text as sent, and fields typed Object take whatever JSON shape
 * arrives. Any key missing from the JSON leaves its field null.
 */
package com.lanrotra.gearsqhse.models.api.view_report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A plain mutable holder with no constructor logic, validation or equals/hashCode. Two instances
 * with the same values are not equal under ==, and setting a field through a setter changes only
 * this object. Whatever code builds or consumes it decides which fields matter.
 */
public class PwContactSupervisor {

    /**
     * Typed Object, so Gson keeps the JSON value's own shape. By default a string arrives as
     * String, a number as Double (7 becomes 7.0), an object as a map, an array as a list, and JSON
     * null as null. Callers must check the runtime type before casting.
     */
    @SerializedName("ActivationCode")
    @Expose
    private Object activationCode;
    /**
     * Integer rather than int, so an absent or null key gives null instead of 0. Gson also reads a
     * quoted whole number such as "1" into an Integer, but a value such as 1.5 or true makes
     * parsing fail with a JsonSyntaxException.
     */
    @SerializedName("ActivationFlag")
    @Expose
    private Integer activationFlag;
    @SerializedName("createdByUserSystemID")
    @Expose
    private Integer createdByUserSystemID;
    @SerializedName("createdDateTime")
    @Expose
    private Object createdDateTime;
    @SerializedName("designation")
    @Expose
    private Integer designation;
    @SerializedName("designationCategoryID")
    @Expose
    private Integer designationCategoryID;
    /**
     * The key is matched character for character, and the Java name keeps the same spelling.
     * Changing either the annotation string or the JSON key alone would stop this value from
     * arriving, and the field would stay null.
     */
    @SerializedName("discharegedYN")
    @Expose
    private Integer discharegedYN;
    @SerializedName("empActive")
    @Expose
    private Integer empActive;
    /**
     * The company is carried twice, once as text here and once as a number in empCompanySystemID.
     * The two fields are filled independently, and nothing here keeps them consistent.
     */
    @SerializedName("empCompanyID")
    @Expose
    private String empCompanyID;
    @SerializedName("empCompanySystemID")
    @Expose
    private Integer empCompanySystemID;
    @SerializedName("empCountry")
    @Expose
    private Integer empCountry;
    /**
     * Kept as the raw string from the JSON. No date parsing or format check happens here, so any
     * comparison or display has to parse it first.
     */
    @SerializedName("empDateJoined")
    @Expose
    private String empDateJoined;
    /**
     * Unlike empDateJoined, this date is typed Object. A string value stays a String, while a JSON
     * null leaves null, so readers must handle both cases.
     */
    @SerializedName("empDateRegistered")
    @Expose
    private Object empDateRegistered;
    @SerializedName("empDateTerminated")
    @Expose
    private Object empDateTerminated;
    @SerializedName("empDepartment")
    @Expose
    private Integer empDepartment;
    @SerializedName("empEmail")
    @Expose
    private String empEmail;
    @SerializedName("empFamilyName")
    @Expose
    private String empFamilyName;
    /**
     * The JSON key ends in _O, but the Java field drops the underscore. Only the annotation string
     * ties the two together, so renaming the field is harmless as long as the annotation keeps the
     * original key.
     */
    @SerializedName("empFamilyName_O")
    @Expose
    private Object empFamilyNameO;
    @SerializedName("empFatherName")
    @Expose
    private String empFatherName;
    @SerializedName("empFatherName_O")
    @Expose
    private Object empFatherNameO;
    @SerializedName("empFax")
    @Expose
    private String empFax;
    @SerializedName("empFirstName")
    @Expose
    private String empFirstName;
    @SerializedName("empFirstName_O")
    @Expose
    private Object empFirstNameO;
    @SerializedName("empFullName")
    @Expose
    private String empFullName;
    @SerializedName("empID")
    @Expose
    private String empID;
    @SerializedName("empInitial")
    @Expose
    private Object empInitial;
    @SerializedName("empLandLineNo")
    @Expose
    private String empLandLineNo;
    @SerializedName("empLeadingText")
    @Expose
    private Object empLeadingText;
    @SerializedName("empLocation")
    @Expose
    private Integer empLocation;
    @SerializedName("empLoginActive")
    @Expose
    private Integer empLoginActive;
    @SerializedName("empManagerAttached")
    @Expose
    private Object empManagerAttached;
    @SerializedName("empName")
    @Expose
    private String empName;
    @SerializedName("empName_O")
    @Expose
    private Object empNameO;
    /**
     * Stored exactly as received, like every other field. If this object is serialized again with
     * Gson, a non-null value here is written back out under the same key, because Gson skips only
     * null fields unless serializeNulls is set.
     */
    @SerializedName("empPassword")
    @Expose
    private String empPassword;
    @SerializedName("empRegion")
    @Expose
    private Integer empRegion;
    @SerializedName("empSurname")
    @Expose
    private Object empSurname;
    @SerializedName("empSurname_O")
    @Expose
    private Object empSurnameO;
    @SerializedName("empTelMobile")
    @Expose
    private String empTelMobile;
    @SerializedName("empTelOffice")
    @Expose
    private String empTelOffice;
    @SerializedName("empTitle")
    @Expose
    private String empTitle;
    @SerializedName("empUserName")
    @Expose
    private String empUserName;
    @SerializedName("employeeGrade")
    @Expose
    private Integer employeeGrade;
    @SerializedName("employeeSystemID")
    @Expose
    private Integer employeeSystemID;
    @SerializedName("employmentType")
    @Expose
    private Integer employmentType;
    @SerializedName("excludeObjectivesYN")
    @Expose
    private Integer excludeObjectivesYN;
    @SerializedName("extNo")
    @Expose
    private Object extNo;
    @SerializedName("gender")
    @Expose
    private Integer gender;
    @SerializedName("hrusergroupID")
    @Expose
    private Object hrusergroupID;
    /**
     * A Java identifier cannot start with a digit, but here the digit sits after the is prefix, so
     * the field can use the JSON key unchanged.
     */
    @SerializedName("is3rdParty")
    @Expose
    private Integer is3rdParty;
    @SerializedName("isAdmin")
    @Expose
    private Integer isAdmin;
    @SerializedName("isApproval")
    @Expose
    private Integer isApproval;
    @SerializedName("isBasicUser")
    @Expose
    private Integer isBasicUser;
    @SerializedName("isConsultant")
    @Expose
    private Integer isConsultant;
    @SerializedName("isDashBoard")
    @Expose
    private Integer isDashBoard;
    @SerializedName("isFinalSettlementDone")
    @Expose
    private Integer isFinalSettlementDone;
    /**
     * The annotation carries the underscore form of the key, while the Java name uses camel case.
     * Gson matches on the annotation alone.
     */
    @SerializedName("isHR_admin")
    @Expose
    private Integer isHRAdmin;
    @SerializedName("isHSEadmin")
    @Expose
    private Integer isHSEadmin;
    @SerializedName("isLeadershipBoardEmp")
    @Expose
    private Integer isLeadershipBoardEmp;
    @SerializedName("isLock")
    @Expose
    private Integer isLock;
    @SerializedName("isLoggedIn")
    @Expose
    private Integer isLoggedIn;
    @SerializedName("isLoggedOutFailYN")
    @Expose
    private Integer isLoggedOutFailYN;
    @SerializedName("isManager")
    @Expose
    private Integer isManager;
    @SerializedName("isSuperAdmin")
    @Expose
    private Integer isSuperAdmin;
    @SerializedName("isSupportAdmin")
    @Expose
    private Integer isSupportAdmin;
    @SerializedName("isTrainee")
    @Expose
    private Integer isTrainee;
    /**
     * The key's spelling is kept in both the annotation and the field name. As with the other
     * fields, Gson only needs the annotation string to match the JSON.
     */
    @SerializedName("logingFlag")
    @Expose
    private Object logingFlag;
    @SerializedName("machineID")
    @Expose
    private Integer machineID;
    @SerializedName("modifiedUserSystemID")
    @Expose
    private Integer modifiedUserSystemID;
    @SerializedName("nationality")
    @Expose
    private Integer nationality;
    @SerializedName("opRptManagerAccess")
    @Expose
    private Integer opRptManagerAccess;
    /**
     * Held as a plain String with no decoding or loading. Whatever it contains is passed on
     * untouched to the code that displays it.
     */
    @SerializedName("profileImage")
    @Expose
    private String profileImage;
    @SerializedName("religion")
    @Expose
    private Integer religion;
    /**
     * This String and reportingManagerSystemID below arrive as separate keys. One may be set while
     * the other is null, so callers should not assume both exist together.
     */
    @SerializedName("reportingManagerEmpID")
    @Expose
    private String reportingManagerEmpID;
    @SerializedName("reportingManagerSystemID")
    @Expose
    private Integer reportingManagerSystemID;
    @SerializedName("serial")
    @Expose
    private Integer serial;
    @SerializedName("serviceLine")
    @Expose
    private Object serviceLine;
    @SerializedName("serviceLineSystemID")
    @Expose
    private Integer serviceLineSystemID;
    /**
     * A raw string, not converted to a time type. Sorting on it compares characters, not instants.
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    @SerializedName("userGroupID")
    @Expose
    private Integer userGroupID;
    @SerializedName("userType")
    @Expose
    private Integer userType;
    /**
     * This key starts with a digit, which no Java identifier may do, so the field is named with a
     * leading underscore. The annotation maps it back to 3rdPartyCompanyName for both reading and
     * writing.
     */
    @SerializedName("3rdPartyCompanyName")
    @Expose
    private Object _3rdPartyCompanyName;

    /**
     * Like every accessor below, this returns the stored reference as is, with no default for
     * null. Gson neither calls nor needs these methods, because it reads and writes the fields
     * directly.
     */
    public Integer getEmployeeSystemID() {
        return employeeSystemID;
    }

    /**
     * Setters only assign. A value set here is what Gson will write if the object is serialized
     * again, and there is no range or format check.
     */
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

    /**
     * Returns the received string unchanged, or null when the key was absent.
     */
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

    public String getEmpDateJoined() {
        return empDateJoined;
    }

    public void setEmpDateJoined(String empDateJoined) {
        this.empDateJoined = empDateJoined;
    }

    /**
     * Returns Object, so the result may be a String, some other parsed JSON type, or null. Check
     * with instanceof before casting, because a direct cast to String fails on any other type.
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
     * The flag is boxed, so a test such as getIsLoggedIn() == 1 unboxes the value and throws
     * NullPointerException when the key was missing. Integer.valueOf(1).equals(getIsLoggedIn())
     * gives false instead.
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

    /**
     * Same boxed flag rules as the other Integer fields: null means the key was missing or
     * explicitly null, and any whole number the JSON sends is kept without range checking.
     */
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

    /**
     * The accessor name starts with get3rd because the field has a leading underscore. Returns
     * Object for the same reason as the other loosely typed fields.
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

    /**
     * Comparing two of these Integer flags with == compares object identity. It happens to work
     * for small values from Integer's cache, such as 1 against 1, but fails for values outside
     * roughly -128 to 127. Use equals or unbox after a null check.
     */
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
     * Typed Object like empDateRegistered. A numeric value would come back as a Double such as
     * 1.0E12, not as a Long, under Gson's default number handling.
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
     * The last setter, and like the others it only assigns. Setting null here means the key is
     * left out of Gson's output unless the Gson instance serializes nulls.
     */
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

}
