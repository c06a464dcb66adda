/*
 * Holds one employee record as Gson binds it from a JSON payload: each field's @SerializedName
 * gives the exact JSON key it is read from and written to, and every field also carries @Expose.
 * Scalar values land in Integer, String or Object fields, while nested JSON objects go into their
 * own model types (company, country, location, job, grade and others) and family details into a
 * list. The class does no parsing or checking of its own: Gson fills the fields by reflection, and
 * each getter returns its field unchanged while each setter assigns it with no validation. Any key
 * missing from the payload leaves its field null.
 */
package com.lanrotra.gearsqhse.models.api.hse_passport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Declares no constructor, so Gson creates instances through the implicit no-argument one before
 * it sets fields. Field initializers, such as the explicit null on familyDetails, run at that
 * point and are then overwritten only for keys present in the JSON.
 */
public class Master {

    /**
     * Numeric IDs and flags are boxed Integer, so an absent key or a JSON null gives null rather
     * than 0. Unboxing one of them straight into an int, for example in an if test, throws
     * NullPointerException for such a record.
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
     * With a field typed Object, Gson chooses the Java type from the JSON value itself: a string
     * gives a String, any number a Double (so 5 arrives as 5.0), true/false a Boolean, an array a
     * List and an object a map. A caller must check the runtime type before casting.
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
     * The JSON key keeps its underscore ("empName_O") while the Java field drops it, and the
     * annotation is the only link between them. Changing the key text here makes the field quietly
     * stay null instead of failing. The same holds for the other _O fields below.
     */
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
     * The registration and termination dates are typed Object, so they are not parsed into a date
     * type. A JSON string arrives as a String and a number as a Double, and the caller has to
     * interpret either form.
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
    @SerializedName("empEmail")
    @Expose
    private String empEmail;
    /**
     * The numeric empLocation and the nested location object further down are filled from separate
     * keys. Nothing here keeps them consistent, so either can be null without the other. The same
     * applies to empCountry and country, and to nationality and nation.
     */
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
     * Yes/no style flags are Integer, not Boolean. Gson reads a whole JSON number into them. A
     * JSON true/false or a fractional value such as 1.5 in one of these keys makes Gson throw a
     * JsonSyntaxException, which aborts parsing of the whole payload, not just this field.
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
    private Object religion;
    @SerializedName("isLoggedIn")
    @Expose
    private Integer isLoggedIn;
    @SerializedName("isLoggedOutFailYN")
    @Expose
    private Integer isLoggedOutFailYN;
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
    /**
     * A Java identifier cannot start with a digit, so the field takes a leading underscore and the
     * annotation carries the real key "3rdPartyCompanyName". Renaming the field is harmless as
     * long as the annotation keeps that key.
     */
    @SerializedName("3rdPartyCompanyName")
    @Expose
    private Object _3rdPartyCompanyName;
    /**
     * Gender is bound through its own type's mapping, so what the JSON must contain under "gender"
     * is set by that type, not by this class.
     */
    @SerializedName("gender")
    @Expose
    private Gender gender;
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
    @SerializedName("ActivationCode")
    @Expose
    private Object activationCode;
    @SerializedName("ActivationFlag")
    @Expose
    private Integer activationFlag;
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
    @SerializedName("machineID")
    @Expose
    private Integer machineID;
    @SerializedName("createdByUserSystemID")
    @Expose
    private Integer createdByUserSystemID;
    /**
     * The creation time is kept as the raw JSON text. Any ordering or comparison done on it is
     * plain string comparison unless the caller parses it first.
     */
    @SerializedName("createdDateTime")
    @Expose
    private String createdDateTime;
    @SerializedName("modifiedUserSystemID")
    @Expose
    private Integer modifiedUserSystemID;
    /**
     * The timestamp is stored as an unparsed String, in the same way as createdDateTime.
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    /**
     * Gson builds each nested object recursively, using the annotations on that type. If a key is
     * absent or null, the reference stays null, so a chain such as getCompany() followed by a call
     * on its result needs a null check first.
     */
    @SerializedName("company")
    @Expose
    private Company company;
    @SerializedName("country")
    @Expose
    private Country country;
    @SerializedName("location")
    @Expose
    private Location location;
    @SerializedName("detail")
    @Expose
    private Detail detail;
    @SerializedName("nation")
    @Expose
    private Nation nation;
    @SerializedName("segment")
    @Expose
    private Segment segment;
    @SerializedName("job")
    @Expose
    private Job job;
    /**
     * The explicit null matches the field's default. If the payload has no "family_details" key,
     * the field stays null rather than becoming an empty list. A JSON [] gives an empty ArrayList,
     * so callers must handle both null and empty before iterating.
     */
    @SerializedName("family_details")
    @Expose
    private List<FamilyDetail> familyDetails = null;
    /**
     * The key must match the payload exactly as written, "reporting_manger". Any change to the
     * spelling here leaves reportingManager null for every record.
     */
    @SerializedName("reporting_manger")
    @Expose
    private ReportingManager reportingManager;
    /**
     * Like the other nested objects, employeeGrade is null when the key is missing.
     */
    @SerializedName("employee_grade")
    @Expose
    private EmployeeGrade employeeGrade;

    /**
     * Returns the boxed value exactly as Gson or a setter stored it, so null is a normal result
     * for records that lack the key.
     */
    public Integer getEmployeeSystemID() {
        return employeeSystemID;
    }

    /**
     * Stores the argument as given, with no range or null check. Passing null is accepted and
     * reads back as null.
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
     * The accessor names put the digit after the get/set prefix, which is legal Java. They read
     * and write the underscore-prefixed field, and the value's runtime type follows the Object
     * rules noted on the other Object-typed fields.
     */
    public Object get3rdPartyCompanyName() {
        return _3rdPartyCompanyName;
    }

    public void set3rdPartyCompanyName(Object _3rdPartyCompanyName) {
        this._3rdPartyCompanyName = _3rdPartyCompanyName;
    }

    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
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
     * Returns the stored Company instance itself. Changes a caller makes to it are visible through
     * this Master object.
     */
    public Company getCompany() {
        return company;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    public Nation getNation() {
        return nation;
    }

    public void setNation(Nation nation) {
        this.nation = nation;
    }

    public Segment getSegment() {
        return segment;
    }

    public void setSegment(Segment segment) {
        this.segment = segment;
    }

    public Job getJob() {
        return job;
    }

    public void setJob(Job job) {
        this.job = job;
    }

    /**
     * Returns the stored list reference, not a copy. Adding or removing entries through the result
     * changes this object's own family details, and the result may be null.
     */
    public List<FamilyDetail> getFamilyDetails() {
        return familyDetails;
    }

    /**
     * Keeps the caller's list object. Later changes made to that list by the caller show up here,
     * and null is accepted.
     */
    public void setFamilyDetails(List<FamilyDetail> familyDetails) {
        this.familyDetails = familyDetails;
    }

    public ReportingManager getReportingManager() {
        return reportingManager;
    }

    public void setReportingManager(ReportingManager reportingManager) {
        this.reportingManager = reportingManager;
    }

    /**
     * Returns the stored grade object, or null when the payload had no "employee_grade" key.
     */
    public EmployeeGrade getEmployeeGrade() {
        return employeeGrade;
    }

    /**
     * Replaces the grade reference with no validation. Null is allowed.
     */
    public void setEmployeeGrade(EmployeeGrade employeeGrade) {
        this.employeeGrade = employeeGrade;
    }
}
