/*
 * Abstract base for a layout binding with a label, a check box and an action button; the 1 passed
 * to super reserves one observable slot, and subclasses supply setItem for the
 * AccountStatusViewModel held in mItem.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import app.account.status.AccountStatusViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxBinding3 extends ViewDataBinding {

    public final TextView label;

    public final CheckBox checkBox;

    public final Button actionButton;

    public AccountStatusViewModel mItem;

    public CheckBoxBinding3(Object _bindingComponent, View _root,
                            TextView label, CheckBox checkBox, Button actionButton) {
        super(_bindingComponent, _root, 1);
        this.label = label;
        this.checkBox = checkBox;
        this.actionButton = actionButton;
    }

    public abstract void setItem(AccountStatusViewModel item);
}
