/*
 * Binds a payment card description screen. It calls PaymentCardFragment.setQrImage on the icon
 * view and setFormattedBarcode on the description view. It has one observable slot, local id 0,
 * whose whole-object change sets dirty bit 0x1. The root layout, icon and description fill
 * mapBindings slots 0 to 2, VIEW_ID_INDEX adds two more views by id, and invalidateAll sets bit
 * 0x10 to request a full pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.quamenix.selnolin.screens.paycard.PaymentCardFragment;
import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public final class PaymentCardDescriptionBinding extends CardDescriptionBaseBinding {
  /**
   * Maps the description_text and close_button ids to slots 3 and 4, so mapBindings fills those
   * slots by view id.
   */
  public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
  
  public long dirtyFlags = -1L;
  
  static {
    VIEW_ID_INDEX.put(R.id.description_text, 3);
    VIEW_ID_INDEX.put(R.id.close_button, 4);
  }
  
  public PaymentCardDescriptionBinding(View paramView, DataBindingComponent paramDataBindingComponent) {
    // Five slots: 0 to 2 for the bound views, 3 and 4 from VIEW_ID_INDEX.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 5, null, VIEW_ID_INDEX));
  }
  
  private PaymentCardDescriptionBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    super(paramDataBindingComponent, paramView, (ImageView)paramArrayOfObject[1], (TextView)paramArrayOfObject[2], (ConstraintLayout)paramArrayOfObject[0]);
    Button button = (Button)paramArrayOfObject[4];
    TextView textView = (TextView)paramArrayOfObject[3];
    this.iconView.setTag(null);
    this.descriptionView.setTag(null);
    this.rootLayout.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    if (paramInt1 != 0)
      return false; 
    ObservableField observableField = (ObservableField)paramObject;
    // Field id 0 is the whole-object change that ObservableField sends on set; any other property
    // id is ignored and returns false.
    if (paramInt2 == 0)
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        return true;
      }  
    return false;
  }
  
  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    long imageDirty = 0x1FL & l;
    if (imageDirty != 0L)
      updateRegistration(0, (androidx.databinding.Observable) null); 
    if (imageDirty != 0L) {
      PaymentCardFragment.setQrImage(this.iconView, null);
      throw null;
    } 
    // Mask 0x15 covers bits 0x1, 0x4 and 0x10, so a full pass or a change in the observed field
    // reaches the description.
    if ((l & 0x15L) != 0L)
      PaymentCardFragment.setFormattedBarcode(this.descriptionView, null); 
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
      // Bit 0x10 stands for a full rebind and falls inside both masks in executeBindings.
      this.dirtyFlags = 16L;
    } 
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
