package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout.combine.RecommendationViewModel;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.dorritor.sg.catalogue.R;

public abstract class ProductListBinding2 extends ViewDataBinding {
    /**
     * Assigned in a static block, so it is not inlined into callers.
     */
    public static final int NONE;
    public final TextView emptyView;
    public final RecyclerView productList;
    public final TextView titleView;

    public RecommendationViewModel mProduct;
    public String mTitle;
    public Boolean mLoading;
    public Boolean mRefreshing;
    public Boolean mEmpty;

    static {
        NONE = 0;
    }

    /**
     * The title view is the third argument and the list the fourth, the reverse of field order.
     */
    public ProductListBinding2(View _root, TextView emptyView, TextView titleView, RecyclerView productList,
            Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.emptyView = emptyView;
        this.productList = productList;
        this.titleView = titleView;
    }

    public abstract void setLoading(Boolean Loading);

    public abstract void setProduct(RecommendationViewModel Product);

    public abstract void setEmpty(Boolean Empty);

    public abstract void setTitle(String Title);

    public abstract void setRefreshing(Boolean Refreshing);

    // The recommendation widget's names for this layout, as the cart-added sheet reads them: the
    // container is the root, the list is productList, and the whole widget shows while it has
    // items (the refreshing variable, which SimilarItemsBinding binds to the root's visibility).
    // In a dialog the "view more" link (the empty variable) stays hidden.
    public View getRecommendationContainer() {
        return getRoot();
    }

    public RecyclerView getRecommendationList() {
        return productList;
    }

    public void setHasItems(Boolean hasItems) {
        setRefreshing(hasItems);
    }

    public void setIsLoading(Boolean isLoading) {
        setLoading(isLoading);
    }

    public void setInDialog(Boolean inDialog) {
        setEmpty(!ViewDataBinding.safeUnbox(inDialog));
    }

    public static ProductListBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.product_recommendation_item, root, attachToRoot, null);
    }
}
