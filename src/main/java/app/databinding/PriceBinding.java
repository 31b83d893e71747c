/*
 * Abstract binding for a price block: a constraint-layout container holding price, second-price
 * and label text views. It has one FilterState variable, read through getPrice and set by a
 * concrete subclass's setPrice. The static inflate method builds it from the view_price layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.config2.FilterState;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.dorritor.sg.catalogue.R;

public abstract class PriceBinding extends ViewDataBinding {
    public static final int NONE;
    public final ConstraintLayout container;
    public final TextView priceText;
    public final TextView dualPriceText;
    public final TextView priceLabel;

    public FilterState mPrice;

    /**
     * Returns whatever was last stored in mPrice, which is null until a value is set.
     */
    public FilterState getPrice() {
        return mPrice;
    }

    static {
        NONE = 0;
    }

    /**
     * The third argument becomes dualPriceText and the fourth priceLabel. Callers must pass
     * views in that order.
     */
    public PriceBinding(View _root, TextView priceText, TextView dualPriceText, TextView priceLabel,
            ConstraintLayout container, Object _bindingComponent) {
        // Reserves zero local observable-field slots with ViewDataBinding, so nothing in this base
        // watches observables.
        super(_bindingComponent, _root, 0);
        this.priceText = priceText;
        this.container = container;
        this.dualPriceText = dualPriceText;
        this.priceLabel = priceLabel;
    }

    public abstract void setPrice(FilterState Price);

    /**
     * When attachToRoot is false the returned binding's root is not yet part of root's hierarchy.
     */
    public static PriceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_price, root, attachToRoot, null);
    }
}
