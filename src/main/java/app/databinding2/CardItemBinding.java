/*
 * Binds one payment card row: it copies the item model's title, description and image onto the
 * card, enables the card only while the view model's enabled and selected observables are both
 * true, and forwards card taps to the view model. Setters and observable callbacks only OR bits
 * into dirtyFlags and request a rebind. executeBindings later takes those bits and refreshes only
 * the views whose inputs changed. The two observables are watched through local slots 0 and 1,
 * which onFieldChange maps back to flag bits.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import callback.ClickListener;
import app.payment.CardListViewModel;
import app.payment.PaymentMethod;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public final class CardItemBinding extends CardBindingBase implements ClickListener.ClickHandler {
  /**
   * Maps the layout ids of views without binding expressions to their index in the bindings array;
   * the chevron goes to slot 4 of the five slots that mapBindings fills.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  /**
   * Created with this binding as its handler and source id 1; onClick ignores that id.
   */
  public final ClickListener clickHandler;

  /* flag mapping
      0x1L: viewModel.enabledState
      0x2L: viewModel.selectedState
      0x4L: itemModel
      0x8L: viewModel
      0x10L: invalidate all
      0x20L: viewModel.enabledState.u is false
      0x40L: viewModel.enabledState.u is true
  */
  public long dirtyFlags = -1L;

  static {
    viewsWithIds.put(com.dorritor.sg.catalogue.R.id.chevron, 4);
  }

  public CardItemBinding(View root, DataBindingComponent component) {
    this(root, component, ViewDataBinding.mapBindings(component, root, 5, null, viewsWithIds));
  }

  private CardItemBinding(View root, DataBindingComponent component, Object[] bindings) {
    super(component, root, (CardView) bindings[0], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
    cardView.setTag(null);
    imageView.setTag(null);
    descriptionText.setTag(null);
    titleText.setTag(null);
    // Tags the root with this binding so the library can find it from the view; the tags of the
    // bound views are cleared above once mapping is done.
    root.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
    // listeners
    this.clickHandler = new ClickListener(this, 1);
    // Replaces the all-ones initial flags with just the invalidate-all bit 0x10.
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that was passed to updateRegistration; any slot other than 0 or 1
    // reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelEnabledState((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelSelectedState((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelEnabledState(ObservableBoolean ViewModelEnabledState, int fieldId) {
    // Only field id 0 marks the enabled state dirty; any other id returns false and schedules no
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
         dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSelectedState(ObservableBoolean ViewModelSelectedState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
         dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setItemModel(PaymentMethod ItemModel) {
    this.mItemModel = ItemModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    // Announces id 77, the id that setVariable maps to this setter, then schedules
    // executeBindings.
    notifyPropertyChanged(77);
    requestRebind();
  }

  @Override
  public final void setViewModel(CardListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(167);
    requestRebind();
  }

  @Override
  public final void onClick(View callbackArg_0, int sourceId) {
    // localize variables for thread safety
    // viewModel
    CardListViewModel vm = mViewModel;
    // itemModel
    PaymentMethod item = mItemModel;

    // The item is passed on even when it is null; without a view model the tap does nothing.
    boolean vmApply = vm != null;
    if (vmApply) {
      vm.onTabSelected(item);
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the pending bits together, so changes that arrive during this pass set
    // fresh bits for the next one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    PaymentMethod itemModel = this.mItemModel;
    CardListViewModel viewModel = this.mViewModel;
    boolean enabled = false;
    int itemModelTitle = 0;
    int itemModelDescription = 0;
    Drawable itemModelImageDrawable = null;
    // 0x14 is itemModel (0x4) or invalidate-all (0x10); with no item model the title, description
    // and image ids stay 0.
    if ((dirtyFlags & 0x14L) != 0) {
      int itemModelImage = 0;
      if (itemModel != null) {
        itemModelTitle = itemModel.getTitle();
        itemModelImage = itemModel.getImage();
        itemModelDescription = itemModel.getDescription();
      }
      itemModelImageDrawable = getRoot().getContext().getDrawable(itemModelImage);
    }
    boolean viewModelEnabledStateU = false;
    // 0x1b covers enabled (0x1), selected (0x2), viewModel (0x8) and invalidate-all (0x10); any of
    // them re-reads the enabled observable and re-registers slot 0, so a new view model changes
    // which object is watched.
    if ((dirtyFlags & 0x1bL) != 0) {
      ObservableBoolean viewModelEnabledState = null;
      if (viewModel != null) {
        // read viewModel.enabledState
        viewModelEnabledState = viewModel.isFeatureEnabled();
      }
      updateRegistration(0, viewModelEnabledState);
      if (viewModelEnabledState != null) {
        // read viewModel.enabledState.u
        viewModelEnabledStateU = viewModelEnabledState.get();
      }
      // Records the branch taken, 0x40 for true and 0x20 for false; only 0x40 leads to reading the
      // selected state below.
      if ((dirtyFlags & 0x1bL) != 0) {
        if(viewModelEnabledStateU) {
              dirtyFlags |= 0x40L;
        }
        else {
              dirtyFlags |= 0x20L;
        }
      }
    }
    boolean viewModelSelectedStateU = false;
    // The selected observable is read and registered in slot 1 only when enabled is true in this
    // pass.
    if ((dirtyFlags & 0x40L) != 0) {
      ObservableBoolean viewModelSelectedState = null;
      if (viewModel != null) {
        // read viewModel.selectedState
        viewModelSelectedState = viewModel.isCardListVisible();
      }
      updateRegistration(1, viewModelSelectedState);
      if (viewModelSelectedState != null) {
        // read viewModel.selectedState.u
        viewModelSelectedStateU = viewModelSelectedState.get();
      }
    }
    // read viewModel.enabledState.u ? viewModel.selectedState.u : false
    if ((dirtyFlags & 0x1bL) != 0 && viewModelEnabledStateU) {
      enabled = viewModelSelectedStateU;
    }
    // Attaches the click listener only on a full invalidate, which the constructor triggers once.
    if ((dirtyFlags & 0x10L) != 0) {
      cardView.setOnClickListener(this.clickHandler);
    }
    if ((dirtyFlags & 0x1bL) != 0) {
      cardView.setEnabled(enabled);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      imageView.setImageDrawable(itemModelImageDrawable);
      descriptionText.setText(itemModelDescription);
      titleText.setText(itemModelTitle);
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
      // Assigns rather than ORs; 0x10 alone reaches every block in executeBindings through the
      // 0x14 and 0x1b masks.
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (77 == variableId) {
      setItemModel((PaymentMethod) variable);
    } else if (167 == variableId) {
      setViewModel((CardListViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
