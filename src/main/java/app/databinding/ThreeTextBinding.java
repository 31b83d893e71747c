/*
 * Holds three TextViews and a divider, together with a discount percent, label, quantity and price
 * that subclasses receive through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {

    public final View divider;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public Integer mDiscountPercent;

    public Integer getDiscountPercent() {
        return mDiscountPercent;
    }

    public String mLabel;

    public String getLabel() {
        return mLabel;
    }

    public Integer mQuantity;

    public Integer getQuantity() {
        return mQuantity;
    }

    /**
     * Unlike the other three values, the price string has no getter and no m prefix.
     */
    public String priceText;

    /**
     * The binding component is the last argument, and the three TextViews are assigned in argument
     * order after the divider.
     */
    public ThreeTextBinding(View view, View view2, TextView textView, TextView textView2, TextView textView3, Object obj) {
        super(obj, view, 0);
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.divider = view2;
    }

    public abstract void setDiscountPercent(Integer num);

    public abstract void setLabel(String str);

    public abstract void setPrice(String str);

    public abstract void setQuantity(Integer num);
}
