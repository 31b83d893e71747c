package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import c1.v_2;

/**
 * Holds only the CoordinatorLayout and declares no variables or setters.
 */
public abstract class CoordinatorBinding5 extends v_2 {

    public final CoordinatorLayout coordinatorLayout;

    public CoordinatorBinding5(Object component, View view, CoordinatorLayout coordinatorLayout) {
        super(0, view, component);
        this.coordinatorLayout = coordinatorLayout;
    }
}
