/*
 * Declares an abstract binding that holds five label TextViews and a ProductDetailViewModel2 price
 * model, leaving setPriceInfo to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.productdetail.ProductDetailViewModel2;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractPriceBinding extends ViewDataBinding {
    public final TextView labelFifth;
    public final TextView labelFirst;
    public final TextView labelFourth;
    public final TextView labelSecond;
    public final TextView labelThird;
    /**
     * Returned by getPriceInfo; nothing in this class assigns it.
     */
    public ProductDetailViewModel2 mPriceInfo;

    public ProductDetailViewModel2 getPriceInfo() {
        return mPriceInfo;
    }

    public abstract void setPriceInfo(ProductDetailViewModel2 productDetailViewModel2);

    public AbstractPriceBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        // The third argument reserves three observable-field slots in ViewDataBinding for subclass
        // registrations.
        super(obj, view, 3);
        this.labelFirst = textView;
        this.labelSecond = textView2;
        this.labelThird = textView3;
        this.labelFourth = textView4;
        this.labelFifth = textView5;
    }
}
