/*
 * Abstract binding base that exposes a SearchViewModel through getItem(), which returns mItem,
 * null until assigned, while subclasses supply setItem().
 */
package app.databinding;

import android.view.View;

import app.product2.SearchViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {

    public SearchViewModel mItem;

    public SearchViewModel getItem() {
        return mItem;
    }

    public ItemBinding(Object obj, View view) {
        super(obj, view, 0);
    }

    public abstract void setItem(SearchViewModel searchViewModel);
}
