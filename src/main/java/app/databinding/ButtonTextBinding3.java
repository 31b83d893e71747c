/*
 * Abstract binding base for a layout with a button and a title text view, holding a LoginViewModel
 * that subclasses assign through setData. The super call passes 0 as the number of observable
 * fields to track.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.login.LoginViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding3 extends ViewDataBinding {

    public static final int NONE;

    static {
        NONE = 0;
    }

    public final android.widget.Button button;
    public final android.widget.TextView titleView;
    public app.login.LoginViewModel item;

    public abstract void setData(@Nullable app.login.LoginViewModel item);



    public ButtonTextBinding3(View _root
            , android.widget.Button button
            , android.widget.TextView titleView
            , Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.titleView = titleView;
    }

}
