/*
 * Binds a product detail view model to a price block made of two flag views, a price view, title,
 * subtitle, badge and size text. Setting the item, or a change in any of the eleven observable
 * fields read from it, ORs a bit into dirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits and recomputes only the view groups whose mask overlaps them. A tap on the
 * size text goes through the shared click listener to onClick, which forwards the product's
 * multibuy list page url to the view model's product id event stream.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import callback.ClickListener;
import app.product.ProductBusinessModel;
import app.product.ProductMultiBuy2;
import app.productdetail.ProductDetailViewModel2;
import app.ui.ViewBindingsKt;
import v4.CatalogueUtils;

import com.dorritor.ja.catalogue.view.widget.FlagView;
import com.dorritor.ja.catalogue.view.widget.PriceView;
import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ProductPriceBinding extends PriceItemBinding implements ClickListener.ClickHandler {

    /**
     * Maps the guideline's id to slot 8, so mapBindings puts that id-only view at index 8 of the
     * returned array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bits 1 to 1024 follow observable local field ids 0 to 10, 2048 is the item variable and 4096
     * means rebind everything. The starting value of -1 sets every bit, and lasts only until the
     * constructor's invalidateAll replaces it with 4096.
     */
    public long dirtyFlags = -1L;

    public final TextView sizeText;

    /**
     * Created once with this binding as handler and id 1. It is attached to sizeText only during a
     * full rebind.
     */
    public final ClickListener clickListener;

    static {
        sViewsWithIds.put(R.id.guidelineFifty, 8);
    }

    public ProductPriceBinding(View view, DataBindingComponent bindingComponent) {
        // Asks for nine slots: indices 0 to 7 hold the layout's tagged views and index 8 holds the
        // guideline from sViewsWithIds.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    // Receives the layout's views, indexed by their binding position.
    private ProductPriceBinding(View view, DataBindingComponent bindingComponent, Object[] objects) {
        // Slots are passed out of numeric order here, so any change to the layout's binding order
        // must be mirrored in this argument list.
        super(bindingComponent, view, (FlagView) objects[2], (FlagView) objects[4], (TextView) objects[3], (PriceView) objects[1], (TextView) objects[6], (TextView) objects[5]);
        Guideline guideline = (Guideline) objects[8];
        // The tags mapBindings used to find these views are cleared once the views have been
        // captured.
        this.mNewFlag.setTag((Object) null);
        this.mSaleFlag.setTag((Object) null);
        ((ConstraintLayout) objects[0]).setTag((Object) null);
        this.sizeText = (TextView) objects[7];
        this.sizeText.setTag((Object) null);
        this.mTitle.setTag((Object) null);
        this.mPrice.setTag((Object) null);
        this.mSubtitle.setTag((Object) null);
        this.mBadge.setTag((Object) null);
        // Registering the binding under the root view's dataBinding tag lets it be looked up again
        // from that view.
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);
        // Sets bit 4096 so the first executeBindings updates every view group, including attaching
        // the click listener.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case id matches the updateRegistration id used in executeBindings. An unknown id
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeBrandState((ObservableField) object, fieldId);
            case 1:
                return onChangeColorVisible((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeColorMessageState((ObservableField) object, fieldId);
            case 3:
                return onChangeIsPriceVisibleState((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeAlpha((ObservableFloat) object, fieldId);
            case 5:
                return onChangeIsCartEnabledState((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeLinkState((ObservableField) object, fieldId);
            case 7:
                return onChangeClickEvents((ObservableFloat) object, fieldId);
            case 8:
                return onChangeSectionIndexState((ObservableList) object, fieldId);
            case 9:
                return onChangeAgeState((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeCareState((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a whole-object change (field id 0, which observable fields report when set) marks the
     * brand bit. Each handler below follows the same pattern with its own bit, from 2 for colour
     * visibility up to 1024 for care state.
     */
    private boolean onChangeBrandState(ObservableField obj, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= (long) 1;
        }
        return true;
    }

    private boolean onChangeColorVisible(ObservableBoolean obj, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= (long) 2;
        }
        return true;
    }

    private boolean onChangeColorMessageState(ObservableField obj, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= (long) 4;
        }
        return true;
    }

    private boolean onChangeIsPriceVisibleState(ObservableBoolean obj, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= (long) 8;
        }
        return true;
    }

    private boolean onChangeAlpha(ObservableFloat obj, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= (long) 16;
        }
        return true;
    }

    private boolean onChangeIsCartEnabledState(ObservableBoolean obj, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= (long) 32;
        }
        return true;
    }

    private boolean onChangeLinkState(ObservableField obj, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= (long) 64;
        }
        return true;
    }

    private boolean onChangeClickEvents(ObservableFloat obj, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= (long) 128;
        }
        return true;
    }

    private boolean onChangeSectionIndexState(ObservableList obj, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= (long) 256;
        }
        return true;
    }

    private boolean onChangeAgeState(ObservableBoolean obj, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= (long) 512;
        }
        return true;
    }

    private boolean onChangeCareState(ObservableField obj, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= (long) 1024;
        }
        return true;
    }

    @Override
    public final void setItem(ProductDetailViewModel2 item) {
        // Bit 2048 is part of every mask in executeBindings except the 4096-only listener check. A
        // new item therefore refreshes all model-derived views and re-registers every observable
        // field against the new model.
        this.mItem = item;
        synchronized (this) {
            this.dirtyFlags |= (long) 2048;
        }
        // 163 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int id) {
        ProductDetailViewModel2 viewModel = this.mItem;
        // Nothing happens without a view model. The url is first read through null-safe steps, so
        // a missing product or multibuy simply skips the event.
        if ((viewModel != null ? (byte) 1 : 0) != 0) {
            ProductBusinessModel productBusinessModel = viewModel.getProduct();
            ProductMultiBuy2 multiBuy2 = productBusinessModel != null ? productBusinessModel.getMultibuy() : null;
            String url = multiBuy2 != null ? multiBuy2.getListPageUrl() : null;
            // The url is read a second time through non-null checks, which throw if the product or
            // its multibuy has become null since the first read.
            if (CatalogueUtils.hasValue(url)) {
                ProductBusinessModel it = viewModel.getProduct();
                Intrinsics.checkNotNull(it);
                ProductMultiBuy2 multiBuy = it.getMultibuy();
                Intrinsics.checkNotNull(multiBuy);
                viewModel.getProductIdEvent().onNext(multiBuy.getListPageUrl());
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated sets fresh bits, which are kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProductDetailViewModel2 viewModel = this.mItem;
        float alphaValue = 0.0f;
        float clickEventsValue;
        boolean isDebug;
        boolean isLoggedIn;
        boolean featureEnabled;
        boolean featureActive;
        boolean featureReady;
        boolean colorVisible;
        boolean cartEnabled;
        boolean priceVisible;
        boolean ageVisible;
        boolean careVisible;
        String brandText;
        String linkText;
        String colorMessage;
        String careText;
        ObservableArrayList sectionIndexState;
        // 8191 covers all thirteen bits. When none are set, the final else branch gives every
        // value its default and no view block runs.
        if ((dirtyFlags & ((long) 8191)) != 0) {
            // 6353 is 4096 + 2048 + 128 + 64 + 16 + 1: a full rebind, a new item, or a change to
            // click events, link, alpha or brand. Because 6144 lies inside this mask, isDebug,
            // isLoggedIn and featureEnabled are always freshly read whenever the 6144 block near
            // the end uses isDebug.
            if ((dirtyFlags & ((long) 6353)) != 0) {
                ObservableField brandState;
                ObservableFloat alpha;
                ObservableField linkState;
                ObservableFloat clickEvents;
                if (viewModel != null) {
                    brandState = viewModel.getBrandState();
                    isDebug = viewModel.isDebug();
                    alpha = viewModel.getAlpha();
                    linkState = viewModel.getLinkState();
                    isLoggedIn = viewModel.isLoggedIn();
                    clickEvents = viewModel.getClickEvents();
                    featureEnabled = viewModel.getFeatureFlags().isEnabled();
                } else {
                    isDebug = false;
                    isLoggedIn = false;
                    featureEnabled = false;
                    brandState = null;
                    alpha = null;
                    linkState = null;
                    clickEvents = null;
                }
                // Registering each field under its local id routes its later changes to
                // onFieldChange. With a null model, the registrations are replaced with null.
                updateRegistration(0, brandState);
                updateRegistration(4, alpha);
                updateRegistration(6, linkState);
                updateRegistration(7, clickEvents);
                brandText = brandState != null ? (String) brandState.get() : null;
                // Missing fields fall back to 0.0f for floats and null for strings before they
                // reach the price view.
                alphaValue = alpha != null ? alpha.get() : 0.0f;
                linkText = linkState != null ? (String) linkState.get() : null;
                clickEventsValue = clickEvents != null ? clickEvents.get() : 0.0f;
            } else {
                isDebug = false;
                isLoggedIn = false;
                featureEnabled = false;
                clickEventsValue = 0.0f;
                brandText = null;
                linkText = null;
            }
            // 6434 is 6144 + 256 + 32 + 2: the section index list, cart enabled state or colour
            // visibility changed, or the item or everything was invalidated.
            if ((dirtyFlags & ((long) 6434)) != 0) {
                ObservableBoolean colorVisibleState;
                ObservableBoolean cartEnabledState;
                if (viewModel != null) {
                    colorVisibleState = viewModel.getColorVisible();
                    cartEnabledState = viewModel.isCartEnabledState();
                    // The section index list is fetched in this shared block, so it is re-read
                    // when colour or cart state changes too. The flag views use it only under mask
                    // 6400.
                    sectionIndexState = viewModel.getSectionIndexState();
                    featureActive = viewModel.getFeatureFlags().isAvailableDiscount();
                } else {
                    featureActive = false;
                    colorVisibleState = null;
                    cartEnabledState = null;
                    sectionIndexState = null;
                }
                updateRegistration(1, colorVisibleState);
                updateRegistration(5, cartEnabledState);
                updateRegistration(8, sectionIndexState);
                colorVisible = colorVisibleState != null ? colorVisibleState.get() : false;
                cartEnabled = cartEnabledState != null ? cartEnabledState.get() : false;
            } else {
                featureActive = false;
                colorVisible = false;
                cartEnabled = false;
                sectionIndexState = null;
            }
            // 6148 adds just bit 4 (colour message) to the item and full rebind bits.
            if ((dirtyFlags & ((long) 6148)) != 0) {
                ObservableField colorMessageState;
                if (viewModel != null) {
                    colorMessageState = viewModel.getColorMessage();
                } else {
                    colorMessageState = null;
                }
                updateRegistration(2, colorMessageState);
                colorMessage = colorMessageState != null ? (String) colorMessageState.get() : null;
            } else {
                colorMessage = null;
            }
            // 6152 adds just bit 8 (price visibility) to the item and full rebind bits.
            if ((dirtyFlags & ((long) 6152)) != 0) {
                ObservableBoolean priceVisibleState;
                if (viewModel != null) {
                    priceVisibleState = viewModel.isPriceVisibleState();
                } else {
                    priceVisibleState = null;
                }
                updateRegistration(3, priceVisibleState);
                priceVisible = priceVisibleState != null ? priceVisibleState.get() : false;
            } else {
                priceVisible = false;
            }
            // featureReady is read only on a new item or a full rebind (6144). Otherwise it stays
            // false, and the badge block that uses it is skipped as well.
            featureReady = (dirtyFlags & ((long) 6144)) != 0 && viewModel != null ? viewModel.getFeatureFlags().isPriceFlagEnabled() : false;
            // 6656 is 6144 + 512, the age state bit.
            if ((dirtyFlags & ((long) 6656)) != 0) {
                ObservableBoolean ageState;
                if (viewModel != null) {
                    ageState = viewModel.getAgeState();
                } else {
                    ageState = null;
                }
                updateRegistration(9, ageState);
                ageVisible = ageState != null ? ageState.get() : false;
            } else {
                ageVisible = false;
            }
            // 7168 is 6144 + 1024, the care state bit.
            if ((dirtyFlags & ((long) 7168)) != 0) {
                ObservableField careState;
                if (viewModel != null) {
                    careState = viewModel.getCareState();
                } else {
                    careState = null;
                }
                updateRegistration(10, careState);
                careText = careState != null ? (String) careState.get() : null;
                // careVisible is false only for an empty string. For example, careText "" hides
                // the title, while careText null leaves it visible with no text.
                careVisible = !(careText != null ? careText.isEmpty() : false);
            } else {
                careText = null;
                careVisible = false;
            }
        } else {
            clickEventsValue = 0.0f;
            priceVisible = false;
            careVisible = false;
            ageVisible = false;
            careText = null;
            colorMessage = null;
            isDebug = false;
            isLoggedIn = false;
            featureReady = false;
            sectionIndexState = null;
            cartEnabled = false;
            featureActive = false;
            colorVisible = false;
            brandText = null;
            linkText = null;
            featureEnabled = false;
        }
        // 6400 is 6144 + 256, so the flags are redrawn only when the section index list, the item
        // or everything changes. The same list drives both flag views, which are told apart by the
        // Boolean argument.
        if ((dirtyFlags & 6400) != 0) {
            FlagView.bindFlags(this.mNewFlag, sectionIndexState, Boolean.TRUE);
            FlagView.bindFlags(this.mSaleFlag, sectionIndexState, Boolean.FALSE);
        }
        if ((dirtyFlags & ((long) 6144)) != 0) {
            // isDebug sets sizeText's font padding. Both this and the badge visibility use values
            // read only when bit 2048 or 4096 is set.
            this.sizeText.setIncludeFontPadding(isDebug);
            ViewBindingsKt.animateVisibility(this.mBadge, featureReady, null, null);
        }
        // Bit 4096 is set only by invalidateAll, so the listener is attached on a full rebind and
        // not on later item changes.
        if ((dirtyFlags & ((long) 4096)) != 0) {
            this.sizeText.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & ((long) 6152)) != 0) {
            ViewBindingsKt.animateVisibility(this.sizeText, priceVisible, null, null);
        }
        if ((dirtyFlags & ((long) 7168)) != 0) {
            TextViewBindingAdapter.setText(this.mTitle, careText);
            ViewBindingsKt.animateVisibility(this.mTitle, careVisible, null, null);
        }
        // The price view is redrawn from the seven values gathered in the 6353 block, so this mask
        // must stay in step with that block's mask.
        if ((dirtyFlags & ((long) 6353)) != 0) {
            PriceView.setPrice(this.mPrice, clickEventsValue, brandText, false, isLoggedIn, alphaValue, linkText, featureEnabled, isDebug);
        }
        if ((dirtyFlags & ((long) 6434)) != 0) {
            PriceView.applyPriceColor(this.mPrice, null, featureActive, colorVisible, sectionIndexState, cartEnabled);
        }
        if ((dirtyFlags & ((long) 6148)) != 0) {
            TextViewBindingAdapter.setText(this.mSubtitle, colorMessage);
        }
        // The subtitle's text and its visibility come from separate fields (colour message and age
        // state), so either can change without touching the other.
        if ((dirtyFlags & ((long) 6656)) != 0) {
            ViewBindingsKt.animateVisibility(this.mSubtitle, ageVisible, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending work, including the initial -1.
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
            // Assigned rather than ORed, because 4096 overlaps every mask in executeBindings, so
            // no other bit is needed.
            this.dirtyFlags = (long) 4096;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 163 is accepted, matching setItem. Any other id returns false, telling the
        // caller that the variable is not part of this layout.
        if (163 == variableId) {
            setItem((ProductDetailViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
