/*
 * Abstract data-binding base that holds only one content view and declares no variables or
 * observable fields.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding extends ViewDataBinding {
  public final View contentView;

  public BaseViewBinding(Object _bindingComponent, View _root, View contentView) {
    super(_bindingComponent, _root, 0);
    this.contentView = contentView;
  }
}
