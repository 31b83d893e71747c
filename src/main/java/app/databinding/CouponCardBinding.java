/*
 * Binds a card layout whose one piece of behaviour is a blink animation on its icon. The
 * constructor maps the inflated hierarchy into a three-slot array, passes slot 1 to the superclass
 * as the icon, clears the mapped views' tags, registers itself on the root and calls
 * invalidateAll(). That sets the single dirty bit and schedules a rebind. The following
 * executeBindings() takes the bit under the lock and starts the blink.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorritor.sg.catalogue.R;

public final class CouponCardBinding extends ImageBinding {

    /**
     * Puts the view with id coupon_container into slot 2 of the array mapBindings returns; nothing
     * here keeps that slot in a field.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coupon_container, 2);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll() then overwrites it with 1.
     */
    public long dirtyFlags = -1L;

    public CouponCardBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3,
                null, sViewsWithIds));
    }

    private CouponCardBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(view, (ImageView) bindings[1], bindingComponent);
        icon.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets the data-binding library find it again
        // from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * No setters exist, so the only bit ever set is the 1 from invalidateAll(). The blink is started once per
     * full rebind.
     */
    @Override public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 1L) != 0) {
            ViewBindingsKt.startBlinkOnAttach(this.icon);
        }
    }

    /**
     * Returns true from the constructor's invalidateAll() until executeBindings() clears the
     * flags.
     */
    @Override public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override public final boolean onFieldChange(int index, Object obj, int subIndex) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
