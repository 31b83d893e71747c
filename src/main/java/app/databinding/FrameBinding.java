package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds a single FrameLayout. It declares no variables or setters.
 */
public abstract class FrameBinding extends c1.v_2 {
    public final FrameLayout mFrame;

    public FrameBinding(Object bindingCreator, View root, FrameLayout frame) {
        super(0, root, bindingCreator);
        this.mFrame = frame;
    }
}
