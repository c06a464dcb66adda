/*
 * Maps a grade entry from a JSON response into an Integer ID and a description string via Gson,
 * with plain accessors and no validation; either field is null when its key is absent.
 */
package com.lanrotra.gearsqhse.models.api.hse_passport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmployeeGrade {

    @SerializedName("gradeID")
    @Expose
    private Integer gradeID;
    @SerializedName("gradeDescription")
    @Expose
    private String gradeDescription;

    public Integer getGradeID() {
        return gradeID;
    }

    public void setGradeID(Integer gradeID) {
        this.gradeID = gradeID;
    }

    public String getGradeDescription() {
        return gradeDescription;
    }

    public void setGradeDescription(String gradeDescription) {
        this.gradeDescription = gradeDescription;
    }

}
