/*
 * Checks that the home menu offers exactly one of the four report entries, chosen by the selected
 * company. The group user starts on company 8 with YSYS; switching to 5 or 6 offers observation
 * and 9 offers concern. A user outside the group gets only the RIR entry.
 */
package com.lanrotra.gearsqhse.mwasalat;

import static org.junit.Assert.assertEquals;

import com.lanrotra.gearsqhse.home.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class MwasalatMenuTest extends MwasalatTestSupport {

    /** The report entries among 2 (RIR), 11 (YSYS), 12 (observation) and 13 (concern). */
    private static List<Integer> reportEntries(HomeActivity home) {
        List<Integer> out = new ArrayList<>(menuIds(home));
        // retainAll keeps the menu's own order and drops every entry that is not a report.
        out.retainAll(List.of(2, 11, 12, 13));
        return out;
    }

    @Test
    public void theSelectedCompanyDecidesWhichReportTheMenuOffers() {
        HomeActivity home = logInWithCompany(8);
        assertEquals(List.of(11), reportEntries(home));
        for (int[] c : new int[][]{{5, 12}, {6, 12}, {9, 13}}) {
            home = switchCompany(home, c[0]);
            assertEquals("company " + c[0], List.of(c[1]), reportEntries(home));
        }
    }

    @Test
    public void usersOutsideTheMwasalatGroupGetRiskIdentificationReports() {
        assertEquals(List.of(2), reportEntries(logIn("alk.user", "Alk@123")));
    }
}
