/*
 * Binds a three-view layout whose two images start blinking through
 * ViewBindingsKt.startBlinkOnAttach. The constructor maps the views and calls invalidateAll, which
 * sets dirty bit 1 and requests a rebind. executeBindings then takes and clears the flags under
 * the object lock and, when bit 1 is set, starts both blinks. No observable is watched and no
 * variable is stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding2.TutorialBindingBase;
import app.ui.ViewBindingsKt;
import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ArrowIconBinding extends TutorialBindingBase {
    public long mDirtyFlags;

    public ArrowIconBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills a three-slot array: slot 0 is the root ConstraintLayout, and slots 1
        // and 2 are the two images.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ArrowIconBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2]);
        // -1 sets every bit until invalidateAll below narrows it to 1.
        this.mDirtyFlags = -1;
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.bodyView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing under the same lock that invalidateAll writes under keeps a
            // request made during the pass for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 1 is set only by invalidateAll(), so both images are bound at construction and on each full
        // rebind.
        if ((dirtyFlags & 1) != 0) {
            ViewBindingsKt.startBlinkOnAttach((ImageView) this.titleView);
            ViewBindingsKt.startBlinkOnAttach((ImageView) this.bodyView);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set while storing nothing.
        return true;
    }
}
