/*
 * Holds one employee record as Gson decodes it from JSON, and nests the position data in a Job
 * object. Gson matches each JSON key to a field through the string in its SerializedName
 * annotation and fills the private field by reflection. Any field whose key is missing stays null.
 * The same names are used when Gson writes the object back out. Getters and setters only read or
 * assign their own field, with no checks, conversion or shared state, so callers may set fields in
 * any order.
 */
package com.lanrotra.gearsqhse.models.api.journey_plan.journey_plan_form_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The class declares no constructor, so Java supplies a public no-argument one; Gson can use it to
 * create the instance before it assigns the fields.
 */
public class Employee {

    /**
     * Every field is a boxed or reference type, so a key that is absent or sent as JSON null
     * leaves the field null rather than zero. Unboxing an Integer getter's result into an int
     * without a null check throws NullPointerException.
     */
    @SerializedName("employeeSystemID")
    @Expose
    private Integer employeeSystemID;
    /**
     * Identifiers come in two forms here: numeric system IDs held as Integer, and text IDs such as
     * this one held as String. Gson's String adapter also accepts a JSON number for a String field
     * and stores its text, so 1042 is kept as "1042".
     */
    @SerializedName("empID")
    @Expose
    private String empID;
    @SerializedName("serial")
    @Expose
    private Integer serial;
    @SerializedName("empLeadingText")
    @Expose
    private String empLeadingText;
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
    private String empInitial;
    @SerializedName("empName")
    @Expose
    private String empName;
    /**
     * Keys ending in "_O" map to fields without the underscore. The Java name can be renamed
     * freely, but the SerializedName string must match the JSON key exactly, or the field silently
     * stays null.
     */
    @SerializedName("empName_O")
    @Expose
    private String empNameO;
    @SerializedName("empFullName")
    @Expose
    private String empFullName;
    @SerializedName("empSurname")
    @Expose
    private String empSurname;
    @SerializedName("empSurname_O")
    @Expose
    private String empSurnameO;
    @SerializedName("empFirstName")
    @Expose
    private String empFirstName;
    @SerializedName("empFirstName_O")
    @Expose
    private String empFirstNameO;
    @SerializedName("empFamilyName")
    @Expose
    private String empFamilyName;
    @SerializedName("empFamilyName_O")
    @Expose
    private String empFamilyNameO;
    @SerializedName("empFatherName")
    @Expose
    private String empFatherName;
    @SerializedName("empFatherName_O")
    @Expose
    private String empFatherNameO;
    /**
     * For an Object field, Gson chooses the runtime type from the JSON token: an object becomes a
     * LinkedTreeMap, an array an ArrayList, a string a String, a number a Double and a boolean a
     * Boolean. A value of 5 therefore comes back as 5.0, and callers must test the type with
     * instanceof before casting.
     */
    @SerializedName("empManagerAttached")
    @Expose
    private Object empManagerAttached;
    /**
     * Unlike empDateJoined and empDateTerminated, this date is typed Object. A JSON string arrives
     * as a String, but a numeric value arrives as a Double under the rules above.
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
    private String extNo;
    @SerializedName("empFax")
    @Expose
    private String empFax;
    @SerializedName("empEmail")
    @Expose
    private String empEmail;
    /**
     * Location and country are plain Integer codes; this class holds no lookup that turns them
     * into names.
     */
    @SerializedName("empLocation")
    @Expose
    private Integer empLocation;
    @SerializedName("empCountry")
    @Expose
    private Integer empCountry;
    /**
     * Date fields held as String are kept as raw text with no parsing. Any format check,
     * conversion or comparison is left to the caller, and a blank string is stored as blank, not
     * as null.
     */
    @SerializedName("empDateJoined")
    @Expose
    private String empDateJoined;
    @SerializedName("empDateTerminated")
    @Expose
    private String empDateTerminated;
    /**
     * The many status fields are Integer, not Boolean. A JSON true or false cannot be read into
     * them, and Gson fails the whole parse with JsonSyntaxException. A fractional value such as
     * 1.5, or one outside the int range such as 3000000000, fails the same way.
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
    private String serviceLine;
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
     * The key is matched exactly as spelled here, "logingFlag", so the annotation must not be
     * corrected unless the JSON key changes too. The field is typed Object and follows the same
     * runtime-type rules as empManagerAttached.
     */
    @SerializedName("logingFlag")
    @Expose
    private Object logingFlag;
    @SerializedName("isSuperAdmin")
    @Expose
    private Integer isSuperAdmin;
    /**
     * The JSON key and field name "discharegedYN" are spelled identically, and the getter and
     * setter keep that spelling as well.
     */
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
    @SerializedName("empDepartment")
    @Expose
    private Integer empDepartment;
    @SerializedName("designationCategoryID")
    @Expose
    private Integer designationCategoryID;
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
    @SerializedName("reportingManagerEmpID")
    @Expose
    private String reportingManagerEmpID;
    @SerializedName("reportingManagerSystemID")
    @Expose
    private Integer reportingManagerSystemID;
    /**
     * The JSON key starts with a digit and cannot be a Java identifier, so the field takes a
     * leading underscore. Its accessors are get3rdPartyCompanyName and set3rdPartyCompanyName. The
     * mapping depends entirely on the SerializedName string.
     */
    @SerializedName("3rdPartyCompanyName")
    @Expose
    private Object _3rdPartyCompanyName;
    @SerializedName("gender")
    @Expose
    private Integer gender;
    @SerializedName("profileImage")
    @Expose
    private String profileImage;
    /**
     * Here "designation" is an Integer, while Job maps the same key to a String. Each class has
     * its own mapping, so the types do not conflict, but a field moved between the classes must
     * keep the type its JSON carries.
     */
    @SerializedName("designation")
    @Expose
    private Integer designation;
    @SerializedName("nationality")
    @Expose
    private Integer nationality;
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
     * The keys "ActivationCode" and "ActivationFlag" begin with a capital letter, while the fields
     * do not. Gson matches names case-sensitively, so the annotations must keep the capital or
     * both fields stay null.
     */
    @SerializedName("ActivationCode")
    @Expose
    private Object activationCode;
    @SerializedName("ActivationFlag")
    @Expose
    private Integer activationFlag;
    /**
     * The key "isHR_admin" maps to a field spelled isHRAdmin, so code that searches by JSON key
     * text will not find the Java name directly.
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
    private Integer employeeGrade;
    @SerializedName("machineID")
    @Expose
    private Integer machineID;
    @SerializedName("empRegion")
    @Expose
    private Integer empRegion;
    @SerializedName("createdByUserSystemID")
    @Expose
    private Integer createdByUserSystemID;
    /**
     * The audit fields createdDateTime, modifiedUserSystemID and timestamp also appear in Job.
     * Each pair is filled only from its own JSON object, so the employee's values and the job's
     * values can differ.
     */
    @SerializedName("createdDateTime")
    @Expose
    private String createdDateTime;
    @SerializedName("modifiedUserSystemID")
    @Expose
    private Integer modifiedUserSystemID;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    /**
     * Gson decodes the nested "job" object recursively into a Job. If the key is absent or null,
     * this stays null, so check getJob() for null before calling anything on it. An empty object
     * {} yields a Job whose fields are all null.
     */
    @SerializedName("job")
    @Expose
    private Job job;

    public Integer getEmployeeSystemID() {
        return employeeSystemID;
    }

    /**
     * Setters accept null and any value without range checks. When the object is serialized,
     * whatever was set is written out, and null fields are skipped unless the Gson instance was
     * built with serializeNulls.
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

    public String getEmpLeadingText() {
        return empLeadingText;
    }

    public void setEmpLeadingText(String empLeadingText) {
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

    public String getEmpInitial() {
        return empInitial;
    }

    public void setEmpInitial(String empInitial) {
        this.empInitial = empInitial;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getEmpNameO() {
        return empNameO;
    }

    public void setEmpNameO(String empNameO) {
        this.empNameO = empNameO;
    }

    public String getEmpFullName() {
        return empFullName;
    }

    public void setEmpFullName(String empFullName) {
        this.empFullName = empFullName;
    }

    public String getEmpSurname() {
        return empSurname;
    }

    public void setEmpSurname(String empSurname) {
        this.empSurname = empSurname;
    }

    public String getEmpSurnameO() {
        return empSurnameO;
    }

    public void setEmpSurnameO(String empSurnameO) {
        this.empSurnameO = empSurnameO;
    }

    public String getEmpFirstName() {
        return empFirstName;
    }

    public void setEmpFirstName(String empFirstName) {
        this.empFirstName = empFirstName;
    }

    public String getEmpFirstNameO() {
        return empFirstNameO;
    }

    public void setEmpFirstNameO(String empFirstNameO) {
        this.empFirstNameO = empFirstNameO;
    }

    public String getEmpFamilyName() {
        return empFamilyName;
    }

    public void setEmpFamilyName(String empFamilyName) {
        this.empFamilyName = empFamilyName;
    }

    public String getEmpFamilyNameO() {
        return empFamilyNameO;
    }

    public void setEmpFamilyNameO(String empFamilyNameO) {
        this.empFamilyNameO = empFamilyNameO;
    }

    public String getEmpFatherName() {
        return empFatherName;
    }

    public void setEmpFatherName(String empFatherName) {
        this.empFatherName = empFatherName;
    }

    public String getEmpFatherNameO() {
        return empFatherNameO;
    }

    public void setEmpFatherNameO(String empFatherNameO) {
        this.empFatherNameO = empFatherNameO;
    }

    /**
     * Object getters return the stored instance itself, so a Map or List read from here is shared.
     * Changes made through it show up in this Employee and in any later serialization.
     */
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

    public String getExtNo() {
        return extNo;
    }

    public void setExtNo(String extNo) {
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

    public String getEmpDateTerminated() {
        return empDateTerminated;
    }

    public void setEmpDateTerminated(String empDateTerminated) {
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

    public String getServiceLine() {
        return serviceLine;
    }

    public void setServiceLine(String serviceLine) {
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

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Returns the same Job instance held by this Employee, so setters called on the result change
     * this record's nested data.
     */
    public Job getJob() {
        return job;
    }

    /**
     * Stores the caller's reference rather than a copy, so later changes to that Job are visible
     * here. Passing null drops the nested object.
     */
    public void setJob(Job job) {
        this.job = job;
    }
}
