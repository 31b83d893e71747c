/*
 * Binds a Boolean enabled flag and a ProductDetailViewModel2 item to a layout whose action button
 * is the only view it updates. enabled controls the button's animated visibility. The item is not
 * read during binding, only when the button is clicked; onClick then sends an analytics event and
 * posts the product id with its analytics label to the item's label stream.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.sg.catalogue.R;

import app.analytics.AnalyticsTracker3;
import callback.ClickListener;
import app.productdetail.ProductDetailViewModel2;
import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ViewMoreBinding extends RecyclerBinding12 implements ClickListener.ClickHandler {
  public final Button actionButton;

  public final ClickListener clickCallback;

  /**
   * Dirty bits: 0x1 enabled set, 0x2 item set, 0x4 full refresh.
   */
  public long dirtyFlags = -1;

  public ViewMoreBinding(View root, DataBindingComponent bindingComponent) {
    // Seven bound views: index 0 the root, 1 the tagged action button, and 2 to 6 found through
    // VIEW_IDS, which the static block fills when the class loads, before any constructor runs.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
  }

  private ViewMoreBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Index 5, the content_layout RecyclerView, goes to the parent binding.
    super(bindingComponent, root, (RecyclerView) bindings[5]);
    RelativeLayout headerLayout = (RelativeLayout) bindings[2];
    RelativeLayout relativeLayout = (RelativeLayout) bindings[4];
    Space space = (Space) bindings[6];
    TextView titleText = (TextView) bindings[3];
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.actionButton = (Button) bindings[1];
    this.actionButton.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    this.clickCallback = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            dirtyFlags = 0x4L;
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
  public final void setEnabled(Boolean Enabled) {
    this.mEnabled = Enabled;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(34);
    requestRebind();
  }

  @Override
  public final void setItem(ProductDetailViewModel2 Item) {
    this.mItem = Item;
    synchronized(this) {
      // Only 0x2 is set; no mask in executeBindings includes it, because onClick reads mItem at
      // click time.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(163);
    requestRebind();
  }

  @Override
  public final void onClick(View view2, int callbackArg_1) {
    // item != null
    boolean itemJavaLangObjectNull = false;
    ProductDetailViewModel2 item = mItem;

    itemJavaLangObjectNull = (item) != (null);
    if (itemJavaLangObjectNull) {
      // The analytics event is sent before the product id is checked, so a null id still records
      // the click.
      item.getAnalyticsScreen().sendUaEvent("styling", "click_view_more", null, null, null, null,
          null, null, null, null, null, null, null, null, null, null, null, null);
      String productId = item.getProductId();
      if (productId == null) {
        // A null productId throws UninitializedPropertyAccessException, so nothing is posted to
        // the label stream.
        Intrinsics.throwUninitializedPropertyAccessException("productId");
        throw null;
      }
      String analyticsLabel = item.getAnalyticsLabel();
      Pair pair1 = new Pair<>(productId, analyticsLabel);
      item.getLabelStream().onNext(pair1);
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    boolean enabledValue = false;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Boolean enabled = mEnabled;

    if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null enabled into false, hiding the button. Example:
            // setEnabled(true) sets 0x1, 0x5 matches, and the button animates visible.
            enabledValue = ViewDataBinding.safeUnbox(enabled);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // The click listener depends on no variable, so only a full refresh attaches it.
        this.actionButton.setOnClickListener(this.clickCallback);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        ViewBindingsKt.animateVisibility(this.actionButton, enabledValue, null, null);
    }
  }

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    VIEW_IDS.put(R.id.header_layout, 2);
    VIEW_IDS.put(R.id.title_text, 3);
    VIEW_IDS.put(R.id.relative_layout, 4);
    VIEW_IDS.put(R.id.content_layout, 5);
    VIEW_IDS.put(R.id.space, 6);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ids 34 and 163 select enabled and item; any other id returns false.
    if (34 == variableId) {
      setEnabled((Boolean) variable);
    } else if (163 == variableId) {
      setItem((ProductDetailViewModel2) variable);
    } else {
      return false;
    }
    return true;
  }
}
