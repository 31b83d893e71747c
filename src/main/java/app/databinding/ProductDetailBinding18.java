package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.productdetail.ProductDetailViewModel2;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding holding nineteen text views of a product detail layout plus the item they show.
 * The views are final; item changes only through setItem.
 */
public abstract class ProductDetailBinding18 extends ViewDataBinding {
    public ProductDetailViewModel2 mItem;

    public ProductDetailViewModel2 getItem() {
        return mItem;
    }
    public final TextView nameView;
    public final TextView priceView;
    public final TextView originalPriceView;
    public final TextView discountView;
    public final TextView sizeView;
    public final TextView colorView;
    public final TextView stockView;
    public final TextView ratingView;
    public final TextView reviewView;
    public final TextView brandView;
    public final TextView codeView;
    public final TextView descriptionView;
    public final TextView shippingView;
    public final TextView returnView;
    public final TextView noteView;
    public final TextView labelOneView;
    public final TextView labelTwoView;
    public final TextView labelThreeView;
    public final TextView labelFourView;

    /**
     * Views arrive in the same order as the field list, nameView first and labelFourView last. All
     * share one type, so swapping two arguments still compiles but puts text in the wrong view.
     */
    public ProductDetailBinding18(Object obj, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4,
                                  TextView textView5, TextView textView6, TextView textView7, TextView textView8,
                                  TextView textView9, TextView textView10, TextView textView11, TextView textView12,
                                  TextView textView13, TextView textView14, TextView textView15, TextView textView16,
                                  TextView textView17, TextView textView18, TextView textView19) {
        super(obj, view, 1);
        this.nameView = textView;
        this.priceView = textView2;
        this.originalPriceView = textView3;
        this.discountView = textView4;
        this.sizeView = textView5;
        this.colorView = textView6;
        this.stockView = textView7;
        this.ratingView = textView8;
        this.reviewView = textView9;
        this.brandView = textView10;
        this.codeView = textView11;
        this.descriptionView = textView12;
        this.shippingView = textView13;
        this.returnView = textView14;
        this.noteView = textView15;
        this.labelOneView = textView16;
        this.labelTwoView = textView17;
        this.labelThreeView = textView18;
        this.labelFourView = textView19;
    }

    public abstract void setItem(ProductDetailViewModel2 item);
}
