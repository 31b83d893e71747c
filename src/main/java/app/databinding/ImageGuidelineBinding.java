/*
 * Binds a barcode card layout whose only work is to start a blink effect on five image views once
 * per full invalidation. It holds no variables and observes no fields, so invalidateAll() is the
 * only place that sets a dirty bit. executeBindings() acts only when that bit is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.databinding2.BarcodeCardBindingBase;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.ViewBindingsKt;

public final class ImageGuidelineBinding extends BarcodeCardBindingBase {

    /**
     * Divider and guideline are found by id into slots 6 and 7 of the eight-slot bindings array.
     * That is why they get no tag reset in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at all ones, so hasPendingBindings() is true before invalidateAll() runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.guideline, 7);
    }

    public ImageGuidelineBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ImageGuidelineBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The image views come from slots 1 to 5 and are passed in the order of the base-class
        // constructor; these five are the views that later blink.
        super(bindingComponent, root, (ImageView) bindings[2], (View) bindings[6], (ImageView) bindings[3],
                (Guideline) bindings[7], (ImageView) bindings[5], (ImageView) bindings[1], (ImageView) bindings[4]);
        this.brightnessView.setTag(null);
        ((ImageView) this.barcodeView).setTag(null);
        this.iconKanaView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.iconEnView.setTag(null);
        this.viewModel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so no field change can need a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll() sets bit 0x1, so these calls happen once per invalidateAll(). Calling invalidateAll() again repeats
        // them.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingsKt.startBlinkOnAttach(this.brightnessView);
            ViewBindingsKt.startBlinkOnAttach((ImageView) this.barcodeView);
            ViewBindingsKt.startBlinkOnAttach(this.iconKanaView);
            ViewBindingsKt.startBlinkOnAttach(this.iconEnView);
            ViewBindingsKt.startBlinkOnAttach(this.viewModel);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so any leftover bits, including the -1 start value, are
            // replaced by the single initial bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables. Every id returns true and the value is not stored.
        return true;
    }
}
