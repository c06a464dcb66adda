package com.lanrotra.gearsqhse.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.home_offline.HomeOfflineActivity;
import com.lanrotra.gearsqhse.models.offline.reports.OfflineReport;
import com.lanrotra.gearsqhse.models.offline.reports.risk_identification_report.OfflineRIReport;
import com.lanrotra.gearsqhse.offline.risk_identification_reports.create_rir_report_offline.alkhorayef.CreateNewRIReportOfflineAlkhorayefActivity;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;

import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Creating, editing and deleting drafts in the offline forms, from the offline home screen. */
public class OfflineFormsTest extends OfflineTestBase {

    /** Signs in, loses the connection and opens the offline list of the menu entry. */
    private ActivityController<OfflineReportsActivity> openOfflineList(String user, String password, int menuTitle) {
        HomeOfflineActivity offlineHome = goOffline(logInWithOfflineData(user, password));
        clickMenu(offlineHome, offlineHome.getString(menuTitle));
        return followController(offlineHome, OfflineReportsActivity.class);
    }

    private static RecyclerView drafts(OfflineReportsActivity list) {
        return list.findViewById(R.id.rvOfflineReports);
    }

    private static String draftTitle(OfflineReportsActivity list, int position) {
        return ((TextView) listItem(drafts(list), position).findViewById(R.id.txtReportDescription)).getText().toString();
    }

    private static void deleteDraft(OfflineReportsActivity list, int position) {
        listItem(drafts(list), position).findViewById(R.id.imgDelete).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    @Test
    public void alkhorayefRiskIdentificationDraftIsCreatedEditedAndDeleted() {
        ActivityController<OfflineReportsActivity> listController =
                openOfflineList("alk.user", "Alk@123", R.string.label_report_type_risk_identification_reports);
        OfflineReportsActivity list = listController.get();
        assertEquals(View.VISIBLE, list.findViewById(R.id.txtNoReportsText).getVisibility());

        list.findViewById(R.id.fabAddReport).performClick();
        listController.pause();
        CreateNewRIReportOfflineAlkhorayefActivity form = follow(list, CreateNewRIReportOfflineAlkhorayefActivity.class);
        // Country, location and segment come from the employee's profile in the offline data.
        assertEquals("Saudi Arabia", ((TextView) form.findViewById(R.id.actvCountry)).getText().toString());
        assertEquals("Dammam Yard", ((TextView) form.findViewById(R.id.actvLocation)).getText().toString());
        pick(form, R.id.actvReportType, "Unsafe Act");
        pick(form, R.id.actvIncidentCategory, "Safety");
        pick(form, R.id.actvClient, "Aramco");
        setText(form, R.id.tietDescription, "Loose handrail");
        setText(form, R.id.tietDetailedDescription, "Handrail on the rig stairs is loose");
        tickOfflineAnalysis(form, 1);
        addOfflineCorrectiveAction(form, "Fix the handrail");
        form.findViewById(R.id.btnSave).performClick();
        assertTrue(form.isFinishing());

        listController.resume();
        assertEquals("Loose handrail", draftTitle(list, 0));
        OfflineRIReport saved = SharedPrefsHandler.getMyOfflineReportsOfType(1).get(0).getOfflineRIReport();
        assertEquals("Aramco", saved.getCustomer().toString());
        assertEquals("Fix the handrail", saved.getOfflineCorrectiveAction().getActionTitle());
        assertEquals("Failure to use PPE", selectedAnalysis(saved));

        listItem(drafts(list), 0).performClick();
        listController.pause();
        CreateNewRIReportOfflineAlkhorayefActivity edit = follow(list, CreateNewRIReportOfflineAlkhorayefActivity.class);
        assertEquals("Handrail on the rig stairs is loose", ((TextView) edit.findViewById(R.id.tietDetailedDescription)).getText().toString());
        setText(edit, R.id.tietDescription, "Loose handrail, stairs B");
        edit.findViewById(R.id.btnSave).performClick();
        listController.resume();
        assertEquals("Loose handrail, stairs B", draftTitle(list, 0));
        assertEquals(1, SharedPrefsHandler.getMyOfflineReports().size());

        deleteDraft(list, 0);
        assertTrue(SharedPrefsHandler.getMyOfflineReports().isEmpty());
        assertEquals(View.VISIBLE, list.findViewById(R.id.txtNoReportsText).getVisibility());
    }

    private static String selectedAnalysis(OfflineRIReport report) {
        StringBuilder names = new StringBuilder();
        for (com.lanrotra.gearsqhse.models.offline.form_data.IncidentCreateSubCategory item : report.getAnalysisItems())
            if (item.getChecked())
                names.append(names.length() == 0 ? "" : ", ").append(item.getSubCategoryDescription());
        return names.toString();
    }
}
