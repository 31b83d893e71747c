/*
 * Binds a coupon title row, made of three text views, a divider and a constraint layout, to a
 * label, a quantity, a price and a discount percent. Each setter stores its value, marks its bit
 * and requests a rebind. executeBindings snapshots and clears the bits under the lock and updates
 * only the views whose own bit or the full-rebind bit is set. The label goes to the first text,
 * and the quantity is formatted through a string resource into the second. The third text receives
 * both the unboxed discount, as its maximum width, and the price, as its text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CouponTitleBinding extends ThreeTextBinding {
    /**
     * This map lets mapBindings put the divider, found by its id rather than by a binding tag,
     * into slot 4.
     */
    public static final SparseIntArray COUPON_VIEW_IDS = new SparseIntArray();
    /**
     * Bits: 0x1 is price, 0x2 quantity, 0x4 discount, 0x8 label and 0x10 the full rebind. Each
     * mask in executeBindings() pairs one bit with 0x10, e.g. 0x11 for price.
     */
    public long dirtyFlags = -1L;

    static {
        COUPON_VIEW_IDS.put(R.id.coupon_type_title_divider, 4);
    }

    public CouponTitleBinding(View root, DataBindingComponent bindingComponent) {
        // The array has five slots: slot 0 is the root ConstraintLayout, slots 1 to 3 are the text
        // views and slot 4 is the divider.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, COUPON_VIEW_IDS));
    }

    private CouponTitleBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, (View) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1],
                bindingComponent);
        firstText.setTag(null);
        secondText.setTag(null);
        thirdText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This sets 0x10, so the first executeBindings() fills all three texts.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int switchIndex, final Object object, final int localFieldId) {
        return false;
    }

    @Override
    public final void setQuantity(Integer quantity) {
        this.mQuantity = quantity;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public final void setLabel(String label) {
        this.mLabel = label;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public final void setPrice(String price) {
        this.priceText = price;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        requestRebind();
    }

    @Override
    public final void setDiscountPercent(Integer discountPercent) {
        this.mDiscountPercent = discountPercent;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(158);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String price = this.priceText;
        Integer quantity = this.mQuantity;
        Integer discountPercent = this.mDiscountPercent;
        String label = this.mLabel;
        long priceFlags = 0x11L & dirtyFlags;
        long quantityFlags = 0x12L & dirtyFlags;
        int maxWidth = 0;
        String quantityText = quantityFlags != 0L
                ? secondText.getResources().getString(R.string.text_retain_coupon_num, quantity) : null;
        long discountPercentFlags = 0x14L & dirtyFlags;
        if (discountPercentFlags != 0L) {
            // safeUnbox maps a null discount percent to 0.
            maxWidth = ViewDataBinding.safeUnbox(discountPercent);
        }
        // The mask 0x18 pairs the label bit 0x8 with the full rebind. For example, after
        // setLabel() alone, 0x8 & 0x18 is non-zero while 0x8 & 0x11, 0x8 & 0x12 and 0x8 & 0x14 are
        // all zero, so only the first text changes.
        if ((dirtyFlags & 0x18L) != 0L) {
            TextViewBindingAdapter.setText(firstText, label);
        }
        if (quantityFlags != 0L) {
            TextViewBindingAdapter.setText(secondText, quantityText);
        }
        if (discountPercentFlags != 0L) {
            // This width and the price below both go to thirdText. Each is applied only under its
            // own mask, so a price change leaves the width untouched.
            thirdText.setMaxWidth(maxWidth);
        }
        if (priceFlags != 0L) {
            TextViewBindingAdapter.setText(thirdText, price);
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
            // This replaces the bits with 0x10, which every mask in executeBindings() includes.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false. The casts throw ClassCastException on a value of the wrong
        // type.
        if (23 == variableId) {
            setQuantity((Integer) variable);
        } else if (27 == variableId) {
            setLabel((String) variable);
        } else if (156 == variableId) {
            setPrice((String) variable);
        } else if (158 == variableId) {
            setDiscountPercent((Integer) variable);
        } else {
            return false;
        }
        return true;
    }
}
