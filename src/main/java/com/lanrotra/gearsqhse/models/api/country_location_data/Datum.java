package com.lanrotra.gearsqhse.models.api.country_location_data;

import com.lanrotra.gearsqhse.models.api.profile_details.Location;

/**
 * One location of a country (or region). Same record as the profile location; the pickers show
 * its description.
 */
public class Datum extends Location {

    @Override
    public String toString() {
        return getDescription();
    }
}
