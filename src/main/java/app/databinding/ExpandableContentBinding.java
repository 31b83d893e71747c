/*
 * Binds an ExpandableLayout, whose content sits in a view stub, to a FilterStateViewModel.
 * setFilter stores the model, marks bit 0x1 and requests a rebind. executeBindings then gives the
 * model's filter handler to the layout as its expansion update listener. It also runs the binding
 * of whatever layout the stub has inflated, so that child is rebound together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import com.appsflyer.R;

import net.cachapa.expandablelayout.ExpandableLayout;

import filter.ui.FilterStateViewModel;
import app.expansion.ExpansionListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public final class ExpandableContentBinding extends ExpandableBinding {
    public static final SparseIntArray EXPANDABLE_VIEW_IDS = new SparseIntArray();
    /**
     * Bits: 0x1 is the filter and 0x2 the full rebind set by invalidateAll().
     */
    public long dirtyFlags = -1L;

    static {
        // This map puts the view stub, found by id rather than by a binding tag, into slot 1.
        EXPANDABLE_VIEW_IDS.put(R.id.content, 1);
    }

    public ExpandableContentBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, EXPANDABLE_VIEW_IDS));
    }

    private ExpandableContentBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Wrapping the stub in a ViewStubProxy lets the inflated layout's binding be reached later
        // through content.getBinding().
        super(bindingComponent, root, new ViewStubProxy((ViewStub) bindings[1]), (ExpandableLayout) bindings[0]);
        // This makes this binding the containing binding of whatever binding the stub inflates.
        content.setContainingBinding(this);
        expandableLayout.setTag(null);
        // The root is tagged with the application's own dataBinding id, not with an id from the
        // imported R class.
        root.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int switchIndex, final Object object, final int localFieldId) {
        return false;
    }

    @Override
    public final void setFilter(FilterStateViewModel filter) {
        this.mFilter = filter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FilterStateViewModel filter = this.mFilter;
        // The mask 0x3 covers the filter bit and the full-rebind bit.
        long filterFlags = dirtyFlags & 0x3L;
        // With no filter the handler is null, and that null is still passed to the layout below.
        ExpansionListener filterFilterHandler = filterFlags != 0L && filter != null ? filter.getFilterHandler() : null;
        if (filterFlags != 0L) {
            expandableLayout.setOnExpansionUpdateListener(filterFilterHandler);
        }
        // Rebind the layout inflated from the view stub, if any
        ViewDataBinding contentBinding = content.getBinding();
        // This check runs on every pass whatever the dirty bits are, but it acts only once the
        // stub has been inflated.
        if (contentBinding != null) {
            executeBindingsOn(contentBinding);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces the bits with 0x2, which the 0x3 mask includes.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (167 == variableId) {
            setFilter((FilterStateViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
