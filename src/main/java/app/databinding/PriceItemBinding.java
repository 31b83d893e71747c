/*
 * Abstract binding for a price row. It holds two flag views, a title, a subtitle, a badge and a
 * price view, plus the product-detail view model that subclasses set through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.productdetail.ProductDetailViewModel2;
import com.dorritor.ja.catalogue.view.widget.FlagView;
import com.dorritor.ja.catalogue.view.widget.PriceView;
import androidx.databinding.ViewDataBinding;

public abstract class PriceItemBinding extends ViewDataBinding {
    public ProductDetailViewModel2 mItem;
    public final FlagView mNewFlag;
    public final FlagView mSaleFlag;
    public final TextView mTitle;
    public final PriceView mPrice;
    public final TextView mSubtitle;
    public final TextView mBadge;

    public PriceItemBinding(Object bindingCreator, View root, FlagView newFlag, FlagView saleFlag, TextView title,
            PriceView price, TextView subtitle, TextView badge) {
        // Reserves 11 local slots for observable fields that a subclass may register.
        super(bindingCreator, root, 11);
        this.mNewFlag = newFlag;
        this.mSaleFlag = saleFlag;
        this.mTitle = title;
        this.mPrice = price;
        this.mSubtitle = subtitle;
        this.mBadge = badge;
    }

    public abstract void setItem(ProductDetailViewModel2 Item);
}
