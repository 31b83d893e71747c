/*
 * Base binding that keeps a FlexboxLayout reference for subclasses and registers no observable
 * fields, hence the 0 passed upward.
 */
package app.databinding;

import android.view.View;

import com.google.android.flexbox.FlexboxLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FlexboxBinding extends ViewDataBinding {
    public final FlexboxLayout mFlexbox;

    public FlexboxBinding(Object bindingCreator, View root, FlexboxLayout flexbox) {
        super(bindingCreator, root, 0);
        this.mFlexbox = flexbox;
    }
}
