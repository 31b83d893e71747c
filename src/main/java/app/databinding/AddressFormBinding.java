package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.barcode.scan.BarcodeScanViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class AddressFormBinding extends ViewDataBinding {
    /**
     * Not a compile-time constant, because it is assigned in a static block.
     */
    public static final int NONE;
    public final TextView addressText;
    public final Button submitButton;
    public final ImageView scanIcon;
    public final TextView errorText;

    /**
     * These hold the last values given to the setters and may be null.
     */
    public BarcodeScanViewModel mAddress;
    public String mPostalCode;
    public String mPhoneNumber;

    static {
        NONE = 0;
    }

    public AddressFormBinding(Object _bindingComponent, View _root, Button submitButton, ImageView scanIcon,
            TextView addressText, TextView errorText) {
        super(_bindingComponent, _root, 0);
        this.addressText = addressText;
        this.submitButton = submitButton;
        this.scanIcon = scanIcon;
        this.errorText = errorText;
    }

    public abstract void setPostalCode(String PostalCode);

    public abstract void setPhoneNumber(String PhoneNumber);

    public abstract void setAddress(BarcodeScanViewModel Address);
}
