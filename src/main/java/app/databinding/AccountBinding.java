/*
 * Binds the account screen layout to a SettingsViewModel. The constructor maps the root, a frame,
 * the app bar, the toolbar and three included child bindings, then invalidateAll schedules a first
 * pass. Setting the data, or a change in the observed loading or login state, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the lock
 * and recomputes only what they cover. Login and loading together decide whether the account menu
 * or the logged-out prompt is visible, the loading flag drives the progress bar, and each pass
 * ends by running the three child bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dorritor.sg.catalogue.R;

import account.settings.SettingsViewModel;
import viewmodel.UseCaseViewModel;

public final class AccountBinding extends ToolbarBinding {
    /**
     * Seven mapped slots. The includes inside view 0 put the logged-out prompt and the account
     * menu at slots 3 and 4, and the include inside view 1 puts the progress bar at slot 2.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 loading counter, 2 logged-in flag, 4 account menu binding, 8 data variable, 16
     * full refresh from invalidateAll. Higher bits are only ever set on the local copy inside
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final LoginPromptBinding accountLoggedOutBinding;
    public final ProgressBarBinding progressBarBinding;

    static {
        sIncludes.setIncludes(0, new String[]{"view_account_logged_out", "view_account_menu"}, new int[]{3, 4}, new int[]{R.layout.view_account_logged_out, R.layout.view_account_menu});
        sIncludes.setIncludes(1, new String[]{"view_progressbar"}, new int[]{2}, new int[]{R.layout.view_progressbar});
        // The app bar and toolbar are found by id rather than by binding tag, at slots 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    public AccountBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private AccountBinding(View view, DataBindingComponent dataBindingComponent, Object[] objArr) {
        // Slot 4 (the account menu include) becomes headerView and slot 6 the toolbar, so the cast
        // order must follow the slot numbers from the static block.
        super(dataBindingComponent, view, (RecyclerBinding10) objArr[4], (Toolbar) objArr[6]);
        setContainedBinding(this.headerView);
        ((CoordinatorLayout) objArr[0]).setTag((Object) null);
        this.accountLoggedOutBinding = (LoginPromptBinding) objArr[3];
        setContainedBinding(this.accountLoggedOutBinding);
        ((FrameLayout) objArr[1]).setTag((Object) null);
        this.progressBarBinding = (ProgressBarBinding) objArr[2];
        setContainedBinding(this.progressBarBinding);
        // Stores this binding on the root view under R.id.dataBinding so the library can look it
        // up from the view.
        view.setTag(R.id.dataBinding, this);
        // Must come after every child field is assigned, because invalidateAll calls invalidateAll
        // on each child.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-refresh bit 16, which lies inside every mask
            // tested in executeBindings (27, 25, 24).
            this.mDirtyFlags = 16;
        }
        this.progressBarBinding.invalidateAll();
        this.accountLoggedOutBinding.invalidateAll();
        this.headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked under the lock and the children after it, so pending work in
            // any child also counts.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.progressBarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.accountLoggedOutBinding.hasPendingBindings()) {
            return true;
        }
        if (this.headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 167 is accepted; any other id returns false so the caller knows this
        // binding does not own it.
        if (167 != i) {
            return false;
        }
        setData((SettingsViewModel) obj);
        return true;
    }

    @Override
    public final void setData(SettingsViewModel settingsViewModel) {
        this.mData = settingsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    private boolean onDataLoading(UseCaseViewModel.LoadingCounter loadingCounter, int i) {
        // Only property id 0 marks bit 1; changes reported for other ids are ignored.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onDataLoggedIn(ObservableBoolean observableBoolean, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onAccountHeaderBinding(RecyclerBinding10 accountMenuBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * The registration slot passed to updateRegistration picks the dirty bit: slot 0 loading
     * counter, 1 logged-in flag, 2 account menu binding.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onDataLoading((UseCaseViewModel.LoadingCounter) obj, i2);
        }
        if (i == 1) {
            return onDataLoggedIn((ObservableBoolean) obj, i2);
        }
        if (i != 2) {
            return false;
        }
        return onAccountHeaderBinding((RecyclerBinding10) obj, i2);
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshot and reset under the lock, so changes arriving during this pass set fresh
            // bits and cause another pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SettingsViewModel settingsViewModel = this.mData;
        // Mask 27 is bits 16, 8, 2 and 1. A change reported only by the account menu (bit 4) skips
        // the visibility work but still reaches executeBindingsOn below.
        long j2 = j & 27;
        ObservableBoolean observableBoolean = null;
        int visibility = 0;
        boolean loading;
        boolean loggedOut;
        boolean loggedIn;
        if (j2 != 0) {
            ObservableBoolean loadingField;
            if ((j & 25) != 0) {
                if (settingsViewModel != null) {
                    loadingField = settingsViewModel.getLoadingCounter();
                } else {
                    loadingField = null;
                }
                // Registering slot 0 even with null detaches a previously observed loading
                // counter, so an old view model stops causing rebinds.
                updateRegistration(0, loadingField);
                if (loadingField != null) {
                    loading = loadingField.get();
                } else {
                    loading = false;
                }
            } else {
                loadingField = null;
                loading = false;
            }
            if (settingsViewModel != null) {
                observableBoolean = settingsViewModel.loggedIn;
            }
            updateRegistration(1, observableBoolean);
            if (observableBoolean != null) {
                loggedIn = observableBoolean.get();
            } else {
                loggedIn = false;
            }
            if (j2 != 0) {
                // Records the branch on the local copy only: 64 means logged in, and 4096, set
                // just below, means logged out.
                j |= loggedIn ? 64 : 32;
            }
            loggedOut = !loggedIn;
            if ((j & 27) != 0) {
                j |= loggedOut ? 4096 : 2048;
            }
            // Hands the loading observable on to the next block, so it is not read again from a
            // null view model.
            observableBoolean = loadingField;
        } else {
            loggedOut = false;
            loggedIn = false;
            loading = false;
        }
        boolean notLoading;
        // 4160 is 4096 plus 64, so this holds whenever either branch was marked. For example,
        // loggedIn true sets 64 and then 2048; 64 & 4160 is nonzero, so loading is read and
        // negated.
        if ((j & 4160) != 0) {
            if (settingsViewModel != null) {
                observableBoolean = settingsViewModel.getLoadingCounter();
            }
            updateRegistration(0, observableBoolean);
            if (observableBoolean != null) {
                loading = observableBoolean.get();
            }
            notLoading = !loading;
        } else {
            notLoading = false;
        }
        long j3 = j & 27;
        int loggedOutVisibility;
        if (j3 != 0) {
            boolean showHeader;
            // The header shows only when logged in and not loading. For example, loggedIn true and
            // loading false give showHeader true and visibility 0.
            if (loggedIn) {
                showHeader = notLoading;
            } else {
                showHeader = false;
            }
            // notLoading now means "logged out and not loading", which decides the logged-out
            // prompt.
            if (!loggedOut) {
                notLoading = false;
            }
            if (j3 != 0) {
                j |= showHeader ? 1024 : 512;
            }
            if ((j & 27) != 0) {
                j |= notLoading ? 256 : 128;
            }
            // 0 and 8 are View.VISIBLE and View.GONE; while loading, both the header and the
            // logged-out prompt are GONE.
            int headerVisibility = showHeader ? 0 : 8;
            if (!notLoading) {
                visibility = 8;
            }
            loggedOutVisibility = visibility;
            visibility = headerVisibility;
        } else {
            loggedOutVisibility = 0;
        }
        if ((j & 27) != 0) {
            this.headerView.getRoot().setVisibility(visibility);
            this.accountLoggedOutBinding.getRoot().setVisibility(loggedOutVisibility);
        }
        // Bits 16 or 8: the prompt receives the view model only on a full refresh or new data.
        if ((j & 24) != 0) {
            this.accountLoggedOutBinding.setItem(settingsViewModel);
        }
        // Bits 16, 8 or 1 push the loading flag to the progress bar.
        if ((j & 25) != 0) {
            this.progressBarBinding.setLoading(loading);
        }
        // Children run after this binding has pushed its values, so they render the new variables
        // in the same pass.
        executeBindingsOn(this.progressBarBinding);
        executeBindingsOn(this.accountLoggedOutBinding);
        executeBindingsOn(this.headerView);
    }
}
