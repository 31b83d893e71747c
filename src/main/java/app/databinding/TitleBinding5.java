/*
 * Abstract binding for a layout with a single title string variable, stored by the subclass's
 * setTitle and exposed through getTitle.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.dorritor.sg.catalogue.R;

public abstract class TitleBinding5 extends ViewDataBinding {
  public static final int NONE = 0;

  public String mTitle;

  public String getTitle() {
    return mTitle;
  }

  public TitleBinding5(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setTitle(String title);

  public static TitleBinding5 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // No binding component is passed; the layout resource decides which concrete subclass
    // inflateInternal returns.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_store_detail_time_label, root, attachToRoot, null);
  }
}
