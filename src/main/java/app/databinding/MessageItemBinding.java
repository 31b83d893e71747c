/*
 * Binds one message row: the detail item fills the title, date, visibility and badge text, and the
 * list view model is read only when the row is tapped. Setters set bits in mDirtyFlags and request
 * a rebind. executeBindings snapshots and clears the flags under the lock, then updates only the
 * views whose bits are set. A tap reaches onClick through mCallback3, and for a message with a
 * destination it marks the message read, publishes it and may send an analytics event.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.sg.catalogue.R;

import app.analytics.AnalyticsTracker3;
import callback.ClickListener;
import app.inbox.MessageListViewModel;
import app.message.DeliveryInfo;
import app.message.MessageContent;
import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class MessageItemBinding extends SummaryBinding2 implements ClickListener.ClickHandler {
    /**
     * Lets mapBindings place the view with id message_image in slot 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ClickListener mCallback3;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;
    static {
        sViewsWithIds.put(R.id.message_image, 5);
    }
    public MessageItemBinding(View root, DataBindingComponent bindingComponent) {
        // There are six slots: 0 is the root ConstraintLayout, 1 to 4 are text views and 5 is the
        // image.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private MessageItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[3], (ImageView) bindings[5], (TextView) bindings[4], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.messageView.setTag((Object) null);
        this.badgeView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Callback id 1 is the value onClick receives for a row tap; executeBindings attaches the
        // listener to the root.
        this.mCallback3 = new ClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void setDetailItem(MessageContent newValue) {
        this.mDetailItem = newValue;
        synchronized (this) {
            // Bit 1 is part of mask 5, so setting a new detail item refreshes all four view
            // bindings.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }
    @Override
    public final void setSummaryItem(MessageListViewModel newValue) {
        this.mSummaryItem = newValue;
        synchronized (this) {
            // Bit 2 triggers no view update in executeBindings(), because summaryItem is only read on tap.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }
    @Override
    public final void onClick(View sourceView, int callbackId) {
        MessageContent detailItem2 = this.mDetailItem;
        MessageListViewModel summaryItem2 = this.mSummaryItem;
        // Without a list view model nothing happens, not even the read marking.
        if (summaryItem2 != null) {
            // Only messages with a destination react to taps.
            if (detailItem2.destination != null) {
                String id = detailItem2.id;
                if (id != null) {
                    // The read marking comes before the click is published, and it is skipped when
                    // the message has no id.
                    summaryItem2.messageRepository.markAsRead(id);
                }
                summaryItem2.messageClicked.onNext(detailItem2);
                Long deliveryId = detailItem2.deliveryId;
                if (deliveryId != null) {
                    AnalyticsTracker3 tracker = summaryItem2.analyticsTracker;
                    // The delivery id is sent as its decimal text, so 1024 becomes "1024". The
                    // delivery id type is added only when deliveryInfo exists.
                    String label = String.valueOf(deliveryId);
                    DeliveryInfo deliveryInfo = detailItem2.deliveryInfo;
                    tracker.sendUaEvent("message_box", "click_message", label, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, deliveryInfo != null ? deliveryInfo.getDeliveryIdType() : null, null);
                }
            }
        }
    }
    @Override
    public final void executeBindings() {
        long currentFlags;
        String subtitle;
        String title;
        Long date;
        boolean visible;
        synchronized (this) {
            currentFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MessageContent detailItem2 = this.mDetailItem;
        // Mask 5 covers the detail-item bit 1 and the invalidate bit 4. For example, flags 2 from
        // setSummaryItem alone give 0 here and leave the views untouched.
        long itemFlags = 5 & currentFlags;
        // When a bit is set but the detail item is null, the views receive null texts, a null date
        // and false for visibility.
        if (itemFlags != 0 && detailItem2 != null) {
            title = detailItem2.title;
            subtitle = detailItem2.subtitle;
            date = detailItem2.date;
            visible = detailItem2.visible;
        } else {
            visible = false;
            title = null;
            subtitle = null;
            date = null;
        }
        if ((4 & currentFlags) != 0) {
            // The click listener is attached only after invalidateAll, which the constructor runs
            // once.
            this.mboundView0.setOnClickListener(this.mCallback3);
        }
        if (itemFlags != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
            // The subtitle view shows the date, and the subtitle string goes to the badge view
            // below.
            ViewBindingsKt.setDateText(this.subtitleView, date);
            ViewBindingsKt.animateVisibility(this.messageView, visible, null, null);
            TextViewBindingAdapter.setText(this.badgeView, subtitle);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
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
            // Bit 4 alone satisfies both masks used in executeBindings().
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 77 and 163 match the ones the setters pass to notifyPropertyChanged. Any other id
        // returns false, so the caller knows the variable was not taken.
        if (77 == variableId) {
            setDetailItem((MessageContent) variable);
        } else if (163 == variableId) {
            setSummaryItem((MessageListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
