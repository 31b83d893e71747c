/*
 * Base for a binding with one TextView and a String value. Subclasses assign mText through setText
 * and getText returns it, null until first set. No observable slots are reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextInputBinding extends ViewDataBinding {

    public String mText;

    public String getText() {
        return mText;
    }
    public final TextView textView;

    public AbstractTextInputBinding(Object component, View rootView, TextView textView) {
        super(component, rootView, 0);
        this.textView = textView;
    }

    public abstract void setText(String text);
}
