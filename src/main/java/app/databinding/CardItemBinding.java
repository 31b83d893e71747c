/*
 * Abstract data-binding holder for a card row with a check box, title, subtitle, image and price.
 * Each row takes two variables: a BarcodeScanViewModel in mDetailViewModel and a
 * BarcodeHistoryItem in mItemViewModel. Subclasses implement the two setters and the rebind that
 * fills the card's views from them; the getters return whatever was last set, or null before any
 * set.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.barcode.scan.BarcodeHistoryItem;
import app.barcode.scan.BarcodeScanViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {

    public final CardView cardView;

    public final CheckBox checkBox;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ImageView imageView;

    public final TextView priceText;

    public BarcodeScanViewModel mDetailViewModel;

    public BarcodeScanViewModel getDetailViewModel() {
        return mDetailViewModel;
    }

    public BarcodeHistoryItem mItemViewModel;

    public BarcodeHistoryItem getItemViewModel() {
        return mItemViewModel;
    }

    public CardItemBinding(Object _bindingComponent, View _root, CardView cardView, CheckBox checkBox, TextView titleText, TextView subtitleText, ImageView imageView, TextView priceText) {
        // Reserves no observable-field slots, so the views are refreshed only by rebinds that
        // follow the setters.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.imageView = imageView;
        this.priceText = priceText;
    }

    public abstract void setDetailViewModel(BarcodeScanViewModel detailViewModel);

    public abstract void setItemViewModel(BarcodeHistoryItem itemViewModel);

}
