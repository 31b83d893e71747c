/*
 * Abstract binding for the access-restriction dialog, holding only its button, with no variables
 * and no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogAccessRestrictionBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final android.widget.Button button;

  public DialogAccessRestrictionBinding(View _root
        ,android.widget.Button button, Object _bindingComponent
          ) {
      super(_bindingComponent, _root, 0);
      this.button = button;
    }

}
