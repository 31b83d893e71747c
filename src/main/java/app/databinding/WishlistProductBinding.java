/*
 * Binds one wishlist row from a FavoriteProductItem and the FavoriteListViewModel that owns the
 * list. executeBindings rebuilds buttons, the detail text, flags, stock label, thumbnail, divider
 * and price for whichever inputs changed. The view model's online ObservableBoolean is registered
 * as observable 0, so its changes return through onFieldChange as dirty bit 1. Four ClickListener
 * ids route taps into onClick. onClick reads the current item and view model and forwards to the
 * view model's event stream, the selected-favorites set, the cart use case and the analytics
 * trackers. Setters, the observable callback and executeBindings share mDirtyFlags under the
 * instance lock.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.analytics.AnalyticsTracker;
import app.analytics.AnalyticsTracker3;
import app.analytics.BelnolixTracker;
import app.catalogue.model2.ProductType;
import app.catalogue.model2.StockStatus2;
import app.favorite.FavoriteProductItem;
import app.product.ProductFlag2;
import app.product.mapper.FavoriteListViewModel;
import app.ui.ProductImageType;
import app.ui.ViewBindingsKt;

import callback.ClickListener;

import com.dorritor.ja.catalogue.view.widget.FavoriteButton;
import com.dorritor.ja.catalogue.view.widget.FlagView;
import com.dorritor.ja.catalogue.view.widget.PriceView;
import com.dorritor.sg.catalogue.R;


import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import ui.CartUseCase;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WishlistProductBinding extends ProductPriceBinding3 implements ClickListener.ClickHandler {

    /**
     * These are views with ids but no expressions. mapBindings places them at indexes 18 and 19,
     * after the 18 bound views, and the binding keeps no fields for them.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 18);
        sViewsWithIds.put(R.id.li1d_colon, 19);
    }

    public final ClickListener mAddToCartCallback;
    public final ClickListener mFavoriteCallback;
    public final ClickListener mProductClickCallback;
    public final ClickListener mRemoveCallback;
    public final LinearLayout containerLayout;
    // 1: connected state, 2: colorInfo, 4: productInfo, 8: full rebind
    public long mDirtyFlags = -1L;
    public final View divider;

    public WishlistProductBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, bindings(bindingComponent, view));
    }

    private WishlistProductBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each array index must line up with the matching parameter of the superclass constructor.
        // Swapping two indexes would bind the wrong view or fail the cast.
        super(bindingComponent, view, (Button) bindings[15], (Button) bindings[16], (TextView) bindings[8], (FavoriteButton) bindings[2], (FlagView) bindings[12], (FlagView) bindings[10], (LinearLayout) bindings[9], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[13], (PriceView) bindings[11], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[14], (TextView) bindings[3]);

        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.nameText.setTag(null);
        this.favoriteButton.setTag(null);
        this.leftFlag.setTag(null);
        this.rightFlag.setTag(null);
        this.infoLayout.setTag(null);
        this.codeText.setTag(null);
        this.sizeText.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        // Index 17 is the row divider, which executeBindings hides for the first wishlist entry.
        this.divider = (View) bindings[17];
        this.divider.setTag(null);
        this.stockText.setTag(null);
        this.shippingText.setTag(null);
        this.priceView.setTag(null);
        this.thumbnail.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.descText.setTag(null);
        view.setTag(R.id.dataBinding, this);

        // These numbers are the ids that onClick switches on: 1 row tap, 2 favorite toggle, 3 add
        // to cart, 4 the second button, which asks for a back-in-stock notice.
        mAddToCartCallback = new ClickListener(this, 3);
        mRemoveCallback = new ClickListener(this, 4);
        mProductClickCallback = new ClickListener(this, 1);
        mFavoriteCallback = new ClickListener(this, 2);

        invalidateAll();
    }

    private static Object[] bindings(DataBindingComponent bindingComponent, View view) {
        // 20 is the 18 bound views plus the two id-only views from sViewsWithIds.
        return ViewDataBinding.mapBindings(bindingComponent, view, 20, null, sViewsWithIds);
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int fieldId) {
        // Only slot 0, the online flag registered in executeBindings, is observed. Any other slot
        // reports no change.
        switch (index) {
            case 0 :
                return onChangeConnectedStateU((ObservableBoolean) obj, fieldId);
            default :
                return false;
        }
    }

    private boolean onChangeConnectedStateU(ObservableBoolean connectedState, int fieldId) {
        // ObservableBoolean.set reports a whole-object change with field id 0, so that id alone
        // marks bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setColorInfo(FavoriteProductItem colorInfo) {
        this.mColorInfo = colorInfo;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override
    public final void setProductInfo(FavoriteListViewModel productInfo) {
        this.mProductInfo = productInfo;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public final void onClick(View v, int index) {
        switch (index) {
            case 1: {
                FavoriteProductItem item = this.mColorInfo;
                FavoriteListViewModel favoriteListViewModel = this.mProductInfo;
                if (favoriteListViewModel != null) {
                    // Taps act only on displayable items. The emitted pair holds the item's index
                    // in favorites, or -1 when the item is absent, as ArrayList.indexOf returns.
                    if (item.getDisplayAvailable()) {
                        Integer position = favoriteListViewModel.favorites.indexOf(item);
                        Pair<Integer, FavoriteProductItem> pair = new Pair<>(position, item);
                        favoriteListViewModel.productClickEvent.onNext(pair);
                        favoriteListViewModel.firebaseAnalyticsManager.sendUaEvent("wishlist", "click_product", item.getL2id(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
                    }
                }
                break;
            }
            case 2: {
                FavoriteProductItem item2 = this.mColorInfo;
                FavoriteListViewModel favoriteListViewModel2 = this.mProductInfo;
                if (favoriteListViewModel2 != null) {
                    FavoriteButton button = v instanceof FavoriteButton ? (FavoriteButton) v : null;
                    // Toggling off shows the button as not favorite, adds the item to
                    // selectedFavorites and logs a delete event. Being a Set, a repeat add changes
                    // nothing. Toggling back on removes the item and clears the button's toggle
                    // listener.
                    boolean enabled = !item2.isEnabled();
                    item2.setEnabled(enabled);
                    Set<FavoriteProductItem> set = favoriteListViewModel2.selectedFavorites;
                    if (!enabled) {
                        if (button != null) {
                            button.setFavorite(enabled);
                        }
                        set.add(item2);
                        favoriteListViewModel2.firebaseAnalyticsManager.sendUaEvent("wishlist", "delete_product", item2.getL2id(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
                    } else {
                        if (button != null) {
                            button.setOnToggleListener(null);
                        }
                        set.remove(item2);
                    }
                }
                break;
            }
            case 3: {
                FavoriteProductItem favoriteProductItem = this.mColorInfo;
                FavoriteListViewModel favoriteListViewModel3 = this.mProductInfo;
                if (favoriteListViewModel3 != null) {
                    // The view model records whether the item being added is a flower product
                    // before the cart call runs.
                    favoriteListViewModel3.flowerItemSelected = favoriteProductItem.getProductType() == ProductType.FLOWER;
                    CartUseCase cartUseCase = favoriteListViewModel3.getAddListenersToDisposable();
                    String currency = favoriteProductItem.getCurrency();
                    String name = favoriteProductItem.getName();
                    String cartName = name == null ? "" : name;
                    float price = favoriteProductItem.getPrice();
                    String l2Id = favoriteProductItem.getL2id();
                    String priceGroupSequence = favoriteProductItem.getPriceGroupSequence();
                    String id = favoriteProductItem.getId();
                    // The last string is a key of id, color code, size code and pld code joined by
                    // dashes. For example, id A1, color 09, size M and pld 0 give A1-09-M-0. A
                    // null name is sent as an empty string.
                    cartUseCase.addToCart(currency, cartName, id, price, l2Id, null, null, null, priceGroupSequence,
                            new StringBuilder(id).append("-").append(favoriteProductItem.getColorDisplayCode())
                                    .append("-").append(favoriteProductItem.getSizeDisplayCode()).append("-").append(favoriteProductItem.getPldDisplayCode()).toString(),
                            favoriteProductItem.getColor(), favoriteProductItem.getSize(), favoriteProductItem.getPld());
                    // The same add is reported three times: a general event with value 1, a
                    // request carrying the item id, and an add-to-cart event.
                    favoriteListViewModel3.analyticsManager.sendEvent("WishlistProducts", "AddToCart", null, 1L, favoriteProductItem.getL2id(), null, null, null, null, null, null, null, null, null);
                    favoriteListViewModel3.belnolixDataCollectionManager.sendRequest("APPWISHLIST", "addtocart_op", favoriteProductItem.getId(), null);
                    AnalyticsTracker3 tracker = favoriteListViewModel3.firebaseAnalyticsManager;
                    String trackedL2Id = favoriteProductItem.getL2id();
                    String trackedName = name == null ? "" : name;
                    double trackedPrice = favoriteProductItem.getPrice();
                    // The float price is widened to double and passed as both price arguments,
                    // with quantity 1 and source wishlist.
                    tracker.sendAddToCart(trackedL2Id, trackedName, trackedPrice, trackedPrice, 1, "wishlist", false, favoriteProductItem.getId(), favoriteProductItem.getL1Id());
                }
                break;
            }
            case 4: {
                FavoriteProductItem favoriteProductItem4 = this.mColorInfo;
                FavoriteListViewModel favoriteListViewModel4 = this.mProductInfo;
                if (favoriteListViewModel4 != null) {
                    // The back-in-stock request goes to the view model even when the item is null.
                    favoriteListViewModel4.notifyBackInStock(favoriteProductItem4);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so any bit set by a setter or the
            // online observable during this pass triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FavoriteProductItem item = this.mColorInfo;
        FavoriteListViewModel viewModel = this.mProductInfo;
        String currency;
        String dualPriceCurrency;
        float price;
        boolean discount;
        int priceColor;
        boolean stockVisible;
        boolean preOrder;
        boolean unavailable;
        boolean displayAvailable;
        boolean backInStockNotifiable;
        List<ProductFlag2> flags;
        int stockColor;
        Float dualPrice;
        boolean addToCartVisible;
        boolean secondButtonVisible;
        boolean hasAlterationGroup;
        boolean favorite;
        StockStatus2 stockStatus;
        String details;
        int nameColor;
        String l1Id;
        String name;
        // 0xe covers color info (2), product info (4) and full rebind (8). A change of the online
        // flag alone (bit 1) skips this block, and every item value stays at its default.
        if ((0xeL & dirtyFlags) != 0L) {
            long colorInfoDirty = dirtyFlags & 0xaL;
            // 0xa is color info or full rebind; only these recompute values read from the item.
            if (colorInfoDirty != 0L) {
                if (item != null) {
                    // The second button and the back-in-stock text both follow isNotifyHidden,
                    // while the add-to-cart button follows isNotifyVisible.
                    secondButtonVisible = item.isNotifyHidden();
                    displayAvailable = item.getDisplayAvailable();
                    hasAlterationGroup = item.getAlterationGroupExists();
                    backInStockNotifiable = item.isNotifyHidden();
                    Context context = getRoot().getContext();
                    String colorDisplayCode = item.getColorDisplayCode();
                    boolean hasColorDisplayCode = colorDisplayCode != null && !StringsKt.isBlank(colorDisplayCode);
                    details = "";
                    // A color line is built only when both the color display code and the color
                    // are non-blank. With code 09 and color BLACK it reads as the color label, the
                    // colon symbol, then 09 BLACK.
                    if (hasColorDisplayCode) {
                        String color = item.getColor();
                        if ((color != null && !StringsKt.isBlank(color))) {
                            String colorLabel = context.getString(R.string.text_color);
                            CharSequence colon = context.getText(R.string.text_symbol_colon);
                            details = new StringBuilder("").append(colorLabel).append((Object) colon).append(" ")
                                    .append(colorDisplayCode).append(" ").append(color).toString();
                        }
                    }
                    // A size line needs size shown, selectable and non-blank on a non-flower item.
                    // It is joined to a non-empty color line with a newline and lists the gender
                    // name before the size.
                    if (!item.getSizeHidden() && item.getSizeSelectable()) {
                        String size = item.getSize();
                        if ((size != null && !StringsKt.isBlank(size)) && !item.getFlowerProduct()) {
                            if ((details != null && !StringsKt.isBlank(details))) {
                                details = details + "\n";
                            }
                            details = details + context.getString(R.string.text_size)
                                    + context.getText(R.string.text_symbol_colon) + " " + item.getGenderName()
                                    + " " + size;
                        }
                    }
                    // A length line follows the same pattern when the pld is not hidden and its
                    // code is non-blank. It shows getPld, not the code that was checked.
                    if (!item.getPldHidden() && (item.getPldCode() != null && !StringsKt.isBlank(item.getPldCode()))) {
                        if ((details != null && !StringsKt.isBlank(details))) {
                            details = details + "\n";
                        }
                        CharSequence lengthLabel = context.getText(R.string.text_length_no_colon);
                        CharSequence colon = context.getText(R.string.text_symbol_colon);
                        details = details + lengthLabel + colon + " " + item.getPld();
                    }
                    l1Id = item.getL1Id();
                    addToCartVisible = item.isNotifyVisible();
                    stockVisible = item.isLowStockAvailable();
                    favorite = item.isEnabled();
                    name = item.getName();
                    stockStatus = item.getOnlineStockStatus();
                } else {
                    // A null item blanks every derived value, so the row shows no text, no buttons
                    // and unavailable styling.
                    l1Id = null;
                    favorite = false;
                    name = null;
                    hasAlterationGroup = false;
                    details = null;
                    addToCartVisible = false;
                    displayAvailable = false;
                    stockStatus = null;
                    backInStockNotifiable = false;
                    secondButtonVisible = false;
                    stockVisible = false;
                }
                if (colorInfoDirty != 0L) {
                    long withAvailability;
                    long withImage;
                    // From here, bits above 8 are set only in the local copy to record which
                    // branch each later value takes. 0x200/0x100 mark available or not,
                    // 0x8000/0x4000 mark image or none, and 32/16 mark the alteration group.
                    if (displayAvailable) {
                        withAvailability = dirtyFlags | 0x200L;
                        withImage = 32768L;
                    } else {
                        withAvailability = dirtyFlags | 0x100L;
                        withImage = 16384L;
                    }
                    dirtyFlags = withAvailability | withImage;
                }
                if ((dirtyFlags & 0xaL) != 0L) {
                    dirtyFlags |= hasAlterationGroup ? 32L : 16L;
                }
                TextView nameView;
                int nameColorRes;
                // stockText shows the product name (see the setText further down). It is black
                // when displayable and gray otherwise.
                if (displayAvailable) {
                    nameView = stockText;
                    nameColorRes = R.color.primary_black;
                } else {
                    nameView = stockText;
                    nameColorRes = R.color.tertiary_gray_150;
                }
                nameColor = ViewDataBinding.getColorFromResource(nameView, nameColorRes);
                unavailable = !displayAvailable;
                boolean inStock;
                // A null stock status counts as neither in stock nor pre-order, which picks the
                // red stock color and the status-text branch.
                if (stockStatus != null) {
                    inStock = stockStatus.isAvailable();
                    preOrder = stockStatus.isPreOrder();
                } else {
                    inStock = false;
                    preOrder = false;
                }
                if ((dirtyFlags & 0xaL) != 0L) {
                    // 0x2000/0x1000 record in stock or not, and 0x80/0x40 then record pre-order or
                    // not.
                    dirtyFlags |= inStock ? 8192L : 4096L;
                }
                if ((dirtyFlags & 0xaL) != 0L) {
                    if (preOrder) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                stockColor = ViewDataBinding.getColorFromResource(shippingText,
                        inStock ? R.color.tertiary_gray_500
                        : R.color.error_red);
            } else {
                unavailable = false;
                addToCartVisible = false;
                secondButtonVisible = false;
                favorite = false;
                name = null;
                hasAlterationGroup = false;
                details = null;
                preOrder = false;
                stockColor = 0;
                nameColor = 0;
                stockVisible = false;
                l1Id = null;
                displayAvailable = false;
                stockStatus = null;
                backInStockNotifiable = false;
            }
            if (item != null) {
                dualPrice = item.getDualPrice();
                discount = item.getDiscount();
                currency = item.getCurrency();
                // Each flag is copied into a ProductFlag2 whose last field is null. With no item,
                // flags stays null for both FlagViews and the price color.
                flags = CollectionsKt.map(item.getFlags(), flag -> new ProductFlag2(flag.getId(), flag.getCode(), flag.getName(), flag.getType(), flag.getFlagColor(), flag.getDescription(), flag.getRepresentative(), flag.getNameWording(), null));
                dualPriceCurrency = item.getDualPriceCurrency();
                price = item.getPrice();
            } else {
                discount = false;
                dualPrice = null;
                currency = null;
                flags = null;
                dualPriceCurrency = null;
                price = 0.0F;
            }
            // 0x800/0x400 record discount or not; a discounted price is drawn in primary red.
            dirtyFlags = (dirtyFlags & 0xeL) != 0L ? dirtyFlags | (discount ? 2048L : 1024L) : dirtyFlags;
            priceColor = ViewDataBinding.getColorFromResource(priceView,
                    discount ? R.color.primary_red : R.color.primary_black);
        } else {
            addToCartVisible = false;
            secondButtonVisible = false;
            favorite = false;
            details = null;
            hasAlterationGroup = false;
            stockStatus = null;
            currency = null;
            dualPriceCurrency = null;
            discount = false;
            price = 0.0F;
            preOrder = false;
            unavailable = false;
            dualPrice = null;
            displayAvailable = false;
            nameColor = 0;
            flags = null;
            stockColor = 0;
            stockVisible = false;
            priceColor = 0;
            backInStockNotifiable = false;
            name = null;
            l1Id = null;
        }
        // 0xf adds bit 1, so a connectivity change alone still re-reads the online flag.
        long stateDirty = dirtyFlags & 0xfL;
        boolean showDualPrice;
        boolean showPriceNote;
        boolean stateOff;
        boolean featureEnabled;
        boolean isFirst;
        if (stateDirty != 0L) {
            boolean notFirst = true;
            // isFirst is true when the view model is null, favorites is empty, or favorites' first
            // entry matches this item by id, L1 id and L2 id. The row showing that first entry
            // therefore loses its divider.
            if ((dirtyFlags & 0xeL) != 0L) {
                if (viewModel != null) {
                    showDualPrice = viewModel.featureFlagsConfiguration.isPriceDisplayEnabled();
                    showPriceNote = viewModel.featureFlagsConfiguration.isPriceFlagEnabled();
                    ArrayList<FavoriteProductItem> favorites = viewModel.favorites;
                    if (!favorites.isEmpty()) {
                        FavoriteProductItem first = CollectionsKt.first(favorites);
                        String firstId = first.getId();
                        String itemId;
                        if (item != null) {
                            itemId = item.getId();
                        } else {
                            itemId = null;
                        }
                        if (Intrinsics.areEqual(firstId, itemId)) {
                            String itemL1Id = item.getL1Id();
                            if (Intrinsics.areEqual(first.getL1Id(), itemL1Id) && Intrinsics.areEqual(first.getL2id(), item.getL2id())) {
                                notFirst = false;
                            }
                        }
                    } else {
                        notFirst = false;
                    }
                    // Feature flags are read only here; a null view model turns dual price, price
                    // note and the feature off.
                    featureEnabled = viewModel.featureFlagsConfiguration.isEnabled();
                } else {
                    notFirst = false;
                    featureEnabled = false;
                    showDualPrice = false;
                    showPriceNote = false;
                }
                isFirst = !notFirst;
            } else {
                isFirst = false;
                featureEnabled = false;
                showDualPrice = false;
                showPriceNote = false;
            }
            ObservableBoolean connectedState;
            if (viewModel != null) {
                connectedState = viewModel.isOnline();
            } else {
                connectedState = null;
            }
            // This registers the current online observable in slot 0 and replaces any earlier one,
            // so its later changes arrive as bit 1. A null view model clears the registration.
            updateRegistration(0, connectedState);
            // A missing observable counts as false, which makes stateOff true and sets 0x20000;
            // otherwise 0x10000 is set.
            stateOff = !(connectedState != null ? connectedState.get() : false);
            if (stateDirty != 0L) {
                if (stateOff) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            stateOff = false;
            isFirst = false;
            featureEnabled = false;
            showDualPrice = false;
            showPriceNote = false;
        }
        String stockLabel;
        String imageUrl;
        boolean addToCartEnabled;
        // 0x28080 collects the branch bits whose values come from the item: image URL (0x8000),
        // arrival text for pre-order (0x80) and purchasable (0x20000).
        if ((dirtyFlags & 0x28080L) != 0L) {
            imageUrl = (dirtyFlags & 0x8000L) != 0L && item != null ? item.getImageUrl() : null;
            stockLabel = (dirtyFlags & 0x80L) != 0L && item != null ? item.getArrivalDescription() : null;
            if ((dirtyFlags & 0x20000L) != 0L && item != null) {
                addToCartEnabled = item.getPurchasable();
            } else {
                addToCartEnabled = false;
            }
        } else {
            addToCartEnabled = false;
            imageUrl = null;
            stockLabel = null;
        }
        String stockString;
        // 0x40 means not pre-order, so the label comes from the status's string resource.
        if ((dirtyFlags & 0x40L) != 0L) {
            Resources resources = getRoot().getContext().getResources();
            int stockTextResId = stockStatus != null ? stockStatus.getStockTextResId() : 0;
            if (resources != null) {
                stockString = resources.getString(stockTextResId);
            } else {
                stockString = null;
            }
        } else {
            stockString = null;
        }
        // The alteration text shows only for an item with an alteration group whose notify flag is
        // not hidden. For example, a group present and isNotifyHidden false shows it.
        boolean alterationVisible = (dirtyFlags & 0x20L) != 0L ? !backInStockNotifiable : false;
        long colorInfoBindDirty = dirtyFlags & 0xaL;
        if (colorInfoBindDirty != 0L) {
            if (!hasAlterationGroup) {
                alterationVisible = false;
            }
            // The stock label is the arrival description for pre-order items and the status string
            // otherwise.
            if (!preOrder) {
                stockLabel = stockString;
            }
            // Items that are not displayable get a null URL, so the thumbnail loader receives
            // nothing to show.
            if (!displayAvailable) {
                imageUrl = null;
            }
        } else {
            alterationVisible = false;
            stockLabel = null;
            imageUrl = null;
        }
        long enabledDirty = dirtyFlags & 0xfL;
        if (enabledDirty != 0L) {
            if (!stateOff) {
                addToCartEnabled = false;
            }
        } else {
            addToCartEnabled = false;
        }
        // Click listeners are attached only on a full rebind. The favorite button takes the
        // listener first and the button second.
        if ((dirtyFlags & 8L) != 0L) {
            firstButton.setOnClickListener(this.mAddToCartCallback);
            secondButton.setOnClickListener(mRemoveCallback);
            FavoriteButton button = favoriteButton;
            ViewBindingsKt.setFavoriteClickListener(mFavoriteCallback, button);
        }
        if (enabledDirty != 0L) {
            firstButton.setEnabled(addToCartEnabled);
        }
        // The item-driven views update only on bit 2 or 8. Availability drives the name, info,
        // code and size views, and the row tap is clickable only for displayable items.
        if (colorInfoBindDirty != 0L) {
            ViewBindingsKt.animateVisibility(firstButton, addToCartVisible, null, null);
            ViewBindingsKt.animateVisibility(secondButton, secondButtonVisible, null, null);
            TextViewBindingAdapter.setText(nameText, details);
            ViewBindingsKt.animateVisibility(nameText, displayAvailable, null, null);
            favoriteButton.setFavorite(favorite);
            // The same flag list feeds both FlagViews; TRUE goes to the left one and FALSE to the
            // right one.
            FlagView.bindFlags(leftFlag, flags, Boolean.TRUE);
            FlagView.bindFlags(rightFlag, flags, Boolean.FALSE);
            ViewBindingsKt.animateVisibility(infoLayout, displayAvailable, null, null);
            ViewBindingsKt.animateVisibility(codeText, displayAvailable, null, null);
            TextViewBindingAdapter.setText(sizeText, l1Id);
            ViewBindingsKt.animateVisibility(sizeText, displayAvailable, null, null);
            ViewBindingAdapter.setOnClick(this.containerLayout, mProductClickCallback, displayAvailable);
            TextViewBindingAdapter.setText(stockText, name);
            stockText.setTextColor(nameColor);
            TextViewBindingAdapter.setText(shippingText, stockLabel);
            shippingText.setTextColor(stockColor);
            ViewBindingsKt.animateVisibility(shippingText, stockVisible, null, null);
            // The thumbnail is loaded as ProductImageType.THUMBNAIL, using the URL cleared earlier
            // for unavailable items.
            ViewBindingsKt.loadProductImage(thumbnail, imageUrl, false, ProductImageType.THUMBNAIL, false, false, null);
            ViewBindingsKt.animateVisibility(titleText, alterationVisible, null, null);
            ViewBindingsKt.animateVisibility(subtitleText, unavailable, null, null);
            ViewBindingsKt.animateVisibility(descText, backInStockNotifiable, null, null);
        }
        // The divider and price depend on the view model's list and feature flags, so they use 0xe
        // rather than 0xa.
        if ((dirtyFlags & 0xeL) != 0L) {
            ViewBindingsKt.setGoneIf(divider, isFirst);
            PriceView.setPrice(priceView, price, currency, false, showDualPrice, dualPrice, dualPriceCurrency, false, showPriceNote);
            PriceView.applyPriceColor(priceView, priceColor, featureEnabled, discount, flags, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is set. executeBindings treats it as covering the color and product bits,
            // so every value is recomputed.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 77 goes to setColorInfo and 163 to setProductInfo. Any other id returns false, so the
        // caller knows this layout lacks that variable.
        if (77 == variableId) {
            setColorInfo((FavoriteProductItem) variable);
        } else if (163 == variableId) {
            setProductInfo((FavoriteListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
