package com.lanrotra.gearsqhse.rir;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.lanrotra.gearsqhse.AppTestBase;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.home.HomeActivity;
import com.lanrotra.gearsqhse.reports.risk_identification_reports.RiskIdentificationReportsActivity;
import com.lanrotra.gearsqhse.reports.risk_identification_reports.create_rir_report.CreateNewRIReportActivity;
import com.lanrotra.gearsqhse.reports.risk_identification_reports.create_corrective_action.AddCorrectiveActionDialogFragment;

import java.util.List;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** Form, employee search and attachment helpers shared by the RIR / RILR tests. */
@Config(shadows = AsyncFilter.class)
abstract class RirTestBase extends AppTestBase {

    /** The RIR list the create form was opened from. */
    RiskIdentificationReportsActivity list;

    @Before
    public void deviceState() {
        // The user has granted camera and storage access, and the file picker's provider is there.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.buildContentProvider(FileProvider.class).create(RuntimeEnvironment.getApplication().getPackageManager()
                .resolveContentProvider("com.lanrotra.gearsqhse.provider", PackageManager.GET_META_DATA));
    }

    /** Logs in, opens the RIR list from the menu and its create form from the add button. */
    CreateNewRIReportActivity openCreateForm(String user, String password) {
        HomeActivity home = logIn(user, password);
        tapMenu(home, 2);
        list = follow(home, RiskIdentificationReportsActivity.class);
        list.findViewById(R.id.fabAddReport).performClick();
        return followForResult(list, CreateNewRIReportActivity.class);
    }

    static AutoCompleteTextView actv(Activity form, int id) {
        return form.findViewById(id);
    }

    /** Waits until a fragment of this type is shown and its view exists. */
    static <T extends Fragment> T awaitFragment(FragmentActivity activity, Class<T> type) {
        await(() -> {
            T f = find(activity.getSupportFragmentManager(), type);
            return f != null && f.getView() != null;
        });
        return fragment(activity, type);
    }

    /** Types into an employee type-ahead and picks the employee whose entry contains {@code part}. */
    static void pickEmployee(AutoCompleteTextView actv, String search, String part) {
        actv.setText(search);
        pickContaining(actv, part);
    }

    /** Picks Oman from the country list narrowed by typing; the on-behalf employee, one of Saudi Arabia's, is then cleared. */
    static void pickOmanFromTheNarrowedCountries(Activity form) {
        AutoCompleteTextView onBehalf = actv(form, R.id.actvSubmittingOnBehalfOf);
        await(() -> onBehalf.getText().toString().equals("NESR-1002 | Layla Hassan"));
        AutoCompleteTextView country = actv(form, R.id.actvCountry);
        country.setText("Om"); // the list narrows to Oman
        await(() -> country.getAdapter().getCount() == 1);
        pick(country, 0);
        assertEquals("", onBehalf.getText().toString());
    }

    /** Fills the corrective action sheet and adds the action. */
    static void fillCorrectiveAction(FragmentActivity activity, String personSearch, String person, String title) {
        fillCorrectiveActionSheet(activity, personSearch, person, title).performClick();
        await(() -> find(activity.getSupportFragmentManager(), AddCorrectiveActionDialogFragment.class) == null);
    }

    /** Fills the corrective action sheet and returns its add button, not yet tapped. */
    static View fillCorrectiveActionSheet(FragmentActivity activity, String personSearch, String person, String title) {
        AddCorrectiveActionDialogFragment ca = awaitFragment(activity, AddCorrectiveActionDialogFragment.class);
        View v = ca.requireView();
        await(() -> v.findViewById(R.id.flProgress).getVisibility() != View.VISIBLE);
        pickEmployee(v.findViewById(R.id.actvPersonResponsible), personSearch, person);
        ((TextView) v.findViewById(R.id.tietActionTitle)).setText(title);
        ((TextView) v.findViewById(R.id.tietActionRequired)).setText(title + " in full.");
        pickContaining(v.findViewById(R.id.actvPriority), "High");
        return v.findViewById(R.id.btnAdd);
    }


    JsonObject lastReport() {
        List<JsonObject> all = backend.store().rows("reports");
        return all.get(all.size() - 1);
    }
}
