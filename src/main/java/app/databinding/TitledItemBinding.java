/*
 * Abstract binding for a single text view that holds a suggestion as its item model and a
 * SuggestViewModel as its status model. The getters return the stored fields, the setters are left
 * to a subclass, and no observable fields are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import filter.SuggestionList;
import filter.ui.SuggestViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class TitledItemBinding extends ViewDataBinding {
    public final TextView titleView;
	public SuggestionList.Suggestion mItemModel;

	public SuggestionList.Suggestion getItemModel() {
		return mItemModel;
	}
	public SuggestViewModel mStatusModel;

	public SuggestViewModel getStatusModel() {
		return mStatusModel;
	}

    public TitledItemBinding(Object component, View v, TextView itemTextView) {
        super(component, v, 0);
        this.titleView = itemTextView;
    }

    public abstract void setItemModel(SuggestionList.Suggestion obj);

    public abstract void setStatusModel(SuggestViewModel obj);
}
