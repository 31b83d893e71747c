/*
 * Binds a barcode entry screen (a search field, a back button and an included progress-bar layout)
 * to BarcodeHistoryViewModel. The loading counter, loading state and barcode input are registered
 * in slots 0, 1 and 3 and raise bits 0x1, 0x2 and 0x8. setViewModel raises 0x10 and invalidateAll
 * sets 0x20. Typed text goes through onTextChanged into the view model's input field, which the
 * next pass writes back into the search field; a long enough input also starts a scan. The
 * included binding is invalidated, checked for pending work and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import app.barcode.scan.BarcodeHistoryViewModel;
import callback.ClickListener;
import callback.TextCallback;
import viewmodel.UseCaseViewModel;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SearchBarBinding2 extends FragmentBarcodeInputBinding implements ClickListener.ClickHandler,
    TextCallback.TextHandler {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  public static final SparseIntArray VIEW_ID_MAP;
  static {
    // Nine view slots; slot 4 is the included view_progressbar layout placed inside the view at
    // slot 1, and mapBindings stores its binding there instead of a plain view.
    INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    INCLUDES.setIncludes(1, new String[]{"view_progressbar"}, new int[]{4}, new int[]{R.layout.view_progressbar});
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.app_toolbar, 5);
    VIEW_ID_MAP.put(R.id.snackbar_container, 6);
    VIEW_ID_MAP.put(R.id.barcode_input_text, 7);
    VIEW_ID_MAP.put(R.id.guide_image, 8);
  }
  public final ImageButton backButton;
  public final ClickListener navigationCallback;
  public final TextCallback queryCallback;
  public long dirtyFlags = -1;

  public SearchBarBinding2(final View root, final DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_ID_MAP));
  }

  // Maps the views once and hands them to the base binding.
  private SearchBarBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root,
        (AppBarLayout) bindings[1],
        (Toolbar) bindings[5],
        (EditText) bindings[2],
        (ProgressBarBinding) bindings[4],
        (CoordinatorLayout) bindings[6]);
    this.appBarLayout.setTag(null);
    this.searchField.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    // The back button is a field of this class rather than of the base, so it is assigned here
    // after super().
    this.backButton = (ImageButton) bindings[3];
    this.backButton.setTag(null);
    // Links the included binding to this one as its containing binding.
    ViewDataBinding containedBinding = this.contentView;
    if (containedBinding != null) {
      setContainedBinding(containedBinding);
    }
    root.setTag(R.id.dataBinding, this);
    // Ids 2 and 1 are passed back to onClick and onTextChanged, and neither handler branches on
    // them.
    this.navigationCallback = new ClickListener(this, 2);
    this.queryCallback = new TextCallback(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x20L;
    }
    // The included layout is invalidated as well, so a full rebind refreshes both;
    // hasPendingBindings() likewise reports the child's pending work.
    contentView.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (contentView.hasPendingBindings()) {
        return true;
    }
      return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object,
      int fieldId) {
    switch(localFieldId) {
      case 3 : {
        ObservableField viewModelBarcodeInput = (ObservableField) object;
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x8L;
          }
          return true;
        }
        return false;
      }
      case 0 : {
        UseCaseViewModel.LoadingCounter viewModelLoadingCounter = (UseCaseViewModel.LoadingCounter) object;
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      }
      case 1 : {
        ObservableBoolean viewModelLoadingState = (ObservableBoolean) object;
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
      }
      case 2 : {
        ProgressBarBinding contentView = (ProgressBarBinding) object;
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
      }
    }
    return false;
  }

  @Override
  public final void setViewModel(BarcodeHistoryViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(167);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    app.barcode.scan.BarcodeHistoryViewModel viewModel = this.mViewModel;
    ObservableBoolean viewModelLoadingCounter = null;
    boolean viewModelLoadingCounterGet = false;
    java.lang.String viewModelBarcodeInputGet = null;
    ObservableBoolean viewModelLoadingState = null;
    boolean viewModelLoadingStateGet = false;
    ObservableField viewModelBarcodeInput = null;

    // 0x3b = 0x20 | 0x10 | 0x8 | 0x2 | 0x1. Each inner block adds only its own observable bit to
    // 0x30, so a loading-state change re-reads loadingState without touching the counter or the
    // input.
    if ((dirtyFlags & 0x3bL) != 0) {
        if ((dirtyFlags & 0x31L) != 0) {

                // read viewModel.loadingCounter
                viewModelLoadingCounter = (viewModel != null) ? viewModel.loadingCounter : null;
            updateRegistration(0, viewModelLoadingCounter);


                if (viewModelLoadingCounter != null) {
                    // read viewModel.loadingCounter.get()
                    viewModelLoadingCounterGet = viewModelLoadingCounter.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // read viewModel.loadingState
                viewModelLoadingState = (viewModel != null) ? viewModel.loadingState : null;
            updateRegistration(1, viewModelLoadingState);


                if (viewModelLoadingState != null) {
                    // read viewModel.loadingState.get()
                    viewModelLoadingStateGet = viewModelLoadingState.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                // read viewModel.barcodeInput
                viewModelBarcodeInput = (viewModel != null) ? viewModel.getInputCode() : null;
            // Each write to the input field sets 0x8 and schedules a pass;
            // TextViewBindingAdapter.setText skips the write when the text already matches, so
            // echoing typed text back does not loop.
            updateRegistration(3, viewModelBarcodeInput);


                if (viewModelBarcodeInput != null) {
                    // read viewModel.barcodeInput.get()
                    viewModelBarcodeInputGet = (java.lang.String) viewModelBarcodeInput.get();
                }
        }
    }
    if ((dirtyFlags & 0x38L) != 0) {
        // api target 1

        TextViewBindingAdapter.setText(this.searchField, viewModelBarcodeInputGet);
    }
    // Text watcher and back listener are attached only on a full rebind; both read this.mViewModel
    // when they fire.
    if ((dirtyFlags & 0x20L) != 0) {
        // api target 1

        TextViewBindingAdapter.setTextWatcher(this.searchField, null, queryCallback, null, null);
        this.backButton.setOnClickListener(navigationCallback);
    }
    // onTextChanged sets loadingState to whether the input is non-empty, so the back button's
    // animated visibility follows whether anything has been typed.
    if ((dirtyFlags & 0x32L) != 0) {
        // api target 1

        app.ui.ViewBindingsKt.animateVisibility(this.backButton, viewModelLoadingStateGet, null, null);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        // api target 1

        this.contentView.setLoading(viewModelLoadingCounterGet);
    }
    // Runs the included binding's pending work now, so the value just given to setLoading() is
    // applied in this pass.
    executeBindingsOn(this.contentView);
  }
  // Listener Stub Implementations
  // callback impls
  @Override
  public final void onClick(android.view.View callbackArg_0, int callbackArg_1) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    app.barcode.scan.BarcodeHistoryViewModel viewModel = this.mViewModel;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



        // Clears the input field; the next pass copies the empty string into the search field.
        viewModel.getInputCode().set("");
    }
  }
  @Override
  public final void onTextChanged(int callbackArg_0, java.lang.CharSequence callbackArg_1) {
    // localize variables for thread safety
    // viewModel
    app.barcode.scan.BarcodeHistoryViewModel viewModel = this.mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




        // Stores the text, mirrors it into the input field and marks loading for any non-empty
        // input. An input of 13 or more characters also scans it, signals productSubject and logs
        // a scan_product event: 12 characters only mark loading, while 13 scan. The length test
        // runs on every change, so each further character past 13 scans again.
        viewModel.lastBarcode = callbackArg_1.toString();
        viewModel.getInputCode().set(viewModel.lastBarcode);
        viewModel.loadingState.set(viewModel.lastBarcode.length() > 0);

        // a full barcode has been typed in
        if (viewModel.lastBarcode.length() >= 13) {

            viewModel.scanUseCase.scanBarcode(viewModel.lastBarcode);
            viewModel.productSubject.onNext(app.config2.SingletonHolder.Companion.getINSTANCE());
            viewModel.firebaseAnalyticsManager.sendUaEvent("scan_product", "input_by_customer", callbackArg_1.toString(), null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null);
        }
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 167 is accepted and passed to setViewModel; any other id returns false.
    if (167 == variableId) {
      setViewModel((BarcodeHistoryViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
