/*
 * Lets the user pick one analysis sub-category, and optionally mark its child items safe or
 * unsafe, then returns the edited list to the calling screen. The list arrives as JSON in an
 * intent extra, is parsed into analysisItems, and is shown in an ExpandableListView through
 * RIRAnalysisWithChecklistAdapter, which reports taps back to this activity. The two listener
 * methods change the shared list in place and hand it back to the adapter to redraw. Save
 * validates the selection and returns the list as JSON with RESULT_OK, and a confirmed back
 * returns RESULT_CANCELED.
 */
package com.lanrotra.gearsqhse.reports.risk_identification_reports.add_analysis_data.analysis_with_checklist;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyActivity;
import com.lanrotra.gearsqhse.application.MyApplication;
import com.lanrotra.gearsqhse.databinding.ActivityAddAnalysisDataWithChecklistBinding;
import com.lanrotra.gearsqhse.emergency_sos.EmergencySOSActivity;
import com.lanrotra.gearsqhse.models.api.report_form_data.AnalysisChildItem;
import com.lanrotra.gearsqhse.models.api.report_form_data.IncidentCreateSubCategory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class AddAnalysisDataWithChecklistActivity extends MyActivity implements
        RIRAnalysisWithChecklistAdapter.OnAnalysisItemCheckChangedListener {

    private ActivityAddAnalysisDataWithChecklistBinding binding;
    private List<IncidentCreateSubCategory> analysisItems = new ArrayList<>();
    /**
     * Read from the intent; when false, the adapter shows no child rows and validation skips the
     * child check.
     */
    private boolean showAnalysisChildren = false;
    private RIRAnalysisWithChecklistAdapter rirAnalysisWithChecklistAdapter;
    /**
     * Index of the currently expanded group, or -1 when none, so it can be collapsed when another
     * group opens.
     */
    private int lastExpandGroupPos = -1;

    /**
     * Both extras must be in the starting intent, or the activity finishes at once with
     * RESULT_CANCELED.
     */
    public static final String KEY_SHOW_ANLAYSIS_CHILDREN = "showAnalysisChildren";
    public static final String KEY_ANALYSIS_ITEMS_EXTRA = "analysisItems";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddAnalysisDataWithChecklistBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        setTitle(getString(R.string.label_analysis));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        handleIntentExtras();

        setOnClickListeners();
    }

    private void setOnClickListeners() {
        binding.btnSave.setOnClickListener(view -> {

            // The result carries the whole list with every check and mark made here, serialized
            // with Gson under the key it arrived on.
            if (validateSelections()) {
                Intent intent = new Intent();
                intent.putExtra(KEY_ANALYSIS_ITEMS_EXTRA, new Gson().toJson(this.analysisItems));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Passes when some item is checked and, in child mode, that item has no children or at least
     * one child marked safe or unsafe; for example, a checked item whose three children are all 0
     * fails with the mark-safe-or-unsafe message.
     */
    private boolean validateSelections() {
        int selectedAnalysisItemPos = selectedAnalysisItemPos();

        if (selectedAnalysisItemPos == -1) {
            Toast.makeText(this, R.string.error_please_select_an_analysis_type, Toast.LENGTH_SHORT).show();
            return false;
        }

        if (this.showAnalysisChildren) {
            if (analysisItems.get(selectedAnalysisItemPos).getAnalysisChildItems() != null && !analysisItems.get(selectedAnalysisItemPos).getAnalysisChildItems().isEmpty() && !atLeastOneChildItemChecked(selectedAnalysisItemPos)) {
                Toast.makeText(this, R.string.error_please_mark_safe_unsafe_for_at_least_one_analysis_item, Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        return true;
    }

    /**
     * Returns the index of the first checked item, or -1 when none is checked.
     */
    private int selectedAnalysisItemPos() {
        for (int i = 0; i < analysisItems.size(); i++) {
            if (analysisItems.get(i).getChecked()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Values 1 and 2 are the safe and unsafe marks the adapter draws; 0 or any other value counts
     * as unmarked.
     */
    private boolean atLeastOneChildItemChecked(int selectedAnalysisItemPos) {
        for (AnalysisChildItem analysisChildItem : analysisItems.get(selectedAnalysisItemPos).getAnalysisChildItems()) {
            if (analysisChildItem.getIsChecked() == 1 || analysisChildItem.getIsChecked() == 2) {
                return true;
            }
        }
        return false;
    }

    private void handleIntentExtras() {
        // Returning here skips setUI, so no adapter is built for an activity that is finishing.
        if (!getIntent().hasExtra(KEY_ANALYSIS_ITEMS_EXTRA) || !getIntent().hasExtra(KEY_SHOW_ANLAYSIS_CHILDREN)) {
            Log.d(MyApplication.TAG, "not all required intent extras received");
            setResult(RESULT_CANCELED, new Intent());
            finish();
            return;
        }

        this.analysisItems = new Gson().fromJson(
                getIntent().getStringExtra(KEY_ANALYSIS_ITEMS_EXTRA),
                new TypeToken<List<IncidentCreateSubCategory>>() {
                }.getType()
        );
        this.showAnalysisChildren = getIntent().getBooleanExtra(KEY_SHOW_ANLAYSIS_CHILDREN, false);

        setUI();
    }

    private void setUI() {
        this.rirAnalysisWithChecklistAdapter = new RIRAnalysisWithChecklistAdapter(this, this.showAnalysisChildren);
        this.rirAnalysisWithChecklistAdapter.setAnalysisItems(analysisItems);
        this.rirAnalysisWithChecklistAdapter.setOnAnalysisItemCheckChangedListener(this);

        binding.elvAnalysis.setAdapter(rirAnalysisWithChecklistAdapter);

        // Expands the preselected group on open and records it by hand, because the expand
        // listener is attached only afterwards and does not see this expansion.
        if (selectedAnalysisItemPos() != -1) {
            binding.elvAnalysis.expandGroup(selectedAnalysisItemPos());
            this.lastExpandGroupPos = selectedAnalysisItemPos();
        }

        // A group tap toggles that item's check, and returning false lets the list still run its
        // default expand or collapse.
        binding.elvAnalysis.setOnGroupClickListener((expandableListView, view, pos, id) -> {
            onAnalysisItemCheckChanged(pos, !analysisItems.get(pos).getChecked());
            return false;
        });

        // Only one group stays expanded at a time
        binding.elvAnalysis.setOnGroupExpandListener(groupPos -> {
            // Example: with group 1 open, expanding group 4 collapses 1 and stores 4.
            if (lastExpandGroupPos != -1 && groupPos != lastExpandGroupPos) {
                binding.elvAnalysis.collapseGroup(lastExpandGroupPos);
            }
            lastExpandGroupPos = groupPos;
        });
    }

    /**
     * Checking an item first clears every item's check and every child mark, so only that item is
     * left checked and no marks carry over from another item; unchecking clears only that item and
     * keeps its child marks.
     */
    @Override
    public void onAnalysisItemCheckChanged(int groupPosition, boolean isChecked) {
        if (isChecked) {
            for (IncidentCreateSubCategory i : this.analysisItems) {
                // An item with a null child list is walked over an empty list, so it is skipped
                // without error.
                for (AnalysisChildItem j : i.getAnalysisChildItems() != null ? i.getAnalysisChildItems() : new ArrayList<AnalysisChildItem>()) {
                    j.setIsChecked(0);
                }
                i.setChecked(false);
            }
            this.analysisItems.get(groupPosition).setChecked(true);
        } else {
            this.analysisItems.get(groupPosition).setChecked(false);
        }
        rirAnalysisWithChecklistAdapter.setAnalysisItems(this.analysisItems);
    }

    /**
     * Children are matched by id, not position; only the first child with that id is updated, and
     * an unknown id changes nothing but still triggers a redraw.
     */
    @Override
    public void onAnalysisChildItemCheckChanged(int groupPosition, int childItemId, int isChecked) {
        for (AnalysisChildItem analysisChildItem : this.analysisItems.get(groupPosition).getAnalysisChildItems()) {
            if (analysisChildItem.getId() == childItemId) {
                analysisChildItem.setIsChecked(isChecked);
                break;
            }
        }

        rirAnalysisWithChecklistAdapter.setAnalysisItems(analysisItems);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_sos) {
            startActivity(new Intent(this, EmergencySOSActivity.class));
        } else if (id == android.R.id.home) {
            // The toolbar up arrow goes through the same confirmation as the back button.
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Super is not called, so the screen closes only when the user confirms in the dialog, and the
     * result then carries RESULT_CANCELED with no list.
     */
    @Override
    public void onBackPressed() {

        new MaterialDialog.Builder(this)
                .title(R.string.label_go_back_with_question_mark)
                .content(R.string.label_are_you_sure_you_want_to_go_back)
                .positiveText(R.string.button_yes)
                .negativeText(R.string.button_cancel)
                .onPositive((dialog, which) -> {
                    setResult(RESULT_CANCELED, new Intent());
                    finish();
                }).show();
    }
}
