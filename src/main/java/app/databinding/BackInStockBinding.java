/*
 * Binds a back-in-stock panel with a primary button, a secondary button and a progress bar whose
 * visibility follows the view model's loading flag. Setters and observable callbacks only raise
 * bits in dirtyFlags and call requestRebind(). executeBindings() then takes and clears those bits
 * under the lock and updates only the views the bits cover. Clicks reach onClick through two
 * ClickListener instances whose ids pick the action. Each click reads mViewModel when it fires, so
 * a null view model makes it do nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickListener;
import app.productdetail.ProductDetailViewModel;
import viewmodel.UseCaseViewModel;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

/**
 * Dirty bits: 0x1 loadingCounter changed, 0x2 viewModel, 0x4 full rebind from invalidateAll().
 */
public final class BackInStockBinding extends ButtonProgressBinding implements ClickListener.ClickHandler {
  /**
   * Gives the views that have no binding expressions their slots 4 to 9, after the tagged slots 0
   * to 3, for the ten slots mapBindings fills.
   */
  public static final SparseIntArray VIEW_ID_MAP;
  static {
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(com.appsflyer.R.id.title, 4);
    VIEW_ID_MAP.put(R.id.shadow, 5);
    VIEW_ID_MAP.put(R.id.back_in_stock_text03, 6);
    VIEW_ID_MAP.put(R.id.back_in_stock_text02, 7);
    VIEW_ID_MAP.put(R.id.back_in_stock_text01, 8);
    VIEW_ID_MAP.put(R.id.email, 9);
  }
  public final ClickListener emailClickCallback;
  public final ClickListener clickCallback;
  /**
   * Starts with every bit set, but the constructor's invalidateAll() replaces it with 0x4 before
   * any pass runs.
   */
  public long dirtyFlags = -1;

  public BackInStockBinding(final View root, final DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEW_ID_MAP));
  }

  // Maps the views once and hands them to the base binding.
  private BackInStockBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, (Button) bindings[2],
        (ProgressBar) bindings[3],
        (Button) bindings[1]);
    this.primaryButton.setTag(null);
    this.progressBar.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.secondaryButton.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The id is handed back to onClick: 2 emits on clickSubject and 1 subscribes to back-in-stock
    // for the view model's l2Id.
    this.emailClickCallback = new ClickListener(this, 2);
    this.clickCallback = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x4 alone already passes every mask in executeBindings().
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId) {
      // Slot 0 matches updateRegistration(0, …) in executeBindings(); only fieldId 0 sets bit 0x1.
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
    }
    return false;
  }

  @Override
  public final void setViewModel(ProductDetailViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(163);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    // Copies and zeroes the bits in one locked step, so a change flagged while the views update
    // sets a fresh bit and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    UseCaseViewModel viewModel = this.mViewModel;
    boolean inverseViewModelLoadingCounter = false;
    ObservableBoolean viewModelLoadingCounter = null;
    boolean viewModelLoadingCounterGet = false;

    // 0x7 = 0x4 | 0x2 | 0x1, so a new loading value, a new view model or a full rebind all re-read
    // the counter; with a null view model the read value stays false and its inverse is true.
    if ((dirtyFlags & 0x7L) != 0) {


            // read viewModel.loadingCounter
            viewModelLoadingCounter = (viewModel != null) ? viewModel.getLoadingCounter() : null;
        // Moves slot 0's listener to the counter of the current view model, so later changes
        // arrive in onFieldChange as localFieldId 0.
        updateRegistration(0, viewModelLoadingCounter);


            if (viewModelLoadingCounter != null) {
                // read viewModel.loadingCounter.get()
                viewModelLoadingCounterGet = viewModelLoadingCounter.get();
            }
            // read !viewModel.loadingCounter.get()
            inverseViewModelLoadingCounter = !viewModelLoadingCounterGet;
    }
    // Listeners are attached only on a full rebind; swapping the view model needs no reattach
    // because clicks read this.mViewModel when they fire.
    if ((dirtyFlags & 0x4L) != 0) {
        // api target 1

        this.primaryButton.setOnClickListener(emailClickCallback);
        app.ui.ViewBindingsKt.setClickListenerOrHide(this.secondaryButton, clickCallback);
    }
    // Both buttons get the loading value and the progress bar gets its inverse, so the bar is
    // keyed opposite to the buttons; loading true passes true to the buttons and false to the bar.
    if ((dirtyFlags & 0x7L) != 0) {
        // api target 1

        app.ui.ViewBindingsKt.setGoneIf(this.primaryButton, viewModelLoadingCounterGet);
        app.ui.ViewBindingsKt.setGoneIf(this.progressBar, inverseViewModelLoadingCounter);
        app.ui.ViewBindingsKt.setGoneIf(this.secondaryButton, viewModelLoadingCounterGet);
    }
  }
  // Listener Stub Implementations
  // callback impls
  @Override
  public final void onClick(android.view.View callbackArg_0, int callbackArg_1) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    app.productdetail.ProductDetailViewModel viewModel = this.mViewModel;


    switch(callbackArg_1) {
      case 2: {


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.clickSubject.onNext(app.config2.SingletonHolder.Companion.getINSTANCE());

        }
        break;
      }
      case 1: {


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // l2Id is read at click time, so the secondary button acts for whatever view model is set
        // when it is tapped.
        if (viewModelJavaLangObjectNull) {


            // read viewModel.l2Id
            java.lang.String viewModelL2Id = viewModel.l2Id;

            // read viewModel.useCase20
            viewModel.getUseCase().subscribeBackInStock(viewModelL2Id);
        }
        break;
      }
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only variable id 163 is accepted; any other id returns false.
    if (163 == variableId) {
      setViewModel((ProductDetailViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
