/*
 * Abstract base for list items that are either a header or a wrapped object.
 */
package com.lanrotra.gearsqhse.models.ui;

public abstract class AnalysisIncidentItem {

    public abstract boolean isHeader();

    public abstract Object getObject();

}
