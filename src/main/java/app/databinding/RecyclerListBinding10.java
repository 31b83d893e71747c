/*
 * Abstract binding over two RecyclerViews, an empty-state RelativeLayout and a nested
 * TitleBinding3. It carries a Boolean selected flag and a ProductDetailViewModel2 whose setters
 * subclasses implement, while the getters read mSelected and mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.productdetail.ProductDetailViewModel2;

public abstract class RecyclerListBinding10 extends ViewDataBinding {

    // variables
    public Boolean mSelected;

    public Boolean getSelected() {
        return mSelected;
    }
    public ProductDetailViewModel2 mViewModel;

    public ProductDetailViewModel2 getViewModel() {
        return mViewModel;
    }
    /**
     * stateContainer is itself a binding object rather than a view, so its own variables are set
     * through it.
     */
    public final TitleBinding3 stateContainer;
    public final RecyclerView primaryList;
    public final RelativeLayout emptyLayout;
    public final RecyclerView secondaryList;

    public RecyclerListBinding10(Object nonbinding_component, View root_, TitleBinding3 stateContainer, RecyclerView primaryList, RelativeLayout emptyLayout, RecyclerView secondaryList) {
        // One observed-field slot is reserved for subclasses.
        super(nonbinding_component, root_, 1);
        this.stateContainer = stateContainer;
        this.primaryList = primaryList;
        this.emptyLayout = emptyLayout;
        this.secondaryList = secondaryList;
    }

    public abstract void setSelected(Boolean selected);
    public abstract void setViewModel(ProductDetailViewModel2 viewModels);
}
