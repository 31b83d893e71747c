/*
 * Holds the barcode card's views for its binding subclasses, with three constructors that each
 * fill a different set of fields. Every constructor passes 0 observed fields to ViewDataBinding.
 * Every constructor assigns brightnessView and barcodeView, the two final fields, and leaves the
 * other fields null when it does not take them.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.ui.PlayerView;

import androidx.databinding.ViewDataBinding;

public abstract class BarcodeCardBindingBase extends ViewDataBinding {

    /**
     * Takes a guideline as the card view and stores an extra image view in the viewModel field.
     */
    public BarcodeCardBindingBase(Object bindingComponent, View root, ImageView brightnessView,
                                  View barcodeNumberView,
                                  ImageView barcodeView,
                                  Guideline cardView,
                                  ImageView iconKanaView, ImageView iconEnView,
                                  ImageView viewModel) {
        super(bindingComponent, root, 0);
        this.brightnessView = brightnessView;
        this.barcodeNumberView = barcodeNumberView;
        this.barcodeView = barcodeView;
        this.cardView = cardView;
        this.iconKanaView = iconKanaView;
        this.iconEnView = iconEnView;
        this.viewModel = viewModel;
    }

    /**
     * Sets only the brightness and barcode fields. The barcode parameter can be a player view
     * because the field is typed as View.
     */
    public BarcodeCardBindingBase(Object bindingComponent, View root, ImageView brightness,
                                  PlayerView barcode) {
        super(bindingComponent, root, 0);
        this.brightnessView = brightness;
        this.barcodeView = barcode;
    }

    /**
     * BarcodeBinding uses this constructor, which takes the root first and the component last.
     */
    public BarcodeCardBindingBase(View root, ImageView brightness, ImageView barcodeView,
                                  ImageView iconKanaView,
                                  ImageView iconEnView, TextView barcodeNumberView,
                                  CardView cardView, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.brightnessView = brightness;
        this.barcodeNumberView = barcodeNumberView;
        this.barcodeView = barcodeView;
        this.cardView = cardView;
        this.iconKanaView = iconKanaView;
        this.iconEnView = iconEnView;
    }

    public final ImageView brightnessView;
    public View barcodeNumberView;
    public final View barcodeView;
    public View cardView;
    public ImageView iconKanaView;
    public ImageView iconEnView;
    public ImageView viewModel;
}
