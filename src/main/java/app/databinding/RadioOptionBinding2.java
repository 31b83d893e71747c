/*
 * Binds a single radio button to a filter option, a checked flag and a filter view model. The
 * flag, model and status setters set bits 0x1, 0x2 and 0x4, and invalidateAll sets 0x8.
 * executeBindings updates the checked state, the click listener and the title text only when their
 * bits are set. The model appears in no view and is read only on click, when the bound option is
 * written into the model's draft filter state and sent on.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import callback.ClickListener;
import app.filter.FilterState;
import app.filter.SelectedFilters;
import app.filter.ModelHeightFilterOption;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import app.storemode.viewmodel.RenleRiaFilterViewModel;

import com.dorritor.sg.catalogue.R;

public final class RadioOptionBinding2 extends ToggleBinding implements ClickListener.ClickHandler {

  /**
   * Bits: 0x1 flag, 0x2 model, 0x4 option, 0x8 full refresh.
   */
  public long dirtyFlags = -1L;
  public final RadioButton radioButton;
  public final ClickListener clickListener;
  public RadioOptionBinding2(final View root, final DataBindingComponent bindingComponent) {
    super(root, bindingComponent);
    // The root itself is the radio button and takes slot 0, with no extra ids to map.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1,
      null,null);
    this.radioButton = (RadioButton) bindings[0];
    this.radioButton.setTag(null);
    root.setTag(R.id.dataBinding, this);
    clickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x8L;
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
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Boolean flag = mFlag;
    ModelHeightFilterOption status = mStatus;
    boolean isChecked = false;
    int statusTitleResId = 0;

    if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox turns a null flag into false, so an unset flag leaves the button
            // unchecked.
            isChecked = ViewDataBinding.safeUnbox(flag);
    }
    // 0xc is the option bit 0x4 plus full refresh 0x8. For example, setFlag alone gives 0x1, which
    // passes 0x9 but not 0xc, so the title is left untouched.
    if ((dirtyFlags & 0xcL) != 0) {
            if (status != null) {
                statusTitleResId = status.getTitleResId();
            }
    }
        if ((dirtyFlags & 0x9L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton, isChecked);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on a full refresh, since it reads the model and option
            // at click time.
            this.radioButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.radioButton.setText(statusTitleResId);
        }
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setFlag(Boolean Flag) {
    this.mFlag = Flag;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(69);
    requestRebind();
  }
  @Override
  public final void setStatus(ModelHeightFilterOption Status) {
    this.mStatus = Status;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(77);
    requestRebind();
  }
  /**
   * Bit 0x2 matches no mask in executeBindings, so a new model triggers a pass that updates no
   * view.
   */
  @Override
  public final void setModel(RenleRiaFilterViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(167);
    requestRebind();
  }
  /**
   * The id is not checked because this binding creates a single listener.
   */
  @Override
  public final void onClick(final View view, final int id) {
    RenleRiaFilterViewModel model = mModel;
    ModelHeightFilterOption status = mStatus;
    boolean modelJavaLangObjectNull = false;

        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            // If no model is bound, or the draft subject holds no value, the click changes
            // nothing.
            BehaviorSubject<FilterState> filterState = model.getDraftState();
            FilterState currentState = filterState.getValue();
            if (currentState != null) {
                // replace only the model height option of the current selection
                SelectedFilters selection = currentState.getSelectedOptions();
                FilterState updatedState = currentState.copy(currentState.getAllOptions(),
                        selection.copy(selection.getGender(), status, selection.colors, selection.clothesSizes));
                // The pre-click state is handed to setPendingState before the new state is emitted
                // on the draft subject, and sendFilterToServer is called only after that emission.
                model.setPendingState(currentState);
                filterState.onNext(updatedState);
                model.sendFilterToServer();
            }
        }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ids 69, 77 and 167 select the flag, the option and the model; any other id returns false.
    if (69 == variableId) {
      setFlag((Boolean) variable);
    } else if (77 == variableId) {
      setStatus((ModelHeightFilterOption) variable);
    } else if (167 == variableId) {
      setModel((RenleRiaFilterViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
