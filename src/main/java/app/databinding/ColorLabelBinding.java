package app.databinding;

import android.view.View;

import c1.v_2;

/**
 * Has no child views. Only the label string is held.
 */
public abstract class ColorLabelBinding extends v_2 {
    public static final int NONE;
    public String mLabel;

    static {
        NONE = 0;
    }

    /**
     * The root view comes before the binding component here.
     */
    public ColorLabelBinding(View _root, Object _bindingComponent) {
        super(0, _root, _bindingComponent);
    }

    public abstract void setLabel(String Label);
}
