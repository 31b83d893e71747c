/*
 * Binds a video card. The title and subtitle texts, the thumbnail image and the player view's
 * content description all come from a SingleMediaData status. A click on the inner root view calls
 * onViewMoreClicked on the HomeViewModel2 item, passing the HeaderBanner model. Each setter stores
 * its variable, sets its own dirty bit, notifies its property id and requests a rebind.
 * executeBindings rereads the status only when the status bit or the full-rebind bit is set. Item
 * and model are never written to views; onClick reads them at click time.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import callback.ClickListener;
import app.catalogue.model.HeaderBanner;
import app.catalogue.model.SingleMediaData;
import app.catalogue.model.VideoImageData;
import app.home.HomeViewModel2;
import app.ui.ViewBindingsKt;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class VideoBinding extends VideoPlayerBinding4 implements ClickListener.ClickHandler {
  /**
   * Bits: 1 status, 2 item, 4 model, 8 full rebind. -1 marks every bit dirty until the
   * constructor's invalidateAll sets 8.
   */
  public long pendingFlags = -1L;

  public final ConstraintLayout root;

  public final ClickListener clickListener;

  public VideoBinding(View rootView, DataBindingComponent bindingComponent) {
    // Six slots: 0 is the container, 1 the inner root, 2 the thumbnail, 3 the player, and 4 and 5
    // the two texts.
    this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, null, null));
  }

  private VideoBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, rootView, (ImageView) bindings[2], (ConstraintLayout) bindings[0],
        (PlayerView) bindings[3], (TextView) bindings[5], (TextView) bindings[4]);
    container.setTag(null);
    // Slot 1 is not among the superclass arguments, so this class keeps it in its own field.
    root = (ConstraintLayout) bindings[1];
    root.setTag(null);
    thumbnail.setTag(null);
    playerView.setTag(null);
    subtitle.setTag(null);
    title.setTag(null);
    rootView.setTag(R.id.dataBinding, this);
    // Source id 1 is used only by the inner root; onClick does not look at it.
    clickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      pendingFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (pendingFlags != 0L) {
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
  public final void setItem(HomeViewModel2 Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 2 matches no mask in executeBindings, because the item is only read when a click
      // happens.
      pendingFlags |= 2L;
    }
    notifyPropertyChanged(167);
    requestRebind();
  }

  @Override
  public final void setStatus(SingleMediaData Status) {
    this.mStatus = Status;
    synchronized(this) {
      pendingFlags |= 1L;
    }
    notifyPropertyChanged(77);
    requestRebind();
  }

  @Override
  public final void setModel(HeaderBanner Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 4 likewise triggers no view update; the model is read in onClick.
      pendingFlags |= 4L;
    }
    notifyPropertyChanged(29);
    requestRebind();
  }

  @Override
  public final void onClick(View callbackArg_0, int sourceId) {
    HomeViewModel2 item = mItem;
    // item != null
    boolean itemJavaLangObjectNull = false;
    HeaderBanner model = mModel;

    // Nothing happens when the item is null. The model may be null and is passed on as it is.
    itemJavaLangObjectNull = (item) != (null);
    if (itemJavaLangObjectNull) {
      item.onViewMoreClicked(model);
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = pendingFlags;
      pendingFlags = 0;
    }
    SingleMediaData status = mStatus;
    java.lang.String statusVideoImageDataImageUrl = null;
    java.lang.String statusDescription = null;
    java.lang.String statusTitle = null;
    VideoImageData statusVideoImageData = null;
    java.lang.String statusVideoImageDataAltText = null;

    // 9 is bit 1 (status) plus bit 8 (full rebind).
    if ((dirtyFlags & 9L) != 0) {

            if (status != null) {
                // read status.title
                statusTitle = status.getTitle();
                // read status.description
                statusDescription = status.getDescription();
                // read status.videoImageData
                statusVideoImageData = status.getVideoImageData();
            }

            // A null status or null videoImageData leaves the URL and alt text null, and the texts
            // are then set to null.
            if (statusVideoImageData != null) {
                // read status.videoImageData.imageUrl
                statusVideoImageDataImageUrl = statusVideoImageData.getImageUrl();
                // read status.videoImageData.altText
                statusVideoImageDataAltText = statusVideoImageData.getAltText();
            }
    }
    if ((dirtyFlags & 8L) != 0) {
        // The listener is attached only on a full rebind, which the constructor triggers once.
        this.root.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 9L) != 0) {
        // The thumbnail image is loaded into the thumbnail view.
        ViewBindingsKt.loadProductImage(this.thumbnail, statusVideoImageDataImageUrl, false, null, false, false, null);
        TextViewBindingAdapter.setText(this.subtitle, statusDescription);
        TextViewBindingAdapter.setText(this.title, statusTitle);
        // setContentDescription exists from API 4, so this check passes on any supported build.
        if (ViewDataBinding.getBuildSdkInt() >= 4) {
            this.playerView.setContentDescription(statusVideoImageDataAltText);
        }
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // These ids match the ones each setter passes to notifyPropertyChanged; any other id returns
    // false.
    if (167 == variableId) {
      setItem((HomeViewModel2) variable);
    } else if (77 == variableId) {
      setStatus((SingleMediaData) variable);
    } else if (29 == variableId) {
      setModel((HeaderBanner) variable);
    } else {
      return false;
    }
    return true;
  }
}
