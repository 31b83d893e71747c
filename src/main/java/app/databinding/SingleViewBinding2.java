/*
 * Abstract binding that keeps one content view and reserves no observable local fields.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding2 extends ViewDataBinding {

    public final View content;

    public SingleViewBinding2(Object component, View root, View content) {
        super(component, root, 0);
        this.content = content;
    }
}
