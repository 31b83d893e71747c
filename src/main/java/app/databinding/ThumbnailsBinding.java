/*
 * Sets up three image views for a blinking effect. With no bound variables, the only work happens
 * on the full pass that invalidateAll schedules, when executeBindings starts the blink on all
 * three.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.sg.catalogue.R;

import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ThumbnailsBinding
  extends ThreeImageBinding
{
  public long dirtyFlags = -1L;
  
  public ThumbnailsBinding(View paramView, DataBindingComponent paramComponent)
  {
    this(paramView, paramComponent, ViewDataBinding.mapBindings(paramComponent, paramView, 4, null, null));
  }
  
  // Receives the views mapped once by the public constructor.
  private ThumbnailsBinding(View paramView, DataBindingComponent paramComponent, Object[] bindings)
  {
    // Slots 2, 1 and 3 are passed in the superclass's parameter order; slot 0 is the root
    // ConstraintLayout, whose tag is cleared below along with the images'.
    super(paramComponent, paramView, (ImageView)bindings[2], (ImageView)bindings[1], (ImageView)bindings[3]);
    this.firstImage.setTag(null);
    this.secondImage.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    this.thirdImage.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long dirty;
    synchronized (this)
    {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Within this class only invalidateAll sets bit 0x1, so the blink starts after construction
    // and again after any later invalidateAll.
    if ((dirty & 0x1L) != 0L)
    {
      ViewBindingsKt.startBlinkOnAttach(this.firstImage);
      ViewBindingsKt.startBlinkOnAttach(this.secondImage);
      ViewBindingsKt.startBlinkOnAttach(this.thirdImage);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every id is reported as accepted, though this binding holds no variables.
    return true;
  }
}
