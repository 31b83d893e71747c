package app.databinding;

import android.view.View;
import android.widget.TextView;

import c1.v_2;

/**
 * One text view. The string is kept in mText by the subclass setter.
 */
public abstract class LabelBinding2 extends v_2 {
    public final TextView label;

    public String mText;

    public LabelBinding2(Object _bindingComponent, View _root, TextView label) {
        super(0, _root, _bindingComponent);
        this.label = label;
    }

    public abstract void setText(String Text);
}
