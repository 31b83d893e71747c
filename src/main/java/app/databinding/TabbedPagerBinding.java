/*
 * Binds a tabbed pager screen, including an included chat button layout, to a product tab model.
 * setTabData records bit 2 and schedules a rebind. executeBindings hands the model to the included
 * binding when it changed or on a full rebind, then runs that binding. Pending-state checks and
 * invalidation cover both this binding and the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dorritor.sg.catalogue.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.product2.ProductTabViewModel;

public final class TabbedPagerBinding extends TabPagerBinding4 {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdIndexes;
    /**
     * Bit meanings: 1 is a change reported on slot 0, 2 is new tab data, and 4 is a full rebind.
     * The field starts with all bits set until the constructor's call to invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        // Eight slots are mapped. The chat button include fills slot 1 inside root slot 0, and the
        // id map fills slots 2 to 7.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts = layouts;
        String[] includeNames = {"view_iq_chat_button"};
        layouts.setIncludes(0, includeNames, new int[]{1}, new int[]{R.layout.view_iq_chat_button});
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.app_bar, 2);
        viewIdIndexes.put(R.id.collapsing_toolbar, 3);
        viewIdIndexes.put(R.id.toolbar, 4);
        viewIdIndexes.put(R.id.tab, 5);
        viewIdIndexes.put(R.id.divider, 6);
        viewIdIndexes.put(R.id.view_pager, 7);
    }

    public TabbedPagerBinding(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 8, includedLayouts, viewIdIndexes));
    }

    // The mapped views are needed for the super call, so they are resolved before this constructor runs.
    private TabbedPagerBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (AppBarLayout) bindings[2], (FabBinding) bindings[1], (TabLayout) bindings[5], (Toolbar) bindings[4], (ViewPager) bindings[7]);
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[3];
        View dividerView = (View) bindings[6];
        // Making the include a contained binding routes its rebind requests through this binding.
        if (this.contentHeader != null) {
            setContainedBinding(this.contentHeader);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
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

    @Override // app.databinding.TabPagerBinding4
    public final void setTabData(ProductTabViewModel productTabViewModel) {
        // Stores the model, marks bit 2, notifies observers of variable 163 and schedules a
        // rebind.
        this.mTabData = productTabViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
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
        ProductTabViewModel productTabViewModel = this.mTabData;
        // Mask 6 is the tab-data bit 2 plus the full-rebind bit 4.
        if ((flags & 6) != 0) {
            this.contentHeader.setItem(productTabViewModel);
        }
        // The include runs after setItem, so it binds the new model in the same pass.
        executeBindingsOn(this.contentHeader);
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.contentHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.contentHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (163 == variableId) {
            setTabData((ProductTabViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
