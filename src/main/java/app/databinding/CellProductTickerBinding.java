/*
 * Abstract binding for a ticker row with left and right image buttons around a title, plus four
 * variables: the ProductDetailViewModel2, the CmsTicker state, and checked and visible flags. Each
 * getter returns its public field as stored, the setters are abstract, and the binding tracks no
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import app.product.PdpBannerBusinessModel;
import app.productdetail.ProductDetailViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class CellProductTickerBinding extends ViewDataBinding {

    public final ImageButton leftButton;

    public final ImageButton rightButton;

    public final TextView titleText;

    public ProductDetailViewModel2 mViewModel;

    public ProductDetailViewModel2 getViewModel() {
        return mViewModel;
    }

    public PdpBannerBusinessModel.CmsTicker mState;

    public PdpBannerBusinessModel.CmsTicker getState() {
        return mState;
    }

    /**
     * getChecked returns null until setChecked runs, and unboxing that null to boolean throws
     * NullPointerException. mVisible behaves the same way.
     */
    public Boolean mChecked;

    public Boolean getChecked() {
        return mChecked;
    }

    public Boolean mVisible;

    public Boolean getVisible() {
        return mVisible;
    }

    public CellProductTickerBinding(Object obj, View view, ImageButton leftButton, ImageButton rightButton, TextView titleText) {
        super(obj, view, 0);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.titleText = titleText;
    }

    public abstract void setChecked(Boolean bool);

    public abstract void setVisible(Boolean bool);

    public abstract void setState(PdpBannerBusinessModel.CmsTicker cmsTicker);

    public abstract void setViewModel(ProductDetailViewModel2 productDetailViewModel2);
}
