/*
 * Holds the tutorial's body and title views as plain View fields and declares no variables or
 * observable fields.
 */
package app.databinding2;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class TutorialBindingBase extends ViewDataBinding {
    public final View bodyView;

    public final View titleView;

    public TutorialBindingBase(Object _bindingComponent, View _root, View bodyView, View titleView) {
        super(_bindingComponent, _root, 0);
        this.bodyView = bodyView;
        this.titleView = titleView;
    }
}
