/*
 * Abstract binding base that only holds the layout's CoordinatorLayout; it declares no variables
 * and passes 0 observable slots to the base constructor.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorBinding3 extends ViewDataBinding {

    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public CoordinatorBinding3(Object _bindingComponent, View _root
            , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout) {
        super(_bindingComponent, _root, 0);
        this.coordinatorLayout = coordinatorLayout;
    }

}
