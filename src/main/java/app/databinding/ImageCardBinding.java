/*
 * Binds a ConstraintLayout card holding one ImageView and starts a blink on that image.
 * mapBindings fills two slots, with the root container in 0 and the image in 1. The image is kept
 * in imageView, while the container only has its tag cleared. invalidateAll() at the end of the
 * constructor sets dirty bit 1 and requests a rebind, which executeBindings() later consumes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorritor.sg.catalogue.R;

public final class ImageCardBinding extends BaseBinding {

    /**
     * Begins with all bits set and is replaced by 1 when the constructor calls invalidateAll().
     */
    public long dirtyFlags = -1L;

    public final ImageView imageView;

    public ImageCardBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private ImageCardBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(view, bindingComponent);
        final ConstraintLayout container;
        container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        imageView = (ImageView) bindings[1];
        imageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * No setters exist, so only the bit from invalidateAll() is ever set. The blink starts once per full
     * rebind.
     */
    @Override public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 1L) != 0) {
            ViewBindingsKt.startBlinkOnAttach(imageView);
        }
    }

    /**
     * Reports true from invalidateAll() until executeBindings() clears the flags.
     */
    @Override public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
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
