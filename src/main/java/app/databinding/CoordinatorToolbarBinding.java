/*
 * Abstract binding that holds a coordinator layout and its toolbar, with no bound variables and no
 * observable-field slots; inflate builds it from the fragment_product_list_recentlyviewed layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorToolbarBinding extends ViewDataBinding {
    public static final int NONE;
    public final CoordinatorLayout coordinator;
    public final Toolbar toolbar;

    static {
        NONE = 0;
    }

    public CoordinatorToolbarBinding(Object _bindingComponent, View _root,
            CoordinatorLayout coordinator, Toolbar toolbar) {
        super(_bindingComponent, _root, 0);
        this.coordinator = coordinator;
        this.toolbar = toolbar;
    }

    /**
     * Creates the view hierarchy and the binding in one step; when attachToRoot is false the
     * caller must add getRoot() to a parent itself.
     */
    public static CoordinatorToolbarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.dorritor.sg.catalogue.R.layout.fragment_product_list_recentlyviewed, root, attachToRoot, null);
    }
}
