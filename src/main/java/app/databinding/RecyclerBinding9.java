/*
 * Base binding that exposes a RecyclerView whose content subclasses fill from a HomeViewModel2
 * through setItems; it observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import app.home.HomeViewModel2;

public abstract class RecyclerBinding9 extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerBinding9(Object component, View view, RecyclerView recyclerView) {
        super(component, view, 0);
        this.recyclerView = recyclerView;
    }

    public abstract void setItems(HomeViewModel2 homeViewModel);
}
