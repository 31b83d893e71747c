/*
 * Concrete binding for a store inventory section with a title text, an expand arrow, an expandable
 * items layout and a ViewStub-backed content area. Two Boolean variables drive it: visible picks
 * the title string and expanded picks the arrow icon. Dirty bit 1 means visible was set, bit 2
 * means expanded was set, and bit 4 means a full rebind. After binding its own views, it runs any
 * pending bindings of the binding inflated from the stub.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public final class StoreInventoryBinding4 extends ExpandableBinding3 {

    /**
     * Maps view ids to slots in the mapBindings result; it is filled in the static block before
     * any instance exists.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags = -1L;

    public StoreInventoryBinding4(View view, DataBindingComponent bindingComponent) {
        // Six slots are mapped: 0 root, 1 title text, 2 arrow image, 3 title border, 4 items
        // layout, 5 the ViewStub.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEWS_WITH_IDS));
    }

    // Views are mapped once by the public constructor and handed over here.
    private StoreInventoryBinding4(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, new ViewStubProxy((ViewStub) bindings[5]), (ExpandableLayout) bindings[4], (TextView) bindings[1], (ImageView) bindings[2]);
        // Lets the layout later inflated from the stub be linked back to this binding.
        this.holder.setContainingBinding(this);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        this.imageView.setTag(null);
        view.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        Boolean visible;
        Boolean expanded;
        boolean ui;
        Drawable drawable;
        String string;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copy and clear under the lock, so changes made during execution queue a new pass.
            this.dirtyFlags = 0L;
        }
        visible = this.mVisible;
        expanded = this.mExpanded;
        drawable = null;
        // Mask 5 means visible changed or a full rebind; for example, setVisible sets 1, and 1 & 5
        // is nonzero.
        if ((dirtyFlags & 5L) != 0L) {
            ui = ViewDataBinding.safeUnbox(visible);
            if ((dirtyFlags & 5L) != 0L) {
                if (ui) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            Resources resources;
            int n2;
            // True selects text_recently_used_store; false, or null unboxed to false, selects the
            // other store string.
            if (ui) {
                resources = this.textView.getResources();
                n2 = com.dorritor.sg.catalogue.R.string.text_recently_used_store;
            } else {
                resources = this.textView.getResources();
                n2 = com.dorritor.sg.catalogue.R.string.text_store_inventory_purhcase_recommend_store;
            }
            string = resources.getString(n2);
        } else {
            string = null;
        }
        // Mask 6 means expanded changed or a full rebind.
        if ((dirtyFlags & 6L) != 0L) {
            ui = ViewDataBinding.safeUnbox(expanded);
            if ((dirtyFlags & 6L) != 0L) {
                if (ui) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
            Context context;
            int n3;
            // Expanded shows the expand-less icon, and collapsed or null shows the expand-more
            // icon; both are loaded through AppCompatResources.
            if (ui) {
                context = this.imageView.getContext();
                n3 = com.dorritor.sg.catalogue.R.drawable.ic_baseline_expand_less_24;
            } else {
                context = this.imageView.getContext();
                n3 = com.dorritor.sg.catalogue.R.drawable.ic_baseline_expand_more_24;
            }
            drawable = AppCompatResources.getDrawable(context, n3);
        }
        // Each view is written only when its bits recomputed the value, so an expanded change
        // leaves the title untouched.
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.textView, string);
        }
        if ((dirtyFlags & 6L) != 0L) {
            this.imageView.setImageDrawable(drawable);
        }
        // The stub has a binding only after it is inflated; until then this step is skipped.
        if (this.holder.getBinding() != null) {
            executeBindingsOn(this.holder.getBinding());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            final long dirtyFlags = this.dirtyFlags;
            return (dirtyFlags != 0L);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 satisfies both masks, so both views are recomputed.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object o, int n2) {
        // No observable fields are registered, so field changes never dirty this binding.
        return false;
    }

    @Override
    public void setExpanded(Boolean expanded) {
        this.mExpanded = expanded;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        // 60 is the expanded variable id and 74 the visible one; both are matched again in
        // setVariable.
        notifyPropertyChanged(60);
        requestRebind();
    }

    @Override
    public void setVisible(Boolean visible) {
        this.mVisible = visible;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        requestRebind();
    }

    static {
        (VIEWS_WITH_IDS = new SparseIntArray()).put(com.dorritor.sg.catalogue.R.id.title_border, 3);
        // Slot 3 is mapped but not passed to the parent; slots 4 and 5 feed the expandable layout
        // and the stub.
        StoreInventoryBinding4.VIEWS_WITH_IDS.put(com.dorritor.sg.catalogue.R.id.items_layout, 4);
        StoreInventoryBinding4.VIEWS_WITH_IDS.put(com.appsflyer.R.id.content, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (60 == variableId) {
            setExpanded((Boolean) variable);
        } else if (74 == variableId) {
            setVisible((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
