package app.databinding;

import android.view.View;
import android.widget.Button;

import app.links.ExternalLinkViewModel;
import c1.v_2;

/**
 * Binding with two buttons and one bindable ExternalLinkViewModel, set through setItem by
 * subclasses.
 */
public abstract class ButtonPairBinding extends v_2 {
    public static final int RESERVED = 0;
    public final Button firstButton;
    public final Button secondButton;
    public ButtonPairBinding(View root, Button firstButton, Button secondButton, Object unused) {
        super(0, root, unused);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
    public abstract void setItem(ExternalLinkViewModel newValue);
    public ExternalLinkViewModel item;
}
