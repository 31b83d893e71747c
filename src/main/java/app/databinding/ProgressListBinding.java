/*
 * Binds a collapsing-toolbar list screen whose included progress bar shows while the view model's
 * loading counter is set. setCollection stores the view model and requests a rebind.
 * executeBindings registers the counter as observable slot 0, pushes its value into the included
 * progress binding and then runs that binding's own pass. onFieldChange marks the counter dirty
 * when it notifies, and the pending check and full refresh also cover the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.storemode.viewmodel.StylesViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import viewmodel.UseCaseViewModel;

public final class ProgressListBinding extends CollapsingToolbarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots in all. The view_progressbar layout is included inside the view at
        // slot 1, and its binding is stored at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        String[] includedLayouts = {"view_progressbar"};
        sIncludes.setIncludes(1, includedLayouts, new int[] {2}, new int[] {com.dorritor.sg.catalogue.R.layout.view_progressbar});
        sViewsWithIds = new SparseIntArray();
        // The app bar, toolbar and list have no expressions, so they are located by id into slots
        // 3 to 5.
        sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.app_bar, 3);
        sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.toolbar, 4);
        sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.list, 5);
    }

    /**
     * Dirty bits: 0x1 loading counter, 0x2 view model, 0x4 full refresh.
     */
    public long mDirtyFlags = -1L;
    public final ProgressBarBinding progressBinding;

    public ProgressListBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProgressListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (CollapsingToolbarLayout) bindings[1], (RecyclerView) bindings[5],
                (Toolbar) bindings[4]);
        this.collapsingToolbar.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.progressBinding = (ProgressBarBinding) bindings[2];
        if (this.progressBinding != null) {
            // link the included progress bar binding to this one
            setContainedBinding(this.progressBinding);
        }
        root.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        UseCaseViewModel.LoadingCounter loadingCounter = (UseCaseViewModel.LoadingCounter) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setCollection(StylesViewModel collection) {
        this.mCollection = collection;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UseCaseViewModel collection = this.mCollection;
        // The mask 0x7 covers all three bits, so any change re-reads the counter.
        long collectionFlags = dirtyFlags & 0x7L;
        boolean loading = false;
        if (collectionFlags != 0L) {
            ObservableBoolean loadingCounter;
            if (collection != null) {
                loadingCounter = collection.getLoadingCounter();
            } else {
                loadingCounter = null;
            }
            // Registering slot 0 lets later counter notifications reach onFieldChange; a null
            // counter clears the registration.
            updateRegistration(0, loadingCounter);
            if (loadingCounter != null) {
                // Without a view model or counter, loading stays false and the progress bar is
                // told so.
                loading = loadingCounter.get();
            }
        }
        if (collectionFlags != 0L) {
            this.progressBinding.setLoading(loading);
        }
        // Runs on every pass, so changes already queued in the included binding are applied
        // together with this one.
        executeBindingsOn(this.progressBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The included binding may have pending work of its own even when this one is clean.
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well makes a full refresh redraw the progress bar from
        // scratch.
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (163 == variableId) {
            setCollection((StylesViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
