/*
 * Abstract binding that keeps one nullable Boolean flag and can inflate the indicator item layout
 * with no binding component. Subclasses decide how setFlag stores and applies the value, and
 * getFlag and isFlag both return that same field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.dorritor.sg.catalogue.R;

public abstract class AbstractFlagBinding extends ViewDataBinding {
  public Boolean mFlag;

  public Boolean getFlag() {
    return mFlag;
  }

  public AbstractFlagBinding(View _root, Object _bindingComponent) {
    // The 0 tells the base binding that this class registers no observable fields.
    super(_bindingComponent, _root, 0);
  }

  public abstract void setFlag(Boolean flag);

  /** The flag as the media banner's indicator dots read it. */
  public Boolean isFlag() {
    return mFlag;
  }

  public static AbstractFlagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_vertical_pager_indicator_item, root, attachToRoot, null);
  }

  public static final int DEFAULT_FLAG = 0;
}
