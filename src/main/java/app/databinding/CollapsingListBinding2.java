/*
 * Binds a collapsing-toolbar list screen to a StoreModeViewModel, and only the loading flag of an
 * included progress-bar binding is driven from it. Setting the view model, or a change in its
 * observed loading flag, sets a bit in dirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock, reads the flag and pushes it into the child binding
 * before running the child's own bindings. invalidateAll marks this binding and the child fully
 * dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.storemode.viewmodel.StoreModeViewModel;
import com.dorritor.sg.catalogue.BR;
import com.dorritor.sg.catalogue.R;
import viewmodel.UseCaseViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class CollapsingListBinding2 extends CollapsingToolbarBinding3 {

    /**
     * Declares that the view in slot 1 hosts the progress-bar layout, whose binding is placed in
     * slot 2 of the mapped array.
     */
    public static final IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_ID_INDEX;

    public final ProgressBarBinding progressBinding;

    // One bit per observed field and variable; 0x4 forces a full rebind.
    public long dirtyFlags = -1;

    public CollapsingListBinding2(final View view, final DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree and fills a 6-slot array using INCLUDES and
        // VIEW_ID_INDEX. The private constructor then casts each slot by position, so the slot
        // numbers here, in the static block and in the casts must stay in step.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, INCLUDES, VIEW_ID_INDEX));
    }


    private CollapsingListBinding2(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, view, (CollapsingToolbarLayout) bindings[1], (RecyclerView) bindings[5], (Toolbar) bindings[4]);
        AppBarLayout appBar = (AppBarLayout) bindings[3];

        // These tags were only needed by mapBindings to locate the views, so they are cleared once
        // mapping is done.
        collapsing_toolbar.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.progressBinding = (ProgressBarBinding) bindings[2];
        // Registering the child routes its rebind requests through this binding.
        setContainedBinding(this.progressBinding);

        view.setTag(R.id.dataBinding, this);

        // Replaces the initial -1 with the full-rebind bit alone, which the 0x7 mask in
        // executeBindings accepts.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(
            final int localFieldId,
            final Object object,
            final int fieldId)
    {
        switch (localFieldId) {
            case 0: {
                UseCaseViewModel.LoadingCounter loadingCounter = (UseCaseViewModel.LoadingCounter) object;
                // Only a whole-object change (BR._all) marks bit 1. Any other field id returns
                // false and causes no rebind.
                if (fieldId == BR._all) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final void setCollapsingInfo(final StoreModeViewModel collapsingInfo) {

        this.mCollapsingInfo = collapsingInfo;
        synchronized (this) {
            // Bit 2 records a new view model. Any of bits 1, 2 or 4 passes the 0x7 mask.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change arriving while bindings
            // run sets fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final StoreModeViewModel collapsingInfo = this.mCollapsingInfo;
        boolean progressLoading = false;

        if ((dirtyFlags & 0x7L) != 0) {

                    {

                        final ObservableBoolean vmStateLoadingCounter = collapsingInfo != null ? collapsingInfo.loadingCounter : null;
                        // Registration slot 0 moves observation to the current loading flag, so
                        // replacing the view model stops updates from the old one. A null view
                        // model or flag leaves progressLoading false.
                        updateRegistration(0, vmStateLoadingCounter);


                        progressLoading = vmStateLoadingCounter != null ? vmStateLoadingCounter.get() : false;
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                this.progressBinding.setLoading(progressLoading);
        }
        // Runs the child's pending bindings after its loading value has been set.
        executeBindingsOn(progressBinding);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x4L;
        }
        progressBinding.invalidateAll();
        requestRebind();
    }

    static {
        INCLUDES = new IncludedLayouts(6);

        INCLUDES.setIncludes(1, new String[]{"view_progressbar"}, new int[]{2}, new int[]{R.layout.view_progressbar});
        VIEW_ID_INDEX = new SparseIntArray();
        VIEW_ID_INDEX.put(R.id.app_bar, 3);
        VIEW_ID_INDEX.put(R.id.toolbar, 4);
        VIEW_ID_INDEX.put(R.id.list, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (163 == variableId) {
            setCollapsingInfo((StoreModeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
