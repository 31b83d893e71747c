/*
 * Holds an int count variable for subclasses to set; the constructor takes root first and swaps
 * the order for super.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class CountBinding extends ViewDataBinding {
  public int mCount;

  public int getCount() {
    return mCount;
  }

  public CountBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setCount(int count);
}
