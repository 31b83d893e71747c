/*
 * Binds a check-in panel to a BarcodeScanViewModel, a postal code and a phone number, and turns
 * two button clicks into events on that model. Each setter stores its value, sets its own dirty
 * bit and requests a rebind. executeBindings takes a snapshot of the bits under the lock and
 * writes only the views whose bits are set. Clicks go through two ClickListener objects, and their
 * callback ids choose the branch in onClick, which reads the fields when the click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorritor.sg.catalogue.R;

import callback.ClickListener;
import kotlin.Pair;
import app.barcode.scan.BarcodeScanViewModel;

public final class CheckInBinding extends AddressFormBinding implements ClickListener.ClickHandler {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with all bits set, so the binding is pending until invalidateAll sets the value to 8.
   */
  public long mDirtyFlags = -1L;

  /**
   * Has callback id 2; executeBindings attaches it to closeButton.
   */
  public final ClickListener checkInListener;

  /**
   * Has callback id 1; executeBindings attaches it to closeButton1.
   */
  public final ClickListener closeListener;

  static {
    // Slots 5 and 6 are found by id only, while slots 0 to 4 are views that mapBindings finds by
    // their binding tags.
    sViewsWithIds.put(R.id.store_icon, 5);
    sViewsWithIds.put(R.id.checkin_description, 6);
  }

  public CheckInBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private CheckInBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (Button) bindings[4], (ImageView) bindings[1], (TextView) bindings[3],
        (TextView) bindings[2]);
    this.closeButton.setTag(null);
    this.closeButton1.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.storeName.setTag(null);
    this.storeName2.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Both listeners must exist before invalidateAll, because the rebind it requests is what
    // attaches them to the buttons.
    checkInListener = new ClickListener(this, 2);
    closeListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 3 alone stands for a full refresh, and both view masks test it, so the listeners,
        // the welcome text and storeName are all written.
        mDirtyFlags = 8L;
    }
    requestRebind();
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
  public final void setPostalCode(String PostalCode) {
    this.mPostalCode = PostalCode;
    synchronized(this) {
      // No view mask includes bit 0, so a postal-code change alone writes no view; the value is
      // only read at click time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(145);
    super.requestRebind();
  }
  @Override
  public final void setAddress(BarcodeScanViewModel Address) {
    this.mAddress = Address;
    synchronized(this) {
      // Bit 1 is outside both masks; the model is used only inside onClick.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(163);
    super.requestRebind();
  }
  @Override
  public final void setPhoneNumber(String PhoneNumber) {
    this.mPhoneNumber = PhoneNumber;
    synchronized(this) {
      // Bit 2 falls in mask 0xc, so the next pass writes the phone number into storeName.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(148);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void onClick(View source, int callbackId) {
    switch(callbackId) {
      case 2: {
        // localize variables for thread safety
        String postalCode = mPostalCode;
        BarcodeScanViewModel address = mAddress;
        String phoneNumber = mPhoneNumber;


        boolean value = false;

        // A null model makes the click do nothing.
        value = (address) != (null);

        boolean recurse = false;

        recurse = value;

        if (recurse) {
          // The pair holds the postal code first and the phone number second, and either one may
          // be null.
          Pair<String, String> store = new Pair<>(postalCode, phoneNumber);
          address.getStoreInfoSubject().onNext(store);
          // Logs the check-in with the postal code as its label argument; the other optional
          // arguments are null.
          address.firebaseAnalyticsManager.sendUaEvent("personal_check_out", "check_in_store", postalCode,
              null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        BarcodeScanViewModel address = mAddress;


        boolean value = false;

        value = (address) != (null);

        boolean recurse = false;

        recurse = value;

        if (recurse) {
          // Emits the shared singleton instance as a bare signal.
          address.getDoneSignal().onNext(app.config2.SingletonHolder.Companion.getINSTANCE());
        }
        break;
      }
    }
  }

  @Override
  public final void executeBindings() {
    // The swap happens under the lock, so a setter called during this pass sets fresh bits and
    // schedules another rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    final String phoneNumberStoreName = mPhoneNumber;

    // Only invalidateAll sets bit 3, so the listeners and the formatted welcome text are set once
    // per full refresh; the second string fills the format's placeholder.
    if ((dirtyFlags & 0x8L) != 0) {
        this.closeButton.setOnClickListener(checkInListener);
        this.closeButton1.setOnClickListener(closeListener);
        TextViewBindingAdapter.setText(this.storeName2,
            String.format(this.storeName2.getResources().getString(R.string.format_pco_welcome_storemode),
                this.storeName2.getResources().getString(R.string.text_app_welcome_in_store_mode)));
    }
    // Mask 0xc is the phoneNumber bit (0x4) plus the full-refresh bit (0x8); the text written is
    // the phone number.
    if ((dirtyFlags & 0xcL) != 0) {
        TextViewBindingAdapter.setText(this.storeName, phoneNumberStoreName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): postalCode
      flag 1 (0x2L): address
      flag 2 (0x4L): phoneNumber
      flag 3 (0x8L): invalidate all
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other id returns false; a value of the wrong type fails the cast with
    // ClassCastException.
    if (145 == variableId) {
      setPostalCode((String) variable);
    } else if (163 == variableId) {
      setAddress((BarcodeScanViewModel) variable);
    } else if (148 == variableId) {
      setPhoneNumber((String) variable);
    } else {
      return false;
    }
    return true;
  }
}
