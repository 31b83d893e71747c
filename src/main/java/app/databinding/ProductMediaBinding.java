/*
 * Maps a product media layout (a zoomable image, a video player and a video-failure panel) to its
 * views, none of which has a bound expression. invalidateAll and executeBindings only set and
 * clear the dirty flag, so a rebind changes no view. The views are reached through the
 * superclass's fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;

public final class ProductMediaBinding extends CellProductZoomImageBinding {
  // Views without bindings, mapped to their slot in the bound view array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  public long mDirtyFlags = -1L;
  
  static {
    // Each value is an index into the array mapBindings returns, so it must stay below the 7 slots
    // requested in the constructor.
    sViewsWithIds.put(R.id.product_image, 1);
    sViewsWithIds.put(R.id.product_video, 2);
    sViewsWithIds.put(R.id.video_load_failed, 3);
    sViewsWithIds.put(R.id.video_load_failed_image, 4);
    sViewsWithIds.put(R.id.video_load_failed_text_00, 5);
    sViewsWithIds.put(R.id.video_load_failed_text_01, 6);
  }
  
  public ProductMediaBinding(View paramView, DataBindingComponent paramDataBindingComponent) {
    // Seven slots: 0 is the root, 1 to 6 the views registered above.
    this(paramView, paramDataBindingComponent, mapBindings(paramDataBindingComponent, paramView, 7, null, sViewsWithIds));
  }
  
  private ProductMediaBinding(View paramView, DataBindingComponent paramDataBindingComponent, Object[] paramArrayOfObject) {
    // Slots 1 to 3 go to the superclass; slots 4 to 6 are only read into locals.
    super(paramDataBindingComponent, paramView, (PhotoView)paramArrayOfObject[1], (PlayerView)paramArrayOfObject[2], (ConstraintLayout)paramArrayOfObject[3]);
    ImageView imageView = (ImageView)paramArrayOfObject[4];
    TextView textView1 = (TextView)paramArrayOfObject[5];
    TextView textView2 = (TextView)paramArrayOfObject[6];
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      // No variable is read, so clearing the flag is all a rebind does.
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 only makes hasPendingBindings report true until the next executeBindings.
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id without storing anything.
    return true;
  }
}
