package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the bank registration activity's binding: the frame that hosts its fragments, no
 * variables.
 */
public abstract class ContainerBindingBase extends ViewDataBinding {
    public final FrameLayout frame;

    public ContainerBindingBase(Object component, View root, FrameLayout frame) {
        super(component, root, 0);
        this.frame = frame;
    }
}
