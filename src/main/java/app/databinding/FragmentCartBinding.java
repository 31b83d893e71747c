/*
 * Binds the cart screen: a nested progress bar binding, the cart list, two buttons, a collapsing
 * toolbar with its title and toolbar, and a CartViewModel set through the abstract setViewModel.
 * inflate builds it from fragment_cart. getViewModel returns mViewModel, which is null until
 * assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import ui.CartViewModel;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.dorritor.sg.catalogue.R;

public abstract class FragmentCartBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;

    /**
     * Binding of an included progress layout, so its views are reached through this object.
     */
    public final ProgressBarBinding includedLayout;

    public final RecyclerView cartList;

    public final Button button;

    public final Button secondButton;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final TextView titleText;

    public final Toolbar toolbar;

    public CartViewModel mViewModel;

    public CartViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The RecyclerView argument is stored as cartList, and the two Button arguments become button
     * and secondButton in that order.
     */
    public FragmentCartBinding(Object _bindingComponent, View _root, ProgressBarBinding includedLayout, RecyclerView recyclerView, Button button, Button secondButton, CollapsingToolbarLayout collapsingToolbar, TextView titleText, Toolbar toolbar) {
        // 2 is the local field count given to ViewDataBinding.
        super(_bindingComponent, _root, 2);
        this.includedLayout = includedLayout;
        this.cartList = recyclerView;
        this.button = button;
        this.secondButton = secondButton;
        this.collapsingToolbar = collapsingToolbar;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(CartViewModel viewModel);

    public static FragmentCartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cart, root, attachToRoot, null);
    }
}
