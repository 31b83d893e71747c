/*
 * Base binding for the error layout that tracks no observable fields and holds no views.
 */
package app.databinding2;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ErrorBindingBase extends ViewDataBinding
{
  public ErrorBindingBase(View view, Object component)
  {
    super(component, view, 0);
  }
}
