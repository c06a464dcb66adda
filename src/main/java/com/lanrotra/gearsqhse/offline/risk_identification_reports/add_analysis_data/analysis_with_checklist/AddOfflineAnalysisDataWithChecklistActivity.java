/*
 * Lets the user pick one analysis item from a JSON list received through the Intent. When the flag
 * extra allows it, the user can also mark that item's children as safe or unsafe. The activity
 * owns analysisItems and changes it in place from the listener callbacks, then passes it back to
 * the expandable-list adapter to redraw. Save validates the selection and returns the whole list
 * as JSON with RESULT_OK. Back, up and missing extras all end with RESULT_CANCELED.
 */
package com.lanrotra.gearsqhse.offline.risk_identification_reports.add_analysis_data.analysis_with_checklist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyActivity;
import com.lanrotra.gearsqhse.application.MyApplication;
import com.lanrotra.gearsqhse.databinding.ActivityAddOfflineAnalysisDataWithChecklistBinding;
import com.lanrotra.gearsqhse.emergency_sos.EmergencySOSActivity;
import com.lanrotra.gearsqhse.models.offline.form_data.AnalysisChildItem;
import com.lanrotra.gearsqhse.models.offline.form_data.IncidentCreateSubCategory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class AddOfflineAnalysisDataWithChecklistActivity extends MyActivity implements RIROfflineAnalysisWithChecklistAdapter.OnAnalysisItemCheckChangedListener {


    /**
     * The same key carries the JSON list in both directions: into this screen and back in the
     * result.
     */
    public static final String KEY_ANALYSIS_ITEMS_EXTRA = "analysisItems";
    /**
     * Required extra. When true, child rows are shown, and saving requires at least one marked
     * child on the chosen item if it has any children.
     */
    public static final String KEY_SHOW_ANLAYSIS_CHILDREN = "showAnalysisChildren";

    private ActivityAddOfflineAnalysisDataWithChecklistBinding binding;

    private List<IncidentCreateSubCategory> analysisItems = new ArrayList<>();
    private RIROfflineAnalysisWithChecklistAdapter rirOfflineAnalysisWithChecklistAdapter;

    /**
     * Index of the group currently expanded, or -1 when none; it lets the expand listener keep a
     * single group open.
     */
    private int lastExpandGroupPos = -1;

    private boolean showAnalysisChildren = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAddOfflineAnalysisDataWithChecklistBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        setTitle(getString(R.string.label_analysis));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        handleIntentExtras();
        setOnClickListeners();
    }

    private void setOnClickListeners() {
        // Only a passing validation produces a result; otherwise the screen stays open with a
        // toast shown.
        binding.btnSave.setOnClickListener(view -> {
            if (validateSelections()) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra(KEY_ANALYSIS_ITEMS_EXTRA, new Gson().toJson(analysisItems));
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        });
    }

    /**
     * Fails in two cases. The first is when no item is checked. The second is when children are
     * shown, the checked item has children, and none of them is marked 1 or 2.
     */
    private boolean validateSelections() {
        int selectedAnalysisItemPos = selectedAnalysisItemPos();
        if (selectedAnalysisItemPos == -1) {
            Toast.makeText(this, R.string.error_please_select_an_analysis_type, Toast.LENGTH_SHORT).show();
            return false;
        }

        // An item with an empty child list passes even when children are shown.
        if (showAnalysisChildren && analysisItems.get(selectedAnalysisItemPos).getAnalysisChildItems().size() > 0 && !atLeastOneChildItemChecked(selectedAnalysisItemPos)) {
            Toast.makeText(this, R.string.error_please_mark_safe_unsafe_for_at_least_one_analysis_item, Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * Returns the index of the first checked item, or -1 when none is checked; for example, flags
     * [false, true, false] give 1.
     */
    private int selectedAnalysisItemPos() {
        for (int pos = 0; pos < analysisItems.size(); pos++) {
            if (analysisItems.get(pos).getChecked()) {
                return pos;
            }
        }
        return -1;
    }

    private boolean atLeastOneChildItemChecked(int analysisItemPos) {
        for (AnalysisChildItem analysisChildItem : analysisItems.get(analysisItemPos).getAnalysisChildItems()) {
            // 0 means unmarked. The adapter sends 1 from the safe button and 2 from the unsafe
            // button.
            if (analysisChildItem.getIsChecked() == 1 || analysisChildItem.getIsChecked() == 2) {
                return true;
            }
        }
        return false;
    }

    private void handleIntentExtras() {
        // Both extras are needed. Without them the screen finishes at once, before setUI, so no
        // adapter is ever created.
        if (!getIntent().hasExtra(KEY_ANALYSIS_ITEMS_EXTRA) || !getIntent().hasExtra(KEY_SHOW_ANLAYSIS_CHILDREN)) {
            Log.d(MyApplication.TAG, "not all required intent extras received");
            setResult(Activity.RESULT_CANCELED, new Intent());
            finish();
            return;
        }

        // The TypeToken keeps the generic element type, so Gson builds IncidentCreateSubCategory
        // objects rather than generic maps.
        analysisItems = new Gson().fromJson(getIntent().getStringExtra(KEY_ANALYSIS_ITEMS_EXTRA), new TypeToken<List<IncidentCreateSubCategory>>() {
        }.getType());
        showAnalysisChildren = getIntent().getBooleanExtra(KEY_SHOW_ANLAYSIS_CHILDREN, false);

        setUI();
    }

    private void setUI() {
        rirOfflineAnalysisWithChecklistAdapter = new RIROfflineAnalysisWithChecklistAdapter(this, showAnalysisChildren);
        rirOfflineAnalysisWithChecklistAdapter.setAnalysisItems(analysisItems);
        rirOfflineAnalysisWithChecklistAdapter.setOnAnalysisItemCheckChangedListener(this);

        binding.elvAnalysis.setAdapter(rirOfflineAnalysisWithChecklistAdapter);

        // Expand the initially selected item (if any)
        if (selectedAnalysisItemPos() != -1) {
            // The expand listener is not attached yet, so the expanded position has to be recorded
            // by hand for the next expansion to collapse it.
            binding.elvAnalysis.expandGroup(selectedAnalysisItemPos());
            lastExpandGroupPos = selectedAnalysisItemPos();
        }

        // A group tap toggles its check state. Returning false lets the ExpandableListView also
        // perform its default expand or collapse.
        binding.elvAnalysis.setOnGroupClickListener((expandableListView, view, groupPosition, id) -> {
            onAnalysisItemCheckChanged(groupPosition, !analysisItems.get(groupPosition).getChecked());
            return false;
        });

        // Keeps one group open at a time. For example, if group 0 is recorded and group 2 expands,
        // group 0 collapses and 2 becomes the recorded group.
        binding.elvAnalysis.setOnGroupExpandListener(groupPosition -> {
            if (lastExpandGroupPos != -1 && groupPosition != lastExpandGroupPos) {
                binding.elvAnalysis.collapseGroup(lastExpandGroupPos);
            }
            lastExpandGroupPos = groupPosition;
        });
    }

    @Override
    public void onAnalysisItemCheckChanged(int position, boolean isChecked) {
        if (isChecked) {
            // Uncheck all items and reset their child selections
            for (IncidentCreateSubCategory item : analysisItems) {
                for (AnalysisChildItem child : item.getAnalysisChildItems()) {
                    child.setIsChecked(0);
                }
                item.setChecked(false);
            }
            analysisItems.get(position).setChecked(true);
        } else {
            analysisItems.get(position).setChecked(false);
        }

        // The same list reference is passed again; the call matters for its notifyDataSetChanged,
        // which redraws the groups and children.
        rirOfflineAnalysisWithChecklistAdapter.setAnalysisItems(analysisItems);
    }

    @Override
    public void onAnalysisChildItemCheckChanged(int groupPos, int childId, int checkValue) {
        for (AnalysisChildItem analysisChildItem : analysisItems.get(groupPos).getAnalysisChildItems()) {
            if (analysisChildItem.getId() == childId) {
                analysisChildItem.setIsChecked(checkValue);
                break;
            }
        }

        rirOfflineAnalysisWithChecklistAdapter.setAnalysisItems(analysisItems);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes through onBackPressed so that the up arrow asks for the same confirmation as
        // the back button.
        if (item.getItemId() == R.id.action_sos) {
            startActivity(new Intent(this, EmergencySOSActivity.class));
        } else if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        MaterialDialog actionDialog = new MaterialDialog.Builder(this)
                .title(R.string.label_go_back_with_question_mark)
                .content(R.string.label_are_you_sure_you_want_to_go_back)
                .positiveText(R.string.button_yes)
                .negativeText(R.string.button_cancel)
                .onPositive((dialog, whichButton) -> {
                    setResult(Activity.RESULT_CANCELED, new Intent());
                    finish();
                }).build();
        actionDialog.show();
    }
}
