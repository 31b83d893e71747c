/*
 * Binds a layout of eight image views that takes no variables and starts a blink animation on each
 * image. The only dirty bit is 1, set by invalidateAll from the constructor, so executeBindings
 * does its work once per full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.ViewBindingsKt;

public final class GuidelineImagesBinding extends ImageStripBinding2 {

    /**
     * Two guidelines and a divider have ids but no bindings. They take slots 9 to 11 of the
     * 12-slot array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.guideline, 9);
        sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.divider4, 10);
        sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.guideline3, 11);
    }

    /**
     * The logo comes from slot 8 and is kept here. The other seven images come from slots 1 to 7
     * and are handed to the base class.
     */
    public final ImageView logoImage;

    public long dirtyFlags = -1L;

    public GuidelineImagesBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private GuidelineImagesBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[7],
                (ImageView) bindings[4],
                (ImageView) bindings[2],
                (ImageView) bindings[5],
                (ImageView) bindings[6],
                (ImageView) bindings[3],
                (ImageView) bindings[1]);
        image1.setTag(null);
        image2.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        logoImage = (ImageView) bindings[8];
        logoImage.setTag(null);
        image3.setTag(null);
        image4.setTag(null);
        image5.setTag(null);
        image6.setTag(null);
        image7.setTag(null);
        root.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
        // This sets bit 1 and asks for a rebind, and that rebind is what starts the blinking.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 1L) != 0L) {
            // startBlinkOnAttach is called on each of the eight images, the logo included. Calling
            // invalidateAll again repeats the call for all of them.
            ViewBindingsKt.startBlinkOnAttach(this.image1);
            ViewBindingsKt.startBlinkOnAttach(this.image2);
            ViewBindingsKt.startBlinkOnAttach(this.logoImage);
            ViewBindingsKt.startBlinkOnAttach(this.image3);
            ViewBindingsKt.startBlinkOnAttach(this.image4);
            ViewBindingsKt.startBlinkOnAttach(this.image5);
            ViewBindingsKt.startBlinkOnAttach(this.image6);
            ViewBindingsKt.startBlinkOnAttach(this.image7);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
