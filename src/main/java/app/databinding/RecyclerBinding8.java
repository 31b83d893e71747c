/*
 * Abstract binding that holds a title, a subtitle and an AutoFitRecyclerView, plus a
 * VariantSelectionViewModel list model that subclasses set through setListModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.flow.VariantSelectionViewModel;
import com.quamenix.design.widget.AutoFitRecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBinding8 extends ViewDataBinding {
    public final AutoFitRecyclerView recyclerView;
    public final TextView subtitleView;
    public final TextView titleView;
    public VariantSelectionViewModel mListModel;

    public VariantSelectionViewModel getListModel() {
        return mListModel;
    }

    /**
     * textView becomes titleView, textView2 becomes subtitleView, and the recycler comes last.
     */
    public RecyclerBinding8(Object obj, View view, TextView textView, TextView textView2,
                            AutoFitRecyclerView autoFitRecyclerView) {
        // The 2 reserves two observable slots, local field ids 0 and 1, that subclasses may
        // register while binding.
        super(obj, view, 2);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.recyclerView = autoFitRecyclerView;
    }

    public abstract void setListModel(VariantSelectionViewModel variantSelectionViewModel);
}
