/*
 * Base binding that holds one divider view. It passes zero observable field slots to
 * ViewDataBinding, so it tracks no observables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractDividerBinding extends ViewDataBinding {

    public final View dividerView;

    public AbstractDividerBinding(Object component, View rootView, View dividerView) {
        super(component, rootView, 0);
        this.dividerView = dividerView;
    }
}
