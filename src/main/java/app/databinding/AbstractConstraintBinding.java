/*
 * Declares an abstract data-binding class that adds a ConstraintLayout root reference to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractConstraintBinding extends ViewDataBinding {
    public final ConstraintLayout layoutRoot;

    public AbstractConstraintBinding(Object obj, View view, ConstraintLayout constraintLayout) {
        // Zero observable fields are tracked by this binding.
        super(obj, view, 0);
        this.layoutRoot = constraintLayout;
    }
}
