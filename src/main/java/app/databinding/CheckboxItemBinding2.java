/*
 * Abstract holder for a checkbox row. It keeps the checkbox and label views and two bound
 * variables, category and badge, whose setters a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import app.flow.ProductDetailViewModel;
import app.product.ProductCode;

public abstract class CheckboxItemBinding2 extends ViewDataBinding {

    public final AppCompatCheckBox checkBox;
    public final TextView label;
    public ProductCode mCategory;

    public ProductCode getCategory() {
        return mCategory;
    }
    public ProductDetailViewModel mBadge;

    public ProductDetailViewModel getBadge() {
        return mBadge;
    }

    public CheckboxItemBinding2(Object bindingComponent, View view, AppCompatCheckBox checkBox, TextView label) {
        // The third argument reserves one observable slot that a subclass can fill through
        // updateRegistration.
        super(bindingComponent, view, 1);
        this.checkBox = checkBox;
        this.label = label;
    }

    public abstract void setCategory(ProductCode category);
    public abstract void setBadge(ProductDetailViewModel badge);
}
