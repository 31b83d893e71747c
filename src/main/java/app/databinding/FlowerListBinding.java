/*
 * Abstract binding holding a list layout's four views and three variables: a styling list item,
 * its style type and a product-detail view model. Subclasses supply the setters, and the views are
 * fixed at construction while the variable fields stay reassignable.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.product.ProductStylingList;
import app.product.ProductStyleType;
import app.productdetail.ProductDetailViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class FlowerListBinding extends ViewDataBinding {
    public ProductStylingList mItem;
    public ProductStyleType mItemStatus;
    public ProductDetailViewModel2 mViewModel;
    public final RecyclerView mRecyclerView;
    public final RelativeLayout mRootLayout;
    public final TextView mSubtitleText;
    public final TextView mTitleText;

    public abstract void setItem(ProductStylingList productStylingList);

    public abstract void setItemStatus(ProductStyleType productStyleType);

    public abstract void setViewModel(ProductDetailViewModel2 productDetailViewModel2);

    public FlowerListBinding(Object dataBinding, View root, RecyclerView recyclerView, RelativeLayout rootLayout, TextView titleText, TextView subtitleText) {
        // The trailing 0 is the observable-field count, so this base reserves no slots for
        // updateRegistration.
        super(dataBinding, root, 0);
        this.mRecyclerView = recyclerView;
        this.mRootLayout = rootLayout;
        this.mTitleText = titleText;
        this.mSubtitleText = subtitleText;
    }
}
