/*
 * An abstract binding with an Integer itemCount variable, read through getItemCount, and two views
 * fixed at construction; the zero passed to ViewDataBinding means no fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a header container and a RecyclerView. Subclasses implement setItemCount for the itemCount
 * variable.
 */
public abstract class ListWithHeaderBinding extends ViewDataBinding {
    /**
     * Null until assigned.
     */
    public Integer mItemCount;

    public Integer getItemCount() {
        return mItemCount;
    }
    public final LinearLayout headerContainer;
    public final RecyclerView recyclerView;

    public ListWithHeaderBinding(Object _bindingComponent, View _root, LinearLayout headerContainer2, RecyclerView recyclerView2) {
        super(_bindingComponent, _root, 0);
        this.headerContainer = headerContainer2;
        this.recyclerView = recyclerView2;
    }

    public abstract void setItemCount(Integer num);
}
