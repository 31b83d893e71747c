/*
 * Shows or hides a hint view according to whether the bound StoreSearchViewModel reports location
 * service enabled, and routes taps on that view to permission or GPS prompts. setChoice stores the
 * model in the listener field and marks bit 0x2, a change in the observed ObservableBoolean marks
 * 0x1, and invalidateAll marks 0x4. executeBindings registers the model's
 * getLocationServiceEnabled() as local field 0, so toggling that flag triggers a rebind that
 * animates the view's visibility to the inverse value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickListener;
import app.config2.SingletonHolder;
import app.flow.StoreSearchViewModel;
import app.ui.ViewBindingsKt;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dorritor.sg.catalogue.R;

public final class DescriptionButtonBinding extends CellRecommendStoreDescriptionBinding implements ClickListener.ClickHandler {

  // Sparse array with IDs of views having IDs (used as bind ids) with result of calculated IDs
  public static final SparseIntArray sparseIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  // clickHandlers
  public final ClickListener mcallback7;

  static {
    // mapBindings stores the views carrying these ids in slots 2 and 3 of the bindings array; no
    // field of this binding refers to them.
    sparseIds.put(R.id.description, 2);
    sparseIds.put(R.id.description2, 3);
  }

  public DescriptionButtonBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sparseIds));
  }

  private DescriptionButtonBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(root, (Button) bindings[1], (ConstraintLayout) bindings[0], bindingComponent);
    this.frameLayout.setTag(null);
    this.root.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The handler is this binding with identifier 1; onClick ignores the identifier because this
    // is the only callback.
    mcallback7 = new ClickListener(this, 1);
    // invalidateAll() replaces the all-ones starting flags with the single full-rebind bit 0x4.
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 is observed: the location-service flag registered in executeBindings.
    if (localFieldId != 0) {
      return false;
    }
    return onChangeChoiceShowStoreAreaHint((ObservableBoolean) object, fieldId);
  }

  private boolean onChangeChoiceShowStoreAreaHint(ObservableBoolean showStoreAreaHint, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setChoice(StoreSearchViewModel choice) {
    this.listener = choice;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(82);
    requestRebind();
  }

  @Override
  public final void onClick(View callbackArg_0, int viewIdentifier) {
    StoreSearchViewModel choice = this.listener;
    if (choice != null) {
      // ask for a store first, then for an area
      if (!choice.getLocationPermissionGranted().get()) {
        choice.getLocationPermissionRequests().onNext(SingletonHolder.Companion.getINSTANCE());
      } else if (!choice.getLocationServiceEnabled().get()) {
        choice.getGpsOffEvents().onNext(SingletonHolder.Companion.getINSTANCE());
      }
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    StoreSearchViewModel choice = this.listener;
    boolean choiceShowStoreAreaHintNot = false;
    // Example: with no model bound the observable is null, the value stays false and is negated to
    // true, so the hint shows; with the service enabled it is negated to false and hidden.
    if ((dirtyFlags & 0x7L) != 0) {
      ObservableBoolean choiceShowStoreAreaHint = choice != null ? choice.getLocationServiceEnabled() : null;
      updateRegistration(0, choiceShowStoreAreaHint);
      if (choiceShowStoreAreaHint != null) {
        choiceShowStoreAreaHintNot = choiceShowStoreAreaHint.get();
      }
      choiceShowStoreAreaHintNot = !choiceShowStoreAreaHintNot;
    }

    // The callback object never changes, so it is attached only on a full rebind.
    if ((dirtyFlags & 0x4L) != 0) {
      this.frameLayout.setOnClickListener(mcallback7);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      ViewBindingsKt.animateVisibility(this.frameLayout, choiceShowStoreAreaHintNot, null, null);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (82 == variableId) {
      setChoice((StoreSearchViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
