/*
 * Builds the side menu. Each time the view is created it fills a list of MenuParentItem groups
 * chosen by the stored user's company and company id, hands that list to ExpandableMenuAdapter,
 * and routes taps. A tap on a group with no children dispatches on its MenuCat, either starting an
 * activity or calling the host activity through NavigationChangeListener. A tap on a child
 * dispatches on the parent's category and the child's id. onAttach makes sure the host implements
 * the listener before any view exists, and onResume refreshes the offline report badge from shared
 * preferences.
 */
package com.lanrotra.gearsqhse.home.menu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.approvals.journey_plan.JourneyPlanApprovalsActivity;
import com.lanrotra.gearsqhse.approvals.non_conformance.NonConformanceApprovalActivity;
import com.lanrotra.gearsqhse.approvals.permit_to_work.PermitToWorkApprovalsActivity;
import com.lanrotra.gearsqhse.databinding.FragmentMenuBinding;
import com.lanrotra.gearsqhse.hse_passport.HSEPassportActivity;
import com.lanrotra.gearsqhse.models.api.user_info.UserCompany;
import com.lanrotra.gearsqhse.models.menu.MenuCat;
import com.lanrotra.gearsqhse.models.menu.MenuChildItem;
import com.lanrotra.gearsqhse.models.menu.MenuParentItem;
import com.lanrotra.gearsqhse.reports.accident_reports.AccidentReportsActivity;
import com.lanrotra.gearsqhse.reports.concern_reports.ConcernReportsActivity;
import com.lanrotra.gearsqhse.reports.incident_notifications.IncidentNotificationsActivity;
import com.lanrotra.gearsqhse.reports.inspection_reports.InspectionReportsActivity;
import com.lanrotra.gearsqhse.reports.journey_management.JourneyPlansActivity;
import com.lanrotra.gearsqhse.reports.observation_reports.ObservationReportsActivity;
import com.lanrotra.gearsqhse.reports.risk_identification_and_loss_reports.RiskIdentificationAndLossReportsActivity;
import com.lanrotra.gearsqhse.reports.risk_identification_reports.RiskIdentificationReportsActivity;
import com.lanrotra.gearsqhse.reports.you_see_you_say_reports.YouSeeYouSayReportsActivity;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.view_offline_reports.ViewOfflineReportsActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MenuFragment extends Fragment
{

	private FragmentMenuBinding binding;
	/**
	 * Lives as long as the fragment, across view recreations, and is shared by reference with the
	 * adapter, so edits here show after notifyDataSetChanged.
	 */
	private final List<MenuParentItem> menuParentItems = new ArrayList<> ( );
	private ExpandableMenuAdapter expandableMenuAdapter;
	private NavigationChangeListener navigationChangeListener;

	public MenuFragment ( )
	{
		// Required empty public constructor
	}

	@Override
	public View onCreateView ( LayoutInflater inflater , ViewGroup container ,
	                           Bundle savedInstanceState )
	{

		binding = FragmentMenuBinding.inflate ( inflater , container , false );

		// Without clearing, a second onCreateView on the same fragment instance, such as when it
		// returns from the back stack, would append a second copy of every item.
		menuParentItems.clear ( );
		initMenuItems ( );
		initExpandableMenu ( );

		return binding.getRoot ( );
	}

	private void initExpandableMenu ( )
	{
		expandableMenuAdapter = new ExpandableMenuAdapter ( getContext ( ) , menuParentItems );
		binding.elvMenu.setAdapter ( expandableMenuAdapter );

		binding.elvMenu.setOnGroupClickListener ( ( expandableListView , view , i , l ) ->
		{
			// Groups with children only expand or collapse; the approvals group has three
			// children, so a tap on it calls nothing and only its children's taps start
			// activities.
			if ( expandableMenuAdapter.getChildrenCount ( i ) < 1 )
			{
				handleParentMenuClickEvent ( expandableMenuAdapter.getGroup ( i ) );
			}
			// Returning false leaves the click unconsumed, so the list still performs its default
			// expand and collapse.
			return false;
		} );

		binding.elvMenu.setOnChildClickListener ( ( expandableListView , view , i , i1 , l ) ->
		{
			// Guards against a null child list, matching the null check in getChildrenCount.
			if ( expandableMenuAdapter.getGroup ( i ).getMenuChildItems ( ) != null )
			{
				handleChildMenuClickEvent (
						expandableMenuAdapter.getGroup ( i ) ,
						expandableMenuAdapter.getGroup ( i ).getMenuChildItems ( ).get ( i1 )
				);
			}

			return false;
		} );
	}

	private void handleChildMenuClickEvent ( MenuParentItem menuParentItem , MenuChildItem menuChildItem )
	{
		// Categories without a case here do nothing when one of their children is tapped.
		switch ( menuParentItem.getMenuCategory ( ) )
		{
			case CAT_INSPECTIONS:
				// The child's display name and id reach the inspection screen as the
				// inspectionType and incidentTypeID extras.
				inspectionReports ( menuChildItem.getName ( ) , menuChildItem.getId ( ) );
				break;
			case CAT_APPROVALS:
				approvals ( menuChildItem.getId ( ) );
				break;
		}
	}

	private void handleParentMenuClickEvent ( MenuParentItem menuParentItem )
	{
		switch ( menuParentItem.getMenuCategory ( ) )
		{
			case CAT_ACTION_ITEMS:
				showActionItems ( );
				break;
			case CAT_INCIDENT_NOTIFICATIONS:
				incidentNotifications ( );
				break;
			case CAT_RIR:
				riskIdentificationReports ( );
				break;
			case CAT_ACCIDENT:
				accidentReports ( );
				break;
			case CAT_ONLINE_TRAINING:
				onlineTraining ( );
				break;
			case CAT_HSE_PASSPORT:
				showHSEPassport ( );
				break;
			case CAT_RILR:
				riskIdentificationAndLossReports ( );
				break;
			case CAT_JOURNEY_MANAGEMENT:
				journeyManagement ( );
				break;
			case CAT_OFFLINE_REPORTS:
				offlineReports ( );
				break;
			case CAT_YSYS:
				youSeeYouSayReports ( );
				break;
			case CAT_OBSERVATION:
				observationReports ( );
				break;
			case CAT_CONCERN:
				concernReports ( );
				break;

		}
	}

	private void offlineReports ( )
	{
		startActivity ( new Intent ( getContext ( ) , ViewOfflineReportsActivity.class ) );
	}

	private void initMenuItems ( )
	{

		// Items appear in the order they are added: action items always come first and offline
		// reports always come last, with the conditional entries in between.
		menuParentItems.add ( new MenuParentItem ( 1 , getString ( R.string.label_my_action_items ) , R.drawable.baseline_playlist_add_check_24 , MenuCat.CAT_ACTION_ITEMS ) );

		// The grouped company list decides which hazard report entry a user sees. Outside the
		// group, the risk identification entry is added. Inside it, the company id picks one of
		// three: id 5 or 6 gets observation reports, id 9 gets concern reports, and any other id
		// gets you see you say reports.
		if ( !UserCompany.getMwasalatCompanies ( ).contains ( SharedPrefsHandler.getUserInfo ( ).getUserCompany ( ) ) )
		{
			menuParentItems.add ( new MenuParentItem ( 2 , getString ( R.string.label_report_type_risk_identification_reports ) , R.drawable.baseline_report_problem_24 , MenuCat.CAT_RIR , "HSE" ) );
		}

		if ( UserCompany.getMwasalatCompanies ( ).contains ( SharedPrefsHandler.getUserInfo ( ).getUserCompany ( ) ) &&
				( !Arrays.asList ( 5 , 6 , 9 ).contains ( SharedPrefsHandler.getUserCompanyId ( ) ) ) )
		{
			menuParentItems.add ( new MenuParentItem ( 11 , getString ( R.string.label_report_type_you_see_you_say_reports ) , R.drawable.baseline_report_problem_24 , MenuCat.CAT_YSYS , "HSE" ) );
		}

		if ( UserCompany.getMwasalatCompanies ( ).contains ( SharedPrefsHandler.getUserInfo ( ).getUserCompany ( ) ) &&
				( Arrays.asList ( 5 , 6 ).contains ( SharedPrefsHandler.getUserCompanyId ( ) ) ) )
		{
			menuParentItems.add ( new MenuParentItem ( 12 , getString ( R.string.label_report_type_observation_reports ) , R.drawable.baseline_report_problem_24 , MenuCat.CAT_OBSERVATION , "HSE" ) );
		}

		if ( UserCompany.getMwasalatCompanies ( ).contains ( SharedPrefsHandler.getUserInfo ( ).getUserCompany ( ) ) &&
				( Arrays.asList ( 9 ).contains ( SharedPrefsHandler.getUserCompanyId ( ) ) ) )
		{
			menuParentItems.add ( new MenuParentItem ( 13 , getString ( R.string.label_report_type_concern_reports ) , R.drawable.baseline_report_problem_24 , MenuCat.CAT_CONCERN , "HSE" ) );
		}


		if ( SharedPrefsHandler.getUserInfo ( ).getUserCompany ( ) == UserCompany.NESR )
		{
			menuParentItems.add ( new MenuParentItem ( 10 , getString ( R.string.label_report_type_risk_identification_and_loss_reports ) , R.drawable.baseline_report_problem_24 , MenuCat.CAT_RILR , "Quality" ) );
		}

		// The journey management entry and the approvals group share the same condition: the
		// user's company must be outside the grouped list and must also be none of the four single
		// companies compared here.
		if ( SharedPrefsHandler.getUserInfo ( ).getUserCompany ( ) != UserCompany.NESR && SharedPrefsHandler.getUserInfo ( ).getUserCompany ( ) != UserCompany.BNI && SharedPrefsHandler.getUserInfo ( ).getUserCompany ( ) != UserCompany.TRN && !UserCompany.getMwasalatCompanies ( ).contains ( SharedPrefsHandler.getUserInfo ( ).getUserCompany ( ) ) && SharedPrefsHandler.getUserInfo ( ).getUserCompany ( ) != UserCompany.POMCO )
		{
			menuParentItems.add ( new MenuParentItem ( 8 , getString ( R.string.label_report_type_journey_management ) , R.drawable.baseline_airport_shuttle_24 , MenuCat.CAT_JOURNEY_MANAGEMENT , "HSE" ) );
		}


		if ( SharedPrefsHandler.getUserInfo ( ).getUserCompany ( ) != UserCompany.NESR && SharedPrefsHandler.getUserInfo ( ).getUserCompany ( ) != UserCompany.BNI && SharedPrefsHandler.getUserInfo ( ).getUserCompany ( ) != UserCompany.TRN && !UserCompany.getMwasalatCompanies ( ).contains ( SharedPrefsHandler.getUserInfo ( ).getUserCompany ( ) ) && SharedPrefsHandler.getUserInfo ( ).getUserCompany ( ) != UserCompany.POMCO )
		{
			MenuParentItem approvals = new MenuParentItem ( 7 , getString ( R.string.label_report_approvals ) , R.drawable.baseline_approval_24 , MenuCat.CAT_APPROVALS );
			// Child ids 71 to 73 must match the cases in approvals, which maps each id to its
			// approval activity.
			approvals.getMenuChildItems ( ).add ( new MenuChildItem ( 71 , getString ( R.string.label_report_type_journey_plan ) , R.drawable.baseline_article_24 ) );
			approvals.getMenuChildItems ( ).add ( new MenuChildItem ( 72 , getString ( R.string.label_report_type_non_conformance ) , R.drawable.baseline_article_24 ) );
			approvals.getMenuChildItems ( ).add ( new MenuChildItem ( 73 , getString ( R.string.label_report_type_permit_to_work ) , R.drawable.baseline_article_24 ) );
			menuParentItems.add ( approvals );
		}


		// Id 9 marks this entry so onResume can find it. The last argument is the current offline
		// report count, the same value onResume later writes through setReportCount.
		menuParentItems.add ( new MenuParentItem ( 9 , getString ( R.string.label_report_type_offline_reports ) , R.drawable.baseline_cloud_off_24 , MenuCat.CAT_OFFLINE_REPORTS , SharedPrefsHandler.getMyOfflineReports ( ).size ( ) ) );
	}

	private void approvals ( int id )
	{
		// Any id outside 71 to 73 starts nothing.
		switch ( id )
		{
			case 71:
				startActivity ( new Intent ( getContext ( ) , JourneyPlanApprovalsActivity.class ) );
				break;
			case 72:
				startActivity ( new Intent ( getContext ( ) , NonConformanceApprovalActivity.class ) );
				break;
			case 73:
				startActivity ( new Intent ( getContext ( ) , PermitToWorkApprovalsActivity.class ) );
				break;
		}
	}

	private void inspectionReports ( String type , int incidentTypeId )
	{
		Intent intent = new Intent ( getContext ( ) , InspectionReportsActivity.class );

		intent.putExtra ( "inspectionType" , type );
		intent.putExtra ( "incidentTypeID" , incidentTypeId );

		startActivity ( intent );
	}

	private void incidentNotifications ( )
	{
		startActivity ( new Intent ( getContext ( ) , IncidentNotificationsActivity.class ) );
	}

	private void showHSEPassport ( )
	{
		startActivity ( new Intent ( getContext ( ) , HSEPassportActivity.class ) );
	}

	private void showProfile ( )
	{
		// navigationChangeListener is set in onAttach, so these calls rely on the fragment still
		// being attached when a tap arrives.
		navigationChangeListener.showProfile ( );
	}

	private void onlineTraining ( )
	{
		// TODO Online Training
	}

	private void accidentReports ( )
	{
		startActivity ( new Intent ( getContext ( ) , AccidentReportsActivity.class ) );
	}

	private void riskIdentificationReports ()
	{
		startActivity ( new Intent ( getContext ( ) , RiskIdentificationReportsActivity.class ) );
	}

	private void riskIdentificationAndLossReports ()
	{
		startActivity ( new Intent ( getContext ( ) , RiskIdentificationAndLossReportsActivity.class ) );
	}
	
	private void journeyManagement ()
	{
		startActivity ( new Intent ( getContext ( ) , JourneyPlansActivity.class ) );
	}

	private void youSeeYouSayReports ()
	{
		startActivity ( new Intent ( getContext ( ) , YouSeeYouSayReportsActivity.class ) );
	}

	private void observationReports ()
	{
		startActivity ( new Intent ( getContext ( ) , ObservationReportsActivity.class ) );
	}

	private void concernReports ()
	{
		startActivity ( new Intent ( getContext ( ) , ConcernReportsActivity.class ) );
	}
	

	private void showDashboard ( )
	{
		navigationChangeListener.showDashboard ( );
	}

	private void showActionItems ( )
	{
		navigationChangeListener.showActionItems ( );
	}

	@Override
	public void onAttach ( @NonNull Context context )
	{
		super.onAttach ( context );
		try
		{
			// The cast fails at attach time if the host activity does not implement the interface,
			// rather than on the first tap, and the rethrown exception names the context.
			navigationChangeListener = ( NavigationChangeListener ) context;
		}
		catch ( ClassCastException castException )
		{
			throw new ClassCastException ( context + " must implement NavigationChangeListener" );
		}
	}

	@SuppressLint("NotifyDataSetChanged")
	@Override
	public void onResume ( )
	{
		super.onResume ( );
		// Only the entry with id 9 is updated, and then the loop stops; expandableMenuAdapter is
		// already set because onCreateView, which creates it, runs before onResume.
		for ( MenuParentItem menuParentItem : menuParentItems )
		{
			if ( menuParentItem.getId ( ) == 9 )
			{
				// Reading the stored offline reports again picks up any changes made while another
				// screen was in front.
				menuParentItem.setReportCount (  SharedPrefsHandler.getMyOfflineReports().size() );
				expandableMenuAdapter.notifyDataSetChanged ( );
				break;
			}
		}
	}

	public interface NavigationChangeListener
	{
		void showDashboard ( );

		void showActionItems ( );

		void showProfile ( );
	}
}
