/*
 * Binds the offline error bottom sheet: a primary button, a label and an offline-error view model.
 * setViewModel is concrete and only stores the model, while executeAction is left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.dorritor.sg.catalogue.R;

public abstract class DialogOfflineErrorBottomSheetBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  public final android.widget.Button primaryButton;
  public final android.widget.TextView label;

  /**
   * The root view comes first and the binding component last, the reverse of the superclass call,
   * so callers must follow this order.
   */
  public DialogOfflineErrorBottomSheetBinding(View _root
        ,android.widget.Button primaryButton, android.widget.TextView label
        ,Object _bindingComponent
          ) {
      // Passes a local field count of zero.
      super(_bindingComponent, _root, 0);
      this.primaryButton = primaryButton;
      this.label = label;
    }

  public abstract void executeAction();

  public app.store.selection.OfflineErrorViewModel mViewModel;

  /**
   * Stores the model without calling notifyPropertyChanged or requestRebind.
   */
  public void setViewModel(app.store.selection.OfflineErrorViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  public static DialogOfflineErrorBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_offline_error_bottom_sheet, root, attachToRoot, null);
  }
}
