/*
 * Binds a similar-items section spread over several root views to a title, a refreshing flag, an
 * empty flag and a RecommendationViewModel. Each setter stores its value, sets a dirty bit and
 * requests a rebind. executeBindings takes a snapshot of the bits and uses masks so that
 * refreshing drives the root layout's visibility, empty drives the empty view's visibility and the
 * title fills the title view. The empty view also serves as the "view more" button; its click logs
 * an analytics event and emits on the model's viewMoreEvent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.sg.catalogue.R;

import app.analytics.AnalyticsTracker3;
import callback.ClickListener;
import app.config2.SingletonHolder;
import app.checkout.combine.RecommendationViewModel;
import app.ui.ViewBindingsKt;

public final class SimilarItemsBinding extends ProductListBinding2 implements ClickListener.ClickHandler {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  /**
   * The layout in slot 0; it is held here rather than in the superclass and is shown or hidden by
   * the refreshing flag.
   */
  public final ConstraintLayout rootLayout;

  public final ClickListener viewMoreListener;

  static {
    // Only the recycler view is found by id; slots 0 to 2 are matched through binding tags.
    sViewsWithIds.put(R.id.recycler_view, 3);
  }

  public SimilarItemsBinding(DataBindingComponent bindingComponent, View[] views) {
    // mapBindings walks every root view in the array to fill the four slots.
    this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 4, null, sViewsWithIds));
  }

  private SimilarItemsBinding(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
    super(views[0], (TextView) bindings[2], (TextView) bindings[1], (RecyclerView) bindings[3], bindingComponent);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.emptyView.setTag(null);
    this.titleView.setTag(null);
    // Every root is tagged, so a binding lookup from any of them returns this object.
    for (View view : views) {
      view.setTag(R.id.dataBinding, this);
    }
    viewMoreListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x20 is in every view mask (0x28, 0x20, 0x30, 0x24), so a full refresh rewrites
        // every view.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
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
  public final void setLoading(Boolean Loading) {
  }
  @Override
  public final void setProduct(RecommendationViewModel Product) {
    this.mProduct = Product;
    synchronized(this) {
      // Bit 0x2 is in no view mask; the model is only read by onClick when a click happens.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(121);
    super.requestRebind();
  }
  @Override
  public final void setEmpty(Boolean Empty) {
    this.mEmpty = Empty;
    synchronized(this) {
      // Bit 0x10 is in mask 0x30, which drives the empty view's visibility.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(136);
    super.requestRebind();
  }
  @Override
  public final void setTitle(String Title) {
    this.mTitle = Title;
    synchronized(this) {
      // Bit 0x4 is in mask 0x24, which writes the title.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(156);
    super.requestRebind();
  }
  @Override
  public final void setRefreshing(Boolean Refreshing) {
    this.mRefreshing = Refreshing;
    synchronized(this) {
      // Bit 0x8 is in mask 0x28, which drives the root layout's visibility.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(165);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void onClick(View source, int callbackId) {
    // localize variables for thread safety
    RecommendationViewModel product = mProduct;


    boolean value = false;

    // Without a model the click is ignored, and neither the event nor the signal is sent.
    value = (product) != (null);

    if (value) {
      product.firebaseAnalyticsManager.sendUaEvent("similar_items", "click_view_more", null, null, null,
          null, null, null, null, null, null, null, null, null, null, null, null, null);
      // Emits the shared singleton as a bare signal after the analytics event is logged.
      product.viewMoreEvent.onNext(SingletonHolder.Companion.getINSTANCE());
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The swap happens under the lock, so setters called during this pass set fresh bits instead
    // of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    final String title = mTitle;
    final Boolean refreshing = mRefreshing;
    final Boolean empty = mEmpty;
    boolean rootVisible = false;
    boolean refreshingIsNull;

    // Bits 0x80 and 0x40 record whether refreshing is null, but only in the local copy, and
    // nothing later in this method reads them.
    if ((dirtyFlags & 0x28L) != 0) {
        refreshingIsNull = refreshing == null;
        if ((dirtyFlags & 0x28L) != 0) {
                if (refreshingIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
        }
    }
    else {
        refreshingIsNull = false;
    }
    // safeUnbox turns null into false; for example, setEmpty(null) sets bit 0x10 and the empty
    // view is hidden.
    final boolean emptyBoolean = (dirtyFlags & 0x30L) != 0 ? ViewDataBinding.safeUnbox(empty) : false;
    // A null refreshing value leaves rootVisible false, so null hides the root just as false does.
    if ((dirtyFlags & 0x28L) != 0 && !refreshingIsNull) {
        rootVisible = refreshing;
    }

    if ((dirtyFlags & 0x28L) != 0) {
        ViewBindingsKt.animateVisibility(this.rootLayout, rootVisible, null, null);
    }
    if ((dirtyFlags & 0x20L) != 0) {
        // The listener is attached only on a full refresh, because no setter sets bit 0x20.
        this.emptyView.setOnClickListener(viewMoreListener);
    }
    if ((dirtyFlags & 0x30L) != 0) {
        ViewBindingsKt.animateVisibility(this.emptyView, emptyBoolean, null, null);
    }
    if ((dirtyFlags & 0x24L) != 0) {
        TextViewBindingAdapter.setText(this.titleView, title);
    }
  }
  /* flag mapping
      flag 1 (0x2L): product
      flag 2 (0x4L): title
      flag 3 (0x8L): refreshing
      flag 4 (0x10L): empty
      flag 5 (0x20L): invalidate all
      flag 6 (0x40L): refreshing is not null
      flag 7 (0x80L): refreshing is null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other id returns false; a value of the wrong type fails its cast.
    if (121 == variableId) {
      setProduct((RecommendationViewModel) variable);
    } else if (136 == variableId) {
      setEmpty((Boolean) variable);
    } else if (156 == variableId) {
      setTitle((String) variable);
    } else if (165 == variableId) {
      setRefreshing((Boolean) variable);
    } else {
      return false;
    }
    return true;
  }
}
