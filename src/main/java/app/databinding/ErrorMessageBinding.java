/*
 * Binds an error layout whose single button calls retry() on the current view model when tapped.
 * The constructor maps three layout views, creates a ClickListener with source id 1, and marks
 * everything dirty. The first executeBindings() then attaches that listener to the button.
 * setViewModel stores the model and requests a rebind. The click handler reads the model only at
 * tap time, so a model set after binding still takes effect.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import callback.ClickListener;
import app.product2.ProductListViewModel2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorritor.sg.catalogue.R;
import viewmodel.UseCaseViewModel;

public final class ErrorMessageBinding extends BaseSingleBinding implements ClickListener.ClickHandler {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Puts the error text view into slot 2 of the array that mapBindings fills.
    sViewsWithIds.put(R.id.errorText, 2);
  }

  public final Button mboundView1;

  public final ClickListener mCallback69;

  /**
   * All bits are set until the constructor's invalidateAll() replaces the value with 2.
   */
  public long mDirtyFlags = -1L;

  public ErrorMessageBinding(View root, DataBindingComponent bindingComponent) {
    // There are three slots: 0 is the LinearLayout root, 1 the retry button and 2 the error text.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ErrorMessageBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root);
    TextView errorTextView = (TextView) bindings[2];
    ((LinearLayout) bindings[0]).setTag(null);
    this.mboundView1 = (Button) bindings[1];
    this.mboundView1.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Source id 1 comes back to onClick, which ignores it because this class has only one
    // clickable view.
    this.mCallback69 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 means rebind everything. setViewModel only adds 0x1, which executeBindings() ignores because the
        // view model is read at click time.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setViewModel(ProductListViewModel2 viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 163 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(163);
        requestRebind();
  }

  @Override
  public final void onClick(View view, int sourceId) {
    UseCaseViewModel viewModel = this.mViewModel;
    boolean viewModelJavaLangObjectNull = false;

    // With a null view model the tap does nothing instead of throwing.
    viewModelJavaLangObjectNull = (viewModel) != null;
    if (viewModelJavaLangObjectNull) {
      viewModel.retry();
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
        this.mboundView1.setOnClickListener(mCallback69);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 163 is the only variable id this binding accepts; any other id returns false so the caller
    // knows nothing was set.
    if (163 == variableId) {
      setViewModel((ProductListViewModel2) variable);
    } else {
      return false;
    }
    return true;
  }
}
