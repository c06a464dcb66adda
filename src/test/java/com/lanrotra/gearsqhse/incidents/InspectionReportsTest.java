package com.lanrotra.gearsqhse.incidents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.AutoCompleteTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.home.HomeActivity;
import com.lanrotra.gearsqhse.reports.inspection_reports.InspectionReportsActivity;
import com.lanrotra.gearsqhse.reports.inspection_reports.create_inspection_report.CreateInspectionReportActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class InspectionReportsTest extends IncidentsTestBase {

    /** Opens a type's list as MenuFragment.inspectionReports(type, incidentTypeId) does. */
    private ActivityController<InspectionReportsActivity> openList(String type, int incidentTypeId) {
        HomeActivity home = logIn("almaha.user", "Almaha@123");
        Intent intent = new Intent(home, InspectionReportsActivity.class);
        intent.putExtra("inspectionType", type);
        intent.putExtra("incidentTypeID", incidentTypeId);
        home.startActivity(intent);
        return followMenuFirst(home, InspectionReportsActivity.class);
    }

    @Test
    public void createAFillingStationInspectionAndFindItInTheList() {
        ActivityController<InspectionReportsActivity> listCtl = openList("Filling station", 1);
        InspectionReportsActivity list = listCtl.get();
        RecyclerView rv = list.findViewById(R.id.rvInspectionReports);
        await(() -> rv.getAdapter().getItemCount() == 1);

        list.findViewById(R.id.fabAddReport).performClick();
        CreateInspectionReportActivity create = follow(list, CreateInspectionReportActivity.class);
        AutoCompleteTextView region = awaitView(create, R.id.actvRegion);
        assertEquals("Filling station", text(create.getWindow().getDecorView(), R.id.tietTitle));
        pick(region, "Muscat Region");
        AutoCompleteTextView location = create.findViewById(R.id.actvLocation);
        await(() -> location.getAdapter() != null);
        pick(location, "Ghala Fuel Depot");
        setText(create, R.id.tietClient, "Al Maha Retail");
        setText(create, R.id.tietInspectedBy, "Salma Hamed");
        create.findViewById(R.id.btnSave).performClick();
        awaitClosed(create);

        JsonObject stored = storedReportOfType(15, "Filling station");
        assertEquals(1, stored.get("incidentType").getAsInt());
        assertEquals(181, stored.get("locationID").getAsInt());
        assertEquals("Salma Hamed", stored.get("description6").getAsString());
        assertEquals(0, stored.get("isSubmit").getAsInt());

        listCtl.pause().resume();
        await(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("Open", text(itemAt(rv, 0), R.id.txtStatus));
    }

    private JsonObject storedReportOfType(int documentSystemID, String description) {
        for (JsonObject r : reports(documentSystemID))
            if (description.equals(r.get("description").getAsString()))
                return r;
        throw new AssertionError("no stored report " + description);
    }
}
