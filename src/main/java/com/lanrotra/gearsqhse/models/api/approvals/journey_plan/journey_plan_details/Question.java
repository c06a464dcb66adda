/*
 * Holds one question with its answer, as Gson reads it from a JSON response. The numeric fieldType
 * and isRequiredYN are kept as received, with no mapping to meanings. Any key missing from the
 * JSON leaves its field null, and the getters and setters only read and write fields.
 */
package com.lanrotra.gearsqhse.models.api.approvals.journey_plan.journey_plan_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Question {

    @SerializedName("jpQuestionsID")
    @Expose
    private Integer jpQuestionsID;
    @SerializedName("question")
    @Expose
    private String question;
    /**
     * The answer is a plain String whatever fieldType says, so numeric or choice answers arrive as
     * text and are not checked here.
     */
    @SerializedName("answer")
    @Expose
    private String answer;
    @SerializedName("fieldType")
    @Expose
    private Integer fieldType;
    @SerializedName("isRequiredYN")
    @Expose
    private Integer isRequiredYN;

    public Integer getJpQuestionsID() {
        return jpQuestionsID;
    }

    public void setJpQuestionsID(Integer jpQuestionsID) {
        this.jpQuestionsID = jpQuestionsID;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public Integer getFieldType() {
        return fieldType;
    }

    public void setFieldType(Integer fieldType) {
        this.fieldType = fieldType;
    }

    public Integer getIsRequiredYN() {
        return isRequiredYN;
    }

    public void setIsRequiredYN(Integer isRequiredYN) {
        this.isRequiredYN = isRequiredYN;
    }


}
