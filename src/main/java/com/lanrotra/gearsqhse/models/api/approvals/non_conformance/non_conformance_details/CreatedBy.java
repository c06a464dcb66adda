/*
 * Plain data holder that Gson fills from one JSON object and can write back out. Each field is
 * bound to a JSON key through @SerializedName; @Expose only has an effect when the Gson instance
 * is built to exclude unannotated fields. Keys absent from the JSON leave their fields null,
 * because every field is a reference type with no initializer. The get/set pairs add no
 * validation, conversion or copying. Values pass through exactly as Gson produced them, and the
 * nested job object arrives as a Job instance.
 */
package com.lanrotra.gearsqhse.models.api.approvals.non_conformance.non_conformance_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Declares no constructor, so Gson creates instances through the implicit no-argument constructor
 * and then sets fields reflectively. A freshly built instance therefore has every field null until
 * Gson or a setter fills it. Callers must null-check before using any value, and before unboxing
 * any Integer.
 */
public class CreatedBy {

    /**
     * Gson matches key names case-sensitively. This key and ActivationFlag begin with a capital
     * letter while the rest of the keys are camelCase. A payload sending activationCode in lower
     * case would leave this field null without any error.
     */
    @SerializedName("ActivationCode")
    @Expose
    private Object activationCode;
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
     * The field name and its accessors copy the key spelling discharegedYN exactly. Renaming the
     * Java field is safe only while this annotation keeps the same key string.
     */
    @SerializedName("discharegedYN")
    @Expose
    private Integer discharegedYN;
    @SerializedName("empActive")
    @Expose
    private Integer empActive;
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
     * Kept as the raw String from the JSON. Any date parsing or formatting is left to whoever
     * reads it, and a JSON number here would be read as its text form.
     */
    @SerializedName("empDateJoined")
    @Expose
    private String empDateJoined;
    /**
     * This field and empDateTerminated are Object rather than String, so their runtime type
     * depends on the payload. Code that casts them to String fails with ClassCastException if a
     * number or object arrives instead.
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
     * The key ends in _O while the Java field drops the underscore. Only the annotation links the
     * two, so removing it would make Gson look for the key empFamilyNameO and leave the field
     * null. The other _O fields follow the same pattern.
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
    /**
     * Text fields like this one stay null when the key is missing and hold an empty String when
     * the JSON value is "". Callers that need to tell absent from blank should check for null
     * first.
     */
    @SerializedName("empName")
    @Expose
    private String empName;
    @SerializedName("empName_O")
    @Expose
    private Object empNameO;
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
    /**
     * Example of the Object number rule: a JSON value 204 arrives as the Double 204.0. Comparing
     * it with Integer 204 through equals returns false, so convert through Number before
     * comparing.
     */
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
     * The is* and *YN flags here are stored as numbers, not booleans. A payload that sends true or
     * false for any of them makes deserialization throw, as described for Integer fields above.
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
     * The JSON key contains an underscore that the field name drops. Only this annotation connects
     * isHR_admin with isHRAdmin.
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
     * The nested JSON object under key job is deserialized into a Job instance. It is null when
     * the key is absent or its value is JSON null. A non-object value such as a string makes the
     * parse fail.
     */
    @SerializedName("job")
    @Expose
    private Job job;
    /**
     * The field and accessor names keep the key spelling logingFlag. Because it is Object-typed, a
     * numeric flag arrives as a Double.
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
    @SerializedName("profileImage")
    @Expose
    private String profileImage;
    @SerializedName("religion")
    @Expose
    private Integer religion;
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
     * Stored as the unparsed String from the payload. Nothing in this class compares or converts
     * it.
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    /**
     * A Java identifier cannot start with a digit, so the field takes a leading underscore. The
     * annotation maps it back to the key 3rdPartyCompanyName. Without the annotation Gson would
     * look for the key _3rdPartyCompanyName instead.
     */
    @SerializedName("3rdPartyCompanyName")
    @Expose
    private Object _3rdPartyCompanyName;
    @SerializedName("userGroupID")
    @Expose
    private Integer userGroupID;
    @SerializedName("userType")
    @Expose
    private Integer userType;


    /**
     * The accessors below are in a different order from the fields above. Every getter returns the
     * stored reference directly, and every setter replaces it. A nested object from a getter, such
     * as a LinkedTreeMap or the Job, is the same instance the holder keeps, so changes to it are
     * visible through this object.
     */
    public Integer getEmployeeSystemID() {
        return employeeSystemID;
    }

    /**
     * Setters accept null and apply no checks. When Gson serializes with default settings, null
     * fields are left out of the output, so setting a field to null removes its key rather than
     * writing null.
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

    /**
     * The return type is Object, so callers must test with instanceof before casting. The same
     * applies to every getter here that returns Object.
     */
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

    /**
     * The Object date from this getter may be a String, a Double, or null, depending on the
     * payload. Formatting it for display needs a type check first.
     */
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
     * Returns the raw joined-date text, or null when the key was missing. Parsing is left to the
     * caller.
     */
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
     * Returns a boxed Integer that is null when the key was absent. Writing if (getIsLoggedIn() ==
     * 1) would throw NullPointerException in that case, so compare with
     * Integer.valueOf(1).equals(...) or check for null first.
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

    /**
     * The accessor names keep the same spelling as the JSON key and field. Code elsewhere calls
     * them by exactly this spelling.
     */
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

    /**
     * Object-typed, so a numeric group id from the payload arrives as a Double, for example 7.0.
     * Convert through Number.intValue() before using it as an int.
     */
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

    /**
     * The method name is legal because the identifier as a whole starts with get and not with the
     * digit. The field keeps its leading underscore because an identifier cannot begin with 3.
     */
    public Object get3rdPartyCompanyName() {
        return _3rdPartyCompanyName;
    }

    /**
     * Accepts any Object, so code that later writes this holder through Gson will output whatever
     * type was stored, whether a String, a number or a map.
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
     * Returns whatever Gson produced for the capitalized ActivationCode key. It is null both when
     * that key was missing and when it was sent in a different case.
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

    /**
     * Returns a boxed Integer that is null when the key was absent. Unboxing it without a check
     * throws NullPointerException.
     */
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
     * The created date is Object-typed. A caller expecting text must check for String before
     * casting.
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

    /**
     * Returns the raw timestamp text. Ordering or comparing these values would need them parsed
     * first, which nothing here does.
     */
    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Returns the nested Job instance itself, not a copy. It is null whenever the payload lacked a
     * job object, so check for null before reading from it.
     */
    public Job getJob() {
        return job;
    }

    /**
     * Replaces the nested object reference. Passing null removes the job key from later Gson
     * output under default settings.
     */
    public void setJob(Job job) {
        this.job = job;
    }

}
