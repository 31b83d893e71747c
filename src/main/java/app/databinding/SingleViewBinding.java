/*
 * Base binding that exposes one view, rootView, and tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {

    public final View rootView;

    public SingleViewBinding(Object obj, View view, View view2) {
        super(obj, view, 0);
        this.rootView = view2;
    }
}
