/*
 * Binds a status cell. The item view's background colour and the text view's colour, text and
 * gravity follow the checked, count, visible and highlighted variables. Each setter ORs one dirty
 * bit (visible 0x1, count 0x2, highlighted 0x4, checked 0x8), and invalidateAll sets 0x10, which
 * every mask in executeBindings includes. executeBindings computes values only for the masks that
 * match, records the branch it took in higher local bits, and then sets only the affected view
 * properties.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorritor.sg.catalogue.R;

public final class StatusBinding2 extends CellStatusBarNotchBinding {

  /**
   * All bits are set until the constructor's invalidateAll() narrows the value to 16.
   */
  public long mDirtyFlags = -1L;

  public StatusBinding2(View root, DataBindingComponent bindingComponent) {
    // There are three slots: 0 is the ConstraintLayout root, 1 the item view and 2 the text view,
    // both passed to the superclass.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private StatusBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(root, (View) bindings[1], (TextView) bindings[2], bindingComponent);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.itemView.setTag(null);
    this.textView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Marks everything dirty so the first executeBindings() fills the colours, text and gravity.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x10 matches the 0x15, 0x12 and 0x18 masks, so all view properties are rebound.
        mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setChecked(Boolean checked) {
        this.mChecked = checked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        requestRebind();
  }

  @Override
  public final void setVisible(Boolean visible) {
        this.mVisible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        requestRebind();
  }

  @Override
  public final void setHighlighted(Boolean highlighted) {
        this.mHighlighted = highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        requestRebind();
  }

  @Override
  public final void setCount(Integer count) {
        this.mCount = count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        java.lang.Boolean visible = this.mVisible;
        java.lang.Integer count = this.mCount;
        java.lang.Boolean highlighted = this.mHighlighted;
        java.lang.Boolean checked = this.mChecked;
        boolean androidParseBooleanVisible = false;
        int countValue = 0;
        int androidParseBooleanCheckedIntColorStatusBar = 0;
        int androidParseBooleanCheckedIntColorTextJpPrimaryBlackIntColorTertiaryGray350 = 0;
        int androidParseBooleanHighlightedIntGravity = 0;
        int textViewGravity = 0;

        // Visibility and highlight share mask 0x15 because the gravity depends on both. A null
        // visible unboxes to false.
        if((dirtyFlags & 0x15L) != 0) {
                androidParseBooleanVisible = ViewDataBinding.safeUnbox(visible);
                if((dirtyFlags & 0x15L) != 0) {
                        if(androidParseBooleanVisible) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                // Bit 0x80 records the not-visible branch and is the only branch
                                // bit tested later; it gates the highlight read below.
                                dirtyFlags |= 0x80L;
                        }
                }
        }
        if((dirtyFlags & 0x12L) != 0) {
                // A null count unboxes to 0.
                countValue = ViewDataBinding.safeUnbox(count);
        }
        if((dirtyFlags & 0x18L) != 0) {
                boolean androidParseBooleanChecked = ViewDataBinding.safeUnbox(checked);
                if((dirtyFlags & 0x18L) != 0) {
                        if(androidParseBooleanChecked) {
                                dirtyFlags |= 0x40L | 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x20L | 0x200L;
                        }
                }
                // A null checked unboxes to false and picks the disabled colours. Example:
                // setChecked(true) sets 0x8, and 0x8 & 0x18 is nonzero, so the status_bar
                // background and primary_black text colours are resolved here and applied below.
                androidParseBooleanCheckedIntColorStatusBar = ViewDataBinding.getColorFromResource(itemView, androidParseBooleanChecked ? R.color.status_bar : R.color.status_bar_disabled);
                androidParseBooleanCheckedIntColorTextJpPrimaryBlackIntColorTertiaryGray350 = ViewDataBinding.getColorFromResource(textView, androidParseBooleanChecked ? R.color.primary_black : R.color.tertiary_gray_350);
        }
        // the highlight only decides the gravity when the item is not visible
        if((dirtyFlags & 0x80L) != 0) {
                boolean androidParseBooleanHighlighted = ViewDataBinding.safeUnbox(highlighted);
                if((dirtyFlags & 0x80L) != 0) {
                        if(androidParseBooleanHighlighted) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                }
                // Example: with visible false and highlighted true the gravity is END; with
                // highlighted false or null it is CENTER.
                androidParseBooleanHighlightedIntGravity = androidParseBooleanHighlighted ? Gravity.END : Gravity.CENTER;
        }
        if((dirtyFlags & 0x15L) != 0) {
                // A visible cell always uses START. Otherwise the value comes from the 0x80 block
                // above, which has always run by this point, because a false visible under mask
                // 0x15 sets 0x80.
                textViewGravity = androidParseBooleanVisible ? Gravity.START : androidParseBooleanHighlightedIntGravity;
        }

        if((dirtyFlags & 0x18L) != 0) {
        // A new ColorDrawable is built each time the checked state is rebound.
        this.itemView.setBackground(new ColorDrawable(androidParseBooleanCheckedIntColorStatusBar));
        this.textView.setTextColor(androidParseBooleanCheckedIntColorTextJpPrimaryBlackIntColorTertiaryGray350);
        }
        if((dirtyFlags & 0x12L) != 0) {
        this.textView.setText(countValue);
        }
        if((dirtyFlags & 0x15L) != 0) {
        this.textView.setGravity(textViewGravity);
        }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The ids here (56 checked, 61 visible, 65 highlighted, 79 count) must match those the setters
    // notify; any other id returns false.
    if (56 == variableId) {
      setChecked((Boolean) variable);
    } else if (61 == variableId) {
      setVisible((Boolean) variable);
    } else if (65 == variableId) {
      setHighlighted((Boolean) variable);
    } else if (79 == variableId) {
      setCount((Integer) variable);
    } else {
      return false;
    }
    return true;
  }
}
