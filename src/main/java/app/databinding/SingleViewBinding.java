package app.databinding;

import android.view.View;

/**
 * Base binding exposing one view, rootView, supplied by subclasses.
 */
public abstract class SingleViewBinding extends c1.v_2 {

    public final View rootView;

    public SingleViewBinding(Object obj, View view, View view2) {
        super(0, view, obj);
        this.rootView = view2;
    }
}
