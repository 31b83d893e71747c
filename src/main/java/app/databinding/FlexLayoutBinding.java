/*
 * Abstract binding holding a single FlexboxLayout reference, with no bound variables and no
 * observable slots (the 0 passed to super).
 */
package app.databinding;

import android.view.View;

import com.google.android.flexbox.FlexboxLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FlexLayoutBinding extends ViewDataBinding {
  public final FlexboxLayout flexLayout;

  public FlexLayoutBinding(Object _bindingComponent, View _root, FlexboxLayout flexLayout) {
    super(_bindingComponent, _root, 0);
    this.flexLayout = flexLayout;
  }
}
