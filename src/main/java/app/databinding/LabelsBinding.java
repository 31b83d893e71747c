/*
 * Abstract binding for a layout with title, subtitle and view-more TextViews. A LoginViewModel
 * model is stored by the subclass's setModel and read back through getModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LabelsBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;

  public app.login.LoginViewModel mModel;

  public app.login.LoginViewModel getModel() {
    return mModel;
  }
  public final android.widget.TextView titleText;
  public final android.widget.TextView subtitleText;
  public final android.widget.TextView viewMore;

  public LabelsBinding(Object _bindingComponent, View _root
        ,android.widget.TextView titleText, android.widget.TextView subtitleText
        ,android.widget.TextView viewMore
          ) {
      // Zero local observable field slots are reserved.
      super(_bindingComponent, _root, 0);
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.viewMore = viewMore;
    }

  public abstract void setModel(app.login.LoginViewModel model);

}
