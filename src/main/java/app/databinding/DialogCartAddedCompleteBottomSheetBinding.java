/*
 * Binds the bottom sheet for an item already in the cart: two buttons, a label, a price and a
 * subtitle. It also holds an item model and a status model whose setters a subclass supplies.
 * inflate creates it from its layout, and getItem and getStatus return the mutable mItem and
 * mStatus fields, which are null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.productdetail.ProductDetailViewModel2;
import app.productdetail.ProductUiStateViewModel;
import com.dorritor.ja.catalogue.view.widget.PriceView;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.dorritor.sg.catalogue.R;

public abstract class DialogCartAddedCompleteBottomSheetBinding extends ViewDataBinding {
    /**
     * Because it is assigned in the static block, it is not a compile-time constant. Other classes
     * read it at run time and cannot use it as a switch case label.
     */
    public static final int NONE;
    public ProductUiStateViewModel mStatus;
    public ProductDetailViewModel2 mItem;
    public final Button mButtonFirst;
    public final Button mButtonSecond;
    public final TextView mLabel;
    public final PriceView mPrice;
    public final TextView mSubtitle;

    static {
        NONE = 0;
    }

    /**
     * The two buttons differ only by position: the first Button argument becomes mButtonFirst and
     * the second mButtonSecond.
     */
    public DialogCartAddedCompleteBottomSheetBinding(Object bindingCreator, View root, Button buttonFirst, Button buttonSecond,
            TextView label, PriceView price, TextView subtitle) {
        super(bindingCreator, root, 4);
        this.mButtonFirst = buttonFirst;
        this.mButtonSecond = buttonSecond;
        this.mLabel = label;
        this.mPrice = price;
        this.mSubtitle = subtitle;
    }

    public ProductDetailViewModel2 getItem() {
        return mItem;
    }

    public ProductUiStateViewModel getStatus() {
        return mStatus;
    }

    public abstract void setItem(ProductDetailViewModel2 Item);

    public abstract void setStatus(ProductUiStateViewModel Status);

    public static DialogCartAddedCompleteBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cart_added_complete_bottom_sheet, root, attachToRoot, null);
    }
}
