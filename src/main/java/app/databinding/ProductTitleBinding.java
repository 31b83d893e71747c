/*
 * Concrete binding that shows, in a title view, the displayName of the StoreDetailModel held in
 * the dataState ObservableField of a ForceUpdateViewModel. Bit 1 (dataState changed), bit 2 (item
 * set) and bit 4 (full rebind) mark work. setItem and onFieldChange set these bits and request a
 * rebind, and executeBindings clears and consumes them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.sg.catalogue.R;

import app.forceupdate.viewmodel.ForceUpdateViewModel;
import app.store.detail.StoreDetailModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ProductTitleBinding extends TextItemBinding2 {
    /**
     * Stays -1 until the constructor's invalidateAll replaces it with 4.
     */
    public long dirtyFlags = -1L;

    public ProductTitleBinding(View view, DataBindingComponent bindingComponent) {
        // Two tagged views are mapped: slot 0 is the root ConstraintLayout and slot 1 is the title
        // TextView.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    // Views are mapped once by the public constructor and handed over here.
    private ProductTitleBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        ForceUpdateViewModel cartViewModel;
        ObservableField observableField;
        StoreDetailModel detailModel;
        String displayName;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copy and clear under the lock, so changes made during execution schedule another
            // pass.
            this.dirtyFlags = 0L;
        }
        cartViewModel = this.mItem;
        observableField = null;
        detailModel = null;
        displayName = null;
        // Any of the three bits re-reads the whole chain; a null item, field or model leaves
        // displayName null, so the title is set to null text.
        if ((dirtyFlags & 0x7L) != 0L) {
            if (cartViewModel != null) {
                observableField = cartViewModel.getDataState();
            }
            // Points observer slot 0 at the current item's dataState, replacing any earlier
            // registration, so later set calls on that field reach onFieldChange.
            updateRegistration(0, observableField);
            if (observableField != null) {
                detailModel = (StoreDetailModel) observableField.get();
            }
            if (detailModel != null) {
                displayName = detailModel.displayName;
            }
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, displayName);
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
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, Object object, int fieldId) {
        // Slot 0 is the only registered observable.
        if (variableId == 0) {
            return onChangeItemDataState((ObservableField) object, fieldId);
        }
        return false;
    }

    @Override
    public void setItem(ForceUpdateViewModel item) {
        this.mItem = item;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        // 167 is the item variable id, matched again in setVariable.
        notifyPropertyChanged(167);
        requestRebind();
    }

    private boolean onChangeItemDataState(ObservableField dataState, int flag) {
        // Only field id 0 dirties bit 1; other ids are reported as unhandled.
        if (flag != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (167 == variableId) {
            setItem((ForceUpdateViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
