package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding2 extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  public final android.widget.Button primaryButton;
  public final android.widget.TextView label;

  /**
   * The root comes first and the binding component last, unlike most bindings here. Subclasses
   * supply executeAction.
   */
  public ActionButtonBinding2(View _root
        ,android.widget.Button primaryButton, android.widget.TextView label
        ,Object _bindingComponent
          ) {
      super(_bindingComponent, _root, 0);
      this.primaryButton = primaryButton;
      this.label = label;
    }

  public abstract void executeAction();

}
