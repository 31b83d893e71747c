/*
 * An abstract binding holder with one FavoriteListViewModel variable, kept in errorItem and read
 * by getViewModel; it holds no views and observes nothing.
 */
package app.databinding;

import android.view.View;

import app.product.mapper.FavoriteListViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding3 extends ViewDataBinding {
    public FavoriteListViewModel errorItem;

    public FavoriteListViewModel getViewModel() {
        return errorItem;
    }

    public ItemBinding3(Object __dataBindingComponent, View __root) {
        super(__dataBindingComponent, __root, 0);
    }

    public abstract void setViewModel(FavoriteListViewModel favoriteListViewModel);
}
