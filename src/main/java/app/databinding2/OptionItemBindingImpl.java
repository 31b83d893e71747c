/*
 * Applies the icon, label and enabled flag to an option row's image and text views. Each setter
 * stores its value and ORs its own bit (enabled 0x1, label 0x2, icon 0x4). It then notifies
 * property listeners and requests a rebind. executeBindings snapshots and clears the flags, then
 * updates only the views whose bit or the full-refresh bit 0x8 is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class OptionItemBindingImpl extends OptionItemBinding  {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      // The divider is located by id at index 3 but kept in no field.
      sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.option_divider, 3);
  }
  public long dirtyFlags = -1;
  public OptionItemBindingImpl(final View _root, DataBindingComponent bindingComponent) {
    this(_root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, _root, 4, null, sViewsWithIds));
  }

  private OptionItemBindingImpl(final View _root, DataBindingComponent bindingComponent, final Object[] bindings) {
    // Index 0 is the root ConstraintLayout, 1 the icon and 2 the label.
    super(_root, (ImageView) bindings[1], (TextView) bindings[2], bindingComponent);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.iconView.setTag(null);
    this.labelView.setTag(null);
    _root.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int mode) {
    return false;
  }

  @Override
  public void setEnabled(boolean enabled) {
    this.mEnabled = enabled;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(33);
    requestRebind();
  }

  @Override
  public void setIcon(android.graphics.drawable.Drawable icon) {
    this.mIcon = icon;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(51);
    requestRebind();
  }

  @Override
  public void setLabel(java.lang.String label) {
    this.mLabel = label;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(156);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot-and-clear under the lock, so setters called mid-pass schedule a new pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean enabled = this.mEnabled;
    java.lang.String label = this.mLabel;
    android.graphics.drawable.Drawable icon = this.mIcon;
    // 0xc = icon bit 0x4 + full refresh 0x8; likewise 0x9 covers enabled and 0xa covers label.
    if ((dirtyFlags & 0xcL) != 0) {
      this.iconView.setImageDrawable(icon);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // The flag changes only the label's enabled state; the icon view is not touched.
      this.labelView.setEnabled(enabled);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.labelView, label);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs; 0x8 is in every mask, so all three views refresh.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ids 33, 51 and 156 route to the setters; a value of the wrong type makes the cast throw.
    if (33 == variableId) {
      setEnabled((boolean) variable);
    } else if (51 == variableId) {
      setIcon((android.graphics.drawable.Drawable) variable);
    } else if (156 == variableId) {
      setLabel((java.lang.String) variable);
    } else {
      return false;
    }
    return true;
  }
}
