package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.productdetail.ProductDetailViewModel2;
import app.productdetail.ProductFilterViewModel;

import com.dorritor.ja.catalogue.view.widget.FlagView;
import com.dorritor.ja.catalogue.view.widget.PriceView;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.dorritor.sg.catalogue.R;

/**
 * Abstract binding for the product detail layout. The eighteen views are final and assigned once
 * here. The two view models can change through the abstract setters.
 */
public abstract class DialogCartAddedBottomSheetBinding extends ViewDataBinding {
    public static final int NONE = 0;

    public final android.widget.Button addToBagButton;

    public final TextView titleText;

    public final TextView subtitleText;

    public final FlagView firstFlag;

    public final FlagView secondFlag;

    public final TextView originalPriceText;

    public final PriceView priceView;

    public final TextView discountText;

    public final android.widget.ImageView productImage;

    public final TextView colorText;

    public final TextView sizeText;

    public final TextView quantityText;

    public final TextView ratingText;

    public final TextView reviewText;

    public final ProgressBar loadingBar;

    public final TextView stockText;

    public final android.view.View divider;

    public final TextView footerText;

    /**
     * Each field's type matches its setter's parameter. setVariant takes ProductDetailViewModel2
     * and setProduct takes ProductFilterViewModel. Change a field and its setter together.
     */
    public ProductDetailViewModel2 selectedVariant;
    public ProductFilterViewModel selectedProduct;

    public abstract void setVariant(ProductDetailViewModel2 item);
    public abstract void setProduct(ProductFilterViewModel item);

    /**
     * Views arrive by position, and most parameters are TextViews. Swapping two of them at a call
     * site still compiles but binds the wrong widget.
     */
    public DialogCartAddedBottomSheetBinding(Object _bindingComponent, View _root,
            android.widget.Button addToBagButton,
            TextView titleText,
            TextView subtitleText,
            FlagView firstFlag,
            FlagView secondFlag,
            TextView originalPriceText,
            PriceView priceView,
            TextView discountText,
            android.widget.ImageView productImage,
            TextView colorText,
            TextView sizeText,
            TextView quantityText,
            TextView ratingText,
            TextView reviewText,
            ProgressBar loadingBar,
            TextView stockText,
            android.view.View divider,
            TextView footerText) {
        // Passes 17 to the superclass, where most sibling bindings pass 0.
        super(_bindingComponent, _root, 17);
        this.addToBagButton = addToBagButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.originalPriceText = originalPriceText;
        this.priceView = priceView;
        this.discountText = discountText;
        this.productImage = productImage;
        this.colorText = colorText;
        this.sizeText = sizeText;
        this.quantityText = quantityText;
        this.ratingText = ratingText;
        this.reviewText = reviewText;
        this.loadingBar = loadingBar;
        this.stockText = stockText;
        this.divider = divider;
        this.footerText = footerText;
    }

    public static DialogCartAddedBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cart_added_bottom_sheet, root, attachToRoot, null);
    }
}
