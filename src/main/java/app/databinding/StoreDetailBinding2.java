/*
 * Binds a store detail screen driven by a ForceUpdateViewModel (stateModel) and a
 * StoreDetailsState (itemModel). The screen has a collapsing toolbar, a RecyclerView whose groupie
 * Sections are built from a StoreDetailModel, a view that the code drives through divider, an
 * included loading layout (header) and an included progress bar. The setters, the four observables
 * read from stateModel and the header each set their own bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits and re-reads and re-registers only the observables
 * whose masks match. It rebuilds the adapter's sections when the data or a model changed, then
 * sets visibilities and runs the included bindings.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import kotlin.text.StringsKt;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.catalogue.model2.Audience;
import app.catalogue.model2.StoreType;
import app.forceupdate.viewmodel.ForceUpdateViewModel;
import app.store.detail.StoreDetailModel;
import app.ui.ViewBindingsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Group;
import com.xwray.groupie.Item;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;
import ui.storedetail.BorderCellItem;
import ui.storedetail.ContactCellItem;
import ui.storedetail.HeaderCellItem;
import ui.storedetail.LabelResolver;
import ui.storedetail.NameCellItem;
import ui.storedetail.OpeningHoursCellItem;
import ui.storedetail.RouteClickHandler;
import ui.storedetail.SectionTitleCellItem;
import ui.storedetail.StoreDetailsState;
import ui.storedetail.TaggedCellItem;
import ui.storedetail.TelClickHandler;
import ui.storedetail.TextCellItem;
import viewmodel.UseCaseViewModel;

import java.util.List;
import java.util.Map;

import com.dorritor.sg.catalogue.R;

public final class StoreDetailBinding2 extends CollapsingListBinding {
    /**
     * Declares the two includes: view_store_detail_loading goes into array slot 5 inside the view
     * at slot 0, and view_progressbar goes into slot 4 inside the view at slot 1. mapBindings
     * places their bindings at those slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound values, placed by mapBindings at slots 3, 6 and 7.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Binding of the included progress bar; it counts in hasPendingBindings and is executed at the
     * end of every executeBindings.
     */
    public final ProgressBarBinding mProgressBar;

    /**
     * Bits: 0x1 header, 0x2 loading shown, 0x4 progress, 0x8 retry shown, 0x10 data state, 0x20
     * item model, 0x40 state model, 0x80 invalidate all; the start value -1 sets them all. Bits
     * 0x100 to 0x2000 are only set on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        String[] ss = {"view_store_detail_loading"};
        sIncludes.setIncludes(0, ss, new int[]{5},
                new int[]{R.layout.view_store_detail_loading});

        String[] ss2 = {"view_progressbar"};
        sIncludes.setIncludes(1, ss2, new int[]{4},
                new int[]{R.layout.view_progressbar});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error, 3);
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }

    public StoreDetailBinding2(View view, DataBindingComponent bindingComponent) {
        // mapBindings fills an eight-slot array: root, collapsing toolbar, recycler view, the
        // error view, the two include bindings, the app bar and the toolbar.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private StoreDetailBinding2(DataBindingComponent bindingComponent, View view, Object[] objectArray) {
        // Slot 3 (the view with id error), slot 5 (the loading include) and slot 7 (the toolbar)
        // are handed to the superclass alongside the toolbar layout and list.
        super(bindingComponent, view, (CollapsingToolbarLayout) objectArray[1], (RecyclerView) objectArray[2], (View) objectArray[3], (ImageGridBinding2) objectArray[5], (Toolbar) objectArray[7]);

        collapsingToolbar.setTag(null);
        recyclerView.setTag(null);

        // Registers the header include as contained in this binding, as is done for mProgressBar
        // below.
        setContainedBinding(header);
        ((CoordinatorLayout) objectArray[0]).setTag(null);
        mProgressBar = (ProgressBarBinding) objectArray[4];

        setContainedBinding(mProgressBar);
        view.setTag(R.id.dataBinding, this);
        // mProgressBar must be assigned before this call, because invalidateAll also invalidates
        // it and the header.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in either included binding also counts as pending for this one.
        if (mProgressBar.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 falls inside every mask that executeBindings checks (0xfe, 0xca, 0xc2, 0xc4,
            // 0xc8, 0xf0), so a full invalidation recomputes every value.
            mDirtyFlags = 0x80L;
        }

        mProgressBar.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration slots: 1 loading shown, 2 progress, 3 retry shown,
        // 4 data state; 0 is the header.
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ImageGridBinding2) object, fieldId);
            case 1:
                return onChangeStateModelLoadingShown((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeStateModelLoadingCounter((UseCaseViewModel.LoadingCounter) object, fieldId);
            case 3:
                return onChangeStateModelRetryShown((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeStateModelDataState((ObservableField<StoreDetailModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(ImageGridBinding2 header, int fieldId) {
        // Each handler below follows the same pattern: only fieldId 0 sets its single bit under
        // the lock and returns true to ask for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateModelLoadingShown(ObservableBoolean stateModelLoadingShown, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateModelLoadingCounter(UseCaseViewModel.LoadingCounter stateModelLoadingCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateModelRetryShown(ObservableBoolean stateModelRetryShown, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateModelDataState(ObservableField<StoreDetailModel> stateModelDataState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItemModel(StoreDetailsState itemModel) {
        this.mItemModel = itemModel;
        synchronized (this) {
            // 0x20 only falls inside the 0xfe and 0xf0 masks, so a new item model re-reads the
            // data state and rebuilds the sections without touching any visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public void setStateModel(ForceUpdateViewModel stateModel) {
        this.mStateModel = stateModel;
        synchronized (this) {
            // 0x40 falls inside every mask, so a new state model re-registers all four observables
            // and rebuilds everything.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Reading and clearing the flags together means a change during this pass triggers a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        StoreDetailsState itemModel = this.mItemModel;
        ForceUpdateViewModel stateModel = this.mStateModel;

        ObservableBoolean loadingShown2 = null;
        boolean loadingShownValue = false;
        boolean loadingShownValueLoadingShown = false;
        boolean loadingCounter = false;
        boolean retryShownValue = false;
        int dividerDividerVISIBLEDividerGONE = 0;
        boolean retryShown2RecyclerViewVISIBLERecyclerViewGONE = false;
        ObservableBoolean progressShown = null;
        ObservableBoolean retryShown = null;
        StoreDetailModel dataState = null;
        int loadingShownVISIBLELoadingShownGONE = 0;
        ObservableField<StoreDetailModel> dataState2 = null;

        if ((dirtyFlags & 0xfeL) != 0L) {
            // 0xca covers loading, retry, state model and invalidate; the loading value feeds both
            // the header visibility and the list visibility.
            if ((dirtyFlags & 0xcaL) != 0L) {
                if (stateModel != null) {
                    loadingShown2 = stateModel.getLoadingShown();
                }
                updateRegistration(1, loadingShown2);
                if (loadingShown2 != null) {
                    loadingShownValue = loadingShown2.get();
                }

                if ((dirtyFlags & 0xc2L) != 0L) {
                    if (loadingShownValue) dirtyFlags |= 0x800L;
                    else dirtyFlags |= 0x400L;
                }

                // The loading view is only shown while loading
                loadingShownVISIBLELoadingShownGONE = (dirtyFlags & 0xc2L) != 0L && !loadingShownValue ? View.GONE : View.VISIBLE;
                // The not-loading flag decides below whether the retry value is read again for the
                // list.
                loadingShownValueLoadingShown = !loadingShownValue;
                if ((dirtyFlags & 0xcaL) != 0L) {
                    // 0x2000 is set on the local copy only when loading is not shown, and gates
                    // the retry re-read after this block.
                    if (loadingShownValueLoadingShown) dirtyFlags |= 0x2000L;
                    else dirtyFlags |= 0x1000L;
                }
            }

            if ((dirtyFlags & 0xc4L) != 0L) {
                if (stateModel != null) {
                    progressShown = stateModel.getProgressShown();
                }
                updateRegistration(2, progressShown);
                if (progressShown != null) {
                    // The progress value is passed to mProgressBar.setLoading at the end of the
                    // pass.
                    loadingCounter = progressShown.get();
                }
            }

            if ((dirtyFlags & 0xc8L) != 0L) {
                if (stateModel != null) {
                    retryShown = stateModel.getRetryShown();
                }
                updateRegistration(3, retryShown);
                if (retryShown != null) {
                    retryShownValue = retryShown.get();
                }

                if ((dirtyFlags & 0xc8L) != 0) {
                    if ((retryShownValue)) dirtyFlags |= 512L;
                    else dirtyFlags |= 256L;
                }

                // The divider is visible exactly when retry is shown; retry true gives VISIBLE and
                // false gives GONE.
                dividerDividerVISIBLEDividerGONE = (retryShownValue) ? View.VISIBLE : View.GONE;
            }

            // 0xf0 covers data state, item model, state model and invalidate; these are the same
            // cases that rebuild the sections.
            if ((dirtyFlags & 0xf0L) != 0L) {
                if (stateModel != null) {
                    dataState2 = stateModel.getDataState();
                }
                updateRegistration(4, dataState2);
                if (dataState2 != null) {
                    dataState = dataState2.get();
                }
            }
        }

        // The list may show only when retry is not shown; for example, loading false and retry
        // false make the list flag true.
        if ((dirtyFlags & 0x2000L) != 0L) {
            if (stateModel != null) {
                retryShown = stateModel.getRetryShown();
            }
            updateRegistration(3, retryShown);
            if (retryShown != null) {
                retryShownValue = retryShown.get();
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                if (!retryShownValue) dirtyFlags |= 256L;
                else dirtyFlags |= 512L;
            }

            retryShown2RecyclerViewVISIBLERecyclerViewGONE = !retryShownValue;
        }

        // The list is only shown when neither loading nor retry is shown
        if ((dirtyFlags & 0xcaL) == 0L || !loadingShownValueLoadingShown) {
            // This also forces false on passes where no 0xca bit is dirty; the value computed then
            // is simply not applied, since the list update below is gated by the same mask.
            retryShown2RecyclerViewVISIBLERecyclerViewGONE = false;
        }

        // Rebuild the store detail sections
        if ((dirtyFlags & 0xf0L) != 0L) {
            // With no itemModel nothing is rebuilt and the adapter keeps its previous groups.
            if (itemModel != null) {
                Resources resources = recyclerView.getContext().getResources();
                GroupAdapter<GroupieViewHolder> adapter = itemModel.getAdapter();
                // Eight slots in display order; null slots are dropped by filterNotNull before the
                // adapter update.
                Section[] sections = new Section[8];

                // The name and contact items are built even when dataState is null; address and
                // phone are then null, and each ContactCellItem receives
                // R.string.text_unavailable.
                NameCellItem nameItem = new NameCellItem(itemModel.getVm());
                ContactCellItem[] contactItems = new ContactCellItem[2];
                RouteClickHandler routeClickHandler = new RouteClickHandler(itemModel.getVm());
                String address = dataState != null ? dataState.address : null;
                contactItems[0] = new ContactCellItem(routeClickHandler, address, R.drawable.icn_location,
                        R.string.text_unavailable, "address", 16);
                TelClickHandler telClickHandler = new TelClickHandler(itemModel.getVm());
                String phone = dataState != null ? dataState.phone : null;
                contactItems[1] = new ContactCellItem(telClickHandler, phone, R.drawable.icn_call,
                        R.string.text_unavailable, R.string.text_inventory_annotation2, "phone");
                // Both contact entries are non-null here, so the first section always has the name
                // plus two contact items.
                List contactList = ArraysKt.filterNotNull(contactItems);
                sections[0] = new Section(nameItem, contactList);

                Section pickupSection;
                // Pickup shows only when pickupType is 1 and the location is not blank; a null
                // location is treated as "" and so counts as blank.
                if (dataState != null && dataState.pickupType == 1 && !StringsKt.isBlank(dataState.pickupLocation != null ? dataState.pickupLocation : "")) {
                    // The title string is joined directly to the location text, with no separator
                    // added.
                    String pickupText = resources.getString(R.string.text_store_pickup_location_title_colon)
                            + dataState.pickupLocation;
                    ContactCellItem pickupItem = new ContactCellItem(null, pickupText, R.drawable.ic_shopper, null,
                            "pickup location", 25);
                    pickupSection = new Section(pickupItem);
                } else {
                    pickupSection = null;
                }
                sections[1] = pickupSection;

                List<Audience> categories = dataState != null ? dataState.categories : null;
                boolean showCategories;
                // The category section appears when categories exist or, failing that, when the
                // store type has a label. Empty categories and no label give a null section.
                if (categories == null || categories.isEmpty()) {
                    StoreType storeType = dataState != null ? dataState.storeType : null;
                    Integer label = storeType != null ? storeType.getLabel() : null;
                    showCategories = label != null;
                } else {
                    showCategories = true;
                }
                Section categorySection;
                if (showCategories) {
                    Item[] categoryItems = new Item[3];
                    TextCellItem categoryItem;
                    if (categories != null) {
                        // The join uses ", " with no prefix or postfix and limit -1 (no
                        // truncation), and LabelResolver turns each Audience into text.
                        String categoryText = CollectionsKt.joinToString(categories, ", ", "", "", -1, "...",
                                new LabelResolver(resources));
                        // An empty but non-null category list that reaches here, through a type
                        // label, still yields a category item with the text "".
                        categoryItem = new TextCellItem(2, null, categoryText, "cat");
                    } else {
                        categoryItem = null;
                    }
                    categoryItems[0] = categoryItem;
                    StoreType storeType = dataState != null ? dataState.storeType : null;
                    Integer typeLabel = storeType != null ? storeType.getLabel() : null;
                    TextCellItem typeItem;
                    if (typeLabel != null) {
                        typeItem = new TextCellItem(1, typeLabel, null, "type");
                    } else {
                        typeItem = null;
                    }
                    categoryItems[1] = typeItem;
                    // The border item is always added, so the category section is never empty.
                    categoryItems[2] = new BorderCellItem();
                    List categoryList = ArraysKt.filterNotNull(categoryItems);
                    categorySection = new Section(null, categoryList);
                } else {
                    categorySection = null;
                }
                sections[2] = categorySection;

                // The hours section is always present: a title, then opening hours or unavailable
                // text, then optional irregular and holiday subsections.
                Group[] hoursItems = new Group[4];
                hoursItems[0] = new SectionTitleCellItem(1, R.string.text_openinghour, "hours");
                Map<?, String> openingTimes = dataState != null ? dataState.openingTimes : null;
                Map<?, String> closingTimes = dataState != null ? dataState.closingTimes : null;
                TaggedCellItem hoursItem;
                // Both maps must be non-null and non-empty; if either is missing, the unavailable
                // text is shown instead.
                if (openingTimes != null && !openingTimes.isEmpty() && closingTimes != null && !closingTimes.isEmpty()) {
                    hoursItem = new OpeningHoursCellItem(dataState.openingTimes, dataState.closingTimes,
                            itemModel.getExpandOpeningHours());
                } else {
                    hoursItem = new TextCellItem(1, R.string.text_unavailable, null, "hours");
                }
                hoursItems[1] = hoursItem;

                Section irregularSection;
                // Null is treated as "" before the isBlank test, so null or whitespace-only
                // irregular hours drop the subsection; holidays, news, payment and the access
                // texts use the same pattern.
                if (!StringsKt.isBlank((dataState != null ? dataState.irregularHours : null) != null ? (dataState != null ? dataState.irregularHours : null) : "")) {
                    TaggedCellItem[] irregularItems = new TaggedCellItem[2];
                    irregularItems[0] = new HeaderCellItem(1, R.string.text_irregular_opening_day, "irregular hours");
                    String irregularHours = dataState != null ? dataState.irregularHours : null;
                    irregularItems[1] = new TextCellItem(2, null, irregularHours, "irregular hours");
                    List irregularList = ArraysKt.filterNotNull(irregularItems);
                    irregularSection = new Section(null, irregularList);
                } else {
                    irregularSection = null;
                }
                hoursItems[2] = irregularSection;

                Section holidaySection;
                if (!StringsKt.isBlank((dataState != null ? dataState.holidays : null) != null ? (dataState != null ? dataState.holidays : null) : "")) {
                    TaggedCellItem[] holidayItems = new TaggedCellItem[2];
                    holidayItems[0] = new HeaderCellItem(1, R.string.text_store_holiday, "holidays");
                    String holidays = dataState != null ? dataState.holidays : null;
                    holidayItems[1] = new TextCellItem(2, null, holidays, "holidays");
                    List holidayList = ArraysKt.filterNotNull(holidayItems);
                    holidaySection = new Section(null, holidayList);
                } else {
                    holidaySection = null;
                }
                hoursItems[3] = holidaySection;
                List hoursList = ArraysKt.filterNotNull(hoursItems);
                sections[3] = new Section(null, hoursList);

                // showAccess picks between the full access section (slot 4) and the stand-alone
                // parking section (slot 5); the !showAccess test below keeps the two exclusive.
                boolean showAccess = itemModel.getShowAccess();
                Section accessSection;
                // Access needs parking to be available or a non-blank train, bus or car text.
                if (showAccess && dataState != null && (dataState.parkingAvailable || !StringsKt.isBlank(dataState.carAccess != null ? dataState.carAccess : "")
                        || !StringsKt.isBlank(dataState.busAccess != null ? dataState.busAccess : "") || !StringsKt.isBlank(dataState.trainAccess != null ? dataState.trainAccess : ""))) {
                    Group[] accessItems = new Group[6];
                    accessItems[0] = new BorderCellItem();
                    accessItems[1] = new SectionTitleCellItem(1, R.string.text_access, "access");

                    Section trainSection;
                    // The train, bus and car subsections appear in that order, each only if its
                    // text is non-blank.
                    if (!StringsKt.isBlank((dataState != null ? dataState.trainAccess : null) != null ? (dataState != null ? dataState.trainAccess : null) : "")) {
                        TaggedCellItem[] trainItems = new TaggedCellItem[2];
                        trainItems[0] = new HeaderCellItem(5, R.string.text_train, null);
                        String trainAccess = dataState != null ? dataState.trainAccess : null;
                        trainItems[1] = new TextCellItem(2, null, trainAccess, "trainAccess");
                        List trainList = ArraysKt.filterNotNull(trainItems);
                        trainSection = new Section(null, trainList);
                    } else {
                        trainSection = null;
                    }
                    accessItems[2] = trainSection;

                    Section busSection;
                    if (!StringsKt.isBlank((dataState != null ? dataState.busAccess : null) != null ? (dataState != null ? dataState.busAccess : null) : "")) {
                        TaggedCellItem[] busItems = new TaggedCellItem[2];
                        busItems[0] = new HeaderCellItem(5, R.string.text_bus, null);
                        String busAccess = dataState != null ? dataState.busAccess : null;
                        busItems[1] = new TextCellItem(2, null, busAccess, "busAccess");
                        List busList = ArraysKt.filterNotNull(busItems);
                        busSection = new Section(null, busList);
                    } else {
                        busSection = null;
                    }
                    accessItems[3] = busSection;

                    Section carSection;
                    if (!StringsKt.isBlank((dataState != null ? dataState.carAccess : null) != null ? (dataState != null ? dataState.carAccess : null) : "")) {
                        TaggedCellItem[] carItems = new TaggedCellItem[2];
                        carItems[0] = new HeaderCellItem(5, R.string.text_car, null);
                        String carAccess = dataState != null ? dataState.carAccess : null;
                        carItems[1] = new TextCellItem(2, null, carAccess, "carAccess");
                        List carList = ArraysKt.filterNotNull(carItems);
                        carSection = new Section(null, carList);
                    } else {
                        carSection = null;
                    }
                    accessItems[4] = carSection;

                    String parkingInfo = dataState != null ? dataState.parkingInfo : null;
                    Section parkingSection;
                    // The parking subsection is dropped only when the info is null or empty and
                    // parking is not available. Info null with parking available still keeps it.
                    if (!((parkingInfo == null || parkingInfo.length() == 0)
                            && (dataState == null || !dataState.parkingAvailable))) {
                        TaggedCellItem[] parkingItems = new TaggedCellItem[2];
                        parkingItems[0] = new HeaderCellItem(1, R.string.text_parkinglot, "parking");
                        TextCellItem parkingItem;
                        // Non-blank info shows the store's own text; otherwise the generic
                        // parking-available string is used.
                        if (!StringsKt.isBlank((dataState != null ? dataState.parkingInfo : null) != null ? (dataState != null ? dataState.parkingInfo : null) : "")) {
                            String parkingText = dataState != null ? dataState.parkingInfo : null;
                            parkingItem = new TextCellItem(2, null, parkingText, "parking");
                        } else {
                            parkingItem = new TextCellItem(1, R.string.text_parkinglot_available, null, "parking");
                        }
                        parkingItems[1] = parkingItem;
                        List parkingList = ArraysKt.filterNotNull(parkingItems);
                        parkingSection = new Section(null, parkingList);
                    } else {
                        parkingSection = null;
                    }
                    accessItems[5] = parkingSection;
                    List accessList = ArraysKt.filterNotNull(accessItems);
                    accessSection = new Section(null, accessList);
                } else {
                    accessSection = null;
                }
                sections[4] = accessSection;

                // Without the access section, parking is shown on its own
                Section parkingOnlySection;
                // Reached only with showAccess off; this shows a fixed parking-available block
                // when the store has parking.
                if (!showAccess && dataState != null && dataState.parkingAvailable) {
                    Item[] parkingItems = new Item[3];
                    parkingItems[0] = new BorderCellItem();
                    parkingItems[1] = new SectionTitleCellItem(1, R.string.text_parkinglot, "parking");
                    parkingItems[2] = new TextCellItem(1, R.string.text_parkinglot_available, null, "parking");
                    List parkingList = ArraysKt.filterNotNull(parkingItems);
                    parkingOnlySection = new Section(null, parkingList);
                } else {
                    parkingOnlySection = null;
                }
                sections[5] = parkingOnlySection;

                Section newsSection;
                // News and payment each become a border, a title and the text, and only when that
                // text is non-blank.
                if (!StringsKt.isBlank((dataState != null ? dataState.news : null) != null ? (dataState != null ? dataState.news : null) : "")) {
                    Item[] newsItems = new Item[3];
                    newsItems[0] = new BorderCellItem();
                    newsItems[1] = new SectionTitleCellItem(1, R.string.text_info_from_store, "news");
                    String news = dataState != null ? dataState.news : null;
                    newsItems[2] = new TextCellItem(2, null, news, "news");
                    List newsList = ArraysKt.filterNotNull(newsItems);
                    newsSection = new Section(null, newsList);
                } else {
                    newsSection = null;
                }
                sections[6] = newsSection;

                Section paymentSection;
                if (!StringsKt.isBlank((dataState != null ? dataState.paymentMethods : null) != null ? (dataState != null ? dataState.paymentMethods : null) : "")) {
                    Item[] paymentItems = new Item[3];
                    paymentItems[0] = new BorderCellItem();
                    paymentItems[1] = new SectionTitleCellItem(1, R.string.text_store_available_payment_method, "payment");
                    String paymentMethods = dataState != null ? dataState.paymentMethods : null;
                    paymentItems[2] = new TextCellItem(2, null, paymentMethods, "payment");
                    List paymentList = ArraysKt.filterNotNull(paymentItems);
                    paymentSection = new Section(null, paymentList);
                } else {
                    paymentSection = null;
                }
                sections[7] = paymentSection;

                // The adapter gets the non-null sections in slot order. For example, with no
                // pickup, categories, access, parking, news or payment, only the name/contact
                // section and the hours section remain.
                adapter.update(ArraysKt.filterNotNull(sections));
            }
        }

        if ((dirtyFlags & 0xcaL) != 0L) {
            // The animated list visibility uses the flag worked out above, and is applied only
            // when an 0xca bit was dirty.
            ViewBindingsKt.animateVisibility(recyclerView, retryShown2RecyclerViewVISIBLERecyclerViewGONE, null, null);
        }

        if ((dirtyFlags & 0xc8L) != 0L) {
            divider.setVisibility(dividerDividerVISIBLEDividerGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            // The loading include's root follows the loading-shown value computed above.
            header.getRoot().setVisibility(loadingShownVISIBLELoadingShownGONE);
        }

        if ((dirtyFlags & 0xc4L) != 0L) {
            // The progress bar receives the progressShown value read earlier.
            mProgressBar.setLoading(loadingCounter);
        }

        // The included bindings run on every pass, whatever bits were dirty, after this binding's
        // own values are set.
        executeBindingsOn(mProgressBar);
        executeBindingsOn(header);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 48 routes to setItemModel and 163 to setStateModel; any other id returns false.
        if (48 == variableId) {
            setItemModel((StoreDetailsState) variable);
        } else if (163 == variableId) {
            setStateModel((ForceUpdateViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
