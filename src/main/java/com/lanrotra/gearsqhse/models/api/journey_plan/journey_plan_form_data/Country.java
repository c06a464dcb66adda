package com.lanrotra.gearsqhse.models.api.journey_plan.journey_plan_form_data;

/**
 * A country choice of the journey plan form. Same keys as the report form country, so it reuses
 * that model, including its toString.
 */
public class Country extends com.lanrotra.gearsqhse.models.api.report_form_data.Country {

}
