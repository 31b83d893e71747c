/*
 * Abstract data-binding base for the fragment_storemode scan screen. It holds the scanner,
 * toolbar, status texts, product list and an included progress panel, plus a barcode view model
 * and a scan message as bindable variables. The concrete binding passes the views to the
 * constructor and implements setMessage and setBarcode, while inflate reaches that binding through
 * the data-binding layout lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.scan.PersonalCheckoutViewModel;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.dorritor.sg.catalogue.R;

public abstract class FragmentStoremodeBinding extends ViewDataBinding {

    public static final int NONE;

    static {
        NONE = 0;
    }

    /**
     * Read by getBarcode; this class never assigns it, so getBarcode returns null until something
     * else writes it.
     */
    public app.checkout.scan.PersonalCheckoutViewModel barcodeModel;

    public app.checkout.scan.PersonalCheckoutViewModel getBarcode() {
        return barcodeModel;
    }
    public java.lang.String scanMessage;

    public java.lang.String getMessage() {
        return scanMessage;
    }
    public final TextView statusText;
    public final ImageView closeButton;
    public final ImageView flashButton;
    public final DecoratedBarcodeView barcodeView;
    public final Toolbar toolbar;
    public final TextView hintText;
    public final TextView titleText;
    public final TextView secondaryText;
    public final RecyclerView scanProductsRecyclerView;
    public final ConstraintLayout scanLayout;
    /**
     * Binding of the included progress layout, so its loading flag is set through this child
     * binding rather than through a plain view.
     */
    public final ProgressBarBinding resultPanel;


    public abstract void setMessage(
            @Nullable java.lang.String message);

    public abstract void setBarcode(
            @Nullable app.checkout.scan.PersonalCheckoutViewModel barcode);

    /**
     * The parameter order differs from the field order, so callers must pass views in this order;
     * historyList lands in scanProductsRecyclerView.
     */
    public FragmentStoremodeBinding(Object _bindingComponent, View _root
            , Toolbar toolbar
            , DecoratedBarcodeView barcodeView
            , ImageView flashButton
            , ConstraintLayout scanLayout
            , TextView statusText
            , ProgressBarBinding resultPanel
            , TextView secondaryText
            , ImageView closeButton
            , RecyclerView historyList
            , TextView titleText
            , TextView hintText) {
        // Four tells ViewDataBinding how many observable local fields the subclass may register
        // for change tracking.
        super(_bindingComponent, _root, 4);
        this.toolbar = toolbar;
        this.barcodeView = barcodeView;
        this.flashButton = flashButton;
        this.scanLayout = scanLayout;
        this.statusText = statusText;
        this.resultPanel = resultPanel;
        this.secondaryText = secondaryText;
        this.closeButton = closeButton;
        this.scanProductsRecyclerView = historyList;
        this.titleText = titleText;
        this.hintText = hintText;


    }

    public static FragmentStoremodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // No binding component is passed, and the generic return of inflateInternal supplies the
        // cast to this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_storemode, root, attachToRoot, null);
    }
}
