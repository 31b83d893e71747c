/*
 * Fills a product cell from a MediaBannerData price record, several strings, a favourite flag and
 * a HomeViewModel2 item. Each setter stores its value, raises one bit of mDirtyFlags, notifies the
 * property id that setVariable also uses and requests a rebind. executeBindings then takes and
 * clears the flags under the lock and updates only the view groups whose bits are set; bit 0x100
 * from invalidateAll forces every group. Two ClickListener instances route taps back into onClick
 * with ids 1 and 2, where the stored item and product image are read at click time.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.catalogue.model.HeaderBanner;
import app.catalogue.model.MediaBannerData;
import callback.ClickListener;
import app.home.HomeViewModel2;
import app.ui.ViewBindingsKt;
import com.dorritor.sg.catalogue.R;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class ProductCellBinding extends ProductDetailBinding17 implements ClickListener.ClickHandler {

    /**
     * Bits: 0x1 priceInfo, 0x2 item, 0x4 title, 0x8 favorite, 0x10 priceText, 0x20 productImage,
     * 0x40 subtitle, 0x80 code, 0x100 full rebind. All bits are set until invalidateAll narrows it
     * to 0x100.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout container;
    public final TextView priceLabel;
    /**
     * Routes clicks to onClick with id 2; executeBindings binds it to nameView together with that
     * view's enabled state.
     */
    public final ClickListener quantityCallback;
    /**
     * Routes clicks to onClick with id 1; it is attached to the container only on a full rebind
     * (bit 0x100).
     */
    public final ClickListener clickCallback;

    public ProductCellBinding(View root, DataBindingComponent bindingComponent) {
        // Nine view slots with no include table and no id map, so the slots are filled only from
        // views that carry binding tags in the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    private ProductCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root , (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[6], (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[5]);
        // Clears the binding tags that mapBindings used to locate each view.
        this.nameView.setTag(null);
        this.brandView.setTag(null);
        this.sizeView.setTag(null);
        this.colorView.setTag(null);
        this.thumbnail.setTag(null);
        this.favoriteIcon.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.priceLabel = (TextView) bindings[3];
        this.priceLabel.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The ids given here are the buttonId values that onClick switches on.
        this.quantityCallback = new ClickListener(this, 2);
        this.clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setTitle(String title) {
        // Stored in mPriceText, which executeBindings uses as the thumbnail's content description
        // under bit 0x4.
        this.mPriceText = title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
    @Override
    public void setSubtitle(String subtitle) {
        // Stored in mCode, which executeBindings uses as favoriteIcon's content description under
        // bit 0x40.
        this.mCode = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
    @Override
    public void setProductImage(HeaderBanner productImage) {
        // Only read in onClick, so bit 0x20 matches no view group in executeBindings.
        this.mProductImage = productImage;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }
    @Override
    public void setFavorite(Boolean favorite) {
        // A null value counts as false later, through safeUnbox.
        this.mFavorite = favorite;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }
    @Override
    public void setPriceInfo(MediaBannerData priceInfo) {
        // Drives every text and colour view through bit 0x1; a null record leaves all of those
        // texts null.
        this.mPriceInfo = priceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }
    @Override
    public void setPriceText(String priceText) {
        // Stored in mTitle, which executeBindings uses as the thumbnail's image source and for its
        // visibility test under bit 0x10.
        this.mTitle = priceText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(85);
        requestRebind();
    }
    @Override
    public void setCode(String code) {
        // Stored in mSubtitle, which is the image source for favoriteIcon and its visibility test
        // under bit 0x80.
        this.mSubtitle = code;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(86);
        requestRebind();
    }
    @Override
    public void setItem(HomeViewModel2 item) {
        // Read only when a click arrives; bit 0x2 matches no view group in executeBindings.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during the
            // view updates sets fresh bits and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every group below works from the same values
        // during this pass.
        MediaBannerData priceInfo = this.mPriceInfo;
        java.lang.String priceText = this.mPriceText;
        java.lang.Boolean favorite = this.mFavorite;
        java.lang.String title = this.mTitle;
        java.lang.String code = this.mCode;
        java.lang.String subtitle = this.mSubtitle;
        java.lang.String priceInfoCategoryText = null;
        java.lang.String priceInfoDescription = null;
        java.lang.String priceInfoModelName = null;
        java.lang.String priceInfoTitle = null;
        java.lang.String priceInfoCopyrightText = null;
        java.lang.String priceInfoButtonLabel = null;
        int textColor = 0;
        int dualPriceColor = 0;
        int modelNameColor = 0;
        boolean categoryTextVisible = false;
        boolean modelNameVisible = false;
        boolean copyrightTextVisible = false;

        // 0x101 means the price record changed or a full rebind is due. With a null record every
        // text and every colour Integer stays null.
        if ((dirtyFlags & 0x101L) != 0) {
                java.lang.Integer priceInfoTextColor = null;
                java.lang.Integer priceInfoDualPriceColor = null;
                java.lang.Integer priceInfoModelNameColor = null;

                if (priceInfo != null) {
                    priceInfoCategoryText = priceInfo.getCategoryText();
                    priceInfoTextColor = priceInfo.getTextColor();
                    priceInfoDescription = priceInfo.getDescription();
                    priceInfoModelName = priceInfo.getModelName();
                    priceInfoDualPriceColor = priceInfo.getDualPriceColor();
                    priceInfoTitle = priceInfo.getTitle();
                    priceInfoModelNameColor = priceInfo.getModelNameColor();
                    priceInfoCopyrightText = priceInfo.getCopyrightText();
                    priceInfoButtonLabel = priceInfo.getButtonLabel();
                }

                // safeUnbox turns a null colour into 0 before ContextCompat resolves it.
                int textColorRes = ViewDataBinding.safeUnbox(priceInfoTextColor);
                int dualPriceColorRes = ViewDataBinding.safeUnbox(priceInfoDualPriceColor);
                int modelNameColorRes = ViewDataBinding.safeUnbox(priceInfoModelNameColor);

                // Null text counts as visible and only an empty string hides the view: null gives
                // true, "" gives false, "Sale" gives true.
                categoryTextVisible = !(priceInfoCategoryText != null ? priceInfoCategoryText.isEmpty() : false);
                modelNameVisible = !(priceInfoModelName != null ? priceInfoModelName.isEmpty() : false);
                copyrightTextVisible = !(priceInfoCopyrightText != null ? priceInfoCopyrightText.isEmpty() : false);

                // resolve the colour resources against the root view's context
                textColor = ContextCompat.getColor(this.getRoot().getContext(), textColorRes);
                dualPriceColor = ContextCompat.getColor(this.getRoot().getContext(), dualPriceColorRes);
                modelNameColor = ContextCompat.getColor(this.getRoot().getContext(), modelNameColorRes);
        }
        int favoriteVisibility = 0;
        boolean favoriteEnabled = false;
        // 0x108 means the favourite flag changed or a full rebind is due.
        if ((dirtyFlags & 0x108L) != 0) {
                boolean favoriteGet = ViewDataBinding.safeUnbox(favorite);
                if((dirtyFlags & 0x108L) != 0) {
                    if(favoriteGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

            // A true favourite hides the button with INVISIBLE, which keeps its space, and
            // disables it; false or null shows and enables it.
            favoriteVisibility = favoriteGet ? View.INVISIBLE : View.VISIBLE;
            favoriteEnabled = ViewDataBinding.safeUnbox(!favoriteGet);
        }
        boolean titleVisible = false;
        if ((dirtyFlags & 0x110L) != 0) {
                titleVisible = !(title != null ? title.isEmpty() : false);
        }
        boolean subtitleVisible = false;
        if ((dirtyFlags & 0x180L) != 0) {
                subtitleVisible = !(subtitle != null ? subtitle.isEmpty() : false);
        }
        if ((dirtyFlags & 0x108L) != 0) {
                this.nameView.setEnabled(favoriteEnabled);
                this.nameView.setVisibility(favoriteVisibility);
                // Sets quantityCallback as the listener and the view's clickability to
                // favoriteEnabled, so the button takes no taps while the item is a favourite.
                ViewBindingAdapter.setOnClick(this.nameView, this.quantityCallback, favoriteEnabled);
        }
        // Brand, description and title share textColor; the size text uses dualPriceColor and the
        // price label uses modelNameColor.
        if ((dirtyFlags & 0x101L) != 0) {
                TextViewBindingAdapter.setText(this.nameView, priceInfoButtonLabel);
                TextViewBindingAdapter.setText(this.brandView, priceInfoCategoryText);
                this.brandView.setTextColor(textColor);
                ViewBindingsKt.animateVisibility(this.brandView, categoryTextVisible, null, null);
                TextViewBindingAdapter.setText(this.sizeView, priceInfoCopyrightText);
                this.sizeView.setTextColor(dualPriceColor);
                ViewBindingsKt.animateVisibility(this.sizeView, copyrightTextVisible, null, null);
                TextViewBindingAdapter.setText(this.colorView, priceInfoDescription);
                this.colorView.setTextColor(textColor);
                TextViewBindingAdapter.setText(this.priceLabel, priceInfoModelName);
                this.priceLabel.setTextColor(modelNameColor);
                ViewBindingsKt.animateVisibility(this.priceLabel, modelNameVisible, null, null);
                TextViewBindingAdapter.setText(this.titleView, priceInfoTitle);
                this.titleView.setTextColor(textColor);
        }
        // 0x104 means the title changed or a full rebind is due; the content description is only
        // set on API level 4 and above.
        if ((dirtyFlags & 0x104L) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
                this.thumbnail.setContentDescription(priceText);
        }
        if ((dirtyFlags & 0x110L) != 0) {
                // The string from setPriceText is the image source here, and the same string
                // decides whether the thumbnail shows.
                ViewBindingsKt.loadProductImage(this.thumbnail, title, false, null, false, false, null);
                ViewBindingsKt.animateVisibility(this.thumbnail, titleVisible, null, null);
        }
        if ((dirtyFlags & 0x140L) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
                this.favoriteIcon.setContentDescription(code);
        }
        if ((dirtyFlags & 0x180L) != 0) {
                ViewBindingsKt.loadProductImage(this.favoriteIcon, subtitle, false, null, false, false, null);
                ViewBindingsKt.animateVisibility(this.favoriteIcon, subtitleVisible, null, null);
        }
        // The click listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {
                this.container.setOnClickListener(this.clickCallback);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x100 on its own selects every view group in executeBindings, because each mask
            // checked there includes that bit.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }
    @Override
    public void onClick(View view, int buttonId) {
        // Both ids end in the same call, item.onViewMoreClicked(productImage), which is skipped
        // when no item is set.
        switch (buttonId) {
            case 2: {
                // localize variables for thread safety
                HomeViewModel2 item = this.mItem;
                HeaderBanner productImage = this.mProductImage;

                if (item != null) {
                    item.onViewMoreClicked(productImage);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                HomeViewModel2 item = this.mItem;
                HeaderBanner productImage = this.mProductImage;

                if (item != null) {
                    item.onViewMoreClicked(productImage);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids match the notifyPropertyChanged values in the setters; an unknown id returns
        // false so the caller knows the variable does not belong to this layout.
        if (3 == variableId) {
            setTitle((String) variable);
        } else if (4 == variableId) {
            setSubtitle((String) variable);
        } else if (28 == variableId) {
            setProductImage((HeaderBanner) variable);
        } else if (59 == variableId) {
            setFavorite((Boolean) variable);
        } else if (77 == variableId) {
            setPriceInfo((MediaBannerData) variable);
        } else if (85 == variableId) {
            setPriceText((String) variable);
        } else if (86 == variableId) {
            setCode((String) variable);
        } else if (167 == variableId) {
            setItem((HomeViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
