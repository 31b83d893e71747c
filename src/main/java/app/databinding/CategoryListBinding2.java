/*
 * Binds a scrollable category list layout whose included header binding receives an onboarding
 * step and an onboarding view model. Setting the header or footer records a dirty bit and
 * schedules a rebind. executeBindings then passes only the changed values into the included
 * binding and runs it in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.sg.catalogue.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import onboarding2.OnboardingStep;
import onboarding2.OnboardingViewModel;

public final class CategoryListBinding2 extends RecyclerScrollBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdIndexes;
    /**
     * Bit meanings: 1 is a change reported on slot 0, 2 is a new header, 4 is a new footer, and 8
     * is a full rebind from invalidateAll. The field starts with all bits set until the
     * constructor's call to invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        // Four view slots are mapped: the include fills slot 2 under slot 1's layout, and the
        // category list fills slot 3.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts = layouts;
        String[] includeNames = {"layout_new_onboarding_header"};
        layouts.setIncludes(1, includeNames, new int[]{2}, new int[]{R.layout.layout_new_onboarding_header});
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.categoryList, 3);
    }

    public CategoryListBinding2(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 4, includedLayouts, viewIdIndexes));
    }

    // The mapped views are needed for the super call, so they are resolved before this constructor runs.
    private CategoryListBinding2(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (RecyclerView) bindings[3], (AbstractTextPairBinding) bindings[2], (NestedScrollView) bindings[0]);
        // Making the include a contained binding sends its rebind requests through this binding.
        if (this.contentHolder != null) {
            setContainedBinding(this.contentHolder);
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // app.databinding.RecyclerScrollBinding
    public final void setHeader(OnboardingStep onboardingStep) {
        this.mHeader = onboardingStep;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(107);
        requestRebind();
    }

    @Override // app.databinding.RecyclerScrollBinding
    public final void setFooter(OnboardingViewModel onboardingViewModel) {
        this.mFooter = onboardingViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override // ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OnboardingStep onboardingStep = this.mHeader;
        OnboardingViewModel onboardingViewModel = this.mFooter;
        // Mask 12 is the footer bit 4 plus the full-rebind bit 8, and mask 10 does the same for
        // header bit 2. Each value therefore reaches the include only when it was set or when
        // everything is refreshed.
        long footerFlags = flags & 12;
        if ((flags & 10) != 0) {
            this.contentHolder.setFirstItem(onboardingStep);
        }
        if (footerFlags != 0) {
            this.contentHolder.setSecondItem(onboardingViewModel);
        }
        // The include runs after its items are set, so the new values show in this same pass.
        executeBindingsOn(this.contentHolder);
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.contentHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.contentHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (107 == variableId) {
            setHeader((OnboardingStep) variable);
        } else if (163 == variableId) {
            setFooter((OnboardingViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
