/*
 * Binds a clickable store row. Its visibility follows the view model's observable rating-visible
 * flag, and a click sends FIND_IN_STORE to the view model's action events. setViewModel sets dirty
 * bit 2, a change in the registered ObservableBoolean bit 1, and invalidateAll bit 4.
 * executeBindings registers the current ObservableBoolean in slot 0, so later flips of that flag
 * trigger a rebind without any setter call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickListener;
import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import app.productdetail.ProductDetailViewModel2;
import app.ui.ViewBindingsKt;

public final class StoreInfoBinding2 extends ConstraintLayoutBinding implements ClickListener.ClickHandler {

    /**
     * Maps the icon, text and divider ids to slots 1 to 3; only slot 0, the root layout, is kept
     * as a field.
     */
    public static final SparseIntArray viewIdMap;
    public final ClickListener clickListener;
    public long dirtyFlags = -1L;

    public StoreInfoBinding2(View rootView, DataBindingComponent component) {
        this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 4, null, viewIdMap));
    }

    private StoreInfoBinding2(View rootView, DataBindingComponent component, Object[] bindings) {
        super(rootView, (ConstraintLayout) bindings[0], component);
        constraintLayout.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(ProductDetailViewModel2 viewModel) {
        mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long b;
        synchronized(this) {
            b = dirtyFlags;
            dirtyFlags = 0;
        }
        ProductDetailViewModel2 viewModelField = this.mViewModel;
        // Mask 7 covers all three bits, so visibility is re-read on any change. For example, a new
        // view model (bit 2) re-registers its flag and animates to that flag's current value.
        long observedFlags = 7L & b;
        boolean visible = false;
        if (observedFlags != 0L) {
            ObservableBoolean ratingVisibleState;
            if (viewModelField != null) {
                ratingVisibleState = viewModelField.getRatingVisibleState();
            } else {
                ratingVisibleState = null;
            }
            // With a null view model, null is registered, so slot 0 stops following an earlier
            // view model's flag and visible stays false.
            updateRegistration(0, ratingVisibleState);
            if (ratingVisibleState != null) {
                visible = ratingVisibleState.get();
            }
        }
        if ((b & 4L) != 0L) {
            // The click listener is attached only on a full refresh.
            constraintLayout.setOnClickListener(clickListener);
        }
        if (observedFlags != 0L) {
            ViewBindingsKt.animateVisibility(constraintLayout, visible, null, null);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L ? true : false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i) {
        switch (localFieldId) {
            case 0:
                return _onChangeVmRatingVisibleState((ObservableBoolean)obj, i);
            default:
                return false;
        }
    }

    private boolean _onChangeVmRatingVisibleState(ObservableBoolean vmRatingVisibleState, int i) {
        // Only field id 0 marks bit 1 and returns true to request the rebind.
        if (i == 0) {
            synchronized(this) {
                dirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onClick(View v, int i) {
        ProductDetailViewModel2 viewModel = this.mViewModel;
        // Does nothing while no view model is set.
        if (viewModel != null) {
            viewModel.getActionEvents().onNext(ProductDetailViewModel2.StoreAction.FIND_IN_STORE);
        }
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.store_icon, 1);
        viewIdMap.put(R.id.search_other_store_text, 2);
        viewIdMap.put(R.id.divider, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (163 == variableId) {
            setViewModel((ProductDetailViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
