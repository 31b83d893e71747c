/*
 * Holds a button and an EventViewModel item variable whose setter a concrete subclass implements;
 * it reserves no observable-listener slots.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import app.productdetail.EventViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding3 extends ViewDataBinding {

  public static final int flagNone = 0;

  public final Button button;
  public EventViewModel mItem;

  public EventViewModel getItem() {
    return mItem;
  }

  public ButtonBinding3(Object _bindingComponent, View _root, Button button) {
    super(_bindingComponent, _root, 0);
    this.button = button;
    }

  public abstract void setItem(EventViewModel item);

  }
