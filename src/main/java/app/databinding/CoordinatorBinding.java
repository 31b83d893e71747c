/*
 * Abstract binding base that keeps the layout's CoordinatorLayout in a final field, and the 0
 * passed up means it tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorBinding extends ViewDataBinding {

    public final CoordinatorLayout coordinatorLayout;

    public CoordinatorBinding(Object object, View view, CoordinatorLayout coordinatorLayout) {
        super(object, view, 0);
        this.coordinatorLayout = coordinatorLayout;
    }
}
