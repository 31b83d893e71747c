/*
 * Abstract binding that holds nineteen TextViews and one ProductDetailViewModel2, which subclasses
 * set through the abstract setItem. The super call reserves one observed field slot, so a subclass
 * may register one observable while binding. The field order is the order in which the constructor
 * must receive the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.productdetail.ProductDetailViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class ProductDetailBinding18 extends ViewDataBinding {
    /**
     * mItem is public and can also be read through getItem. Subclasses decide through setItem how
     * it is stored and which dirty bits it marks.
     */
    public ProductDetailViewModel2 mItem;

    public ProductDetailViewModel2 getItem() {
        return mItem;
    }
    public final TextView flowerFabricNameView;
    public final TextView flowerDescriptionLabel;
    public final TextView originalPriceView;
    public final TextView descriptionLabel;
    public final TextView returnInfoView;
    public final TextView returnInfoLabel;
    public final TextView materialView;
    public final TextView materialLabel;
    public final TextView detailsHeaderView;
    public final TextView compositionView;
    public final TextView compositionLabel;
    public final TextView descriptionView;
    public final TextView materialNameView;
    public final TextView shippingInfoView;
    public final TextView shippingInfoLabel;
    public final TextView materialIdView;
    public final TextView fabricNameView;
    public final TextView careInstructionsView;
    public final TextView careInstructionsLabel;

    /**
     * Views arrive in the same order as the field list, flowerFabricNameView first and careInstructionsLabel last. All
     * share one type, so swapping two arguments still compiles but puts text in the wrong view.
     */
    public ProductDetailBinding18(Object obj, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4,
                                  TextView textView5, TextView textView6, TextView textView7, TextView textView8,
                                  TextView textView9, TextView textView10, TextView textView11, TextView textView12,
                                  TextView textView13, TextView textView14, TextView textView15, TextView textView16,
                                  TextView textView17, TextView textView18, TextView textView19) {
        // The 1 is the number of observable slots a subclass may register with updateRegistration,
        // so local field id 0 is the only valid one.
        super(obj, view, 1);
        this.flowerFabricNameView = textView;
        this.flowerDescriptionLabel = textView2;
        this.originalPriceView = textView3;
        this.descriptionLabel = textView4;
        this.returnInfoView = textView5;
        this.returnInfoLabel = textView6;
        this.materialView = textView7;
        this.materialLabel = textView8;
        this.detailsHeaderView = textView9;
        this.compositionView = textView10;
        this.compositionLabel = textView11;
        this.descriptionView = textView12;
        this.materialNameView = textView13;
        this.shippingInfoView = textView14;
        this.shippingInfoLabel = textView15;
        this.materialIdView = textView16;
        this.fabricNameView = textView17;
        this.careInstructionsView = textView18;
        this.careInstructionsLabel = textView19;
    }

    public abstract void setItem(ProductDetailViewModel2 item);
}
