/*
 * Abstract base for a layout binding that pairs a SimpleRangeView with min and max labels and
 * holds three variables: a minimum and a maximum Price2 option and a CountryCode selected range.
 * The 0 passed to super reserves no observable slots, and subclasses implement the three setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.banner.ProductAggregations2;
import app.config2.CountryCode;

import com.quamenix.design.widget.rangeview.SimpleRangeView;
import androidx.databinding.ViewDataBinding;

public abstract class RangeViewBinding extends ViewDataBinding {

    public final SimpleRangeView rangeView;

    public final TextView minLabel;

    public final TextView maxLabel;

    public ProductAggregations2.Price2 mMinOption;

    public ProductAggregations2.Price2 mMaxOption;

    public CountryCode mSelectedRange;

    public RangeViewBinding(Object _bindingComponent, View _root,
                            SimpleRangeView rangeView, TextView minLabel, TextView maxLabel) {
        super(_bindingComponent, _root, 0);
        this.rangeView = rangeView;
        this.minLabel = minLabel;
        this.maxLabel = maxLabel;
    }

    public abstract void setSelectedRange(CountryCode selectedRange);

    public abstract void setMaxOption(ProductAggregations2.Price2 maxOption);

    public abstract void setMinOption(ProductAggregations2.Price2 minOption);
}
