/*
 * Builds the offline home menu as an expandable list whose top-level entries depend on the
 * signed-in user's company, read through SharedPrefsHandler, and opens OfflineReportsActivity when
 * an entry is tapped. onCreateView inflates the binding, refills menuParentItems through
 * initMenuItems, and then hands that same list to an ExpandableMenuAdapter in initExpandableMenu,
 * so the items must exist before the adapter is built. A tap on a group with no children goes to
 * handleParentMenuClickEvent, which maps the entry's MenuCat ordinal to a document system id and
 * title and sends both to the reports screen as intent extras.
 */
package com.lanrotra.gearsqhse.home_offline.menu_offline;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.FragmentMenuOfflineBinding;
import com.lanrotra.gearsqhse.home.menu.ExpandableMenuAdapter;
import com.lanrotra.gearsqhse.models.api.user_info.UserCompany;
import com.lanrotra.gearsqhse.models.menu.MenuCat;
import com.lanrotra.gearsqhse.models.menu.MenuChildItem;
import com.lanrotra.gearsqhse.models.menu.MenuParentItem;
import com.lanrotra.gearsqhse.offline.OfflineReportsActivity;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MenuOfflineFragment extends Fragment {

    private FragmentMenuOfflineBinding binding;
    private ExpandableMenuAdapter expandableMenuAdapter;
    /**
     * The adapter is given this exact list, so what initMenuItems adds here is what the menu
     * shows.
     */
    private final List<MenuParentItem> menuParentItems = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentMenuOfflineBinding.inflate(inflater, container, false);

        // onCreateView can run again on the same fragment instance when its view is recreated, and
        // this field survives that; without the clear every entry would appear twice.
        menuParentItems.clear();
        initMenuItems();
        initExpandableMenu();

        return binding.getRoot();
    }

    private void initExpandableMenu() {
        expandableMenuAdapter = new ExpandableMenuAdapter(getContext(), menuParentItems);
        binding.elvMenu.setAdapter(expandableMenuAdapter);
        // Only childless groups act as direct actions; returning false keeps the list's default
        // expand and collapse behaviour for the rest.
        binding.elvMenu.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            if (expandableMenuAdapter.getChildrenCount(groupPosition) < 1) {
                handleParentMenuClickEvent(expandableMenuAdapter.getGroup(groupPosition));
            }
            return false;
        });
        binding.elvMenu.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            // Guards groups whose child list is null, which would otherwise throw on
            // get(childPosition).
            if (expandableMenuAdapter.getGroup(groupPosition).getMenuChildItems() != null) {
                handleChildMenuClickEvent(expandableMenuAdapter.getGroup(groupPosition),
                        expandableMenuAdapter.getGroup(groupPosition).getMenuChildItems().get(childPosition));
            }
            return false;
        });
    }

    private void handleChildMenuClickEvent(MenuParentItem parentItem, MenuChildItem childItem) {
        parentItem.getMenuCategory().ordinal();
    }

    /**
     * Cases are literal ordinals, so reordering or inserting constants in MenuCat changes which
     * report opens, and a category whose ordinal has no case does nothing. Several ordinals share
     * document system id 1 and differ only in the title.
     */
    private void handleParentMenuClickEvent(MenuParentItem parentItem) {
        // Dispatches on the category's ordinal position in MenuCat
        switch (parentItem.getMenuCategory().ordinal()) {
            case 1:
                offlineReports(1,
                        getString(R.string.label_report_type_risk_identification_reports));
                break;
            case 12:
                offlineReports(1,
                        getString(R.string.label_report_type_observation_reports));
                break;
            case 11:
                offlineReports(1,
                        getString(R.string.label_report_type_you_see_you_say_reports));
                break;
            case 13:
                offlineReports(1,
                        getString(R.string.label_report_type_concern_reports));
                break;
            case 10:
                offlineReports(32,
                        getString(R.string.label_report_type_risk_identification_and_loss_reports));
                break;
            case 6:
                offlineReports(15,
                        getString(R.string.label_report_type_inspection_reports));
                break;
            case 5:
                offlineReports(8,
                        getString(R.string.label_report_type_incident_notifications));
                break;
        }
    }

    /**
     * The three checks against getMwasalatCompanies split on company id with no overlap: an id
     * outside 5, 6 and 9 adds the you-see-you-say entry, 5 or 6 adds observation, and 9 adds
     * concern. A user whose company is in that list with id 6 therefore gets only the observation
     * entry from these checks. A user whose company is not in the list gets the risk
     * identification entry instead.
     */
    private void initMenuItems() {
        if (!UserCompany.getMwasalatCompanies().contains(SharedPrefsHandler.getUserInfo().getUserCompany())) {
            menuParentItems.add(new MenuParentItem(2,
                    getString(R.string.label_report_type_risk_identification_reports),
                    R.drawable.baseline_report_problem_24, MenuCat.CAT_RIR));
        }
        if (UserCompany.getMwasalatCompanies().contains(SharedPrefsHandler.getUserInfo().getUserCompany())
                && !Arrays.asList(new Integer[]{5, 6, 9}).contains(SharedPrefsHandler.getUserCompanyId())) {
            menuParentItems.add(new MenuParentItem(11,
                    getString(R.string.label_report_type_you_see_you_say_reports),
                    R.drawable.baseline_report_problem_24, MenuCat.CAT_YSYS));
        }
        if (UserCompany.getMwasalatCompanies().contains(SharedPrefsHandler.getUserInfo().getUserCompany())
                && Arrays.asList(new Integer[]{5, 6}).contains(SharedPrefsHandler.getUserCompanyId())) {
            menuParentItems.add(new MenuParentItem(12,
                    getString(R.string.label_report_type_observation_reports),
                    R.drawable.baseline_report_problem_24, MenuCat.CAT_OBSERVATION));
        }
        if (UserCompany.getMwasalatCompanies().contains(SharedPrefsHandler.getUserInfo().getUserCompany())
                && Arrays.asList(new Integer[]{9}).contains(SharedPrefsHandler.getUserCompanyId())) {
            menuParentItems.add(new MenuParentItem(13,
                    getString(R.string.label_report_type_concern_reports),
                    R.drawable.baseline_report_problem_24, MenuCat.CAT_CONCERN));
        }
        // This check does not depend on the company-id rules above, so it can add an entry
        // alongside one of them.
        if (SharedPrefsHandler.getUserInfo().getUserCompany() == UserCompany.NESR) {
            menuParentItems.add(new MenuParentItem(10,
                    getString(R.string.label_report_type_risk_identification_and_loss_reports),
                    R.drawable.baseline_report_problem_24, MenuCat.CAT_RILR));
        }
    }

    /**
     * The extra keys are plain string literals, so the receiving activity has to read these exact
     * keys.
     */
    private void offlineReports(int documentSystemId, String title) {
        Intent offlineReportsIntent = new Intent(getContext(), OfflineReportsActivity.class);
        offlineReportsIntent.putExtra("documentSystemId", documentSystemId);
        offlineReportsIntent.putExtra("documentName", title);
        startActivity(offlineReportsIntent);
    }
}
