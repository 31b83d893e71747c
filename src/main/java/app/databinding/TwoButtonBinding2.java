/*
 * Abstract binding that only holds two buttons from its layout; it has no variables and reserves
 * no observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonBinding2 extends ViewDataBinding {

  public static final int flagNone = 0;

  public final Button firstButton;
  public final Button secondButton;

  public TwoButtonBinding2(View _root, Button firstButton, Button secondButton,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    }

  }
