/*
 * Base binding that keeps a FrameLayout reference for subclasses and, with no observable fields,
 * passes a field count of 0 upward.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
    public final FrameLayout mFrame;

    public FrameBinding(Object bindingCreator, View root, FrameLayout frame) {
        super(bindingCreator, root, 0);
        this.mFrame = frame;
    }
}
