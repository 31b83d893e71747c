/*
 * Binds a layout made of a coordinator, a constraint container, a toolbar, a list and an included
 * progress bar, and keeps the bar's loading value matched to the view model's counter. A change
 * arrives through setViewModel or setVariable, or through the observer registered on
 * loadingCounter. Each of these only raises a dirty bit and requests a rebind. executeBindings
 * later takes the bits under the binding's own lock, re-reads the counter and forwards it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import region.RegionSettingViewModel;
import viewmodel.UseCaseViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

/**
 * Drives the included progress bar from the view model's loadingCounter. Dirty bits: 1
 * loadingCounter changed, 2 view model replaced, 4 full pass from invalidateAll().
 */
public final class CollapsingListBinding3 extends ToolbarListBinding3 {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray VIEW_MAP;
    public long dirtyFlags;
    public final ProgressBarBinding progressBar;

    static {
        INCLUDES.setIncludes(1, new String[]{"view_progressbar"}, new int[]{2}, new int[]{com.dorritor.sg.catalogue.R.layout.view_progressbar});
        VIEW_MAP = new SparseIntArray();
        VIEW_MAP.put(com.dorritor.sg.catalogue.R.id.appBar, 3);
        VIEW_MAP.put(com.dorritor.sg.catalogue.R.id.collapsingToolbar, 4);
        VIEW_MAP.put(com.dorritor.sg.catalogue.R.id.toolbar, 5);
        VIEW_MAP.put(com.dorritor.sg.catalogue.R.id.list, 6);
    }

    public CollapsingListBinding3(View view, DataBindingComponent dataBindingComponent) {
        // mapBindings walks the inflated tree once and fills a 7-slot array using INCLUDES and
        // VIEW_MAP. The private constructor then casts views out of that array by their fixed
        // index.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, INCLUDES, VIEW_MAP));
    }

    private CollapsingListBinding3(View view, DataBindingComponent dataBindingComponent, Object[] y) {
        super(dataBindingComponent, view, (RecyclerView) y[6], (Toolbar) y[5]);
        // invalidateAll() below overwrites this with 4.
        this.dirtyFlags = -1L;
        ((CoordinatorLayout) y[0]).setTag(null);
        ((ConstraintLayout) y[1]).setTag(null);
        // The included binding is kept in a field because executeBindings, hasPendingBindings and
        // invalidateAll all delegate to it.
        this.progressBar = (ProgressBarBinding) y[2];
        ProgressBarBinding progressBarBinding = this.progressBar;
        if (progressBarBinding != null) {
            setContainedBinding(progressBarBinding);
        }
        view.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(RegionSettingViewModel regionSettingViewModel) {
        // Assigned before bit 2 is raised, so executeBindings() reads loadingCounter from the new model.
        this.mViewModel = regionSettingViewModel;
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
        // Mask 7 covers all three bits, so a counter change, a new view model or a full pass each
        // re-read the counter. Example: loadingCounter flips to true, onFieldChange raises bit 1,
        // j3 becomes 1, z is read as true and the bar gets setLoading(true).
        long j3 = j2 & 7;
        if (j3 != 0) {
            if (useCaseViewModel != null) {
                loadingCounter = useCaseViewModel.getLoadingCounter();
            } else {
                loadingCounter = null;
            }
            // Slot 0 is re-pointed at the current counter on each pass, so the counter of a
            // replaced view model stops raising bit 1. With no view model, z stays false.
            updateRegistration(0, loadingCounter);
            if (loadingCounter != null) {
                z = loadingCounter.get();
            }
        }
        if (j3 != 0) {
            this.progressBar.setLoading(z);
        }
        // This runs on every pass, even with no own bit set, so pending work inside the included
        // binding is flushed too.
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
            // The flags are assigned rather than ORed, so bits 1 and 2 collapse into the single
            // bit 4, which mask 7 still treats as dirty.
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
            setViewModel((RegionSettingViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
