/*
 * Binding for a layout with no variables around a no-image ImageView. It maps two views, finding
 * the image by its view id through viewIds, clears the root's tag and registers itself on the
 * root. dirtyFlags only tracks whether the initial pass has run. setVariable accepts any id and
 * stores nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorritor.sg.catalogue.R;

public final class NoImageBinding extends ContainerBinding2 {

  public long dirtyFlags = -1;

  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    // Places the view with id no_image in slot 1 of the mapped array.
    viewIds.put(R.id.no_image, 1);
  }

  public NoImageBinding(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root);
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds);
    ImageView noImage = (ImageView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is bound, so executing only clears the pending bit that invalidateAll set.
    synchronized(this) {
      this.dirtyFlags = 0;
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
        dirtyFlags = 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id even though no variable exists.
    return true;
  }
}
