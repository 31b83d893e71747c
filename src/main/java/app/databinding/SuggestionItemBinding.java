/*
 * Binds one search suggestion row: its title, highlighted by the SuggestViewModel, and a root tap
 * that posts the suggestion to the view model's action events. setItemModel sets bit 1,
 * setStatusModel bit 2 and invalidateAll bit 4. executeBindings clears the bits and, for any of
 * the three, recomputes the highlighted title, while only bit 4 attaches the click listener.
 * onClick reads both variables at tap time, so it always uses the latest pair.
 */
package app.databinding;

import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import filter.ui.SuggestViewModel;
import callback.ClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import filter.SuggestionList;
import kotlin.jvm.internal.Intrinsics;

import com.dorritor.sg.catalogue.R;

public final class SuggestionItemBinding extends TitledItemBinding implements ClickListener.ClickHandler {
    public long dirtyFlags;
    public final ClickListener rootClickListener;
    public final ConstraintLayout rootLayout;

    public SuggestionItemBinding(View root, DataBindingComponent bindingComponent) {
        // Two slots and no id map: 0 is the root layout and 1 is the title.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private SuggestionItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is the only one, so onClick ignores sourceId.
        this.rootClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // app.databinding.TitledItemBinding
    public final void setItemModel(SuggestionList.Suggestion suggestion) {
        this.mItemModel = suggestion;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(152);
        requestRebind();
    }

    @Override // app.databinding.TitledItemBinding
    public final void setStatusModel(SuggestViewModel suggestViewModel) {
        this.mStatusModel = suggestViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override // callback.ClickListener.ClickHandler
    public final void onClick(View view, int sourceId) {
        SuggestionList.Suggestion suggestion = this.mItemModel;
        SuggestViewModel suggestViewModel = this.mStatusModel;
        if (suggestViewModel != null) {
            // Throws if a view model is set but no suggestion has been bound.
            Intrinsics.checkNotNullParameter(suggestion, "suggestion");
            suggestViewModel.getActionEvents().onNext(suggestion);
        }
    }

    @Override // ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SuggestionList.Suggestion suggestion = this.mItemModel;
        SuggestViewModel suggestViewModel = this.mStatusModel;
        // Mask 7 covers all three bits, because the highlight depends on both the suggestion and
        // the view model.
        long textDirty = 7 & dirty;
        SpannableString highlighted = null;
        if (textDirty != 0) {
            // A null suggestion passes a null title to highlightTitle.
            String title = suggestion != null ? suggestion.getTitle() : null;
            // Without a view model, highlighted stays null and the title is cleared even if a
            // suggestion is set.
            if (suggestViewModel != null) {
                highlighted = suggestViewModel.highlightTitle(title);
            }
        }
        if ((dirty & 4) != 0) {
            this.rootLayout.setOnClickListener(this.rootClickListener);
        }
        if (textDirty != 0) {
            TextViewBindingAdapter.setText(this.titleView, highlighted);
        }
    }

 @Override
 public boolean setVariable(int variableId, Object variable) {
  // Id 152 sets the suggestion and 163 the view model; other ids return false.
  if (152 == variableId) {
   setItemModel((SuggestionList.Suggestion) variable);
  } else if (163 == variableId) {
   setStatusModel((SuggestViewModel) variable);
  } else {
   return false;
  }
  return true;
 }
}
