package app.databinding;

import android.view.View;

/**
 * This holds one child view, content, and declares no bound variables.
 */
public abstract class SingleViewBinding2 extends c1.v_2 {

    public final View content;

    public SingleViewBinding2(Object component, View root, View content) {
        super(0, root, component);
        this.content = content;
    }
}
