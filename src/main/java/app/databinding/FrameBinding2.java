/*
 * Abstract base binding that keeps one FrameLayout container for subclasses and declares no
 * observed local fields, which is the 0 passed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding2 extends ViewDataBinding {

    public final FrameLayout container;

    public FrameBinding2(Object viewBinding, View root, FrameLayout container) {
        super(viewBinding, root, 0);
        this.container = container;
    }

}
