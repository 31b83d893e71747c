/*
 * Base type for the dialog binding, holding its body text and OK button views and inflating the
 * dialog layout without attaching it to a parent.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import com.dorritor.sg.catalogue.R;

public abstract class DialogBindingBase extends ViewDataBinding
{
  public static final int NO_ID = 0;

  public final TextView bodyText;
  public final Button okButton;

  public DialogBindingBase(Object component, View view, TextView bodyText, Button okButton)
  {
    // The 0 means no observable fields are tracked.
    super(component, view, 0);
    this.bodyText = bodyText;
    this.okButton = okButton;
  }

  public static DialogBindingBase inflate(LayoutInflater inflater)
  {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lib_payment_dialog_payment_complete, null, false, null);
  }
}
