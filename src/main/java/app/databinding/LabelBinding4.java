/*
 * Binds a SubTitleData view model to a single title TextView: its text, a colour resource resolved
 * to a colour int, and an animated visibility that hides the view when the text is empty.
 * setViewModel and invalidateAll only set dirty bits and request a rebind; executeBindings later
 * reads and clears those bits and applies all three properties together.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.sg.catalogue.R;

import app.catalogue.model.SubTitleData;
import app.ui.ViewBindingsKt;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LabelBinding4 extends AbstractTextBinding {
  public long dirtyFlags = -1;

  public LabelBinding4(View root, DataBindingComponent bindingComponent) {
    // Two bound views are mapped: index 0 is the root ConstraintLayout, index 1 the title
    // TextView.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private LabelBinding4(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // 0x2 is the full-refresh bit and 0x1 marks a new view model. executeBindings() acts on either (0x3
            // = 0x2 | 0x1).
            dirtyFlags = 0x2L;
    }
    requestRebind();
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setViewModel(SubTitleData ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Variable id 26 is the same id setVariable routes here, so observers of this binding learn
    // that the view model changed.
    notifyPropertyChanged(26);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    int viewModelColorInt = 0;
    String viewModelTextString = null;
    boolean viewModelTextEmpty = false;
    boolean viewModelTextVisible = false;
    synchronized(this) {
      // Copying and zeroing the flags under the lock means a change made while binding sets fresh
      // bits and is handled by the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    SubTitleData viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {
        Integer viewModelColor = null;
        if (viewModel != null) {
            viewModelTextString = viewModel.getText();
            viewModelColor = viewModel.getColor();
        }
        // a missing text counts as not empty
        if (viewModelTextString != null) {
            viewModelTextEmpty = viewModelTextString.isEmpty();
        }
        // safeUnbox turns a null colour, or the null left by a missing view model, into 0 before
        // the resource lookup.
        int viewModelColorRes = ViewDataBinding.safeUnbox(viewModelColor);
        Context context = getRoot().getContext();
        viewModelColorInt = ContextCompat.getColor(context, viewModelColorRes);
        // Example: text "" gives empty true, so the label is hidden; text "New" gives empty false,
        // so it is shown.
        viewModelTextVisible = !viewModelTextEmpty;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.titleView, viewModelTextString);
        this.titleView.setTextColor(viewModelColorInt);
        ViewBindingsKt.animateVisibility(this.titleView, viewModelTextVisible, null, null);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (26 == variableId) {
      setViewModel((SubTitleData) variable);
    } else {
      return false;
    }
    return true;
  }
}
