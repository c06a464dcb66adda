/*
 * Gson model for one question row whose answer is a plain string that can be read or replaced
 * through its setter, with fieldType and isRequiredYN kept as the raw integers found in the JSON.
 */
package com.lanrotra.gearsqhse.models.api.journey_plan.journey_plan_dynamic_fields;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Question {

    @SerializedName("jpQuestionsID")
    @Expose
    private Integer jpQuestionsID;
    @SerializedName("isRequiredYN")
    @Expose
    private Integer isRequiredYN;
    @SerializedName("question")
    @Expose
    private String question;
    @SerializedName("fieldType")
    @Expose
    private Integer fieldType;
    /**
     * Stays null if the JSON has no "answer" key; after parsing, setAnswer is the only method here
     * that changes it.
     */
    @SerializedName("answer")
    @Expose
    private String answer;

    public Integer getJpQuestionsID() {
        return jpQuestionsID;
    }

    public void setJpQuestionsID(Integer jpQuestionsID) {
        this.jpQuestionsID = jpQuestionsID;
    }

    public Integer getIsRequiredYN() {
        return isRequiredYN;
    }

    public void setIsRequiredYN(Integer isRequiredYN) {
        this.isRequiredYN = isRequiredYN;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public Integer getFieldType() {
        return fieldType;
    }

    public void setFieldType(Integer fieldType) {
        this.fieldType = fieldType;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    /**
     * Prints every field, wrapping question and answer in single quotes, and a null prints as the
     * word null, e.g. Question{jpQuestionsID=3, isRequiredYN=1, question='Q', fieldType=2,
     * answer='null'}.
     */
    @Override
    public String toString() {
        return "Question{" +
                "jpQuestionsID=" + jpQuestionsID +
                ", isRequiredYN=" + isRequiredYN +
                ", question='" + question + '\'' +
                ", fieldType=" + fieldType +
                ", answer='" + answer + '\'' +
                '}';
    }
}
