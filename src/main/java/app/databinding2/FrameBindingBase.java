/*
 * Base binding that holds one FrameLayout container and tracks no observable fields; subclasses
 * supply the mapped container view.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBindingBase extends ViewDataBinding
{
  public final FrameLayout container;

  public FrameBindingBase(Object component, View view, FrameLayout container)
  {
    super(component, view, 0);
    this.container = container;
  }
}
