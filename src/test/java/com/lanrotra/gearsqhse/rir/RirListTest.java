package com.lanrotra.gearsqhse.rir;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.home.HomeActivity;
import com.lanrotra.gearsqhse.reports.risk_identification_reports.RiskIdentificationReportsActivity;

import org.junit.Test;

public class RirListTest extends RirTestBase {

    @Test
    public void listShowsTheCompanysReports() {
        HomeActivity home = logIn("alk.user", "Alk@123");
        tapMenu(home, 2);
        RiskIdentificationReportsActivity list = follow(home, RiskIdentificationReportsActivity.class);
        RecyclerView rv = list.findViewById(R.id.rvIncidentReports);
        await(() -> rv.getAdapter().getItemCount() > 0);
        laidOut(rv);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Oil spill near pump 3", ((TextView) row(rv, 0).findViewById(R.id.txtReportDescription)).getText().toString());
    }
}
