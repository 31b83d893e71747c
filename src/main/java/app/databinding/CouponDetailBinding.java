/*
 * Fills a coupon card with fixed resources: text colors, the use-coupon label and background on
 * the button, and an until-date label. The layout takes no variables, so the only dirty bit is the
 * full-rebind bit set by invalidateAll, and each rebind reapplies the same values. The price,
 * discount and quantity texts are cleared to null, and the color text gets a null date through
 * setDateTimeText. The button is wired to this binding's onClick through a ClickListener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.ViewBindingsKt;

public final class CouponDetailBinding extends DetailInfoBinding implements ClickListener.ClickHandler {

    /**
     * Slots 9 to 13 of the 14-slot array go to id-only views: the detail container, the image, a
     * barrier, the hint icon and the used label. The constructor does not read them.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.coupon_detail_container, 9);
        sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.coupon_image, 10);
        sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.barrier, 11);
        sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.coupon_expiration_hint_icon, 12);
        sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.label_used, 13);
    }

    public final ClickListener clickListener;
    /**
     * Only bit 4, set by invalidateAll, is ever stored in this field. The value -1 covers the time
     * before the constructor calls it.
     */
    public long dirtyFlags = -1L;

    public CouponDetailBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private CouponDetailBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each cast pulls the view for one base-class parameter by slot. Slot 0 is the root
        // CardView, whose tag is cleared separately below.
        super(bindingComponent, root,
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (Button) bindings[8],
                (TextView) bindings[1]);
        priceText.setTag(null);
        originalPriceText.setTag(null);
        discountText.setTag(null);
        sizeText.setTag(null);
        colorText.setTag(null);
        nameText.setTag(null);
        button.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        quantityText.setTag(null);
        root.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
        // Id 1 is what onClick receives when the button is tapped.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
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
    public final void onClick(View v, int id) {
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int colorTextColor;
        String useCouponText;
        int priceTextColor;
        int quantityTextColor;
        Drawable buttonBackground;
        int discountTextColor;
        int originalPriceTextColor;
        int sizeTextColor;
        int nameTextColor;
        long staticDirty;
        // Whenever bit 4 is set, both tests pass. staticDirty keeps the bits this snapshot shares
        // with mask 5.
        if ((dirtyFlags & 7L) != 0L && (staticDirty = dirtyFlags & 5L) != 0L) {
            if (staticDirty != 0L) {
                dirtyFlags = dirtyFlags | 8L | 0x20L | 0x200L | 0x800L | 0x2000L | 0x8000L | 0x20000L | 0x80000L | 0x200000L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= 0x80L;
            }
            // Colors are read with getColorFromResource against each target view, and the drawable
            // with AppCompatResources using the button's context. Each is resolved once per pass
            // and applied in the block below.
            colorTextColor = ViewDataBinding.getColorFromResource(colorText, com.dorritor.sg.catalogue.R.color.primary_red);
            useCouponText = button.getResources().getString(com.dorritor.sg.catalogue.R.string.text_usecoupon_button);
            priceTextColor = ViewDataBinding.getColorFromResource(priceText, com.dorritor.sg.catalogue.R.color.tertiary_gray_500);
            quantityTextColor = ViewDataBinding.getColorFromResource(quantityText, com.dorritor.sg.catalogue.R.color.primary_black);
            buttonBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(button.getContext(), com.dorritor.sg.catalogue.R.drawable.frame_solid_black_no_rounded);
            discountTextColor = ViewDataBinding.getColorFromResource(discountText, com.dorritor.sg.catalogue.R.color.tertiary_gray_500);
            originalPriceTextColor = ViewDataBinding.getColorFromResource(originalPriceText, com.dorritor.sg.catalogue.R.color.primary_black);
            sizeTextColor = ViewDataBinding.getColorFromResource(sizeText, com.dorritor.sg.catalogue.R.color.primary_black);
            nameTextColor = ViewDataBinding.getColorFromResource(nameText, com.dorritor.sg.catalogue.R.color.primary_black);
        } else {
            // These zero and null defaults apply only when bits 1 and 4 are both clear. The block
            // that uses them is then skipped too.
            colorTextColor = 0;
            nameTextColor = 0;
            quantityTextColor = 0;
            sizeTextColor = 0;
            buttonBackground = null;
            useCouponText = null;
            priceTextColor = 0;
            discountTextColor = 0;
            originalPriceTextColor = 0;
        }

        if ((dirtyFlags & 5L) != 0L) {
            // The price, discount and quantity texts are cleared to null on every pass, while
            // their colors are still applied.
            TextViewBindingAdapter.setText(this.priceText, null);
            this.priceText.setTextColor(priceTextColor);
            this.originalPriceText.setTextColor(originalPriceTextColor);
            TextViewBindingAdapter.setText(this.discountText, null);
            this.discountText.setTextColor(discountTextColor);
            this.sizeText.setTextColor(sizeTextColor);
            this.colorText.setTextColor(colorTextColor);
            this.nameText.setTextColor(nameTextColor);
            this.button.setBackground(buttonBackground);
            TextViewBindingAdapter.setText(this.button, useCouponText);
            // The button is forced visible on every pass.
            this.button.setVisibility(View.VISIBLE);
            TextViewBindingAdapter.setText(this.quantityText, null);
            this.quantityText.setTextColor(quantityTextColor);
        }
        if ((dirtyFlags & 7L) != 0L) {
            // colorText first gets its red color in the block above, then a null date with false
            // through setDateTimeText.
            ViewBindingsKt.setDateTimeText(this.colorText, null, false);
        }
        if ((dirtyFlags & 4L) != 0L) {
            TextView untilDateView = this.nameText;
            // The until-date string is formatted with an empty string as its argument.
            TextViewBindingAdapter.setText(untilDateView,
                    untilDateView.getResources().getString(com.dorritor.sg.catalogue.R.string.text_coupon_until_date, ""));
            // The listener is attached only on a full rebind.
            this.button.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
