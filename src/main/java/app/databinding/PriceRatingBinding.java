/*
 * Base binding that only exposes a price view, two text views and a rating bar; it has no
 * variables and observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dorritor.ja.catalogue.view.widget.PriceView;

import androidx.databinding.ViewDataBinding;

public abstract class PriceRatingBinding extends ViewDataBinding {

    public final PriceView priceView;

    public final TextView primaryText;

    public final TextView secondaryText;

    public final RatingBar ratingBar;

    public PriceRatingBinding(Object component, View view, PriceView priceView, TextView primaryText, TextView secondaryText, RatingBar ratingBar) {
        super(component, view, 0);
        this.priceView = priceView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.ratingBar = ratingBar;
    }
}
