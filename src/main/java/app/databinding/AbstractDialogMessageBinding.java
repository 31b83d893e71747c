package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.productdetail.TextEventViewModel;

/**
 * Base of the dialog_simple_message_bottom_sheet binding: the message, the action button and the
 * title; the view model receives the action's clicks.
 */
public abstract class AbstractDialogMessageBinding extends ViewDataBinding {

    public final TextView message;
    public final TextView actionView;
    public final TextView title;

    public TextEventViewModel mViewModel;

    public AbstractDialogMessageBinding(View root, TextView message, TextView actionView, TextView title,
            Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.message = message;
        this.actionView = actionView;
        this.title = title;
    }

    public TextEventViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(TextEventViewModel viewModel);
}
