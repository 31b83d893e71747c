/*
 * Base binding that keeps a checked flag readable through getChecked, leaves setChecked to
 * subclasses and tracks no observable fields.
 */
package app.databinding2;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleBindingBase extends ViewDataBinding
{
  public boolean mChecked;

  public boolean getChecked() {
    return mChecked;
  }

  public ToggleBindingBase(Object component, View view)
  {
    super(component, view, 0);
  }

  public abstract void setChecked(boolean paramBoolean);
}
