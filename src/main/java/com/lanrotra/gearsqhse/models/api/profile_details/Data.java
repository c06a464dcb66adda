/*
 * Models the data block of a profile-details reply. Gson reads the top-level scalar keys into
 * Integer and String fields, and reads the nested objects under country, location, segment, job,
 * detail, nation and timezone into their own model types in this package. Nothing here computes or
 * checks values: each getter returns the stored reference and each setter replaces it. A missing
 * key or a JSON null leaves the field null, and a chained getter call on a null nested object
 * throws. This type shares its simple name with the login check_user_type Data, so a file using
 * both must qualify one.
 */
package com.lanrotra.gearsqhse.models.api.profile_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    /**
     * This Integer system ID is distinct from the String empID below; both are kept side by side
     * and nothing here relates them.
     */
    @SerializedName("employeeSystemID")
    @Expose
    private Integer employeeSystemID;
    @SerializedName("empID")
    @Expose
    private String empID;
    @SerializedName("empUserName")
    @Expose
    private String empUserName;
    @SerializedName("empName")
    @Expose
    private String empName;
    @SerializedName("empFullName")
    @Expose
    private String empFullName;
    /**
     * Phone numbers are kept as String, so leading zeros or a plus sign survive parsing; an
     * Integer field would lose or reject them.
     */
    @SerializedName("empTelMobile")
    @Expose
    private String empTelMobile;
    @SerializedName("empLandLineNo")
    @Expose
    private String empLandLineNo;
    /**
     * empCountry and empLocation hold only Integer IDs, while the full records arrive separately
     * in the country and location objects; nothing here checks that the IDs and the nested records
     * agree.
     */
    @SerializedName("empCountry")
    @Expose
    private Integer empCountry;
    @SerializedName("empLocation")
    @Expose
    private Integer empLocation;
    @SerializedName("empEmail")
    @Expose
    private String empEmail;
    /**
     * The join date stays the raw String from the JSON; no date parsing happens here, so its
     * format is whatever the reply carries.
     */
    @SerializedName("empDateJoined")
    @Expose
    private String empDateJoined;
    @SerializedName("empCompanySystemID")
    @Expose
    private Integer empCompanySystemID;
    @SerializedName("serviceLineSystemID")
    @Expose
    private Integer serviceLineSystemID;
    /**
     * serviceLine is the only service-line value kept as text; the primary and secondary service
     * lines otherwise appear as Integer IDs.
     */
    @SerializedName("serviceLine")
    @Expose
    private String serviceLine;
    @SerializedName("secondaryServiceLineSystemID")
    @Expose
    private Integer secondaryServiceLineSystemID;
    @SerializedName("religion")
    @Expose
    private Integer religion;
    @SerializedName("empDepartment")
    @Expose
    private Integer empDepartment;
    @SerializedName("designationCategoryID")
    @Expose
    private Integer designationCategoryID;
    /**
     * Boxed and nullable, so compare it with equals or check for null first, since == against an
     * int unboxes it and throws on null.
     */
    @SerializedName("userType")
    @Expose
    private Integer userType;
    /**
     * The reporting manager appears twice, as a String employee ID and as an Integer system ID,
     * mirroring the empID and employeeSystemID pair above.
     */
    @SerializedName("reportingManagerEmpID")
    @Expose
    private String reportingManagerEmpID;
    @SerializedName("reportingManagerSystemID")
    @Expose
    private Integer reportingManagerSystemID;
    @SerializedName("gender")
    @Expose
    private Integer gender;
    /**
     * Kept as the raw String sent under profileImage; no loading or decoding of it happens in this
     * class.
     */
    @SerializedName("profileImage")
    @Expose
    private String profileImage;
    @SerializedName("designation")
    @Expose
    private Integer designation;
    /**
     * nationality is an Integer ID here, while the nested nation object below carries a String
     * nationality of its own; the two share a name but not a type.
     */
    @SerializedName("nationality")
    @Expose
    private Integer nationality;
    /**
     * country and nation map to two separate classes with identical fields, so a Country instance
     * cannot be assigned to nation, or the reverse.
     */
    @SerializedName("country")
    @Expose
    private Country country;
    @SerializedName("location")
    @Expose
    private Location location;
    @SerializedName("segment")
    @Expose
    private Segment segment;
    /**
     * job is the Job record, whose designation is a String title, whereas the designation field
     * above is an Integer.
     */
    @SerializedName("job")
    @Expose
    private Job job;
    /**
     * detail holds the Detail record, which repeats employeeSystemID; Gson fills both copies
     * independently, so nothing keeps them equal.
     */
    @SerializedName("detail")
    @Expose
    private Detail detail;
    @SerializedName("nation")
    @Expose
    private Nation nation;
    @SerializedName("timezone")
    @Expose
    private Timezone timezone;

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

    public String getEmpUserName() {
        return empUserName;
    }

    public void setEmpUserName(String empUserName) {
        this.empUserName = empUserName;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getEmpFullName() {
        return empFullName;
    }

    public void setEmpFullName(String empFullName) {
        this.empFullName = empFullName;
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

    public Integer getEmpCountry() {
        return empCountry;
    }

    public void setEmpCountry(Integer empCountry) {
        this.empCountry = empCountry;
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

    public String getEmpDateJoined() {
        return empDateJoined;
    }

    public void setEmpDateJoined(String empDateJoined) {
        this.empDateJoined = empDateJoined;
    }

    public Integer getEmpCompanySystemID() {
        return empCompanySystemID;
    }

    public void setEmpCompanySystemID(Integer empCompanySystemID) {
        this.empCompanySystemID = empCompanySystemID;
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

    public Integer getSecondaryServiceLineSystemID() {
        return secondaryServiceLineSystemID;
    }

    public void setSecondaryServiceLineSystemID(Integer secondaryServiceLineSystemID) {
        this.secondaryServiceLineSystemID = secondaryServiceLineSystemID;
    }

    public Integer getReligion() {
        return religion;
    }

    public void setReligion(Integer religion) {
        this.religion = religion;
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

    /**
     * Returns the nested object itself rather than a copy, so changes made through it show up in
     * this instance.
     */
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

    public Timezone getTimezone() {
        return timezone;
    }

    public void setTimezone(Timezone timezone) {
        this.timezone = timezone;
    }

}
