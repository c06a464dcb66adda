/*
 * Holds field labels as static strings read from the application's string resources when the class
 * is first initialised. Because each is resolved once, it keeps the locale active at that moment,
 * and a later language change does not update it. MyApplication.getContext() must already return a
 * usable context before any constant is first read. Otherwise class initialisation fails, and
 * every later access to the class fails too.
 */
package com.lanrotra.gearsqhse.models.misc;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyApplication;

public class AlMahaInspectionDynamicFields {

    /**
     * Each constant is one resource lookup run during class initialisation in declaration order,
     * so one failing lookup aborts the whole class, not just that constant.
     */
    public final static String DF_MAKE = MyApplication.getContext().getString(R.string.label_make);
    public final static String DF_MODEL_AND_CAPACITY = MyApplication.getContext().getString(R.string.label_model_capacity);
    public final static String DF_REGISTRATION_NO = MyApplication.getContext().getString(R.string.label_registration_number);
    public final static String DF_VEHICLE_NO = MyApplication.getContext().getString(R.string.label_vehicle_number);
    public final static String DF_VEHICLE_MAKE = MyApplication.getContext().getString(R.string.label_vehicle_make);
    public final static String DF_VEHICLE_MODEL = MyApplication.getContext().getString(R.string.label_vehicle_model);
    public final static String DF_DRIVER_NAME = MyApplication.getContext().getString(R.string.label_driver_name);

    public final static String DF_PROJECT_CODE = MyApplication.getContext().getString(R.string.label_project_code);
    public final static String DF_PROJECT_NAME = MyApplication.getContext().getString(R.string.label_project_name);
    public final static String DF_MAKE_AND_MODEL = MyApplication.getContext().getString(R.string.label_make_and_model);
    public final static String DF_OPERATOR_NAME = MyApplication.getContext().getString(R.string.label_operator_name);

    public final static String DF_DRIVING_LICENCE_EXPIRY = MyApplication.getContext().getString(R.string.label_driving_license_expiry);
    public final static String DF_DRIVER_GSM = MyApplication.getContext().getString(R.string.label_driver_gsm);

    public final static String DF_PRY_OWNER = MyApplication.getContext().getString(R.string.label_pry_owner);
    public final static String DF_TANKER_OWNER = MyApplication.getContext().getString(R.string.label_tanker_owner);
    public final static String DF_TANKER_GSM = MyApplication.getContext().getString(R.string.label_tanker_gsm);

    public final static String DF_GENERAL_OBSERVATIONS = MyApplication.getContext().getString(R.string.label_general_observations);


    public final static String DF_NAME = MyApplication.getContext().getString(R.string.label_name);
    public final static String DF_TRUCK_CODE = MyApplication.getContext().getString(R.string.label_truck_code);
}
