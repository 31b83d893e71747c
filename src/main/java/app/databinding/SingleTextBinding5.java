/*
 * Binds a String title to a TextView that is itself the root of its layout, setting the text and
 * animating the view's visibility. setTitle sets dirty bit 0x1 and invalidateAll sets 0x2, and
 * executeBindings updates the view when it takes either bit.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.dorritor.sg.catalogue.R;

import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SingleTextBinding5
  extends TitleBinding5
{
  public long dirtyFlags = -1L;
  public final TextView textView;
  
  public SingleTextBinding5(View paramView, DataBindingComponent paramComponent)
  {
    this(paramView, paramComponent, ViewDataBinding.mapBindings(paramComponent, paramView, 1, null, null));
  }
  
  // Receives the views mapped once by the public constructor.
  private SingleTextBinding5(View paramView, DataBindingComponent paramComponent, Object[] bindings)
  {
    super(paramView, paramComponent);
    // With no id map, slot 0 of the one-slot array is the root view, here the TextView.
    this.textView = ((TextView)bindings[0]);
    this.textView.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long dirty;
    synchronized (this)
    {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    String str = this.mTitle;
    long titleDirty = dirty & 0x3L;
    boolean visible = false;
    if (titleDirty != 0L)
    {
      if (str != null) {
        visible = str.isEmpty();
      }
      // Flips the emptiness test. "abc" gives false then true (shown), "" gives true then false
      // (hidden), and null skips the test, so false becomes true (shown).
      visible ^= true;
    }
    if (titleDirty != 0L)
    {
      TextViewBindingAdapter.setText(this.textView, str);
      ViewBindingsKt.animateVisibility(this.textView, visible, null, null);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // No observables are registered, so field changes never trigger a rebind.
    return false;
  }
  
  @Override
  public final void setTitle(String paramString)
  {
    this.mTitle = paramString;
    synchronized (this)
    {
      this.dirtyFlags |= 0x1L;
    }
    // 154 is the same id that setVariable routes to setTitle.
    notifyPropertyChanged(154);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (154 == variableId) {
      setTitle((String) variable);
    } else {
      return false;
    }
    return true;
  }
}
