/*
 * Abstract binding base that holds a single RecyclerView, declares no variables and reserves no
 * observable slots in the base constructor.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBinding7 extends ViewDataBinding {

    public static final int NONE;

    static {
        NONE = 0;
    }

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public RecyclerBinding7(Object _bindingComponent, View _root
            , RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
