/*
 * Binds the add-to-cart bottom sheet: eighteen views taken in one constructor call, plus a
 * selected variant and a selected product whose setters a subclass supplies. inflate builds an
 * instance from the dialog_cart_added_bottom_sheet layout, so callers reach views and models
 * through the returned object. getVariant and getProduct return selectedVariant and
 * selectedProduct, which stay null until assigned.
 */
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

public abstract class DialogCartAddedBottomSheetBinding extends ViewDataBinding {
    public static final int NONE = 0;

    public final android.widget.Button submitButton;

    public final TextView stockText;

    public final TextView errorText;

    public final FlagView primaryFlagView;

    public final FlagView secondaryFlagView;

    public final TextView noteText;

    public final PriceView priceView;

    public final TextView colorText;

    public final android.widget.ImageView productImage;

    public final TextView lengthText;

    public final TextView lengthLabel;

    public final TextView productNameText;

    public final TextView productNumberText;

    public final TextView sizeText;

    public final ProgressBar progressBar;

    /**
     * Held as a TextView, so only TextView methods are available on it without a cast.
     */
    public final TextView quantitySpinner;

    public final android.view.View divider;

    public final TextView titleText;

    /**
     * Both model fields are public and non-final, so any caller can overwrite them without calling
     * setVariant or setProduct.
     */
    public ProductDetailViewModel2 selectedVariant;
    public ProductFilterViewModel selectedProduct;

    public ProductDetailViewModel2 getVariant() {
        return selectedVariant;
    }

    public ProductFilterViewModel getProduct() {
        return selectedProduct;
    }

    public abstract void setVariant(ProductDetailViewModel2 item);
    public abstract void setProduct(ProductFilterViewModel item);

    /**
     * Each view goes to the same-named field. The two FlagView arguments are told apart only by
     * position, with primary before secondary, so swapping them compiles but binds the wrong
     * views.
     */
    public DialogCartAddedBottomSheetBinding(Object _bindingComponent, View _root,
            android.widget.Button submitButton,
            TextView stockText,
            TextView errorText,
            FlagView primaryFlagView,
            FlagView secondaryFlagView,
            TextView noteText,
            PriceView priceView,
            TextView colorText,
            android.widget.ImageView productImage,
            TextView lengthText,
            TextView lengthLabel,
            TextView productNameText,
            TextView productNumberText,
            TextView sizeText,
            ProgressBar progressBar,
            TextView quantitySpinner,
            android.view.View divider,
            TextView titleText) {
        // 17 is the local field count handed to ViewDataBinding.
        super(_bindingComponent, _root, 17);
        this.submitButton = submitButton;
        this.stockText = stockText;
        this.errorText = errorText;
        this.primaryFlagView = primaryFlagView;
        this.secondaryFlagView = secondaryFlagView;
        this.noteText = noteText;
        this.priceView = priceView;
        this.colorText = colorText;
        this.productImage = productImage;
        this.lengthText = lengthText;
        this.lengthLabel = lengthLabel;
        this.productNameText = productNameText;
        this.productNumberText = productNumberText;
        this.sizeText = sizeText;
        this.progressBar = progressBar;
        this.quantitySpinner = quantitySpinner;
        this.divider = divider;
        this.titleText = titleText;
    }

    /**
     * Inflates dialog_cart_added_bottom_sheet, forwarding root and attachToRoot as
     * LayoutInflater.inflate would, with a null binding component.
     */
    public static DialogCartAddedBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cart_added_bottom_sheet, root, attachToRoot, null);
    }
}
