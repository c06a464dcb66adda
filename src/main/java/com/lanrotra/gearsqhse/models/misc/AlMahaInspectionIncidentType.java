/*
 * Ties each incident type to a fixed numeric id and builds a reverse index from id to constant
 * once, when the enum is initialised.
 */
package com.lanrotra.gearsqhse.models.misc;

import android.util.SparseArray;

public enum AlMahaInspectionIncidentType {
    FILLING_STATION(1),
    HIAB(3),
    VEHICLES(4),
    MOBILE_CRANE(5),
    ENVIRONMENT(6),
    FUEL_TANKER(7),
    SCAFFOLDING(9),
    LEGAL(10),
    SITE_HSE(11),
    TANKER(14);

    private static final SparseArray<AlMahaInspectionIncidentType> map = new SparseArray<>();

    static {
        for (AlMahaInspectionIncidentType type : values()) {
            map.put(type.getId(), type);
        }
    }

    private final int id;

    AlMahaInspectionIncidentType(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    /**
     * Returns null for ids with no constant, such as 2 or 8.
     */
    public static AlMahaInspectionIncidentType findByKey(int key) {
        return map.get(key);
    }
}
