/*
 * Binds a single check box two ways to an ObservableBoolean and sets its label from a Size2
 * filter's name. The setters and onFieldChange record changes as bits in dirtyFlags (0x1 for the
 * observable, 0x2 for the filter, 0x4 for a full pass) and request a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the parts they cover. User taps
 * travel back through checkListener into the same observable.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.dorritor.sg.catalogue.R;

import app.banner.ProductAggregations2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CheckBoxBinding6
  extends CheckBoxBinding4
{
  // Writes the check box state back into the bound observable.
  public final InverseBindingListener checkListener = new InverseBindingListener()
  {
    @Override
    public final void onChange()
    {
      CheckBoxBinding4 binding = CheckBoxBinding6.this;
      boolean bool = binding.checkBox.isChecked();
      ObservableBoolean observable = binding.mChecked;
      // A null observable means no variable is bound yet, so the tapped state is dropped rather
      // than stored.
      if (observable != null) {
        observable.set(bool);
      }
    }
  };
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 before any
   * binding runs.
   */
  public long dirtyFlags = -1L;
  
  public CheckBoxBinding6(View paramView, DataBindingComponent paramComponent)
  {
    this(paramView, paramComponent, ViewDataBinding.mapBindings(paramComponent, paramView, 2, null, null));
  }
  
  // Receives the views mapped once by the public constructor.
  private CheckBoxBinding6(View paramView, DataBindingComponent paramComponent, Object[] bindings)
  {
    super(paramComponent, paramView, (AppCompatCheckBox)bindings[1]);
    ((FrameLayout)bindings[0]).setTag(null);
    this.checkBox.setTag(null);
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
    ProductAggregations2.Size2 size = this.mFilter;
    ObservableBoolean observable = this.mChecked;
    // 0x6 covers the filter bit and the full-pass bit. After setChecked alone (dirty 0x1) the
    // label is left as is, while after invalidateAll (dirty 0x4) this mask and the checked mask
    // both match.
    long filterDirty = 0x6L & dirty;
    String str = filterDirty != 0L && size != null ? size.getName() : null;
    long checkedDirty = 0x5L & dirty;
    // A null observable unchecks the box instead of keeping its old state.
    boolean bool = checkedDirty != 0L && observable != null ? observable.get() : false;
    if (checkedDirty != 0L) {
      CompoundButtonBindingAdapter.setChecked(this.checkBox, bool);
    }
    if (filterDirty != 0L) {
      TextViewBindingAdapter.setText(this.checkBox, str);
    }
    // The change listener is attached only on the full pass from invalidateAll().
    if ((dirty & 0x4L) != 0L) {
      CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.checkListener);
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
      this.dirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    boolean bool = false;
    // Local field 0 is the observable registered in setChecked; only its change id 0 marks the
    // checked bit and returns true so a rebind follows.
    if (paramInt1 != 0) {
      return false;
    }
    if (paramInt2 == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 0x1L;
        bool = true;
      }
    }
    return bool;
  }
  
  @Override
  public final void setChecked(ObservableBoolean paramChecked)
  {
    // Registering under local id 0 is what routes the observable's later changes to onFieldChange.
    updateRegistration(0, paramChecked);
    this.mChecked = paramChecked;
    synchronized (this)
    {
      this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    requestRebind();
  }
  
  @Override
  public final void setFilter(ProductAggregations2.Size2 paramSize2)
  {
    this.mFilter = paramSize2;
    synchronized (this)
    {
      this.dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(77);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (15 == variableId) {
      setChecked((ObservableBoolean) variable);
    } else if (77 == variableId) {
      setFilter((ProductAggregations2.Size2) variable);
    } else {
      return false;
    }
    return true;
  }
}
