/*
 * Abstract binding holding a ReviewViewModel as its status. Subclasses implement setStatus(), and
 * getStatus() returns mStatus.
 */
package app.databinding;

import android.view.View;

import app.review2.ReviewViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class StatusBinding extends ViewDataBinding {
  public ReviewViewModel mStatus;

  public ReviewViewModel getStatus() {
    return mStatus;
  }

  public StatusBinding(final Object _bindingComponent, final View _root) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setStatus(ReviewViewModel status);
}
