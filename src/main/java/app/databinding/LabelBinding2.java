/*
 * Abstract binding for a single text view, with one string variable, mText, that a concrete
 * subclass applies through setText; it reserves no observable-field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding2 extends ViewDataBinding {
    public final TextView label;

    public String mText;

    public LabelBinding2(Object _bindingComponent, View _root, TextView label) {
        super(_bindingComponent, _root, 0);
        this.label = label;
    }

    public abstract void setText(String Text);
}
