/*
 * Binds a coordinator layout with a collapsing toolbar, a list, a sticky header row and an
 * included progress bar, and keeps the bar's loading value matched to the view model's
 * loadingCounter. Bit 1 marks a counter change, bit 2 a new view model from setViewModel or
 * setVariable, and bit 4 a full pass from invalidateAll. Each change only raises a bit and
 * requests a rebind. executeBindings takes the bits under the binding's lock, re-reads the counter
 * and forwards it to the bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import viewmodel.UseCaseViewModel;
import app.storemode.viewmodel.RenleRiaFilterPresenter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public final class StickyListBinding extends CollapsingToolbarBinding4 {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray VIEW_MAP;
    public long dirtyFlags;
    public final ProgressBarBinding progressBar;

    static {
        // The view at index 1 includes view_progressbar, whose binding takes index 2. VIEW_MAP
        // puts the views that have only ids at indices 3 to 6 for the constructor's casts.
        INCLUDES.setIncludes(1, new String[]{"view_progressbar"}, new int[]{2}, new int[]{com.dorritor.sg.catalogue.R.layout.view_progressbar});
        VIEW_MAP = new SparseIntArray();
        VIEW_MAP.put(com.dorritor.sg.catalogue.R.id.app_bar, 3);
        VIEW_MAP.put(com.dorritor.sg.catalogue.R.id.toolbar, 4);
        VIEW_MAP.put(com.dorritor.sg.catalogue.R.id.list, 5);
        VIEW_MAP.put(com.dorritor.sg.catalogue.R.id.stickyHeaderField, 6);
    }

    public StickyListBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, INCLUDES, VIEW_MAP));
    }

    private StickyListBinding(View view, DataBindingComponent dataBindingComponent, Object[] y) {
        // Index 1 is the collapsing toolbar, which is passed to the superclass and also has its
        // tag cleared below.
        super(dataBindingComponent, view, (CollapsingToolbarLayout) y[1], (RecyclerView) y[5], (LinearLayout) y[6], (Toolbar) y[4]);
        this.dirtyFlags = -1L;
        this.collapsingToolbar.setTag(null);
        ((CoordinatorLayout) y[0]).setTag(null);
        this.progressBar = (ProgressBarBinding) y[2];
        ProgressBarBinding progressBarBinding = this.progressBar;
        if (progressBarBinding != null) {
            setContainedBinding(progressBarBinding);
        }
        view.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(RenleRiaFilterPresenter renleRiaFilterPresenter) {
        // The model is stored before bit 2 is raised, so the next pass reads loadingCounter from
        // the new model.
        this.mViewModel = renleRiaFilterPresenter;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j2;
        ObservableBoolean loadingCounter;
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UseCaseViewModel useCaseViewModel = this.mViewModel;
        boolean z = false;
        // Example: the counter flips to false, onFieldChange raises bit 1, j3 is 1, z is read as
        // false and the bar gets setLoading(false). With no view model, z also stays false.
        long j3 = j2 & 7;
        if (j3 != 0) {
            if (useCaseViewModel != null) {
                loadingCounter = useCaseViewModel.getLoadingCounter();
            } else {
                loadingCounter = null;
            }
            // Slot 0 is re-pointed at the current counter on each pass, so the counter of a
            // replaced view model stops raising bit 1.
            updateRegistration(0, loadingCounter);
            if (loadingCounter != null) {
                z = loadingCounter.get();
            }
        }
        if (j3 != 0) {
            this.progressBar.setLoading(z);
        }
        executeBindingsOn(this.progressBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            try {
                if (this.dirtyFlags != 0) {
                    return true;
                }
            } catch (Throwable th) {
                throw th;
            }
        }
        return this.progressBar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are assigned, not ORed, so bits 1 and 2 collapse into 4, which mask 7
            // still treats as dirty.
            this.dirtyFlags = 4L;
        }
        this.progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i2, Object obj, int i3) {
        if (i2 != 0) {
            return false;
        }
        return onChangeLoadingCounter(i3);
    }

    private boolean onChangeLoadingCounter(int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (163 == variableId) {
            setViewModel((RenleRiaFilterPresenter) variable);
        } else {
            return false;
        }
        return true;
    }
}
