/*
 * Binds a search result header. The title shows either a searching message or a result count, and
 * the subtitle link is hidden unless the list has sort and filter. A divider and the container's
 * elevation follow a shadow flag, and an included progress bar is driven as well. One
 * ProductListViewModel2 variable, set through setState, supplies five observables registered in
 * slots 0 to 4. Each change sets one dirty bit and requests a rebind. executeBindings then rereads
 * only the observables whose bits are set and pushes the results to the views and the included
 * binding. Clicks on the subtitle emit Unit to two streams of the state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickListener;
import app.product2.ProductListViewModel2;
import app.ui.ViewBindingsKt;
import viewmodel.UseCaseViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.Unit;

public final class SearchResultBinding3 extends SummaryBinding3 implements ClickListener.ClickHandler {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Nine binding slots. The view in slot 0 includes view_progressbar, whose binding lands in
    // slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0,
        new String[] {"view_progressbar"},
        new int[] {4},
        new int[] {com.dorritor.sg.catalogue.R.layout.view_progressbar});
    // These four edge views are found by id and fill slots 5 to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.top_edge, 5);
    sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.bottom_edge, 6);
    sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.start_edge, 7);
    sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.end_edge, 8);
  }
  /**
   * Dirty bits: 1 hasSortAndFilter, 2 item count, 4 new search, 8 shadow, 16 spinner, 32 the state
   * variable, 64 full rebind. executeBindings adds 128 or 256 for the false or true shadow branch,
   * and 512 or 1024 for the false or true searching branch.
   */
  public long pendingFlags = -1L;
  public final ProgressBarBinding progressInclude;

  public final ClickListener clickListener;

  public SearchResultBinding3(View rootView, DataBindingComponent bindingComponent) {
    this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 9, sIncludes, sViewsWithIds));
  }

  private SearchResultBinding3(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, rootView, (ConstraintLayout) bindings[0], (TextView) bindings[1],
        (TextView) bindings[2], (View) bindings[3]);
    container.setTag(null);
    titleText.setTag(null);
    subtitleText.setTag(null);
    // Slot 4 holds the included progress bar binding.
    progressInclude = (ProgressBarBinding) bindings[4];
    // the included progress layout reports to this binding
    if (progressInclude != null) {
      setContainedBinding(progressInclude);
    }
    divider.setTag(null);
    rootView.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
    // Source id 1 is attached only to the subtitle; onClick does not look at it.
    clickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 64 matches every mask in executeBindings, so a full rebind rereads all observables and
      // attaches the click listener. The include is invalidated as well, so both rebind together.
      pendingFlags = 64L;
    }
    progressInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (pendingFlags != 0L) {
        return true;
      }
    }
    // A pending binding in the included layout also counts as pending for this one.
    if (progressInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field id is the registration slot. Each handler reacts only to fieldId 0, which
    // means the observable's whole value changed; it sets its bit and returns true so a rebind is
    // requested.
    switch (localFieldId) {
      case 0 :
        return onChangeStateLoading((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeStateResultCount((ObservableInt) object, fieldId);
      case 2 :
        return onChangeStateSearching((ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeStateElevated((ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeStateProgressing((UseCaseViewModel.LoadingCounter) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStateResultCount(ObservableInt StateResultCount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        pendingFlags |= 2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateSearching(ObservableBoolean StateSearching, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        pendingFlags |= 4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateElevated(ObservableBoolean StateElevated, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        pendingFlags |= 8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateProgressing(UseCaseViewModel.LoadingCounter StateProgressing, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        pendingFlags |= 16L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateLoading(ObservableBoolean StateLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        pendingFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setState(ProductListViewModel2 State) {
    this.mState = State;
    synchronized(this) {
      pendingFlags |= 32L;
    }
    // Notifies listeners of property 83, the same id that setVariable routes here.
    notifyPropertyChanged(83);
    requestRebind();
  }

  @Override
  public final void onClick(View callbackArg_0, int sourceId) {
    // With no state set, a click does nothing.
    ProductListViewModel2 state = mState;
    if (state != null) {
      Unit event = Unit.INSTANCE;
      state.clickEvents.onNext(event);
      state.clickActions.onNext(event);
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = pendingFlags;
      pendingFlags = 0;
    }
    ProductListViewModel2 state = mState;
    java.lang.String stateResultCountJavaLangObjectNull = null;
    int stateResultCount = 0;
    ObservableBoolean stateLoading = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxStateElevated = false;
    boolean stateSearching = false;
    ObservableInt stateResultCount1 = null;
    ObservableBoolean stateSearching1 = null;
    ObservableBoolean stateElevated = null;
    ObservableBoolean stateProgressing = null;
    java.lang.String title = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxStateProgressing = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxStateLoading = false;
    float androidxDatabindingViewDataBindingSafeUnboxStateSearchingViewFloat2Float0 = 0.0f;

    // 127 covers the seven input bits; the branch bits from 128 upward are only added inside this
    // method.
    if ((dirtyFlags & 127L) != 0) {
        // 112 is 16, 32 and 64: the spinner observable is reread when it changed, when the state
        // was replaced, or on a full rebind.
        if ((dirtyFlags & 112L) != 0) {
                if (state != null) {
                    // read state.progressing
                    stateProgressing = state.isSpinnerVisible();
                }
                // Re-points slot 4 at the current observable, so replacing the state stops
                // listening to the old one; a null value leaves the slot unregistered.
                updateRegistration(4, stateProgressing);

                if (stateProgressing != null) {
                    androidxDatabindingViewDataBindingSafeUnboxStateProgressing = stateProgressing.get();
                }
        }
        // 97 is 1, 32 and 64.
        if ((dirtyFlags & 97L) != 0) {

                if (state != null) {
                    // read state.loading: whether the list has sort and filter, set before the first bind
                    stateLoading = state.getHasSortAndFilter();
                }
                updateRegistration(0, stateLoading);

                if (stateLoading != null) {
                    androidxDatabindingViewDataBindingSafeUnboxStateLoading = stateLoading.get();
                }

                // read !state.loading
                androidxDatabindingViewDataBindingSafeUnboxStateLoading = !androidxDatabindingViewDataBindingSafeUnboxStateLoading;
        }
        // 104 is 8, 32 and 64.
        if ((dirtyFlags & 104L) != 0) {

                if (state != null) {
                    // read state.elevated
                    stateElevated = state.getShowShadow();
                }
                updateRegistration(3, stateElevated);

                if (stateElevated != null) {
                    androidxDatabindingViewDataBindingSafeUnboxStateElevated = stateElevated.get();
                }
                // The 256 and 128 bits only record which branch ran; no later step tests either
                // bit.
                if (androidxDatabindingViewDataBindingSafeUnboxStateElevated) {
                        dirtyFlags |= 256L;
                }
                else {
                        dirtyFlags |= 128L;
                }

                // elevated ? 2.0f : 0.0f
                if (androidxDatabindingViewDataBindingSafeUnboxStateElevated) {
                    androidxDatabindingViewDataBindingSafeUnboxStateSearchingViewFloat2Float0 = 2.0f;
                }
        }
        // 102 is 2, 4, 32 and 64. It includes the count bit, so a count change also rereads the
        // searching flag to decide whether the count text is needed.
        if ((dirtyFlags & 102L) != 0) {

                if (state != null) {
                    // read state.searching
                    stateSearching1 = state.isNewSearch();
                }
                updateRegistration(2, stateSearching1);

                if (stateSearching1 != null) {
                    stateSearching = stateSearching1.get();
                }

                // the result count text is only needed while not searching
                if (stateSearching) {
                        dirtyFlags |= 1024L;
                }
                else {
                        dirtyFlags |= 512L;
                }
        }
    }
    // Bit 512 is set only when searching is false, so only then is the count read and slot 1
    // updated; while searching, slot 1 keeps its earlier registration. Example: count 12 becomes
    // the string "12" and is formatted into text_search_result_num.
    if ((dirtyFlags & 512L) != 0) {

            if (state != null) {
                // read state.resultCount
                stateResultCount1 = state.itemCount;
            }
            updateRegistration(1, stateResultCount1);

            if (stateResultCount1 != null) {
                stateResultCount = stateResultCount1.get();
            }

            stateResultCountJavaLangObjectNull = java.lang.String.valueOf(stateResultCount);

            title = titleText.getResources().getString(com.dorritor.sg.catalogue.R.string.text_search_result_num, stateResultCountJavaLangObjectNull);
    }
    // Whenever mask 102 matches, exactly one of the two branches assigns title. With no state,
    // searching is false and the title shows a count of 0.
    if ((dirtyFlags & 102L) != 0) {
            if (stateSearching) {
                title = titleText.getResources().getString(com.dorritor.sg.catalogue.R.string.text_searching);
            }
    }
    if ((dirtyFlags & 102L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, title);
    }
    if ((dirtyFlags & 64L) != 0) {
        // The listener is attached only on a full rebind, which the constructor triggers once.
        this.subtitleText.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 97L) != 0) {
        // Because of the negation, the subtitle (the filter link) is hidden unless the list has sort and filter.
        ViewBindingsKt.setGoneIf(this.subtitleText, androidxDatabindingViewDataBindingSafeUnboxStateLoading);
    }
    if ((dirtyFlags & 112L) != 0) {
        // The loading flag is handed to the include here, and executeBindingsOn below applies it.
        this.progressInclude.setLoading(androidxDatabindingViewDataBindingSafeUnboxStateProgressing);
    }
    if ((dirtyFlags & 104L) != 0) {
        // setElevation exists only from API 21; on older builds only the divider reflects the
        // shadow flag.
        if (ViewDataBinding.getBuildSdkInt() >= 21) {
            this.container.setElevation(androidxDatabindingViewDataBindingSafeUnboxStateSearchingViewFloat2Float0);
        }
        ViewBindingsKt.animateVisibility(this.divider, androidxDatabindingViewDataBindingSafeUnboxStateElevated, null, null);
    }
    // Runs the include's pending bindings after this binding has set the include's values.
    executeBindingsOn(progressInclude);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 83 is accepted; any other id returns false.
    if (83 == variableId) {
      setState((ProductListViewModel2) variable);
    } else {
      return false;
    }
    return true;
  }
}
