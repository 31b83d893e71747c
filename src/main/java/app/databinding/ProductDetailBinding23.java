/*
 * Binds a product detail header layout to a ProductDetailViewModel2: title, subtitle, rating,
 * review count and total, product id, count, date, address, and an image pager with its tab
 * indicator. Each observable field the model exposes is registered under a local id, and a change
 * to it sets one bit in mDirtyFlags and requests a rebind. executeBindings takes and clears those
 * bits under the lock and re-reads only the fields whose bits, or the model or first-pass bits,
 * are set. It then sets helper bits for branches that depend on the values it read and writes only
 * the affected views. Two ClickListeners route taps back to the model through onClick.
 */
package app.databinding;

import androidx.databinding.adapters.RatingBarBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager.widget.ViewPager;

import callback.ClickListener;
import app.catalogue.model2.ListSection;
import app.product.ProductImage;
import app.productdetail.ProductDetailViewModel2;
import app.product3.ProductFragment;
import app.product3.ProductImagePagerAdapter;
import app.product3.VideoPlayerCache;
import app.ui.ViewBindingsKt;

import com.dorritor.ja.catalogue.view.widget.PageTabLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.PagerAdapter;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class ProductDetailBinding23 extends ProductPagerBinding implements ClickListener.ClickHandler {
    // Views without binding expressions, mapped to their index in the bindings array
    public static final SparseIntArray TAG_KEYS_BY_ID = new SparseIntArray();
    /**
     * Bits 0x1 to 0x2000 match local field ids 0 to 13 (bit = 1 << id), 0x8000 marks a new view
     * model and 0x10000 the first pass. Derived bits: 0x20000 and 0x40000 record textsHidden false
     * or true for the product id, 0x80000 and 0x100000 record a null or non-null title, and
     * 0x200000 and 0x400000 record textsHidden false or true for the count. The field initializer
     * is overwritten by invalidateAll() before the constructor returns.
     */
    public long mDirtyFlags = -1L;
    /**
     * Slot 12 is not passed to the superclass, so this class keeps it and sets its text and
     * visibility in executeBindings.
     */
    public final TextView productIdLabel;
    /**
     * sourceId 1: taps on the review container, attached on the first pass.
     */
    public final ClickListener mCallback30;
    /**
     * sourceId 2: taps on the footer text.
     */
    public final ClickListener mCallback31;

    static {
        TAG_KEYS_BY_ID.put(com.dorritor.sg.catalogue.R.id.guidelineLeft, 13);
        TAG_KEYS_BY_ID.put(com.dorritor.sg.catalogue.R.id.guidelineRight, 14);
        TAG_KEYS_BY_ID.put(com.dorritor.sg.catalogue.R.id.textViewProductIdLabel, 15);
        TAG_KEYS_BY_ID.put(com.dorritor.sg.catalogue.R.id.imagePlaceHolder, 16);
        TAG_KEYS_BY_ID.put(com.dorritor.sg.catalogue.R.id.page_tab, 17);
    }

    public ProductDetailBinding23(View rootView, DataBindingComponent bindingComponent) {
        // 18 is the size of the bindings array: 13 bound views plus 5 static ones.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 18, null, TAG_KEYS_BY_ID));
    }

    private ProductDetailBinding23(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Each slot must land in the superclass parameter of matching view type and role; for
        // example, slot 10 is the ViewPager and slot 17 the PageTabLayout.
        super(bindingComponent, rootView, (TextView) bindings[7], (ViewPager) bindings[10], (ImageView) bindings[16], (TextView) bindings[2], (TextView) bindings[11], (PageTabLayout) bindings[17], (LinearLayout) bindings[3], (TextView) bindings[5], (RatingBar) bindings[4], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[1], (TextView) bindings[8]);

        final Guideline guidelineLeft = (Guideline) bindings[13];
        final Guideline guidelineRight = (Guideline) bindings[14];
        final TextView textViewProductIdLabel = (TextView) bindings[15];

        // Clears the binding tags mapBindings used to find each bound view.
        this.titleText.setTag(null);
        this.pager.setTag(null);
        this.subtitleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.productIdLabel = (TextView) bindings[12];
        this.productIdLabel.setTag(null);
        this.countText.setTag(null);
        this.reviewContainer.setTag(null);
        this.labelText.setTag(null);
        this.ratingBar.setTag(null);
        this.reviewText.setTag(null);
        this.dateText.setTag(null);
        this.addressText.setTag(null);
        this.footerText.setTag(null);
        // Stores this binding on the root view so it can be fetched from the view later.
        rootView.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
        // listeners
        mCallback30 = new ClickListener(this, 1);
        mCallback31 = new ClickListener(this, 2);
        // Sets the first-pass bit so the first executeBindings writes every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 65536 is 0x10000, the first-pass bit, which every per-view mask includes, so one
            // pass touches all views.
            mDirtyFlags = 65536L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCount((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelReviewCount((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelRatingLabel((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelTitleLabel((ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelImages((ObservableList) object, fieldId);
            case 5 :
                return onChangeViewModelCountVisible((ObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelSubtitle((ObservableField) object, fieldId);
            case 7 :
                return onChangeViewModelTextsHidden((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelRating((ObservableFloat) object, fieldId);
            case 9 :
                return onChangeViewModelReviewTotal((ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelProductId((ObservableField) object, fieldId);
            case 11 :
                return onChangeViewModelProductIdVisible((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelDate((ObservableField) object, fieldId);
            case 13 :
                return onChangeViewModelAddress((ObservableField) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x1 re-checks textsHidden before the count is read. As in every handler below, only
     * fieldId 0, the whole-value change an observable reports from set(), marks the bit; other ids
     * return false and schedule nothing.
     */
    private boolean onChangeViewModelCount(ObservableField viewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives reviewText.
     */
    private boolean onChangeViewModelReviewCount(ObservableField viewModelReviewCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives labelText.
     */
    private boolean onChangeViewModelRatingLabel(ObservableField viewModelRatingLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the text and visibility of titleText.
     */
    private boolean onChangeViewModelTitleLabel(ObservableField viewModelTitleLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 resyncs the pager adapter and the indicator.
     */
    private boolean onChangeViewModelImages(ObservableList viewModelImages, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the visibility of countText.
     */
    private boolean onChangeViewModelCountVisible(ObservableField viewModelCountVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the text and visibility of subtitleText.
     */
    private boolean onChangeViewModelSubtitle(ObservableField viewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-reads textsHidden, which then decides whether the count and product id are read
     * or blanked.
     */
    private boolean onChangeViewModelTextsHidden(ObservableBoolean viewModelTextsHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives ratingBar.
     */
    private boolean onChangeViewModelRating(ObservableFloat viewModelRating, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the visibility of reviewContainer.
     */
    private boolean onChangeViewModelReviewTotal(ObservableInt viewModelReviewTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 re-checks textsHidden before the product id is read.
     */
    private boolean onChangeViewModelProductId(ObservableField viewModelProductId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives the visibility of productIdLabel.
     */
    private boolean onChangeViewModelProductIdVisible(ObservableBoolean viewModelProductIdVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives dateText.
     */
    private boolean onChangeViewModelDate(ObservableField viewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives addressText.
     */
    private boolean onChangeViewModelAddress(ObservableField viewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ProductDetailViewModel2 viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // 163 is the id that setVariable() accepts.
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The snapshot is taken and cleared under the lock, so changes that arrive while views are
        // written set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProductDetailViewModel2 viewModel = mViewModel;
        float rating = 0.0F;
        int titleNotNull;
        boolean subtitleVisible;
        String title;
        String subtitle;
        String date;
        ObservableArrayList images;
        boolean textsHidden;
        boolean productIdVisible;
        String address;
        String reviewCountText;
        String ratingLabel;
        boolean reviewsVisible;
        boolean countVisible;
        // 0x1bfff is every field bit plus 0x8000 and 0x10000; when none is set, the else branch
        // fills defaults and no view mask below matches.
        if ((0x1bfffL & dirtyFlags) != 0L) {
            // Each mask below is one field bit ORed with 0x18000, so a field is re-read when it
            // changed, when the model was replaced, or on the first pass.
            if ((dirtyFlags & 0x18002L) != 0L) {
                ObservableField reviewCountField;
                if (viewModel != null) {
                    reviewCountField = viewModel.getWarrantyState();
                } else {
                    reviewCountField = null;
                }
                updateRegistration(1, reviewCountField);
                String reviewCount = reviewCountField != null ? (String) reviewCountField.get() : null;
                // The raw count is formatted into a string resource before it reaches reviewText.
                reviewCountText = reviewText.getResources()
                        .getString(com.dorritor.sg.catalogue.R.string.text_review_number_display_view_review_list, reviewCount);
            } else {
                reviewCountText = null;
            }
            if ((dirtyFlags & 0x18004L) != 0L) {
                ObservableField ratingLabelField;
                if (viewModel != null) {
                    ratingLabelField = viewModel.getOriginState();
                } else {
                    ratingLabelField = null;
                }
                updateRegistration(2, ratingLabelField);
                if (ratingLabelField != null) {
                    ratingLabel = (String) ratingLabelField.get();
                } else {
                    ratingLabel = null;
                }
            } else {
                ratingLabel = null;
            }
            long titleDirty = dirtyFlags & 0x18008L;
            if (titleDirty != 0L) {
                ObservableField titleField;
                if (viewModel != null) {
                    titleField = viewModel.productNameState;
                } else {
                    titleField = null;
                }
                updateRegistration(3, titleField);
                if (titleField != null) {
                    title = (String) titleField.get();
                } else {
                    title = null;
                }
                // Records whether the title is null as a derived bit, 0x100000 for non-null and
                // 0x80000 for null, which is used when titleVisible is computed.
                if (title != null) {
                    titleNotNull = 1;
                } else {
                    titleNotNull = 0;
                }
                if (titleDirty != 0L) {
                    if (titleNotNull != 0) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                title = null;
                titleNotNull = 0;
            }
            // The list itself is registered, so adding or removing images fires local id 4.
            if ((dirtyFlags & 0x18010L) != 0L) {
                if (viewModel != null) {
                    images = viewModel.getSectionCountState();
                } else {
                    images = null;
                }
                updateRegistration(4, images);
            } else {
                images = null;
            }
            if ((dirtyFlags & 0x18020L) != 0L) {
                ObservableField<Boolean> countVisibleField;
                if (viewModel != null) {
                    countVisibleField = viewModel.getInStockState();
                } else {
                    countVisibleField = null;
                }
                updateRegistration(5, countVisibleField);
                if (countVisibleField != null) {
                    // safeUnbox turns a null Boolean into false, so an unset field hides
                    // countText.
                    countVisible = safeUnbox(countVisibleField.get());
                } else {
                    countVisible = false;
                }
            } else {
                countVisible = false;
            }
            if ((dirtyFlags & 0x18040L) != 0L) {
                ObservableField subtitleField;
                if (viewModel != null) {
                    subtitleField = viewModel.getWeightState();
                } else {
                    subtitleField = null;
                }
                updateRegistration(6, subtitleField);
                if (subtitleField != null) {
                    subtitle = (String) subtitleField.get();
                } else {
                    subtitle = null;
                }
                // Visible unless the subtitle is empty: "" gives false and "abc" gives true. A
                // null subtitle also gives true, because the null check yields false before the
                // negation.
                subtitleVisible = !(subtitle != null ? subtitle.isEmpty() : false);
            } else {
                subtitle = null;
                subtitleVisible = false;
            }
            // 0x18481 adds the count bit 0x1 and the product id bit 0x400 to the mask for
            // textsHidden, so a change to either field re-reads textsHidden before deciding
            // whether to read that field.
            if ((dirtyFlags & 0x18481L) != 0L) {
                ObservableBoolean textsHiddenField;
                if (viewModel != null) {
                    textsHiddenField = viewModel.getProgressState();
                } else {
                    textsHiddenField = null;
                }
                updateRegistration(7, textsHiddenField);
                if (textsHiddenField != null) {
                    textsHidden = textsHiddenField.get();
                } else {
                    textsHidden = false;
                }
                // For the product id, texts shown sets 0x20000, which means read it; texts hidden
                // sets 0x40000, which means blank it.
                if ((dirtyFlags & 0x18480L) != 0L) {
                    if (textsHidden) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // The same choice for the count: 0x200000 means read it and 0x400000 means blank
                // it.
                if ((dirtyFlags & 0x18081L) != 0L) {
                    if (textsHidden) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            } else {
                textsHidden = false;
            }
            if ((dirtyFlags & 0x18100L) != 0L) {
                ObservableFloat ratingField;
                if (viewModel != null) {
                    ratingField = viewModel.getTagsState();
                } else {
                    ratingField = null;
                }
                updateRegistration(8, ratingField);
                if (ratingField != null) {
                    // A null field leaves rating at its 0.0 default.
                    rating = ratingField.get();
                }
            }
            if ((dirtyFlags & 0x18200L) != 0L) {
                ObservableInt reviewTotalField;
                if (viewModel != null) {
                    reviewTotalField = viewModel.extrasState;
                } else {
                    reviewTotalField = null;
                }
                updateRegistration(9, reviewTotalField);
                // The review row shows only for a total above 0: 3 shows it, while 0 or a null
                // field hides it.
                if ((reviewTotalField != null ? reviewTotalField.get() : 0) > 0) {
                    reviewsVisible = true;
                } else {
                    reviewsVisible = false;
                }
            } else {
                reviewsVisible = false;
            }
            if ((dirtyFlags & 0x18800L) != 0L) {
                ObservableBoolean productIdVisibleField;
                if (viewModel != null) {
                    productIdVisibleField = viewModel.colorVisibleState;
                } else {
                    productIdVisibleField = null;
                }
                updateRegistration(11, productIdVisibleField);
                if (productIdVisibleField != null) {
                    productIdVisible = productIdVisibleField.get();
                } else {
                    productIdVisible = false;
                }
            } else {
                productIdVisible = false;
            }
            if ((dirtyFlags & 0x19000L) != 0L) {
                ObservableField dateField;
                if (viewModel != null) {
                    dateField = viewModel.getOriginalPriceText();
                } else {
                    dateField = null;
                }
                updateRegistration(12, dateField);
                if (dateField != null) {
                    date = (String) dateField.get();
                } else {
                    date = null;
                }
            } else {
                date = null;
            }
            if ((dirtyFlags & 0x1a000L) != 0L) {
                ObservableField addressField;
                if (viewModel != null) {
                    addressField = viewModel.getAddressState();
                } else {
                    addressField = null;
                }
                updateRegistration(13, addressField);
                if (addressField != null) {
                    address = (String) addressField.get();
                } else {
                    address = null;
                }
            } else {
                address = null;
            }
        } else {
            // With no field, model or first-pass bit set, every local gets its empty default and
            // no view is written.
            rating = 0.0F;
            images = null;
            reviewsVisible = false;
            subtitle = null;
            productIdVisible = false;
            reviewCountText = null;
            textsHidden = false;
            ratingLabel = null;
            titleNotNull = 0;
            countVisible = false;
            subtitleVisible = false;
            title = null;
            address = null;
            date = null;
        }
        String count;
        // The count field is read and registered at id 0 only when texts are shown; when
        // textsHidden is true, neither happens in this pass.
        if ((dirtyFlags & 0x200000L) != 0L) {
            ObservableField countField;
            if (viewModel != null) {
                countField = viewModel.getAvailableColors();
            } else {
                countField = null;
            }
            updateRegistration(0, countField);
            if (countField != null) {
                count = (String) countField.get();
            } else {
                count = null;
            }
        } else {
            count = null;
        }
        String productId;
        // Likewise, the product id is read and registered at id 10 only under 0x20000.
        if ((dirtyFlags & 0x20000L) != 0L) {
            ObservableField productIdField;
            if (viewModel != null) {
                productIdField = viewModel.getSizeGuideState();
            } else {
                productIdField = null;
            }
            updateRegistration(10, productIdField);
            if (productIdField != null) {
                productId = (String) productIdField.get();
            } else {
                productId = null;
            }
        } else {
            productId = null;
        }
        // A non-empty title shows the view: "Shoes" is visible and "" is not. Without 0x100000 the
        // flag starts false.
        boolean titleVisible = (dirtyFlags & 0x100000L) != 0L ? !(title != null ? title.isEmpty() : false) : false;
        long productIdDirty = dirtyFlags & 0x18480L;
        // Hidden texts blank the label with an empty string; outside this mask productId is null
        // and the label is left untouched.
        if (productIdDirty != 0L) {
            if (textsHidden) {
                productId = "";
            }
        } else {
            productId = null;
        }
        long titleDirty = dirtyFlags & 0x18008L;
        // Forces the title hidden when it was null or was not re-read.
        if (titleDirty == 0L || titleNotNull == 0) {
            titleVisible = false;
        }
        long countDirty = dirtyFlags & 0x18081L;
        // The same blanking for countText, driven by its own mask 0x18081.
        if (countDirty != 0L) {
            if (textsHidden) {
                count = "";
            }
        } else {
            count = null;
        }
        if (titleDirty != 0L) {
            // Text and visibility update together, so an empty or null title is hidden.
            TextViewBindingAdapter.setText(this.titleText, title);
            ViewBindingsKt.animateVisibility(this.titleText, titleVisible, null, null);
        }
        if ((dirtyFlags & 0x18010L) != 0L) {
            // Syncs the pager adapter with the image list. When the contents differ, the old list
            // is replaced, cached player data for each video is dropped, playback stops and the
            // pager restarts at position 0.
            ViewPager viewPager = this.pager;
            PageTabLayout indicator = this.tabLayout;
            int pagerIndex = viewPager.getCurrentItem();
            // These checks throw if the pager, the list or the indicator is null, so the image
            // list must be non-null whenever any bit of 0x18010 is set.
            Intrinsics.checkNotNullParameter(viewPager, "pager");
            Intrinsics.checkNotNullParameter(images, "items");
            Intrinsics.checkNotNullParameter(indicator, "indicator");
            PagerAdapter adapter = viewPager.getAdapter();
            ProductImagePagerAdapter pagerAdapter;
            // Any other adapter type, or no adapter, skips the sync but still rebinds the
            // indicator.
            if (adapter instanceof ProductImagePagerAdapter) {
                pagerAdapter = (ProductImagePagerAdapter) adapter;
            } else {
                pagerAdapter = null;
            }
            if (pagerAdapter != null) {
                java.util.List items = pagerAdapter.getItems();
                // areEqual compares by equals, so an equal list skips the reset and keeps the
                // current page.
                if (!Intrinsics.areEqual(items, images)) {
                    items.clear();
                    items.addAll(images);
                    // clear cached player data for every video of the new list
                    for (ProductImage image : (java.util.List<ProductImage>) items) {
                        if (image != null) {
                            java.util.Map playerData = VideoPlayerCache.INSTANCE.getPlayerCache();
                            String videoUrl = image.getVideoUrl();
                            Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
                            if (videoUrl.length() > 0) {
                                String key = VideoPlayerCache.INSTANCE.getVideoFileName(videoUrl);
                                Timber.d("removePlayerData: ".concat(key));
                                playerData.remove(key);
                            }
                        }
                    }
                    // The old position is read before it is reset to 0, so the stop targets the
                    // page that was showing.
                    pagerAdapter.stopVideo(pagerAdapter.getCurrentPosition());
                    pagerAdapter.setCurrentPosition(0);
                    pagerAdapter.getViewBinding().clear();
                    pagerAdapter.notifyDataSetChanged();
                }
            }
            // Runs on every pass of this block, even when the adapter was not updated.
            indicator.setViewPager(viewPager);
        }
        // First pass only: sets the top margin from the s_spacing dimension and attaches both
        // click listeners; a new view model does not repeat this.
        if ((0x10000L & dirtyFlags) != 0L) {
            View view = this.subtitleText;
            ViewBindingsKt.setTopMargin(view, view.getResources().getDimension(com.dorritor.sg.catalogue.R.dimen.s_spacing));
            this.reviewContainer.setOnClickListener(mCallback30);
            this.footerText.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x18040L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            ViewBindingsKt.animateVisibility(this.subtitleText, subtitleVisible, null, null);
        }
        // Only the text depends on textsHidden; the visibility below follows its own field.
        if (productIdDirty != 0L) {
            TextViewBindingAdapter.setText(this.productIdLabel, productId);
        }
        if ((0x18800L & dirtyFlags) != 0L) {
            ViewBindingsKt.animateVisibility(this.productIdLabel, productIdVisible, null, null);
        }
        if (countDirty != 0L) {
            TextViewBindingAdapter.setText(this.countText, count);
        }
        if ((dirtyFlags & 0x18020L) != 0L) {
            ViewBindingsKt.animateVisibility(this.countText, countVisible, null, null);
        }
        if ((0x18200L & dirtyFlags) != 0L) {
            ViewBindingsKt.animateVisibility(this.reviewContainer, reviewsVisible, null, null);
        }
        if ((dirtyFlags & 0x18004L) != 0L) {
            TextViewBindingAdapter.setText(this.labelText, ratingLabel);
        }
        if ((0x18100L & dirtyFlags) != 0L) {
            RatingBar bar = this.ratingBar;
            Intrinsics.checkNotNullParameter(bar, "<this>");
            RatingBarBindingAdapter.setRating(bar, rating);
        }
        if ((dirtyFlags & 0x18002L) != 0L) {
            TextViewBindingAdapter.setText(this.reviewText, reviewCountText);
        }
        if ((0x19000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.dateText, date);
        }
        if ((dirtyFlags & 0x1a000L) != 0L) {
            TextViewBindingAdapter.setText(this.addressText, address);
        }
    }

    @Override
    public final void onClick(View view, int sourceId) {
        ProductDetailViewModel2 viewModel = mViewModel;
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onReviewClicked(ListSection.TOP);
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.getClass();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 163 is accepted; any other id returns false and changes nothing.
        if (163 == variableId) {
            setViewModel((ProductDetailViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
