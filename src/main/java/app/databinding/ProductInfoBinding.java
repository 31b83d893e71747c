/*
 * Declares the subtitle and title TextViews of a layout together with a ChartItem and a
 * SuggestViewModel, which concrete subclasses store through setChartItem and setDetail and which
 * the getters return.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import filter.SuggestionList.ChartItem;
import filter.ui.SuggestViewModel;

public abstract class ProductInfoBinding extends ViewDataBinding {
   public final TextView subtitleView;
   public final TextView titleView;
   public ChartItem mChartItem;

   public ChartItem getChartItem() {
      return mChartItem;
   }
   public SuggestViewModel mDetail;

   public SuggestViewModel getDetail() {
      return mDetail;
   }

   public ProductInfoBinding(Object bindingComponent, View root, TextView subtitleView, TextView titleView) {
      // Zero local observable fields are declared at this level.
      super(bindingComponent, root, 0);
      this.subtitleView = subtitleView;
      this.titleView = titleView;
   }

   public abstract void setChartItem(ChartItem chartItem);

   public abstract void setDetail(SuggestViewModel detail);
}
