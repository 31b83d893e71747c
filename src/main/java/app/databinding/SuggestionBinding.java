/*
 * Binds a suggestion row that shows a chart item's title and subtitle; a click sends that chart
 * item into the view model's class events. setChartItem() marks the texts dirty, while setDetail()
 * only stores the view model that onClick() reads at click time. executeBindings() applies the
 * texts on the chart-item or initial bit and attaches the click listener only on the initial bit.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickListener;
import filter.ui.SuggestViewModel;
import filter.SuggestionList;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SuggestionBinding extends ProductInfoBinding implements ClickListener.ClickHandler {

    // 0x1 chartItem, 0x2 detail, 0x4 all
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final ClickListener mCallback2;

    public SuggestionBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots, all found by tag: the root and two text views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private SuggestionBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
        this.titleView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Built before invalidateAll() so the first pass can attach it to the root.
        mCallback2 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setChartItem(SuggestionList.ChartItem ChartItem) {
        this.mChartItem = ChartItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        requestRebind();
    }

    @Override
    public final void setDetail(SuggestViewModel Detail) {
        this.mDetail = Detail;
        synchronized (this) {
            // Bit 0x2 is in no executeBindings mask, so setting the view model redraws nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public final void onClick(View callbackArg_0, int id) {
        SuggestionList.ChartItem chartItem = this.mChartItem;
        SuggestViewModel detail = this.mDetail;

        boolean detailNotNull = false;

        // With no view model the click does nothing. Otherwise the chart item stored at click time
        // is emitted.
        detailNotNull = (detail) != (null);
        if (detailNotNull) {
            detail.getClassEvents().onNext(chartItem);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SuggestionList.ChartItem chartItem = this.mChartItem;
        String chartItemTitle = null;
        String chartItemSubtitle = null;

        // 0x5 covers the chart-item bit and the initial bit. A null chart item clears both texts.
        if ((dirtyFlags & 0x5L) != 0) {
            if (chartItem != null) {
                // read chartItem.title
                chartItemTitle = chartItem.getTitle();
                // read chartItem.subtitle
                chartItemSubtitle = chartItem.getSubtitle();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, chartItemTitle);
            TextViewBindingAdapter.setText(this.subtitleView, chartItemSubtitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the initial bit 0x4 reaches here, so the listener is set once per
            // invalidateAll().
            this.mboundView0.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 152 and 163 map to the two setters. Other ids return false.
        if (152 == variableId) {
            setChartItem((SuggestionList.ChartItem) variable);
        } else if (163 == variableId) {
            setDetail((SuggestViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
