/*
 * Binds the membership-withdrawal screen, which nests two included layouts: a progress bar binding
 * and a container binding. The AccountStatusViewModel set through setItem is forwarded to the
 * container. Its isProgressing flag is observed, so the progress bar's loading state follows it.
 * Dirty bits are 1 for the observed progress flag, 2 for a change in the container, 4 for the item
 * and 8 for a full rebind. invalidateAll and hasPendingBindings also reach into both included
 * bindings, and executeBindings ends by running theirs, so the children are drawn in the same
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.account.status.AccountStatusViewModel;
import viewmodel.UseCaseViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public final class MembershipWithdrawalBinding extends FragmentWithdrawalFromAppMembershipBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray viewIndexes;

    static {
        // Six binding slots in total; slot 0, the root, holds the include at index 3 and slot 1
        // holds the include at index 2.
        IncludedLayouts includedLayouts = new IncludedLayouts(6);
        sIncludes = includedLayouts;
        String[] objArr = new String[]{"view_withdrawal_from_app_membership"};
        includedLayouts.setIncludes(0, objArr, new int[]{3}, new int[]{com.dorritor.sg.catalogue.R.layout.view_withdrawal_from_app_membership});
        IncludedLayouts includedLayouts2 = sIncludes;
        String[] objArr2 = new String[]{"view_progressbar"};
        includedLayouts2.setIncludes(1, objArr2, new int[]{2}, new int[]{com.dorritor.sg.catalogue.R.layout.view_progressbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        // Views with ids but no binding expressions get indexes 4 and 5, after the layout-tagged
        // ones.
        sparseIntArray.put(com.dorritor.sg.catalogue.R.id.app_bar, 4);
        viewIndexes.put(com.dorritor.sg.catalogue.R.id.toolbar, 5);
    }

    public final ProgressBarBinding progressBarBinding;
    public long dirtyFlags = -1L;

    public MembershipWithdrawalBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, viewIndexes));
    }

    private MembershipWithdrawalBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Index 5 is the toolbar and index 3 is the included container.
        super(bindingComponent, view, (Toolbar) bindings[5], (CheckBoxBinding3) bindings[3]);
        CoordinatorLayout bindings2 = (CoordinatorLayout) bindings[0];
        bindings2.setTag(null);
        FrameLayout bindings4 = (FrameLayout) bindings[1];
        bindings4.setTag(null);
        this.progressBarBinding = (ProgressBarBinding) bindings[2];
        if (progressBarBinding != null) {
            // Each child is registered as contained only when its include was found in the
            // inflated view.
            setContainedBinding(progressBarBinding);
        }
        if (container != null) {
            setContainedBinding(container);
        }
        view.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, so this binding reports clean only when all
        // three bindings are clean.
        return progressBarBinding.hasPendingBindings() || container.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        progressBarBinding.invalidateAll();
        container.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int localFieldId1) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the isProgressing observable registered in executeBindings; slot 1 is
                // the container binding.
                return onChangeViewModelIsProgressing((UseCaseViewModel.LoadingCounter) obj, localFieldId1);

            case 1:
                return onChangeContainer((CheckBoxBinding3) obj, localFieldId1);
        }
        return false;
    }

    private boolean onChangeViewModelIsProgressing(UseCaseViewModel.LoadingCounter localFieldObjViewModelIsProgressing, int localFieldId1) {
        // Field id 0 is the catch-all property change, so any change to the observed value marks
        // bit 1.
        switch (localFieldId1) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeContainer(CheckBoxBinding3 localFieldObjContainer, int localFieldId1) {
        switch (localFieldId1) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 2;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void setItem(AccountStatusViewModel item) {
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        ObservableBoolean viewModelIsProgressing;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AccountStatusViewModel item = this.mItem;
        boolean viewModelBooleanIsProgrammatically = false;

        // 0xd is bits 1, 4 and 8, so the progress flag is re-read when it changes, when a new item
        // arrives or on a full rebind.
        if ((dirtyFlags2 & 0xdL) != 0) {
            if (item != null) {
                viewModelIsProgressing = item.isProgressing;
            } else {
                viewModelIsProgressing = null;
            }
            // Re-registering slot 0 moves the observer to the new item's flag, or drops it when
            // the item or flag is null.
            updateRegistration(0, viewModelIsProgressing);

            if (viewModelIsProgressing != null) {
                // With no item or no flag, the progress bar receives false.
                viewModelBooleanIsProgrammatically = viewModelIsProgressing.get();
            }
        }
        if ((dirtyFlags2 & 0xdL) != 0) {
            this.progressBarBinding.setLoading(viewModelBooleanIsProgrammatically);
        }
        // 0xc is bits 4 and 8, so the container receives the item only when it was replaced or on
        // a full rebind.
        if ((dirtyFlags2 & 0xcL) != 0) {
            this.container.setItem(item);
        }
        // The children execute after the parent has pushed their variables, so they bind the fresh
        // values.
        executeBindingsOn(progressBarBinding);
        executeBindingsOn(container);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (167 == variableId) {
            setItem((AccountStatusViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
