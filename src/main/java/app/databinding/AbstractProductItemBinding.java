/*
 * Holds the views of a product list item and the values bound to them, leaving the binding logic
 * to subclasses. A subclass is built from an inflated root and its already located child views. It
 * implements the four setters to store a product, a view model, a label string and a quantity into
 * the public fields, and the getters read those fields back.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorritor.ja.catalogue.view.widget.AutoFitChipImagesView;
import com.dorritor.ja.catalogue.view.widget.FavoriteCheckBox;
import com.dorritor.ja.catalogue.view.widget.FlagView;
import com.dorritor.ja.catalogue.view.widget.PriceView;

import app.product2.ProductItem2;
import app.product2.ProductListViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractProductItemBinding extends ViewDataBinding {

    public ProductListViewModel2 mViewModel;
    public ProductItem2 productState;
    public String currencyCode;
    public Integer mQuantity;
    public final AutoFitChipImagesView chipImages;
    public final FavoriteCheckBox favoriteCheckBox;
    public final FlagView flagView;
    public final FlagView secondFlagView;
    public final PriceView priceView;
    public final TextView titleText;
    public final ImageView productImage;

    public AbstractProductItemBinding(View root, ImageView icon, TextView titleText
        , AutoFitChipImagesView chipImages, FavoriteCheckBox favoriteCheckBox, FlagView flagView
        , FlagView secondFlagView, PriceView priceView, Object bindingComponent
    ) {
        // The last argument reserves one observable slot, which subclasses can register through
        // updateRegistration.
        super(bindingComponent, root, 1);
        this.chipImages = chipImages;
        this.favoriteCheckBox = favoriteCheckBox;
        this.flagView = flagView;
        this.secondFlagView = secondFlagView;
        this.priceView = priceView;
        this.titleText = titleText;
        this.productImage = icon;
    }

    public ProductItem2 getProduct() {
        return productState;
    }

    /**
     * Returns the field named currencyCode; there is no separate label field.
     */
    public String getLabel() {
        return currencyCode;
    }

    public Integer getQuantity() {
        return mQuantity;
    }

    public abstract void setProduct(ProductItem2 product);

    public abstract void setViewModel(ProductListViewModel2 viewModel);

    public abstract void setLabel(String label);

    public abstract void setQuantity(Integer quantity);
}
