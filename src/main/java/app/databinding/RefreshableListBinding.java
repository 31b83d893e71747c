/*
 * Binds a swipe-to-refresh product list with an included progress bar to a ProductListViewModel2.
 * Refresh gestures and item callbacks are forwarded to the two view models. Three observables from
 * the list view model are registered as local fields 0 to 2 and set bits 0x1, 0x2 and 0x4;
 * setFilter sets 0x8, setProductList 0x10 and invalidateAll 0x20. executeBindings takes and clears
 * the bits, re-reads only the observables whose bits are set, pushes the values into the swipe
 * layout and the include, and runs the include last.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.home.HomeViewModel;
import app.product2.ProductListViewModel2;
import app.ui.ViewBindingsKt;
import callback.ItemClickCallback;
import callback.RefreshCallback;
import viewmodel.UseCaseViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public final class RefreshableListBinding extends ViewRankingListContainerBinding implements ItemClickCallback.ItemClickListener, RefreshCallback.Listener {
    /**
     * Size 4 matches the four binding slots. The include entry is registered under slot 0, the
     * root.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public long dirtyFlags = -1L;

    public final ItemClickCallback rowClickCallback;
    public final ProgressBarBinding progressIndicator;
    public final RefreshCallback clickListener;

    static {
        // view_progressbar is included at binding index 3 of the root
        String[] includeNames = {
                "view_progressbar"
        };
        sIncludes.setIncludes(0, includeNames, new int[]{3}, new int[]{com.dorritor.sg.catalogue.R.layout.view_progressbar});
    }

    public RefreshableListBinding(View v, DataBindingComponent component) {
        // Four slots: the root at 0, the swipe layout at 1, the list at 2 and the included
        // progress binding at 3.
        this(v, component, ViewDataBinding.mapBindings(component, v, 4, sIncludes, null));
    }

    private RefreshableListBinding(View v, DataBindingComponent component, Object[] bindings) {
        super(component, v,
                (RecyclerView) bindings[2],
                (SwipeRefreshLayout) bindings[1]);

        progressIndicator = (ProgressBarBinding) bindings[3];
        // setContainedBinding makes the include forward its rebind requests to this binding.
        if (progressIndicator != null) {
            setContainedBinding(progressIndicator);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        productList.setTag(null);
        swipeRefresh.setTag(null);
        v.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
        // Both callbacks are created once here and attached in executeBindings on the first full
        // pass.
        rowClickCallback = new ItemClickCallback(this, 2);
        clickListener = new RefreshCallback(this, 1);

        // Sets only 0x20, which every mask below contains, so the first pass reads all three
        // observables and attaches the listeners.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int field) {
        // The ids match the updateRegistration calls: 0 holds the isSpinnerVisible state, 1 the
        // loading counter, 2 the isScheduledLoading state.
        switch (index) {
        case 0:
            return onChangeProductListVm1ScheduleRefresh((ObservableBoolean) object, field);
        case 1:
            return onChangeProductListVm2Message((UseCaseViewModel.LoadingCounter) object, field);
        case 2:
            return onChangeProductListVm3Refreshing((ObservableBoolean) object, field);
        }
        return false;
    }

    private boolean onChangeProductListVm1ScheduleRefresh(ObservableBoolean observable, int field) {
        // Only field 0, a change to the whole observable, sets the bit. Returning true makes the
        // base class request a rebind.
        if (field == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }

            return true;
        }
        return false;
    }

    private boolean onChangeProductListVm2Message(UseCaseViewModel.LoadingCounter observable, int field) {
        // Bit 0x2 leads only to the loading counter re-read and setLoading on the include.
        if (field == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }

            return true;
        }
        return false;
    }

    private boolean onChangeProductListVm3Refreshing(ObservableBoolean observable, int field) {
        // Bit 0x4 leads only to the scheduled-loading re-read and setRefreshing.
        if (field == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }

            return true;
        }
        return false;
    }

    @Override
    public final void setProductList(HomeViewModel vm) {
        this.mSortVm = vm;
        synchronized(this) {
            // No mask in executeBindings includes 0x10, so the bit only keeps hasPendingBindings
            // true until the next pass. onItemClick reads mSortVm when it is called.
            dirtyFlags |= 0x10L;
        }

        notifyPropertyChanged(12);

        requestRebind();
    }

    @Override
    public final void setFilter(ProductListViewModel2 vm) {
        this.mProductListVm = vm;
        synchronized(this) {
            // 0x8 is in every read mask, so a new list view model re-reads and re-registers all
            // three observables, moving off those of the previous one.
            dirtyFlags |= 0x8L;
        }

        notifyPropertyChanged(83);

        requestRebind();
    }

    @Override
    public final void onRefresh() {
        // Runs when the swipe layout's refresh listener fires; with no list view model set, the
        // gesture does nothing.
        ProductListViewModel2 vm = this.mProductListVm;

        if (vm != null) {
            vm.scheduleLoadingIndicator();
        }
    }

    @Override
    public final void onItemClick(int index) {
        // Passes the index straight through; nothing happens when no HomeViewModel has been set.
        HomeViewModel vm = this.mSortVm;

        if (vm != null) {
            vm.selectIndex(index);
        }
    }

    @Override
    public final void executeBindings() {
        boolean refreshEnabled = false, isRefreshing = false, loading = false;
        ObservableBoolean refreshState = null;
        UseCaseViewModel.LoadingCounter message = null;
        ObservableBoolean enableRefresh = null;
        long local;
        // Taking and zeroing the bits under the lock keeps bits set during this pass for the next
        // one.
        synchronized(this) {
            local = dirtyFlags;
            dirtyFlags = 0L;
        }

        ProductListViewModel2 vm = mProductListVm;
        // 0x2f is every bit except 0x10. For example, a change in the isScheduledLoading state
        // sets only 0x4. Only the 0x2c block re-reads it and only setRefreshing runs, while the
        // unread defaults of false are never applied.
        if ((0x2fL & local) != 0L) {
            if ((local & 0x29L) != 0L) {
                if (vm != null) {
                    enableRefresh = vm.isSpinnerVisible();
                }
                // A null vm passes null here, which unregisters field 0.
                updateRegistration(0, enableRefresh);
                if (enableRefresh != null){
                    refreshEnabled = enableRefresh.get();
                }
            }
            // 0x2a is 0x20 | 0x8 | 0x2.
            if ((local & 0x2aL) != 0L) {
                if (vm != null) {
                    message = vm.loadingCounter;
                }

                updateRegistration(1, message);
                if (message != null) {
                    loading = message.get();
                }
            }
            if ((local & 0x2cL) != 0L) {
                if (vm != null) {
                    refreshState = vm.isScheduledLoading();
                }
                updateRegistration(2, refreshState);
                if (refreshState != null) {
                    isRefreshing = refreshState.get();
                }
            }
        }
        // This uses the same mask as the read, so setLoading never receives a default false from a
        // skipped read.
        if ((0x2aL & local) != 0L) {
            this.progressIndicator.setLoading(loading);
        }
        // 0x20 is only set by a full invalidation, so the callbacks are attached once
        if ((0x20L & local) != 0L) {
            ViewBindingsKt.addScrollListener(this.productList, rowClickCallback);
            ViewBindingsKt.setOnRefreshListener(this.swipeRefresh, clickListener);
        }
        // The enabled and refreshing states are applied separately, so a change to one observable
        // leaves the other untouched.
        if ((local & 0x29L) != 0L) {
            SwipeRefreshLayout swipeLayout = this.swipeRefresh;
            swipeLayout.setEnabled(refreshEnabled);
        }
        if ((local & 0x2cL) != 0L) {
            SwipeRefreshLayout swipeLayout = this.swipeRefresh;
            swipeLayout.setRefreshing(isRefreshing);
        }
        // Runs after setLoading so the include applies the new value in this same pass.
        executeBindingsOn(this.progressIndicator);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // A pending include makes this binding count as pending too.
        if (this.progressIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20L;
        }

        // The include is invalidated as well, so a full rebind also refreshes its views.
        progressIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 12 and 83 are the ids the matching setters pass to notifyPropertyChanged.
        if (12 == variableId) {
            setProductList((HomeViewModel) variable);
        } else if (83 == variableId) {
            setFilter((ProductListViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
