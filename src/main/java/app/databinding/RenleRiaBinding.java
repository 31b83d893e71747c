/*
 * Binds a styling entry (status) and the product detail view model (item) to a small card with an
 * image, a tappable icon, and name, subtitle, label and size text. setStatus and setItem each
 * raise one dirty bit and request a rebind, and executeBindings updates only the views that depend
 * on the changed variable. A tap on the icon, which is clickable only when the entry has an image
 * url, reaches onClick. onClick sends two analytics events and pushes the entry with
 * ProductStyleType.HINT onto the view model's price update stream.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.AnalyticsTracker;
import app.analytics.AnalyticsTracker3;
import app.config2.AppConfig2;
import callback.ClickListener;
import app.product.ProductStyleType;
import app.product.UserStyleItem2;
import app.productdetail.ProductDetailViewModel2;
import app.ui.ProductImageType;
import app.ui.ViewBindingsKt;

import com.quamenix.data.product.entity.UserInfo;
import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class RenleRiaBinding extends ProductBinding implements ClickListener.ClickHandler {

    /**
     * Adds model_info_layout at slot 7 and size at slot 8, so mapBindings returns them alongside
     * the tagged views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 1 is status, 2 is item and 4 is a full rebind. The starting value of -1 is replaced by 4
     * in the constructor.
     */
    public long dirtyFlags = -1L;

    public final ClickListener clickListener;

    static {
        sViewsWithIds.put(R.id.model_info_layout, 7);
        sViewsWithIds.put(R.id.size, 8);
    }

    public RenleRiaBinding(View view, DataBindingComponent bindingComponent) {
        // Asks for nine slots: 0 to 6 for tagged views, and 7 and 8 from sViewsWithIds.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    // Receives the layout's views, indexed by their binding position.
    private RenleRiaBinding(View view, DataBindingComponent bindingComponent, Object[] objects) {
        super(bindingComponent, view, (TextView) objects[5], (TextView) objects[4], (ImageView) objects[2], (ImageView) objects[1], (ConstraintLayout) objects[7], (TextView) objects[3], (TextView) objects[6]);
        TextView sizeView = (TextView) objects[8];
        this.mName.setTag((Object) null);
        this.mSubtitle.setTag((Object) null);
        this.mImage.setTag((Object) null);
        this.mIcon.setTag((Object) null);
        ((ConstraintLayout) objects[0]).setTag((Object) null);
        this.mLabel.setTag((Object) null);
        this.mSize.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);
        // Marks bit 4 so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so only the two setters and invalidateAll schedule
        // rebinds.
        return false;
    }

    @Override
    public final void setStatus(UserStyleItem2 status) {
        this.mStatus = status;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // 77 and 163 are the ids that setVariable maps to setStatus and setItem.
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override
    public final void setItem(ProductDetailViewModel2 item) {
        this.mItem = item;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int id) {
        UserStyleItem2 status = this.mStatus;
        ProductDetailViewModel2 item = this.mItem;
        if ((item != null ? 1 : 0) != 0) {
            item.getClass();
            // Throws if status is null, before any event is sent.
            Intrinsics.checkNotNullParameter(status, "item");
            // Both events carry the style id, and the second also carries the view model's return
            // state.
            item.getAnalytics2().sendEvent("Styling", "Click_Styling", "RenleRia", 0L, item.getAnalyticsLabel(), null, null, null, null, null, null, status.getStyleId(), null, null);
            item.getAnalyticsScreen().sendUaEvent("renleria", "click_styling", status.getStyleId(), null, null, item.getReturnState().get(), null, null, null, null, null, null, null, null, null, null, null, null);
            item.getPriceUpdateStream().onNext(new Pair<>(status, ProductStyleType.HINT));
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UserStyleItem2 status = this.mStatus;
        ProductDetailViewModel2 item = this.mItem;
        String heightText = null;
        float marginStart = 0.0f;
        String name;
        String imageUrl;
        boolean isAppConfig;
        boolean clickable;
        String size;
        String image;
        int iconVisibility;
        // Mask 7 runs on any change. Within it, mask 5 means status or full rebind and reads the
        // values that depend on status.
        if ((dirtyFlags & 7) != 0) {
            if ((dirtyFlags & 5) != 0) {
                UserInfo userInfo;
                if (status != null) {
                    imageUrl = status.getImageUrl();
                    userInfo = status.getUserInfo();
                } else {
                    imageUrl = null;
                    userInfo = null;
                }
                // An empty or null image url hides the icon with INVISIBLE (4) and disables its
                // click. A non-empty url shows it (0) and enables the click.
                boolean isEmpty = TextUtils.isEmpty(imageUrl);
                if (isEmpty) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
                int height;
                if (userInfo != null) {
                    // Height arrives as text and is parsed with toIntOrNull, and null or
                    // unparsable text unboxes to 0. For example, "170" gives 170 and "abc" gives
                    // 0.
                    height = ViewDataBinding.safeUnbox(userInfo.getHeight() != null ? kotlin.text.StringsKt.toIntOrNull(userInfo.getHeight()) : null);
                    size = userInfo.getSize();
                    image = userInfo.getImage();
                    name = userInfo.getName();
                } else {
                    name = null;
                    size = null;
                    image = null;
                    height = 0;
                }
                iconVisibility = isEmpty ? 4 : 0;
                clickable = !isEmpty;
                boolean noHeight = height == 0;
                if (noHeight) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
                // A zero height gives the subtitle the xxs_spacing start padding, and any other
                // height gives none. For example, height 0 selects xxs_spacing and 170 selects
                // no_space.
                marginStart = this.mSubtitle.getResources().getDimension(noHeight ? R.dimen.xxs_spacing : R.dimen.no_space);
            } else {
                imageUrl = null;
                name = null;
                size = null;
                image = null;
                clickable = false;
                iconVisibility = 0;
            }
            // The config check and formatted height are recomputed for both status and item
            // changes, because formatHeight depends on whether the feature flags are an
            // AppConfig2.
            if (item != null) {
                isAppConfig = item.getFeatureFlags() instanceof AppConfig2;
            } else {
                isAppConfig = false;
            }
            // With no status, heightText stays null and the subtitle text is cleared.
            if (status != null) {
                heightText = status.formatHeight(isAppConfig);
            }
        } else {
            imageUrl = null;
            name = null;
            image = null;
            marginStart = 0.0f;
            iconVisibility = 0;
            clickable = false;
            isAppConfig = false;
            size = null;
        }
        // Mask 6 (item or full rebind) passes the AppConfig2 check to setGoneIf for the name view.
        if ((dirtyFlags & 6) != 0) {
            ViewBindingsKt.setGoneIf(this.mName, isAppConfig);
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.mSubtitle, heightText);
        }
        // Mask 5 (status or full rebind) refreshes the padding, both images, icon visibility and
        // clickability, and the label and size text together.
        if ((dirtyFlags & 5) != 0) {
            ViewBindingAdapter.setPaddingStart(this.mSubtitle, marginStart);
            ViewBindingsKt.loadProductImage(this.mImage, image, false, ProductImageType.PRODUCT_DETAIL_CHIP, true, false, null);
            this.mIcon.setVisibility(iconVisibility);
            ViewBindingsKt.loadProductImage(this.mIcon, imageUrl, false, ProductImageType.THUMBNAIL, false, false, null);
            ViewBindingAdapter.setOnClick(this.mIcon, this.clickListener, clickable);
            TextViewBindingAdapter.setText(this.mLabel, name);
            TextViewBindingAdapter.setText(this.mSize, size);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 is enough, because every mask in executeBindings (7, 6 and 5) includes
            // it.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, so callers can tell the variable does not belong to this
        // layout.
        if (77 == variableId) {
            setStatus((UserStyleItem2) variable);
        } else if (163 == variableId) {
            setItem((ProductDetailViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
