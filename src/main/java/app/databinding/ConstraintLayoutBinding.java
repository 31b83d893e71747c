/*
 * Abstract binding that holds a ConstraintLayout and a ProductDetailViewModel2 variable, which
 * getViewModel reads from mViewModel while subclasses implement setViewModel. The 1 passed to
 * ViewDataBinding reserves one observed-field slot.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.productdetail.ProductDetailViewModel2;

public abstract class ConstraintLayoutBinding extends ViewDataBinding {

    // variables
    public ProductDetailViewModel2 mViewModel;

    public ProductDetailViewModel2 getViewModel() {
        return mViewModel;
    }
    public final ConstraintLayout constraintLayout;

    public ConstraintLayoutBinding(View root_, ConstraintLayout constraintLayout, Object nonbinding_component) {
        super(nonbinding_component, root_, 1);
        this.constraintLayout = constraintLayout;
    }

    public abstract void setViewModel(ProductDetailViewModel2 viewModels);
}
