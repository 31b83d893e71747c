/*
 * Holds the views of the style book list screen, a collapsing toolbar, a RecyclerView and a
 * Toolbar, bound to a StoreModeViewModel. A static inflate builds the binding from the
 * fragment_style_book_list layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.storemode.viewmodel.StoreModeViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class CollapsingToolbarBinding3 extends ViewDataBinding {
    public static final int RESERVED = 0;
    public final CollapsingToolbarLayout collapsing_toolbar;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public CollapsingToolbarBinding3(Object unused, View root, CollapsingToolbarLayout collapsingToolbar, RecyclerView recyclerView, Toolbar toolbar) {
        super(unused, root, 1);
        this.collapsing_toolbar = collapsingToolbar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
    public abstract void setCollapsingInfo(StoreModeViewModel newValue);
    public StoreModeViewModel mCollapsingInfo;

    public StoreModeViewModel getCollapsingInfo() {
        return mCollapsingInfo;
    }

    /** The style book list, under the name its fragment reads. */
    public RecyclerView getList() {
        return recyclerView;
    }

    public static CollapsingToolbarBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // No binding component is passed. The generic result is cast to this type, so the layout
        // must yield a CollapsingToolbarBinding3 or the cast fails; with attachToRoot true, the
        // inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, com.dorritor.sg.catalogue.R.layout.fragment_style_book_list, root, attachToRoot, null);
    }
}
