/*
 * Declares the binding for a titled list section: a title TextView, an icon and a RecyclerView
 * exposed as sizeList. A concrete subclass implements the two setters, one taking a
 * FavoriteSelectionItem and one a FavoriteViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import favorite2.FavoriteSelectionItem;
import favorite2.FavoriteViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class TabListBinding extends ViewDataBinding {
    // variables
    public FavoriteSelectionItem viewModelItems;
    public final TextView titleView;
    public final ImageView iconView;
    public final RecyclerView sizeList;

    public TabListBinding(Object bindingComponent, View rootView, TextView titleView, ImageView iconView, RecyclerView itemRecyclerView) {
        super(bindingComponent, rootView, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        // The constructor's itemRecyclerView argument is stored under the name sizeList.
        this.sizeList = itemRecyclerView;
    }

    public abstract void setItemsModel(FavoriteSelectionItem Items);

    public abstract void setItemsState(FavoriteViewModel Items);
}
