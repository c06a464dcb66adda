/*
 * Carries the details of one injured person attached to a report, as read from JSON by Gson. Most
 * fields are flat values bound by @SerializedName. The fields person, gender, job and national
 * hold nested JSON objects that Gson builds into the Person, Gender, Job___ and National types,
 * and the two bodyPart lists hold arrays. Getters and setters only store and return references,
 * with no validation, defaults or derived values, so any field can be null when its key is
 * missing.
 */
package com.lanrotra.gearsqhse.models.api.view_report.almaha;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InjuredDetail {

    /**
     * Every field is a boxed or reference type, so an absent key leaves null. Unboxing such a
     * value, as in int r = getReportSystemID(), throws NullPointerException.
     */
    @SerializedName("reportSystemID")
    @Expose
    private Integer reportSystemID;
    /**
     * The injured person is identified in several separate fields: system id, employee id string,
     * name, injuredPersonID and the nested person object. They are set independently, and nothing
     * here checks that they agree.
     */
    @SerializedName("injuredPersonEmpSystemID")
    @Expose
    private Integer injuredPersonEmpSystemID;
    @SerializedName("injuredPersonEmpID")
    @Expose
    private String injuredPersonEmpID;
    @SerializedName("injuredPersonName")
    @Expose
    private String injuredPersonName;
    @SerializedName("injuredPersonID")
    @Expose
    private Integer injuredPersonID;
    @SerializedName("designationID")
    @Expose
    private Integer designationID;
    /**
     * designation is Object while designationID is Integer. Gson turns a JSON string into a
     * String, a number into a Double and an object into a map, so callers must check the runtime
     * type before casting.
     */
    @SerializedName("designation")
    @Expose
    private Object designation;
    /**
     * The age is stored as received and is not computed from dateOfBirth, so the two can disagree.
     */
    @SerializedName("age")
    @Expose
    private Integer age;
    @SerializedName("bodyInjuredID")
    @Expose
    private String bodyInjuredID;
    @SerializedName("vehicleDetail")
    @Expose
    private Object vehicleDetail;
    /**
     * Gson matches this field by its annotation, so the lower-case first letter of the field name
     * does not matter. Key matching is case-sensitive, though, so a response that sends
     * "rasExpDate" would leave this field null.
     */
    @SerializedName("RASExpDate")
    @Expose
    private Object rASExpDate;
    @SerializedName("DPExpDate")
    @Expose
    private Object dPExpDate;
    /**
     * This field is typed Object, so a number such as 60 comes back as the Double 60.0, not an
     * Integer.
     */
    @SerializedName("speed")
    @Expose
    private Object speed;
    @SerializedName("medical")
    @Expose
    private Object medical;
    /**
     * Dates here are raw strings; no format is parsed or enforced.
     */
    @SerializedName("dateOfBirth")
    @Expose
    private String dateOfBirth;
    @SerializedName("nationalityID")
    @Expose
    private Integer nationalityID;
    @SerializedName("genderID")
    @Expose
    private Integer genderID;
    @SerializedName("contactName")
    @Expose
    private Object contactName;
    @SerializedName("contactNumber")
    @Expose
    private String contactNumber;
    @SerializedName("employeeIdNumber")
    @Expose
    private String employeeIdNumber;
    /**
     * The three experience counts are kept as given, and none is derived from the others.
     */
    @SerializedName("experienceYears")
    @Expose
    private Integer experienceYears;
    @SerializedName("experienceYearsField")
    @Expose
    private Integer experienceYearsField;
    @SerializedName("experienceYearsCompany")
    @Expose
    private Integer experienceYearsCompany;
    @SerializedName("companyID")
    @Expose
    private String companyID;
    @SerializedName("companySystemID")
    @Expose
    private Integer companySystemID;
    @SerializedName("createdByUserSystemID")
    @Expose
    private Integer createdByUserSystemID;
    @SerializedName("createdDateTime")
    @Expose
    private String createdDateTime;
    @SerializedName("modifiedUserSystemID")
    @Expose
    private Object modifiedUserSystemID;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    /**
     * Stored as a raw Integer; the value it points to is not resolved in this class.
     */
    @SerializedName("injuryAssignedTo")
    @Expose
    private Integer injuryAssignedTo;
    /**
     * The = null initializer matches the default. When the key is missing or null, the list stays
     * null rather than empty, so any loop over it needs a null check first. An element that is not
     * an integer, as in [3, 4.5], makes Gson throw JsonSyntaxException.
     */
    @SerializedName("bodyPart")
    @Expose
    private List<Integer> bodyPart = null;
    /**
     * Declared as a list of Integer like bodyPart, so each element must read as an integer or
     * parsing fails for the whole record.
     */
    @SerializedName("bodyPartNames")
    @Expose
    private List<Integer> bodyPartNames = null;
    /**
     * Held as a plain String; nothing in this class relates it to the bodyPart lists.
     */
    @SerializedName("humanBody")
    @Expose
    private String humanBody;
    /**
     * Gson builds the nested JSON object under this key into a Person. The field is null when the
     * key is absent, so calls made through getPerson() need a guard.
     */
    @SerializedName("person")
    @Expose
    private Person person;
    @SerializedName("gender")
    @Expose
    private Gender gender;
    /**
     * country stays Object, so a JSON object here arrives as a map of keys to values, not as a
     * typed class like gender or national.
     */
    @SerializedName("country")
    @Expose
    private Object country;
    @SerializedName("job")
    @Expose
    private Job___ job;
    @SerializedName("national")
    @Expose
    private National national;

    public Integer getInjuredPersonID() {
        return injuredPersonID;
    }

    public void setInjuredPersonID(Integer injuredPersonID) {
        this.injuredPersonID = injuredPersonID;
    }

    public Integer getReportSystemID() {
        return reportSystemID;
    }

    public void setReportSystemID(Integer reportSystemID) {
        this.reportSystemID = reportSystemID;
    }

    public Integer getInjuryAssignedTo() {
        return injuryAssignedTo;
    }

    public void setInjuryAssignedTo(Integer injuryAssignedTo) {
        this.injuryAssignedTo = injuryAssignedTo;
    }

    public String getInjuredPersonEmpID() {
        return injuredPersonEmpID;
    }

    public void setInjuredPersonEmpID(String injuredPersonEmpID) {
        this.injuredPersonEmpID = injuredPersonEmpID;
    }

    public Integer getInjuredPersonEmpSystemID() {
        return injuredPersonEmpSystemID;
    }

    public void setInjuredPersonEmpSystemID(Integer injuredPersonEmpSystemID) {
        this.injuredPersonEmpSystemID = injuredPersonEmpSystemID;
    }

    public String getInjuredPersonName() {
        return injuredPersonName;
    }

    public void setInjuredPersonName(String injuredPersonName) {
        this.injuredPersonName = injuredPersonName;
    }

    public Integer getDesignationID() {
        return designationID;
    }

    public void setDesignationID(Integer designationID) {
        this.designationID = designationID;
    }

    public Object getDesignation() {
        return designation;
    }

    public void setDesignation(Object designation) {
        this.designation = designation;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String getBodyInjuredID() {
        return bodyInjuredID;
    }

    public void setBodyInjuredID(String bodyInjuredID) {
        this.bodyInjuredID = bodyInjuredID;
    }

    public Object getVehicleDetail() {
        return vehicleDetail;
    }

    public void setVehicleDetail(Object vehicleDetail) {
        this.vehicleDetail = vehicleDetail;
    }

    public Object getRASExpDate() {
        return rASExpDate;
    }

    public void setRASExpDate(Object rASExpDate) {
        this.rASExpDate = rASExpDate;
    }

    public Object getDPExpDate() {
        return dPExpDate;
    }

    public void setDPExpDate(Object dPExpDate) {
        this.dPExpDate = dPExpDate;
    }

    public Object getSpeed() {
        return speed;
    }

    public void setSpeed(Object speed) {
        this.speed = speed;
    }

    public Object getMedical() {
        return medical;
    }

    public void setMedical(Object medical) {
        this.medical = medical;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public Integer getNationalityID() {
        return nationalityID;
    }

    public void setNationalityID(Integer nationalityID) {
        this.nationalityID = nationalityID;
    }

    public Integer getGenderID() {
        return genderID;
    }

    public void setGenderID(Integer genderID) {
        this.genderID = genderID;
    }

    public Object getContactName() {
        return contactName;
    }

    public void setContactName(Object contactName) {
        this.contactName = contactName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getEmployeeIdNumber() {
        return employeeIdNumber;
    }

    public void setEmployeeIdNumber(String employeeIdNumber) {
        this.employeeIdNumber = employeeIdNumber;
    }

    public Integer getExperienceYears() {
        return experienceYears;
    }

    public void setExperienceYears(Integer experienceYears) {
        this.experienceYears = experienceYears;
    }

    public Integer getExperienceYearsField() {
        return experienceYearsField;
    }

    public void setExperienceYearsField(Integer experienceYearsField) {
        this.experienceYearsField = experienceYearsField;
    }

    public Integer getExperienceYearsCompany() {
        return experienceYearsCompany;
    }

    public void setExperienceYearsCompany(Integer experienceYearsCompany) {
        this.experienceYearsCompany = experienceYearsCompany;
    }

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public Integer getCompanySystemID() {
        return companySystemID;
    }

    public void setCompanySystemID(Integer companySystemID) {
        this.companySystemID = companySystemID;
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

    public Object getModifiedUserSystemID() {
        return modifiedUserSystemID;
    }

    public void setModifiedUserSystemID(Object modifiedUserSystemID) {
        this.modifiedUserSystemID = modifiedUserSystemID;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Returns the stored list itself, so changes to it alter this record, and setBodyPart likewise
     * keeps the list the caller passed in.
     */
    public List<Integer> getBodyPart() {
        return bodyPart;
    }

    public void setBodyPart(List<Integer> bodyPart) {
        this.bodyPart = bodyPart;
    }

    public List<Integer> getBodyPartNames() {
        return bodyPartNames;
    }

    public void setBodyPartNames(List<Integer> bodyPartNames) {
        this.bodyPartNames = bodyPartNames;
    }

    public String getHumanBody() {
        return humanBody;
    }

    public void setHumanBody(String humanBody) {
        this.humanBody = humanBody;
    }

    public Person getPerson() {
        return person;
    }

    public void setPerson(Person person) {
        this.person = person;
    }

    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public Object getCountry() {
        return country;
    }

    public void setCountry(Object country) {
        this.country = country;
    }

    public Job___ getJob() {
        return job;
    }

    public void setJob(Job___ job) {
        this.job = job;
    }

    public National getNational() {
        return national;
    }

    public void setNational(National national) {
        this.national = national;
    }

}
