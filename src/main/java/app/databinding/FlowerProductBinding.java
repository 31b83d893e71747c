/*
 * Abstract binding holding a product layout's nine views and two variables, whose setters
 * subclasses supply. The views include title, price, quantity, stock and notice texts, an action
 * button with its container, a cart layout and a recycler. The variables are a boxed selection
 * flag and a product-detail view model.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.productdetail.ProductDetailViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class FlowerProductBinding extends ViewDataBinding {
    public final Button mActionButton;
    public ProductDetailViewModel2 mViewModel;
    /**
     * Boxed, so null is a possible value besides true and false.
     */
    public Boolean mSelected;
    public final TextView mTitleView;
    public final LinearLayout mButtonContainer;
    public final TextView mPriceView;
    public final TextView mQuantityView;
    public final ConstraintLayout mCartLayout;
    public final RecyclerView mRecyclerView;
    public final TextView mStockView;
    public final TextView mNoticeView;

    public abstract void setSelected(Boolean bool);

    public abstract void setViewModel(ProductDetailViewModel2 productDetailViewModel2);

    public FlowerProductBinding(Object dataBinding, View root, TextView titleView, Button actionButton, LinearLayout buttonContainer, TextView priceView, TextView quantityView, ConstraintLayout cartLayout, RecyclerView recyclerView, TextView stockView, TextView noticeView) {
        // Reserves ten observable-field slots, so a subclass can watch up to ten observables
        // through updateRegistration with ids 0 to 9.
        super(dataBinding, root, 10);
        this.mTitleView = titleView;
        this.mActionButton = actionButton;
        this.mButtonContainer = buttonContainer;
        this.mPriceView = priceView;
        this.mQuantityView = quantityView;
        this.mCartLayout = cartLayout;
        this.mRecyclerView = recyclerView;
        this.mStockView = stockView;
        this.mNoticeView = noticeView;
    }
}
