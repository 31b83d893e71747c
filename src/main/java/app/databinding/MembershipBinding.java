/*
 * Binds a membership screen layout to a MembershipViewModel and five plain variables, tracking
 * what changed as bits in one long mask, mDirtyFlags. Setters and onFieldChange OR a bit into that
 * mask under the object's lock and request a rebind. executeBindings then takes and clears the
 * mask, recomputes only the values whose bits are set, and pushes them to views and to five
 * included child bindings before running those children. Observable fields of the view model are
 * re-registered on each pass, so their later changes arrive through onFieldChange. Click callbacks
 * reach onClick with a source id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.analytics.AnalyticsTracker;
import app.catalogue.factory.BannerType;
import app.catalogue.factory.MembershipViewModel;
import callback.ClickListener;
import viewmodel.UseCaseViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class MembershipBinding extends MembershipLayoutBinding implements ClickListener.ClickHandler {

    /**
     * Describes the included layouts: for the views at bindings-array slots 1, 2 and 6, which
     * layout files are inflated inside each and which slots receive their child bindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Maps view ids to bindings-array slots 14 to 18, so mapBindings also places views that are
     * found by id.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final app.databinding.ChipCardBinding barcodeCard;

    @NonNull
    public final app.databinding.ProgressBarBinding progressBarLayout;

    @NonNull
    public final TextView brightnessButton;

    @NonNull
    public final TextView menuButton;

    @Nullable
    public final ClickListener mCallbackClickContainer;

    @Nullable
    public final ClickListener mCallbackClickBrightness;

    @Nullable
    public final ClickListener mCallbackClickMenu;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll() then replaces this with the single
     * bit 0x8000.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots 10 and 11 hold the two layouts included in view 1, slot 9 the one in view 2, and
        // slots 12 and 13 the two in view 6. With VIEW_ID_MAP these make up the 19 slots that the
        // public constructor asks mapBindings for.
        String[] layouts = new String[]{"view_member_ticker_information_bar", "view_member_barcode_card"};
        int[] indexes = new int[]{10, 11};
        int[] layoutIds = new int[]{com.dorritor.sg.catalogue.R.layout.view_member_ticker_information_bar, com.dorritor.sg.catalogue.R.layout.view_member_barcode_card};
        INCLUDES = new ViewDataBinding.IncludedLayouts(19);
        INCLUDES.setIncludes(1, layouts, indexes, layoutIds);
        layouts = new String[]{"view_progressbar"};
        indexes = new int[]{9};
        layoutIds = new int[]{com.dorritor.sg.catalogue.R.layout.view_progressbar};
        INCLUDES.setIncludes(2, layouts, indexes, layoutIds);
        layouts = new String[]{"lib_payment_promotion", "view_membership_personalized_store_banner"};
        indexes = new int[]{12, 13};
        layoutIds = new int[]{com.dorritor.sg.catalogue.R.layout.lib_payment_promotion, com.dorritor.sg.catalogue.R.layout.view_membership_personalized_store_banner};
        INCLUDES.setIncludes(6, layouts, indexes, layoutIds);
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(com.dorritor.sg.catalogue.R.id.app_bar, 14);
        VIEW_ID_MAP.put(com.dorritor.sg.catalogue.R.id.collapsing_toolbar, 15);
        VIEW_ID_MAP.put(com.dorritor.sg.catalogue.R.id.app_toolbar, 16);
        VIEW_ID_MAP.put(com.dorritor.sg.catalogue.R.id.member_icons, 17);
        VIEW_ID_MAP.put(com.dorritor.sg.catalogue.R.id.member_item, 18);
    }

    public MembershipBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        // mapBindings walks the inflated view tree once and returns an array indexed as INCLUDES
        // and VIEW_ID_MAP describe, and the private constructor reads views and child bindings out
        // of it by slot.
        this(component, view, ViewDataBinding.mapBindings(component, view, 19, INCLUDES, VIEW_ID_MAP));
    }

    private MembershipBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 0 is the root coordinator layout; the other slots passed here become the views and
        // child bindings that the superclass holds as fields.
        super(component, view, (FrameLayout) bindings[2], (Toolbar) bindings[16], (FrameLayout) bindings[3], (CoordinatorLayout) bindings[0], (RecyclerView) bindings[17], (RecyclerView) bindings[18], (app.databinding.CaptionBinding) bindings[13], (ProgressBar) bindings[4], (app.databinding.LinearItemBinding) bindings[12], (TextView) bindings[5], (app.databinding.ImageBinding2) bindings[10]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[14];
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[15];
        // Each located view has its tag cleared to null; the root view's dataBinding tag is set
        // separately near the end.
        this.progressContainer.setTag((Object) null);
        this.memberFrame.setTag((Object) null);
        this.coordinatorLayout.setTag((Object) null);
        this.containerLayout = (ConstraintLayout) bindings[1];
        this.containerLayout.setTag((Object) null);
        this.barcodeCard = (app.databinding.ChipCardBinding) bindings[11];
        ViewDataBinding includedBinding = this.barcodeCard;
        if (includedBinding != null) {
            // setContainedBinding registers the included binding as a child of this one; the null
            // check skips a slot left empty.
            setContainedBinding(includedBinding);
        }

        this.progressBarLayout = (app.databinding.ProgressBarBinding) bindings[9];
        includedBinding = this.progressBarLayout;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }

        ((LinearLayout) bindings[6]).setTag((Object) null);
        this.brightnessButton = (TextView) bindings[7];
        this.brightnessButton.setTag((Object) null);
        this.menuButton = (TextView) bindings[8];
        this.menuButton.setTag((Object) null);
        includedBinding = this.storeBanner;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }

        this.progressBar.setTag((Object) null);
        includedBinding = this.paymentPromotion;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }

        this.brightnessLabel.setTag((Object) null);
        includedBinding = this.tickerBar;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }

        // Storing this binding under the dataBinding key of the root view lets it be looked up
        // from that view later.
        view.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
        // Ids 1 to 3 are the cases of onClickCallback. The listeners are attached in executeBindings() only on a
        // pass with bit 0x8000 set.
        this.mCallbackClickContainer = new ClickListener(this, 1);
        this.mCallbackClickBrightness = new ClickListener(this, 2);
        this.mCallbackClickMenu = new ClickListener(this, 3);
        // invalidateAll() runs last, after every field that it and executeBindings() read has been assigned.
        this.invalidateAll();
    }

    /**
     * localFieldId is the slot that executeBindings passes to updateRegistration, and fieldId 0
     * means the whole object changed. Each handled case sets one bit, from 1 for slot 0 up to 256
     * for slot 8, and returns true; a change reported for a single property returns false and
     * marks nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = true;
        switch (localFieldId) {
            // No mask in executeBindings() tests bits 1, 32 or 256 from cases 0, 5 and 8; they only make hasPendingBindings()
            // report pending work.
            case 0: {
                app.databinding.CaptionBinding banner = (app.databinding.CaptionBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 1: {
                ObservableField newsletterState = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 2: {
                ObservableBoolean flagState = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 3: {
                ObservableField titleResId = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 4: {
                ObservableField postalState = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 5: {
                app.databinding.LinearItemBinding promotion = (app.databinding.LinearItemBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 6: {
                ObservableField subtitleText = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 7: {
                // Slot 7 holds the view model's loading counter; its bit 128 feeds the 0x8480 mask
                // that updates the progress bar layout.
                UseCaseViewModel.LoadingCounter loading = (UseCaseViewModel.LoadingCounter) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 128L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 8: {
                app.databinding.ImageBinding2 ticker = (app.databinding.ImageBinding2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 256L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            default:
                return false;
        }
    }

    /**
     * Every setter follows the same four steps: store the value, OR its bit into mDirtyFlags under
     * the lock, notify the property id, and request a rebind, so several setters called before the
     * next pass are merged into one executeBindings run. Bit 512 (0x200) feeds the 0x8200 mask
     * that passes the count to the barcode card.
     */
    @Override
    public final void setMemberCount(@Nullable Integer memberCount) {
        this.memberCount = memberCount;
        synchronized (this) {
            this.mDirtyFlags |= 512L;

        }
        this.notifyPropertyChanged(9);
        this.requestRebind();
    }

    /**
     * Bit 16384 (0x4000) feeds the 0xc000 mask that sets the barcode card's position.
     */
    @Override
    public final void setItemCount(@Nullable Integer itemCount) {
        this.itemCount = itemCount;
        synchronized (this) {
            this.mDirtyFlags |= 16384L;

        }
        this.notifyPropertyChanged(10);
        this.requestRebind();
    }

    /**
     * Bit 2048 (0x800) drives the member frame, the barcode card's selection and the brightness
     * label. Together with the view model bit it also decides whether the flag state is read.
     */
    @Override
    public final void setIsMember(@Nullable Boolean isMember) {
        this.isMember = isMember;
        synchronized (this) {
            this.mDirtyFlags |= 2048L;

        }
        this.notifyPropertyChanged(75);
        this.requestRebind();
    }

    /**
     * Bit 4096 (0x1000) is tested by the 0x9000 mask, which sets the menu button text from
     * titleRes.
     */
    @Override
    public final void setTitleRes(@Nullable BannerType titleRes) {
        this.titleRes = titleRes;
        synchronized (this) {
            this.mDirtyFlags |= 4096L;

        }
        this.notifyPropertyChanged(109);
        this.requestRebind();
    }

    /**
     * subtitleRes is read at click time, when onClick handles source 2 and hands it to
     * onMenuClicked.
     */
    @Override
    public final void setSubtitleRes(@Nullable BannerType subtitleRes) {
        this.subtitleRes = subtitleRes;
        synchronized (this) {
            this.mDirtyFlags |= 8192L;

        }
        this.notifyPropertyChanged(161);
        this.requestRebind();
    }

    /**
     * Bit 1024 (0x400) is part of every view-model mask, so a new view model re-reads and
     * re-registers all its observables and is passed to the included bindings.
     */
    @Override
    public final void setViewModel(@Nullable MembershipViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1024L;

        }
        this.notifyPropertyChanged(167);
        this.requestRebind();
    }

    // Source ids: 1 = container, 2 = subtitle text, 3 = title text.
    @Override
    public final void onClick(View view, int sourceId) {
        MembershipViewModel viewModel;
        BannerType banner;
        boolean hasViewModel;
        switch (sourceId) {
            // Source 1 does nothing without a view model or for a member. Otherwise it sends two
            // analytics events, publishes the current flag value on the refresh subject, and only
            // then flips the flag and sets the matching title string. For example, with the flag
            // true, true is published, the title becomes text_brighten_display and the flag
            // becomes false.
            case 1:
                viewModel = this.viewModel;
                Boolean isMember = this.isMember;
                hasViewModel = viewModel != null;
                if (hasViewModel) {
                    if (!isMember) {
                        viewModel.getAnalyticsManager().sendEvent("Membership", "Click", "BrightnessButton", 1L, null, null, null, null, null, null, null, null, null, null);
                        viewModel.getFirebaseAnalyticsManager().sendUaEvent("membership", "click_menu", "brightness_button", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
                        ObservableBoolean flagState = viewModel.getFlagState();
                        Boolean flagValue = flagState.get();
                        // Publishing happens before the toggle below, so subscribers receive the
                        // state as it was at the click.
                        viewModel.getRefreshSubject().onNext(flagValue);
                        boolean flagChecked = flagState.get();
                        ObservableField<Integer> titleResId = viewModel.getTitleResId();
                        if (flagChecked) {
                            titleResId.set(com.dorritor.sg.catalogue.R.string.text_brighten_display);
                            flagState.set(false);
                        } else {
                            titleResId.set(com.dorritor.sg.catalogue.R.string.text_brighten);
                            flagState.set(true);
                        }
                    }
                }
                break;
            // Sources 2 and 3 both call onMenuClicked and differ only in passing subtitleRes or
            // titleRes. A null value is passed through as it is, and without a view model the
            // click is ignored.
            case 2:
                banner = this.subtitleRes;

                viewModel = this.viewModel;
                hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.onMenuClicked(banner);
                }
                break;
            case 3:
                banner = this.titleRes;

                viewModel = this.viewModel;
                hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.onMenuClicked(banner);
                }
        }

    }

    @Override
    public final void executeBindings() {
        // The mask is copied and cleared in one locked step, so a change that arrives during the
        // pass sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Each variable is read once into a local so the whole pass works from one set of values.
        Integer memberCount = this.memberCount;
        MembershipViewModel viewModel = this.viewModel;
        Boolean isMember = this.isMember;
        BannerType titleRes = this.titleRes;
        Integer itemCount = this.itemCount;
        // The numbers 8, 4 and 0 used for visibility below are View.GONE, View.INVISIBLE and
        // View.VISIBLE.
        int hiddenVisibility = 8;
        int newsletterVisibility;
        String subtitleText;
        boolean loading;
        int titleTextRes;
        int postalVisibility;
        // Each bit of the dirty flags marks a variable or observable changed since the last pass.
        if ((0x84daL & dirtyFlags) != 0L) {
            // The outer mask joins the invalidate-all bit 0x8000, the view model bit 0x400 and the
            // bits of the model's observables. Each inner mask repeats the first two bits with one
            // observable bit, here 0x2 for the newsletter state.
            long newsletterFlags = dirtyFlags & 0x8402L;
            if (newsletterFlags != 0L) {
                ObservableField newsletterState;
                if (viewModel != null) {
                    newsletterState = viewModel.getNewsletterState();
                } else {
                    newsletterState = null;
                }
                // Registering on every pass makes slot 1 follow whatever field the current view
                // model returns, or nothing when the model is null; later changes then reach
                // onFieldChange as slot 1.
                this.updateRegistration(1, newsletterState);
                // A null field or value unboxes to false, so the store banner is hidden: null or
                // false gives GONE (8), and true gives VISIBLE (0).
                boolean newsletterShown = ViewDataBinding.safeUnbox(newsletterState != null ? (Boolean) newsletterState.get() : null);
                if (newsletterFlags != 0L) {
                    // The high bits set here and further down record which branch was taken; of
                    // these, only 0x8000000 is tested again later in the pass.
                    dirtyFlags |= newsletterShown ? 524288L : 262144L;
                }
                if (!newsletterShown) {
                    newsletterVisibility = 8;
                } else {
                    newsletterVisibility = 0;
                }
            } else {
                newsletterVisibility = 0;
            }

            if ((dirtyFlags & 0x8408L) != 0L) {
                ObservableField titleResId;
                if (viewModel != null) {
                    titleResId = viewModel.getTitleResId();
                } else {
                    titleResId = null;
                }
                this.updateRegistration(3, titleResId);
                // The title resource id unboxes to 0 when the field or its value is null.
                titleTextRes = ViewDataBinding.safeUnbox(titleResId != null ? (Integer) titleResId.get() : null);
            } else {
                titleTextRes = 0;
            }

            long postalFlags = dirtyFlags & 0x8410L;
            if (postalFlags != 0L) {
                ObservableField postalState;
                if (viewModel != null) {
                    postalState = viewModel.getPostalState();
                } else {
                    postalState = null;
                }
                this.updateRegistration(4, postalState);
                String postalValue;
                if (postalState != null) {
                    postalValue = (String) postalState.get();
                } else {
                    postalValue = null;
                }
                boolean empty;
                // Only an empty string hides the payment promotion: "" gives GONE (8), while null
                // or any text gives VISIBLE (0).
                if (postalValue != null) {
                    empty = postalValue.isEmpty();
                } else {
                    empty = false;
                }
                if (postalFlags != 0L) {
                    dirtyFlags |= empty ? 8388608L : 4194304L;
                }
                if (empty) {
                    postalVisibility = 8;
                } else {
                    postalVisibility = 0;
                }
            } else {
                postalVisibility = 0;
            }

            if ((dirtyFlags & 0x8440L) != 0L) {
                ObservableField subtitleState;
                if (viewModel != null) {
                    subtitleState = viewModel.getNameState();
                } else {
                    subtitleState = null;
                }
                this.updateRegistration(6, subtitleState);
                if (subtitleState != null) {
                    subtitleText = (String) subtitleState.get();
                } else {
                    subtitleText = null;
                }
            } else {
                subtitleText = null;
            }

            if ((dirtyFlags & 0x8480L) != 0L) {
                ObservableBoolean loadingState;
                if (viewModel != null) {
                    loadingState = viewModel.getLoadingCounter();
                } else {
                    loadingState = null;
                }
                this.updateRegistration(7, loadingState);
                if (loadingState != null) {
                    loading = loadingState.get();
                } else {
                    loading = false;
                }
            } else {
                loading = false;
            }
        } else {
            // These defaults are never written to views, because each value is applied only under
            // the same mask that would have recomputed it.
            postalVisibility = 0;
            newsletterVisibility = 0;
            titleTextRes = 0;
            loading = false;
            subtitleText = null;
        }

        int memberVisibility;
        boolean notMember;
        int brightnessLabelVisibility;
        // This block runs for invalidate-all, the view model, isMember or the flag state. A null
        // isMember unboxes to false and is treated as not a member.
        if ((dirtyFlags & 0x8c04L) != 0L) {
            boolean member = ViewDataBinding.safeUnbox(isMember);
            long memberFlags = dirtyFlags & 0x8800L;
            if (memberFlags != 0L) {
                if (memberFlags != 0L) {
                    dirtyFlags |= member ? 33554432L : 16777216L;
                }
                if (!member) {
                    memberVisibility = 8;
                } else {
                    memberVisibility = 0;
                }
            } else {
                memberVisibility = 0;
            }
            // notMember decides below whether the flag state is read: bit 0x8000000 is set for a
            // non-member and 0x4000000 for a member.
            notMember = !member;
            if ((dirtyFlags & 0x8800L) != 0L) {
                dirtyFlags |= notMember ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 0x8c04L) != 0L) {
                if (notMember) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            // The brightness label is GONE (8) for a member and VISIBLE (0) otherwise; the member
            // frame is the reverse.
            brightnessLabelVisibility = (dirtyFlags & 0x8800L) != 0L && !notMember ? 8 : 0;
        } else {
            memberVisibility = 0;
            notMember = false;
            brightnessLabelVisibility = 0;
        }

        // A null titleRes gives resource id 0.
        int titleTextId = (dirtyFlags & 0x9000L) != 0L && titleRes != null ? titleRes.getTitleRes() : 0;
        // The flag state is read and registered as slot 2 only on the non-member path.
        long flagStateFlags = dirtyFlags & 0x8000000L;
        int flagProgressVisibility;
        if (flagStateFlags != 0L) {
            ObservableBoolean flagState;
            if (viewModel != null) {
                flagState = viewModel.getFlagState();
            } else {
                flagState = null;
            }
            this.updateRegistration(2, flagState);
            boolean flagChecked;
            if (flagState != null) {
                flagChecked = flagState.get();
            } else {
                flagChecked = false;
            }
            if (flagStateFlags != 0L) {
                dirtyFlags |= flagChecked ? 131072L : 65536L;
            }
            // An unchecked or missing flag makes the progress bar INVISIBLE (4), and a checked one
            // makes it VISIBLE (0).
            if (!flagChecked) {
                flagProgressVisibility = 4;
            } else {
                flagProgressVisibility = 0;
            }
        } else {
            flagProgressVisibility = 0;
        }

        long memberOrFlagFlags = dirtyFlags & 0x8c04L;
        // For example, a non-member with the flag checked gets 0, a non-member without it gets 4,
        // and a member gets 8 (GONE). When none of the 0x8c04 bits is set, the value is not used.
        int progressBarVisibility = memberOrFlagFlags != 0L ? notMember ? flagProgressVisibility : hiddenVisibility : 0;
        if ((dirtyFlags & 0x8800L) != 0L) {
            this.memberFrame.setVisibility(memberVisibility);
            this.barcodeCard.setSelected(isMember);
            this.brightnessLabel.setVisibility(brightnessLabelVisibility);
        }

        if ((0x8000L & dirtyFlags) != 0L) {
            this.containerLayout.setOnClickListener(this.mCallbackClickContainer);
            this.brightnessButton.setOnClickListener(this.mCallbackClickBrightness);
            this.menuButton.setOnClickListener(this.mCallbackClickMenu);
        }

        if ((0x8200L & dirtyFlags) != 0L) {
            this.barcodeCard.setQuantity(memberCount);
        }

        if ((0xc000L & dirtyFlags) != 0L) {
            this.barcodeCard.setPosition(itemCount);
        }

        // A new view model, or an invalidation, hands the model to the barcode card and to the
        // three other included bindings that take it.
        if ((0x8400L & dirtyFlags) != 0L) {
            this.barcodeCard.setPrice(viewModel);
            this.storeBanner.setModel(viewModel);
            this.paymentPromotion.setViewModel(viewModel);
            this.tickerBar.setViewModel(viewModel);
        }

        if ((0x8480L & dirtyFlags) != 0L) {
            this.progressBarLayout.setLoading(loading);
        }

        if ((0x8440L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.brightnessButton, subtitleText);
        }

        if ((dirtyFlags & 0x9000L) != 0L) {
            this.menuButton.setText(titleTextId);
        }

        if ((dirtyFlags & 0x8402L) != 0L) {
            this.storeBanner.getRoot().setVisibility(newsletterVisibility);
        }

        if (memberOrFlagFlags != 0L) {
            this.progressBar.setVisibility(progressBarVisibility);
        }

        if ((dirtyFlags & 0x8410L) != 0L) {
            this.paymentPromotion.getRoot().setVisibility(postalVisibility);
        }

        if ((dirtyFlags & 0x8408L) != 0L) {
            this.brightnessLabel.setText(titleTextRes);
        }

        // Child bindings run last, after this pass has pushed their variables, so each one binds
        // this pass's values.
        executeBindingsOn(this.progressBarLayout);
        executeBindingsOn(this.tickerBar);
        executeBindingsOn(this.barcodeCard);
        executeBindingsOn(this.paymentPromotion);
        executeBindingsOn(this.storeBanner);
    }

    /**
     * Reports pending work when this binding's own mask is non-zero or any of the five included
     * bindings has pending work; the lock is held only while the mask is read.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.progressBarLayout.hasPendingBindings()) {
            return true;
        }
        if (this.tickerBar.hasPendingBindings()) {
            return true;
        }
        if (this.barcodeCard.hasPendingBindings()) {
            return true;
        }
        if (this.paymentPromotion.hasPendingBindings()) {
            return true;
        }
        if (this.storeBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the mask with the single bit 0x8000, which every mask tested against incoming bits
     * includes, so the next pass recomputes and writes every view value. The included bindings are
     * invalidated as well before one rebind is requested.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32768L;
        }

        this.progressBarLayout.invalidateAll();
        this.tickerBar.invalidateAll();
        this.barcodeCard.invalidateAll();
        this.paymentPromotion.invalidateAll();
        this.storeBanner.invalidateAll();
        this.requestRebind();
    }

    /**
     * Sends a variable id to the matching typed setter and returns true; an unknown id returns
     * false and changes nothing. A value of the wrong type fails its cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (9 == variableId) {
            setMemberCount((Integer) variable);
        } else if (10 == variableId) {
            setItemCount((Integer) variable);
        } else if (75 == variableId) {
            setIsMember((Boolean) variable);
        } else if (109 == variableId) {
            setTitleRes((BannerType) variable);
        } else if (161 == variableId) {
            setSubtitleRes((BannerType) variable);
        } else if (167 == variableId) {
            setViewModel((MembershipViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
