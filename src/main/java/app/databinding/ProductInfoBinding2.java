/*
 * Abstract binding base that holds seven views of a product information cell: a title, a subtitle,
 * two icons, a container, a price and a detail text. It also carries three public model fields. It
 * declares no observed local fields and leaves setStock(), setProduct() and setViewModel() to
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.product.ProductStyleType;
import app.product.UserStyleItemInfo;
import app.productdetail.ProductDetailViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class ProductInfoBinding2 extends ViewDataBinding {

    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ConstraintLayout container;
    public final TextView priceView;
    public final TextView detailText;
    /**
     * The three model fields start as null and are public, so any holder of the binding can read
     * or replace them outside the setters.
     */
    public ProductStyleType stock;
    public UserStyleItemInfo product;
    public ProductDetailViewModel2 viewModel;

    public ProductInfoBinding2(Object viewBinding, View root, TextView titleView,
            TextView subtitleView, ImageView leftIcon, ImageView rightIcon,
            ConstraintLayout container, TextView priceView, TextView detailText) {
        super(viewBinding, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.container = container;
        this.priceView = priceView;
        this.detailText = detailText;
    }

    /**
     * setStock() receives stock, setProduct() product and setViewModel() viewModel.
     */
    public abstract void setStock(ProductStyleType stock);

    public abstract void setProduct(UserStyleItemInfo product);

    public abstract void setViewModel(ProductDetailViewModel2 viewModel);

}
