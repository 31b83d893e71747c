/*
 * Binds a tab strip above a view pager. The tab layout is shown only while the enabled flag is not
 * true, and the root layout is raised to elevation 2 while the selected flag is true. setEnabled
 * sets bit 1, setSelected bit 2 and invalidateAll bit 4. executeBindings clears the bits, then
 * applies visibility on mask 5 and elevation on mask 6.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorritor.sg.catalogue.R;

public final class TabPagerBinding2 extends TabPagerBinding {
    public static final SparseIntArray TAB_IDS;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        TAB_IDS = sparseIntArray;
        // The placeholder image takes slot 2 and the pager slot 3; slot 1 is the tab layout and
        // slot 0 the root.
        sparseIntArray.put(R.id.imagePlaceHolder, 2);
        sparseIntArray.put(R.id.view_pager, 3);
    }

    public TabPagerBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, TAB_IDS));
    }

    private TabPagerBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2], (SmartTabLayout) bindings[1], (ViewPager) bindings[3]);
        this.dirtyFlags = -1L;
        this.tabLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // app.databinding.TabPagerBinding
    public final void setEnabled(Boolean enabled) {
        this.mEnabled = enabled;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(72);
        requestRebind();
    }

    @Override // app.databinding.TabPagerBinding
    public final void setSelected(Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override // ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean enabled = this.mEnabled;
        Boolean selected = this.mSelected;
        // The flag is inverted after unboxing, and null counts as false. For example, null or
        // false shows the tabs and true hides them.
        boolean tabsVisible = (dirty & 5) != 0
                ? ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(enabled)))
                : false;
        long elevationDirty = dirty & 6;
        float elevation = 0.0f;
        if (elevationDirty != 0) {
            boolean raised = ViewDataBinding.safeUnbox(selected);
            if (elevationDirty != 0) {
                dirty |= raised ? 16L : 8L;
            }
            if (raised) {
                // A null or false selected flag leaves the elevation at 0, which flattens the
                // root.
                elevation = 2.0f;
            }
        }
        if ((dirty & 5) != 0) {
            ViewBindingsKt.animateVisibility(this.tabLayout, tabsVisible, null, null);
        }
        // View.setElevation needs API 21, so below it the elevation is never applied.
        if ((dirty & 6) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.rootLayout.setElevation(elevation);
        }
    }

 @Override
 public boolean setVariable(int variableId, Object variable) {
  if (72 == variableId) {
   setEnabled((Boolean) variable);
  } else if (45 == variableId) {
   setSelected((Boolean) variable);
  } else {
   return false;
  }
  return true;
 }
}
