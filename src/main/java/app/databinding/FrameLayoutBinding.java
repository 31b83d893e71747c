/*
 * Abstract binding for a layout exposing a single FrameLayout container, with no variables and no
 * observable-field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {
    public final FrameLayout mContainer;

    public FrameLayoutBinding(Object dataBinding, View root, FrameLayout container) {
        super(dataBinding, root, 0);
        this.mContainer = container;
    }
}
