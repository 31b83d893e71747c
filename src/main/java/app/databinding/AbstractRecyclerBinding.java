/*
 * Declares a data-binding base for a list-filter layout with a container, an image, a title and a
 * list. It exposes those views as fields, plus two bound models that concrete subclasses store
 * through the abstract setters and callers read back through the getters. The static inflate
 * method is the entry point: it inflates the layout and returns the binding created for it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.storemode.viewmodel.RenleRiaFilterPresenter;
import app.storemode.viewmodel.RenleRiaFilterViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public final ConstraintLayout container;

    public final ImageView imageView;

    public final RecyclerView recyclerView;

    public final TextView titleView;

    public RenleRiaFilterPresenter mItemViewModel;

    public RenleRiaFilterPresenter getItemViewModel() {
        return mItemViewModel;
    }

    public RenleRiaFilterViewModel mPageModel;

    public RenleRiaFilterViewModel getPageModel() {
        return mPageModel;
    }

    /**
     * The argument order differs from the field order: the root view comes first and the binding
     * component last. The component and root go to the ViewDataBinding constructor with zero
     * observable fields to track.
     */
    public AbstractRecyclerBinding(View view, ImageView imageView, TextView textView, ConstraintLayout constraintLayout, RecyclerView recyclerView, Object obj) {
        super(obj, view, 0);
        this.titleView = textView;
        this.container = constraintLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    public abstract void setItemViewModel(RenleRiaFilterPresenter itemViewModel);

    public abstract void setPageModel(RenleRiaFilterViewModel pageModel);

    /**
     * No binding component is passed; with attachToRoot false, root only supplies layout
     * parameters to the inflated view.
     */
    public static AbstractRecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.dorritor.sg.catalogue.R.layout.view_style_hint_list_filter, root, attachToRoot, null);
    }
}
