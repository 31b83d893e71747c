/*
 * Abstract binding for a dialog's action area, holding confirm and cancel buttons and a close
 * icon. Its DialogModel variable is stored by subclasses through setDialogModel and read back
 * unchanged by getDialogModel. It reserves no local observable slots, and its static LAYOUT_ID is
 * fixed at 0.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import dialog.DialogModel;
import androidx.databinding.ViewDataBinding;

public abstract class DialogActionBinding extends ViewDataBinding {

    public final Button confirmButton;

    public final Button cancelButton;

    public final ImageView closeIcon;

    public DialogModel mDialogModel;

    public DialogModel getDialogModel() {
        return mDialogModel;
    }

    public DialogActionBinding(
            View view, Button confirmButton, Button cancelButton,
            ImageView closeIcon, Object obj
    ) {
        super(obj, view, 0);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.closeIcon = closeIcon;
    }

    public abstract void setDialogModel(DialogModel dialogModel);
    public static final int LAYOUT_ID;

    static { LAYOUT_ID = 0; }
}
