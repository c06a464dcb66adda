/*
 * Carries one employee account record as it appears in a JSON report payload, and Gson binds it
 * field by field through the key named in each field's annotation. Gson fills it by reflection
 * when deserializing and reads it back when serializing. The getters and setters only copy
 * references, with no validation, defaulting or derived values. Field types follow what the
 * payload is expected to hold: String for text and most identifiers, boxed Integer for numeric
 * flags so an absent key stays null, and Object for keys whose shape the class leaves open.
 */
package com.lanrotra.gearsqhse.models.api.reports.almaha;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson uses the implicit no-argument one, and every field starts
 * null until a JSON key or a setter fills it.
 */
public class CreatedBy {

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
 * Typed as Object, so Gson picks the Java type from the JSON token: a string becomes String, a
 * number Double, an object a map, an array a list, and null stays null. Callers must check the
 * runtime type before casting.
 */
@SerializedName("empLeadingText")
@Expose
private Object empLeadingText;
/**
 * Serialized like any other field, so whatever this holds goes into any JSON produced from this
 * object.
 */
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
 * The JSON key ends in an underscore suffix and the annotation maps it onto a Java-style name.
 * Renaming the field is harmless, but changing the key string breaks the binding.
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
/**
 * Like the other _O keys, this one is mapped to a name without the underscore, so search for the
 * JSON spelling in the annotations, not in the field names.
 */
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
 * Unlike empDateJoined, this date is Object, so it takes whatever token type arrives and no date
 * format is enforced.
 */
@SerializedName("empDateRegistered")
@Expose
private Object empDateRegistered;
@SerializedName("empTelOffice")
@Expose
private String empTelOffice;
/**
 * Phone numbers are Strings, so plus signs and spacing survive, and a JSON number sent here is
 * stored as its text, for example 123 becomes "123".
 */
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
@SerializedName("empLocation")
@Expose
private String empLocation;
@SerializedName("empCountry")
@Expose
private String empCountry;
/**
 * Dates are not parsed: this field holds the JSON text as-is.
 */
@SerializedName("empDateJoined")
@Expose
private String empDateJoined;
@SerializedName("empDateTerminated")
@Expose
private Object empDateTerminated;
/**
 * Boxed Integer fields take JSON numbers, and a quoted numeric value such as "1" also parses. An
 * absent or null key gives null, while a fractional number such as 1.5 or non-numeric text makes
 * Gson fail the whole parse with a JsonSyntaxException.
 */
@SerializedName("empLoginActive")
@Expose
private Integer empLoginActive;
/**
 * Unlike empLoginActive, this flag is a String, so Gson accepts a JSON number or boolean here and
 * stores its text, for example 1 becomes "1".
 */
@SerializedName("empActive")
@Expose
private String empActive;
@SerializedName("userGroupID")
@Expose
private Integer userGroupID;
/**
 * Company and service-line identifiers stay String even when numeric, so comparing them with
 * Integer fields in this record needs a conversion.
 */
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
/**
 * Like the other Integer flags, assigning it to an int unboxes it, which throws
 * NullPointerException when the key was missing.
 */
@SerializedName("isLoggedIn")
@Expose
private Integer isLoggedIn;
/**
 * Fields ending in YN are Integers, not Strings, so a payload sending the text "Y" or "N" would
 * fail to parse.
 */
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
/**
 * Unlike userGroupID, which is an Integer, this is Object, so a number arrives as a Double such as
 * 3.0 and needs a cast and intValue.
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
 * Manager references are Object, so an id sent as a number reads back as a Double while one sent
 * as text stays a String. Normalize both before comparing.
 */
@SerializedName("reportingManagerEmpID")
@Expose
private Object reportingManagerEmpID;
@SerializedName("reportingManagerSystemID")
@Expose
private Object reportingManagerSystemID;
/**
 * A Java identifier cannot start with a digit, so the field takes a leading underscore while the
 * annotation keeps the key 3rdPartyCompanyName. The accessors drop the underscore.
 */
@SerializedName("3rdPartyCompanyName")
@Expose
private Object _3rdPartyCompanyName;
@SerializedName("gender")
@Expose
private String gender;
@SerializedName("profileImage")
@Expose
private String profileImage;
@SerializedName("designation")
@Expose
private String designation;
@SerializedName("nationality")
@Expose
private String nationality;
/**
 * The role flags from here to isHSEadmin are independent Integers; nothing in this class keeps
 * them consistent with each other or with userType.
 */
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
 * This key and ActivationFlag start with a capital letter in the payload, unlike the field names;
 * only the annotation keeps them matched.
 */
@SerializedName("ActivationCode")
@Expose
private Object activationCode;
@SerializedName("ActivationFlag")
@Expose
private Integer activationFlag;
/**
 * Mapped from isHR_admin; the Java name drops the underscore and upper-cases the suffix.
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
 * Unlike most identifiers here, which are Strings, this one and empRegion are Integers. A quoted
 * numeric value still parses, but text such as an alphanumeric code fails.
 */
@SerializedName("machineID")
@Expose
private Integer machineID;
@SerializedName("empRegion")
@Expose
private Integer empRegion;
@SerializedName("createdByUserSystemID")
@Expose
private String createdByUserSystemID;
/**
 * Audit values are kept as raw text; nothing here parses createdDateTime or timestamp into a date
 * type.
 */
@SerializedName("createdDateTime")
@Expose
private String createdDateTime;
/**
 * Object, unlike createdByUserSystemID's String, so a numeric value here comes back as a Double,
 * e.g. 12 reads as 12.0.
 */
@SerializedName("modifiedUserSystemID")
@Expose
private Object modifiedUserSystemID;
@SerializedName("timestamp")
@Expose
private String timestamp;

public String getEmployeeSystemID() {
return employeeSystemID;
}

/**
 * Setters store the given reference without checks, so passing null clears the value. Gson then
 * leaves the key out of its output unless the instance is built with serializeNulls.
 */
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
 * Returns whatever Gson stored for an Object field, which may be a String, a Double, a map, a list
 * or null.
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

/**
 * Returns the raw token, so a date sent as text comes back as a String that the caller must parse.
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

/**
 * Returns the boxed value. Comparing two Integers with == compares references, so use equals, or
 * intValue after a null check.
 */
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

/**
 * Returns text only; this record holds no Country object, so any lookup by nationality is up to
 * the caller.
 */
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

/**
 * May return null when the key was absent, so unbox only after a check.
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

/**
 * Returns the raw text; comparing two values as Strings orders them character by character, not by
 * time.
 */
public String getTimestamp() {
return timestamp;
}

public void setTimestamp(String timestamp) {
this.timestamp = timestamp;
}

}
