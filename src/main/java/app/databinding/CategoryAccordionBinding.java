/*
 * Binds an accordion header: an expanded flag picks the collapse or expand icon and a bold or
 * normal title typeface, and the view model supplies the heading text. setExpanded marks bit 1 and
 * notifies id 36; setViewModel marks bit 2 and notifies id 14; both request a rebind.
 * invalidateAll sets bit 4, which both masks in executeBindings (5 and 6) include, so a full pass
 * refreshes icon, typeface and text together. The child layouts found through sVViewsWithIds are
 * handed to the superclass and not bound here.
 */
package app.databinding;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.dorritor.sg.catalogue.R;
import app.catalogue.model.AccordionData;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import net.cachapa.expandablelayout.ExpandableLayout;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CategoryAccordionBinding extends ExpandableBinding4 {

    /**
     * Maps view ids that carry no binding tag to their slots in the array mapBindings returns,
     * here slots 3, 4 and 5.
     */
    public static final SparseIntArray sVViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sVViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.category_group_Layout, 3);
        sparseIntArray.put(R.id.items_layout, 4);
        sparseIntArray.put(R.id.subCategoriesContainer, 5);
    }

    public long dirtyFlags = -1L;

    public CategoryAccordionBinding(View view, DataBindingComponent bindingComponent) {
        // Six slots: root at 0, title at 1, icon at 2, plus the three id-mapped views.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sVViewsWithIds));
    }

    private CategoryAccordionBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[2], (ConstraintLayout) bindings[3], (TextView) bindings[1], (ExpandableLayout) bindings[4], (FlexboxLayout) bindings[5]);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Forces an initial full pass so the icon, typeface and heading are set before first
        // display.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit; 4 & 5 and 4 & 6 are both non-zero, so both branches of
            // executeBindings run.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // app.databinding.ExpandableBinding4
    public final void setViewModel(AccordionData viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override // app.databinding.ExpandableBinding4
    public final void setExpanded(Boolean bool) {
        this.mExpanded = bool;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        boolean z;
        Drawable drawable;
        Typeface typeface;
        String str;
        long j;
        synchronized (this) {
            // Read and cleared together under the lock so a setter running concurrently marks its
            // bit for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean bool = this.mExpanded;
        AccordionData accordionData = this.mViewModel;
        // Bit 1 or bit 4; e.g. setExpanded alone gives j = 1 and j & 5 = 1, so the icon and
        // typeface are recomputed but the heading is not.
        long expandedDirty = j & 5;
        if (expandedDirty != 0) {
            z = ViewDataBinding.safeUnbox(bool);
            if (expandedDirty != 0) {
                long j2;
                if (z) {
                    j |= 16;
                    j2 = 64;
                } else {
                    j |= 8;
                    j2 = 32;
                }
                j |= j2;
            }
            Context context = this.iconView.getContext();
            int i;
            // Expanded selects the collapse icon and collapsed the expand icon.
            if (z) {
                i = R.drawable.ic_accordion_collapse_24;
            } else {
                i = R.drawable.ic_accordion_expand_24;
            }
            drawable = AppCompatResources.getDrawable(context, i);
            // Style 1 is Typeface.BOLD and 0 is Typeface.NORMAL, so the title is bold only while
            // expanded; a null flag unboxes to false and gives normal.
            typeface = Typeface.defaultFromStyle(z ? 1 : 0);
        } else {
            typeface = null;
            drawable = null;
        }
        long headingDirty = j & 6;
        // A null view model leaves str null, and on a dirty pass that null is written to the
        // title.
        if (headingDirty == 0 || accordionData == null) {
            str = null;
        } else {
            str = accordionData.getHeadingText();
        }
        // Icon and typeface are applied together because both derive from the same expanded flag.
        if ((j & 5) != 0) {
            this.iconView.setImageDrawable(drawable);
            this.titleView.setTypeface(typeface);
        }
        if (headingDirty != 0) {
            TextViewBindingAdapter.setText(this.titleView, str);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller knows the variable was not applied.
        if (14 == variableId) {
            setViewModel((AccordionData) variable);
        } else if (36 == variableId) {
            setExpanded((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
