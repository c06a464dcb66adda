package com.lanrotra.gearsqhse.models.api.hse_passport;

/**
 * Gender of a family member, held under the family_gender key. Same keys as Gender.
 */
public class FamilyGender extends Gender {

}
