package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Has no child views. Only the label string is held.
 */
public abstract class ColorLabelBinding extends ViewDataBinding {
    public static final int NONE;
    public String mLabel;

    static {
        NONE = 0;
    }

    /**
     * The root view comes before the binding component here.
     */
    public ColorLabelBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setLabel(String Label);
}
