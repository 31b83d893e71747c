package app.databinding;

import android.view.View;
import android.widget.ImageView;

import app.home2.StoreViewModel;

import com.dorritor.ja.catalogue.view.mobile.product.ProductImageViewPager;
import com.dorritor.ja.catalogue.view.widget.PageTabLayout;
import com.dorritor.ja.catalogue.view.widget.VerticalFlingLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the product image pager with tabs, a fling container and a zoom image.
 */
public abstract class ProductImagePagerBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;

    public final ImageView imageView;

    public final VerticalFlingLayout flingLayout;

    public final ProductImageViewPager pager;

    public final PageTabLayout tabLayout;

    public final ImageView zoomImage;

    /**
     * currentPage and pageCount are boxed and stay null until their setters run.
     */
    public Integer mCurrentPage;

    public Integer getCurrentPage() {
        return mCurrentPage;
    }

    public Integer mPageCount;

    public Integer getPageCount() {
        return mPageCount;
    }

    public StoreViewModel mProduct;

    public StoreViewModel getProduct() {
        return mProduct;
    }

    /**
     * View fields are final; only the three variables change after construction.
     */
    public ProductImagePagerBinding(Object _bindingComponent, View _root, ImageView imageView, VerticalFlingLayout flingLayout, ProductImageViewPager pager, PageTabLayout tabLayout, ImageView zoomImage) {
        super(_bindingComponent, _root, 4);
        this.imageView = imageView;
        this.flingLayout = flingLayout;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.zoomImage = zoomImage;
    }

    public abstract void setCurrentPage(Integer currentPage);

    public abstract void setPageCount(Integer pageCount);

    public abstract void setProduct(StoreViewModel product);

}
