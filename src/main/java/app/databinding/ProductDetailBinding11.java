/*
 * Binds a product tile with an image, title, description, price, old price, second price and
 * badge, and sends taps on its detail area to a home view model. Each setter stores one of four
 * variables, sets that variable's dirty bit and requests a rebind. executeBindings snapshots and
 * clears the bits, then updates only the view groups whose mask matches. The product item drives
 * texts, colours, margins and visibility, the home model drives font padding, and the enabled flag
 * drives the price layout's top padding. The banner detail is read only when the tile is clicked.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.dorritor.sg.catalogue.R;

import app.ui.ViewBindingsKt;
import callback.ClickListener;
import app.home.HomeViewModel2;
import app.catalogue.model.HeaderBanner;
import app.catalogue.model.NewImagePlusTextData;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class ProductDetailBinding11 extends DetailBindingBase implements ClickListener.ClickHandler {

    /**
     * Maps the two untagged views, the guideline and the text container, to slots 9 and 10; slots
     * 0 to 8 hold tagged views.
     */
    public static final SparseIntArray SPARSE_INT_ARRAY = new SparseIntArray();

    public final ConstraintLayout detailLayout;

    public final ClickListener clickListener;

    public final ConstraintLayout priceLayout;

    /**
     * Dirty bits: 1 view model, 2 item, 4 enabled, 8 detail, 16 full invalidation. Higher bits are
     * ORed into the local copy inside executeBindings.
     */
    public long dirtyFlags;

    static {
        SPARSE_INT_ARRAY.put(R.id.vertical_guideline, 9);
        SPARSE_INT_ARRAY.put(R.id.text_info_container, 10);
    }

    public ProductDetailBinding11(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, null, SPARSE_INT_ARRAY));
    }

    private ProductDetailBinding11(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view,
                (TextView) objArr[5],
                (ImageView) objArr[2],
                (TextView) objArr[4],
                (TextView) objArr[8],
                (TextView) objArr[3],
                (TextView) objArr[6],
                (TextView) objArr[7]);

        this.dirtyFlags = -1L;

        this.titleText.setTag((Object) null);
        this.icon.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.priceText.setTag((Object) null);
        this.oldPriceText.setTag((Object) null);

        // Slot 0 is the price layout whose top padding follows the enabled flag, and slot 1 is the
        // detail layout that receives clicks.
        this.priceLayout = (ConstraintLayout) objArr[0];
        this.priceLayout.setTag((Object) null);
        this.detailLayout = (ConstraintLayout) objArr[1];
        this.detailLayout.setTag((Object) null);
        this.badgeText.setTag((Object) null);
        this.priceSecondText.setTag((Object) null);
        Guideline guideline = (Guideline) objArr[9];
        LinearLayout linearLayout = (LinearLayout) objArr[10];
        view.setTag(R.id.dataBinding, this);

        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int index_2) {
        return false;
    }

    @Override
    public final void setDetail(HeaderBanner detail) {
        this.mDetail = detail;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public final void setEnabled(Boolean bool) {
        this.mEnabled = bool;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }

    @Override
    public final void setViewModel(NewImagePlusTextData productItem) {
        this.mViewModel = productItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override
    public final void setItem(HomeViewModel2 homeViewModel) {
        this.mItem = homeViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int index) {
        // Item and detail are read at tap time. With no item the tap is ignored, and a null detail
        // is passed on unchanged.
        HomeViewModel2 homeViewModel = this.mItem;
        HeaderBanner detail = this.mDetail;
        boolean z = homeViewModel != null;
        if (z) {
            homeViewModel.onViewMoreClicked(detail);
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        NewImagePlusTextData productItem = mViewModel;
        HomeViewModel2 item = this.mItem;
        Boolean bool = mEnabled;
        // Mask 17 is view model (1) plus full invalidation (16); all values derived from the
        // product item are computed only for those two.
        long j2 = j & 17;
        float oldPriceMargin;
        String price;
        boolean hasPriceSecond;
        float priceSecondMargin;
        String oldPrice;
        String description;
        int priceColor;
        boolean hasOldPrice;
        boolean hasFlag;
        String imageUrl;
        boolean hasPrice;
        String title;
        boolean hasTitle;
        int flagColor;
        if (j2 != 0) {
            Integer priceColorRes;
            String priceSecond;
            Integer flagColorRes;
            String flag;
            // A null product item leaves every string and colour resource null, so the texts are
            // cleared below.
            if (productItem != null) {
                imageUrl = productItem.getImageUrl();
                priceColorRes = productItem.getPriceColor();
                priceSecond = productItem.getPriceSecond();
                title = productItem.getTitle();
                flagColorRes = productItem.getFlagColor();
                description = productItem.getDescription();
                price = productItem.getPrice();
                oldPrice = productItem.getTextWithProductPrice();
                flag = productItem.getFlag();
            } else {
                flag = null;
                description = null;
                price = null;
                oldPrice = null;
                flagColorRes = null;
                priceColorRes = null;
                priceSecond = null;
                title = null;
                imageUrl = null;
            }
            // safeUnbox turns a missing colour resource into 0 before ContextCompat.getColor
            // resolves it.
            int priceColorId = ViewDataBinding.safeUnbox(priceColorRes);
            int flagColorId = ViewDataBinding.safeUnbox(flagColorRes);
            // Each empty test is false for a null string, so each has-flag is true for null as
            // well as for non-empty text; only an empty string hides its view. Example: title ""
            // gives hasTitle false and the title fades out, while title null gives hasTitle true
            // with no text.
            boolean priceSecondEmpty = priceSecond != null ? priceSecond.isEmpty() : false;
            boolean titleEmpty = title != null ? title.isEmpty() : false;
            boolean priceEmpty = price != null ? price.isEmpty() : false;
            boolean oldPriceEmpty = oldPrice != null ? oldPrice.isEmpty() : false;
            boolean flagEmpty;
            if (flag != null) {
                flagEmpty = flag.isEmpty();
            } else {
                flagEmpty = false;
            }
            Context context = getRoot().getContext();
            priceColor = ContextCompat.getColor(context, priceColorId);
            flagColor = ContextCompat.getColor(getRoot().getContext(), flagColorId);
            hasPriceSecond = !priceSecondEmpty;
            hasTitle = !titleEmpty;
            hasPrice = !priceEmpty;
            hasOldPrice = !oldPriceEmpty;
            hasFlag = !flagEmpty;
            if (j2 != 0) {
                j |= hasPriceSecond ? 1024L : 512L;
            }
            if ((j & 17) != 0) {
                j |= hasPrice ? 256L : 128L;
            }
            // With a second price, the top margin is the xxs spacing dimension, otherwise the
            // no-spacer dimension. The old price's bottom margin follows hasPrice in the same way.
            priceSecondMargin = this.priceSecondText.getResources()
                    .getDimension(hasPriceSecond ? R.dimen.xxs_spacing : R.dimen.no_spacer);
            if (hasPrice) {
                oldPriceMargin = this.oldPriceText.getResources().getDimension(R.dimen.xxs_spacing);
            } else {
                oldPriceMargin = this.oldPriceText.getResources().getDimension(R.dimen.no_space);
            }
        } else {
            // These defaults never reach the views, because the product-item group below is
            // skipped whenever mask 17 does not match.
            oldPriceMargin = 0.0F;
            hasFlag = false;
            hasOldPrice = false;
            description = null;
            priceColor = 0;
            price = null;
            oldPrice = null;
            flagColor = 0;
            title = null;
            hasTitle = false;
            hasPrice = false;
            imageUrl = null;
            hasPriceSecond = false;
            priceSecondMargin = 0.0F;
        }

        boolean newHomeEnabled;
        // Mask 18 is item (2) plus full (16). Font padding follows item.isNewHomeEnabled, and a
        // null item gives false.
        if ((j & 18) != 0 && item != null) {
            newHomeEnabled = item.isNewHomeEnabled;
        } else {
            newHomeEnabled = false;
        }
        // Mask 20 is enabled (4) plus full (16). A null Boolean unboxes to false, giving the
        // larger l_spacing top padding, while true gives no_space. Example: setEnabled(true) sets
        // only bit 4, so this is the only group rebound.
        long j3 = j & 20;
        float priceLayoutMargin;
        if (j3 != 0) {
            boolean enabledValue = ViewDataBinding.safeUnbox(bool);
            if (j3 != 0) {
                j |= enabledValue ? 64L : 32L;
            }
            priceLayoutMargin = enabledValue ? this.priceLayout.getResources().getDimension(R.dimen.no_space) : this.priceLayout.getResources().getDimension(R.dimen.l_spacing);
        } else {
            priceLayoutMargin = 0.0F;
        }

        // Applies all product-item values together, with visibility changes going through
        // animateVisibility. The badge and second-price texts are read from the item again here
        // instead of from the locals.
        if ((j & 17) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
            ViewBindingsKt.animateVisibility(this.titleText, hasTitle, null, null);
            ViewBindingsKt.loadProductImage(this.icon, imageUrl, false, null, false, false, null);
            TextViewBindingAdapter.setText(this.subtitleText, description);
            TextViewBindingAdapter.setText(this.priceText, price);
            this.priceText.setTextColor(priceColor);
            ViewBindingsKt.animateVisibility(this.priceText, hasPrice, null, null);
            ViewBindingsKt.setBottomMargin(this.oldPriceText, oldPriceMargin);
            TextViewBindingAdapter.setText(this.oldPriceText, oldPrice);
            ViewBindingsKt.animateVisibility(this.oldPriceText, hasOldPrice, null, null);
            TextViewBindingAdapter.setText(this.badgeText, productItem != null ? productItem.getFlag() : null);
            this.badgeText.setTextColor(flagColor);
            ViewBindingsKt.animateVisibility(this.badgeText, hasFlag, null, null);
            ViewBindingsKt.setTopMargin(this.priceSecondText, priceSecondMargin);
            TextViewBindingAdapter.setText(this.priceSecondText, productItem != null ? productItem.getPriceSecond() : null);
            this.priceSecondText.setTextColor(flagColor);
            ViewBindingsKt.animateVisibility(this.priceSecondText, hasPriceSecond, null, null);
        }

        if ((j & 18) != 0) {
            this.priceText.setIncludeFontPadding(newHomeEnabled);
            this.oldPriceText.setIncludeFontPadding(newHomeEnabled);
            this.badgeText.setIncludeFontPadding(newHomeEnabled);
            this.priceSecondText.setIncludeFontPadding(newHomeEnabled);
        }

        if ((j & 20) != 0) {
            ViewBindingAdapter.setPaddingTop(this.priceLayout, priceLayoutMargin);
        }

        // Mask 16 is only full invalidation, so the click listener is attached once after
        // construction and is never re-attached by the setters.
        if ((j & 16) != 0) {
            this.detailLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.dirtyFlags != 0L;
        }
        return z;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 16 rather than all bits, but every mask includes 16, so the next
            // executeBindings runs every group.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged.
        // Unknown ids return false, telling the caller the variable is not part of this layout.
        if (29 == variableId) {
            setDetail((HeaderBanner) variable);
        } else if (62 == variableId) {
            setEnabled((Boolean) variable);
        } else if (77 == variableId) {
            setViewModel((NewImagePlusTextData) variable);
        } else if (167 == variableId) {
            setItem((HomeViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
