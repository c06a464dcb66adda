/*
 * Shows one action item in a four-tab pager, loaded by a chain of four Retrofit calls. onCreate
 * reads the action and company ids from the intent. fetchLptAccessStatus,
 * fetchLptCAReOpenAccessStatus and fetchCAReOpenAccessValues each store their result in fields and
 * start the next call. Only the last of those, on success, calls fetchActionItemDetails, which
 * hands the details to setUI. The information tab reports edits, forwards and reopens through the
 * three listener methods; each sends its write and, on success, restarts the chain at
 * fetchLptAccessStatus so the tabs get fresh data and permissions. Any failed step stops the
 * chain, fades the progress overlay and shows a toast.
 */
package com.lanrotra.gearsqhse.reports.action_items;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyActivity;
import com.lanrotra.gearsqhse.application.MyApplication;
import com.lanrotra.gearsqhse.commons.ReportAttachmentsFragment2;
import com.lanrotra.gearsqhse.commons.TabPagerAdapter;
import com.lanrotra.gearsqhse.databinding.ActivityViewActionItemBinding;
import com.lanrotra.gearsqhse.emergency_sos.EmergencySOSActivity;
import com.lanrotra.gearsqhse.models.api.action_items.action_item_lpt_access.ActionItemLptAccessResponse;
import com.lanrotra.gearsqhse.models.api.action_items.action_item_reopen_access_values.ActionItemReOpenAccessValuesResponse;
import com.lanrotra.gearsqhse.models.api.action_items.forward_action_item.ForwardActionItemResponse;
import com.lanrotra.gearsqhse.models.api.action_items.update_action_item.UpdateActionItemResponse;
import com.lanrotra.gearsqhse.models.api.action_items.view_action_item.ViewActionItemResponse;
import com.lanrotra.gearsqhse.models.payloads.forward_action_item.ForwardActionItemPayload;
import com.lanrotra.gearsqhse.models.payloads.reopen_action_item.ReOpenActionItemPayload;
import com.lanrotra.gearsqhse.models.payloads.update_action_item.UpdateActionItemPayload;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.reports.action_items.comments.ActionItemCommentsFragment;
import com.lanrotra.gearsqhse.reports.action_items.history.ActionItemHistoryFragment;
import com.lanrotra.gearsqhse.reports.action_items.information.ActionItemInformationAlMahaFragment;
import com.lanrotra.gearsqhse.reports.action_items.information.ActionItemInformationFragment;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.lanrotra.gearsqhse.utils.SentryUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements both information-fragment listener interfaces with the same three handlers below, but
 * setUI always builds and casts page 0 as ActionItemInformationFragment.
 */
public class ViewActionItem extends MyActivity implements ActionItemInformationFragment.OnActionItemValuesChangedListener, ActionItemInformationAlMahaFragment.OnActionItemValuesChangedListener {

    /**
     * Intent keys for the two int extras; handleIntentExtras finishes the activity unless both are
     * present.
     */
    public static final String EXTRA_ACTION_ID = "actionID";
    public static final String EXTRA_COMPANY_SYSTEM_ID = "companySystemID";
    /**
     * Passed unchanged to the attachments tab as its document system id.
     */
    private static final Integer DOCUMENT_SYSTEM_ID = 13;

    private ActivityViewActionItemBinding binding;
    private APIService apiService;
    private TabPagerAdapter tabPagerAdapter;

    /**
     * Read once from the intent; every load-chain call sends actionID, while only the three access
     * calls also send companySystemID.
     */
    private int actionID;
    private int companySystemID;
    /**
     * The four access fields are written step by step by the chain and passed together to the
     * information tab by setUI. If a chain fails partway, the fields already written keep their
     * new values, but no tab sees them until a later chain reaches setUI.
     */
    private boolean hasLptAccess = false;
    private boolean hasLptCAReOpenAccess = false;
    /**
     * Both -1 defaults are replaced before any details load, because fetchActionItemDetails is
     * only started after the call that sets them succeeds.
     */
    private int reopenAccessCompany = -1;
    private int reportStatus = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View binding is inflated before setContentView, and every later view access, including
        // in network callbacks, goes through this field.
        binding = ActivityViewActionItemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        setTitle(getString(R.string.label_action_item));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Created before handleIntentExtras, whose first fetch needs it.
        apiService = ServiceGenerator.createService(APIService.class);

        // The adapter must exist before any details response reaches setUI, which reads its page
        // count to choose between building and refreshing tabs.
        initViewPager();

        handleIntentExtras();

    }

    private void initViewPager() {

        // Pages are kept by the support fragment manager, which is why setUI looks pages up
        // through instantiateItem rather than holding fragment references.
        tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(tabPagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // With four tabs and a limit of 3, every other page is within range of the current one
        // (farthest distance 3 from tab 0 to tab 3), so all four pages stay attached and can be
        // refreshed in place.
        binding.viewPager.setOffscreenPageLimit(3);

    }

    private void handleIntentExtras() {

        // Both extras are required; the -1 defaults below only apply if a key holds a value of
        // another type.
        if (getIntent().hasExtra(EXTRA_ACTION_ID) && getIntent().hasExtra(EXTRA_COMPANY_SYSTEM_ID)) {

            actionID = getIntent().getIntExtra(EXTRA_ACTION_ID, -1);
            companySystemID = getIntent().getIntExtra(EXTRA_COMPANY_SYSTEM_ID, -1);

            // Starts the load chain; nothing is shown in the tabs until its last step succeeds.
            fetchLptAccessStatus();

        } else {

            Log.d(MyApplication.TAG, "not all required intent extras received");
            // Finishing here leaves the empty pager set up by initViewPager but no request sent.
            finish();

        }

    }

    /**
     * First link of the load chain and the restart point after every successful write.
     */
    private void fetchLptAccessStatus() {

        Call<ActionItemLptAccessResponse> call = apiService.getCorrectiveActionLptAccess(actionID, companySystemID);
        // The overlay stays visible through the whole chain. A successful details response or a
        // failed step fades it out.
        if (binding.flProgress.getVisibility() != View.VISIBLE) {
            binding.flProgress.setVisibility(View.VISIBLE);
        }

        call.enqueue(new Callback<ActionItemLptAccessResponse>() {
            @Override
            public void onResponse(Call<ActionItemLptAccessResponse> call, Response<ActionItemLptAccessResponse> response) {

                if (response.isSuccessful()) {
                    // A 2xx reply can still report success false, in which case the server's
                    // message is shown and the chain stops here.
                    if (response.body().getSuccess()) {

                        // Stored before the next call starts, so the flag is in place when setUI
                        // reads it.
                        hasLptAccess = response.body().getData().getPermission();

                        fetchLptCAReOpenAccessStatus();

                    } else {
                        MyViewAnimator.FadeOut(binding.flProgress);
                        Toast.makeText(ViewActionItem.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    MyViewAnimator.FadeOut(binding.flProgress);
                    // Non-2xx replies are turned into an APIError so the server's error message
                    // can be shown.
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(ViewActionItem.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<ActionItemLptAccessResponse> call, Throwable t) {
                MyViewAnimator.FadeOut(binding.flProgress);
                // Network failures end the chain the same way as error replies, after the
                // throwable is handed to SentryUtils.
                SentryUtils.captureOnFailureNonNetworkError(t);
                Toast.makeText(ViewActionItem.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();

            }
        });

    }

    /**
     * Second link; only called after the first access call succeeds, and sends the same two ids.
     */
    private void fetchLptCAReOpenAccessStatus() {

        Call<ActionItemLptAccessResponse> call = apiService.getCorrectiveActionLptReOpenAccess(actionID, companySystemID);
        if (binding.flProgress.getVisibility() != View.VISIBLE) {
            binding.flProgress.setVisibility(View.VISIBLE);
        }

        call.enqueue(new Callback<ActionItemLptAccessResponse>() {
            @Override
            public void onResponse(Call<ActionItemLptAccessResponse> call, Response<ActionItemLptAccessResponse> response) {

                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {

                        // Same permission getter as the first call, since both calls share
                        // ActionItemLptAccessResponse.
                        hasLptCAReOpenAccess = response.body().getData().getPermission();

                        fetchCAReOpenAccessValues();

                    } else {
                        MyViewAnimator.FadeOut(binding.flProgress);
                        Toast.makeText(ViewActionItem.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    MyViewAnimator.FadeOut(binding.flProgress);
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(ViewActionItem.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<ActionItemLptAccessResponse> call, Throwable t) {
                MyViewAnimator.FadeOut(binding.flProgress);
                SentryUtils.captureOnFailureNonNetworkError(t);
                Toast.makeText(ViewActionItem.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();

            }
        });

    }

    /**
     * Third link; its success is the only path into fetchActionItemDetails.
     */
    private void fetchCAReOpenAccessValues() {

        Call<ActionItemReOpenAccessValuesResponse> call = apiService.getCorrectiveActionReOpenAccessValues(actionID, companySystemID);
        if (binding.flProgress.getVisibility() != View.VISIBLE) {
            binding.flProgress.setVisibility(View.VISIBLE);
        }

        call.enqueue(new Callback<ActionItemReOpenAccessValuesResponse>() {
            @Override
            public void onResponse(Call<ActionItemReOpenAccessValuesResponse> call, Response<ActionItemReOpenAccessValuesResponse> response) {

                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {

                        // Both values come from one response and are passed to the information tab
                        // alongside the two permission flags.
                        reopenAccessCompany = response.body().getData().getReopenAccess();
                        reportStatus = response.body().getData().getReportStatus();

                        fetchActionItemDetails();

                    } else {
                        MyViewAnimator.FadeOut(binding.flProgress);
                        Toast.makeText(ViewActionItem.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    MyViewAnimator.FadeOut(binding.flProgress);
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(ViewActionItem.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<ActionItemReOpenAccessValuesResponse> call, Throwable t) {
                MyViewAnimator.FadeOut(binding.flProgress);
                SentryUtils.captureOnFailureNonNetworkError(t);
                Toast.makeText(ViewActionItem.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();

            }
        });

    }

    /**
     * Last link; the only step that fades the overlay on success, so the overlay spans the whole
     * chain.
     */
    private void fetchActionItemDetails() {

        // Unlike the access calls, the details call sends only actionID.
        Call<ViewActionItemResponse> call = apiService.getActionItemDetails(actionID);
        if (binding.flProgress.getVisibility() != View.VISIBLE) {
            binding.flProgress.setVisibility(View.VISIBLE);
        }

        call.enqueue(new Callback<ViewActionItemResponse>() {
            @Override
            public void onResponse(Call<ViewActionItemResponse> call, Response<ViewActionItemResponse> response) {

                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {

                        // setUI runs before the fade, so the overlay covers the tabs while they
                        // are built or refreshed.
                        setUI(response.body());
                        MyViewAnimator.FadeOut(binding.flProgress);

                    } else {
                        MyViewAnimator.FadeOut(binding.flProgress);
                        Toast.makeText(ViewActionItem.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    MyViewAnimator.FadeOut(binding.flProgress);
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(ViewActionItem.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<ViewActionItemResponse> call, Throwable t) {
                MyViewAnimator.FadeOut(binding.flProgress);
                SentryUtils.captureOnFailureNonNetworkError(t);
                Toast.makeText(ViewActionItem.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();

            }
        });

    }

    /**
     * Receives only successful details responses, after all four access fields are set. The
     * attachments tab takes its company id from the response rather than the intent, and later
     * loads refresh only pages 0 to 2, so the attachments tab keeps the values it was built with.
     */
    private void setUI(ViewActionItemResponse response) {

        // Tabs are built only on the first load. Later loads reuse the existing pages by index (0
        // information, 1 comments, 2 history), so the order of createNewTabPage calls below must
        // match those indices. instantiateItem gives the page the pager shows, which after a
        // configuration change is the restored one and not the adapter's new instance.
        if (tabPagerAdapter.getCount() == 0) {

            //1. information tab
            tabPagerAdapter.createNewTabPage(getString(R.string.label_information),
                    ActionItemInformationFragment.newInstance(response, hasLptAccess, hasLptCAReOpenAccess, reopenAccessCompany, reportStatus));

            //2. comments tab
            tabPagerAdapter.createNewTabPage(getString(R.string.label_comments),
                    ActionItemCommentsFragment.newInstance(actionID));

            //3. history tab
            tabPagerAdapter.createNewTabPage(getString(R.string.label_history),
                    ActionItemHistoryFragment.newInstance(actionID));

            //4. attachments tab
            tabPagerAdapter.createNewTabPage(getString(R.string.label_attachments),
                    ReportAttachmentsFragment2.newInstance(response.getData().getCompanySystemID(),
                            actionID, DOCUMENT_SYSTEM_ID, response.getData().getSubmitted()));

        } else {

            ((ActionItemInformationFragment) tabPagerAdapter.instantiateItem(binding.viewPager, 0)).setViewActionItemResponse(response, hasLptAccess, hasLptCAReOpenAccess, reopenAccessCompany, reportStatus);
            ((ActionItemCommentsFragment) tabPagerAdapter.instantiateItem(binding.viewPager, 1)).fetchComments();
            ((ActionItemHistoryFragment) tabPagerAdapter.instantiateItem(binding.viewPager, 2)).fetchHistory();

        }

    }

    //region Toolbar menu

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu show in the toolbar.
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Both handled ids still fall through to the superclass call, whose return value becomes
        // the result.
        int id = item.getItemId();

        if (id == R.id.action_sos) {

            // Opens the SOS screen on top of this one, so going back returns here with the loaded
            // tabs intact.
            Intent intent = new Intent(ViewActionItem.this, EmergencySOSActivity.class);
            startActivity(intent);

        } else if (id == android.R.id.home) {
            // Toolbar up arrow behaves like the back button, enabled by setDisplayHomeAsUpEnabled
            // in onCreate.
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    //endregion Toolbar menu

    @Override
    public void onActionItemValueChanged(UpdateActionItemPayload payload) {

        // The action id for the update comes from the payload, not from this activity's actionID
        // field.
        Call<UpdateActionItemResponse> call = apiService.updateActionItem(payload.getActionID(), payload);
        if (binding.flProgress.getVisibility() != View.VISIBLE) {
            binding.flProgress.setVisibility(View.VISIBLE);
        }

        call.enqueue(new Callback<UpdateActionItemResponse>() {
            @Override
            public void onResponse(Call<UpdateActionItemResponse> call, Response<UpdateActionItemResponse> response) {

                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {

                        // On success the whole chain is rerun, so permissions and status are
                        // re-read before the details; the overlay stays up throughout and setUI
                        // takes its refresh branch.
                        fetchLptAccessStatus();

                    } else {
                        MyViewAnimator.FadeOut(binding.flProgress);
                        Toast.makeText(ViewActionItem.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    MyViewAnimator.FadeOut(binding.flProgress);
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(ViewActionItem.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<UpdateActionItemResponse> call, Throwable t) {
                MyViewAnimator.FadeOut(binding.flProgress);
                SentryUtils.captureOnFailureNonNetworkError(t);
                Toast.makeText(ViewActionItem.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();

            }
        });


    }

    @Override
    public void onForwardActionItem(ForwardActionItemPayload payload) {

        // Forward payload carries its own identifiers; this activity adds none.
        Call<ForwardActionItemResponse> call = apiService.forwardActionItem(payload);
        if (binding.flProgress.getVisibility() != View.VISIBLE) {
            binding.flProgress.setVisibility(View.VISIBLE);
        }

        call.enqueue(new Callback<ForwardActionItemResponse>() {
            @Override
            public void onResponse(Call<ForwardActionItemResponse> call, Response<ForwardActionItemResponse> response) {

                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {

                        // Same restart as after an update, so the tabs reflect the forwarded item
                        // and any changed access.
                        fetchLptAccessStatus();

                    } else {
                        MyViewAnimator.FadeOut(binding.flProgress);
                        Toast.makeText(ViewActionItem.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    MyViewAnimator.FadeOut(binding.flProgress);
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(ViewActionItem.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<ForwardActionItemResponse> call, Throwable t) {
                MyViewAnimator.FadeOut(binding.flProgress);
                SentryUtils.captureOnFailureNonNetworkError(t);
                Toast.makeText(ViewActionItem.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();

            }
        });

    }

    @Override
    public void onReOpenActionItem(ReOpenActionItemPayload payload) {

        // Reopen replies use UpdateActionItemResponse, so success is read the same way as for
        // updates.
        Call<UpdateActionItemResponse> call = apiService.reOpenActionItem(payload);
        if (binding.flProgress.getVisibility() != View.VISIBLE) {
            binding.flProgress.setVisibility(View.VISIBLE);
        }

        call.enqueue(new Callback<UpdateActionItemResponse>() {
            @Override
            public void onResponse(Call<UpdateActionItemResponse> call, Response<UpdateActionItemResponse> response) {

                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {

                        // Restarts the chain so the reopen permission and report status are
                        // fetched again before the details.
                        fetchLptAccessStatus();

                    } else {
                        MyViewAnimator.FadeOut(binding.flProgress);
                        Toast.makeText(ViewActionItem.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    MyViewAnimator.FadeOut(binding.flProgress);
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(ViewActionItem.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<UpdateActionItemResponse> call, Throwable t) {
                MyViewAnimator.FadeOut(binding.flProgress);
                SentryUtils.captureOnFailureNonNetworkError(t);
                Toast.makeText(ViewActionItem.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();

            }
        });

    }
}
