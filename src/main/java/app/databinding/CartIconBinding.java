/*
 * Shows a cart badge on a TextView, fed by an observable integer count from a PaymentViewModel.
 * The text is the count, and a positive count also gives the view the badge background and makes
 * it visible through animateVisibility. Setting the view model, or a change in the observed count,
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock and pushes the new values to the view. Each pass re-registers whichever
 * ObservableInt the current view model returns.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import checkout.PaymentViewModel;
import app.ui.ViewBindingsKt;

import com.dorritor.sg.catalogue.R;

public final class CartIconBinding extends LayoutCartWithBadgeBinding {
    /**
     * Puts the image view's id at slot 2 of the array that mapBindings fills; slot 0 is the root
     * ConstraintLayout and slot 1 is the badge TextView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Pending-update bits: 0x1 means the count changed, 0x2 means the view model was replaced and
     * 0x4 means everything was invalidated. The start value -1 sets every bit before the first
     * bind.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.cart_icon_image, 2);
    }

    private CartIconBinding(View view, DataBindingComponent bindingComponent, Object[] objectArray) {
        // Slot 1 of the three-slot array built by mapBindings is the badge TextView handed to the
        // superclass.
        super(view, (TextView) objectArray[1], bindingComponent);

        textView.setTag(null);
        ((ConstraintLayout) objectArray[0]).setTag(null);
        // Tags the root view with this binding; invalidateAll then schedules the first full bind.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    public CartIconBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing them in; any bit within 0x7 makes
            // executeBindings recompute everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observable this binding registers (updateRegistration(0,
        // ...)); any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelResultLiveData((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelResultLiveData(ObservableInt viewModelResultLiveData, int fieldId) {
        // Only fieldId 0, meaning the whole value, marks the count bit and returns true so that a
        // rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PaymentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 163 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Reading and clearing the bits in one synchronized block means a change during the
            // bind sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        PaymentViewModel viewModel = this.mViewModel;

        String viewModelResultLiveData = null;
        ObservableInt viewModelResultLiveData2 = null;
        int viewModelResultLiveDataGet = 0;
        boolean viewModelResultLiveData1 = false;
        Drawable bgCartBadgeNumberTextViewContextGetDrawableTextViewContextGetDrawableR0dr = null;
        if ((dirtyFlags & 0x7L) != 0L) {
            if (viewModel != null) {
                viewModelResultLiveData2 = viewModel.getResultLiveData();
            }
            // Registering a null observable also drops any earlier listener, so a replaced view
            // model stops driving the badge.
            updateRegistration(0, viewModelResultLiveData2);
            if (viewModelResultLiveData2 != null) {
                // Without a view model the count stays 0, giving the text "0", a null background
                // and a hidden badge.
                viewModelResultLiveDataGet = viewModelResultLiveData2.get();
            }
            // The badge is only shown for a positive count
            viewModelResultLiveData1 = viewModelResultLiveDataGet > 0;
            viewModelResultLiveData = String.valueOf(viewModelResultLiveDataGet);

            if ((dirtyFlags & 0x7L) != 0L) {
                // Bits 0x10 and 0x08 only record on the local copy which branch was taken.
                if ((viewModelResultLiveData1)) dirtyFlags |= 0x10L;
                else dirtyFlags |= 0x08L;
            }

            // A count of 3 gives the badge drawable and the text "3"; a count of 0 or less gives a
            // null background.
            bgCartBadgeNumberTextViewContextGetDrawableTextViewContextGetDrawableR0dr = viewModelResultLiveData1 ?
                    AppCompatResources.getDrawable(textView.getContext(), R.drawable.bg_cart_badge_number) : null;
        }

        if ((dirtyFlags & 0x7L) != 0L) {
            textView.setBackground(bgCartBadgeNumberTextViewContextGetDrawableTextViewContextGetDrawableR0dr);
            TextViewBindingAdapter.setText(textView, viewModelResultLiveData);
            ViewBindingsKt.animateVisibility(textView, viewModelResultLiveData1, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 163 is accepted; any other id returns false so the caller knows nothing was set.
        if (163 == variableId) {
            setViewModel((PaymentViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
