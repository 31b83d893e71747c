/*
 * Abstract binding for a toolbar screen with a RecyclerView between an included header binding and
 * an included footer binding. It holds a StoreListViewModel state variable that a subclass binds.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.store.selection2.StoreListViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerToolbarBinding2 extends ViewDataBinding {
  public static final int NONE = 0;

  public StoreListViewModel mState;

  public StoreListViewModel getState() {
    return mState;
  }

  public final ProgressBarBinding header;

  public final RecyclerView recyclerView;

  public final ButtonTextBinding2 footer;

  public final Toolbar toolbar;

  public RecyclerToolbarBinding2(Object _bindingComponent, View _root, ProgressBarBinding header,
      RecyclerView recyclerView, ButtonTextBinding2 footer, Toolbar toolbar) {
    // Three observable slots are reserved for the subclass to register observables in.
    super(_bindingComponent, _root, 3);
    this.header = header;
    this.recyclerView = recyclerView;
    this.footer = footer;
    this.toolbar = toolbar;
  }

  public abstract void setState(StoreListViewModel state);
}
