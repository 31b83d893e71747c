/*
 * Binds a FilterState (price) to three views: priceLabel, priceText and dualPriceText. setPrice
 * sets bit 0x1 and invalidateAll sets bit 0x2. Every update in executeBindings uses mask 0x3, so
 * any pass rewrites all three views from the current state. Two integers from the state are
 * applied as text colors, and each falls back to a color resource when it is 0.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.config2.FilterState;
import app.ui.ViewBindingsKt;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PriceBinding2 extends PriceBinding {

    public long dirtyFlags = -1L;

    public PriceBinding2(View view, DataBindingComponent bindings) {
        this(view, bindings, ViewDataBinding.mapBindings(bindings, view, 4, null, null));
    }

    private PriceBinding2(View view, DataBindingComponent bindings, Object[] fields) {
        super(view, (TextView) fields[1], (TextView) fields[3], (TextView) fields[2], (ConstraintLayout) fields[0], bindings);
        this.priceLabel.setTag(null);
        this.dualPriceText.setTag(null);
        this.priceText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setPrice(FilterState Price) {
        this.mPrice = Price;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        // 48 is the id setVariable maps to this setter; a null price still rebinds, with every
        // value left at its default.
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int priceTextColor = 0;
        boolean priceIsEnabled = false;
        java.lang.String priceQuery = null;
        boolean priceIsVisible = false;
        boolean priceIsSelected = false;
        int firstTextColor = 0;
        boolean priceIsOpen = false;
        int pricePriceColor = 0;
        java.lang.String priceLabel = null;
        boolean useDefaultFirstTextColor = false;
        boolean useDefaultPriceColor = false;
        FilterState price = this.mPrice;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null state every flag stays false and both colors stay 0, so
            // animateVisibility receives false for all three views and both colors come from
            // resources.
            if (price != null) {
                priceIsEnabled = price.isEnabled();
                priceQuery = price.getQuery();
                priceIsVisible = price.isVisible();
                priceIsSelected = price.isSelected();
                firstTextColor = price.getLimit();
                priceIsOpen = price.isOpen();
                pricePriceColor = price.getPriceColor();
                priceLabel = price.getLabel();
            }

            // a color of 0 falls back to the color resource
            useDefaultFirstTextColor = firstTextColor == 0;
            useDefaultPriceColor = pricePriceColor == 0;
            // The bits 0x4 to 0x20 only record, in this local copy, which color branch was taken.
            if ((dirtyFlags & 0x3L) != 0) {
                if (useDefaultFirstTextColor) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (useDefaultPriceColor) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (useDefaultFirstTextColor) {
                // Example: getLimit() returning 0 gives priceLabel the primary_black resource
                // color, while any other value, such as 0xFF112233, is used directly as an ARGB
                // color.
                firstTextColor = ViewDataBinding.getColorFromResource(this.priceLabel, R.color.primary_black);
            }
            if (useDefaultPriceColor) {
                priceTextColor = ViewDataBinding.getColorFromResource(this.priceText, R.color.primary_white);
            } else {
                // priceText follows the same rule, falling back to primary_white.
                priceTextColor = pricePriceColor;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.priceLabel.setTextColor(firstTextColor);
            ViewBindingsKt.setHtmlText(this.priceLabel, priceLabel);
            ViewBindingsKt.animateVisibility(this.priceLabel, priceIsVisible, null, null);
            ViewBindingsKt.animateVisibility(this.dualPriceText, priceIsSelected, null, null);
            TextViewBindingAdapter.setText(this.priceText, priceQuery);
            // Font padding follows isEnabled: true keeps the TextView's extra top and bottom
            // padding, and false removes it.
            this.priceText.setIncludeFontPadding(priceIsEnabled);
            this.priceText.setTextColor(priceTextColor);
            ViewBindingsKt.animateVisibility(this.priceText, priceIsOpen, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (48 == variableId) {
            setPrice((FilterState) variable);
        } else {
            return false;
        }
        return true;
    }
}
