/*
 * Holds the views of a similar-products section: a title, a subtitle and a horizontally scrolling
 * product strip, for subclasses that bind data into them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.dorritor.ja.catalogue.view.widget.SimilarProductHorizontalScrollView;

import androidx.databinding.ViewDataBinding;

public abstract class SimilarProductsBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    public final TextView titleText;
    public final SimilarProductHorizontalScrollView similarProductsScroll;
    public final TextView subtitleText;

    public SimilarProductsBinding(Object bindingComponent, View root
        , TextView titleText, SimilarProductHorizontalScrollView similarProductsScroll
        , TextView subtitleText
    ) {
        // Reserves no observable slots for field registrations.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.similarProductsScroll = similarProductsScroll;
        this.subtitleText = subtitleText;
    }
}
