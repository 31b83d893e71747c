/*
 * Base binding whose only exposed view is a CoordinatorLayout; it declares no variables, and the 0
 * passed to ViewDataBinding means it observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorBinding5 extends ViewDataBinding {

    public final CoordinatorLayout coordinatorLayout;

    public CoordinatorBinding5(Object component, View view, CoordinatorLayout coordinatorLayout) {
        super(component, view, 0);
        this.coordinatorLayout = coordinatorLayout;
    }
}
