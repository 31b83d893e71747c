package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * model is the only variable and is set through setModel. Title, subtitle and price views are
 * fixed at construction.
 */
public abstract class LabelsBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;

  public app.login.LoginViewModel mModel;

  public app.login.LoginViewModel getModel() {
    return mModel;
  }
  public final android.widget.TextView titleView;
  public final android.widget.TextView subtitleView;
  public final android.widget.TextView priceView;

  public LabelsBinding(Object _bindingComponent, View _root
        ,android.widget.TextView titleView, android.widget.TextView subtitleView
        ,android.widget.TextView priceView
          ) {
      super(_bindingComponent, _root, 0);
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.priceView = priceView;
    }

  public abstract void setModel(app.login.LoginViewModel model);

}
