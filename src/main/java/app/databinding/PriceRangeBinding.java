/*
 * Shows the formatted lower and upper bounds of a price range in two labels. Each setter stores
 * its value, sets its own dirty bit (min 0x1, selected range 0x2, max 0x4; invalidateAll uses 0x8)
 * and asks for a rebind. executeBindings then updates only the labels whose inputs changed,
 * formatting each price for the selected region. A minimum equal to Float.MAX_VALUE is shown as a
 * fixed string resource instead of a number.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quamenix.design.widget.rangeview.SimpleRangeView;
import com.dorritor.sg.catalogue.R;

import app.banner.ProductAggregations2;
import app.config2.CountryCode;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PriceRangeBinding extends RangeViewBinding {
  /**
   * The divider and the range bar, found by id, go to slots 3 and 4 of the five-slot bindings
   * array; slots 0 to 2 are the tagged root and the two labels.
   */
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.divider, 3);
    VIEW_IDS.put(R.id.price_rangeBar, 4);
  }
  public long mDirtyFlags = -1L;

  public PriceRangeBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
  }

  private PriceRangeBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (SimpleRangeView) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
    ((RelativeLayout) bindings[0]).setTag(null);
    this.minLabel.setTag(null);
    this.maxLabel.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so there is never a field change to react to.
    return false;
  }
  @Override
  public final void setMinOption(ProductAggregations2.Price2 MinOption) {
    this.mMinOption = MinOption;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(87);
    requestRebind();
  }
  @Override
  public final void setMaxOption(ProductAggregations2.Price2 MaxOption) {
    this.mMaxOption = MaxOption;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(91);
    requestRebind();
  }
  @Override
  public final void setSelectedRange(CountryCode SelectedRange) {
    this.mSelectedRange = SelectedRange;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(122);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are read once into locals after the flags are taken, so the whole pass uses one
    // snapshot.
    ProductAggregations2.Price2 minOption = this.mMinOption;
    CountryCode selectedRange = this.mSelectedRange;
    ProductAggregations2.Price2 maxOption = this.mMaxOption;
    String maxOptionFormattedValueSelectedRange = null;
    // true when the value means "no upper limit"
    boolean minOptionValueEquals = false;
    String minOptionValueEqualsMinOptionGetFormattedValueSelectedRangeMinLabelAndroidStringTextAppPriceMax = null;
    String minOptionGetFormattedValueSelectedRange = null;

    // 0xb covers min, selected range and full rebind, the inputs of the min label. For example,
    // setMaxOption alone sets 0x4, skips this block and leaves minLabel untouched.
    if ((dirtyFlags & 0xbL) != 0) {
      // A null minOption counts as 0f, so it takes the formatted branch; because formatting also
      // needs a non-null minOption, the label text becomes null.
      minOptionValueEquals = ((minOption != null) ? minOption.getValue() : 0f) == Float.MAX_VALUE;
      if ((dirtyFlags & 0xbL) != 0) {
        if (minOptionValueEquals) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
    }
    // 0xe covers selected range, max and full rebind; a null maxOption leaves the max label text
    // null.
    if ((dirtyFlags & 0xeL) != 0 && maxOption != null) {
      maxOptionFormattedValueSelectedRange = maxOption.formatForRegion(selectedRange);
    }
    // Formatting is skipped when 0x10 is unset, that is, when the minimum is Float.MAX_VALUE and
    // the resource string is shown instead.
    if ((dirtyFlags & 0x10L) != 0 && minOption != null) {
      minOptionGetFormattedValueSelectedRange = minOption.formatForRegion(selectedRange);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      minOptionValueEqualsMinOptionGetFormattedValueSelectedRangeMinLabelAndroidStringTextAppPriceMax = minOptionValueEquals
          ? this.minLabel.getResources().getString(R.string.text_app_price_max)
          : minOptionGetFormattedValueSelectedRange;
    }
    if ((dirtyFlags & 0xbL) != 0) {
      TextViewBindingAdapter.setText(this.minLabel, minOptionValueEqualsMinOptionGetFormattedValueSelectedRangeMinLabelAndroidStringTextAppPriceMax);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      TextViewBindingAdapter.setText(this.maxLabel, maxOptionFormattedValueSelectedRange);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ids 87, 91 and 122 map to the three setters; any other id returns false.
    if (87 == variableId) {
      setMinOption((ProductAggregations2.Price2) variable);
    } else if (91 == variableId) {
      setMaxOption((ProductAggregations2.Price2) variable);
    } else if (122 == variableId) {
      setSelectedRange((CountryCode) variable);
    } else {
      return false;
    }
    return true;
  }
}
