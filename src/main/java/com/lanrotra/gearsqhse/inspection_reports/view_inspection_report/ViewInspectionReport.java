/*
 * Shows one inspection report across four tabs and lets the user submit it. Each time the screen
 * resumes, it checks for five required intent extras and closes if any is missing. It then fetches
 * the report with three system ids and passes the response to the tab fragments, creating them on
 * the first load and updating them on later loads. The submit button container appears only on the
 * Information and Checklist tabs, and only while the report status is "Open". Submitting builds a
 * payload from the last fetched response plus the Checklist fragment's items, and a successful
 * submit or an added corrective action triggers a fresh fetch.
 */
package com.lanrotra.gearsqhse.inspection_reports.view_inspection_report;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyActivity;
import com.lanrotra.gearsqhse.application.MyApplication;
import com.lanrotra.gearsqhse.commons.TabPagerAdapter;
import com.lanrotra.gearsqhse.emergency_sos.EmergencySOSActivity;
import com.lanrotra.gearsqhse.inspection_reports.view_inspection_report.attachments.InspectionAttachmentsFragment;
import com.lanrotra.gearsqhse.inspection_reports.view_inspection_report.corrective_actions.InspectionCorrectiveActionsFragment;
import com.lanrotra.gearsqhse.inspection_reports.view_inspection_report.information.InspectionReportInformationFragment;
import com.lanrotra.gearsqhse.inspection_reports.view_inspection_report.inspection_checklist.InspectionChecklistFragment;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.ReportData;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.ViewAlMahaReportResponse;
import com.lanrotra.gearsqhse.models.payloads.submit_report.Master;
import com.lanrotra.gearsqhse.models.payloads.submit_report.SubmitInspectionReportPayload;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import java.util.Collections;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewInspectionReport extends MyActivity implements
    InspectionChecklistFragment.OnCorrectiveActionAddedListener,
    InspectionCorrectiveActionsFragment.OnCorrectiveActionAddedListener {

  /**
   * Intent keys; handleIntentExtras needs all five, and if any one is absent the activity finishes
   * without loading anything.
   */
  public static final String EXTRA_COMPANY_SYSTEM_ID = "companySystemID";
  public static final String EXTRA_REPORT_SYSTEM_ID = "reportSystemID";
  public static final String EXTRA_DOCUMENT_SYSTEM_ID = "documentSystemID";
  public static final String EXTRA_INCIDENT_TYPE_ID = "incidentTypeID";
  public static final String EXTRA_INSPECTION_TYPE = "inspectionType";


  /**
   * Set from intent extras in handleIntentExtras; companySystemID, reportSystemID and
   * documentSystemID are the three ids sent by fetchReportData.
   */
  int companySystemID;
  int reportSystemID;
  int documentSystemID;
  int incidentTypeID;

  APIService apiService;
  /**
   * The most recent response whose success flag was true; it stays null until the first fetch
   * succeeds. createSubmitInspectionReportPayload reads it, and the submit button stays hidden
   * until setUI has run with such a response.
   */
  ViewAlMahaReportResponse viewAlMahaReportResponse;

  @BindView(R.id.toolbar)
  MaterialToolbar toolbar;

  @BindView(R.id.tabLayout)
  TabLayout tabLayout;

  @BindView(R.id.viewPager)
  ViewPager viewPager;

  @BindView(R.id.flProgress)
  FrameLayout flProgress;


  /**
   * Set to GONE in onCreate; only setSubmitButtonVisibility fades it in, and only for a report
   * whose status is Open.
   */
  @BindView(R.id.clButtonsContainer)
  ConstraintLayout clButtonsContainer;
  @BindView(R.id.btnSubmit)
  MaterialButton btnSubmit;
  @BindView(R.id.btnEdit)
  MaterialButton btnEdit;



  /**
   * Pages are added in the order Information, Checklist, Corrective Actions, Attachments; the
   * casts in setUI and createSubmitInspectionReportPayload rely on indexes 0 to 3 following this
   * order.
   */
  TabPagerAdapter tabPagerAdapter;

  /**
   * Builds the empty pager and the listeners only; the first report fetch happens in onResume,
   * which runs after onCreate.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_view_inspection_report);
    ButterKnife.bind(this);

    setSupportActionBar(toolbar);
    setTitle("Inspection Report");
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    apiService = ServiceGenerator.createService(APIService.class);
    // Starts hidden so no submit button shows before a report has been loaded and its status
    // checked.
    clButtonsContainer.setVisibility(View.GONE);

    initViewPager();
    setOnClickListeners();
  }

  private void setOnClickListeners() {
    // The dialog cannot be dismissed by touching outside it or by pressing back, so the user must
    // choose; only YES calls submitReport, and NO just closes the dialog.
    btnSubmit.setOnClickListener(
        view -> new MaterialDialog.Builder(this)
            .title("Submit?")
            .content("Are you sure you want to submit this inspection report?")
            .positiveText("YES")
            .negativeText("NO")
            .canceledOnTouchOutside(false)
            .cancelable(false)
            .onPositive((dialog, which) -> submitReport())
            .show()
    );
  }

  /**
   * The payload is built before the call is queued, so a missing response or checklist fragment
   * makes this fail at once, before anything is sent.
   */
  private void submitReport() {
    Call<ResponseBody> submitInspectionReportCall =
        apiService.submitInspectionReport(createSubmitInspectionReportPayload());
    submitInspectionReportCall.enqueue(new Callback<ResponseBody>() {
      @Override
      public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Any 2xx response counts as success here, and the report is fetched again so the tabs and
        // button reflect the server's current state; if the status is no longer Open, the button
        // container fades out.
        if (response.isSuccessful()) {
          Toast.makeText(ViewInspectionReport.this, "Successfully Submitted", Toast.LENGTH_SHORT).show();
          fetchReportData();
        } else {
          // For a non-2xx reply, ErrorUtils.parseError turns the error response into an APIError,
          // and its message is shown in a dialog that only OKAY can close.
          new MaterialDialog.Builder(ViewInspectionReport.this)
              .title("Failed")
              .content(ErrorUtils.parseError(response).getMessage())
              .positiveText("OKAY")
              .canceledOnTouchOutside(false)
              .cancelable(false)
              .show();
        }
      }

      @Override
      public void onFailure(Call<ResponseBody> call, Throwable t) {
        new MaterialDialog.Builder(ViewInspectionReport.this)
            .title("Failed")
            .content(t.getLocalizedMessage())
            .positiveText("OKAY")
            .canceledOnTouchOutside(false)
            .cancelable(false)
            .show();
      }
    });
  }

  /**
   * Copies the fields of the last fetched report into a Master object, sets isSubmit to 1, and
   * attaches the checklist items. This requires a successful fetch first, and it requires that the
   * country, location, department and region objects in the report are not null, because their
   * getters are chained.
   */
  private SubmitInspectionReportPayload createSubmitInspectionReportPayload() {
    SubmitInspectionReportPayload payload = new SubmitInspectionReportPayload();
    Master master = new Master();
    ReportData reportData = viewAlMahaReportResponse.getData().getReportData();
    master.setReportSystemID(reportData.getReportSystemID());
    master.setReportNewSystemID(reportData.getReportNewSystemID());
    master.setServiceLineSystemID(Collections.singletonList(reportData.getServiceLineSystemID()));
    master.setClient(reportData.getClient());
    master.setCountryID(reportData.getCountry().getCountryID());
    master.setLocationID(Collections.singletonList(reportData.getLocation().getAutoID()));
    master.setDepartmentID(Collections.singletonList(reportData.getDepartment().getDepartmentID()));
    master.setIncidentType(Collections.singletonList(reportData.getIncidentType()));
    master.setDescription(reportData.getDescription());
    master.setDescription2(reportData.getDescription2());
    master.setDescription3(reportData.getDescription3());
    master.setDescription4(reportData.getDescription4());
    master.setDescription5(reportData.getDescription5());
    master.setDescription6(reportData.getDescription6());
    master.setDescription7(reportData.getDescription7());
    master.setSubmittedforEmpSystemID(Collections.singletonList(reportData.getSubmittedforEmpSystemID()));
    master.setClientSystemID(Collections.singletonList(reportData.getClientSystemID()));
    master.setIsAmendAccess(reportData.getIsAmendAccess());
    master.setConfirmedYN(reportData.getConfirmedYN());
    master.setDocumentSystemID(reportData.getDocumentSystemID());
    master.setCompanySystemID(reportData.getCompanySystemID());
    master.setRegionID(Collections.singletonList(reportData.getRegion().getId()));
    // Always set to 1 here instead of being copied from the report, so this payload is sent as a
    // submission.
    master.setIsSubmit(1);
    master.setRilrClose(reportData.getRilrClose());
    payload.setMaster(master);

    // Index 1 is the Checklist page that setUI adds second; this cast fails if the page order in
    // setUI changes.
    InspectionChecklistFragment inspectionChecklistFragment =
        (InspectionChecklistFragment) tabPagerAdapter.getItem(1);
    payload.setCheckListList(inspectionChecklistFragment.getAllCheckListItems());
    return payload;
  }


  private void handleIntentExtras() {
    // All five extras must be present before anything is read; presence is checked, but the type
    // of each value is not.
    if (getIntent().hasExtra(EXTRA_COMPANY_SYSTEM_ID) && getIntent().hasExtra(EXTRA_REPORT_SYSTEM_ID) &&
        getIntent().hasExtra(EXTRA_DOCUMENT_SYSTEM_ID) && getIntent().hasExtra(EXTRA_INSPECTION_TYPE) &&
        getIntent().hasExtra(EXTRA_INCIDENT_TYPE_ID)) {
      // Replaces the fixed "Inspection Report" title set in onCreate with the inspection type
      // passed by the caller.
      setTitle(getIntent().getStringExtra(EXTRA_INSPECTION_TYPE));

      // The -1 default is returned only if the key holds a non-int value, since the key's presence
      // was checked above.
      companySystemID = getIntent().getIntExtra(EXTRA_COMPANY_SYSTEM_ID, -1);
      reportSystemID = getIntent().getIntExtra(EXTRA_REPORT_SYSTEM_ID, -1);
      documentSystemID = getIntent().getIntExtra(EXTRA_DOCUMENT_SYSTEM_ID, -1);
      incidentTypeID = getIntent().getIntExtra(EXTRA_INCIDENT_TYPE_ID, -1);
      fetchReportData();
    } else {
      Log.d(MyApplication.TAG, "not all required intent extras received");
      finish();
    }
  }

  /**
   * Because the extras are handled here rather than in onCreate, the report is fetched again every
   * time the activity returns to the foreground, for example after coming back from the SOS
   * screen.
   */
  @Override
  protected void onResume() {
    super.onResume();
    handleIntentExtras();
  }

  /**
   * Sends the three stored ids, and on success stores the response and renders it through setUI;
   * callers include onResume, a successful submit and onCorrectiveActionAdded.
   */
  private void fetchReportData() {
    // The overlay fades out once the answer is handled, on every failure branch too.
    flProgress.setVisibility(View.VISIBLE);
    Call<ViewAlMahaReportResponse> viewAlMahaReportCall = apiService.viewAlMahaReport(
        companySystemID, reportSystemID, documentSystemID
    );
    viewAlMahaReportCall.enqueue(new Callback<ViewAlMahaReportResponse>() {
      @Override
      public void onResponse(Call<ViewAlMahaReportResponse> call, Response<ViewAlMahaReportResponse> response) {
        // There are two failure levels: a 2xx reply whose body success flag is false shows the
        // server's message, while a non-2xx reply shows the message parsed from the error
        // response.
        if (response.isSuccessful()) {
          if (response.body().getSuccess()) {
            viewAlMahaReportResponse = response.body();
            setUI(response.body());
            MyViewAnimator.FadeOut(flProgress);
          } else {
            Toast.makeText(ViewInspectionReport.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
            MyViewAnimator.FadeOut(flProgress);
          }
        } else {
          APIError error = ErrorUtils.parseError(response);
          Toast.makeText(ViewInspectionReport.this, error.getMessage(), Toast.LENGTH_SHORT).show();
          MyViewAnimator.FadeOut(flProgress);
        }
      }

      @Override
      public void onFailure(Call<ViewAlMahaReportResponse> call, Throwable t) {
        Toast.makeText(ViewInspectionReport.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        MyViewAnimator.FadeOut(flProgress);
      }
    });
  }

  /**
   * On the first call the adapter is empty, so the four pages are created from the response; on
   * later calls the same fragments, looked up by index 0 to 3, receive the new response instead.
   */
  private void setUI(ViewAlMahaReportResponse viewAEMahaReportResponse) {
    if (tabPagerAdapter.getCount() == 0){
      tabPagerAdapter.createNewTabPage("Information", InspectionReportInformationFragment.newInstance(viewAEMahaReportResponse));
      tabPagerAdapter.createNewTabPage("Checklist", InspectionChecklistFragment.newInstance(viewAEMahaReportResponse));
      tabPagerAdapter.createNewTabPage("Corrective Actions", InspectionCorrectiveActionsFragment.newInstance(viewAEMahaReportResponse));
      tabPagerAdapter.createNewTabPage("Attachments", InspectionAttachmentsFragment.newInstance(viewAEMahaReportResponse));
    }else {
      InspectionReportInformationFragment informationFragment = (InspectionReportInformationFragment) tabPagerAdapter.getItem(0);
      informationFragment.setViewReportResponse(viewAEMahaReportResponse);
      InspectionChecklistFragment inspectionChecklistFragment =
          (InspectionChecklistFragment) tabPagerAdapter.getItem(1);
      inspectionChecklistFragment.setViewReportResponse(viewAEMahaReportResponse);
      InspectionCorrectiveActionsFragment inspectionCorrectiveActionsFragment =
          (InspectionCorrectiveActionsFragment) tabPagerAdapter.getItem(2);
      inspectionCorrectiveActionsFragment.setViewReportResponse(viewAEMahaReportResponse);
      InspectionAttachmentsFragment attachmentsFragment =
          (InspectionAttachmentsFragment) tabPagerAdapter.getItem(3);
      attachmentsFragment.setViewReportResponse(viewAEMahaReportResponse);
    }


    // The listener keeps the response passed into this call; selecting tab 0 or 1 checks the
    // button against that response's status, and tab 2 or 3 always fades the buttons out.
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        if (position == 0 || position == 1){
          setSubmitButtonVisibility(viewAEMahaReportResponse);
        }else {
          MyViewAnimator.FadeOut(clButtonsContainer);
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });

    // onPageSelected does not fire for the page already showing, so the current tab is handled here.
    if (tabLayout.getSelectedTabPosition() == 0 || tabLayout.getSelectedTabPosition() == 1){
      setSubmitButtonVisibility(viewAEMahaReportResponse);
    }
  }

  /**
   * The status comparison ignores case, so "open" and "OPEN" both show the buttons; the visibility
   * checks keep a fade from restarting when the container is already in the target state.
   */
  private void setSubmitButtonVisibility(ViewAlMahaReportResponse viewAEMahaReportResponse) {
    if (viewAEMahaReportResponse.getData().getReportData().getReportStatus().equalsIgnoreCase("Open")){
      if (clButtonsContainer.getVisibility() != View.VISIBLE){
        MyViewAnimator.FadeIn(clButtonsContainer);
      }
    }else {
      if (clButtonsContainer.getVisibility() == View.VISIBLE){
        MyViewAnimator.FadeOut(clButtonsContainer);
      }
    }
  }

  /**
   * An offscreen limit of 3 keeps up to three pages on each side of the current one, so all four
   * tabs stay alive whichever tab is selected.
   */
  private void initViewPager() {
    tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

    viewPager.setOffscreenPageLimit(3);
    viewPager.setAdapter(tabPagerAdapter);
    // Ties the tab strip to the pager, so tab titles come from the adapter and tapping a tab
    // changes the page.
    tabLayout.setupWithViewPager(viewPager);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.toolbar_menu, menu);
    return true;
  }

  /**
   * The home arrow behaves like back and the SOS action opens EmergencySOSActivity; after either,
   * control still falls through to the superclass, whose return value is returned.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        break;
      case R.id.action_sos:
        startActivity(new Intent(this, EmergencySOSActivity.class));
        break;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Both fragment listener interfaces declare this same method, so this one override serves the
   * Checklist and Corrective Actions tabs, and each added action triggers a full refetch of the
   * report.
   */
  @Override
  public void onCorrectiveActionAdded() {
    fetchReportData();
  }
}
