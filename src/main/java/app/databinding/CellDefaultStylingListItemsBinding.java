/*
 * Abstract binding for a styling-list cell with one image view and two variables: the styling item
 * and the StylesViewModel. The getters return the public fields directly, and the concrete binding
 * implements the setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import app.product.ProductStylingItem;
import app.storemode.viewmodel.StylesViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class CellDefaultStylingListItemsBinding extends ViewDataBinding {

    public final ImageView imageView;

    public ProductStylingItem mProductViewModel;

    public ProductStylingItem getProductViewModel() {
        return mProductViewModel;
    }

    public StylesViewModel mSummaryViewModel;

    public StylesViewModel getSummaryViewModel() {
        return mSummaryViewModel;
    }

    /**
     * Passes 0 local fields, so the binding watches no observable field for changes.
     */
    public CellDefaultStylingListItemsBinding(Object _bindingComponent, View _root, ImageView imageView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }

    public abstract void setProductViewModel(ProductStylingItem productViewModel);

    public abstract void setSummaryViewModel(StylesViewModel summaryViewModel);

}
