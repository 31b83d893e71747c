/*
 * Binds one suggestion row: a Suggestion supplies the text, and a SuggestViewModel formats it and
 * receives clicks. Setting either variable marks its bit and requests a rebind, and
 * executeBindings then recomputes both texts together. A click on the row container emits the
 * current suggestion on the view model's action events. invalidateAll sets bit 0x4, which drives
 * the first full pass and attaches the click listener.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dorritor.sg.catalogue.R;

import callback.ClickListener;
import filter.SuggestionList;
import filter.ui.SuggestViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SuggestionItemBinding2 extends TwoTextBinding2 implements ClickListener.ClickHandler {

    /**
     * Bits: 0x1 titleInfo, 0x2 footerInfo and 0x4 full invalidation. The starting value -1 counts
     * as pending until the constructor's invalidateAll runs.
     */
    public long dirtyFlags = -1;
    public final androidx.constraintlayout.widget.ConstraintLayout itemContainer;
    public final ClickListener clickListener;

    public SuggestionItemBinding2(android.view.View root, DataBindingComponent bindingComponent) {
        // Three slots: 0 is the row container, 1 the title and 2 the message text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private SuggestionItemBinding2(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2]
        , (TextView) bindings[1]
        );
        this.message.setTag(null);
        this.itemContainer = (ConstraintLayout) bindings[0];
        this.itemContainer.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setTitleInfo(SuggestionList.Suggestion TitleInfo) {
        this.mTitleInfo = TitleInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        requestRebind();
    }
    @Override
    public final void setFooterInfo(SuggestViewModel FooterInfo) {
        this.mFooterInfo = FooterInfo;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    /**
     * Once a view model is set, the suggestion must be non-null, because checkNotNullParameter
     * throws otherwise; without a view model the click is ignored.
     */
    @Override
    public final void onClick(android.view.View sender, int viewId) {
        // localize variables for thread safety
        // footerInfo
        SuggestViewModel footerInfo1 = mFooterInfo;
        // footerInfo != null
        boolean footerInfoJavaLangObjectNull = false;
        // titleInfo
        SuggestionList.Suggestion titleInfo1 = mTitleInfo;

        footerInfoJavaLangObjectNull = (footerInfo1) != (null);
        if (footerInfoJavaLangObjectNull) {

            Intrinsics.checkNotNullParameter(titleInfo1, "suggestion");
            footerInfo1.getActionEvents().onNext(titleInfo1);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // titleInfo
        SuggestionList.Suggestion titleInfo1 = mTitleInfo;
        // titleInfo.displayText
        String titleInfoDisplayText = null;
        // footerInfo != null ? footerInfo.highlightTitle(titleInfo.displayText) : null
        CharSequence footerInfoJavaLangObjectNullFooterInfo2HighlightTitleTitleInfoDisplayText = null;
        // footerInfo
        SuggestViewModel footerInfo1 = mFooterInfo;
        // footerInfo != null ? SuggestViewModel.formatCategoryStyle(titleInfo) : null
        CharSequence footerInfoJavaLangObjectNullFooterInfo1FormatCategoryStyleTitleInfo = null;

        // Any change recomputes both texts, because each one depends on both variables.
        if ((dirtyFlags & 0x7L) != 0) {


                        if (titleInfo1 != null) {
                            // read titleInfo.displayText
                            titleInfoDisplayText = titleInfo1.getDisplayText();
                        }

                        // message gets a formatted category title only for a CategorySuggestion;
                        // any other suggestion type, or a missing view model, leaves it null.
                        if (footerInfo1 != null) {
                            footerInfoJavaLangObjectNullFooterInfo1FormatCategoryStyleTitleInfo = titleInfo1 instanceof SuggestionList.CategorySuggestion ? SuggestViewModel.Companion.formatCategoryTitle((SuggestionList.CategorySuggestion) titleInfo1) : null;
                        }
                        // title is the view model's highlighted display text. A missing suggestion
                        // passes null to highlightTitle, and a missing view model leaves title
                        // null.
                        if (footerInfo1 != null) {
                            // read footerInfo.highlightTitle(titleInfo.displayText)
                            footerInfoJavaLangObjectNullFooterInfo2HighlightTitleTitleInfoDisplayText = footerInfo1.highlightTitle(titleInfoDisplayText);
                        }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
                TextViewBindingAdapter.setText(this.message, footerInfoJavaLangObjectNullFooterInfo1FormatCategoryStyleTitleInfo);
                TextViewBindingAdapter.setText(this.title, footerInfoJavaLangObjectNullFooterInfo2HighlightTitleTitleInfoDisplayText);
        }
        // The listener is attached once, on full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
                this.itemContainer.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Ids 152 and 163 select the two setters; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (152 == variableId) {
            setTitleInfo((SuggestionList.Suggestion) variable);
        } else if (163 == variableId) {
            setFooterInfo((SuggestViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
