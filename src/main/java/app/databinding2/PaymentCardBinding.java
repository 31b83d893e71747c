/*
 * Binds a payment card layout whose only bound behaviour is a click listener on the root CardView.
 * invalidateAll sets bit 2, and executeBindings attaches the listener when that bit is set. The
 * listener is built with this class as its handler, whose onClick body is empty.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.dorritor.sg.catalogue.R;

import callback.ClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PaymentCardBinding extends PaymentCardBindingBase implements ClickListener.ClickHandler
{
  /**
   * Maps five card view ids to slots 1 to 5; slot 0 is the CardView root.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  public long mDirtyFlags = -1L;
  public final ClickListener clickCallback;

  static
  {
    VIEW_IDS.put(R.id.icon_kana, 1);
    VIEW_IDS.put(R.id.icon_en, 2);
    VIEW_IDS.put(R.id.card_brand, 3);
    VIEW_IDS.put(R.id.payment_qrcode, 4);
    VIEW_IDS.put(R.id.member_id, 5);
  }

  public PaymentCardBinding(View view, DataBindingComponent component)
  {
    this(view, component, ViewDataBinding.mapBindings(component, view, 6, null, VIEW_IDS));
  }

  private PaymentCardBinding(View view, DataBindingComponent component, Object[] bindings)
  {
    super(view, (CardView) bindings[0], component);
    this.cardView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    this.clickCallback = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }

  @Override
  public final void onClick(View paramView, int paramInt) {}

  @Override
  public final void executeBindings()
  {
    long l;
    synchronized (this)
    {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // Bit 2 is set only by invalidateAll, so the listener is attached on the first binding after
    // it and is not removed here.
    if ((l & 0x2L) != 0L) {
      this.cardView.setOnClickListener(this.clickCallback);
    }
  }

  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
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
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
