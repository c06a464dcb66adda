/*
 * Carries two integer identifiers and a comment string for a JSON body, each bound to its key by
 * @SerializedName and exposed to Gson, with plain accessors and no validation.
 */
package com.lanrotra.gearsqhse.models.payloads.approvals.non_conformance_approval.update_analysis_eng;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateAnalysisEngPayload {

@SerializedName("reportSystemID")
@Expose
private Integer reportSystemID;
/**
 * Integer rather than int, so leaving it unset sends no value at all under a default Gson instead
 * of 0.
 */
@SerializedName("dispositionProduct")
@Expose
private Integer dispositionProduct;
@SerializedName("sustainingENGComments")
@Expose
private String sustainingENGComments;

public Integer getReportSystemID() {
return reportSystemID;
}

public void setReportSystemID(Integer reportSystemID) {
this.reportSystemID = reportSystemID;
}

public Integer getDispositionProduct() {
return dispositionProduct;
}

public void setDispositionProduct(Integer dispositionProduct) {
this.dispositionProduct = dispositionProduct;
}

public String getSustainingENGComments() {
return sustainingENGComments;
}

public void setSustainingENGComments(String sustainingENGComments) {
this.sustainingENGComments = sustainingENGComments;
}

}
