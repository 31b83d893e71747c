/*
 * Holds the views of the cart-added dialog and two bound values, a cart model and a recommendation
 * model, on top of the data binding base class. Every view arrives in one constructor call and is
 * kept in a final field. The getters return mProduct and mRecommendation, which are null until
 * something assigns them. setProduct and setRecommendation are left abstract for a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.ja.catalogue.view.widget.PriceView;
import com.dorritor.ja.catalogue.view.widget.RecommendationItemWidget;

import app.checkout.combine.RecommendationViewModel;
import ui.CartViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCartAddedBinding extends ViewDataBinding {
    
    public static final int DEFAULT_VALUE = 0;
    /**
     * Public and non-final, so a caller can replace it directly without going through setProduct.
     */
    public CartViewModel mProduct;

    public CartViewModel getProduct() {
        return mProduct;
    }
    public final RecommendationItemWidget recommendationWidget;
    public final View divider;
    public final View separator;
    public RecommendationViewModel mRecommendation;

    public RecommendationViewModel getRecommendation() {
        return mRecommendation;
    }
    public final PriceView regularPrice;
    public final Button addToCart;
    public final Button cartButton;
    public final ImageView image;
    public final ImageView badge;
    public final ConstraintLayout caption;
    public final TextView title;
    public final TextView subtitle;
    public final RecyclerView recommendationList;
    public final PriceView salePrice;
    
    public abstract void setProduct(final CartViewModel p0);
    
    public abstract void setRecommendation(final RecommendationViewModel p0);
    
    /**
     * Parameter order differs from field order: regularPrice comes third and recommendationList
     * last. Each view is stored under its own parameter's name, so callers must pass views in
     * exactly this order.
     */
    public DialogCartAddedBinding(final Object o, final View view, final PriceView regularPrice, final TextView title, final View divider, final ImageView image, final Button addToCart, final View separator, final ConstraintLayout caption, final ImageView badge, final TextView subtitle, final PriceView salePrice, final Button cartButton, final RecommendationItemWidget recommendationWidget, final RecyclerView recommendationList) {
        // 8 is the local field count given to ViewDataBinding, which sizes its table of observed
        // fields.
        super(o, view, 8);
        this.regularPrice = regularPrice;
        this.title = title;
        this.divider = divider;
        this.image = image;
        this.addToCart = addToCart;
        this.separator = separator;
        this.caption = caption;
        this.badge = badge;
        this.subtitle = subtitle;
        this.salePrice = salePrice;
        this.cartButton = cartButton;
        this.recommendationWidget = recommendationWidget;
        this.recommendationList = recommendationList;
    }
}
