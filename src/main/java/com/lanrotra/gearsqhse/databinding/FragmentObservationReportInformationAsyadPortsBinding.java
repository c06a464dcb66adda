/*
 * Holds typed references to the views of the fragment_observation_report_information_asyad_ports
 * layout, so callers can read and fill the report's text fields and their wrapping input layouts
 * without repeated lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind resolves nineteen child views in a fixed order and only then calls the private constructor,
 * so an instance exists only when every one of those views was found. The references are final and
 * set once, so a binding stays tied to the single tree it was built from. Inflating again produces
 * a new tree and a new binding.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

// ViewBinding class
public final class FragmentObservationReportInformationAsyadPortsBinding implements ViewBinding {
    /**
     * The layout's top-level view, typed as FrameLayout because bind casts the root to that class;
     * it is kept private and reached only through getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Found by ID under the root, like every public field here, and never null once the binding
     * exists.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;
    /**
     * The twelve tiet fields are the text entry views of the form, and bind refuses to build a
     * binding if any of them is absent.
     */
    @NonNull
    public final TextInputEditText tietAreaOfObservation;
    @NonNull
    public final TextInputEditText tietBriefDescription;
    @NonNull
    public final TextInputEditText tietCorrectiveAction;
    @NonNull
    public final TextInputEditText tietDetailedDescription;
    @NonNull
    public final TextInputEditText tietEventDate;
    @NonNull
    public final TextInputEditText tietEventTime;
    @NonNull
    public final TextInputEditText tietLocation;
    @NonNull
    public final TextInputEditText tietMobileNumber;
    @NonNull
    public final TextInputEditText tietNameOfReporter;
    @NonNull
    public final TextInputEditText tietQHSEManagerComment;
    @NonNull
    public final TextInputEditText tietReportID;
    @NonNull
    public final TextInputEditText tietSafetyObservation;
    /**
     * The six til fields are the layouts that wrap six of the entry fields. Only brief
     * description, corrective action, detailed description, event date, event time and QHSE
     * manager comment have a wrapper reference, so per-field hints or error text can be set only
     * on those six through this class.
     */
    @NonNull
    public final TextInputLayout tilBriefDescription;
    @NonNull
    public final TextInputLayout tilCorrectiveAction;
    @NonNull
    public final TextInputLayout tilDetailedDescription;
    @NonNull
    public final TextInputLayout tilEventDate;
    @NonNull
    public final TextInputLayout tilEventTime;
    @NonNull
    public final TextInputLayout tilQHSEManagerComment;

    /**
     * Private, so bind is the only way to get an instance. It only stores the references in
     * parameter order. All but the first two parameters share two types, so a swapped argument
     * would still compile and bind the wrong view to a field.
     */
    private FragmentObservationReportInformationAsyadPortsBinding(
            @NonNull FrameLayout rootView,
            @NonNull NestedScrollView nestedScrollView,
            @NonNull TextInputEditText tietAreaOfObservation,
            @NonNull TextInputEditText tietBriefDescription,
            @NonNull TextInputEditText tietCorrectiveAction,
            @NonNull TextInputEditText tietDetailedDescription,
            @NonNull TextInputEditText tietEventDate,
            @NonNull TextInputEditText tietEventTime,
            @NonNull TextInputEditText tietLocation,
            @NonNull TextInputEditText tietMobileNumber,
            @NonNull TextInputEditText tietNameOfReporter,
            @NonNull TextInputEditText tietQHSEManagerComment,
            @NonNull TextInputEditText tietReportID,
            @NonNull TextInputEditText tietSafetyObservation,
            @NonNull TextInputLayout tilBriefDescription,
            @NonNull TextInputLayout tilCorrectiveAction,
            @NonNull TextInputLayout tilDetailedDescription,
            @NonNull TextInputLayout tilEventDate,
            @NonNull TextInputLayout tilEventTime,
            @NonNull TextInputLayout tilQHSEManagerComment) {
        this.rootView = rootView;
        this.nestedScrollView = nestedScrollView;
        this.tietAreaOfObservation = tietAreaOfObservation;
        this.tietBriefDescription = tietBriefDescription;
        this.tietCorrectiveAction = tietCorrectiveAction;
        this.tietDetailedDescription = tietDetailedDescription;
        this.tietEventDate = tietEventDate;
        this.tietEventTime = tietEventTime;
        this.tietLocation = tietLocation;
        this.tietMobileNumber = tietMobileNumber;
        this.tietNameOfReporter = tietNameOfReporter;
        this.tietQHSEManagerComment = tietQHSEManagerComment;
        this.tietReportID = tietReportID;
        this.tietSafetyObservation = tietSafetyObservation;
        this.tilBriefDescription = tilBriefDescription;
        this.tilCorrectiveAction = tilCorrectiveAction;
        this.tilDetailedDescription = tilDetailedDescription;
        this.tilEventDate = tilEventDate;
        this.tilEventTime = tilEventTime;
        this.tilQHSEManagerComment = tilQHSEManagerComment;
    }

    /**
     * Returns the same root on every call: the object that was passed to bind, which a host places
     * on screen.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Used when no parent is known; it passes null and false, so the root gets no layout params
     * from a parent and stays detached.
     */
    @NonNull
    public static FragmentObservationReportInformationAsyadPortsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, adds it to parent only when asked, then binds it; the result is the
     * same kind of binding in both cases.
     */
    @NonNull
    public static FragmentObservationReportInformationAsyadPortsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root from its XML
        // attributes. The false flag stops the inflater from attaching the root, so it returns the
        // layout's own root rather than the parent, and that root is what bind needs.
        View root = inflater.inflate(R.layout.fragment_observation_report_information_asyad_ports, parent, false);
        // Attaching is done by hand here, after the root already has its params; parent is then
        // the container that will show the form.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs whether or not the view was attached, so a missing ID fails with the same
        // exception on both paths.
        return bind(root);
    }

    /**
     * Resolves each child by ID and wraps them with the root; it also works on a view inflated
     * elsewhere from this layout. It throws NullPointerException naming the first ID not found,
     * and ClassCastException if rootView is not a FrameLayout.
     */
    @NonNull
    public static FragmentObservationReportInformationAsyadPortsBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up. It is set before each lookup, so when control falls out of
        // the block it names exactly the view that was not found.
        int id;
        // Each failed null check ends at this block's closing brace and leads straight to the
        // throw below; the only way out with a result is the return in the innermost branch.
        missingId:
        {
            // Lookups run in the same order as the constructor's parameters. The first lookup that
            // returns null ends the chain, and the views after it are not searched.
            id = R.id.nestedScrollView;
            // The generic lookup is typed by the variable it is assigned to. A view with this ID
            // but a different class fails at the assignment with ClassCastException, not with the
            // missing-view error.
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView != null) {
                id = R.id.tietAreaOfObservation;
                TextInputEditText tietAreaOfObservation = ViewBindings.findChildViewById(rootView, id);
                if (tietAreaOfObservation != null) {
                    id = R.id.tietBriefDescription;
                    TextInputEditText tietBriefDescription = ViewBindings.findChildViewById(rootView, id);
                    if (tietBriefDescription != null) {
                        id = R.id.tietCorrectiveAction;
                        TextInputEditText tietCorrectiveAction = ViewBindings.findChildViewById(rootView, id);
                        if (tietCorrectiveAction != null) {
                            id = R.id.tietDetailedDescription;
                            TextInputEditText tietDetailedDescription = ViewBindings.findChildViewById(rootView, id);
                            if (tietDetailedDescription != null) {
                                id = R.id.tietEventDate;
                                TextInputEditText tietEventDate = ViewBindings.findChildViewById(rootView, id);
                                if (tietEventDate != null) {
                                    id = R.id.tietEventTime;
                                    TextInputEditText tietEventTime = ViewBindings.findChildViewById(rootView, id);
                                    if (tietEventTime != null) {
                                        id = R.id.tietLocation;
                                        TextInputEditText tietLocation = ViewBindings.findChildViewById(rootView, id);
                                        if (tietLocation != null) {
                                            id = R.id.tietMobileNumber;
                                            TextInputEditText tietMobileNumber = ViewBindings.findChildViewById(rootView, id);
                                            if (tietMobileNumber != null) {
                                                id = R.id.tietNameOfReporter;
                                                TextInputEditText tietNameOfReporter = ViewBindings.findChildViewById(rootView, id);
                                                if (tietNameOfReporter != null) {
                                                    id = R.id.tietQHSEManagerComment;
                                                    TextInputEditText tietQHSEManagerComment = ViewBindings.findChildViewById(rootView, id);
                                                    if (tietQHSEManagerComment != null) {
                                                        id = R.id.tietReportID;
                                                        TextInputEditText tietReportID = ViewBindings.findChildViewById(rootView, id);
                                                        if (tietReportID != null) {
                                                            id = R.id.tietSafetyObservation;
                                                            TextInputEditText tietSafetyObservation = ViewBindings.findChildViewById(rootView, id);
                                                            if (tietSafetyObservation != null) {
                                                                // After the twelve entry fields, the six wrapping
                                                                // layouts are checked, so a layout that keeps a
                                                                // field but drops its wrapper still fails here.
                                                                id = R.id.tilBriefDescription;
                                                                TextInputLayout tilBriefDescription = ViewBindings.findChildViewById(rootView, id);
                                                                if (tilBriefDescription != null) {
                                                                    id = R.id.tilCorrectiveAction;
                                                                    TextInputLayout tilCorrectiveAction = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tilCorrectiveAction != null) {
                                                                        id = R.id.tilDetailedDescription;
                                                                        TextInputLayout tilDetailedDescription = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tilDetailedDescription != null) {
                                                                            id = R.id.tilEventDate;
                                                                            TextInputLayout tilEventDate = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tilEventDate != null) {
                                                                                id = R.id.tilEventTime;
                                                                                TextInputLayout tilEventTime = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tilEventTime != null) {
                                                                                    id = R.id.tilQHSEManagerComment;
                                                                                    TextInputLayout tilQHSEManagerComment = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tilQHSEManagerComment != null) {
                                                                                        // Reached only when all nineteen lookups succeeded.
                                                                                        // The root cast is the last step that can fail,
                                                                                        // throwing ClassCastException if the layout's
                                                                                        // top-level view is not a FrameLayout.
                                                                                        return new FragmentObservationReportInformationAsyadPortsBinding(
                                                                                                (FrameLayout) rootView, nestedScrollView, tietAreaOfObservation,
                                                                                                tietBriefDescription, tietCorrectiveAction, tietDetailedDescription,
                                                                                                tietEventDate, tietEventTime, tietLocation, tietMobileNumber,
                                                                                                tietNameOfReporter, tietQHSEManagerComment, tietReportID,
                                                                                                tietSafetyObservation, tilBriefDescription, tilCorrectiveAction,
                                                                                                tilDetailedDescription, tilEventDate, tilEventTime,
                                                                                                tilQHSEManagerComment);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int ID into its full name in package:type/entry form; for
        // example, an absent event time field gives a name ending in id/tietEventTime. It throws
        // Resources.NotFoundException instead if these resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name, so the failing view can be read straight
        // from the stack trace. The exception propagates out of bind and out of either inflate
        // overload.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
