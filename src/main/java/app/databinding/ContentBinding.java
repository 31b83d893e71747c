/*
 * Binding base for a layout with no named views and a single BarcodeScanViewModel variable, whose
 * setter subclasses implement.
 */
package app.databinding;

import android.view.View;

import app.barcode.scan.BarcodeScanViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {
  public BarcodeScanViewModel mContent;

  public BarcodeScanViewModel getContent() {
    return mContent;
  }

  public ContentBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setContent(BarcodeScanViewModel content);
}
