package app.databinding;

import android.view.View;
import android.widget.Button;

import c1.v_2;

/**
 * Abstract binding holding two buttons, fixed at construction, with no variables or setters.
 */
public abstract class TwoButtonBinding2 extends v_2 {

  public static final int flagNone = 0;

  public final Button firstButton;
  public final Button secondButton;

  public TwoButtonBinding2(View _root, Button firstButton, Button secondButton,
      Object _bindingComponent) {
    super(0, _root,  _bindingComponent);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    }

  }
