/*
 * Sets the elevation of a ConstraintLayout that holds three image views from the visible variable,
 * and starts a blink on each image. setVisible stores the value, marks bit 0x1 and requests a
 * rebind. executeBindings then takes and clears the dirty bits under the lock and does only the
 * work those bits select. The constructor clears the views' tags, registers this binding on the
 * root view and calls invalidateAll, so the first pass sets the elevation and also starts the
 * blinks.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.sg.catalogue.R;

import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Three image placeholders whose root elevation follows visible. Bit 0x1 is a setVisible change,
 * 0x2 the full refresh from invalidateAll().
 */
public final class CellIconBinding extends ThreeImageBinding2 {
    /**
     * Starts at -1, with every bit set, but the constructor's invalidateAll replaces it with 0x2
     * before any pass runs.
     */
    public long mDirtyFlags = -1;

    public final ConstraintLayout constraintLayout;

    public CellIconBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 4, null, null));
    }

    private CellIconBinding(View view, DataBindingComponent component, Object[] object) {
        // The mapped array follows the layout's binding order: index 0 is the root
        // ConstraintLayout, and indices 2, 3 and 1 become the first, second and third image.
        super(component, view, (ImageView) object[2], (ImageView) object[3], (ImageView) object[1]);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        final ConstraintLayout constraintLayout = (ConstraintLayout) object[0];
        this.constraintLayout = constraintLayout;
        this.constraintLayout.setTag(null);
        this.thirdImage.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flag0;
        synchronized (this) {
            // Copying and zeroing the bits under the lock means a setter that runs during this
            // pass marks a new bit for the next pass, so its change is not lost.
            flag0 = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        float elevation = 0.0F;
        boolean checked = false;
        Boolean visible = this.mVisible;
        if ((flag0 & 0x3L) != 0) {
            // safeUnbox turns a null visible into false, so the elevation then falls back to the
            // no_space dimension.
            checked = ViewDataBinding.safeUnbox(visible);
            if ((flag0 & 0x3L) != 0) {
                if (checked) {
                    flag0 |= 0x8L;
                } else {
                    flag0 |= 0x4L;
                }
            }
            Resources resources = null;
            int dimension = 0;
            // elevation: visible ? R.dimen.cell_two_icon_placeholder_elevation : R.dimen.no_space
            if (checked) {
                resources = this.constraintLayout.getResources();
                dimension = R.dimen.cell_two_icon_placeholder_elevation;
            } else {
                resources = this.constraintLayout.getResources();
                dimension = R.dimen.no_space;
            }
            // getDimension returns the value in pixels, as a float scaled for the display density.
            elevation = resources.getDimension(dimension);

        }
        if ((flag0 & 0x3L) != 0) {
            // View.setElevation exists only from API 21, so on older builds the computed value is
            // not applied.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                constraintLayout.setElevation(elevation);
            }
        }
        // Blinks start only on a full refresh, not when visible alone changes with bit 0x1.
        if ((flag0 & 2) != 0) {
            ViewBindingsKt.startBlinkOnAttach(this.firstImage);
            ViewBindingsKt.startBlinkOnAttach(this.secondImage);
            ViewBindingsKt.startBlinkOnAttach(this.thirdImage);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 alone satisfies both masks in executeBindings(), so the first pass sets elevation and starts
            // the blinks.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setVisible(Boolean boolean0) {
        this.mVisible = boolean0;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // 160 is the generated variable id, and setVariable routes that same id to this setter.
        notifyPropertyChanged(160);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (160 == variableId) {
            setVisible((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
