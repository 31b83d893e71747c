/*
 * Binds a product colour swatch, three images in a frame, to a ProductColorItem and a
 * ProductDetailViewModel2. The setters mark bits and request a rebind. executeBindings also
 * subscribes to the view model's selectedColorState observable, so a later change of that field
 * comes back through onFieldChange and marks bit 0x1 for the next pass. The first image's
 * visibility follows whether the item is missing or unavailable. The third image's visibility
 * follows whether the selected colour's code equals the item's code.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dorritor.sg.catalogue.R;

import app.product.ProductColorItem;
import app.productdetail.ProductDetailViewModel2;
import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public final class ProductColorImageBinding extends ImageTripleBinding {
    public static final SparseIntArray PRODUCT_COLOR_VIEW_IDS = new SparseIntArray();
    /**
     * Dirty bits are 0x1 for a change of the selected-colour field, 0x2 for image, 0x4 for badge
     * and 0x8 for the full rebind. During a pass, executeBindings() adds 0x20 to its local copy
     * when a selected colour is present and 0x10 when it is not.
     */
    public long dirtyFlags = -1L;

    static {
        // This map puts the image with id productColorImage, found by id rather than by a binding
        // tag, into slot 3.
        PRODUCT_COLOR_VIEW_IDS.put(R.id.productColorImage, 3);
    }

    public ProductColorImageBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, PRODUCT_COLOR_VIEW_IDS));
    }

    private ProductColorImageBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[1]);
        firstImage.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        thirdImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int switchIndex, final Object object, final int localFieldId) {
        // switchIndex 0 is the slot that executeBindings() passes to updateRegistration(). Any
        // other index returns false.
        switch (switchIndex) {
            case 0: {
                return onChangeBadgeSelectedColor((ObservableField) object, localFieldId);
            }
        }
        return false;
    }

    private boolean onChangeBadgeSelectedColor(ObservableField BadgeSelectedColor, int fieldId) {
        // Field id 0 means every property of the observable changed
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            // Returning true reports the binding as dirty, so the base class schedules a rebind.
            return true;
        }
        return false;
    }

    @Override
    public final void setImage(ProductColorItem image) {
        mImage = image;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override
    public final void setBadge(ProductDetailViewModel2 badge) {
        mBadge = badge;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProductColorItem image = mImage;
        ProductDetailViewModel2 badge = mBadge;
        boolean badgeBadgeSelectedColorGetCodeImageCode = false;
        // The result is negated, so it is true when the image is null or not available. When
        // neither the image bit nor the full-rebind bit (mask 0xa) is set, it stays false and is
        // never applied.
        boolean imageIsAvailable = (dirtyFlags & 0xaL) != 0L ? !(image != null ? image.isAvailable() : false) : false;
        // The mask 0xf covers the observable, image, badge and full-rebind bits, because any of
        // them can change the result of comparing the codes.
        long badgeFlags = dirtyFlags & 0xfL;
        ProductColorItem badgeBadgeSelectedColorGet;
        boolean badgeBadgeSelectedColorGetJavaLangObjectNull;
        if (badgeFlags != 0L) {
            ObservableField badgeBadgeSelectedColor;
            if (badge != null) {
                badgeBadgeSelectedColor = badge.selectedColorState;
            } else {
                badgeBadgeSelectedColor = null;
            }
            // Registering at slot 0 moves the subscription to the current badge's field, or drops
            // it when there is no badge. After setBadge() with a new model, changes in the old
            // model's field no longer mark this binding.
            updateRegistration(0, badgeBadgeSelectedColor);
            if (badgeBadgeSelectedColor != null) {
                badgeBadgeSelectedColorGet = (ProductColorItem) badgeBadgeSelectedColor.get();
            } else {
                badgeBadgeSelectedColorGet = null;
            }
            badgeBadgeSelectedColorGetJavaLangObjectNull = badgeBadgeSelectedColorGet != null;
            if (badgeFlags != 0L) {
                if (badgeBadgeSelectedColorGetJavaLangObjectNull) {
                    // 0x20 exists only on the local copy. Within this pass it gates the code
                    // comparison below.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            badgeBadgeSelectedColorGet = null;
            badgeBadgeSelectedColorGetJavaLangObjectNull = false;
        }
        boolean codesEqual;
        if ((dirtyFlags & 0x20L) != 0L) {
            String badgeBadgeSelectedColorGetCode;
            if (badgeBadgeSelectedColorGet != null) {
                badgeBadgeSelectedColorGetCode = badgeBadgeSelectedColorGet.getCode();
            } else {
                badgeBadgeSelectedColorGetCode = null;
            }
            String imageCode = image != null ? image.getCode() : null;
            if (badgeBadgeSelectedColorGetCode != null) {
                // For example, when the selected colour and the image carry the same code,
                // codesEqual is true and the third image's flag becomes true.
                codesEqual = badgeBadgeSelectedColorGetCode.contentEquals(imageCode);
            } else {
                codesEqual = false;
            }
        } else {
            codesEqual = false;
        }
        long selectionFlags = 0xfL & dirtyFlags;
        // The comparison is used only when a selected colour exists. Otherwise the flag stays
        // false.
        if (selectionFlags != 0L && badgeBadgeSelectedColorGetJavaLangObjectNull) {
            badgeBadgeSelectedColorGetCodeImageCode = codesEqual;
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            // After setImage() alone the bits are 0x2. Then 0x2 & 0xa updates the first image, and
            // 0x2 & 0xf re-reads the badge so the third image follows the new image's code.
            ViewBindingsKt.animateVisibility(firstImage, imageIsAvailable, null, null);
        }
        if (selectionFlags != 0L) {
            ViewBindingsKt.animateVisibility(thirdImage, badgeBadgeSelectedColorGetCodeImageCode, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces the bits with 0x8, which both 0xa and 0xf contain.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false. A value of the wrong type throws ClassCastException.
        if (77 == variableId) {
            setImage((ProductColorItem) variable);
        } else if (163 == variableId) {
            setBadge((ProductDetailViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
