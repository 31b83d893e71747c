/*
 * Declares a text row with a title text and a second view, a checked flag, the text and a nullable
 * click listener; the subclass implements the setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import callback.ClickListener;
import androidx.databinding.ViewDataBinding;

public abstract class TextRowBinding extends ViewDataBinding {

  // views
  @androidx.annotation.NonNull
  public final android.widget.TextView titleText;
  @androidx.annotation.NonNull
  public final View rootView;
  // variables
  public boolean checked;
  @androidx.annotation.Nullable
  public java.lang.String mText;

  public java.lang.String getText() {
    return mText;
  }
  @androidx.annotation.Nullable
  public android.view.View.OnClickListener clickListener;
  /**
   * view0 is the row root given to the library, while view1 is the view stored as the rootView
   * field; no observable slots are reserved.
   */
  public TextRowBinding(android.view.View view0, @androidx.annotation.NonNull android.view.View view1, android.widget.TextView textView, Object component) {
    super(component, view0, 0);
    this.rootView = view1;
    this.titleText = textView;
  }
  public abstract void setChecked();
  public abstract void setText(@androidx.annotation.Nullable java.lang.String Text);
  public abstract void setClickHandler(@androidx.annotation.Nullable ClickListener ClickListener);

}
