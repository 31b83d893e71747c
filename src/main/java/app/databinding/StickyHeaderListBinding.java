/*
 * Binds a swipe-to-refresh list with a sticky header. The SwipeRefreshLayout's refreshing and
 * enabled states follow two ObservableBooleans on the ProductListViewModel2, and a pull to refresh
 * calls scheduleLoadingIndicator on that view model. A position reported through the
 * RecyclerView's scroll listener selects an index on the HomeViewModel view state. Both
 * observables sit in registration slots 0 and 1, so changes to them mark bits 1 and 2 through
 * onFieldChange. The view state is read only by onItemClick, so setting it requests a rebind that
 * changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.product2.ProductListViewModel2;
import app.home.HomeViewModel;
import app.ui.ViewBindingsKt;

import callback.ItemClickCallback;
import callback.RefreshCallback;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;

public final class StickyHeaderListBinding extends ListRefreshBinding implements ItemClickCallback.ItemClickListener, RefreshCallback.Listener {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Bits: 1 isRefreshing observable, 2 swipeEnabled observable, 4 viewModel, 8 viewState, 16
     * full pass from invalidateAll().
     */
    public long dirtyFlags = -1L;
    public final ItemClickCallback itemClickCallback;
    public final RefreshCallback refreshCallback;

    static {
        // Puts the stickyHeaderField view into slot 3, which the base class receives as its
        // LinearLayout.
        VIEW_IDS.put(R.id.stickyHeaderField, 3);
    }

    public StickyHeaderListBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private StickyHeaderListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots: 0 is the FrameLayout root, 1 the SwipeRefreshLayout, 2 the RecyclerView and 3 the
        // header.
        super(bindingComponent, root, (RecyclerView) bindings[2], (LinearLayout) bindings[3], (SwipeRefreshLayout) bindings[1]);
        ((FrameLayout) bindings[0]).setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        this.refreshLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Each callback gets its own id, but this class does not switch on them.
        this.itemClickCallback = new ItemClickCallback(this, 2);
        this.refreshCallback = new RefreshCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int index, Object observable, int propertyId) {
        switch (index) {
            case 0:
                return onObserveViewStateIsRefreshing((ObservableBoolean) observable, propertyId);
            case 1:
                return onObserveViewStateSwipeEnabled((ObservableBoolean) observable, propertyId);
            default:
                return false;
        }
    }

    private boolean onObserveViewStateIsRefreshing(ObservableBoolean isRefreshing, int propertyId) {
        // Only property id 0, the whole-value change that ObservableBoolean reports, marks a bit.
        if (propertyId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onObserveViewStateSwipeEnabled(ObservableBoolean swipeEnabled, int propertyId) {
        if (propertyId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void setViewState(HomeViewModel viewState) {
        this.mViewState = viewState;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        // 12 and 83 are the ids that setVariable routes to these setters.
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final void setViewModel(ProductListViewModel2 viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }

    @Override
    public final void onRefresh() {
        ProductListViewModel2 className = this.mViewModel;
        if (className != null) {
            // Without a view model the pull is ignored.
            className.scheduleLoadingIndicator();
        }
    }

    @Override
    public final void onItemClick(int position) {
        HomeViewModel className = this.mViewState;
        if (className != null) {
            // position comes from the scroll listener attached through itemClickCallback; with no
            // view state it is dropped.
            className.selectIndex(position);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        boolean viewStateSwipeEnabled;
        boolean viewStateIsRefreshing;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProductListViewModel2 className = this.mViewModel;
        boolean isRefreshingValue = false;
        // Mask 21 (16|4|1) rereads isRefreshing and mask 22 (16|4|2) rereads swipeEnabled, so a
        // new view model rereads both, while an observable change rereads only its own.
        if ((23 & dirtyFlags2) != 0) {
            ObservableBoolean isRefreshing = null;
            if ((21 & dirtyFlags2) != 0) {
                ObservableBoolean viewStateIsRefreshing2 = className != null ? className.isRefreshing : null;
                // Registering in slot 0 moves the listener to the current view model's
                // isRefreshing; a null view model clears the slot.
                updateRegistration(0, viewStateIsRefreshing2);
                if (viewStateIsRefreshing2 != null) {
                    viewStateIsRefreshing = viewStateIsRefreshing2.get();
                } else {
                    viewStateIsRefreshing = false;
                }
            } else {
                viewStateIsRefreshing = false;
            }
            if ((22 & dirtyFlags2) != 0) {
                if (className != null) {
                    isRefreshing = className.swipeEnabled;
                }
                updateRegistration(1, isRefreshing);
                if (isRefreshing != null) {
                    viewStateSwipeEnabled = isRefreshing.get();
                } else {
                    // With no observable the value falls back to false, so swiping stays disabled.
                    viewStateSwipeEnabled = isRefreshingValue;
                }
                isRefreshingValue = viewStateSwipeEnabled;
            }
        } else {
            viewStateIsRefreshing = false;
        }
        if ((dirtyFlags2 & 16) != 0) {
            // Only invalidateAll() sets bit 16, so both callbacks are attached once for each full
            // pass.
            ViewBindingsKt.addScrollListener(this.recyclerView, this.itemClickCallback);
            ViewBindingsKt.setOnRefreshListener(this.refreshLayout, this.refreshCallback);
        }
        if ((dirtyFlags2 & 22) != 0) {
            SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
            Intrinsics.checkNotNullParameter(swipeRefreshLayout, "<this>");
            // Example: swipeEnabled is set to false, which marks bit 2; the pass sees dirtyFlags2
            // 2, mask 22 matches and the layout is disabled, while the refreshing state is left as
            // it is.
            swipeRefreshLayout.setEnabled(isRefreshingValue);
        }
        if ((dirtyFlags2 & 21) != 0) {
            SwipeRefreshLayout swipeRefreshLayout2 = this.refreshLayout;
            Intrinsics.checkNotNullParameter(swipeRefreshLayout2, "<this>");
            // A null view model or a missing observable passes false and stops the indicator.
            swipeRefreshLayout2.setRefreshing(viewStateIsRefreshing);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false.
        if (12 == variableId) {
            setViewState((HomeViewModel) variable);
        } else if (83 == variableId) {
            setViewModel((ProductListViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
