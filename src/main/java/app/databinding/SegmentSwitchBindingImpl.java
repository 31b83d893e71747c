/*
 * Binds one push notification category row made of a switch, a divider, a container and title and
 * subtitle texts. The switch state comes from the main view model's segment selection map, looked
 * up by the category's delivery segment id. The enabled state of every view follows the view
 * model's observable enabled flag, and the divider shows when the checked variable is true. Both
 * observables are registered in executeBindings, so their changes return through onFieldChange as
 * bits 0x1 and 0x2 and trigger another pass. A click flips the category's map entry, publishes its
 * sort order, records analytics for every category and hands the full segment list to the settings
 * use case.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.sg.catalogue.R;

import callback.ClickListener;
import app.notification3.DeliverySegment2;
import app.settings.NotificationSettingsViewModel;
import app.settings.PushCategory;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;

public final class SegmentSwitchBindingImpl extends SwitchRowBinding implements ClickListener.ClickHandler {
    public final ClickListener mCallback6;
    /**
     * Bits: 0x1 enabled observable, 0x2 selection map, 0x4 settingItem, 0x8 checked, 0x10
     * mainItem, 0x20 full refresh. 0x40 and 0x80 are set only on the local copy during a pass.
     */
    public long mDirtyFlags = -1L;

    public SegmentSwitchBindingImpl(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, null));
    }

    private SegmentSwitchBindingImpl(View view, DataBindingComponent component, Object[] objects) {
        // Array order: objects[0] container, objects[1] title, objects[2] subtitle, objects[3]
        // switch, objects[4] divider.
        super(component, view, (View) objects[4], (SwitchCompat) objects[3], (ConstraintLayout) objects[0],
                (TextView) objects[1], (TextView) objects[2]);
        this.divider.setTag(null);
        this.toggleSwitch.setTag(null);
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        mCallback6 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        int segmentId = 0;
        PushCategory item = this.mSettingItem;
        Boolean checked = this.mChecked;
        boolean isChecked = false;
        boolean enabled = false;
        int title = 0;
        int subTitle = 0;
        int visibilityDivider = 0;
        NotificationSettingsViewModel mainVM = mMainItem;

        // 0x36 covers the map, the item, the view model and a refresh, which are all the inputs
        // that can change which map entry the switch shows.
        if ((flags & 0x36L) != 0) {
            // With a null item the id stays 0, so the switch reads the map entry for key 0.
            if (item != null) {

                // read item.deliverySegmentId
                segmentId = item.getDeliverySegmentId();
            }
            // Title and subtitle are string resource ids, read only when the item itself (0x4) or
            // a refresh (0x20) is dirty.
            if ((flags & 0x24L) != 0 && item != null) {

                title = item.getTitle();

                subTitle = item.getSubTitle();
            }
        }

        // 0x28 is the checked variable or a refresh. A null checked unboxes to false and makes the
        // divider INVISIBLE, which still keeps its space in the layout.
        if ((flags & 0x28L) != 0) {

            isChecked = ViewDataBinding.safeUnbox(checked);
            if ((flags & 0x28L) != 0) {
                if (isChecked) {
                    flags |= 0x80L;
                } else {
                    flags |= 0x40L;
                }
            }

            // read isChecked ? View.VISIBLE : View.INVISIBLE
            if (!isChecked) {
                visibilityDivider = View.INVISIBLE;
            } else {
                visibilityDivider = View.VISIBLE;
            }
        }

        if ((flags & 0x37L) != 0) {

            // 0x31 is the enabled observable, the view model or a refresh. Registering slot 0
            // again on each such pass keeps the listener on the enabled flag of the current view
            // model.
            if ((flags & 0x31L) != 0) {

                // read mainItem.enabled
                ObservableBoolean enabledState = mainVM != null ? mainVM.enabled : null;
                updateRegistration(0, enabledState);
                if (enabledState != null) {
                    enabled = enabledState.get();
                }
            }

            if ((flags & 0x36L) != 0) {

                ObservableArrayMap segmentSelectionMap = null;
                Boolean segmentEnabled = null;
                if (mainVM != null) {
                    segmentSelectionMap = mainVM.getSegmentSelectionMap();
                }
                // Slot 1 follows the current map. With no view model it is registered as null, and
                // the switch then falls back to unchecked.
                updateRegistration(1, segmentSelectionMap);
                if (segmentSelectionMap != null) {
                    // A missing key and a null value both give null, which unboxes to false, so a
                    // segment absent from the map shows as off here, whereas onClick reports it as
                    // enabled.
                    segmentEnabled = (Boolean) segmentSelectionMap.getOrDefault(Integer.valueOf(segmentId), null);
                }
                // This replaces the value read from checked. From here on, isChecked holds the map
                // state for the switch, while the divider keeps the visibility computed earlier.
                isChecked = ViewDataBinding.safeUnbox(segmentEnabled);

            }
        }

        if ((flags & 0x28L) != 0) {

            this.divider.setVisibility(visibilityDivider);
        }
        // Only the 0x36 bits update the switch, so a change to checked alone moves the divider but
        // leaves the switch as it is.
        if ((flags & 0x36L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, isChecked);
        }
        if ((flags & 0x31L) != 0) {

            this.toggleSwitch.setEnabled(enabled);
            this.container.setEnabled(enabled);
            this.titleView.setEnabled(enabled);
            this.subtitleView.setEnabled(enabled);
        }
        if ((flags & 0x20L) != 0) {

            // The listener is attached only on a full refresh; it reads the current item and view
            // model when clicked.
            this.container.setOnClickListener(mCallback6);
        }
        if ((flags & 0x24L) != 0) {

            this.titleView.setText(title);
            this.subtitleView.setText(subTitle);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask that executeBindings tests, so the next pass updates every
            // view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMainItemEnabled((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeMainItemSegmentSelectionMap((ObservableArrayMap) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeMainItemEnabled(ObservableBoolean enabledState, int fieldId) {
        // Only field id 0 counts as a change; it marks bit 0x1, so the next pass reads the enabled
        // flag again.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeMainItemSegmentSelectionMap(ObservableArrayMap segmentSelectionMap, int fieldId) {
        // Same rule for the map: bit 0x2 makes the next pass look up the switch state again.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public final void setSettingItem(PushCategory item) {
        this.mSettingItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }


    @Override
    public final void setChecked(Boolean checked) {
        this.mChecked = checked;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(131);
        requestRebind();
    }

    @Override
    public final void setMainItem(NotificationSettingsViewModel vm) {
        this.mMainItem = vm;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        PushCategory itemValue = mSettingItem;
        NotificationSettingsViewModel viewModelValue = mMainItem;
        boolean viewModelNotNull = false;
        if ((viewModelValue) != null) {
            viewModelNotNull = true;
        }
        // The click needs both a view model and a setting item; if either is missing, nothing
        // happens.
        if ((viewModelNotNull) && (itemValue) != null) {
            int deliverySegmentId = itemValue.getDeliverySegmentId();
            ObservableArrayMap map = viewModelValue.getSegmentSelectionMap();
            if (map != null) {
                // Unboxing into a primitive boolean requires the clicked segment to already have a
                // non-null entry in the map.
                boolean enabled = (Boolean) map.getOrDefault(deliverySegmentId, null);
                Timber.d("onMenuClick : " + deliverySegmentId);
                Integer sortOrder = viewModelValue.sortOrderOf(deliverySegmentId);
                // The sort order of the clicked segment is published before the map changes.
                viewModelValue.getUpdatedSegmentSubject().onNext(sortOrder);
                Integer segmentId = deliverySegmentId;
                // The new state is the inverse of the current one, so an entry of true becomes
                // false. Putting it into the observable map fires bit 0x2, and the switch redraws.
                Boolean segmentState = !enabled;
                ObservableArrayMap segmentMap = viewModelValue.getSegmentSelectionMap();
                segmentMap.put(segmentId, segmentState);

                List<DeliverySegment2> segmentList = new ArrayList<>();
                // Builds one DeliverySegment2 for each PushCategory value, in enum order and after
                // the flip, so the list carries the new state.
                for (PushCategory segment : PushCategory.values()) {
                    Timber.d("getDeliverySegment : " + segment.getTitle() + " , "
                            + segmentMap.getOrDefault(segment.getDeliverySegmentId(), null));
                    DeliverySegment2 mapDeliverySegment;
                    // A category that is missing from the map, or mapped to null, is reported as
                    // enabled.
                    if (segmentMap.containsKey(segment.getDeliverySegmentId())) {
                        Boolean orDefault2 = (Boolean) segmentMap.getOrDefault(
                                Integer.valueOf(segment.getDeliverySegmentId()), null);
                        mapDeliverySegment = new DeliverySegment2(segment.getDeliverySegmentId(),
                                orDefault2 != null ? orDefault2.booleanValue() : true);
                    } else {
                        mapDeliverySegment = new DeliverySegment2(segment.getDeliverySegmentId(), true);
                    }
                    segmentList.add(mapDeliverySegment);
                    PushCategory.Companion.getClass();
                    PushCategory category = PushCategory.Companion.fromDeliverySegmentId(mapDeliverySegment.deliverySegmentId);
                    // Analytics gets one event for every category, not only for the one that was
                    // clicked.
                    viewModelValue.getFirebaseAnalyticsManager().trackPushSetting(category, mapDeliverySegment.isEnabled);
                }
                // The use case receives the clicked segment id together with the whole list, in
                // which exactly that segment's entry was flipped.
                viewModelValue.getNotificationSettingsUseCase().updateSettings(deliverySegmentId, segmentList);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 77, 131 and 163 are the generated ids that route to setSettingItem, setChecked and
        // setMainItem.
        if (77 == variableId) {
            setSettingItem((PushCategory) variable);
        } else if (131 == variableId) {
            setChecked((Boolean) variable);
        } else if (163 == variableId) {
            setMainItem((NotificationSettingsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
