/*
 * Binds the store list filter dialog to a StoreListFilterViewModel set through the abstract
 * setViewData, and exposes its views under two sets of names. The constructor stores some
 * arguments in more than one field, so several fields point at the same view object. Any change
 * made through one name shows through the others.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.flow.StoreListFilterViewModel;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.dorritor.sg.catalogue.R;

public abstract class DialogStoreListFilterBinding extends ViewDataBinding {
    public static final int RESERVED = 0;
    public final Button action_button;
    public final TextView header_label;
    public final RecyclerView storeListFilter;
    public final TextView nodata_label;
    public final ConstraintLayout nodata_view_layout;
    public final ConstraintLayout nodata_view_layout2;
    public final ProgressBar progress_bar;
    public final CoordinatorLayout snackbarView;
    public final ConstraintLayout root_view2;
    /**
     * The names the filter dialog reads: the filter list, the header and footer bars drawn over
     * it, and the list again as the container that is padded to clear them.
     */
    public final RecyclerView listView;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout footerLayout;
    public final RecyclerView filterContainer;
    /**
     * Arguments map by role, not position: rootView2 fills nodata_view_layout2, rootView3 fills
     * root_view2 and rootView fills snackbarView. The binding component comes last.
     */
    public DialogStoreListFilterBinding(View root, Button actionButton, ProgressBar progressBar, TextView headerLabel, TextView noDataLabel, ConstraintLayout noDataViewLayout, ConstraintLayout rootView2, ConstraintLayout rootView3, CoordinatorLayout rootView, RecyclerView listView, Object unused) {
        // The binding component is the last constructor argument but is passed first here; 3 is
        // the local field count.
        super(unused, root, 3);
        this.action_button = actionButton;
        this.header_label = headerLabel;
        // The same RecyclerView is stored here and again in listView and filterContainer below.
        this.storeListFilter = listView;
        this.nodata_label = noDataLabel;
        this.nodata_view_layout = noDataViewLayout;
        this.nodata_view_layout2 = rootView2;
        this.progress_bar = progressBar;
        this.snackbarView = rootView;
        this.root_view2 = rootView3;
        this.listView = listView;
        // headerLayout is the same object as nodata_view_layout2, and footerLayout the same as
        // nodata_view_layout, so showing or hiding one toggles the other.
        this.headerLayout = rootView2;
        this.footerLayout = noDataViewLayout;
        this.filterContainer = listView;
    }
    public abstract void setViewData(StoreListFilterViewModel newValue);
    /**
     * Read back by getViewData and null until assigned.
     */
    public StoreListFilterViewModel mViewData;

    public StoreListFilterViewModel getViewData() {
        return mViewData;
    }

    public static DialogStoreListFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_store_list_filter, root, attachToRoot, null);
    }
}
