/*
 * Gson-mapped user record returned by the user info request: employee IDs, name, email, image,
 * country and location codes, service line, a nested Company, Timezone and CompanyStructure, and a
 * central DB company ID. Gson fills every field from the JSON key named in its annotation, and the
 * accessors only read or replace the stored values. getUserCompany is the one derived value: it
 * takes the nested company's system ID, resolves it through UserCompany.findByKey, and falls back
 * to GENERAL when no constant matches.
 */
package com.lanrotra.gearsqhse.models.api.user_info;

import com.lanrotra.gearsqhse.models.api.profile_details.Timezone;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInfoResponse {

    /**
     * Boxed Integer fields such as this one stay null when their JSON key is missing or null, so
     * any caller that unboxes one must check it first.
     */
    @SerializedName("empCompanySystemID")
    @Expose
    private Integer empCompanySystemID;
    @SerializedName("employeeSystemID")
    @Expose
    private Integer employeeSystemID;
    @SerializedName("empID")
    @Expose
    private String empID;
    @SerializedName("empName")
    @Expose
    private String empName;
    /**
     * Kept as the raw string received; nothing in this class loads or checks it.
     */
    @SerializedName("profileImage")
    @Expose
    private String profileImage;
    /**
     * Country and location arrive as numeric codes, not as names or nested objects.
     */
    @SerializedName("empCountry")
    @Expose
    private Integer empCountry;
    @SerializedName("empLocation")
    @Expose
    private Integer empLocation;
    @SerializedName("serviceLineSystemID")
    @Expose
    private Integer serviceLineSystemID;
    /**
     * Source of the ID that getUserCompany resolves; Gson leaves it null when the key is absent.
     */
    @SerializedName("company")
    @Expose
    private Company company;
    @SerializedName("empEmail")
    @Expose
    private String empEmail;
    @SerializedName("timezone")
    @Expose
    private Timezone timezone;
    /**
     * Kept apart from the nested company's own system ID; getUserCompany does not read this field.
     */
    @SerializedName("centralDBCompanyID")
    @Expose
    private Integer centralDBCompanyID;
    /**
     * Mapped from the snake_case key company_structure, unlike the camelCase keys of the other
     * fields.
     */
    @SerializedName("company_structure")
    @Expose
    private CompanyStructure companyStructure;

    /**
     *
     * @return
     *     The empCompanySystemID
     */
    public Integer getEmpCompanySystemID() {
        return empCompanySystemID;
    }

    /**
     *
     * @param empCompanySystemID
     *     The empCompanySystemID
     */
    public void setEmpCompanySystemID(Integer empCompanySystemID) {
        this.empCompanySystemID = empCompanySystemID;
    }


    /**
     *
     * @return
     *     The employeeSystemID
     */
    public Integer getEmployeeSystemID() {
        return employeeSystemID;
    }

    /**
     *
     * @param employeeSystemID
     *     The employeeSystemID
     */
    public void setEmployeeSystemID(Integer employeeSystemID) {
        this.employeeSystemID = employeeSystemID;
    }

    /**
     *
     * @return
     *     The empID
     */
    public String getEmpID() {
        return empID;
    }

    /**
     *
     * @param empID
     *     The empID
     */
    public void setEmpID(String empID) {
        this.empID = empID;
    }

    /**
     *
     * @return
     *     The empName
     */
    public String getEmpName() {
        return empName;
    }

    /**
     *
     * @param empName
     *     The empName
     */
    public void setEmpName(String empName) {
        this.empName = empName;
    }

    /**
     *
     * @return
     *     The profileImage
     */
    public String getProfileImage() {
        return profileImage;
    }

    /**
     *
     * @param profileImage
     *     The profileImage
     */
    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    /**
     *
     * @return
     *     The empCountry
     */
    public Integer getEmpCountry() {
        return empCountry;
    }

    /**
     *
     * @param empCountry
     *     The empCountry
     */
    public void setEmpCountry(Integer empCountry) {
        this.empCountry = empCountry;
    }

    /**
     *
     * @return
     *     The empLocation
     */
    public Integer getEmpLocation() {
        return empLocation;
    }

    /**
     *
     * @param empLocation
     *     The empLocation
     */
    public void setEmpLocation(Integer empLocation) {
        this.empLocation = empLocation;
    }

    /**
     *
     * @return
     *     The serviceLineSystemID
     */
    public Integer getServiceLineSystemID() {
        return serviceLineSystemID;
    }

    /**
     *
     * @param serviceLineSystemID
     *     The serviceLineSystemID
     */
    public void setServiceLineSystemID(Integer serviceLineSystemID) {
        this.serviceLineSystemID = serviceLineSystemID;
    }

    /**
     *
     * @return
     *     The company
     */
    public Company getCompany() {
        return company;
    }

    /**
     *
     * @param company
     *     The company
     */
    public void setCompany(Company company) {
        this.company = company;
    }

    /**
     *
     * @return
     *     The empEmail
     */
    public String getEmpEmail() {
        return empEmail;
    }

    /**
     *
     * @param empEmail
     *     The empEmail
     */
    public void setEmpEmail(String empEmail) {
        this.empEmail = empEmail;
    }

    /**
     * Returns the UserCompany for the company's companySystemID, or GENERAL if none matches.
     */
    public UserCompany getUserCompany(){
        // The key is looked up twice, once to test for null and once to return the result. An ID
        // with no constant, such as 9, gives GENERAL. A null company throws NullPointerException
        // when getCompanySystemID is called on it.
        return (UserCompany.findByKey(getCompany().getCompanySystemID()) != null)? UserCompany.findByKey(getCompany().getCompanySystemID()): UserCompany.GENERAL;
    }

    /**
     *
     * @return
     *     The timezone
     */
    public Timezone getTimezone() {
        return timezone;
    }

    /**
     *
     * @param timezone
     *     The timezone
     */
    public void setTimezone(Timezone timezone) {
        this.timezone = timezone;
    }

    public Integer getCentralDBCompanyID() {
        return centralDBCompanyID;
    }

    public void setCentralDBCompanyID(Integer centralDBCompanyID) {
        this.centralDBCompanyID = centralDBCompanyID;
    }

    public CompanyStructure getCompanyStructure() {
        return companyStructure;
    }

    public void setCompanyStructure(CompanyStructure companyStructure) {
        this.companyStructure = companyStructure;
    }
}
