/*
 * Binds a card whose title view receives a click callback and a clickable state taken from an
 * ObservableBoolean on the ProductDetailViewModel2 read in executeBindings. The constructor
 * creates a ClickListener with source id 1 that routes clicks to onClick; executeBindings
 * registers the hidden-state field in observation slot 0, whose changes set 0x1, and passes its
 * value as the clickable flag. invalidateAll sets 0x4, and both bits fall within the 0x7 mask that
 * drives the pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickListener;
import app.productdetail.ProductDetailViewModel2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class StoreCardBinding extends IconTitleBinding implements ClickListener.ClickHandler {

    /**
     * view, at slot 2, has no binding expression.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    // click listener
    public final ClickListener callback;

    /**
     * All bits set until invalidateAll narrows it to 0x4.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.view, 2);
    }

    @SuppressWarnings("unchecked")
    public StoreCardBinding(View _root, DataBindingComponent _bindingComponent) {
        this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, viewIds));
    }

    private StoreCardBinding(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
        super(_root, (TextView) bindings[1], _bindingComponent);

        final View view3 = (View) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);

        this.titleView.setTag(null);
        _root.setTag(R.id.dataBinding, this);

        // Created before invalidateAll so the callback exists before any pass attaches it.
        callback = new ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {

        // Only slot 0 is ever registered; its ObservableBoolean reports a value change with field
        // id 0.
        if (localFieldId != 0) { return false; }

        boolean changed = false;

        final ObservableBoolean variable = (ObservableBoolean) object;
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            changed = true;
        }
        return changed;
    }

    @Override
    public final void onClick(View v, int sourceId) {

        final ProductDetailViewModel2 viewModel = (ProductDetailViewModel2) (Object) icon;
        if (viewModel != null) {
            viewModel.getClass();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        boolean isToolTipsOngoingValueVisible = false;
        ProductDetailViewModel2 viewModel = (ProductDetailViewModel2) (Object) icon;
        final long maskDirtyFlag = dirtyFlags & 0x7L;
        if (maskDirtyFlag != 0) {

            final ObservableBoolean hasItem = viewModel != null ? viewModel.isHiddenState() : null;
            updateRegistration(0, hasItem);

            // A missing view model or field counts as false.
            isToolTipsOngoingValueVisible = hasItem != null && hasItem.get();
        }

        if (maskDirtyFlag != 0) {
            // Attaches the callback and sets clickable from the flag, so the title reacts to taps
            // only while the observed field is true.
            ViewBindingAdapter.setOnClick(titleView, callback, isToolTipsOngoingValueVisible);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
