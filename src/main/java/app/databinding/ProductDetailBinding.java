/*
 * Binds a product detail card to a ProductDetailViewModel2 by watching thirteen of its observables
 * as local fields 0 to 12, each owning one dirty bit, with bit 8192 for a new view model and bit
 * 16384 for a full rebind. onFieldChange, setViewModel and invalidateAll set bits and request a
 * rebind. executeBindings takes and clears the flags under the object lock, re-reads only the
 * observables whose sections are dirty, and writes only the views those values feed. Some reads
 * are chained through extra bits set during the pass, so an observable such as the color selection
 * is read only when an earlier value makes it matter. Seven listeners route clicks back through
 * onClick, which turns each into a view-model event or call and drops them while no view model is
 * set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.ja.catalogue.view.widget.FavoriteButton;
import com.dorritor.sg.catalogue.R;

import callback.ClickListener;
import app.catalogue.model2.StockStatus2;
import app.event.ClickEvent;
import app.product.ProductState;
import app.productdetail.ShowEmptyStateAction;
import app.productdetail.ProductDetailViewModel2;
import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import kotlin.Unit;

public final class ProductDetailBinding extends AbstractProductCardBinding2 implements ClickListener.ClickHandler {
    /**
     * Tells mapBindings to place the views with these resource ids at slots 15 to 19 of the
     * 20-slot array the constructor unpacks.
     */
    public static final SparseIntArray viewIdIndexMap;
    public final ClickListener mClickListener3;
    public final ClickListener mClickListener7;
    /**
     * Bits 0 to 12 mirror local fields 0 to 12, bit 13 (8192) marks a new view model and bit 14
     * (16384) a full rebind; executeBindings adds bits 15 to 30 only to its local copy to record
     * which branch a derived value took.
     */
    public long mDirtyFlags;
    public final ClickListener mClickListener4;
    public final ClickListener mClickListener5;
    public final ClickListener mClickListener1;
    public final ClickListener mClickListener6;
    public final ClickListener mClickListener2;

    public ProductDetailBinding(View root, DataBindingComponent bindingComponent) {
        // 20 is the slot count for the views the constructor casts, with slots 15 to 19 resolved
        // through viewIdIndexMap.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIdIndexMap));
    }

    private ProductDetailBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[10], (Button) bindings[11], (ImageView) bindings[7], (ConstraintLayout) bindings[6], (FavoriteButton) bindings[14], (ConstraintLayout) bindings[13], (RecyclerView) bindings[18], (ConstraintLayout) bindings[8], (ImageView) bindings[5], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[3], (ConstraintLayout) bindings[2], (TextView) bindings[12], (TextView) bindings[9]);
        // -1 sets every bit until invalidateAll below narrows it to 16384, which still matches
        // every section mask in executeBindings.
        this.mDirtyFlags = -1;
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.imageView.setTag(null);
        this.cardLayout.setTag(null);
        this.favoriteButton.setTag(null);
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.badgeImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.priceLayout.setTag(null);
        this.originalPriceText.setTag(null);
        this.discountText.setTag(null);
        // Stores the binding on the root under R.id.dataBinding so it can be retrieved from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Each listener is built with this binding as handler and the id that onClick switches on;
        // executeBindings hands them to their views only on a full rebind.
        this.mClickListener3 = new ClickListener(this, 3);
        this.mClickListener7 = new ClickListener(this, 7);
        this.mClickListener4 = new ClickListener(this, 4);
        this.mClickListener5 = new ClickListener(this, 5);
        this.mClickListener1 = new ClickListener(this, 1);
        this.mClickListener6 = new ClickListener(this, 6);
        this.mClickListener2 = new ClickListener(this, 2);
        // Requests the first pass before any view model is set, so every view is written once with
        // its default and the listeners are attached.
        invalidateAll();
    }

    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.textViewQuantity, 15);
        viewIdIndexMap.put(R.id.guidelineFifty, 16);
        viewIdIndexMap.put(R.id.bis_notice, 17);
        viewIdIndexMap.put(R.id.flowerAboutRecyclerView, 18);
        viewIdIndexMap.put(R.id.cartButtonLayout, 19);
    }

    // Marks the dirty bit of the observable registered under localFieldId.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n maps to bit 1 << n; for example, field 5, the quantity state, sets 32.
        // Only fieldId 0, the whole-value change these observable types report, counts, and
        // returning true makes the library request a rebind.
        boolean z = true;
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    z = false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                }
                return z;
            case 1:
                if (fieldId != 0) {
                    z = false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                }
                return z;
            case 2:
                if (fieldId != 0) {
                    z = false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                }
                return z;
            case 3:
                if (fieldId != 0) {
                    z = false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                }
                return z;
            case 4:
                if (fieldId != 0) {
                    z = false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 16;
                    }
                }
                return z;
            case 5:
                if (fieldId != 0) {
                    z = false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 32;
                    }
                }
                return z;
            case 6:
                if (fieldId != 0) {
                    z = false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 64;
                    }
                }
                return z;
            case 7:
                if (fieldId != 0) {
                    z = false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 128;
                    }
                }
                return z;
            case 8:
                if (fieldId != 0) {
                    z = false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 256;
                    }
                }
                return z;
            case 9:
                if (fieldId != 0) {
                    z = false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 512;
                    }
                }
                return z;
            case 10:
                if (fieldId != 0) {
                    z = false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 1024;
                    }
                }
                return z;
            case 11:
                if (fieldId != 0) {
                    z = false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 2048;
                    }
                }
                return z;
            case 12:
                if (fieldId != 0) {
                    z = false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 4096;
                    }
                }
                return z;
            // executeBindings registers only ids 0 to 12, so any other id is ignored.
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(ProductDetailViewModel2 viewModel) {
        // Bit 8192 is part of every section mask in executeBindings, so a new view model makes
        // each observable be re-read and re-registered against it.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        // 163 is the variable id setVariable routes here; notifying it lets observers of this
        // binding's properties see the change.
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int id) {
        ProductDetailViewModel2 viewModel;
        // Ids match the views executeBindings gives the listeners: 1 subtitleText, 2 badgeImage, 3
        // imageView, 4 discountText, 5 primaryButton, 6 secondaryButton and 7 contentLayout; each
        // case checks the view model first, so a click with none set does nothing.
        switch (id) {
            case 1:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.quantityClickEvent.onNext(Unit.INSTANCE);
                    return;
                }
                return;
            case 2:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.badgeClickEvent.onNext(Unit.INSTANCE);
                    return;
                }
                return;
            case 3:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.imageClickEvent.onNext(Unit.INSTANCE);
                    return;
                }
                return;
            case 4:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    // Unlike the other events this one carries a new ClickEvent rather than Unit.
                    viewModel.discountClickEvent.onNext(new ClickEvent());
                    return;
                }
                return;
            case 5:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.primaryButtonClickEvent.onNext(Unit.INSTANCE);
                    return;
                }
                return;
            case 6:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onSecondaryButtonClick();
                    return;
                }
                return;
            case 7:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    // The listener sits on contentLayout, but the favorite button is the view
                    // acted on.
                    FavoriteButton button = this.favoriteButton;
                    ProductState productState = viewModel.getProductState();
                    // A restricted product that is not exempted emits an event instead of toggling the favorite.
                    if (productState != null && productState.restricted && !productState.exempted) {
                        viewModel.favoriteRestrictedEvent.onNext(Unit.INSTANCE);
                    } else {
                        // Any other state, including a null product state, installs a
                        // ShowEmptyStateAction as the button's toggle listener.
                        button.setOnToggleListener(new ShowEmptyStateAction(viewModel));
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean progressing;
        Drawable quantityDrawable;
        int buttonTextColor;
        String buttonText;
        String quantityText;
        Integer latestQuantity;
        int progressingVisibility;
        boolean enabled;
        boolean couponApplied;
        boolean flowerVisible;
        boolean colorSelectable;
        boolean loyaltyEligible;
        boolean dummy;
        boolean quantityEmpty;
        boolean stockMissing;
        boolean loyaltyActive;
        boolean quantityClickable;
        boolean favorite;
        boolean colorSelected;
        boolean originalPriceVisible;
        String messageText;
        StockStatus2 stockStatus;
        ObservableBoolean loading;
        ObservableField quantity;
        ObservableBoolean cartCount;
        ObservableField stock;
        ObservableBoolean loyalty;
        ObservableField message;
        ObservableArrayList quantities;
        ObservableBoolean addToCart;
        // Flags are copied and zeroed under the lock that onFieldChange, setViewModel and
        // invalidateAll use, so a change arriving mid-pass sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once; while it is null each observable below resolves to null, updateRegistration
        // drops that watch, and values take their false, null or zero defaults.
        ProductDetailViewModel2 model3 = this.mViewModel;
        // 32767 covers bits 0 to 14, so this block runs for any observable change, a new view
        // model or a full rebind.
        if ((dirtyFlags & 32767) != 0) {
            ObservableBoolean observableBoolean;
            // Every section mask is 24576, the view-model and full-rebind bits, plus the bits of
            // the observables its result depends on; 24577 adds field 0, the progress state.
            if ((dirtyFlags & 24577) != 0) {
                if (model3 != null) {
                    observableBoolean = model3.getProgressState();
                } else {
                    observableBoolean = null;
                }
                // Points field 0 at the current observable so its later changes set bit 1 through
                // onFieldChange; each section does the same with its own field id.
                updateRegistration(0, observableBoolean);
                if (observableBoolean != null) {
                    progressing = observableBoolean.get();
                } else {
                    progressing = false;
                }
                if ((dirtyFlags & 24577) != 0) {
                    if (progressing) {
                        dirtyFlags |= 4194304;
                    } else {
                        dirtyFlags |= 2097152;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so footerLayout shows only while the
                // progress state is true.
                if (progressing) {
                    progressingVisibility = 0;
                } else {
                    progressingVisibility = 8;
                }
            } else {
                progressingVisibility = 0;
            }
            if ((dirtyFlags & 24578) != 0) {
                if (model3 != null) {
                    observableBoolean = model3.getDeliveryFlag();
                } else {
                    observableBoolean = null;
                }
                updateRegistration(1, observableBoolean);
                if (observableBoolean != null) {
                    enabled = observableBoolean.get();
                } else {
                    enabled = false;
                }
                // dummy is the inverse of enabled: a true delivery flag shows secondaryButton and
                // hides primaryButton, and a false or missing one does the reverse.
                dummy = !enabled;
            } else {
                // Defaults in branches not taken are never applied, because each view update below
                // is guarded by the same mask or by one that implies it.
                enabled = false;
                dummy = false;
            }
            if ((dirtyFlags & 24580) != 0) {
                if (model3 != null) {
                    observableBoolean = model3.getCouponState();
                } else {
                    observableBoolean = null;
                }
                updateRegistration(2, observableBoolean);
                if (observableBoolean != null) {
                    couponApplied = observableBoolean.get();
                } else {
                    couponApplied = false;
                }
            } else {
                couponApplied = false;
            }
            // Mask 25104 joins fields 4 and 9 because priceLayout's visibility depends on both the
            // garment flag and the loyalty state.
            if ((dirtyFlags & 25104) != 0) {
                if (model3 != null) {
                    observableBoolean = model3.getGarmentVisible();
                } else {
                    observableBoolean = null;
                }
                updateRegistration(4, observableBoolean);
                if (observableBoolean != null) {
                    flowerVisible = observableBoolean.get();
                } else {
                    flowerVisible = false;
                }
                if ((dirtyFlags & 25104) != 0) {
                    if (flowerVisible) {
                        dirtyFlags |= 67108864;
                    } else {
                        // Bit 25 records a false garment flag, which later makes the loyalty state
                        // be read even when its own section was clean.
                        dirtyFlags |= 33554432;
                    }
                }
            } else {
                flowerVisible = false;
            }
            if ((dirtyFlags & 24608) != 0) {
                if (model3 != null) {
                    quantity = model3.getQuantityState();
                } else {
                    quantity = null;
                }
                updateRegistration(5, quantity);
                if (quantity != null) {
                    latestQuantity = (Integer) quantity.get();
                } else {
                    latestQuantity = null;
                }
                // A null quantity gives the gray arrow and an empty text; any value, for example
                // 3, gives the enabled arrow and the text "3".
                if (latestQuantity == null) {
                    quantityEmpty = true;
                } else {
                    quantityEmpty = false;
                }
                if ((dirtyFlags & 24608) != 0) {
                    if (quantityEmpty) {
                        dirtyFlags |= 65536;
                        dirtyFlags |= 268435456;
                    } else {
                        // Bit 15 marks a present quantity so the text is formatted from it below.
                        dirtyFlags |= 32768;
                        dirtyFlags |= 134217728;
                    }
                }
                if (quantityEmpty) {
                    quantityDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.subtitleText.getContext(), R.drawable.ic_arrow_spinner_gray);
                } else {
                    quantityDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.subtitleText.getContext(), R.drawable.ic_arrow_spinner_enabled);
                }
            } else {
                quantityDrawable = null;
                latestQuantity = null;
                quantityEmpty = false;
            }
            if ((dirtyFlags & 24640) != 0) {
                if (model3 != null) {
                    loading = model3.getAddToCartLoading();
                } else {
                    loading = null;
                }
                // Field 6 holds the add-to-cart loading flag; its value lands in loyaltyEligible,
                // which enables primaryButton and feeds originalPriceVisible.
                updateRegistration(6, loading);
                if (loading != null) {
                    loyaltyEligible = loading.get();
                } else {
                    loyaltyEligible = false;
                }
            } else {
                loading = null;
                loyaltyEligible = false;
            }
            // Mask 24776 joins fields 3, 6 and 7 because originalPriceText depends on the cart
            // count, the color selection and the add-to-cart loading flag together.
            if ((dirtyFlags & 24776) != 0) {
                if (model3 != null) {
                    cartCount = model3.getCartCountState();
                } else {
                    cartCount = null;
                }
                updateRegistration(7, cartCount);
                if (cartCount != null) {
                    colorSelectable = cartCount.get();
                } else {
                    colorSelectable = false;
                }
                if ((dirtyFlags & 24776) != 0) {
                    if (colorSelectable) {
                        // Bit 18 is set only when the cart count flag is true; it gates the read
                        // of the color selection below, so field 3 is registered only then.
                        dirtyFlags |= 262144;
                    } else {
                        dirtyFlags |= 131072;
                    }
                }
            } else {
                colorSelectable = false;
            }
            // Field 8 holds the image state, read as a StockStatus2 that drives priceText's text
            // and color.
            if ((dirtyFlags & 24832) != 0) {
                if (model3 != null) {
                    stock = model3.getImageState();
                } else {
                    stock = null;
                }
                updateRegistration(8, stock);
                if (stock != null) {
                    stockStatus = (StockStatus2) stock.get();
                } else {
                    stockStatus = null;
                }
                boolean available;
                if (stockStatus != null) {
                    available = stockStatus.isAvailable();
                } else {
                    available = false;
                }
                if ((dirtyFlags & 24832) != 0) {
                    if (available) {
                        dirtyFlags |= 1073741824;
                    } else {
                        dirtyFlags |= 536870912;
                    }
                }
                // A missing status counts as unavailable, so it gets the error color together with
                // the ng_product text set below.
                stockMissing = stockStatus == null;
                if ((dirtyFlags & 24832) != 0) {
                    if (stockMissing) {
                        dirtyFlags |= 16777216;
                    } else {
                        dirtyFlags |= 8388608;
                    }
                }
                if (available) {
                    buttonTextColor = getColorFromResource(this.priceText, R.color.tertiary_gray_500);
                } else {
                    buttonTextColor = getColorFromResource(this.priceText, R.color.error_red);
                }
            } else {
                stockMissing = false;
                buttonTextColor = 0;
                stockStatus = null;
            }
            if ((dirtyFlags & 25088) != 0) {
                if (model3 != null) {
                    loyalty = model3.getLoyaltyState();
                } else {
                    loyalty = null;
                }
                updateRegistration(9, loyalty);
                if (loyalty != null) {
                    loyaltyActive = loyalty.get();
                } else {
                    loyaltyActive = false;
                }
            } else {
                loyalty = null;
                loyaltyActive = false;
            }
            if ((dirtyFlags & 25600) != 0) {
                if (model3 != null) {
                    message = model3.getMessageState();
                } else {
                    message = null;
                }
                updateRegistration(10, message);
                if (message != null) {
                    messageText = (String) message.get();
                } else {
                    messageText = null;
                }
            } else {
                messageText = null;
            }
            // A null list leaves quantitiesEmpty false, so only an empty list makes subtitleText
            // unclickable.
            if ((dirtyFlags & 26624) != 0) {
                if (model3 != null) {
                    quantities = model3.getQuantityList();
                } else {
                    quantities = null;
                }
                updateRegistration(11, quantities);
                boolean quantitiesEmpty = false;
                if (quantities != null) {
                    quantitiesEmpty = quantities.isEmpty();
                }
                quantityClickable = !quantitiesEmpty;
            } else {
                quantityClickable = false;
            }
            // Field 12 feeds favoriteButton.setFavorite through the variable named favorite.
            if ((dirtyFlags & 28672) != 0) {
                if (model3 != null) {
                    addToCart = model3.getAddToCartEnabled();
                } else {
                    addToCart = null;
                }
                updateRegistration(12, addToCart);
                if (addToCart != null) {
                    favorite = addToCart.get();
                } else {
                    favorite = false;
                }
            } else {
                favorite = false;
            }
        } else {
            // With none of bits 0 to 14 set, no derived bit can be set either and every guarded
            // update below is skipped, so these defaults are never applied.
            enabled = false;
            dummy = false;
            flowerVisible = false;
            quantityEmpty = false;
            quantityDrawable = null;
            latestQuantity = null;
            loading = null;
            loyaltyEligible = false;
            colorSelectable = false;
            buttonTextColor = 0;
            stockStatus = null;
            stockMissing = false;
            progressingVisibility = 0;
            couponApplied = false;
            loyalty = null;
            loyaltyActive = false;
            messageText = null;
            quantityClickable = false;
            favorite = false;
        }
        // Resolved only for a present status (bit 23); the missing case gets the ng_product string
        // after this.
        if ((dirtyFlags & 8388608) != 0) {
            int stockTextResId;
            if (stockStatus != null) {
                stockTextResId = stockStatus.getStockTextResId();
            } else {
                stockTextResId = 0;
            }
            buttonText = this.getRoot().getContext().getString(stockTextResId);
        } else {
            buttonText = null;
        }
        // Bit 18, a true cart count, is the only path to reading the color selection; otherwise
        // colorSelected stays false.
        if ((dirtyFlags & 262144) != 0) {
            ObservableBoolean colorSelection;
            if (model3 != null) {
                colorSelection = model3.getColorSelectionState();
            } else {
                colorSelection = null;
            }
            updateRegistration(3, colorSelection);
            if (colorSelection != null) {
                colorSelected = colorSelection.get();
            } else {
                colorSelected = false;
            }
        } else {
            colorSelected = false;
        }
        // Bit 25, a false garment flag, re-reads the loyalty state because priceLayout then
        // depends on it. For example, a change to field 4 alone skips the loyalty section above
        // and leaves loyaltyActive false, yet a false garment flag still needs the real loyalty
        // value.
        if ((dirtyFlags & 33554432) != 0) {
            if (model3 != null) {
                loyalty = model3.getLoyaltyState();
            }
            updateRegistration(9, loyalty);
            if (loyalty != null) {
                loyaltyActive = loyalty.get();
            }
        }
        // Bit 15 means a present quantity; safeUnbox turns it into an int before formatting.
        if ((dirtyFlags & 32768) != 0) {
            quantityText = String.valueOf(safeUnbox(latestQuantity));
        } else {
            quantityText = null;
        }
        // An empty quantity replaces the text with an empty string; outside this mask the text is
        // set to null but never applied.
        if ((dirtyFlags & 24608) != 0) {
            if (quantityEmpty) {
                quantityText = "";
            }
        } else {
            quantityText = null;
        }
        // colorSelected can be true only when the cart count is true too; bit 20 then triggers the
        // loading read.
        if ((dirtyFlags & 24776) != 0) {
            if (!colorSelectable) {
                colorSelected = false;
            }
            if ((dirtyFlags & 24776) != 0) {
                if (colorSelected) {
                    dirtyFlags |= 1048576;
                } else {
                    dirtyFlags |= 524288;
                }
            }
        } else {
            colorSelected = false;
        }
        boolean stockChanged = (dirtyFlags & 24832) != 0;
        if (stockChanged) {
            if (stockMissing) {
                buttonText = this.priceText.getResources().getString(R.string.ng_product);
            }
        } else {
            buttonText = null;
        }
        boolean priceChanged = (dirtyFlags & 25104) != 0;
        boolean priceLayoutVisible;
        if (priceChanged) {
            if (flowerVisible) {
                priceLayoutVisible = true;
            } else {
                priceLayoutVisible = loyaltyActive;
            }
        } else {
            priceLayoutVisible = false;
        }
        // Bit 20 re-reads the add-to-cart loading flag, which the section above skips when field 6
        // was clean; originalPriceVisible is its inverse.
        if ((dirtyFlags & 1048576) != 0) {
            if (model3 != null) {
                loading = model3.getAddToCartLoading();
            }
            updateRegistration(6, loading);
            if (loading != null) {
                loyaltyEligible = loading.get();
            }
            originalPriceVisible = !loyaltyEligible;
        } else {
            originalPriceVisible = false;
        }
        // originalPriceText shows when the cart count and the color selection are true and the
        // add-to-cart loading flag is false. For example, true, true, false shows it, while any
        // loading hides it.
        boolean cartChanged = (dirtyFlags & 24776) != 0;
        if (!cartChanged || !colorSelected) {
            originalPriceVisible = false;
        }
        if ((dirtyFlags & 24640) != 0) {
            this.primaryButton.setEnabled(loyaltyEligible);
        }
        // Bit 16384 is set only by invalidateAll, so the fixed listeners are attached on a full
        // rebind rather than on each change.
        if ((dirtyFlags & 16384) != 0) {
            ViewBindingsKt.bindClick(this.mClickListener5, this.primaryButton);
            this.secondaryButton.setOnClickListener(this.mClickListener6);
            this.imageView.setOnClickListener(this.mClickListener3);
            ViewBindingsKt.bindClick(this.mClickListener7, this.contentLayout);
            this.badgeImage.setOnClickListener(this.mClickListener2);
            this.discountText.setOnClickListener(this.mClickListener4);
        }
        if ((dirtyFlags & 24578) != 0) {
            ViewBindingsKt.animateVisibility(this.primaryButton, dummy, null, null);
            ViewBindingsKt.animateVisibility(this.secondaryButton, enabled, null, null);
        }
        if ((dirtyFlags & 24580) != 0) {
            ViewBindingsKt.animateVisibility(this.cardLayout, couponApplied, null, null);
        }
        if ((28672 & dirtyFlags) != 0) {
            this.favoriteButton.setFavorite(favorite);
        }
        if ((dirtyFlags & 24577) != 0) {
            this.footerLayout.setVisibility(progressingVisibility);
        }
        if ((dirtyFlags & 25088) != 0) {
            ViewBindingsKt.animateVisibility(this.badgeImage, loyaltyActive, null, null);
            ViewBindingsKt.animateVisibility(this.titleText, loyaltyActive, null, null);
        }
        if ((dirtyFlags & 25600) != 0) {
            TextViewBindingAdapter.setText(this.titleText, messageText);
        }
        if ((dirtyFlags & 24608) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.subtitleText, quantityDrawable);
            TextViewBindingAdapter.setText(this.subtitleText, quantityText);
        }
        // setOnClick also sets subtitleText's clickable state from quantityClickable, so an empty
        // quantity list disables the click while keeping the listener.
        if ((dirtyFlags & 26624) != 0) {
            ViewBindingAdapter.setOnClick(this.subtitleText, this.mClickListener1, quantityClickable);
        }
        // priceText gets the stock text and the color chosen from availability in the same pass,
        // since both come from the image state section.
        if (stockChanged) {
            TextViewBindingAdapter.setText(this.priceText, buttonText);
            this.priceText.setTextColor(buttonTextColor);
        }
        // 24592 lies within 25104, so flowerVisible has been computed whenever this runs.
        if ((dirtyFlags & 24592) != 0) {
            ViewBindingsKt.animateVisibility(this.priceText, flowerVisible, null, null);
        }
        // priceLayout shows when the garment flag is true; otherwise it follows loyaltyActive.
        if (priceChanged) {
            ViewBindingsKt.animateVisibility(this.priceLayout, priceLayoutVisible, null, null);
        }
        if (cartChanged) {
            ViewBindingsKt.animateVisibility(this.originalPriceText, originalPriceVisible, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work when any bit is set, read under the same lock the writers use.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 14 is set, yet every section mask includes it, so the whole card is
            // recomputed and the click listeners are re-attached.
            this.mDirtyFlags = 16384;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 163, the view model, is accepted; any other id returns false.
        if (163 == variableId) {
            setViewModel((ProductDetailViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
