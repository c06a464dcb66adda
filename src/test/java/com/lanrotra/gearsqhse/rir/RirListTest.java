/*
 * Tests the report list screen: paging with a further load when scrolled to the end, a search that
 * filters only rows already loaded, and the banner counting offline drafts. Extra reports are
 * cloned from the first stored report in the test backend before the list opens, so its first
 * request already sees them. The banner test stores drafts in shared preferences between login and
 * opening the list.
 */
package com.lanrotra.gearsqhse.rir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.home.HomeActivity;
import com.lanrotra.gearsqhse.models.offline.reports.OfflineReport;
import com.lanrotra.gearsqhse.reports.risk_identification_reports.RiskIdentificationReportsActivity;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.view_offline_reports.ViewOfflineReportsActivity;

import org.junit.Test;

public class RirListTest extends RirTestBase {

    /**
     * Opens the list the way a user would, through the home menu, after logging in.
     */
    private RiskIdentificationReportsActivity openList(String user, String password) {
        HomeActivity home = logIn(user, password);
        tapMenu(home, 2);
        return follow(home, RiskIdentificationReportsActivity.class);
    }

    /** Stores more reports of the seeded Alkhorayef report's kind, newer than it. */
    private void storeMoreReports(int count) {
        // Each clone is a deepCopy, so changing its ID, code and description leaves the seeded row
        // untouched. With count 120 the IDs run from 1001 to 1120, and the codes end in the same
        // numbers.
        JsonObject seeded = backend.store().rows("reports").get(0);
        for (int i = 1; i <= count; i++) {
            JsonObject r = seeded.deepCopy();
            r.addProperty("reportSystemID", 1000 + i);
            r.addProperty("reportDocumentCode", "ALK/RIR/2026/" + (1000 + i));
            r.addProperty("description2", "Housekeeping round " + i);
            backend.store().table("reports").add(r);
        }
    }

    @Test
    public void listPagesInHundredsAndTheSearchFiltersIt() {
        // The 120 clones plus the seeded report make 121 rows, more than one page of 100.
        storeMoreReports(120);
        RiskIdentificationReportsActivity list = openList("alk.user", "Alk@123");
        RecyclerView rv = list.findViewById(R.id.rvIncidentReports);
        await(() -> rv.getAdapter().getItemCount() == 100);
        assertEquals(View.GONE, list.findViewById(R.id.clOfflineDocsAlert).getVisibility());
        // The most recently stored clone, round 120, is expected first in the list.
        assertTrue(plainText(row(rv, 0), R.id.txtReportDescription).contains("Housekeeping round 120"));

        // scrolling to the end loads the next page
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.scrollToPosition(99);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // The second page brings the total to 121, and the progress overlay must be hidden before
        // the rows are read.
        await(() -> rv.getAdapter().getItemCount() == 121 && list.findViewById(R.id.flProgress).getVisibility() != View.VISIBLE);
        // The seeded report is the oldest, so it lands last at position 120 once the second page
        // arrives.
        assertTrue(plainText(row(rv, 120), R.id.txtReportDescription).contains("Oil spill near pump 3"));
        assertEquals(list.getString(R.string.label_status_open), plainText(row(rv, 120), R.id.txtStatus));

        // the search narrows the loaded list by code or title
        SearchView search = (SearchView) ((Toolbar) list.findViewById(R.id.toolbar)).getMenu()
                .findItem(R.id.action_search).getActionView();
        // Each query filters the rows already loaded; the expected counts are all within the 121
        // rows present.
        search.setQuery("pump", false);
        await(() -> rv.getAdapter().getItemCount() == 1);
        assertTrue(plainText(row(rv, 0), R.id.txtReportDescription).contains("Oil spill near pump 3"));
        // The code prefix followed by 110 matches codes ending 1100 through 1109, ten rows; code
        // 1110 does not match because its digits after the slash start with 111.
        search.setQuery("ALK/RIR/2026/110", false);
        await(() -> rv.getAdapter().getItemCount() == 10);
        search.setQuery("", false);
        // Clearing the query brings back all 121 rows, so searching does not drop the second page
        // that was loaded.
        await(() -> rv.getAdapter().getItemCount() == 121);
    }

    @Test
    public void bannerCountsTheUsersDraftsAndOpensThem() {
        HomeActivity home = logIn("alk.user", "Alk@123");
        // two drafts saved on this device while offline, one of them of another document type
        SharedPrefsHandler.addOfflineReport(draft(1, 1, "Draft near miss"));
        // Two drafts are stored, but only the one with document type 1 belongs to this list. The
        // banner therefore counts one, and the one with type 8 is ignored.
        SharedPrefsHandler.addOfflineReport(draft(2, 8, "Draft incident"));
        tapMenu(home, 2);
        RiskIdentificationReportsActivity list = follow(home, RiskIdentificationReportsActivity.class);

        assertEquals(View.VISIBLE, list.findViewById(R.id.clOfflineDocsAlert).getVisibility());
        assertEquals("You have 1 offline report waiting to be sent", plainText(list.getWindow().getDecorView(), R.id.txtOfflineDocsAlertText));
        list.findViewById(R.id.clOfflineDocsAlert).performClick();
        ViewOfflineReportsActivity drafts = followForResult(list, ViewOfflineReportsActivity.class);
        // The drafts screen is opened with the list's document type in its intent, so it can show
        // only drafts of this kind.
        assertEquals(1, drafts.getIntent().getIntExtra("documentSystemId", -1));
    }

    /**
     * Builds a draft with fixed company and employee IDs and update text; only the draft ID,
     * document type and title change between calls.
     */
    private static OfflineReport draft(int id, int documentSystemId, String title) {
        OfflineReport d = new OfflineReport();
        d.setReportOfflineId(id);
        d.setDocumentSystemId(documentSystemId);
        d.setEmpCompanySystemID(3);
        d.setEmployeeSystemID(1001);
        d.setReportTitle(title);
        d.setLastUpdatedOn("Dec 10, 2026");
        return d;
    }
}
