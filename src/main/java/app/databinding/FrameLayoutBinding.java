package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Keeps the container view passed at construction so callers can reach it.
 */
public abstract class FrameLayoutBinding extends c1.v_2 {
    public final FrameLayout mContainer;

    public FrameLayoutBinding(Object dataBinding, View root, FrameLayout container) {
        super(0, root, dataBinding);
        this.mContainer = container;
    }
}
