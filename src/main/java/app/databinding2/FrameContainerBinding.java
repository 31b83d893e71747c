/*
 * Binds a layout whose only bound view is a frame container, found at mapBindings slot 0 and
 * passed to the parent. It has no variables or observables, so executeBindings just clears the one
 * dirty bit that invalidateAll sets.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FrameContainerBinding extends ContainerBinding2 {
  public long dirtyFlags = -1L;
  
  public FrameContainerBinding(View paramView, DataBindingComponent paramDataBindingComponent) {
    super(paramDataBindingComponent, paramView, (FrameLayout)ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 1, null, null)[0]);
    // Clears the tag once mapBindings has found the container.
    this.container.setTag(null);
    // Stores the binding on its root so it can be looked up from the view.
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // Nothing is registered, so no field change marks this binding dirty.
    return false;
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    } 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    } 
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
