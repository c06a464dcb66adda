/*
 * Maps numeric company IDs to enum constants, each of which carries its own ID. The values() loop
 * in the static block fills a SparseArray once at class load, so findByKey is a single lookup. The
 * IDs are unique but have gaps (9, 20, 22 to 26 and others), and an ID in a gap has no constant.
 */
package com.lanrotra.gearsqhse.models.api.user_info;

import android.util.SparseArray;

import java.util.EnumSet;

public enum  UserCompany {
    GENERAL(0),
    PBS_DEMO(1),
    PARADIGMS_CONSULTING(2),
    ALKHORAYEF(3),
    ALMAHA(4),
    TARGET_UNITED_ENERGY(5),
    HEAVY_EQUIPMENT_MAINTENANCE(6),
    NESR(7),
    TIE(8),
    OIS(10),
    CPS(11),
    MAZ(12),
    MIDWESCO(13),
    BHKTS(14),
    OFSAT(15),
    DB(16),
    BOS(17),
    BNI(18),
    TRN(19),
    NSC(21),
    MWASALAT(27),
    POMCO(30),
    MWASALAT1(32),
    MWASALAT2(35);

    private final int id;
    private static final SparseArray<UserCompany> map;

    static {
        map = new SparseArray<>();
        for (UserCompany v :values()) {
            map.put(v.getId(), v);
        }
    }

    UserCompany(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * SparseArray.get returns null for an absent key rather than throwing, so findByKey(9) returns
     * null and not GENERAL, and callers must check for null.
     */
    public static UserCompany findByKey(int key) {
        try{
            return map.get(key);
        }catch (Exception ex){
            return GENERAL;
        }
    }

    /**
     * Builds a new set of the three MWASALAT constants on every call.
     */
    public static EnumSet<UserCompany> getMwasalatCompanies(){
        return EnumSet.of(MWASALAT, MWASALAT1, MWASALAT2);
    }

}
