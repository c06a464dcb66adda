/*
 * Collects string key constants for report fields: descriptions, a form part count, incident date
 * and time, immediate action and its comments, a MOC flag, and a run of ID fields such as segment,
 * client, country, location, rig, department, project and category.
 */
package com.lanrotra.gearsqhse.utils;

/**
 * Holds only static final constants, with no state or logic. The values are case-sensitive and
 * mixed-case, for example "segmentID" with a capital ID, so any code looking them up must match
 * them exactly.
 */
public class TagUtils {
    public static final String TAG_DESCRIPTION = "description";
    public static final String TAG_DESCRIPTION_2 = "description2";
    public static final String TAG_FORM_PART_COUNT = "formPartCount";
    public static final String TAG_INCIDENT_DATE = "incidentDate";
    public static final String TAG_INCIDENT_TIME = "incidentTime";
    public static final String TAG_IMMEDIATE_ACTION_TAKEN = "immediateActionTaken";
    public static final String TAG_IMMEDIATE_ACTION_TAKEN_COMMENTS = "immediateActionTakenComments";
    public static final String TAG_SEGMENT_ID = "segmentID";
    public static final String TAG_REPORT_NEW_SYSTEM_ID = "reportNewSystemID";
    public static final String TAG_COMPANY_SYSTEM_ID = "companySystemID";
    public static final String TAG_CLIENT_ID = "clientID";
    public static final String TAG_COUNTRY_ID = "countryID";
    public static final String TAG_LOCATION_ID = "locationID";
    public static final String TAG_RIG_ID = "rigID";
    public static final String TAG_DESIGNATION_ID = "designationID";
    public static final String TAG_DEPARTMENT_ID = "departmentID";
    public static final String TAG_MOC_REQUIRED = "mocRequired";
    public static final String TAG_PROJECT_ID = "projectID";
    public static final String TAG_SAFETY_OBSERVATION_TYPE_ID = "safetyObservationTypeID";
    public static final String TAG_INCIDENT_CATEGORY_ID = "incidentCategoryID";
}
