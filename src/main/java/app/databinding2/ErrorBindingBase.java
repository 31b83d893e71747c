package app.databinding2;

import android.view.View;

/**
 * Passes 0 as the first argument, and ErrorBinding registers no observed fields.
 */
public abstract class ErrorBindingBase extends c1.v_2
{
  public ErrorBindingBase(View view, Object component)
  {
    super(0, view, component);
  }
}
