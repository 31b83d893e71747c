/*
 * Abstract binding for the fragment_styling_list layout, which holds a collapsing toolbar, a
 * toolbar and a list. Its StylesViewModel variable is read through getCollection and set by the
 * subclass's setCollection.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.storemode.viewmodel.StylesViewModel;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.dorritor.sg.catalogue.R;

public abstract class CollapsingToolbarBinding extends ViewDataBinding {
    public static final int NONE = 0;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final RecyclerView list;

    public final Toolbar toolbar;

    public StylesViewModel mCollection;

    public StylesViewModel getCollection() {
        return mCollection;
    }

    public abstract void setCollection(StylesViewModel collection);

    public CollapsingToolbarBinding(Object _bindingComponent, View _root,
            CollapsingToolbarLayout collapsingToolbar,
            RecyclerView list,
            Toolbar toolbar) {
        // The base class tracks one observable local field.
        super(_bindingComponent, _root, 1);
        this.collapsingToolbar = collapsingToolbar;
        this.list = list;
        this.toolbar = toolbar;
    }

    public static CollapsingToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_styling_list with the default binding component and returns the
        // binding the runtime maps to that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_styling_list, root, attachToRoot, null);
    }
}
