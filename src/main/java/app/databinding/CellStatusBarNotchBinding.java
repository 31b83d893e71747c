/*
 * Abstract binding for a notch cell with a plain view and a text view, carrying four @Bindable
 * variables: checked, count, visible and highlighted. Each is boxed, so any of them can be null.
 * It tracks no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dorritor.sg.catalogue.R;

public abstract class CellStatusBarNotchBinding extends ViewDataBinding {
  @NonNull
  public final View itemView;
  @NonNull
  public final TextView textView;
  @Bindable
  public Boolean mChecked;
  @Bindable
  public Integer mCount;
  @Bindable
  public Boolean mVisible;
  @Bindable
  public Boolean mHighlighted;

  public CellStatusBarNotchBinding(View _root, View itemView, TextView textView, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.itemView = itemView;
    this.textView = textView;
  }
  public abstract void setChecked(@Nullable Boolean Checked);
  public abstract void setVisible(@Nullable Boolean Visible);
  public abstract void setHighlighted(@Nullable Boolean Highlighted);
  public abstract void setCount(@Nullable Integer Count);

  public static final int DEFAULT_FLAG = 0;

  /**
   * Binds an already inflated view of the cell_status_bar_notch layout, using the default (null)
   * binding component.
   */
  public static CellStatusBarNotchBinding bind(View view) {
    return (CellStatusBarNotchBinding) ViewDataBinding.bind(null, view, R.layout.cell_status_bar_notch);
  }
}
