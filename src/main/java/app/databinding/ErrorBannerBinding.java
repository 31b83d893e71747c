/*
 * Binds an error banner whose retry button calls retry on the bound content view model. The
 * button's listener is a ClickListener that calls back into onClick. It is attached only in the
 * full-rebind pass that invalidateAll requests from the constructor. setContent marks its own bit
 * and requests a rebind, but executeBindings reads nothing from the content. A click therefore
 * uses whatever mContent holds at the moment of the click.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.barcode.scan.BarcodeScanViewModel;
import callback.ClickListener;
import com.dorritor.sg.catalogue.R;
import viewmodel.UseCaseViewModel;

public final class ErrorBannerBinding extends ContentBinding implements ClickListener.ClickHandler {

  // 0x1: content, 0x2: rebind everything
  public long dirtyFlags = -1;

  public final Button retryButton;

  public final ClickListener clickHandler;

  /**
   * Maps a view id, not a tag, to slot 2 of the bindings array so mapBindings can find the error
   * text.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(R.id.errorText, 2);
  }

  public ErrorBannerBinding(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root);
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds);
    TextView errorText = (TextView) bindings[2];
    ((LinearLayout) bindings[0]).setTag(null);
    this.retryButton = (Button) bindings[1];
    this.retryButton.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The id 1 comes back as the int argument of onClick; this binding has one button and ignores
    // it.
    this.clickHandler = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setContent(BarcodeScanViewModel content) {
    this.mContent = content;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(163);
    super.requestRebind();
  }

  @Override
  public void onClick(View view, int n) {
    // The field is read at click time; a null content makes the click do nothing.
    final UseCaseViewModel content = this.mContent;
    if (content != null) {
      content.retry();
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Only the full-rebind bit matters here; a content change alone leaves the views untouched.
    if ((dirtyFlags & 0x2L) != 0) {
        this.retryButton.setOnClickListener(this.clickHandler);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (163 == variableId) {
      setContent((BarcodeScanViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
