/*
 * Shows one action item in four tabs and sends edits and forwards of it to the server. onCreate
 * builds an empty pager and reads two required IDs from the intent, then starts a chain of
 * Retrofit calls: the access check sets hasLptAccess, and the details call then builds or
 * refreshes the tabs through setUI. The Information tab reports edits and forwards back through
 * the listener methods, and a successful update or forward restarts the chain at the access check.
 * The flProgress overlay is shown when each call starts, and it is hidden on any failure or at the
 * end of a successful chain.
 */
package com.lanrotra.gearsqhse.action_items;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.action_items.comments.ActionItemCommentsFragment;
import com.lanrotra.gearsqhse.action_items.history.ActionItemHistoryFragment;
import com.lanrotra.gearsqhse.action_items.information.ActionItemInformationFragment;
import com.lanrotra.gearsqhse.application.MyActivity;
import com.lanrotra.gearsqhse.application.MyApplication;
import com.lanrotra.gearsqhse.commons.ReportAttachmentsFragment2;
import com.lanrotra.gearsqhse.commons.TabPagerAdapter;
import com.lanrotra.gearsqhse.emergency_sos.EmergencySOSActivity;
import com.lanrotra.gearsqhse.models.api.action_items.action_item_lpt_access.ActionItemLptAccessResponse;
import com.lanrotra.gearsqhse.models.api.action_items.forward_action_item.ForwardActionItemResponse;
import com.lanrotra.gearsqhse.models.api.action_items.update_action_item.UpdateActionItemResponse;
import com.lanrotra.gearsqhse.models.api.action_items.view_action_item.ViewActionItemResponse;
import com.lanrotra.gearsqhse.models.payloads.forward_action_item.ForwardActionItemPayload;
import com.lanrotra.gearsqhse.models.payloads.update_action_item.UpdateActionItemPayload;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the Information tab's listener, so onActionItemValueChanged and onForwardActionItem
 * are called by that fragment when the user edits or forwards the item.
 */
public class ViewActionItem extends MyActivity implements ActionItemInformationFragment.OnActionItemValuesChangedListener {

    /**
     * Intent keys that a caller must fill with int values. If either is missing,
     * handleIntentExtras finishes the activity before any network call.
     */
    public static final String EXTRA_COMPANY_SYSTEM_ID = "companySystemID";
    public static final String EXTRA_ACTION_ID = "actionID";
    /**
     * Passed unchanged to the Attachments tab, together with the company and action IDs, when the
     * tabs are first created.
     */
    private static final Integer DOCUMENT_SYSTEM_ID = 13;
    /**
     * Read from the intent and used only by the access call. The Attachments tab takes its company
     * ID from the details response instead.
     */
    private int companySystemID;
    /**
     * Identifies the item in the access, details, Comments and History calls. The -1 default is
     * never kept, because handleIntentExtras checks that the extra is present first.
     */
    private int actionID;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.flProgress)
    FrameLayout flProgress;
    /**
     * Created once in onCreate and shared by every request this activity makes.
     */
    private APIService apiService;
    /**
     * Starts empty. Its page count is what setUI uses to tell the first load from a refresh.
     */
    private TabPagerAdapter tabPagerAdapter;
    /**
     * Stays false until the access call succeeds. The Information tab receives the value it holds
     * when the tabs are built or refreshed.
     */
    private boolean hasLptAccess = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_action_item);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        setTitle("Action Item");
        // Not null here, because setSupportActionBar was just given the bound toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        apiService = ServiceGenerator.createService(APIService.class);
        initViewPager();
        handleIntentExtras();

    }

    private void initViewPager() {
        tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(tabPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Three offscreen pages plus the current one covers all four tabs, so every tab fragment
        // stays alive and setUI can reach each one with instantiateItem.
        viewPager.setOffscreenPageLimit(3);
    }


    private void handleIntentExtras() {
        // Both extras are required. If only one is present, nothing is fetched and the screen
        // closes.
        if (getIntent().hasExtra(EXTRA_ACTION_ID) && getIntent().hasExtra(EXTRA_COMPANY_SYSTEM_ID)) {
            actionID = getIntent().getIntExtra(EXTRA_ACTION_ID, -1);
            companySystemID = getIntent().getIntExtra(EXTRA_COMPANY_SYSTEM_ID, -1);
            fetchLptAccessStatus();
        } else {
            Log.d(MyApplication.TAG, "not all required intent extras received");
            finish();
        }
    }

    /**
     * First step of the load chain. Details are fetched only when this call succeeds. A failed
     * response or network error shows a toast and hides the overlay, and nothing after it runs.
     */
    private void fetchLptAccessStatus() {
        Call<ActionItemLptAccessResponse> call = apiService.getCorrectiveActionLptAccess(actionID, companySystemID);
        // The visibility check leaves the overlay alone when an update or forward has already
        // shown it and then restarted this chain.
        if (flProgress.getVisibility() != View.VISIBLE) {
            flProgress.setVisibility(View.VISIBLE);
        }
        call.enqueue(new Callback<ActionItemLptAccessResponse>() {
            @Override
            public void onResponse(Call<ActionItemLptAccessResponse> call, Response<ActionItemLptAccessResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        // The permission is stored before the details call, so setUI hands the
                        // fresh value to the Information tab.
                        hasLptAccess = response.body().getData().getPermission();
                        fetchActionItemDetails();
                    } else {
                        Toast.makeText(ViewActionItem.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        MyViewAnimator.FadeOut(flProgress);
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(ViewActionItem.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                    MyViewAnimator.FadeOut(flProgress);
                }
            }

            @Override
            public void onFailure(Call<ActionItemLptAccessResponse> call, Throwable t) {
                Toast.makeText(ViewActionItem.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                MyViewAnimator.FadeOut(flProgress);
            }
        });
    }

    private void fetchActionItemDetails() {
        // The details are looked up by actionID alone. The company ID is not sent.
        Call<ViewActionItemResponse> call = apiService.getActionItemDetails(actionID);
        if (flProgress.getVisibility() != View.VISIBLE) {
            flProgress.setVisibility(View.VISIBLE);
        }
        call.enqueue(new Callback<ViewActionItemResponse>() {
            @Override
            public void onResponse(Call<ViewActionItemResponse> call, Response<ViewActionItemResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        setUI(response.body());
                        // On success the overlay is hidden after the tabs have been built
                        // or refreshed.
                        MyViewAnimator.FadeOut(flProgress);
                    } else {
                        Toast.makeText(ViewActionItem.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        MyViewAnimator.FadeOut(flProgress);
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(ViewActionItem.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                    MyViewAnimator.FadeOut(flProgress);
                }
            }

            @Override
            public void onFailure(Call<ViewActionItemResponse> call, Throwable t) {
                Toast.makeText(ViewActionItem.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                MyViewAnimator.FadeOut(flProgress);
            }
        });
    }

    private void setUI(ViewActionItemResponse viewActionItemResponse) {
        // An empty adapter means this is the first load. Later loads reuse the pages: Information
        // gets the new response, Comments and History refetch by actionID, and Attachments is left
        // as it is. hasLptAccess reaches the Information tab on every load. instantiateItem gives
        // the page the pager shows, which after a configuration change is the restored one and not
        // the adapter's new instance.
        if (tabPagerAdapter.getCount() == 0) {
            tabPagerAdapter.createNewTabPage("Information", ActionItemInformationFragment.newInstance(viewActionItemResponse, hasLptAccess));
            tabPagerAdapter.createNewTabPage("Comments", ActionItemCommentsFragment.newInstance(actionID));
            tabPagerAdapter.createNewTabPage("History", ActionItemHistoryFragment.newInstance(actionID));
            // The company ID and the submitted flag come from the details response. Pages 0 to 3
            // are added in this order, and the casts in the refresh branch depend on that order.
            tabPagerAdapter.createNewTabPage("Attachments", ReportAttachmentsFragment2.newInstance(viewActionItemResponse.getData().getCompanySystemID(), actionID, DOCUMENT_SYSTEM_ID, viewActionItemResponse.getData().getSubmitted()));
        } else {
            ((ActionItemInformationFragment) tabPagerAdapter.instantiateItem(viewPager, 0)).setViewActionItemResponse(viewActionItemResponse, hasLptAccess);
            ((ActionItemCommentsFragment) tabPagerAdapter.instantiateItem(viewPager, 1)).fetchComments();
            ((ActionItemHistoryFragment) tabPagerAdapter.instantiateItem(viewPager, 2)).fetchHistory();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Home acts as back, and the SOS item opens the emergency screen. Both cases still return
        // the superclass result.
        switch (item.getItemId()) {
            case android.R.id.home: {
                onBackPressed();
                break;
            }
            case R.id.action_sos: {
                startActivity(new Intent(ViewActionItem.this, EmergencySOSActivity.class));
                break;
            }
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onActionItemValueChanged(UpdateActionItemPayload updateActionItemPayload) {
        Call<UpdateActionItemResponse> call = apiService.updateActionItem(updateActionItemPayload.getActionID(), updateActionItemPayload);
        if (flProgress.getVisibility() != View.VISIBLE) {
            flProgress.setVisibility(View.VISIBLE);
        }
        call.enqueue(new Callback<UpdateActionItemResponse>() {
            @Override
            public void onResponse(Call<UpdateActionItemResponse> call, Response<UpdateActionItemResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        // Restarting at the access check rather than at the details call means the
                        // permission is read again after each change.
                        fetchLptAccessStatus();
                    } else {
                        Toast.makeText(ViewActionItem.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        MyViewAnimator.FadeOut(flProgress);
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(ViewActionItem.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                    MyViewAnimator.FadeOut(flProgress);
                }
            }

            @Override
            public void onFailure(Call<UpdateActionItemResponse> call, Throwable t) {
                Toast.makeText(ViewActionItem.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                MyViewAnimator.FadeOut(flProgress);
            }
        });
    }


    @Override
    public void onForwardActionItem(ForwardActionItemPayload forwardActionItemPayload) {
        Call<ForwardActionItemResponse> call = apiService.forwardActionItem(forwardActionItemPayload);
        if (flProgress.getVisibility() != View.VISIBLE) {
            flProgress.setVisibility(View.VISIBLE);
        }
        call.enqueue(new Callback<ForwardActionItemResponse>() {
            @Override
            public void onResponse(Call<ForwardActionItemResponse> call, Response<ForwardActionItemResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        fetchLptAccessStatus();
                    } else {
                        Toast.makeText(ViewActionItem.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        MyViewAnimator.FadeOut(flProgress);
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(ViewActionItem.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                    MyViewAnimator.FadeOut(flProgress);
                }
            }

            @Override
            public void onFailure(Call<ForwardActionItemResponse> call, Throwable t) {
                Toast.makeText(ViewActionItem.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                MyViewAnimator.FadeOut(flProgress);
            }
        });
    }


}
