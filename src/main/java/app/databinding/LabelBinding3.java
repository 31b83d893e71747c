/*
 * Abstract binding that holds one label TextView and a label string, which subclasses fill through
 * setLabelText; it reserves no observed field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding3 extends ViewDataBinding {
    public String label;
    public final TextView labelView;

    public LabelBinding3(View view, TextView textView, Object obj) {
        super(obj, view, 0);
        this.labelView = textView;
    }

    public abstract void setLabelText(String str);
}
