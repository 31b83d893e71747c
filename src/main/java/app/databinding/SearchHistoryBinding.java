/*
 * Binds two variables, a SuggestViewModel header and a HomeViewModel, to a layout with a progress
 * bar, a message view, two RecyclerViews and an included view_search_history_header layout.
 * Setters and observable changes only set dirty bits and request a rebind. executeBindings then
 * updates just the views those bits cover and finishes by running the included binding, which also
 * joins this binding's invalidateAll and hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.sg.catalogue.R;

import callback.ItemClickCallback;
import app.home.HomeViewModel;
import app.ui.ViewBindingsKt;
import filter.ui.SuggestViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the search history screen. The header's observables drive loadingBar and messageView, and
 * the list's scroll is passed to HomeViewModel.selectIndex.
 */
public final class SearchHistoryBinding extends RecyclerListBinding9 implements ItemClickCallback.ItemClickListener {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEW_IDS;

  static {
    // Six bound views in total; the root (index 0) includes view_search_history_header, stored at
    // index 4, and trending_words_list is found by id at index 5.
    INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    final String[] includes10 = new String[] {"view_search_history_header"};
    INCLUDES.setIncludes(0, includes10, new int[] {4}, new int[] {R.layout.view_search_history_header});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.trending_words_list, 5);
  }

  public final ItemClickCallback callback;

  /**
   * Dirty bits: 0x1 included binding, 0x2 showHistory, 0x4 isSearching, 0x10 header set, 0x20
   * items set, 0x40 full refresh.
   */
  public long dirtyFlags = -1;

  public SearchHistoryBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
  }

  private SearchHistoryBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[3], (ConstraintLayout) bindings[0],
        (ProgressBar) bindings[1], (ImageBinding4) bindings[4], (TextView) bindings[2],
        (RecyclerView) bindings[5]);
    this.primaryList.setTag(null);
    this.container.setTag(null);
    this.loadingBar.setTag(null);
    if (this.emptyState != null) {
      // Makes the included binding a child, so its rebinds are driven by this binding.
      setContainedBinding(this.emptyState);
    }
    this.messageView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    this.callback = new ItemClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            dirtyFlags = 0x40L;
    }
    emptyState.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (emptyState.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 1 and 2 are the header observables that executeBindings registers with
    // updateRegistration.
    switch (localFieldId) {
      case 0 :
        return onChangeEmptyState((ImageBinding4) object, fieldId);
      case 1 :
        return onChangeHeaderShowHistory((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeHeaderIsSearching((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEmptyState(ImageBinding4 EmptyState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeaderShowHistory(ObservableBoolean HeaderShowHistory, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeaderIsSearching(ObservableBoolean HeaderIsSearching, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setItems(HomeViewModel Items) {
    this.mItems = Items;
    synchronized(this) {
      dirtyFlags |= 0x20L;
    }
    // Items are not bound to any view: onItemClick reads mItems at click time, so the new value
    // takes effect without a rebind.
    notifyPropertyChanged(12);
    requestRebind();
  }

  @Override
  public final void setHeader(SuggestViewModel Header) {
    this.mHeader = Header;
    synchronized(this) {
      // 0x10 makes executeBindings re-read and re-register both header observables from the new
      // header.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(126);
    requestRebind();
  }

  @Override
  public final void onItemClick(int position) {
    // items != null
    boolean itemsJavaLangObjectNull = false;
    // With no items view model set, the selected position is dropped.
    HomeViewModel items = mItems;

    itemsJavaLangObjectNull = (items) != (null);
    if (itemsJavaLangObjectNull) {
      items.selectIndex(position);
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean headerShowHistoryGetValue = false;
    boolean headerIsSearchingGetValue = false;
    SuggestViewModel header = mHeader;

    // 0x56 is the union of the header-related bits; the items bit 0x20 alone skips all of this.
    if ((dirtyFlags & 0x56L) != 0) {
        if ((dirtyFlags & 0x52L) != 0) {
            // A null header clears slot 1 and leaves the value false, so messageView is animated
            // hidden.
            ObservableBoolean headerShowHistory = header != null ? header.getShowHistory() : null;
            updateRegistration(1, headerShowHistory);
            if (headerShowHistory != null) {
                headerShowHistoryGetValue = headerShowHistory.get();
            }
        }
        if ((dirtyFlags & 0x54L) != 0) {
            ObservableBoolean headerIsSearching = header != null ? header.isSearching() : null;
            updateRegistration(2, headerIsSearching);
            if (headerIsSearching != null) {
                headerIsSearchingGetValue = headerIsSearching.get();
            }
        }
    }
    if ((dirtyFlags & 0x40L) != 0) {
      // The scroll callback depends on no variable, so it is attached only on a full refresh.
      ViewBindingsKt.addScrollListener(this.primaryList, this.callback);
    }
    if ((dirtyFlags & 0x54L) != 0) {
      // Example: isSearching flips to true, 0x4 is set, 0x54 matches, and only loadingBar is
      // animated visible; messageView is left alone since 0x52 does not match.
      ViewBindingsKt.animateVisibility(this.loadingBar, headerIsSearchingGetValue, null, null);
    }
    if ((dirtyFlags & 0x52L) != 0) {
      ViewBindingsKt.animateVisibility(this.messageView, headerShowHistoryGetValue, null, null);
    }
    // Runs the included binding's pending bindings after this one's, in the same pass.
    executeBindingsOn(emptyState);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Variable ids 12 and 126 select items and header; any other id returns false.
    if (12 == variableId) {
      setItems((HomeViewModel) variable);
    } else if (126 == variableId) {
      setHeader((SuggestViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
