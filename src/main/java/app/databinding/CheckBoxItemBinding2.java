/*
 * Base for a checkbox row with a text label, keeping a ProductDetailViewModel entry and a
 * ProductSize2 selection in public fields with plain getters; subclasses implement both setters.
 * The 1 passed to the superclass reserves one observable-field slot.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.flow.ProductDetailViewModel;
import app.product.ProductSize2;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxItemBinding2 extends ViewDataBinding {

    // variables
    public ProductDetailViewModel mEntry;

    public ProductDetailViewModel getEntry() {
        return mEntry;
    }
    public ProductSize2 mSelection;

    public ProductSize2 getSelection() {
        return mSelection;
    }

    // views
    public final AppCompatCheckBox checkBox;
    public final TextView labelView;

    public CheckBoxItemBinding2(Object _bindingComponent, View _root, AppCompatCheckBox checkBox, TextView labelView) {
        super(_bindingComponent, _root, 1);

        this.checkBox = checkBox;
        this.labelView = labelView;
    }

    public abstract void setSelection(ProductSize2 selection);
    public abstract void setEntry(ProductDetailViewModel entry);
}
