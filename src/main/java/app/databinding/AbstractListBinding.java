/*
 * Abstract binding that holds one RecyclerView reference, assigned once in the constructor; the 0
 * passed to the base binding means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public AbstractListBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
