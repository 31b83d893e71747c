/*
 * Renders one coupon row. executeBindings() takes the dirty bits and clears them. It then reads
 * the coupon's state and texts, falling back to defaults when the coupon is null, and derives
 * colours, texts and visibilities from whether the coupon is used, ending soon, unread, expanded
 * and offered in STORE. It writes the results to the views inherited from OrderDetailBinding. The
 * setters and invalidateAll() only set dirty bits and request a rebind. Clicks return through
 * onClick() with source id 1 for the row and 2 for the button. Every access to dirtyFlags is
 * synchronized on this binding.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickListener;
import app.coupon2.CouponViewModel;
import app.ui.ViewBindingsKt;
import androidx.appcompat.content.res.AppCompatResources;
import com.dorritor.sg.catalogue.R;
import coupon.CouponList2;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds one coupon (orderItem) and its CouponViewModel (statusModel). Dirty bits: 1 means the item
 * was replaced, 2 means the model was replaced, 4 means the initial bind. Higher bits are set only
 * inside executeBindings(), to record which branch each condition took.
 */
public final class CouponItemBinding extends OrderDetailBinding implements ClickListener.ClickHandler {
    /**
     * Maps the barrier's view id to slot 13 of the 14-slot array that mapBindings() fills; the
     * other slots are located through the views' binding tags, which the constructor then clears.
     */
    public static final SparseIntArray viewIds;
    /**
     * Reports row clicks to onClick() with source id 1; it is attached to rowRoot during the
     * initial bind.
     */
    public final ClickListener redeemClickListener;
    /**
     * Reports button clicks to onClick() with source id 2; it is attached to cancelButton during
     * the initial bind.
     */
    public final ClickListener useClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll() overwrites it with 4 before any
     * bind runs.
     */
    public long dirtyFlags = -1;

    /**
     * mapBindings() collects 14 views, slots 0 to 13, from the inflated tree before the private
     * constructor distributes them.
     */
    public CouponItemBinding(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, (ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    // The bound views are mapped before the superclass constructor runs.
    private CouponItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // The superclass receives 12 of the views in slot order. Slot 0, the root CardView, and
        // slot 13, the barrier, are handled only in this constructor.
        super(dataBindingComponent, view, (TextView) boundViews[9], (TextView) boundViews[8], (TextView) boundViews[11], (TextView) boundViews[10], (ConstraintLayout) boundViews[1], (TextView) boundViews[6], (ImageView) boundViews[4], (TextView) boundViews[5], (ImageView) boundViews[2], (Button) boundViews[12], (TextView) boundViews[7], (TextView) boundViews[3]);
        Barrier barrier = (Barrier) boundViews[13];
        // Clears the binding tags that mapBindings() used to locate each view.
        this.idView.setTag((Object) null);
        this.dateView.setTag((Object) null);
        this.totalView.setTag((Object) null);
        this.quantityView.setTag((Object) null);
        this.rowRoot.setTag((Object) null);
        this.priceView.setTag((Object) null);
        this.iconView.setTag((Object) null);
        this.labelView.setTag((Object) null);
        this.arrowView.setTag((Object) null);
        this.cancelButton.setTag((Object) null);
        ((CardView) boundViews[0]).setTag((Object) null);
        this.noteView.setTag((Object) null);
        this.statusView.setTag((Object) null);
        // Lets this binding be found again from its root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        this.redeemClickListener = new ClickListener(this, 1);
        this.useClickListener = new ClickListener(this, 2);
        // Schedules the first bind with bit 4, and only that bit attaches the two click listeners.
        invalidateAll();
    }

    @Override
    public void setOrderItem(CouponList2.CouponItem2 couponItem2) {
        // The field is written before the dirty bit is set, so the bind that requestRebind()
        // schedules reads the new item.
        this.mOrderItem = couponItem2;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 77 is the same id that setVariable() routes to this setter.
        notifyPropertyChanged(77);
        // Only schedules executeBindings(). Several setter calls before it runs merge into one
        // pass because their bits are ORed together.
        requestRebind();
    }

    @Override
    public void setStatusModel(CouponViewModel couponViewModel) {
        this.mStatusModel = couponViewModel;
        synchronized (this) {
            // A model change alone sets only bit 2. executeBindings() then refreshes just the date text, not
            // colours or visibility.
            this.dirtyFlags |= 2;
        }
        // 163 is the id that setVariable() routes to this setter.
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        // Takes and clears the bits in one locked step, so a setter that runs during this bind
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CouponList2.CouponItem2 couponItem2 = this.mOrderItem;
        CouponViewModel couponViewModel = this.mStatusModel;
        boolean statusVisible = false;
        float arrowAlpha = 0.0f;
        boolean isUsed;
        String availableStoresComment;
        boolean isUnread;
        boolean isStoreCoupon;
        boolean hasFullComment;
        boolean hasStoresComment;
        boolean isEndingSoon;
        boolean isShowingDetails;
        int quantityColor;
        int noteColor;
        String buttonText;
        int totalColor;
        boolean isUnused;
        int priceColor;
        Drawable buttonBackground;
        boolean featureEnabled;
        int dateColor;
        Date endTime;
        String fullComment;
        String name;
        int idColor;
        String labelText;
        // Mask 7 covers the item, model and initial bits. If none is set, every value takes its
        // default in the final else branch and no view is written below.
        if ((flags & 7) != 0) {
            // Mask 5 is the item bit or the initial bit, so a model-only change (bit 2) skips this
            // whole block.
            long itemFlags = flags & 5;
            if (itemFlags != 0) {
                boolean isUsedForAlpha;
                boolean isRead;
                boolean notStoreCoupon;
                // A null item gets these defaults: not used, not ending soon, collapsed, texts
                // null. Because isRead and notStoreCoupon are false here, it also counts as unread
                // and as a store coupon further down.
                if (couponItem2 != null) {
                    isShowingDetails = couponItem2.isShowingDetails();
                    isUsedForAlpha = couponItem2.isUsed();
                    isEndingSoon = couponItem2.isEndingSoon();
                    isUsed = couponItem2.isUsed();
                    availableStoresComment = couponItem2.getCommentAvailableStores();
                    isRead = couponItem2.isRead();
                    // A coupon counts as a store coupon when its environments contain STORE;
                    // isStoreCoupon below undoes this negation.
                    notStoreCoupon = !couponItem2.getEnvironments().contains(CouponList2.Environment2.STORE);
                    name = couponItem2.getName();
                    fullComment = couponItem2.getFullComment();
                } else {
                    isShowingDetails = false;
                    isRead = false;
                    notStoreCoupon = false;
                    isUsedForAlpha = false;
                    isUsed = false;
                    isEndingSoon = false;
                    availableStoresComment = null;
                    name = null;
                    fullComment = null;
                }
                if (itemFlags != 0) {
                    // These high bits are set only in the local copy of the flags for this pass
                    // and are never written back to dirtyFlags.
                    flags |= isShowingDetails ? 65536L : 32768L;
                }
                if ((flags & 5) != 0) {
                    flags |= isUsedForAlpha ? 4096L : 2048L;
                }
                if ((flags & 5) != 0) {
                    long labelFlags;
                    long extraFlags;
                    if (isEndingSoon) {
                        labelFlags = flags | 268435456;
                        extraFlags = 274877906944L;
                    } else {
                        labelFlags = flags | 134217728;
                        extraFlags = 137438953472L;
                    }
                    flags = labelFlags | extraFlags;
                }
                if ((flags & 5) != 0) {
                    long usedFlags;
                    long extraFlags;
                    if (isUsed) {
                        usedFlags = flags | 16 | 64 | 256 | 1024 | 16384 | 1048576 | 16777216 | 4294967296L;
                        extraFlags = 17179869184L;
                    } else {
                        usedFlags = flags | 8 | 32 | 128 | 512 | 8192 | 524288 | 8388608 | 2147483648L;
                        extraFlags = 8589934592L;
                    }
                    flags = usedFlags | extraFlags;
                }
                // Bit 134217728 marks the not-ending-soon branch. Only then is the grey or black
                // label colour needed, because an ending-soon label is set to red.
                if ((flags & 134217728) != 0) {
                    flags |= isUsed ? 68719476736L : 34359738368L;
                }
                // A used coupon dims the arrow: isUsed true gives 0.6f, and anything else stays at
                // 1.0f.
                arrowAlpha = isUsedForAlpha ? 0.6f : 1.0f;
                if (isEndingSoon) {
                    labelText = this.labelView.getResources().getString(R.string.text_expire_soon);
                } else {
                    // The until-date string is formatted with an empty argument, while
                    // setDateTimeText() writes the end time to priceView at the end of the bind.
                    labelText = this.labelView.getResources().getString(R.string.text_coupon_until_date, "");
                }
                // A used coupon switches each text colour to tertiary_gray_150. An unused one gets
                // primary_black or tertiary_gray_500, depending on the view.
                priceColor = ViewDataBinding.getColorFromResource(this.priceView, isUsed ? R.color.tertiary_gray_150 : R.color.primary_black);
                // The button reads text_redeemed for a used coupon and text_usecoupon_button
                // otherwise.
                buttonText = isUsed ? this.cancelButton.getResources().getString(R.string.text_redeemed) : this.cancelButton.getResources().getString(R.string.text_usecoupon_button);
                idColor = ViewDataBinding.getColorFromResource(this.idView, isUsed ? R.color.tertiary_gray_150 : R.color.tertiary_gray_500);
                noteColor = ViewDataBinding.getColorFromResource(this.noteView, isUsed ? R.color.tertiary_gray_150 : R.color.primary_black);
                // The background drawable is resolved through AppCompatResources using the
                // button's context.
                buttonBackground = isUsed ? AppCompatResources.getDrawable(this.cancelButton.getContext(), R.drawable.frame_solid_grey_150_no_rounded) : AppCompatResources.getDrawable(this.cancelButton.getContext(), R.drawable.frame_solid_black_no_rounded);
                totalColor = ViewDataBinding.getColorFromResource(this.totalView, isUsed ? R.color.tertiary_gray_150 : R.color.tertiary_gray_500);
                isUnused = !isUsed;
                if (isUsed) {
                    dateColor = ViewDataBinding.getColorFromResource(this.dateView, R.color.tertiary_gray_150);
                } else {
                    dateColor = ViewDataBinding.getColorFromResource(this.dateView, R.color.primary_black);
                }
                if (isUsed) {
                    quantityColor = ViewDataBinding.getColorFromResource(this.quantityView, R.color.tertiary_gray_150);
                } else {
                    quantityColor = ViewDataBinding.getColorFromResource(this.quantityView, R.color.primary_black);
                }
                isUnread = !isRead;
                isStoreCoupon = !notStoreCoupon;
                if ((flags & 5) != 0) {
                    flags |= isUnread ? 4194304L : 2097152L;
                }
                if ((flags & 5) != 0) {
                    flags |= isStoreCoupon ? 67108864L : 33554432L;
                }
                // A null comment does not count as empty: null gives storesCommentEmpty false, so
                // hasStoresComment is true. Only a zero-length string counts as absent.
                boolean storesCommentEmpty = availableStoresComment != null ? availableStoresComment.isEmpty() : false;
                boolean fullCommentEmpty = fullComment != null ? fullComment.isEmpty() : false;
                hasStoresComment = !storesCommentEmpty;
                hasFullComment = !fullCommentEmpty;
                if ((flags & 5) != 0) {
                    flags |= hasStoresComment ? 262144L : 131072L;
                }
                if ((flags & 5) != 0) {
                    flags |= hasFullComment ? 1073741824L : 536870912L;
                }
            } else {
                // On a model-only pass these are placeholders that no view receives, because every
                // item-driven view write below is gated by mask 5.
                hasStoresComment = false;
                quantityColor = 0;
                isShowingDetails = false;
                isUnread = false;
                isStoreCoupon = false;
                isUnused = false;
                isUsed = false;
                isEndingSoon = false;
                idColor = 0;
                noteColor = 0;
                totalColor = 0;
                priceColor = 0;
                dateColor = 0;
                hasFullComment = false;
                labelText = null;
                buttonText = null;
                availableStoresComment = null;
                name = null;
                buttonBackground = null;
                fullComment = null;
            }
            // Read on item, model and initial passes alike, because the date text needs both the
            // item's end time and the model's featureEnabled.
            endTime = couponItem2 != null ? couponItem2.getEndTime() : null;
            if (couponViewModel != null) {
                featureEnabled = couponViewModel.featureEnabled;
            } else {
                featureEnabled = false;
            }
        } else {
            hasStoresComment = false;
            dateColor = 0;
            quantityColor = 0;
            totalColor = 0;
            isShowingDetails = false;
            isUnread = false;
            isStoreCoupon = false;
            idColor = 0;
            priceColor = 0;
            isUsed = false;
            isEndingSoon = false;
            featureEnabled = false;
            isUnused = false;
            hasFullComment = false;
            noteColor = 0;
            arrowAlpha = 0.0f;
            fullComment = null;
            labelText = null;
            availableStoresComment = null;
            endTime = null;
            name = null;
            buttonText = null;
            buttonBackground = null;
        }
        long itemChanged = flags & 5;
        boolean dateVisible;
        boolean iconVisible;
        boolean quantityVisible;
        boolean buttonVisible;
        boolean priceVisible;
        if (itemChanged != 0) {
            // Example: an expanded coupon with a non-empty stores comment shows dateView, while a
            // collapsed coupon hides it whatever the comment.
            dateVisible = hasStoresComment ? isShowingDetails : false;
            // The icon shows only for a coupon that is unread and still unused.
            iconVisible = isUnread ? isUnused : false;
            quantityVisible = hasFullComment ? isShowingDetails : false;
            // The button needs both a store coupon and the expanded state.
            buttonVisible = isStoreCoupon ? isShowingDetails : false;
            // priceView and labelView both use this value: they show when expanded or when unused.
            // A used, collapsed coupon gives false || false, which hides both.
            priceVisible = isShowingDetails ? true : isUnused;
        } else {
            quantityVisible = false;
            dateVisible = false;
            iconVisible = false;
            priceVisible = false;
            buttonVisible = false;
        }
        boolean collapsedWhenUsed;
        // Bit 1048576 is set only in the used branch, so collapsedWhenUsed stays false for an
        // unused coupon.
        if ((flags & 1048576) != 0) {
            collapsedWhenUsed = !isShowingDetails;
        } else {
            collapsedWhenUsed = false;
        }
        int labelColor;
        if ((flags & 134217728) != 0) {
            if (isUsed) {
                labelColor = ViewDataBinding.getColorFromResource(this.labelView, R.color.tertiary_gray_150);
            } else {
                labelColor = ViewDataBinding.getColorFromResource(this.labelView, R.color.primary_black);
            }
        } else {
            labelColor = 0;
        }
        // statusView shows only for a used, collapsed coupon, which is the case that hides
        // priceView and labelView. For example, isUsed true and isShowingDetails false give
        // statusVisible true.
        if (itemChanged != 0) {
            if (isUsed) {
                statusVisible = collapsedWhenUsed;
            }
            // Ending soon overrides the grey or black choice with primary_red, even for a used
            // coupon.
            if (isEndingSoon) {
                labelColor = ViewDataBinding.getColorFromResource(this.labelView, R.color.primary_red);
            }
        } else {
            labelColor = 0;
            statusVisible = false;
        }
        if (itemChanged != 0) {
            // idView shows the available-stores comment, totalView the full comment and noteView
            // the coupon name. Every write in this block runs only on item or initial passes.
            TextViewBindingAdapter.setText(this.idView, availableStoresComment);
            this.idView.setTextColor(idColor);
            this.dateView.setTextColor(dateColor);
            ViewBindingsKt.animateVisibility(this.dateView, dateVisible, null, null);
            TextViewBindingAdapter.setText(this.totalView, fullComment);
            this.totalView.setTextColor(totalColor);
            this.quantityView.setTextColor(quantityColor);
            ViewBindingsKt.animateVisibility(this.quantityView, quantityVisible, null, null);
            this.priceView.setTextColor(priceColor);
            ViewBindingsKt.animateVisibility(this.priceView, priceVisible, null, null);
            ViewBindingsKt.animateVisibility(this.iconView, iconVisible, null, null);
            TextViewBindingAdapter.setText(this.labelView, labelText);
            this.labelView.setTextColor(labelColor);
            ViewBindingsKt.animateVisibility(this.labelView, priceVisible, null, null);
            this.cancelButton.setBackground(buttonBackground);
            // The button is disabled for a used coupon, and onClick() checks isUsed again before
            // emitting anything.
            this.cancelButton.setEnabled(isUnused);
            TextViewBindingAdapter.setText(this.cancelButton, buttonText);
            ViewBindingsKt.animateVisibility(this.cancelButton, buttonVisible, null, null);
            TextViewBindingAdapter.setText(this.noteView, name);
            this.noteView.setTextColor(noteColor);
            ViewBindingsKt.animateVisibility(this.statusView, statusVisible, null, null);
            // setAlpha() needs API 11, hence the build SDK check.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.arrowView.setAlpha(arrowAlpha);
            }
        }
        // The listeners read mOrderItem and mStatusModel at click time, so later item or model
        // changes need no reattachment.
        if ((flags & 4) != 0) {
            this.rowRoot.setOnClickListener(this.redeemClickListener);
            this.cancelButton.setOnClickListener(this.useClickListener);
        }
        if ((flags & 7) != 0) {
            // Runs on item, model and initial passes, so a model change alone still refreshes the
            // date text on priceView.
            ViewBindingsKt.setDateTimeText(this.priceView, endTime, featureEnabled);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. No pending work is lost, because bit 4 falls inside both
            // mask 5 and mask 7.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Always false: this binding registers no observable fields, so no field change can make
        // it dirty.
        return false;
    }

    @Override
    public void onClick(View view, int sourceId) {
        boolean hasViewModel;
        // Source 1 is the row root. If a model is set, the current item, which may be null, is
        // passed to onCouponClick().
        if (sourceId == 1) {
            CouponList2.CouponItem2 item = this.mOrderItem;
            CouponViewModel couponViewModel = this.mStatusModel;
            if (couponViewModel != null) {
                hasViewModel = true;
            } else {
                hasViewModel = false;
            }
            if (hasViewModel) {
                couponViewModel.onCouponClick(item);
                return;
            }
            return;
        }
        // Source 2 is the button. With a model set, a null item throws and a used item does
        // nothing. Otherwise memberId must be initialised, and then the (memberId, item) pair is
        // emitted on selectedCouponSubject.
        if (sourceId == 2) {
            CouponList2.CouponItem2 item = this.mOrderItem;
            CouponViewModel couponViewModel = this.mStatusModel;
            if (couponViewModel != null) {
                hasViewModel = true;
            } else {
                hasViewModel = false;
            }
            if (hasViewModel) {
                Intrinsics.checkNotNullParameter(item, "item");
                if (!item.isUsed()) {
                    String memberId = couponViewModel.memberId;
                    if (memberId == null) {
                        // An unset memberId makes this call throw
                        // UninitializedPropertyAccessException.
                        Intrinsics.throwUninitializedPropertyAccessException("memberId");
                        throw null;
                    }
                    couponViewModel.selectedCouponSubject.onNext(new kotlin.Pair<>(memberId, item));
                }
            }
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.barrier, 13);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for ids 77 and 163. A value of the wrong type fails the cast with
        // ClassCastException.
        if (77 == variableId) {
            setOrderItem((CouponList2.CouponItem2) variable);
        } else if (163 == variableId) {
            setStatusModel((CouponViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
