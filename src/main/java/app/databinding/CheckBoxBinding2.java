/*
 * Binds a nullable Boolean to a checkbox and attaches a checked-change callback to it. setChecked,
 * also reached through setVariable with id 57, stores the value, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll, called once by the constructor, sets bit 0x4. executeBindings takes and
 * clears the bits under the lock, writes the check state when either bit is set, and installs the
 * listener only on the 0x4 pass.
 */
package app.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.sg.catalogue.R;

import callback.CheckedChangeListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public final class CheckBoxBinding2 extends CheckBoxBinding implements CheckedChangeListener.CheckedChangeHandler {
  public final CheckedChangeListener mCallback1;
  
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 before any
   * binding runs.
   */
  public long mDirtyFlags = -1L;
  
  public CheckBoxBinding2(View paramView, DataBindingComponent paramDataBindingComponent) {
    // Two slots: index 0 is the ConstraintLayout root, index 1 the checkbox handed to the
    // superclass.
    this(paramView, paramDataBindingComponent, mapBindings(paramDataBindingComponent, paramView, 2, null, null));
  }
  
  private CheckBoxBinding2(View paramView, DataBindingComponent paramDataBindingComponent, Object[] paramArrayOfObject) {
    super(paramDataBindingComponent, paramView, (AppCompatCheckBox)paramArrayOfObject[1]);
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
    // The layout tags mapBindings used to find the bound views are cleared once the views are
    // held.
    this.checkBox.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    // Id 1 is the value this handler receives back through the callback.
    this.mCallback1 = new CheckedChangeListener(this, 1);
    invalidateAll();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  @Override
  public final void setChecked(Boolean paramBoolean) {
    this.mChecked = paramBoolean;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(57);
    requestRebind();
  }
  
  @Override
  public final void executeBindings() {
    long l1;
    synchronized (this) {
      l1 = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    Boolean bool = this.mChecked;
    // Mask 0x5 covers a new Boolean (0x1) and the initial pass (0x4), so the first rebind sets the
    // state even if setChecked was never called.
    long l = l1 & 0x5L;
    boolean bool1 = false;
    if (l != 0L)
      bool1 = ViewDataBinding.safeUnbox(bool); 
    if (l != 0L)
      CompoundButtonBindingAdapter.setChecked(this.checkBox, bool1); 
    // Only the 0x4 pass attaches listeners, so later setChecked calls do not reinstall them.
    if ((l1 & 0x4L) != 0L)
      CompoundButtonBindingAdapter.setListeners(this.checkBox, this.mCallback1, null); 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 4L;
    } 
    requestRebind();
  }
  
  @Override
  public final void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean) {}

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (57 == variableId) {
      setChecked((Boolean) variable);
    } else {
      return false;
    }
    return true;
  }
}
