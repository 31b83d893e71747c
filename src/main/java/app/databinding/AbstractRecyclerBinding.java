package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.content.ItemViewModel;
import app.content.PageModel;
import androidx.databinding.ViewDataBinding;

/**
 * Base holding a recycler section's views plus the bound item and page models; subclasses
 * implement both setters.
 */
public abstract class AbstractRecyclerBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public final ConstraintLayout container;

    public final ImageView imageView;

    public final RecyclerView recyclerView;

    public final TextView titleView;

    public ItemViewModel mItemViewModel;

    public ItemViewModel getItemViewModel() {
        return mItemViewModel;
    }

    public PageModel mPageModel;

    public PageModel getPageModel() {
        return mPageModel;
    }

    /**
     * Argument order is image, title, container, recycler, not field order; each one is assigned
     * to its matching field.
     */
    public AbstractRecyclerBinding(View view, ImageView imageView, TextView textView, ConstraintLayout constraintLayout, RecyclerView recyclerView, Object obj) {
        super(obj, view, 0);
        this.titleView = textView;
        this.container = constraintLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    public abstract void setItemViewModel(ItemViewModel itemViewModel);

    public abstract void setPageModel(PageModel pageModel);
}
