package com.lanrotra.gearsqhse.action_items;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.lanrotra.gearsqhse.AppTestBase;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.home.HomeActivity;
import com.lanrotra.gearsqhse.reports.action_items.ViewActionItem;
import com.lanrotra.gearsqhse.reports.action_items.information.ActionItemInformationFragment;
import com.lanrotra.gearsqhse.reports.action_items.information.ForwardActionDialog;

import java.util.ArrayList;
import java.util.List;

/** Shared steps of the action item tests: the home list, opening an action, its tabs and pickers. */
abstract class ActionItemsTestBase extends AppTestBase {

    /** The stored action of the seed report for the given person responsible. */
    protected JsonObject storedActionOf(int personResEmpSystemID) {
        for (JsonObject a : backend.store().rows("actionItems"))
            if (a.get("personResEmpSystemID").getAsInt() == personResEmpSystemID)
                return a;
        throw new AssertionError("no action for " + personResEmpSystemID);
    }

    /** Lays a RecyclerView out on a phone-sized screen so that its rows exist. */
    protected static void layOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
    }

    /** The home tab's action list once it has rows. */
    protected static RecyclerView actionList(HomeActivity home) {
        RecyclerView rv = home.findViewById(R.id.rvMyActionItems);
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        layOut(rv);
        return rv;
    }

    /** A row of a list that is not on screen, bound by its adapter as the list would bind it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected static View boundRow(RecyclerView rv, int position) {
        RecyclerView.Adapter adapter = rv.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Taps the first action on the home tab and waits for its screen to finish loading. */
    protected ViewActionItem openFirstAction(HomeActivity home) {
        row(actionList(home), 0).performClick();
        ViewActionItem view = follow(home, ViewActionItem.class);
        awaitLoaded(view);
        return view;
    }

    protected static void awaitLoaded(ViewActionItem view) {
        await(() -> view.findViewById(R.id.flProgress).getVisibility() == View.GONE);
    }

    /** Forwards the shown action to Sara Ahmed through the information tab's dialog. */
    protected static void forwardToSara(ViewActionItem view) {
        ActionItemInformationFragment infoTab = fragment(view, ActionItemInformationFragment.class);
        await(() -> plainText(infoTab.getView(), R.id.tietPersonResponsible).equals("ALK-1001 | Omar Khalid"));
        tapEndIcon(infoTab.getView(), R.id.tilPersonResponsible);
        ForwardActionDialog forward = childDialog(infoTab, "forwardCADialog");
        AutoCompleteTextView person = forward.getView().findViewById(R.id.actvPersonResponsible);
        person.setText("Sara");
        await(() -> offered(person).contains("ALK-2001 | Sara Ahmed"));
        pick(person, "ALK-2001 | Sara Ahmed");
        ((TextView) forward.getView().findViewById(R.id.tietComments)).setText("Sara runs the pump crew.");
        forward.getView().findViewById(R.id.btnSave).performClick();
        awaitLoaded(view);
    }

    /** Taps the icon at the end of a text field. */
    protected static void tapEndIcon(View root, int textInputLayoutId) {
        TextInputLayout til = root.findViewById(textInputLayoutId);
        til.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
    }

    /** The entries a picker offers, by their shown text. */
    protected static List<String> offered(AutoCompleteTextView picker) {
        List<String> out = new ArrayList<>();
        ListAdapter adapter = picker.getAdapter();
        if (adapter != null)
            for (int k = 0; k < adapter.getCount(); k++)
                out.add(String.valueOf(adapter.getItem(k)));
        return out;
    }
}
