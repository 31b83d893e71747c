/*
 * Forwards two variables into an included header binding that sits inside a scroll view above a
 * recycler view: an OnboardingStep becomes the header's first item and an OnboardingViewModel its
 * second. Each setter sets its own dirty bit and requests a rebind. executeBindings snapshots and
 * clears the bits, passes only the changed values to the header, and then runs the header's own
 * bindings. The header binding itself is watched through registration slot 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.sg.catalogue.BR;
import com.dorritor.sg.catalogue.R;
import onboarding2.OnboardingStep;
import onboarding2.OnboardingViewModel;

public final class OnboardingHeaderBinding extends NestedScrollBinding {

    /**
     * Declares that the view in slot 1 hosts the included header layout, whose binding is placed
     * in slot 2.
     */
    public static final IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_ID_INDEX;

    // One bit per observed field and variable; 0x8 forces a full rebind.
    public long dirtyFlags = -1;

    public OnboardingHeaderBinding(final View view, final DataBindingComponent bindingComponent) {
        // Maps 4 slots: slot 0 is the scroll view, slot 2 the header binding and slot 3 the
        // recycler view. The superclass constructor receives them by these positions.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, VIEW_ID_INDEX));
    }


    private OnboardingHeaderBinding(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[3], (LayoutNewOnboardingHeaderBinding) bindings[2], (NestedScrollView) bindings[0]);
        // headerView is assigned by the superclass constructor from slot 2, so it can only be
        // registered after super returns.
        setContainedBinding(this.headerView);

        ((ConstraintLayout) bindings[1]).setTag(null);
        scrollView.setTag(null);

        view.setTag(R.id.dataBinding, this);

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
                LayoutNewOnboardingHeaderBinding headerBinding = (LayoutNewOnboardingHeaderBinding) object;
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
    public final void setSortOption(final OnboardingStep sortOption) {

        this.mSortOption = sortOption;
        synchronized (this) {
            // Bit 2 marks the step, bit 4 the view model and bit 8 a full rebind.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(107);
        requestRebind();
    }
    @Override
    public final void setFilterOption(final OnboardingViewModel filterOption) {

        this.mFilterOption = filterOption;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final OnboardingStep sortOption = this.mSortOption;
        final OnboardingViewModel filterOption = this.mFilterOption;

        // 0xA is bits 2 and 8. After setFilterOption alone the flags are 4, so this test fails and
        // only setSecondItem runs, through mask 0xC (4 | 8).
        if ((dirtyFlags & 0xAL) != 0) {

                this.headerView.setFirstItem(sortOption);
        }
        if ((dirtyFlags & 0xCL) != 0) {

                this.headerView.setSecondItem(filterOption);
        }
        // Runs even when neither item changed, so the header's own pending work is flushed in the
        // same pass.
        executeBindingsOn(headerView);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs. Bit 8 alone satisfies both item masks, so both values
                // are pushed on the next pass.
                dirtyFlags = 8L;
        }
        headerView.invalidateAll();
        requestRebind();
    }

    static {
        INCLUDES = new IncludedLayouts(4);

        INCLUDES.setIncludes(1, new String[]{"layout_new_onboarding_header"}, new int[]{2}, new int[]{R.layout.layout_new_onboarding_header});
        VIEW_ID_INDEX = new SparseIntArray();
        VIEW_ID_INDEX.put(R.id.fashionTasteRecyclerView, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than 107 or 163, telling the caller the variable was not
        // accepted.
        if (107 == variableId) {
            setSortOption((OnboardingStep) variable);
        } else if (163 == variableId) {
            setFilterOption((OnboardingViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
