/*
 * Abstract binding that only keeps the root FrameLayout of its layout, with no variables and no
 * observed fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {
    protected FrameLayoutBinding(Object bindingComponent, View root_, FrameLayout frameLayout) {
        super(bindingComponent, root_, 0);
        this.frameLayout = frameLayout;
    }
    public final FrameLayout frameLayout;
}
