/*
 * Binds one color swatch. Its check box is checked, and its frame is drawn without a gray border,
 * when this swatch's ProductColor is the very object held in the view model's color selection. The
 * selection is an ObservableField registered in slot 0, so changing it marks the binding dirty
 * through onFieldChange without any setter call. Setters and field changes only set bits, and
 * executeBindings recomputes the whole swatch whenever any bit is set.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.flow.ProductDetailViewModel;
import app.product.ProductColor;
import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

public final class ProductColorBinding extends CheckBoxBinding5 {

    /**
     * Places the color image in slot 3 of the four-slot bindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.productColorImage, 3);
    }

    /**
     * Dirty bits: 0x1 color selection changed, 0x2 summary set, 0x4 view model set, 0x8 full
     * rebind.
     */
    public long mDirtyFlags = -1L;

    public final android.widget.FrameLayout colorFrame;


    public ProductColorBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    /**
     * Slot 2 is the check box, 3 the image, 1 the color frame and 0 the root layout.
     */
    private ProductColorBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatCheckBox) bindings[2],
                (ImageView) bindings[3]);
        this.checkBox.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.colorFrame = (android.widget.FrameLayout) bindings[1];
        this.colorFrame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is the full-rebind bit; executeBindings tests 0xf, so any single bit leads to the
            // same full recomputation.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ObservableField brandItemColorSelection = (ObservableField) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setSummary(@Nullable app.product.ProductColor Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public final void setBrandItem(@Nullable app.flow.ProductDetailViewModel BrandItem) {
        this.mBrandItem = BrandItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.product.ProductColor summary = mSummary;
        app.flow.ProductDetailViewModel brandItem = mBrandItem;
        boolean summaryEqualsBrandItemColorSelectionGet = false;
        Drawable colorFrameJavaLangObjectNullColorFrameAndroidDrawableDrawableFrameGray = null;

        // Any dirty bit leads here, because the checked state depends on the summary, the view
        // model and the selected value together.
        if ((dirtyFlags & 0xfL) != 0) {
                ObservableField brandItemColorSelection;
                if (brandItem != null) {
                    // read brandItem.colorSelection
                    brandItemColorSelection = brandItem.getColorSelection();
                } else {
                    brandItemColorSelection = null;
                }
                // Registering slot 0 on every pass moves the observer to the current view model's
                // field, or drops it when the view model is null. Example: summary A with a
                // selection holding A gives true; a selection holding an equal but separate object
                // gives false, since == compares identity; a null view model with a null summary
                // gives true.
                updateRegistration(0, brandItemColorSelection);

            // the summary is checked when it is the very object selected
            summaryEqualsBrandItemColorSelectionGet = summary == (brandItemColorSelection != null
                    ? (app.product.ProductColor) brandItemColorSelection.get() : null);
        if((dirtyFlags & 0xfL) != 0) {
            if(summaryEqualsBrandItemColorSelectionGet) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
            // gray frame around the colors that are not selected
            if (!summaryEqualsBrandItemColorSelectionGet) {
                colorFrameJavaLangObjectNullColorFrameAndroidDrawableDrawableFrameGray = AppCompatResources.getDrawable(colorFrame.getContext(), R.drawable.frame_gray);
            }
        }
        // A null foreground removes the gray frame, so the selected swatch shows no border.
        if ((dirtyFlags & 0xfL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, summaryEqualsBrandItemColorSelectionGet);
            this.colorFrame.setForeground(colorFrameJavaLangObjectNullColorFrameAndroidDrawableDrawableFrameGray);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 77 and 163 route to the two setters; any other id returns false.
        if (77 == variableId) {
            setSummary((app.product.ProductColor) variable);
        } else if (163 == variableId) {
            setBrandItem((app.flow.ProductDetailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
