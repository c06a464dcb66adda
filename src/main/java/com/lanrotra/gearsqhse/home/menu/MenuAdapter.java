/*
 * Binds a flat list of MenuItem entries to a RecyclerView, with each row showing a name and an
 * icon, and forwards row taps to an optional listener as an adapter position. The list is held by
 * reference. The listener can be set or replaced at any time, since it is read only when a tap
 * happens.
 */
package com.lanrotra.gearsqhse.home.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.databinding.LayoutMenuItemBinding;
import com.lanrotra.gearsqhse.models.menu.MenuItem;

import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder>
{

	private final List<MenuItem> menuItems;
	private final Context context;
	private OnMenuItemClickedListener onMenuItemClickedListener;

	public MenuAdapter ( List<MenuItem> menuItems , Context context )
	{
		this.menuItems = menuItems;
		this.context = context;
	}

	public void setOnMenuItemClickedListener ( OnMenuItemClickedListener onMenuItemClickedListener )
	{
		this.onMenuItemClickedListener = onMenuItemClickedListener;
	}

	@NonNull
	@Override
	public MenuAdapter.ViewHolder onCreateViewHolder ( @NonNull ViewGroup parent , int viewType )
	{

		LayoutMenuItemBinding binding = LayoutMenuItemBinding.inflate ( LayoutInflater.from ( parent.getContext ( ) ) , parent , false );
		return new ViewHolder ( binding );
	}

	@Override
	public void onBindViewHolder ( @NonNull MenuAdapter.ViewHolder holder , int position )
	{
		MenuItem menuItem = menuItems.get ( position );

		holder.binding.txtMenuName.setText ( menuItem.getName ( ) );
		// Icons resolve through the constructor's context, while inflation uses the parent's
		// context.
		holder.binding.imgMenuIcon.setImageDrawable ( ContextCompat.getDrawable ( context , menuItem.getIconRes ( ) ) );

		// The listener is looked up at tap time, and the position is read from the holder then
		// rather than captured from position. A row that has moved since it was bound therefore
		// still reports where it is now.
		holder.itemView.setOnClickListener ( v ->
		{
			if ( onMenuItemClickedListener != null )
			{
				onMenuItemClickedListener.onMenuItemClicked ( holder.getAbsoluteAdapterPosition ( ) );
			}
		} );

	}

	@Override
	public int getItemCount ( )
	{
		return menuItems.size ( );
	}

	public interface OnMenuItemClickedListener
	{
		void onMenuItemClicked ( int position );
	}

	public class ViewHolder extends RecyclerView.ViewHolder
	{
		LayoutMenuItemBinding binding;

		public ViewHolder ( LayoutMenuItemBinding binding )
		{
			super ( binding.getRoot ( ) );
			this.binding = binding;
		}

	}
}
