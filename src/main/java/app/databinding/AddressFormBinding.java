/*
 * Abstract data-binding base for a layout with two text views, a button and an image view, plus
 * three bound variables: an address view model, a postal code and a phone number. The constructor
 * keeps the view references and gives ViewDataBinding zero observable-field slots. A concrete
 * subclass must supply the three setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.barcode.scan.BarcodeScanViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class AddressFormBinding extends ViewDataBinding {
    public static final int NONE;
    public final TextView storeName;
    public final Button closeButton;
    public final ImageView closeButton1;
    public final TextView storeName2;

    public BarcodeScanViewModel mAddress;
    public String mPostalCode;
    public String mPhoneNumber;

    static {
        NONE = 0;
    }

    /**
     * Arguments come as the two close views first and then the two store-name views, which is not
     * the order the fields are declared in.
     */
    public AddressFormBinding(Object _bindingComponent, View _root, Button closeButton, ImageView closeButton1,
            TextView storeName, TextView storeName2) {
        super(_bindingComponent, _root, 0);
        this.storeName = storeName;
        this.closeButton = closeButton;
        this.closeButton1 = closeButton1;
        this.storeName2 = storeName2;
    }

    public abstract void setPostalCode(String PostalCode);

    public abstract void setPhoneNumber(String PhoneNumber);

    public abstract void setAddress(BarcodeScanViewModel Address);
}
