/*
 * Builds the binding for an order summary layout by finding its views once and handing five of
 * them to TitleItemBinding. After construction the dirty flags hold only the full-pass bit 0x2,
 * which executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.sg.catalogue.R;

import ui.CartFooterViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps the order summary views but binds no data. executeBindings() only clears the flags, A() ignores change
 * reports, and setItem discards its argument.
 */
public final class OrderSummaryBinding
  extends TitleItemBinding
{
  /**
   * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root
   * LinearLayout, so the ids start at 1 and need an array of 10.
   */
  public static final SparseIntArray viewIdsMap = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    viewIdsMap.put(R.id.apply_coupon, 1);
    viewIdsMap.put(R.id.order_details, 2);
    viewIdsMap.put(R.id.total_price, 3);
    viewIdsMap.put(R.id.product_total_label, 4);
    viewIdsMap.put(R.id.product_total, 5);
    viewIdsMap.put(R.id.shipping_cost, 6);
    viewIdsMap.put(R.id.shipping_cost_label, 7);
    viewIdsMap.put(R.id.consumption_tax, 8);
    viewIdsMap.put(R.id.consumption_tax_label, 9);
  }
  
  public OrderSummaryBinding(View paramView, DataBindingComponent paramComponent)
  {
    this(paramView, paramComponent, ViewDataBinding.mapBindings(paramComponent, paramView, 10, null, viewIdsMap));
  }
  
  // Receives the views mapped once by the public constructor.
  private OrderSummaryBinding(View paramView, DataBindingComponent paramComponent, Object[] bindings)
  {
    // Slots 1, 8, 2, 6 and 3 go to the superclass in its parameter order; slots 4, 5, 7 and 9 are
    // located but not kept here.
    super(paramComponent, paramView, (TextView)bindings[1], (ConstraintLayout)bindings[8], (TextView)bindings[2], (ConstraintLayout)bindings[6], (ConstraintLayout)bindings[3]);
    ((LinearLayout)bindings[0]).setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    // Marks the binding dirty so the first pass is scheduled; hasPendingBindings reports true
    // until executeBindings runs.
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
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
    return false;
  }
  
  @Override
  public final void setItem(CartFooterViewModel paramItem) {}

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every id is reported as accepted, though nothing is stored.
    return true;
  }
}
