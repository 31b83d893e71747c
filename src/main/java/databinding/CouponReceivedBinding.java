/*
 * Maps the coupon dialog's three views by id and exposes them as fields. With no view model, the
 * dirty flags only track whether the first binding pass has run.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorritor.sg.catalogue.R;

/**
 * Binding of lib_payment_dialog_coupon_received: the coupon animation with its close and confirm
 * buttons. It binds no variables; the dialog sets the listeners itself.
 */
public final class CouponReceivedBinding extends ViewDataBinding {
    /**
     * Slot 0 is the root, so three ids make the four slots passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView animation;
    public final ImageView closeButton;
    public final Button confirmButton;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.animation, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.confirm_button, 3);
    }

    public CouponReceivedBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CouponReceivedBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Zero observable fields are passed, since nothing in this layout is bound to data.
        super(bindingComponent, root, 0);
        this.animation = (ImageView) bindings[1];
        this.closeButton = (ImageView) bindings[2];
        this.confirmButton = (Button) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Tagging the root with R.id.dataBinding lets the data binding library find this binding
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static CouponReceivedBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller decides where the
        // returned root view goes.
        return ViewDataBinding.inflateInternal(inflater, R.layout.lib_payment_dialog_coupon_received, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
