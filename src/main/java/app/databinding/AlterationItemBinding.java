/*
 * Keeps a row of inherited text views, a PriceView, two dividers and an action text in step with a
 * ProductDetailViewModel2. Seven observed sources (stock flag, description, StockStatus2, label,
 * rating, cart item method, colour list) and the view model itself each own one dirty bit, which
 * onFieldChange or setViewModel sets under the binding's lock; invalidateAll sets a full-rebind
 * bit. executeBindings takes a snapshot of those bits and reads only the sources that a changed
 * bit reaches. It ORs higher branch bits into its local copy to pick which derived values to
 * compute, then writes only to the views whose masks were hit. Clicks come back through onClick by
 * source id and call onNext with Signal.INSTANCE on the view model's methodClick, lengthClick or
 * actionClick.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import callback.ClickListener;
import app.catalogue.model2.StockStatus2;
import common.Signal;
import app.product.ProductAlteration2;
import app.product.ProductAlterationMethod2;
import app.product.ProductAlterationPrice2;
import app.productdetail.ProductDetailViewModel2;
import androidx.appcompat.content.res.AppCompatResources;
import com.dorritor.ja.catalogue.view.widget.PriceView;
import com.dorritor.sg.catalogue.R;

/**
 * Gets trailingText, subtitleText, priceView, titleText, badgeText and mViewModel from
 * PriceSummaryBinding2, and acts as the ClickHandler that the three ClickListener fields call back
 * into.
 */
public final class AlterationItemBinding extends app.databinding.PriceSummaryBinding2 implements ClickListener.ClickHandler {

    /**
     * Gives ids that carry no bound expressions a slot in the bindings array, so mapBindings
     * places the barrier at index 9 and the guideline at index 10.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Observer callbacks share this field, so every later write to it takes this object's lock;
     * the constructor's call to invalidateAll replaces the starting -1 with 0x100.
     */
    public long dirtyFlags = -1L;
    // views
    public final View topDivider;
    /**
     * The topDivider colour follows the badge (method) row's disabled state, and the dividerView
     * colour follows the title (length) row's.
     */
    public final View dividerView;
    /**
     * Gets onClickListener only on a full rebind, and its font padding follows viewModel.isDebug.
     */
    public final TextView actionText;
    // listeners
    public final ClickListener onClickListener;
    /**
     * The source ids passed here are the ids onClick switches on: 1 for badgeText (methodClick), 2
     * for titleText (lengthClick), 3 for actionText (actionClick).
     */
    public final ClickListener onEditClickListener;
    public final ClickListener onDetailClickListener;

    static {
        // These indices must match the casts in the private constructor, which reads 11 slots (0
        // to 10).
        sViewsWithIds.put(R.id.textBottomBarrier, 9);
        sViewsWithIds.put(R.id.guidelineFifty, 10);
    }

    public AlterationItemBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree under root and fills an 11-element array, indexed by the
        // layout's binding tags plus the sViewsWithIds entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private AlterationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views passed up here become the inherited fields that the tag clearing below and
        // executeBindings use.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[6], (PriceView) bindings[7], (TextView) bindings[4], (TextView) bindings[2]);
        Guideline guidelineFifty = (Guideline) bindings[10];
        Barrier textBottomBarrier = (Barrier) bindings[9];
        // Clears the binding tags that mapBindings used to locate each view.
        this.trailingText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceView.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.topDivider = (View) bindings[3];
        this.topDivider.setTag(null);
        this.dividerView = (View) bindings[5];
        this.dividerView.setTag(null);
        this.actionText = (TextView) bindings[8];
        this.actionText.setTag(null);
        this.badgeText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be found from the view
        // later.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.onClickListener = new ClickListener(this, 3);
        this.onEditClickListener = new ClickListener(this, 1);
        this.onDetailClickListener = new ClickListener(this, 2);
        // Sets only the full-rebind bit and schedules the first pass, which attaches the
        // listeners; so it has to come after all three are assigned.
        invalidateAll();
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateRegistration, and each slot
     * maps to one bit from 0x1 to 0x40. A true result asks the base class to schedule a rebind. An
     * unknown slot returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelIsInStockState((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onChangeViewModelDescriptionState((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelImageState((ObservableField<StockStatus2>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelLabelState((ObservableField<ProductAlteration2>) object, fieldId);
            }
            case 4: {
                return onChangeViewModelRatingState((ObservableField<Float>) object, fieldId);
            }
            case 5: {
                return onChangeViewModelCartItemState((ObservableField<ProductAlterationMethod2>) object, fieldId);
            }
            case 6: {
                return onChangeViewModelColorList((ObservableList<?>) object, fieldId);
            }
        }
        return false;
    }

    // Field id 0 stands for a change of the whole observable.
    private boolean onChangeViewModelIsInStockState(ObservableBoolean viewModelIsInStockState, int fieldId) {
        // Only a whole-object change sets bit 0x1, which reaches the sections masked with it:
        // subtitleText and priceView visibility. Other field ids return false, so nothing is
        // rebound.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Bit 0x2 reaches the title's text, colour and arrow and the dividerView colour.
     */
    private boolean onChangeViewModelDescriptionState(ObservableField<String> viewModelDescriptionState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Bit 0x4 (availability) reaches visibility, both rows' styling, badge clickability and title
     * clickability.
     */
    private boolean onChangeViewModelImageState(ObservableField<StockStatus2> viewModelImageState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Bit 0x8 reaches trailingText and the unit appended to the title text.
     */
    private boolean onChangeViewModelLabelState(ObservableField<ProductAlteration2> viewModelLabelState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Bit 0x10 reaches only the price.
     */
    private boolean onChangeViewModelRatingState(ObservableField<Float> viewModelRatingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Bit 0x20 reaches price, currency, badge text and style, and title clickability.
     */
    private boolean onChangeViewModelCartItemState(ObservableField<ProductAlterationMethod2> viewModelCartItemState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Bit 0x40 reaches only title clickability, through the hasColors check.
     */
    private boolean onChangeViewModelColorList(ObservableList<?> viewModelColorList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Bit 0x80 is inside every mask in executeBindings, so a new view model recomputes every view.
     * With a null view model each section falls back to its defaults and updateRegistration drops
     * the old observers. 163 is the same id that setVariable matches.
     */
    @Override
    public final void setViewModel(ProductDetailViewModel2 viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    /**
     * After construction the field holds only bits 0 to 8, because the branch bits live in
     * executeBindings' local copy.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces any pending bits with exactly 0x100. Every mask includes that bit, so the next pass
     * rebuilds everything and also runs the one-time price colour and actionText listener setup.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 256L;
        }
        requestRebind();
    }

    /**
     * A null view model or an unknown source id makes the click a no-op.
     */
    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                ProductDetailViewModel2 viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.methodClick.onNext(Signal.INSTANCE);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ProductDetailViewModel2 viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.lengthClick.onNext(Signal.INSTANCE);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ProductDetailViewModel2 viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.actionClick.onNext(Signal.INSTANCE);
                }
                break;
            }
        }
    }

    // Dirty bits 0-6 track the observed view model fields, bit 7 the view model itself
    // and bit 8 the initial binding; the higher bits are set here to pick branches.
    @Override
    public final void executeBindings() {
        // The snapshot is taken and the field cleared under the lock, so a change that arrives
        // mid-pass sets fresh bits for the next pass instead of being wiped. The local copy
        // shadows the field from here on.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProductDetailViewModel2 viewModel = this.mViewModel;
        boolean descriptionIsNull;
        boolean isInStock = false;
        boolean isLoggedIn;
        String description;
        ObservableField<StockStatus2> imageState;
        StockStatus2 stockStatus;
        ObservableField<ProductAlteration2> labelState;
        ProductAlteration2 alteration;
        boolean alterationIsNull;
        boolean methodIsNull;
        boolean isDebug;
        String currency;
        ObservableField<ProductAlterationMethod2> cartItemState;
        ProductAlterationMethod2 method;
        boolean isAvailable;
        // 0x1ff covers bits 0 to 8, so any pending source bit enters this block; otherwise all
        // values keep the defaults below.
        if ((0x1ffL & dirtyFlags) != 0L) {
            // 0x185 is full rebind, view model, StockStatus2 or stock flag; the outcome sets bit
            // 0x4000 (in stock) or 0x2000.
            long inStockFlags = dirtyFlags & 0x185L;
            if (inStockFlags != 0L) {
                ObservableBoolean isInStockState;
                if (viewModel != null) {
                    isInStockState = viewModel.isInStockState;
                } else {
                    isInStockState = null;
                }
                // Ties slot 0 to this observable so its changes return as localFieldId 0; passing
                // null removes the previous listener.
                updateRegistration(0, isInStockState);
                if (isInStockState != null) {
                    isInStock = isInStockState.get();
                }
                if (inStockFlags != 0L) {
                    dirtyFlags |= isInStock ? 16384L : 8192L;
                }
            }
            // isLoggedIn and isDebug are plain fields, not observed, so they refresh only when a
            // pass hits the price mask 0x1b0.
            if ((dirtyFlags & 0x1b0L) != 0L && viewModel != null) {
                isLoggedIn = viewModel.isLoggedIn;
                isDebug = viewModel.isDebug;
            } else {
                isLoggedIn = false;
                isDebug = false;
            }
            if ((dirtyFlags & 0x18eL) != 0L) {
                ObservableField<String> descriptionState;
                if (viewModel != null) {
                    descriptionState = viewModel.descriptionState;
                } else {
                    descriptionState = null;
                }
                updateRegistration(1, descriptionState);
                if (descriptionState != null) {
                    description = descriptionState.get();
                } else {
                    description = null;
                }
                // With description "32" and only bit 0x2 pending, masks 0x186 and 0x18a both
                // match, so bits 0x200000 and 0x20000000000 select the present-description
                // branches.
                descriptionIsNull = description == null;
                if ((dirtyFlags & 0x186L) != 0L) {
                    dirtyFlags |= descriptionIsNull ? 4194304L : 2097152L;
                }
                if ((dirtyFlags & 0x18aL) != 0L) {
                    if (descriptionIsNull) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
            } else {
                description = null;
                descriptionIsNull = false;
            }
            // A null status counts as unavailable. Bit 0x1000 (available) later gates reading the
            // colour list, and 0x800 is set otherwise.
            long imageFlags = dirtyFlags & 0x1e4L;
            if (imageFlags != 0L) {
                if (viewModel != null) {
                    imageState = viewModel.imageState;
                } else {
                    imageState = null;
                }
                updateRegistration(2, imageState);
                if (imageState != null) {
                    stockStatus = imageState.get();
                } else {
                    stockStatus = null;
                }
                if (stockStatus != null) {
                    isAvailable = stockStatus.isAvailable();
                } else {
                    isAvailable = false;
                }
                if (imageFlags != 0L) {
                    if (isAvailable) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                stockStatus = null;
                imageState = null;
                isAvailable = false;
            }
            // A null alteration picks bit 0x1000000000, which leaves trailingText empty; otherwise
            // bit 0x800000000 selects the formatted position.
            long labelFlags = dirtyFlags & 0x188L;
            if (labelFlags != 0L) {
                if (viewModel != null) {
                    labelState = viewModel.labelState;
                } else {
                    labelState = null;
                }
                updateRegistration(3, labelState);
                if (labelState != null) {
                    alteration = labelState.get();
                } else {
                    alteration = null;
                }
                alterationIsNull = alteration == null;
                if (labelFlags != 0L) {
                    dirtyFlags |= alterationIsNull ? 68719476736L : 34359738368L;
                }
            } else {
                labelState = null;
                alteration = null;
                alterationIsNull = false;
            }
            // Currency is read through method.getPrice() only under the price mask. methodIsNull
            // picks 0x400 or 0x200 (price from ratingState) and 0x400000000 or 0x200000000 (name
            // is read).
            if ((dirtyFlags & 0x1b4L) != 0L) {
                if (viewModel != null) {
                    cartItemState = viewModel.cartItemState;
                } else {
                    cartItemState = null;
                }
                updateRegistration(5, cartItemState);
                if (cartItemState != null) {
                    method = cartItemState.get();
                } else {
                    method = null;
                }
                long priceFlags = dirtyFlags & 0x1b0L;
                if (priceFlags != 0L) {
                    ProductAlterationPrice2 price;
                    if (method != null) {
                        price = method.getPrice();
                    } else {
                        price = null;
                    }
                    if (price != null) {
                        currency = price.getCurrency();
                    } else {
                        currency = null;
                    }
                } else {
                    currency = null;
                }
                methodIsNull = method == null;
                if (priceFlags != 0L) {
                    dirtyFlags |= methodIsNull ? 1024L : 512L;
                }
                if ((dirtyFlags & 0x1a4L) != 0L) {
                    dirtyFlags |= methodIsNull ? 17179869184L : 8589934592L;
                }
            } else {
                methodIsNull = false;
                currency = null;
                cartItemState = null;
                method = null;
            }
        } else {
            isLoggedIn = false;
            methodIsNull = false;
            stockStatus = null;
            isInStock = false;
            labelState = null;
            alteration = null;
            imageState = null;
            descriptionIsNull = false;
            isAvailable = false;
            alterationIsNull = false;
            currency = null;
            cartItemState = null;
            method = null;
            isDebug = false;
            description = null;
        }
        // Set only on the present-description branch; it becomes the first part of the title text.
        String descriptionText = (dirtyFlags & 0x20000000000L) != 0L ? String.valueOf(description) : null;
        boolean disabled;
        // Reads availability again when the description is present or the item is in stock. For
        // example, with only bit 0x1 pending, imageFlags is 0, so the block above skipped
        // isAvailable, yet visibility still needs it.
        if ((dirtyFlags & 0x204000L) != 0L) {
            if (viewModel != null) {
                imageState = viewModel.imageState;
            }
            updateRegistration(2, imageState);
            if (imageState != null) {
                stockStatus = imageState.get();
            }
            if (stockStatus != null) {
                isAvailable = stockStatus.isAvailable();
            }
            if ((dirtyFlags & 0x1e4L) != 0L) {
                if (isAvailable) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // Here disabled means !isAvailable, and only when the description is present; it feeds
            // the title row's styling.
            if ((dirtyFlags & 0x200000L) != 0L) {
                disabled = !isAvailable;
            } else {
                disabled = false;
            }
        } else {
            disabled = false;
        }
        String positionText;
        String lengthText;
        // Reads the label again because a description change alone still needs
        // alteration.getUnit(), even when bit 0x8 is clear.
        if ((dirtyFlags & 0x20800000000L) != 0L) {
            if (viewModel != null) {
                labelState = viewModel.labelState;
            }
            updateRegistration(3, labelState);
            if (labelState != null) {
                alteration = labelState.get();
            }
            if ((dirtyFlags & 0x800000000L) != 0L) {
                String positionName = alteration != null ? alteration.getPositionName() : null;
                positionText = String.format(this.trailingText.getResources().getString(R.string.text_alteration_position),
                        positionName);
            } else {
                positionText = null;
            }
            if ((dirtyFlags & 0x20000000000L) != 0L) {
                // Joins with no separator, so "32" and unit "cm" give "32cm".
                lengthText = descriptionText + (alteration != null ? alteration.getUnit() : null);
            } else {
                lengthText = null;
            }
        } else {
            positionText = null;
            lengthText = null;
        }
        float priceValue;
        // Bit 0x200 means a non-null method under the price mask; the price value then comes from
        // ratingState and is 0 when that holds null.
        if ((0x200L & dirtyFlags) != 0L) {
            ObservableField<Float> ratingState;
            if (viewModel != null) {
                ratingState = viewModel.ratingState;
            } else {
                ratingState = null;
            }
            updateRegistration(4, ratingState);
            Float rating;
            if (ratingState != null) {
                rating = ratingState.get();
            } else {
                rating = null;
            }
            if (rating != null) {
                priceValue = rating;
            } else {
                priceValue = 0.0F;
            }
        } else {
            priceValue = 0.0F;
        }
        boolean methodNameMissing;
        String name;
        // methodNameMissing is true for an empty name; a null method is folded in later at the
        // 0x1a4 block.
        if ((0x200000000L & dirtyFlags) != 0L) {
            if (viewModel != null) {
                cartItemState = viewModel.cartItemState;
            }
            updateRegistration(5, cartItemState);
            if (cartItemState != null) {
                method = cartItemState.get();
            }
            if (method != null) {
                name = method.getName();
            } else {
                name = null;
            }
            methodNameMissing = "".equals(name);
        } else {
            name = null;
            methodNameMissing = false;
        }
        // Forces the price to 0 when the method is null or this pass does not touch the price
        // mask.
        if ((dirtyFlags & 0x1b0L) == 0L || methodIsNull) {
            priceValue = 0.0F;
        }
        // showPrice is isInStock and isAvailable together. For example, in stock but unavailable
        // gives INVISIBLE, which hides both views but keeps their space.
        long visibilityFlags = dirtyFlags & 0x185L;
        int visibility;
        if (visibilityFlags != 0L) {
            boolean showPrice;
            if (isInStock) {
                showPrice = isAvailable;
            } else {
                showPrice = false;
            }
            if (visibilityFlags != 0L) {
                dirtyFlags |= showPrice ? 1099511627776L : 549755813888L;
            }
            if (!showPrice) {
                visibility = View.INVISIBLE;
            } else {
                visibility = View.VISIBLE;
            }
        } else {
            visibility = 0;
        }
        long lengthStyleFlags = dirtyFlags & 0x186L;
        Drawable lengthDrawable;
        int dividerColor;
        int lengthTextColor;
        // lengthDisabled is descriptionIsNull or !isAvailable. It picks tertiary_gray_350 and the
        // gray arrow for titleText and dividerView, otherwise primary_black and the enabled arrow;
        // a null description is always gray.
        if (lengthStyleFlags != 0L) {
            boolean lengthDisabled;
            if (descriptionIsNull) {
                lengthDisabled = true;
            } else {
                lengthDisabled = disabled;
            }
            if (lengthStyleFlags != 0L) {
                long flags;
                long extraFlag;
                if (lengthDisabled) {
                    flags = dirtyFlags | 0x10000L | 0x1000000L;
                    extraFlag = 67108864L;
                } else {
                    flags = dirtyFlags | 0x8000L | 0x800000L;
                    extraFlag = 33554432L;
                }
                dirtyFlags = flags | extraFlag;
            }
            View divider = this.dividerView;
            dividerColor = lengthDisabled ? ViewDataBinding.getColorFromResource(divider, R.color.tertiary_gray_350)
                    : ViewDataBinding.getColorFromResource(divider, R.color.primary_black);
            lengthTextColor = ViewDataBinding.getColorFromResource(this.titleText,
                    !lengthDisabled ? R.color.primary_black
                    : R.color.tertiary_gray_350);
            if (lengthDisabled) {
                lengthDrawable = AppCompatResources.getDrawable(this.titleText.getContext(), R.drawable.ic_arrow_spinner_gray);
            } else {
                lengthDrawable = AppCompatResources.getDrawable(this.titleText.getContext(), R.drawable.ic_arrow_spinner_enabled);
            }
        } else {
            lengthDrawable = null;
            dividerColor = 0;
            lengthTextColor = 0;
        }
        // After this step methodNameMissing covers a null method or an empty name. It picks
        // 0x10000000 (text_none shown) or 0x8000000 (display name), and 0x4000000000 or
        // 0x2000000000.
        if ((dirtyFlags & 0x1a4L) != 0L) {
            if (methodIsNull) {
                methodNameMissing = true;
            }
            if ((dirtyFlags & 0x1a0L) != 0L) {
                dirtyFlags |= methodNameMissing ? 268435456L : 134217728L;
            }
            if ((dirtyFlags & 0x1a4L) != 0L) {
                dirtyFlags |= methodNameMissing ? 274877906944L : 137438953472L;
            }
        } else {
            methodNameMissing = false;
        }
        // An absent alteration shows an empty trailingText; outside the mask the value is unused
        // because setText is skipped.
        if ((dirtyFlags & 0x188L) != 0L) {
            if (alterationIsNull) {
                positionText = "";
            }
        } else {
            positionText = null;
        }
        // A null description replaces the title with R.string.text_length_no_colon.
        if ((dirtyFlags & 0x18aL) != 0L) {
            if (descriptionIsNull) {
                lengthText = this.titleText.getResources().getString(R.string.text_length_no_colon);
            }
        } else {
            lengthText = null;
        }
        // Bit 0x2000000000 means the name is present. disabled is set to !isAvailable again here
        // because the title section left it false whenever the description was null.
        if ((dirtyFlags & 0x2000000000L) != 0L) {
            disabled = !isAvailable;
        }
        String methodText;
        // Bit 0x8000000 means a method with a non-empty name, so its display name is shown.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            if (viewModel != null) {
                cartItemState = viewModel.cartItemState;
            }
            updateRegistration(5, cartItemState);
            if (cartItemState != null) {
                method = cartItemState.get();
            }
            if (method != null) {
                methodText = method.getDisplayName();
            } else {
                methodText = null;
            }
        } else {
            methodText = null;
        }
        boolean hasColors;
        // Runs only when available; a null colour list counts as having colours, and an empty one
        // does not.
        if ((dirtyFlags & 0x1000L) != 0L) {
            ObservableArrayList<?> colorList;
            if (viewModel != null) {
                colorList = viewModel.colorList;
            } else {
                colorList = null;
            }
            updateRegistration(6, colorList);
            hasColors = !(colorList != null ? colorList.isEmpty() : false);
        } else {
            hasColors = false;
        }
        // An unavailable item never has colours. The result picks bit 0x40000000 or 0x20000000 for
        // title clickability.
        long colorFlags = dirtyFlags & 0x1e4L;
        if (colorFlags != 0L) {
            if (!isAvailable) {
                hasColors = false;
            }
            if (colorFlags != 0L) {
                dirtyFlags |= hasColors ? 1073741824L : 536870912L;
            }
        } else {
            hasColors = false;
        }
        // A missing method name shows R.string.text_none on the badge.
        if ((dirtyFlags & 0x1a0L) != 0L) {
            if (methodNameMissing) {
                methodText = this.badgeText.getResources().getString(R.string.text_none);
            }
        } else {
            methodText = null;
        }
        long methodStyleFlags = dirtyFlags & 0x1a4L;
        int methodTextColor;
        Drawable methodDrawable;
        int topDividerColor;
        // Badge row disabled is methodNameMissing or !isAvailable. For example, a method with an
        // empty name shows text_none in gray with the gray arrow and a gray topDivider.
        if (methodStyleFlags != 0L) {
            if (methodNameMissing) {
                disabled = true;
            }
            if (methodStyleFlags != 0L) {
                long flags;
                long extraFlag;
                if (disabled) {
                    flags = dirtyFlags | 0x40000L | 0x100000L;
                    extraFlag = 4294967296L;
                } else {
                    flags = dirtyFlags | 0x20000L | 0x80000L;
                    extraFlag = 2147483648L;
                }
                dirtyFlags = flags | extraFlag;
            }
            View view;
            int colorRes;
            if (disabled) {
                view = this.topDivider;
                colorRes = R.color.tertiary_gray_350;
            } else {
                view = this.topDivider;
                colorRes = R.color.primary_black;
            }
            topDividerColor = ViewDataBinding.getColorFromResource(view, colorRes);
            methodDrawable = AppCompatResources.getDrawable(this.badgeText.getContext(),
                    disabled ? R.drawable.ic_arrow_spinner_gray
                    : R.drawable.ic_arrow_spinner_enabled);
            if (disabled) {
                methodTextColor = ViewDataBinding.getColorFromResource(this.badgeText, R.color.tertiary_gray_350);
            } else {
                methodTextColor = ViewDataBinding.getColorFromResource(this.badgeText, R.color.primary_black);
            }
        } else {
            topDividerColor = 0;
            methodTextColor = 0;
            methodDrawable = null;
        }
        boolean lengthClickable;
        // Bit 0x40000000 means available with colours. The title is then clickable unless the
        // method name equals the localized text_none string.
        if ((dirtyFlags & 0x40000000L) != 0L) {
            if (viewModel != null) {
                cartItemState = viewModel.cartItemState;
            }
            updateRegistration(5, cartItemState);
            if (cartItemState != null) {
                method = cartItemState.get();
            }
            if (method != null) {
                name = method.getName();
            }
            boolean isNone;
            if (name != null) {
                isNone = name.contentEquals(this.titleText.getResources().getString(R.string.text_none));
            } else {
                isNone = false;
            }
            lengthClickable = !isNone;
        } else {
            lengthClickable = false;
        }
        long lengthClickFlags = dirtyFlags & 0x1e4L;
        // Without colours, or outside mask 0x1e4, the title is not clickable.
        if (lengthClickFlags == 0L || !hasColors) {
            lengthClickable = false;
        }
        // From here on each view is written only when its mask was hit, so an unrelated change
        // leaves it untouched.
        if ((dirtyFlags & 0x188L) != 0L) {
            TextViewBindingAdapter.setText(this.trailingText, positionText);
        }
        if ((dirtyFlags & 0x185L) != 0L) {
            this.subtitleText.setVisibility(visibility);
            this.priceView.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x1b0L) != 0L) {
            // Passes the derived price value and currency together with the view model's
            // isLoggedIn and isDebug flags.
            PriceView.setPrice(this.priceView, priceValue, currency, true, isLoggedIn, null, null, false, isDebug);
        }
        // Only invalidateAll sets 0x100, so the price colour and the actionText listener are
        // applied once per full invalidation.
        if ((0x100L & dirtyFlags) != 0L) {
            PriceView view = this.priceView;
            PriceView.applyPriceColor(view, ViewDataBinding.getColorFromResource(view, R.color.primary_black), null, null, null, null);
            this.actionText.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x186L) != 0L) {
            TextViewBindingAdapter.setDrawableEnd(this.titleText, lengthDrawable);
            this.titleText.setTextColor(lengthTextColor);
            this.dividerView.setBackground(new ColorDrawable(dividerColor));
        }
        if ((0x18aL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, lengthText);
        }
        if (lengthClickFlags != 0L) {
            // ViewBindingAdapter.setOnClick sets the listener and the view's clickable state
            // together.
            ViewBindingAdapter.setOnClick(this.titleText, onDetailClickListener, lengthClickable);
        }
        if ((dirtyFlags & 0x1a4L) != 0L) {
            this.topDivider.setBackground(new ColorDrawable(topDividerColor));
            TextViewBindingAdapter.setDrawableEnd(this.badgeText, methodDrawable);
            this.badgeText.setTextColor(methodTextColor);
        }
        if ((0x180L & dirtyFlags) != 0L) {
            this.actionText.setIncludeFontPadding(isDebug);
        }
        if ((dirtyFlags & 0x1a0L) != 0L) {
            TextViewBindingAdapter.setText(this.badgeText, methodText);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            // The badge is clickable only while the StockStatus2 reports available.
            ViewBindingAdapter.setOnClick(this.badgeText, onEditClickListener, isAvailable);
        }
    }

    /**
     * Only id 163 is accepted, and the value is cast to ProductDetailViewModel2, so a value of
     * another type throws ClassCastException; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (163 == variableId) {
            setViewModel((ProductDetailViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
