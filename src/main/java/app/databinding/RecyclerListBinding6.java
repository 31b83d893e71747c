/*
 * Abstract data-binding holder for a list screen with a footer holding a button. It takes a
 * ProductDetailViewModel through setViewModel, which subclasses implement, and getViewModel
 * returns the last value set, or null before that.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.flow.ProductDetailViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerListBinding6 extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;

    public final Button button;

    public final ConstraintLayout container;

    public final RecyclerView recyclerView;

    public final ConstraintLayout footer;

    public ProductDetailViewModel mViewModel;

    public ProductDetailViewModel getViewModel() {
        return mViewModel;
    }

    public RecyclerListBinding6(Object _bindingComponent, View _root, Button button, ConstraintLayout container, RecyclerView recyclerView, ConstraintLayout footer) {
        // Reserves no observable-field slots, so the views change only on rebinds after
        // setViewModel.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.container = container;
        this.recyclerView = recyclerView;
        this.footer = footer;
    }

    public abstract void setViewModel(ProductDetailViewModel viewModel);

}
