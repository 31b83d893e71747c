/*
 * Holds the two text views of a payment setting bottom sheet. It has no bound variables and no
 * inflate method, so an instance comes only from a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogPaySettingBottomSheetBinding extends ViewDataBinding {

  public static final int flagNone = 0;

  public final TextView firstText;
  public final TextView secondText;

  public DialogPaySettingBottomSheetBinding(Object _bindingComponent, View _root, TextView firstText,
      TextView secondText) {
    super(_bindingComponent, _root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
    }

  }
