/*
 * Holds the image button of the home emergency cell, together with a product view model and a
 * size-guide banner that subclasses store through the abstract setters and callers read back
 * through the getters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import app.home.HomeViewModel2;
import app.catalogue.model.EmergencyData;
import app.catalogue.model.HeaderBanner;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import com.dorritor.sg.catalogue.R;

public abstract class ButtonBinding extends ViewDataBinding {

    public final ImageButton button;

    public HomeViewModel2 mProduct;

    public HomeViewModel2 getProduct() {
        return mProduct;
    }

    public HeaderBanner mSizeGuide;

    public HeaderBanner getSizeGuide() {
        return mSizeGuide;
    }

    public ButtonBinding(Object obj, View view, ImageButton imageButton) {
        super(obj, view, 0);
        this.button = imageButton;
    }

    public abstract void setProduct(HomeViewModel2 homeViewModel);

    public abstract void setSizeGuide(HeaderBanner headerBanner);

    /**
     * Unlike the other two setters, setState has no backing field or getter declared here.
     */
    public abstract void setState(EmergencyData emergencyData);

    /**
     * Inflates the emergency cell with no parent and without attaching it, so the caller must add
     * the returned binding's root to a view hierarchy itself.
     */
    public static ButtonBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_home_emergency, null, false, null);
    }
}
