/*
 * Builds the app's navigation menu as an expandable list and turns taps into screen changes.
 * onCreateView fills menuParentItems from the stored user info, and initExpandableMenu then wraps
 * that list in an ExpandableMenuAdapter and sets the group and child click listeners. A tap on a
 * group without children is routed by menu category, either to startActivity or to the host
 * through NavigationChangeListener. A tap on a child goes to the approvals or inspection handlers.
 * The host is captured in onAttach, and onResume refreshes the offline report count through the
 * adapter, which exists by then because onCreateView runs first.
 */
package com.lanrotra.gearsqhse.home.menu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.accident_reports.AccidentReportsActivity;
import com.lanrotra.gearsqhse.approvals.journey_plan.JourneyPlanApprovalsActivity;
import com.lanrotra.gearsqhse.approvals.non_conformance.NonConformanceApprovalActivity;
import com.lanrotra.gearsqhse.approvals.permit_to_work.PermitToWorkApprovalsActivity;
import com.lanrotra.gearsqhse.hse_passport.HSEPassportActivity;
import com.lanrotra.gearsqhse.incident_notifications.IncidentNotificationsActivity;
import com.lanrotra.gearsqhse.inspection_reports.InspectionReportsActivity;
import com.lanrotra.gearsqhse.journey_management.JourneyPlansActivity;
import com.lanrotra.gearsqhse.models.api.user_info.CompanyConfig;
import com.lanrotra.gearsqhse.models.menu.MenuCat;
import com.lanrotra.gearsqhse.models.menu.MenuChildItem;
import com.lanrotra.gearsqhse.models.menu.MenuParentItem;
import com.lanrotra.gearsqhse.models.misc.AlMahaInspectionIncidentType;
import com.lanrotra.gearsqhse.offline_reports.ViewOfflineReportsActivity;
import com.lanrotra.gearsqhse.risk_identification_reports.RiskIdentificationReportsActivity;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;

import java.util.ArrayList;
import java.util.List;

public class MenuFragmentNew extends Fragment {

    /**
     * Set by ButterKnife.bind in onCreateView from the inflated layout, and null before that call.
     */
    @BindView(R.id.elvMenu)
    ExpandableListView elvMenu;

    /**
     * Created in initExpandableMenu and used again in onResume to redraw the list after the
     * offline report count changes.
     */
    private ExpandableMenuAdapter expandableMenuAdapter;
    /**
     * This field outlives the fragment's view, which is why onCreateView clears it before
     * rebuilding it. It is passed to the adapter in initExpandableMenu.
     */
    private List<MenuParentItem> menuParentItems = new ArrayList<>();

    /**
     * The host activity, cast in onAttach. The action items entry navigates through it.
     */
    private NavigationChangeListener navigationChangeListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_menu_new, container, false);
        ButterKnife.bind(this, view);
        // The list survives view recreation, for example when the fragment comes back from the
        // back stack. Without this clear, every menu entry would be added a second time.
        menuParentItems.clear();
        initMenuItems();
        initExpandableMenu();
        return view;
    }


    /**
     * Must run after initMenuItems, because the adapter is built over menuParentItems as it stands
     * at this point.
     */
    private void initExpandableMenu() {

        expandableMenuAdapter = new ExpandableMenuAdapter(getContext(), menuParentItems);
        elvMenu.setAdapter(expandableMenuAdapter);

        //ListView Group click listener
        elvMenu.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            if (expandableMenuAdapter.getChildrenCount(groupPosition) < 1)
                handleParentMenuClickEvent(expandableMenuAdapter.getGroup(groupPosition));
            return false;
        });

        // The child is resolved by position in its group's child list. For example, Approvals then
        // Permit to Work gives child id 73, which approvals() maps to
        // PermitToWorkApprovalsActivity.
        elvMenu.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            if (expandableMenuAdapter.getGroup(groupPosition).getMenuChildItems() != null)
                handleChildMenuClickEvent(expandableMenuAdapter.getGroup(groupPosition), expandableMenuAdapter.getGroup(groupPosition).getMenuChildItems().get(childPosition));
            return false;
        });
    }

    /**
     * Categories other than approvals and inspections match no case, so a child tap under them
     * does nothing.
     */
    private void handleChildMenuClickEvent(MenuParentItem parent, MenuChildItem child) {
        switch (parent.getMenuCategory()) {

            case CAT_APPROVALS:
                approvals(child.getId());
                break;

            case CAT_INSPECTIONS:
                inspectionReports(child.getName(), child.getId());
                break;
        }
    }

    /**
     * A category with no case here does nothing on a group tap.
     */
    private void handleParentMenuClickEvent(MenuParentItem parent) {
        switch (parent.getMenuCategory()) {

            case CAT_ACTION_ITEMS:
                showActionItems();
                break;

            case CAT_RIR:
                riskIdentificationReports();
                break;

            case CAT_JOURNEY_MANAGEMENT:
                journeyManagement();
                break;

            case CAT_INCIDENT_NOTIFICATIONS:
                incidentNotifications();
                break;

            case CAT_HSE_PASSPORT:
                showHSEPassport();
                break;

            case CAT_ACCIDENT:
                accidentReports();
                break;

            case CAT_ONLINE_TRAINING:
                onlineTraining();
                break;

            case CAT_OFFLINE_REPORTS:
                offlineReports();
                break;
        }
    }

    private void offlineReports() {
        startActivity(new Intent(getContext(), ViewOfflineReportsActivity.class));
    }

    /**
     * Every user gets My Action Items and Offline Reports. The company config in the stored user
     * info then decides which further groups are added.
     */
    private void initMenuItems() {
        menuParentItems.add(new MenuParentItem(1, "My Action Items", "th-list", MenuCat.CAT_ACTION_ITEMS));

        // The last argument is the number of stored offline reports, read once here and refreshed
        // in onResume. onResume finds this entry by its id 9, so that id must stay unique and
        // unchanged.
        menuParentItems.add(new MenuParentItem(9, "Offline Reports", "file-alt", MenuCat.CAT_OFFLINE_REPORTS,SharedPrefsHandler.getMyOfflineReports().size()));

        // Under this company config the menu adds risk identification, journey management and an
        // Approvals group. The group's child ids 71, 72 and 73 must match the cases in
        // approvals().
        if (SharedPrefsHandler.getUserInfo().getCompanyConfig() == CompanyConfig.CONFIG_ALKHORAYEF) {
            menuParentItems.add(new MenuParentItem(2, "Risk Identification Reports", "exclamation-triangle", MenuCat.CAT_RIR));
            menuParentItems.add(new MenuParentItem(8, "Journey Management", "shuttle-van", MenuCat.CAT_JOURNEY_MANAGEMENT));

            MenuParentItem approvals = new MenuParentItem(7, "Approvals", "check-square", MenuCat.CAT_APPROVALS);
            approvals.getMenuChildItems().add(new MenuChildItem(71,"Journey Plan","chevron-circle-right"));
            approvals.getMenuChildItems().add(new MenuChildItem(72,"Non-Conformance","chevron-circle-right"));
            approvals.getMenuChildItems().add(new MenuChildItem(73,"Permit to Work","chevron-circle-right"));
            menuParentItems.add(approvals);

        }

        // Under this config the Inspection Reports group takes its child ids from the inspection
        // incident type enum. Each child's label and id are later passed on to
        // InspectionReportsActivity.
        if (SharedPrefsHandler.getUserInfo().getCompanyConfig() == CompanyConfig.CONFIG_ALMAHA) {
            menuParentItems.add(new MenuParentItem(6, "Incident Notification", "exclamation-triangle", MenuCat.CAT_INCIDENT_NOTIFICATIONS));

            MenuParentItem inspectionReports = new MenuParentItem(7, "Inspection Reports", "search", MenuCat.CAT_INSPECTIONS);
            inspectionReports.getMenuChildItems().add(new MenuChildItem(AlMahaInspectionIncidentType.FILLING_STATION.getId(),"Filling Station Inspection","chevron-circle-right"));
            inspectionReports.getMenuChildItems().add(new MenuChildItem(AlMahaInspectionIncidentType.HIAB.getId(),"HIAB Inspection","chevron-circle-right"));
            inspectionReports.getMenuChildItems().add(new MenuChildItem(AlMahaInspectionIncidentType.VEHICLES.getId(),"Vehicles Inspection","chevron-circle-right"));
            inspectionReports.getMenuChildItems().add(new MenuChildItem(AlMahaInspectionIncidentType.MOBILE_CRANE.getId(),"Mobile Crane Inspection","chevron-circle-right"));
            inspectionReports.getMenuChildItems().add(new MenuChildItem(AlMahaInspectionIncidentType.ENVIRONMENT.getId(),"Environment Inspection","chevron-circle-right"));
            inspectionReports.getMenuChildItems().add(new MenuChildItem(AlMahaInspectionIncidentType.FUEL_TANKER.getId(),"Fuel Tanker Inspection","chevron-circle-right"));
            inspectionReports.getMenuChildItems().add(new MenuChildItem(AlMahaInspectionIncidentType.TANKER.getId(),"Tanker's Daily Inspection","chevron-circle-right"));

            menuParentItems.add(inspectionReports);
        }
    }

    private void onlineTraining() {
    }

    /**
     * Maps the Approvals child ids set in initMenuItems to their activities. Any other id starts
     * nothing.
     */
    private void approvals(int id) {
        switch (id) {
            case 71:
                startActivity(new Intent(getContext(), JourneyPlanApprovalsActivity.class));
                break;
            case 72:
                startActivity(new Intent(getContext(), NonConformanceApprovalActivity.class));
                break;
            case 73:
                startActivity(new Intent(getContext(), PermitToWorkApprovalsActivity.class));
                break;
        }
    }

    /**
     * The child's label is sent as inspectionType and its enum id as incidentTypeID. These keys
     * are the names the receiving activity must use to read the values.
     */
    private void inspectionReports(String inspectionType, int inspectionID) {
        Intent intent = new Intent(getContext(), InspectionReportsActivity.class);
        intent.putExtra("inspectionType", inspectionType);
        intent.putExtra("incidentTypeID", inspectionID);
        startActivity(intent);
    }

    private void incidentNotifications() {
        startActivity(new Intent(getContext(), IncidentNotificationsActivity.class));
    }

    private void showHSEPassport() {
        Intent hsePassport = new Intent(getContext(), HSEPassportActivity.class);
        startActivity(hsePassport);
    }

    private void showProfile() {
        navigationChangeListener.showProfile();
    }

    private void accidentReports() {
        startActivity(new Intent(getContext(), AccidentReportsActivity.class));
    }

    private void riskIdentificationReports() {
        Intent intent = new Intent(getContext(), RiskIdentificationReportsActivity.class);
        startActivity(intent);
    }

    private void journeyManagement() {
        Intent intent = new Intent(getContext(), JourneyPlansActivity.class);
        startActivity(intent);
    }

    private void showDashboard() {
        navigationChangeListener.showDashboard();
    }

    private void showActionItems() {
        navigationChangeListener.showActionItems();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fails as soon as the fragment is attached to a host that does not implement
        // NavigationChangeListener. The rethrown exception names that host.
        try {
            navigationChangeListener = (NavigationChangeListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement NavigationChangeListener");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs each time the fragment resumes, for example on returning from another screen, so
        // the offline report count is re-read and the list redrawn. The loop stops at the first
        // item with id 9.
        for(MenuParentItem item : menuParentItems){
            if(item.getId() == 9){
                item.setReportCount(SharedPrefsHandler.getMyOfflineReports().size());
                expandableMenuAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * The host activity must implement this, and onAttach enforces it.
     */
    public interface NavigationChangeListener {
        void showDashboard();

        void showActionItems();

        void showProfile();
    }
}
