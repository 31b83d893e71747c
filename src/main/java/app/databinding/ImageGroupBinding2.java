/*
 * Binds five image views in a ConstraintLayout and starts a blink on each of them. There are no
 * variables and no observed fields, so work happens only on a full refresh. The constructor's
 * invalidateAll sets bit 0x1, and the first executeBindings starts all five blinks. Later passes
 * do nothing until invalidateAll runs again.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.sg.catalogue.R;

import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Five image placeholders with no variables; the only dirty bit, 0x1, comes from invalidateAll().
 */
public final class ImageGroupBinding2 extends FiveImageBinding2 {
    public long mDirtyFlags = -1;

    public ImageGroupBinding2(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 6, null, null));
    }

    private ImageGroupBinding2(View view, DataBindingComponent component, Object[] objects) {
        // Array indices 2, 5, 1, 3 and 4 become the first through fifth image; index 0 is the root
        // container.
        super(component, view, (ImageView) objects[2], (ImageView) objects[5],
                (ImageView) objects[1], (ImageView) objects[3], (ImageView) objects[4]);
        firstImage.setTag(null);
        final ConstraintLayout constraintLayout = (ConstraintLayout) objects[0];
        constraintLayout.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.fourthImage.setTag(null);
        this.fifthImage.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l0;
        synchronized (this) {
            l0 = mDirtyFlags;
            // The flags are cleared under the lock before any work, so an invalidateAll that runs
            // during this pass schedules one more round of blinks.
            mDirtyFlags = 0L;
        }
        if ((l0 & 1L) != 0) {
            ViewBindingsKt.startBlinkOnAttach(firstImage);
            ViewBindingsKt.startBlinkOnAttach(secondImage);
            ViewBindingsKt.startBlinkOnAttach(thirdImage);
            ViewBindingsKt.startBlinkOnAttach(fourthImage);
            ViewBindingsKt.startBlinkOnAttach(fifthImage);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and returns true, while storing nothing.
        return true;
    }
}
