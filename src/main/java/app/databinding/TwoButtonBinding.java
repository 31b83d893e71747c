/*
 * Abstract binding base for a layout with left and right buttons and a title text view, bound to a
 * SettingsViewModel that a subclass assigns through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import account.settings.SettingsViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonBinding extends ViewDataBinding {

    public final Button leftButton;
    public final Button rightButton;
    public final TextView titleView;
    public account.settings.SettingsViewModel mItem;

    public account.settings.SettingsViewModel getItem() {
        return mItem;
    }


    public abstract void setItem(@Nullable account.settings.SettingsViewModel item);

    /**
     * The root view comes first and the binding component last, unlike most other bases here.
     */
    public TwoButtonBinding(View _root, Button leftButton, Button rightButton, TextView titleView, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.titleView = titleView;
    }

}
