/*
 * Binds a row made of a label with a start icon, a switch and two dividers. Each setter stores its
 * value, sets one dirty bit and requests a rebind. executeBindings then applies only the values
 * whose bits are set, passing the switch and divider visibility through
 * ViewBindingsKt.animateVisibility. No observables are registered, so changes arrive only through
 * the setters.
 */
package app.databinding2;

import app.ui.ViewBindingsKt;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import callback.ClickListener;
import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class SwitchRowBinding extends AbstractSwitchRowBinding {
  /**
   * The second divider, in slot 3; the inherited divider is slot 4. The two are given opposite
   * states of the checked flag.
   */
  public final View dividerView;
  
  /**
   * Bits: 0x1 icon, 0x2 selected, 0x4 checked, 0x8 text, 0x10 collapsed, 0x20 click listener, 0x40
   * full rebind.
   */
  public long dirtyFlags = -1L;
  
  public SwitchRowBinding(View paramView, DataBindingComponent paramDataBindingComponent) {
    // Slots: 0 root, 1 label, 2 switch, 3 and 4 dividers.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 5, null, null));
  }
  
  private SwitchRowBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    super(paramDataBindingComponent, paramView, (SwitchCompat)paramArrayOfObject[2], (View)paramArrayOfObject[4], (TextView)paramArrayOfObject[1]);
    this.switchView.setTag(null);
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
    this.dividerView = (View)paramArrayOfObject[3];
    this.dividerView.setTag(null);
    this.divider.setTag(null);
    this.labelView.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    // All values are read once here, so every block below uses the same snapshot.
    Drawable drawable = this.mIcon;
    boolean isSelected = this.mSelected;
    boolean isChecked = this.checked;
    String label = this.mText;
    boolean isCollapsed = this.collapsed;
    View.OnClickListener listener = this.mClickListener;
    // Each mask pairs one value's bit with 0x40, so a full rebind applies every value.
    long iconDirty = 0x41L & l;
    long selectedDirty = 0x42L & l;
    long checkedDirty = 0x44L & l;
    // Example: after setExpanded, checked is true, so dividerView gets false and divider true. On
    // a full rebind before that, dividerView gets true and divider false.
    boolean notChecked = checkedDirty != 0L ? !isChecked : false;
    long textDirty = l & 0x48L;
    long collapsedDirty = l & 0x50L;
    long listenerDirty = l & 0x60L;
    // The label is made clickable only when a listener is present; a null listener gives false.
    boolean clickable = listenerDirty != 0L && listener != null;
    if (selectedDirty != 0L)
      CompoundButtonBindingAdapter.setChecked(this.switchView, isSelected); 
    if (collapsedDirty != 0L)
      ViewBindingsKt.animateVisibility(this.switchView, isCollapsed, null, null); 
    if (checkedDirty != 0L) {
      ViewBindingsKt.animateVisibility(this.dividerView, notChecked, null, null);
      ViewBindingsKt.animateVisibility(this.divider, isChecked, null, null);
    } 
    if (iconDirty != 0L) {
      TextView textView = this.labelView;
      // setCompoundDrawablesRelative uses the drawable's own bounds, so they are set to its
      // intrinsic size first; a null icon clears the start slot.
      if (drawable != null)
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()); 
      // Replace only the start drawable and keep the other three.
      Drawable[] compoundDrawablesRelative = textView.getCompoundDrawablesRelative();
      textView.setCompoundDrawablesRelative(drawable, compoundDrawablesRelative[1], compoundDrawablesRelative[2],
          compoundDrawablesRelative[3]);
    } 
    if (textDirty != 0L)
      TextViewBindingAdapter.setText(this.labelView, label); 
    if (listenerDirty != 0L)
      ViewBindingAdapter.setOnClick(this.labelView, listener, clickable); 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 64L;
    } 
    requestRebind();
  }
  
  @Override
  public final void setClickListener(ClickListener paramClickHandler) {
    this.mClickListener = (View.OnClickListener)paramClickHandler;
    synchronized (this) {
      this.dirtyFlags |= 0x20L;
    } 
    notifyPropertyChanged(96);
    requestRebind();
  }
  
  @Override
  public final void setCollapsed() {
    // Only sets the flag to true; bit 0x10 makes the next pass apply it to the switch.
    this.collapsed = true;
    synchronized (this) {
      this.dirtyFlags |= 0x10L;
    } 
    notifyPropertyChanged(139);
    requestRebind();
  }
  
  @Override
  public final void setExpanded() {
    // Sets the checked flag and marks bit 0x4, which drives both dividers.
    this.checked = true;
    synchronized (this) {
      this.dirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(138);
    requestRebind();
  }
  
  @Override
  public final void setIcon(Drawable paramDrawable) {
    this.mIcon = paramDrawable;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(51);
    requestRebind();
  }
  
  @Override
  public final void setSelected(boolean paramBoolean) {
    this.mSelected = paramBoolean;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(153);
    requestRebind();
  }
  
  @Override
  public final void setText(String paramString) {
    this.mText = paramString;
    synchronized (this) {
      this.dirtyFlags |= 0x8L;
    } 
    notifyPropertyChanged(156);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ids 138 and 139 belong to setExpanded and setCollapsed, which take no value, so they are not
    // handled here.
    if (96 == variableId) {
      setClickListener((ClickListener) variable);
    } else if (51 == variableId) {
      setIcon((Drawable) variable);
    } else if (153 == variableId) {
      setSelected((boolean) variable);
    } else if (156 == variableId) {
      setText((String) variable);
    } else {
      return false;
    }
    return true;
  }
}
