/*
 * Maps a product row of image, name and price views and hands the image and name to
 * IconTitleBinding. No variables are bound, so executeBindings only clears the full-pass bit 0x1
 * that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ProductPriceBinding2
  extends IconTitleBinding
{
  /**
   * Holds slots 1 to 3 of the found-view array; slot 0 is the root ConstraintLayout, hence the
   * array size of 4.
   */
  public static final SparseIntArray viewIdsMap = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    viewIdsMap.put(R.id.productImage, 1);
    viewIdsMap.put(R.id.name_textView, 2);
    viewIdsMap.put(R.id.priceView, 3);
  }
  
  public ProductPriceBinding2(View paramView, DataBindingComponent paramComponent)
  {
    this(paramView, paramComponent, ViewDataBinding.mapBindings(paramComponent, paramView, 4, null, viewIdsMap));
  }
  
  // Receives the views mapped once by the public constructor.
  private ProductPriceBinding2(View paramView, DataBindingComponent paramComponent, Object[] bindings)
  {
    // Slot 2 (name) and slot 1 (image) go up in the superclass's parameter order; the price view
    // in slot 3 is found but not kept.
    super(paramComponent, paramView, (TextView)bindings[2], (ImageView)bindings[1]);
    ((ConstraintLayout)bindings[0]).setTag(null);
    paramView.setTag(R.id.dataBinding, this);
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
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every id without storing anything.
    return true;
  }
}
