/*
 * Abstract type whose subclasses supply a description string on request.
 */
package com.lanrotra.gearsqhse.models.ui;

public abstract class InvestigationDescription {
    public abstract String getDescription();
}
