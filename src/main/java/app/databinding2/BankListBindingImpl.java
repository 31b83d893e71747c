/*
 * Binds the bank search screen to a BankAccountSearchViewModel. The loading flag drives the search
 * button and the included progress bar, and the search text is mirrored both ways with the
 * EditText. The filter flag picks the search bar background, and focus, click and Enter key
 * listeners are wired in. Changes arrive through setViewModel or the observable fields, and each
 * ORs a bit into dirtyFlags. executeBindings then takes and clears those bits under the lock and
 * refreshes only the views tied to them. The included progress bar binding is flushed at the end
 * of every pass.
 */
package app.databinding2;

import app.ui.ViewBindingsKt;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.error.EventType;
import callback.ClickListener;
import app.listener.EnterKeyListener;
import app.listener.SearchFocusListener;
import app.payment.bank.BankAccountSearchViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.text.StringsKt;

public final class BankListBindingImpl extends BankListBinding implements SearchFocusListener.FocusListenerCallback, ClickListener.ClickHandler  {

  /**
   * Nine-slot bindings array: the progress bar layout is included inside the view at index 1 (the
   * app bar), and its binding lands at index 5.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
  static {
      String[] includeIds = { "lib_payment_view_progressbar" };
      sIncludes.setIncludes(1, includeIds, 
                new int[] { 5}, new int[] { com.dorritor.sg.catalogue.R.layout.lib_payment_view_progressbar});
  }
  public static final SparseIntArray sViewsWithIds;
  static {
      // Views found by id rather than by binding tag, each with the bindings-array index it fills.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.toolbar, 6);
      sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.search_icon, 7);
      sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.bank_list, 8);
  }
  public final ImageButton searchButton;
  public final LoadingBinding progressBar;
  public final SearchFocusListener focusChangeListener;
  public final ClickListener clickListener;
  public final EnterKeyListener enterKeyListener;

  @Override
  public void onFocusChange(int sourceId , boolean callbackArg_0) {
    BankAccountSearchViewModel viewModel = this.mViewModel;
    if (viewModel != null) {
      viewModel.getHasFilter().set(callbackArg_0);
      if (callbackArg_0) {
        ObservableField viewModelKeyword = viewModel.getSearchText();
        java.lang.String viewModelKeywordGet = (String) viewModelKeyword.get();
        viewModelKeyword.set(viewModelKeywordGet != null ? StringsKt.trim((CharSequence) viewModelKeywordGet).toString() : null);
      }
    }
  }

  @Override
  public void onClick(View sourceView2, int sourceId4) {
    BankAccountSearchViewModel viewModel_ = this.mViewModel;
    if (viewModel_ != null) {
      viewModel_.getSearchText().set("");
    }
  }

  // Writes the edited search text back into the view model's keyword
  public final InverseBindingListener clearTextListener = new InverseBindingListener() {
      @Override
      public void onChange() {
        // Runs on each text change of searchInput via the watcher set in executeBindings; nothing
        // is written while no view model is set.
        java.lang.String d1_editText_text = TextViewBindingAdapter.getTextString(searchInput);
        BankAccountSearchViewModel viewModel_1 = BankListBindingImpl.this.mViewModel;
        if (viewModel_1 != null) {
          ObservableField<String> viewModelKeyword = viewModel_1.getSearchText();
          if (viewModelKeyword != null) {
            viewModelKeyword.set(d1_editText_text);
          }
        }
      }
  };
  /**
   * Starts with every bit set until the constructor's invalidateAll assigns 0x20. Bits: 0x1
   * loading (slot 0), 0x2 search text (slot 1), 0x4 loading (slot 2), 0x8 hasFilter (slot 3), 0x10
   * view model, 0x20 full refresh.
   */
  public long dirtyFlags = -1;
  public BankListBindingImpl(final View _root, DataBindingComponent bindingComponent) {
    // mapBindings walks the inflated tree and returns the nine-element array that the private
    // constructor unpacks by index.
    this(_root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, _root, 9, sIncludes, sViewsWithIds));
  }

  private BankListBindingImpl(final View _root, DataBindingComponent bindingComponent, final Object[] bindings) {
    // Indexes: 1 app bar, 8 list, 3 search input, 2 search bar, 6 toolbar; 4 and 5 are taken
    // below.
    super(bindingComponent, _root, (AppBarLayout) bindings[1], (RecyclerView) bindings[8], (EditText) bindings[3], (LinearLayout) bindings[2], (Toolbar) bindings[6]);
    this.appBar.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.progressBar = (LoadingBinding) bindings[5];
    if (progressBar != null) {
        // Registers the included progress bar as a child binding so its lifecycle follows this
        // one.
        setContainedBinding(progressBar);
    }
    this.searchButton = (ImageButton) bindings[4];
    this.searchButton.setTag(null);
    this.searchInput.setTag(null);
    this.searchBar.setTag(null);
    // Stores this binding on the root view so the data binding library can find it from the view.
    _root.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
    // The ids 1 and 3 come back as sourceId in onFocusChange and onClick; neither method reads
    // them.
    focusChangeListener = new SearchFocusListener(this, 1);
    clickListener = new ClickListener(this, 3);
    // Enter filters the bank list by the typed keyword.
    enterKeyListener = new EnterKeyListener(() -> {
      BankAccountSearchViewModel viewModel = this.mViewModel;
      if (viewModel != null) {
        viewModel.filterItems();
      }
      return kotlin.Unit.INSTANCE;
    });

    // Sets only the 0x20 bit, which every group mask contains, so the first pass installs
    // listeners and evaluates all values.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int mode) {
    switch(localFieldId) {
      case 0 :
        if (mode == 0) {
          synchronized(this) {
            dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        if (mode == 0) {
          synchronized(this) {
            dirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
      case 2 :
        if (mode == 0) {
          synchronized(this) {
            dirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
      case 3 :
        if (mode == 0) {
          synchronized(this) {
            dirtyFlags |= 0x8L;
          }
          return true;
        }
        return false;
      default:
    }
    return false;
  }

  @Override
  public void setViewModel(BankAccountSearchViewModel viewModel) {
    // The 0x10 bit is in every group mask (0x31, 0x32, 0x34, 0x38), so a new view model re-reads
    // and re-registers all four observables. 167 is the id also matched in setVariable.
    this.mViewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(167);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    // Snapshots and clears dirtyFlags under the lock, so a change arriving mid-pass schedules
    // another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    BankAccountSearchViewModel viewModel = this.mViewModel;
    boolean isLoading1;
    java.lang.String keyword1;
    boolean isChecked;
    Drawable searchBar_drawable;
    // 0x3f covers all six input bits; when none is set, every computed value falls back to null or
    // false.
    if ((dirtyFlags & 0x3fL) != 0) {
      // Each group mask is its slot bit plus 0x10 and 0x20, e.g. 0x31 = 0x1 (slot 0) + view model
      // + full refresh.
      if ((dirtyFlags & 0x31L) != 0) {
        ObservableBoolean isLoading = null;
        if (viewModel != null) {
          isLoading = viewModel.isLoading();
        }
        // Moves slot 0's listener onto the current observable, or drops it when null, so later
        // changes return through onFieldChange.
        updateRegistration(0, isLoading);
        isLoading1 = isLoading != null ? isLoading.get() : false;
      } else {
        isLoading1 = false;
      }
      if ((dirtyFlags & 0x32L) != 0) {
        ObservableField keyword = null;
        if (viewModel != null) {
          keyword = viewModel.getSearchText();
        }
        updateRegistration(1, keyword);
        keyword1 = keyword != null ? (String) keyword.get() : null;
      } else {
        keyword1 = null;
      }
      if ((dirtyFlags & 0x34L) != 0) {
        ObservableBoolean isChecked1 = null;
        if (viewModel != null) {
          isChecked1 = viewModel.isLoading();
        }
        // Slot 2 watches the same isLoading observable as slot 0; this copy drives the progress
        // bar, while slot 0 drives the search button.
        updateRegistration(2, isChecked1);
        isChecked = isChecked1 != null ? isChecked1.get() : false;
      } else {
        isChecked = false;
      }
      final long dirtyFlagsValue6 = dirtyFlags & 0x38L;
      if (dirtyFlagsValue6 != 0) {
        ObservableBoolean hasFilter = null;
        if (viewModel != null) {
          hasFilter = viewModel.getHasFilter();
        }
        updateRegistration(3, hasFilter);
        boolean hasFilter_get = hasFilter != null ? hasFilter.get() : false;
        if (dirtyFlagsValue6 != 0) {
          // These branch bits go only into the local snapshot; the field was already cleared.
          dirtyFlags |= hasFilter_get ? 0x80L : 0x40L;
        }
        // hasFilter true selects the focus-in drawable, and false selects focus-out, resolved on
        // the search bar's context.
        searchBar_drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(searchBar.getContext(), hasFilter_get ? com.dorritor.sg.catalogue.R.drawable.lib_payment_bank_search_bar_focus_in : com.dorritor.sg.catalogue.R.drawable.lib_payment_bank_search_bar_focus_out);
      } else {
        searchBar_drawable = null;
      }
    } else {
      searchBar_drawable = null;
      keyword1 = null;
      isLoading1 = false;
      isChecked = false;
    }
    if ((dirtyFlags & 0x34L) != 0) {
      this.progressBar.setLoading(isChecked);
    }
    if ((dirtyFlags & 0x20L) != 0) {
      // Listeners and the text watcher are attached only on a full refresh, which the
      // constructor's invalidateAll triggers.
      this.searchButton.setOnClickListener(clickListener);
      this.searchInput.setOnFocusChangeListener(focusChangeListener);
      this.searchInput.setOnKeyListener(enterKeyListener);
      // clearTextListener is passed as the inverse-binding listener, so each text change is pushed
      // into the keyword.
      TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, clearTextListener);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      // Reruns on slot 0, view-model or full-refresh changes, passing the loading flag for the
      // search button.
      ViewBindingsKt.animateVisibility(this.searchButton, isLoading1, null, null);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      // The adapter's setText skips text whose contents match what is shown, so the keyword echoed
      // back after typing does not reset the field.
      TextViewBindingAdapter.setText(this.searchInput, keyword1);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      this.searchBar.setBackground(searchBar_drawable);
    }
    // Flushes the child now, so setLoading above takes effect in this same pass.
    executeBindingsOn(progressBar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (this.progressBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x20L;
    }
    progressBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 167 is handled; any other id returns false to tell the caller the variable was not
    // taken.
    if (167 == variableId) {
      setViewModel((BankAccountSearchViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
