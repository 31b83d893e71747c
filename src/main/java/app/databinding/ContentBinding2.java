/*
 * Abstract binding over a bare layout root that observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding2 extends ViewDataBinding {

  public ContentBinding2(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
