/*
 * Base binding for a message row with title, subtitle, image, message and badge views, bound to a
 * MessageListViewModel summary and a MessageContent detail. Subclasses implement both setters, and
 * no fields are observed at this level.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.inbox.MessageListViewModel;
import app.message.MessageContent;

public abstract class SummaryBinding2 extends ViewDataBinding {

    public MessageListViewModel mSummaryItem;

    public MessageListViewModel getSummaryItem() {
        return mSummaryItem;
    }

    public MessageContent mDetailItem;

    public MessageContent getDetailItem() {
        return mDetailItem;
    }

    public final TextView titleView;

    public final TextView subtitleView;

    public final ImageView messageImage;

    public final TextView messageView;

    public final TextView badgeView;

    /**
     * The iconView argument is stored as messageImage.
     */
    public SummaryBinding2(Object component, View view, TextView titleView, TextView subtitleView, ImageView iconView, TextView messageView, TextView badgeView) {
        super(component, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.messageImage = iconView;
        this.messageView = messageView;
        this.badgeView = badgeView;
    }

    public abstract void setDetailItem(MessageContent messageContent);

    public abstract void setSummaryItem(MessageListViewModel messageListViewModel);
}
