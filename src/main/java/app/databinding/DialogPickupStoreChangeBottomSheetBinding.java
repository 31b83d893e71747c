/*
 * Binds the pickup store change bottom sheet: a message view, a positive and a negative button,
 * and one dialog data model set through the abstract setDialogData. inflate builds it from its
 * layout, and getDialogData returns whatever mDialogData holds, which is null before assignment.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.productdetail.AnalyticsViewModel;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.dorritor.sg.catalogue.R;

public abstract class DialogPickupStoreChangeBottomSheetBinding extends ViewDataBinding {
    
    public static final int DEFAULT_VALUE = 0;
    public final TextView messageView;
    public final Button positiveButton;
    public final Button negativeButton;
    public AnalyticsViewModel mDialogData;

    public AnalyticsViewModel getDialogData() {
        return mDialogData;
    }
    
    public abstract void setDialogData(final AnalyticsViewModel p0);
    
    /**
     * Button order matters: the first Button argument is stored as the positive button and the
     * second as the negative one.
     */
    public DialogPickupStoreChangeBottomSheetBinding(final Object o, final View view, final TextView messageView, final Button positiveButton, final Button negativeButton) {
        // Two local fields are declared to ViewDataBinding.
        super(o, view, 2);
        this.messageView = messageView;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    public static DialogPickupStoreChangeBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pickup_store_change_bottom_sheet, root, attachToRoot, null);
    }
}
