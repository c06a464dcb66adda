package com.lanrotra.gearsqhse.mwasalat;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.lanrotra.gearsqhse.AppTestBase;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.home.HomeActivity;
import com.lanrotra.gearsqhse.home.profile.ProfileFragment;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;

import java.util.ArrayList;
import java.util.List;

/** Navigation helpers shared by the Mwasalat group tests (company switch, menu tab, create forms). */
abstract class MwasalatTestSupport extends AppTestBase {

    static final String USER = "mwasalat.user";
    static final String PASSWORD = "Mwasalat@123";

    /** Logs in as the Mwasalat user and, unless it is already selected, switches to the company. */
    HomeActivity logInWithCompany(int companyId) {
        return switchCompany(logIn(USER, PASSWORD), companyId);
    }

    /** Switches the selected company through the profile tab, unless it is already selected. */
    static HomeActivity switchCompany(HomeActivity home, int companyId) {
        if (SharedPrefsHandler.getUserCompanyId() == companyId)
            return home;
        // Profile tab → switch company → pick the company → confirm, as the user does.
        ProfileFragment profile = fragment(home, ProfileFragment.class);
        List<Integer> ids = new ArrayList<>();
        SharedPrefsHandler.getUserCompanyData().getCompanies().forEach(c -> ids.add(c.getValue()));
        profile.onCompanySelected(ids.indexOf(companyId));
        clickDialogButton(DialogAction.POSITIVE);
        HomeActivity switched = follow(home, HomeActivity.class);
        assertEquals(companyId, (int) SharedPrefsHandler.getUserCompanyId());
        return switched;
    }

    /** Opens the menu tab and taps the entry with this id. */
    static void clickMenu(HomeActivity home, int id) {
        home.<com.google.android.material.navigation.NavigationBarView>findViewById(R.id.navigationView)
                .setSelectedItemId(R.id.navigation_menu);
        tapMenu(home, id);
    }

    /** Waits until the create form is in and its location field filled, and returns that field. */
    static TextView awaitLocation(Activity create) {
        await(() -> create.findViewById(R.id.actvLocation) != null
                && ((TextView) create.findViewById(R.id.actvLocation)).getText().length() > 0);
        return create.findViewById(R.id.actvLocation);
    }
}
