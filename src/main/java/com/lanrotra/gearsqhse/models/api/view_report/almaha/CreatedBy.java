/*
 * Holds one person record decoded by Gson from a JSON object, with each private field bound to its
 * JSON key through SerializedName rather than through the Java field name. Gson fills the fields
 * directly by reflection, so the getters and setters serve only other code and are never needed
 * during decoding. No method validates, converts or cross-checks a value. Keys missing from the
 * JSON leave their fields null. The nested "job" object is decoded into a Job, and each
 * Object-typed field takes whatever Java type Gson's default mapping picks for the value it finds.
 */
package com.lanrotra.gearsqhse.models.api.view_report.almaha;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so the implicit no-argument one exists and Gson uses it to create
 * the instance before setting the fields. Every Expose here keeps the default of true for both
 * serialize and deserialize, so a Gson built with excludeFieldsWithoutExposeAnnotation still reads
 * and writes each field.
 */
public class CreatedBy {
    /**
     * Boxed Integer, so an absent key or a JSON null leaves it null, and unboxing it into an int
     * throws NullPointerException. Gson's Integer adapter also accepts a quoted numeric string
     * such as "42" and yields 42. A fractional value such as 2.5, or one beyond the int range,
     * makes decoding fail with JsonSyntaxException.
     */
    @SerializedName("createdByUserSystemID")
    @Expose
    private Integer createdByUserSystemID;

    /**
     * Typed Object, so Gson's default mapping decides the runtime type. A JSON number such as 17
     * arrives as the Double 17.0, a string as String, an object as a LinkedTreeMap, an array as an
     * ArrayList, and null stays null. Casting the result straight to Integer therefore throws
     * ClassCastException.
     */
    @SerializedName("reportingManagerSystemID")
    @Expose
    private Object reportingManagerSystemID;

    @SerializedName("empSurname")
    @Expose
    private Object empSurname;

    /**
     * Key matching is case-sensitive: only "ActivationFlag" with a capital A fills this field, and
     * a lowercase "activationFlag" key in the payload would be ignored.
     */
    @SerializedName("ActivationFlag")
    @Expose
    private Integer activationFlag;

    /**
     * The JSON key is bound exactly as spelled. Renaming the Java field changes nothing on the
     * wire, but editing the SerializedName string would stop this field from being filled.
     */
    @SerializedName("logingFlag")
    @Expose
    private Object logingFlag;

    @SerializedName("empLoginActive")
    @Expose
    private Integer empLoginActive;

    @SerializedName("serial")
    @Expose
    private Integer serial;

    /**
     * These role and status fields are Integer, not Boolean. If the payload sends numbers here, a
     * Boolean field would fail, because Gson's Boolean adapter accepts only JSON booleans or
     * strings.
     */
    @SerializedName("isConsultant")
    @Expose
    private Integer isConsultant;

    @SerializedName("isAdmin")
    @Expose
    private Integer isAdmin;

    @SerializedName("userType")
    @Expose
    private Integer userType;

    @SerializedName("machineID")
    @Expose
    private Integer machineID;

    @SerializedName("nationality")
    @Expose
    private Integer nationality;

    @SerializedName("serviceLineSystemID")
    @Expose
    private Integer serviceLineSystemID;

    /**
     * Same capitalised-key rule as ActivationFlag. Because it is an Object, any value type the
     * server sends is kept without failing decoding.
     */
    @SerializedName("ActivationCode")
    @Expose
    private Object activationCode;

    @SerializedName("empUserName")
    @Expose
    private String empUserName;

    @SerializedName("empCountry")
    @Expose
    private Integer empCountry;

    /**
     * Bound to the key exactly as spelled, so the getter and setter names follow the same
     * spelling. Changing the SerializedName string to another spelling would leave this null on
     * every decode.
     */
    @SerializedName("discharegedYN")
    @Expose
    private Integer discharegedYN;

    @SerializedName("gender")
    @Expose
    private Integer gender;

    @SerializedName("isManager")
    @Expose
    private Integer isManager;

    @SerializedName("isLeadershipBoardEmp")
    @Expose
    private Integer isLeadershipBoardEmp;

    @SerializedName("empTitle")
    @Expose
    private String empTitle;

    /**
     * Kept as the raw String from the JSON. Gson does no date parsing here, so any code that needs
     * a time value must parse it with the server's format.
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    /**
     * Stored as received. Any toJson call on this object writes it back out under the same key,
     * because it carries Expose like every other field.
     */
    @SerializedName("empPassword")
    @Expose
    private String empPassword;

    @SerializedName("isBasicUser")
    @Expose
    private Integer isBasicUser;

    @SerializedName("empLocation")
    @Expose
    private Integer empLocation;

    @SerializedName("empEmail")
    @Expose
    private String empEmail;

    @SerializedName("reportingManagerEmpID")
    @Expose
    private Object reportingManagerEmpID;

    @SerializedName("empLandLineNo")
    @Expose
    private String empLandLineNo;

    @SerializedName("isTrainee")
    @Expose
    private Integer isTrainee;

    @SerializedName("empLeadingText")
    @Expose
    private Object empLeadingText;

    @SerializedName("isDashBoard")
    @Expose
    private Integer isDashBoard;

    @SerializedName("isFinalSettlementDone")
    @Expose
    private Integer isFinalSettlementDone;

    @SerializedName("hrusergroupID")
    @Expose
    private Object hrusergroupID;

    @SerializedName("employmentType")
    @Expose
    private Integer employmentType;

    @SerializedName("isSuperAdmin")
    @Expose
    private Integer isSuperAdmin;

    /**
     * The key starts with a letter, so the field can keep the digit inside its name, unlike the
     * "3rdPartyCompanyName" key further down.
     */
    @SerializedName("is3rdParty")
    @Expose
    private Integer is3rdParty;

    /**
     * Unlike createdDateTime and empDateJoined, this date-like field is an Object. A JSON string
     * here comes back as String, but a number would come back as Double.
     */
    @SerializedName("empDateRegistered")
    @Expose
    private Object empDateRegistered;

    @SerializedName("empName")
    @Expose
    private String empName;

    @SerializedName("employeeGrade")
    @Expose
    private Integer employeeGrade;

    @SerializedName("isSupportAdmin")
    @Expose
    private Integer isSupportAdmin;

    @SerializedName("empCompanySystemID")
    @Expose
    private Integer empCompanySystemID;

    @SerializedName("isApproval")
    @Expose
    private Integer isApproval;

    @SerializedName("empCompanyID")
    @Expose
    private String empCompanyID;

    @SerializedName("profileImage")
    @Expose
    private String profileImage;

    @SerializedName("designation")
    @Expose
    private Integer designation;

    /**
     * String, so the value is kept as the server formatted it. Two values can only be ordered
     * reliably after parsing them.
     */
    @SerializedName("createdDateTime")
    @Expose
    private String createdDateTime;

    @SerializedName("extNo")
    @Expose
    private Object extNo;

    @SerializedName("excludeObjectivesYN")
    @Expose
    private Integer excludeObjectivesYN;

    @SerializedName("religion")
    @Expose
    private Object religion;

    @SerializedName("modifiedUserSystemID")
    @Expose
    private Object modifiedUserSystemID;

    /**
     * The key keeps its underscore suffix while the field drops it. The SerializedName mapping is
     * what joins the two, and the same applies to the other "_O" keys below.
     */
    @SerializedName("empFamilyName_O")
    @Expose
    private Object empFamilyNameO;

    @SerializedName("empName_O")
    @Expose
    private Object empNameO;

    @SerializedName("empFirstName")
    @Expose
    private Object empFirstName;

    @SerializedName("empFatherName_O")
    @Expose
    private Object empFatherNameO;

    @SerializedName("empFatherName")
    @Expose
    private Object empFatherName;

    @SerializedName("empTelOffice")
    @Expose
    private String empTelOffice;

    @SerializedName("empFamilyName")
    @Expose
    private Object empFamilyName;

    @SerializedName("empFirstName_O")
    @Expose
    private Object empFirstNameO;

    @SerializedName("empSurname_O")
    @Expose
    private Object empSurnameO;

    /**
     * Held as a String while employeeSystemID is an Integer. A JSON number sent here is still
     * accepted, because Gson's String adapter reads a number token as its text.
     */
    @SerializedName("empID")
    @Expose
    private String empID;

    @SerializedName("empInitial")
    @Expose
    private Object empInitial;

    @SerializedName("empDepartment")
    @Expose
    private Integer empDepartment;

    @SerializedName("empFullName")
    @Expose
    private Object empFullName;

    @SerializedName("designationCategoryID")
    @Expose
    private Integer designationCategoryID;

    @SerializedName("serviceLine")
    @Expose
    private String serviceLine;

    @SerializedName("empTelMobile")
    @Expose
    private String empTelMobile;

    /**
     * A null here means the key was absent or JSON null, not zero. Code that compares it with an
     * int must check for null first.
     */
    @SerializedName("userGroupID")
    @Expose
    private Integer userGroupID;

    @SerializedName("empFax")
    @Expose
    private String empFax;

    @SerializedName("isLoggedOutFailYN")
    @Expose
    private Integer isLoggedOutFailYN;

    @SerializedName("employeeSystemID")
    @Expose
    private Integer employeeSystemID;

    @SerializedName("opRptManagerAccess")
    @Expose
    private Integer opRptManagerAccess;

    @SerializedName("empActive")
    @Expose
    private Integer empActive;

    @SerializedName("isLoggedIn")
    @Expose
    private Integer isLoggedIn;

    /**
     * String like createdDateTime, so no parsing happens on decode.
     */
    @SerializedName("empDateJoined")
    @Expose
    private String empDateJoined;

    @SerializedName("empRegion")
    @Expose
    private Integer empRegion;

    /**
     * Gson decodes the nested JSON object into a Job using Job's own field mappings. The field is
     * null when the key is absent or JSON null, so callers must check before dereferencing.
     */
    @SerializedName("job")
    @Expose
    private Job job;

    @SerializedName("isLock")
    @Expose
    private Integer isLock;

    /**
     * The key mixes an underscore and capitals, while the Java field uses camel case. Only this
     * exact key string fills it.
     */
    @SerializedName("isHR_admin")
    @Expose
    private Integer isHRAdmin;

    @SerializedName("isHSEadmin")
    @Expose
    private Integer isHSEadmin;

    @SerializedName("empDateTerminated")
    @Expose
    private Object empDateTerminated;

    @SerializedName("empManagerAttached")
    @Expose
    private Object empManagerAttached;

    /**
     * A Java identifier cannot start with a digit, so the field gets a leading underscore.
     * SerializedName still binds it to the digit-first JSON key.
     */
    @SerializedName("3rdPartyCompanyName")
    @Expose
    private Object _3rdPartyCompanyName;

    /**
     * Returns the boxed value or null. Assigning the result to an int without a null check throws
     * NullPointerException when the key was missing.
     */
    public Integer getCreatedByUserSystemID() {
        return createdByUserSystemID;
    }

    public void setCreatedByUserSystemID(Integer createdByUserSystemID) {
        this.createdByUserSystemID = createdByUserSystemID;
    }

    /**
     * The returned type depends on the JSON: for example, 17 in the payload returns the Double
     * 17.0. Check with instanceof before casting.
     */
    public Object getReportingManagerSystemID() {
        return reportingManagerSystemID;
    }

    public void setReportingManagerSystemID(Object reportingManagerSystemID) {
        // Accepts any object. A later toJson writes it using its runtime type, so a Map is written
        // as a JSON object and a String as a JSON string.
        this.reportingManagerSystemID = reportingManagerSystemID;
    }

    public Object getEmpSurname() {
        return empSurname;
    }

    public void setEmpSurname(Object empSurname) {
        this.empSurname = empSurname;
    }

    public Integer getActivationFlag() {
        return activationFlag;
    }

    public void setActivationFlag(Integer activationFlag) {
        this.activationFlag = activationFlag;
    }

    public Object getLogingFlag() {
        return logingFlag;
    }

    public void setLogingFlag(Object logingFlag) {
        this.logingFlag = logingFlag;
    }

    public Integer getEmpLoginActive() {
        return empLoginActive;
    }

    public void setEmpLoginActive(Integer empLoginActive) {
        this.empLoginActive = empLoginActive;
    }

    public Integer getSerial() {
        return serial;
    }

    public void setSerial(Integer serial) {
        this.serial = serial;
    }

    public Integer getIsConsultant() {
        return isConsultant;
    }

    public void setIsConsultant(Integer isConsultant) {
        this.isConsultant = isConsultant;
    }

    public Integer getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(Integer isAdmin) {
        this.isAdmin = isAdmin;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public Integer getMachineID() {
        return machineID;
    }

    public void setMachineID(Integer machineID) {
        this.machineID = machineID;
    }

    public Integer getNationality() {
        return nationality;
    }

    public void setNationality(Integer nationality) {
        this.nationality = nationality;
    }

    public Integer getServiceLineSystemID() {
        return serviceLineSystemID;
    }

    public void setServiceLineSystemID(Integer serviceLineSystemID) {
        this.serviceLineSystemID = serviceLineSystemID;
    }

    public Object getActivationCode() {
        return activationCode;
    }

    public void setActivationCode(Object activationCode) {
        this.activationCode = activationCode;
    }

    public String getEmpUserName() {
        return empUserName;
    }

    public void setEmpUserName(String empUserName) {
        this.empUserName = empUserName;
    }

    public Integer getEmpCountry() {
        return empCountry;
    }

    public void setEmpCountry(Integer empCountry) {
        this.empCountry = empCountry;
    }

    public Integer getDischaregedYN() {
        // Returns the value of the key exactly as it was bound above.
        return discharegedYN;
    }

    public void setDischaregedYN(Integer discharegedYN) {
        this.discharegedYN = discharegedYN;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public Integer getIsManager() {
        return isManager;
    }

    public void setIsManager(Integer isManager) {
        this.isManager = isManager;
    }

    public Integer getIsLeadershipBoardEmp() {
        return isLeadershipBoardEmp;
    }

    public void setIsLeadershipBoardEmp(Integer isLeadershipBoardEmp) {
        this.isLeadershipBoardEmp = isLeadershipBoardEmp;
    }

    public String getEmpTitle() {
        return empTitle;
    }

    public void setEmpTitle(String empTitle) {
        this.empTitle = empTitle;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getEmpPassword() {
        return empPassword;
    }

    public void setEmpPassword(String empPassword) {
        // Replaces the held value. A null set here is left out of toJson output unless the Gson
        // instance was built with serializeNulls.
        this.empPassword = empPassword;
    }

    public Integer getIsBasicUser() {
        return isBasicUser;
    }

    public void setIsBasicUser(Integer isBasicUser) {
        this.isBasicUser = isBasicUser;
    }

    public Integer getEmpLocation() {
        return empLocation;
    }

    public void setEmpLocation(Integer empLocation) {
        this.empLocation = empLocation;
    }

    public String getEmpEmail() {
        return empEmail;
    }

    public void setEmpEmail(String empEmail) {
        this.empEmail = empEmail;
    }

    public Object getReportingManagerEmpID() {
        return reportingManagerEmpID;
    }

    public void setReportingManagerEmpID(Object reportingManagerEmpID) {
        this.reportingManagerEmpID = reportingManagerEmpID;
    }

    public String getEmpLandLineNo() {
        return empLandLineNo;
    }

    public void setEmpLandLineNo(String empLandLineNo) {
        this.empLandLineNo = empLandLineNo;
    }

    public Integer getIsTrainee() {
        return isTrainee;
    }

    public void setIsTrainee(Integer isTrainee) {
        this.isTrainee = isTrainee;
    }

    public Object getEmpLeadingText() {
        return empLeadingText;
    }

    public void setEmpLeadingText(Object empLeadingText) {
        this.empLeadingText = empLeadingText;
    }

    public Integer getIsDashBoard() {
        return isDashBoard;
    }

    public void setIsDashBoard(Integer isDashBoard) {
        this.isDashBoard = isDashBoard;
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

    public Integer getIsSuperAdmin() {
        return isSuperAdmin;
    }

    public void setIsSuperAdmin(Integer isSuperAdmin) {
        this.isSuperAdmin = isSuperAdmin;
    }

    public Integer getIs3rdParty() {
        // The getter name keeps the digit because it follows the word "Is", which is legal inside
        // a Java identifier.
        return is3rdParty;
    }

    public void setIs3rdParty(Integer is3rdParty) {
        this.is3rdParty = is3rdParty;
    }

    public Object getEmpDateRegistered() {
        // Returns whatever type Gson chose, which is usually a String for textual dates. Use
        // instanceof before treating it as one.
        return empDateRegistered;
    }

    public void setEmpDateRegistered(Object empDateRegistered) {
        this.empDateRegistered = empDateRegistered;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public Integer getEmployeeGrade() {
        return employeeGrade;
    }

    public void setEmployeeGrade(Integer employeeGrade) {
        this.employeeGrade = employeeGrade;
    }

    public Integer getIsSupportAdmin() {
        return isSupportAdmin;
    }

    public void setIsSupportAdmin(Integer isSupportAdmin) {
        this.isSupportAdmin = isSupportAdmin;
    }

    public Integer getEmpCompanySystemID() {
        return empCompanySystemID;
    }

    public void setEmpCompanySystemID(Integer empCompanySystemID) {
        this.empCompanySystemID = empCompanySystemID;
    }

    public Integer getIsApproval() {
        return isApproval;
    }

    public void setIsApproval(Integer isApproval) {
        this.isApproval = isApproval;
    }

    public String getEmpCompanyID() {
        return empCompanyID;
    }

    public void setEmpCompanyID(String empCompanyID) {
        this.empCompanyID = empCompanyID;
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

    public String getCreatedDateTime() {
        // Returns the unparsed string exactly as decoded.
        return createdDateTime;
    }

    public void setCreatedDateTime(String createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public Object getExtNo() {
        return extNo;
    }

    public void setExtNo(Object extNo) {
        this.extNo = extNo;
    }

    public Integer getExcludeObjectivesYN() {
        return excludeObjectivesYN;
    }

    public void setExcludeObjectivesYN(Integer excludeObjectivesYN) {
        this.excludeObjectivesYN = excludeObjectivesYN;
    }

    public Object getReligion() {
        return religion;
    }

    public void setReligion(Object religion) {
        this.religion = religion;
    }

    public Object getModifiedUserSystemID() {
        return modifiedUserSystemID;
    }

    public void setModifiedUserSystemID(Object modifiedUserSystemID) {
        this.modifiedUserSystemID = modifiedUserSystemID;
    }

    public Object getEmpFamilyNameO() {
        // Returns the value read from the "empFamilyName_O" key, not from "empFamilyName". Those
        // two keys fill separate fields.
        return empFamilyNameO;
    }

    public void setEmpFamilyNameO(Object empFamilyNameO) {
        this.empFamilyNameO = empFamilyNameO;
    }

    public Object getEmpNameO() {
        return empNameO;
    }

    public void setEmpNameO(Object empNameO) {
        this.empNameO = empNameO;
    }

    public Object getEmpFirstName() {
        return empFirstName;
    }

    public void setEmpFirstName(Object empFirstName) {
        this.empFirstName = empFirstName;
    }

    public Object getEmpFatherNameO() {
        return empFatherNameO;
    }

    public void setEmpFatherNameO(Object empFatherNameO) {
        this.empFatherNameO = empFatherNameO;
    }

    public Object getEmpFatherName() {
        return empFatherName;
    }

    public void setEmpFatherName(Object empFatherName) {
        this.empFatherName = empFatherName;
    }

    public String getEmpTelOffice() {
        return empTelOffice;
    }

    public void setEmpTelOffice(String empTelOffice) {
        this.empTelOffice = empTelOffice;
    }

    public Object getEmpFamilyName() {
        return empFamilyName;
    }

    public void setEmpFamilyName(Object empFamilyName) {
        this.empFamilyName = empFamilyName;
    }

    public Object getEmpFirstNameO() {
        return empFirstNameO;
    }

    public void setEmpFirstNameO(Object empFirstNameO) {
        this.empFirstNameO = empFirstNameO;
    }

    public Object getEmpSurnameO() {
        return empSurnameO;
    }

    public void setEmpSurnameO(Object empSurnameO) {
        this.empSurnameO = empSurnameO;
    }

    public String getEmpID() {
        // Returns the String form even when the JSON sent a number, because the field type is
        // String.
        return empID;
    }

    public void setEmpID(String empID) {
        this.empID = empID;
    }

    public Object getEmpInitial() {
        return empInitial;
    }

    public void setEmpInitial(Object empInitial) {
        this.empInitial = empInitial;
    }

    public Integer getEmpDepartment() {
        return empDepartment;
    }

    public void setEmpDepartment(Integer empDepartment) {
        this.empDepartment = empDepartment;
    }

    public Object getEmpFullName() {
        return empFullName;
    }

    public void setEmpFullName(Object empFullName) {
        this.empFullName = empFullName;
    }

    public Integer getDesignationCategoryID() {
        return designationCategoryID;
    }

    public void setDesignationCategoryID(Integer designationCategoryID) {
        this.designationCategoryID = designationCategoryID;
    }

    public String getServiceLine() {
        return serviceLine;
    }

    public void setServiceLine(String serviceLine) {
        this.serviceLine = serviceLine;
    }

    public String getEmpTelMobile() {
        return empTelMobile;
    }

    public void setEmpTelMobile(String empTelMobile) {
        this.empTelMobile = empTelMobile;
    }

    public Integer getUserGroupID() {
        return userGroupID;
    }

    public void setUserGroupID(Integer userGroupID) {
        this.userGroupID = userGroupID;
    }

    public String getEmpFax() {
        return empFax;
    }

    public void setEmpFax(String empFax) {
        this.empFax = empFax;
    }

    public Integer getIsLoggedOutFailYN() {
        return isLoggedOutFailYN;
    }

    public void setIsLoggedOutFailYN(Integer isLoggedOutFailYN) {
        this.isLoggedOutFailYN = isLoggedOutFailYN;
    }

    public Integer getEmployeeSystemID() {
        // May return null when the key was absent. Compare with equals, not ==, because cached
        // Integer instances make == unreliable above 127.
        return employeeSystemID;
    }

    public void setEmployeeSystemID(Integer employeeSystemID) {
        this.employeeSystemID = employeeSystemID;
    }

    public Integer getOpRptManagerAccess() {
        return opRptManagerAccess;
    }

    public void setOpRptManagerAccess(Integer opRptManagerAccess) {
        this.opRptManagerAccess = opRptManagerAccess;
    }

    public Integer getEmpActive() {
        return empActive;
    }

    public void setEmpActive(Integer empActive) {
        this.empActive = empActive;
    }

    public Integer getIsLoggedIn() {
        return isLoggedIn;
    }

    public void setIsLoggedIn(Integer isLoggedIn) {
        this.isLoggedIn = isLoggedIn;
    }

    public String getEmpDateJoined() {
        return empDateJoined;
    }

    public void setEmpDateJoined(String empDateJoined) {
        this.empDateJoined = empDateJoined;
    }

    public Integer getEmpRegion() {
        return empRegion;
    }

    public void setEmpRegion(Integer empRegion) {
        this.empRegion = empRegion;
    }

    public Job getJob() {
        // Returns the held Job instance itself, so changes made through it show up in this record
        // and in any later toJson.
        return job;
    }

    public void setJob(Job job) {
        // Passing null drops the nested object. With Gson's default settings, the "job" key is
        // then left out of serialized output.
        this.job = job;
    }

    public Integer getIsLock() {
        return isLock;
    }

    public void setIsLock(Integer isLock) {
        this.isLock = isLock;
    }

    public Integer getIsHRAdmin() {
        // Returns the value bound to the "isHR_admin" key.
        return isHRAdmin;
    }

    public void setIsHRAdmin(Integer isHRAdmin) {
        this.isHRAdmin = isHRAdmin;
    }

    public Integer getIsHSEadmin() {
        return isHSEadmin;
    }

    public void setIsHSEadmin(Integer isHSEadmin) {
        this.isHSEadmin = isHSEadmin;
    }

    public Object getEmpDateTerminated() {
        // Object-typed like the other date fields that can be null. A JSON null leaves this null,
        // and that is what is returned.
        return empDateTerminated;
    }

    public void setEmpDateTerminated(Object empDateTerminated) {
        this.empDateTerminated = empDateTerminated;
    }

    public Object getEmpManagerAttached() {
        return empManagerAttached;
    }

    public void setEmpManagerAttached(Object empManagerAttached) {
        this.empManagerAttached = empManagerAttached;
    }

    public Object get3rdPartyCompanyName() {
        // The method name omits the underscore, while the field keeps it only because of the
        // identifier rule. The JSON key is still "3rdPartyCompanyName".
        return _3rdPartyCompanyName;
    }

    public void set3rdPartyCompanyName(Object _3rdPartyCompanyName) {
        // Replaces the value written under "3rdPartyCompanyName" on the next toJson. Its runtime
        // type decides how that value is written.
        this._3rdPartyCompanyName = _3rdPartyCompanyName;
    }
}
