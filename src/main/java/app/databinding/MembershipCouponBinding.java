/*
 * Binds a membership coupon screen: a barcode view, a progress bar shown or hidden by the view
 * model's brightened flag, message text taken from its label, and a tappable button container that
 * toggles brightness. Setters and two observable slots raise bits in dirtyFlags. executeBindings()
 * takes those bits under the lock and tests masks that join each source bit with 0x10 (new view
 * model) and 0x40 (full rebind). setBarcode() and refresh() have empty bodies, so the barcode view
 * receives only its name and the coupon id passed to setMessage().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import callback.ClickListener;
import app.coupon2.BrightenViewModel;

import com.dorritor.ja.catalogue.view.widget.BarcodeView;
import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

/**
 * Dirty bits: 0x1 brightened changed, 0x2 label changed, 0x4 message, 0x10 viewModel, 0x40 full
 * rebind from invalidateAll().
 */
public final class MembershipCouponBinding extends BarcodeBinding implements ClickListener.ClickHandler {
  public static final SparseIntArray VIEW_ID_MAP;
  static {
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.coupon_used, 5);
  }
  public final ClickListener callback;
  public String couponId;
  /**
   * Begins as all bits set; the constructor's invalidateAll() narrows it to 0x40.
   */
  public long dirtyFlags = -1;

  public MembershipCouponBinding(final View root, final DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_ID_MAP));
  }

  // Maps the views once and hands them to the base binding.
  private MembershipCouponBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, (LinearLayout) bindings[1],
        (Button) bindings[5],
        (BarcodeView) bindings[2],
        (ProgressBar) bindings[3], (TextView) bindings[4]);
    this.buttonContainer.setTag(null);
    ((ScrollView) bindings[0]).setTag(null);
    this.barcodeView.setTag(null);
    this.progressBar.setTag(null);
    this.messageView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The only click id; onClick does not read it and always toggles the view model.
    this.callback = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x40 alone passes every mask in executeBindings(), so it replaces any earlier bits.
      dirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId) {
      // localFieldId 0 is the slot used by updateRegistration(0, …) in executeBindings(); only fieldId 0 marks the binding dirty.
      case 0 : {
        ObservableBoolean viewModelBrightened = (ObservableBoolean) object;
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      }
      case 1 : {
        ObservableInt viewModelLabel = (ObservableInt) object;
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
      }
    }
    return false;
  }

  @Override
  public final void setBarcode(String barcode) {
  }

  @Override
  public final void refresh() {
  }

  @Override
  public final void setMessage(String message) {
    // The message is kept as couponId and, under bit 0x4, reaches the barcode view through
    // setCouponId(); it is not shown as text.
    this.couponId = message;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(88);
    requestRebind();
  }

  @Override
  public final void setViewModel(BrightenViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(163);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String couponId = this.couponId;
    app.coupon2.BrightenViewModel viewModel = this.mViewModel;
    ObservableBoolean viewModelBrightened = null;
    int viewModelBrightenedViewVISIBLEViewINVISIBLE = 0;
    boolean viewModelBrightenedGet = false;
    ObservableInt viewModelLabel = null;
    int viewModelLabelGet = 0;

    // 0x53 = 0x40 | 0x10 | 0x2 | 0x1, so only a full rebind, a new view model or a change to
    // either observable re-reads the view model; a setMessage() call alone (0x4) skips this block.
    if ((dirtyFlags & 0x53L) != 0) {


        if ((dirtyFlags & 0x51L) != 0) {

                // read viewModel.brightened
                viewModelBrightened = (viewModel != null) ? viewModel.getBrightened() : null;
            // Moves slot 0's listener to the current brightened flag; a null view model registers
            // null, so that slot stops reporting.
            updateRegistration(0, viewModelBrightened);


            if (viewModelBrightened != null) {
                // read viewModel.brightened.get()
                viewModelBrightenedGet = viewModelBrightened.get();
            }
            if((dirtyFlags & 0x51L) != 0) {
                if(viewModelBrightenedGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.brightened.get() ? View.VISIBLE : View.INVISIBLE
                viewModelBrightenedViewVISIBLEViewINVISIBLE = ((viewModelBrightenedGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x52L) != 0) {

                // read viewModel.label
                viewModelLabel = (viewModel != null) ? viewModel.getLabel() : null;
            // Slot 1 follows the label, so a new label value arrives in onFieldChange as
            // localFieldId 1 and sets 0x2.
            updateRegistration(1, viewModelLabel);


            if (viewModelLabel != null) {
                // read viewModel.label.get()
                viewModelLabelGet = viewModelLabel.get();
            }
        }
    }
    // Listener and barcode name are set only on a full rebind; the listener reads this.mViewModel
    // at click time anyway.
    if ((dirtyFlags & 0x40L) != 0) {
        // api target 1

        this.buttonContainer.setOnClickListener(callback);
        // The name depends on no variable, so it is set only on a full rebind.
        this.barcodeView.setName(this.barcodeView.getResources().getString(com.dorritor.sg.catalogue.R.string.text_membership_title_barcode));
    }
    if ((dirtyFlags & 0x44L) != 0) {
        // api target 1

        this.barcodeView.setCouponId(couponId);
    }
    // Brightened true gives VISIBLE; false or a null view model gives INVISIBLE, which keeps the
    // bar's space in the layout.
    if ((dirtyFlags & 0x51L) != 0) {
        // api target 1

        this.progressBar.setVisibility(viewModelBrightenedViewVISIBLEViewINVISIBLE);
    }
    // setText(int) resolves the label as a string resource id, not as a number to display.
    if ((dirtyFlags & 0x52L) != 0) {
        // api target 1

        this.messageView.setText(viewModelLabelGet);
    }
  }
  // Listener Stub Implementations
  // callback impls
  @Override
  public final void onClick(android.view.View callbackArg_0, int callbackArg_1) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    app.coupon2.BrightenViewModel viewModel = this.mViewModel;



    // A null view model makes taps on the button container do nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



        viewModel.toggle();
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 88 goes to setMessage and id 163 to setViewModel; any other id returns false.
    if (88 == variableId) {
      setMessage((String) variable);
    } else if (163 == variableId) {
      setViewModel((BrightenViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
