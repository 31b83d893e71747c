/*
 * Binds the home screen to a HomeViewModel2. The constructor maps the coordinator, the frames, the
 * tab row, the recycler and four included child bindings, and creates the click listener the
 * header uses. setViewState, or a change in the observed loading counter or for-you flag, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings snapshots those bits, updates the
 * progress bar and tab visibility, and passes the view model to the header and fab. A header click
 * comes back through onClick and is forwarded to an event stream on the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.dorritor.sg.catalogue.R;

import app.home.HomeViewModel2;
import callback.ClickListener;
import app.ui.ViewBindingsKt;
import kotlin.Unit;
import viewmodel.UseCaseViewModel;

public final class HomeBinding extends MainBinding implements ClickListener.ClickHandler {
    /**
     * Eleven slots. Includes put the toolbar at slot 5, the progress bar at 6 and the two bottom
     * includes at 7 and 8; the app bar and recycler are found by id at 9 and 10.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 loading counter, 2 for-you flag, 4 fab, 8 header, 16 bottomNav, 32 view state,
     * 64 full refresh from invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final ProgressBarBinding progressBarBinding;
    public final ClickListener mCallback1;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_home_spinner_gender_tutorial", "view_iq_chat_button"}, new int[]{7, 8}, new int[]{R.layout.layout_home_spinner_gender_tutorial, R.layout.view_iq_chat_button});
        sIncludes.setIncludes(1, new String[]{"view_progressbar"}, new int[]{6}, new int[]{R.layout.view_progressbar});
        sIncludes.setIncludes(2, new String[]{"view_app_toolbar"}, new int[]{5}, new int[]{R.layout.view_app_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 9);
        sViewsWithIds.put(R.id.recyclerMain, 10);
    }

    public HomeBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private HomeBinding(View view, DataBindingComponent dataBindingComponent, Object[] objArr) {
        // The cast order must follow the slot numbers: slot 5 becomes header, 7 bottomNav and 8
        // fab in the parent class.
        super(dataBindingComponent, view, (ToolbarLayoutBinding) objArr[5], (FrameLayout) objArr[1], (CoordinatorLayout) objArr[0], (TabLayout) objArr[3], (FrameLayout) objArr[4], (FlexTagsBinding) objArr[7], (FabBinding) objArr[8], (RecyclerView) objArr[10]);
        setContainedBinding(this.header);
        this.contentFrame.setTag((Object) null);
        this.coordinator.setTag((Object) null);
        this.tabs.setTag((Object) null);
        this.bottomFrame.setTag((Object) null);
        setContainedBinding(this.bottomNav);
        setContainedBinding(this.fab);
        this.progressBarBinding = (ProgressBarBinding) objArr[6];
        setContainedBinding(this.progressBarBinding);
        ((LinearLayout) objArr[2]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Callback id 1 is the only click source. It must exist before invalidateAll, because the
        // first pass hands it to the header.
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 64 lies inside every mask tested in executeBindings, so a full refresh redraws
            // all views and reinstalls the click handler.
            this.mDirtyFlags = 64;
        }
        this.header.invalidateAll();
        this.progressBarBinding.invalidateAll();
        this.bottomNav.invalidateAll();
        this.fab.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.progressBarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.bottomNav.hasPendingBindings()) {
            return true;
        }
        if (this.fab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 167 is accepted; any other id returns false.
        if (167 != i) {
            return false;
        }
        setViewState((HomeViewModel2) obj);
        return true;
    }

    @Override
    public final void setViewState(HomeViewModel2 homeViewModel2) {
        this.mViewState = homeViewModel2;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    private boolean onViewStateLoading(UseCaseViewModel.LoadingCounter loadingCounter, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onShowForYou(ObservableBoolean observableBoolean, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChatButton(FabBinding chatButtonBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onHeader(ToolbarLayoutBinding appToolbarBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onGenderTutorial(FlexTagsBinding genderTutorialBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * The slot passed to updateRegistration picks the bit: 0 loading, 1 for-you, 2 fab, 3 header,
     * 4 bottomNav. Changes reported for property ids other than 0 are ignored.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onViewStateLoading((UseCaseViewModel.LoadingCounter) obj, i2);
        }
        if (i == 1) {
            return onShowForYou((ObservableBoolean) obj, i2);
        }
        if (i == 2) {
            return onChatButton((FabBinding) obj, i2);
        }
        if (i == 3) {
            return onHeader((ToolbarLayoutBinding) obj, i2);
        }
        if (i != 4) {
            return false;
        }
        return onGenderTutorial((FlexTagsBinding) obj, i2);
    }

    @Override
    public final void onClick(View view, int i) {
        // The id is not checked because only callback 1 is created; with no view state set, the
        // click is dropped.
        boolean z;
        HomeViewModel2 homeViewModel2 = this.mViewState;
        if (homeViewModel2 != null) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            homeViewModel2.getBelnolixEvents().onNext(common.Signal.INSTANCE);
        }
    }

    @Override
    public final void executeBindings() {
        ObservableBoolean observableBoolean;
        boolean z;
        boolean z2;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Snapshot and reset under the lock, so changes made during the pass set new bits and
            // cause another pass.
            this.mDirtyFlags = 0;
        }
        HomeViewModel2 homeViewModel2 = this.mViewState;
        // Mask 99 is bits 64, 32, 2 and 1. The loading part needs 64, 32 or 1 (mask 97) and the
        // for-you part needs 64, 32 or 2 (mask 98).
        if ((j & 99) != 0) {
            if ((j & 97) != 0) {
                if (homeViewModel2 != null) {
                    observableBoolean = homeViewModel2.getLoadingCounter();
                } else {
                    observableBoolean = null;
                }
                // Registering null when there is no view state detaches the previously observed
                // counter.
                updateRegistration(0, observableBoolean);
                if (observableBoolean != null) {
                    z = observableBoolean.get();
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
            if ((j & 98) != 0) {
                // The current for-you value is wrapped in a new ObservableBoolean, and that new
                // object is what slot 1 observes.
                ObservableBoolean showForYou = homeViewModel2 != null ? new ObservableBoolean(homeViewModel2.getShowForYou()) : null;
                updateRegistration(1, showForYou);
                // Tabs are shown when for-you is off: getShowForYou() false gives z2 true, and a
                // null view state also gives true.
                z2 = !(showForYou != null ? showForYou.get() : false);
            } else {
                z2 = false;
            }
        } else {
            z = false;
            z2 = false;
        }
        // On a full refresh only, the header receives the click callback and the bottom frame is
        // passed false to animateVisibility.
        if ((j & 64) != 0) {
            this.header.setClickHandler(this.mCallback1);
            ViewBindingsKt.animateVisibility(this.bottomFrame, false, null, null);
        }
        // Bits 64 or 32: the header and the fab receive the same view model object.
        if ((j & 96) != 0) {
            this.header.setProduct(homeViewModel2);
            this.fab.setItem(homeViewModel2);
        }
        if ((j & 98) != 0) {
            ViewBindingsKt.animateVisibility(this.tabs, z2, null, null);
        }
        if ((j & 97) != 0) {
            this.progressBarBinding.setLoading(z);
        }
        // Children run last, so they render the variables just pushed to them.
        executeBindingsOn(this.header);
        executeBindingsOn(this.progressBarBinding);
        executeBindingsOn(this.bottomNav);
        executeBindingsOn(this.fab);
    }
}
