package app.databinding;

import android.view.View;

import app.product2.SearchViewModel;
import c1.v_2;

/**
 * Single bound variable; item stays null until setItem runs.
 */
public abstract class ItemBinding extends v_2 {

    public SearchViewModel item;

    public ItemBinding(Object obj, View view) {
        super(0, view, obj);
    }

    public abstract void setItem(SearchViewModel searchViewModel);
}
