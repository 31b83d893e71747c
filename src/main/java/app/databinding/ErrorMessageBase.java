package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the small bindings with no variables: an error message with its text view, or a
 * button or close row that has none.
 */
public abstract class ErrorMessageBase extends ViewDataBinding {

    public final TextView errorText;

    public ErrorMessageBase(Object bindingComponent, View root, TextView errorText) {
        super(bindingComponent, root, 0);
        this.errorText = errorText;
    }

    public ErrorMessageBase(View root, Object bindingComponent) {
        this(bindingComponent, root, null);
    }
}
