/*
 * Adapts a list of MenuParentItem groups and their optional MenuChildItem children for an
 * ExpandableListView. Each row's binding is inflated once and cached in the row's tag, so recycled
 * rows rebind without inflating again. Group rows show an icon and a name, plus a chevron, a count
 * badge and a type label, each shown or hidden from the item's data. Child rows show only an icon
 * and a name. The list is held by reference, so the owner can edit items and call
 * notifyDataSetChanged to redraw.
 */
package com.lanrotra.gearsqhse.home.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.core.content.ContextCompat;

import com.lanrotra.gearsqhse.databinding.LayoutMenuChildItemBinding;
import com.lanrotra.gearsqhse.databinding.LayoutMenuParentItemBinding;
import com.lanrotra.gearsqhse.models.menu.MenuChildItem;
import com.lanrotra.gearsqhse.models.menu.MenuParentItem;

import java.util.List;

public class ExpandableMenuAdapter extends BaseExpandableListAdapter
{

	/**
	 * Shared with the owner, not copied; every position passed to the methods below indexes
	 * straight into it.
	 */
	private final List<MenuParentItem> menuParentItems;
	private final Context mContext;

	public ExpandableMenuAdapter ( Context context , List<MenuParentItem> menuParentItems )
	{
		mContext = context;
		this.menuParentItems = menuParentItems;
	}


	@Override
	public int getGroupCount ( )
	{
		return menuParentItems.size ( );
	}

	@Override
	public int getChildrenCount ( int i )
	{
		// A null child list counts as zero, so a leaf group draws no chevron and the owner can
		// treat a tap on it as a plain click.
		return menuParentItems.get( i ).getMenuChildItems ( ) == null ? 0 : menuParentItems.get( i ).getMenuChildItems ( ).size ( );
	}

	@Override
	public MenuParentItem getGroup ( int i )
	{
		return menuParentItems.get( i );
	}

	@Override
	public MenuChildItem getChild ( int groupPosition , int childPosition )
	{
		// Unlike getChildrenCount there is no null check here; the list view only asks for child
		// positions below that count, and the count is zero for a null list.
		return menuParentItems.get( groupPosition ).getMenuChildItems ( ).get( childPosition );
	}

	@Override
	public long getGroupId ( int i )
	{
		// Ids are just positions, which fits hasStableIds returning false, so an id changes
		// whenever items are inserted or reordered.
		return i;
	}

	@Override
	public long getChildId ( int groupPosition , int childPosition )
	{
		return childPosition;
	}

	@Override
	public boolean hasStableIds ( )
	{
		return false;
	}

	@Override
	public View getGroupView ( int i , boolean expanded , View view , ViewGroup viewGroup )
	{
		String groupName = getGroup( i ).getName ( );
		LayoutMenuParentItemBinding binding;

		if ( view == null )
		{
			LayoutInflater layoutInflater = ( LayoutInflater ) mContext.getSystemService ( Context.LAYOUT_INFLATER_SERVICE );
			binding = LayoutMenuParentItemBinding.inflate ( layoutInflater , viewGroup , false );
			view = binding.getRoot ( );
			// The binding rides on the tag so the else branch can fetch it back from a recycled
			// row.
			view.setTag ( binding );

		}
		else
		{
			binding = ( LayoutMenuParentItemBinding ) view.getTag ( );
		}
		binding.iivMenuIcon.setImageDrawable ( ContextCompat.getDrawable ( mContext , getGroup( i ).getIconRes ( ) ) );
		binding.txtMenuName.setText ( groupName );

		// Each optional view is set in both branches because a recycled row keeps the visibility
		// it had for its previous group; a row reused from a group with three children would
		// otherwise keep its chevron.
		if ( getChildrenCount ( i ) > 0 )
		{
			binding.imgChevron.setVisibility ( View.VISIBLE );
		}
		else
		{
			binding.imgChevron.setVisibility ( View.GONE );
		}

		// Only a positive count shows the badge; zero or a negative value hides it.
		if( getGroup ( i ).getReportCount ( ) > 0 )
		{
			binding.txtCount.setText ( String.valueOf ( getGroup ( i ).getReportCount ( ) ) );
			binding.txtCount.setVisibility ( View.VISIBLE );
		}
		else
		{
			binding.txtCount.setVisibility ( View.GONE );
		}

		if ( getGroup ( i ).getType ( ) != null )
		{
			binding.txtType.setText ( getGroup ( i ).getType ( ) );
			binding.txtType.setVisibility ( View.VISIBLE );
		}
		else
		{
			binding.txtType.setVisibility ( View.GONE );
		}

		return view;
	}

	@Override
	public View getChildView ( int groupPosition , int childPosition , boolean isLastChild , View view , ViewGroup viewGroup )
	{
		String itemName = getChild( groupPosition , childPosition ).getName ( );
		LayoutMenuChildItemBinding binding;

		if ( view == null )
		{
			LayoutInflater layoutInflater = ( LayoutInflater ) mContext.getSystemService ( Context.LAYOUT_INFLATER_SERVICE );
			binding = LayoutMenuChildItemBinding.inflate ( layoutInflater , viewGroup , false );
			view = binding.getRoot ( );
			view.setTag ( binding );

		}
		else
		{
			binding = ( LayoutMenuChildItemBinding ) view.getTag ( );
		}
		binding.iivMenuIcon.setImageDrawable ( ContextCompat.getDrawable ( mContext , getChild( groupPosition , childPosition ).getIconRes () ) );
		binding.txtMenuName.setText ( itemName );

		return view;
	}

	@Override
	public boolean isChildSelectable ( int i , int i1 )
	{
		return true;
	}

}
