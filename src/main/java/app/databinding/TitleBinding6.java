/*
 * Abstract binding for a layout with an accent View and title and subtitle TextViews. A
 * ProductDetailViewModel2 listener is stored by the subclass's setListener and read back through
 * getListener.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding6 extends ViewDataBinding {

  public app.productdetail.ProductDetailViewModel2 mListener;

  public app.productdetail.ProductDetailViewModel2 getListener() {
    return mListener;
  }
  public final android.view.View accentView;
  public final android.widget.TextView titleView;
  public final android.widget.TextView subtitleView;

  public TitleBinding6(Object _bindingComponent, View _root
        ,android.view.View accentView, android.widget.TextView titleView
        ,android.widget.TextView subtitleView
          ) {
      // Reserves two local observable field slots for the concrete subclass.
      super(_bindingComponent, _root, 2);
      this.accentView = accentView;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
    }

  public abstract void setListener(app.productdetail.ProductDetailViewModel2 listener);

}
