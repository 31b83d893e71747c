/*
 * Abstract binding for a list screen. It holds two RecyclerViews, a container, a loading
 * ProgressBar, a message TextView and the included emptyState binding. It also holds two
 * variables, header and items, whose setters the subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.HomeViewModel;
import filter.ui.SuggestViewModel;

public abstract class RecyclerListBinding9 extends ViewDataBinding {
    public final ConstraintLayout container;
    public final ImageBinding4 emptyState;
    /**
     * Set through setHeader() and read back with getHeader().
     */
    public SuggestViewModel mHeader;

    public SuggestViewModel getHeader() {
        return mHeader;
    }
    public HomeViewModel mItems;

    public HomeViewModel getItems() {
        return mItems;
    }
    public final ProgressBar loadingBar;
    public final TextView messageView;
    public final RecyclerView primaryList;
    public final RecyclerView secondaryList;

    public abstract void setHeader(SuggestViewModel header);

    public abstract void setItems(HomeViewModel items);

    public RecyclerListBinding9(Object obj, View view, RecyclerView primaryList, ConstraintLayout constraintLayout, ProgressBar loadingBar, ImageBinding4 emptyState, TextView messageView, RecyclerView secondaryList) {
        // Reserves three observable registration slots for the subclass's bindings.
        super(obj, view, 3);
        this.primaryList = primaryList;
        this.container = constraintLayout;
        this.loadingBar = loadingBar;
        this.emptyState = emptyState;
        this.messageView = messageView;
        this.secondaryList = secondaryList;
    }
}
