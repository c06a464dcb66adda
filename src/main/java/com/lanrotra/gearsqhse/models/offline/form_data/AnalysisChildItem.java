package com.lanrotra.gearsqhse.models.offline.form_data;

/**
 * Offline copy of an analysis child item; same keys as the online model.
 */
public class AnalysisChildItem extends com.lanrotra.gearsqhse.models.api.report_form_data.AnalysisChildItem {
}
