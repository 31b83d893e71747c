/*
 * Binds a filter-results screen to the FilterViewModel held in mOrder. Three observables of the
 * model drive the progress bar, the title's color and clickability, and a result-count subtitle.
 * setOrder sets bit 8 and invalidateAll() replaces the bits with 16, while a change to an
 * observable reaches onFieldChange and sets bit 1, 2 or 4. executeBindings() re-registers every
 * observable it reads, so the change callbacks follow whichever model is current. A title click
 * (id 1) clears selections, and an apply-button click (id 2) pushes a value into the model's
 * applied stream.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickListener;
import app.config2.SingletonHolder;
import filter.ui.FilterViewModel;
import app.ui.ViewBindingsKt;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class SearchResultsBinding extends CheckoutBinding implements ClickListener.ClickHandler {

    /**
     * Slots 5 to 9 are the header, title, sections list, bottom view and snackbar view. The title
     * id comes from a different package's R class.
     */
    public static final SparseIntArray viewIndices;
    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.headerView, 5);
        viewIndices.put(com.appsflyer.R.id.title, 6);
        viewIndices.put(R.id.sections, 7);
        viewIndices.put(R.id.bottomView, 8);
        viewIndices.put(R.id.snackbarView, 9);
    }

    public final ClickListener bottomClickListener;
    public final ClickListener closeListener;
    public long dirtyFlags;

    public SearchResultsBinding(View view, DataBindingComponent component) {
        // The array has 10 slots, from the content layout at 0 up to the snackbar view at 9.
        this(view, component, ViewDataBinding.mapBindings(component, view, 10, null, viewIndices));
    }

    // Receives the layout's views already mapped by binding index.
    private SearchResultsBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(view, (Button) bindings[2], (ProgressBar) bindings[4], (TextView) bindings[3], (TextView) bindings[1], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[5], (CoordinatorLayout) bindings[9], (RecyclerView) bindings[7], component);
        TextView titleView = (TextView) bindings[6];
        this.dirtyFlags = -1L;
        this.applyButton.setTag(null);
        this.titleText.setTag(null);
        this.contentLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.progressBar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Ids 2 and 1 are the cases that onClick switches on.
        this.bottomClickListener = new ClickListener(this, 2);
        this.closeListener = new ClickListener(this, 1);
        invalidateAll();
    }

    // Dirty bits: 1, 2 and 4 = observed fields changed, 8 = view model changed, 16 = full rebind.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The model is snapshotted so one pass uses a single model even if setOrder runs
        // meanwhile.
        FilterViewModel viewModel = this.mOrder;
        boolean viewModelInitializedBoolean = false;
        boolean viewModelBoolean;
        int androidInt;
        String androidString;
        // Mask 31 covers all five bits.
        if ((dirtyFlags & 31L) != 0L) {
            // Mask 25 (bits 1, 8 and 16) means initialized changed, the model was replaced or a
            // full rebind is running.
            if ((dirtyFlags & 25L) != 0L) {
                ObservableBoolean viewModelInitialized;
                if (viewModel != null) {
                    viewModelInitialized = viewModel.initialized;
                } else {
                    viewModelInitialized = null;
                }
                // Slot 0 links initialized to onFieldChange case 0. Passing null, as happens with
                // a null model, drops that slot's registration.
                this.updateRegistration(0, viewModelInitialized);
                if (viewModelInitialized != null) {
                    viewModelInitializedBoolean = viewModelInitialized.get();
                } else {
                    viewModelInitializedBoolean = false;
                }
            } else {
                viewModelInitializedBoolean = false;
            }
            // Mask 26 (bits 2, 8 and 16) covers hasSelection.
            if ((dirtyFlags & 26L) != 0L) {
                ObservableBoolean viewModelHasSelection;
                if (viewModel != null) {
                    viewModelHasSelection = viewModel.getHasSelection();
                } else {
                    viewModelHasSelection = null;
                }
                this.updateRegistration(1, viewModelHasSelection);
                if (viewModelHasSelection != null) {
                    viewModelBoolean = viewModelHasSelection.get();
                } else {
                    viewModelBoolean = false;
                }
                if ((dirtyFlags & 26L) != 0L) {
                    dirtyFlags |= (viewModelBoolean) ? 64L : 32L;
                }
                // The title is teal when something is selected and tertiary gray otherwise.
                androidInt = getColorFromResource(titleText, (viewModelBoolean) ? R.color.secondary_teal : R.color.tertiary_gray_150);
            } else {
                viewModelBoolean = false;
                androidInt = 0;
            }
            // Mask 28 (bits 4, 8 and 16) covers pageIndex.
            if ((dirtyFlags & 28L) != 0L) {
                ObservableInt viewModelPageIndex;
                if (viewModel != null) {
                    viewModelPageIndex = viewModel.getPageIndex();
                } else {
                    viewModelPageIndex = null;
                }
                this.updateRegistration(2, viewModelPageIndex);
                int viewModelPageIndexInt = 0;
                if (viewModelPageIndex != null) {
                    viewModelPageIndexInt = viewModelPageIndex.get();
                }
                // pageIndex is formatted into text_search_result_num, so a value of 3 fills the
                // placeholder with 3. A null observable counts as 0.
                androidString = subtitleText.getResources().getString(R.string.text_search_result_num, Integer.valueOf(viewModelPageIndexInt));
            } else {
                androidString = null;
            }
        } else {
            viewModelBoolean = false;
            androidInt = 0;
            androidString = null;
        }
        if ((dirtyFlags & 16L) != 0L) {
            Button button = applyButton;
            // The apply button gets its listener only on a full rebind.
            ViewBindingsKt.setClickListenerOrHide(button, bottomClickListener);
        }
        if ((dirtyFlags & 26L) != 0L) {
            titleText.setTextColor(androidInt);
            // The title gets closeListener and is clickable only while hasSelection is true.
            ViewBindingAdapter.setOnClick(titleText, closeListener, viewModelBoolean);
        }
        if ((dirtyFlags & 28L) != 0L) {
            TextViewBindingAdapter.setText(subtitleText, androidString);
        }
        if ((dirtyFlags & 25L) != 0L) {
            // The progress bar's visibility follows the initialized value.
            ViewBindingsKt.animateVisibility(progressBar, viewModelInitializedBoolean, null, null);
        }
    }

    @Override
    public final void setOrder(FilterViewModel viewModel) {
        this.mOrder = viewModel;
        synchronized(this) {
            dirtyFlags |= 8L;
        }
        // Id 167 is the same id that setVariable accepts.
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return (dirtyFlags != 0) ? true : false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        // localFieldId matches the slots passed to updateRegistration: 0 is initialized, 1 is
        // hasSelection and 2 is pageIndex. Any other slot returns false.
        switch (localFieldId) {

            case 0:
                return this.onChangeViewModelInitialized((ObservableBoolean) object, fieldId);

            case 1:
                return this.onChangeViewModelHasSelection((ObservableBoolean) object, fieldId);

            case 2:
                return this.onChangeViewModelPageIndex((ObservableInt) object, fieldId);

        }
        return handled;
    }

    @Override
    public final void onClick(final View view, final int viewId) {
        FilterViewModel viewModel;
        boolean viewModelBoolean;
        switch (viewId) {

            case 1:
                viewModel = this.mOrder;
                viewModelBoolean = viewModel != null;
                if (viewModelBoolean) {
                    // Selections are cleared only when a model is present.
                    viewModel.clearSelections(true);
                }
                break;

            case 2:
                viewModel = this.mOrder;
                viewModelBoolean = viewModel != null;
                if (viewModelBoolean) {
                    // The shared singleton instance is emitted as the applied value.
                    viewModel.applied.onNext(SingletonHolder.Companion.getINSTANCE());
                }
                break;

        }
    }

    private boolean onChangeViewModelInitialized(ObservableBoolean initialized, int fieldId) {
        // fieldId 0 means the whole observable changed. Any other property id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 1 makes the next pass recompute initialized under mask 25.
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasSelection(ObservableBoolean hasSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 2 makes the next pass recompute the title's color and click state under mask
                // 26.
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPageIndex(ObservableInt pageIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 4 makes the next pass recompute the subtitle under mask 28.
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (167 == variableId) {
            setOrder((FilterViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
