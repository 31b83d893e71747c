/*
 * Abstract data-binding holder for a screen with a collapsing toolbar over a list. It keeps the
 * toolbar, the RecyclerView, a divider and a nested header binding, and takes two variables, a
 * StoreDetailsState and a ForceUpdateViewModel, through abstract setters. The getters return the
 * last values stored by a subclass, or null before that.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.forceupdate.viewmodel.ForceUpdateViewModel;
import ui.storedetail.StoreDetailsState;
import androidx.databinding.ViewDataBinding;

public abstract class CollapsingListBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final RecyclerView recyclerView;

    public final View divider;

    /**
     * The header is its own ImageGridBinding2 for an included layout, so its views are reached
     * through this field and bound through that binding.
     */
    public final ImageGridBinding2 header;

    public final Toolbar toolbar;

    public StoreDetailsState mItemModel;

    public StoreDetailsState getItemModel() {
        return mItemModel;
    }

    public ForceUpdateViewModel mStateModel;

    public ForceUpdateViewModel getStateModel() {
        return mStateModel;
    }

    public CollapsingListBinding(Object _bindingComponent, View _root, CollapsingToolbarLayout collapsingToolbar, RecyclerView recyclerView, View divider, ImageGridBinding2 header, Toolbar toolbar) {
        // Reserves five observable-field slots for subclasses to register observables read from
        // the two variables.
        super(_bindingComponent, _root, 5);
        this.collapsingToolbar = collapsingToolbar;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.header = header;
        this.toolbar = toolbar;
    }

    public abstract void setItemModel(StoreDetailsState itemModel);

    public abstract void setStateModel(ForceUpdateViewModel stateModel);

}
