/*
 * Binds the header of a filter result list. The title view's enabled state and color follow
 * whether filtering is enabled, one text shows the formatted result count, a progress bar follows
 * the loading flag, and another text shows the category's title resource. Setters and the three
 * observable slots set dirty bits and request a rebind, and executeBindings re-reads only the
 * parts whose bits are set. Taps on the title view and the action button come back through onClick
 * as source ids 1 and 2 and are forwarded to the list item view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.FilterCategory;
import app.storemode.viewmodel.RenleRiaFilterViewModel;
import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the filter result header: the title comes from FilterCategory, and loading, search enabled
 * state and result count come from RenleRiaFilterViewModel. Bits: 0x1 loading, 0x2 search
 * enabled, 0x4 result count, 0x8 list item, 0x10 list state, 0x20 full rebind.
 */
public final class SearchResultBinding5
  extends AbstractRecyclerBinding3
  implements ClickListener.ClickHandler
{
  /**
   * Slot 0 is the root container and slots 1 to 5 are the bound views; these five ids fill slots 6
   * to 10, giving 11 slots in all.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  public long mDirtyFlags = -1L;
  public final ClickListener mOnClickSearchListener;
  public final ClickListener mOnClickCloseListener;
  
  static
  {
    VIEW_IDS.put(com.dorritor.sg.catalogue.R.id.headerView, 6);
    VIEW_IDS.put(com.dorritor.sg.catalogue.R.id.section, 7);
    VIEW_IDS.put(com.dorritor.sg.catalogue.R.id.divider, 8);
    VIEW_IDS.put(com.dorritor.sg.catalogue.R.id.bottomView, 9);
    VIEW_IDS.put(com.dorritor.sg.catalogue.R.id.snackbarView, 10);
  }
  
  public SearchResultBinding5(View view, DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, VIEW_IDS));
  }

  private SearchResultBinding5(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    // Mapped order is slot 3 button, 2 title, 0 container, 4 empty text, 5 progress bar, 7
    // recycler view and 1 footer text; the header, divider, bottom and snackbar views are found
    // but not stored.
    super(bindingComponent, view, (Button)bindings[3], (TextView)bindings[2], (ConstraintLayout)bindings[0], (TextView)bindings[4], (ProgressBar)bindings[5], (RecyclerView)bindings[7], (TextView)bindings[1]);
    actionButton.setTag(null);
    titleView.setTag(null);
    container.setTag(null);
    emptyText.setTag(null);
    progressBar.setTag(null);
    footerText.setTag(null);
    view.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
    mOnClickSearchListener = new ClickListener(this, 1);
    mOnClickCloseListener = new ClickListener(this, 2);
    invalidateAll();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    boolean changed = false;
    switch (localFieldId)
    {
    // Slots 0, 1 and 2 are the loading, filter-enabled and count observables registered in
    // executeBindings. A change is recorded only for a whole-object change, where fieldId is 0.
    default: 
      return false;
    case 0: 
      object = (ObservableBoolean)object;
      if (fieldId == 0) {
        synchronized (this)
        {
          mDirtyFlags |= 0x1L;
          changed = true;
        }
      }
      return changed;
    case 1: 
      object = (ObservableBoolean)object;
      if (fieldId == 0) {
        synchronized (this)
        {
          mDirtyFlags |= 0x2L;
          changed = true;
        }
      }
      return changed;
    case 2: 
      object = (ObservableInt)object;
      if (fieldId == 0) {
        synchronized (this)
        {
          mDirtyFlags |= 0x4L;
          changed = true;
        }
      }
      return changed;
    }
  }
  
  @Override
  public final void setListState(FilterCategory listState)
  {
    mListState = listState;
    synchronized (this)
    {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(159);
    requestRebind();
  }
  
  @Override
  public final void setListItem(RenleRiaFilterViewModel listItem)
  {
    mListItem = listItem;
    synchronized (this)
    {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(167);
    requestRebind();
  }
  
  @Override
  public final void onClick(View view, int sourceId)
  {
    switch (sourceId)
    {
    default: 
      return;
    case 2: 
      // Closing reports the filter setting as turned off; with no list item the tap is ignored.
      RenleRiaFilterViewModel closeItem = mListItem;
      if (closeItem != null) {
        closeItem.trackFilterSetting(false);
      }
      return;
    case 1: 
      RenleRiaFilterViewModel listItem = mListItem;
      if (listItem != null) {
        listItem.applyDraft();
      }
      return;
    }
  }
  
  @Override
  public final void executeBindings()
  {
    long l;
    synchronized (this)
    {
      l = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    RenleRiaFilterViewModel listItem = mListItem;
    FilterCategory listState = mListState;
    int titleResId = 0;
    boolean isLoading;
    boolean isSearchEnabled;
    int searchTextColor;
    String resultCountLabel;
    // 0x2F is every bit except list state, so a title change alone skips all three observable
    // reads and leaves their views untouched.
    if ((0x2FL & l) != 0L)
    {
      if ((l & 0x29L) != 0L)
      {
        ObservableBoolean loading;
        if (listItem != null) {
          loading = listItem.getLoadingCounter();
        } else {
          loading = null;
        }
        updateRegistration(0, loading);
        if (loading != null) {
          isLoading = loading.get();
        } else {
          isLoading = false;
        }
      }
      else
      {
        isLoading = false;
      }
      // 0x2A joins full rebind, list item and the enabled flag, so replacing the list item
      // re-reads and re-registers the enabled observable.
      long enabledFlags = l & 0x2AL;
      if (enabledFlags != 0L)
      {
        ObservableBoolean searchEnabled;
        if (listItem != null) {
          searchEnabled = listItem.getHasFilterEnabled();
        } else {
          searchEnabled = null;
        }
        updateRegistration(1, searchEnabled);
        if (searchEnabled != null) {
          isSearchEnabled = searchEnabled.get();
        } else {
          isSearchEnabled = false;
        }
        if (enabledFlags != 0L) {
          l |= isSearchEnabled ? 128L : 64L;
        }
        TextView colorView;
        int colorResId;
        if (isSearchEnabled)
        {
          colorView = titleView;
          colorResId = com.dorritor.sg.catalogue.R.color.noticeable;
        }
        else
        {
          colorView = titleView;
          colorResId = com.dorritor.sg.catalogue.R.color.tertiary_gray_150;
        }
        // The color is resolved against the title view. It is the noticeable color when filtering
        // is enabled, and the gray one otherwise, including when there is no list item.
        searchTextColor = ViewDataBinding.getColorFromResource(colorView, colorResId);
      }
      else
      {
        isSearchEnabled = false;
        searchTextColor = 0;
      }
      if ((l & 0x2CL) != 0L)
      {
        ObservableInt resultCount;
        if (listItem != null) {
          resultCount = listItem.getFilterCount();
        } else {
          resultCount = null;
        }
        updateRegistration(2, resultCount);
        // A missing count field counts as 0. For a count of 3, the label is the result-number
        // string formatted with 3.
        int count = resultCount != null ? resultCount.get() : 0;
        resultCountLabel = emptyText.getResources().getString(com.dorritor.sg.catalogue.R.string.text_search_result_num, Integer.valueOf(count));
      }
      else
      {
        resultCountLabel = null;
      }
    }
    else
    {
      isLoading = false;
      isSearchEnabled = false;
      searchTextColor = 0;
      resultCountLabel = null;
    }
    // 0x30 is list state plus full rebind; when the list state is null, the resource id stays 0.
    long titleFlags = 0x30L & l;
    if (titleFlags != 0L && listState != null) {
      titleResId = listState.getTitleResId();
    }
    // Listeners are attached only on a full rebind
    if ((0x20L & l) != 0L)
    {
      Button button = actionButton;
      ViewBindingsKt.setClickListenerOrHide(button, mOnClickCloseListener);
      titleView.setOnClickListener(mOnClickSearchListener);
    }
    if ((0x2AL & l) != 0L)
    {
      // Enabled state and color come from the same flag and are applied under the same mask, so
      // they always change together.
      titleView.setEnabled(isSearchEnabled);
      titleView.setTextColor(searchTextColor);
    }
    if ((0x2CL & l) != 0L) {
      TextViewBindingAdapter.setText(emptyText, resultCountLabel);
    }
    if ((l & 0x29L) != 0L) {
      // The progress bar's visibility is animated from the loading flag read above rather than set
      // directly.
      ViewBindingsKt.animateVisibility(progressBar, isLoading, null, null);
    }
    if (titleFlags != 0L) {
      // The category's title resource goes to footerText; titleView receives only its enabled
      // state and color in this method.
      footerText.setText(titleResId);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      long l = mDirtyFlags;
      if (l != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // 32 is the 0x20 full-rebind bit. Every mask in executeBindings includes it, so the next
      // pass refreshes every view and attaches both listeners.
      mDirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ids 159 and 167 match the ids notified by setListState and setListItem; any other id returns
    // false.
    if (159 == variableId) {
      setListState((FilterCategory) variable);
    } else if (167 == variableId) {
      setListItem((RenleRiaFilterViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
