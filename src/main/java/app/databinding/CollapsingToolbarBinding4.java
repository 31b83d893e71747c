/*
 * Abstract binding for a layout with a collapsing toolbar, a toolbar, a list and a container,
 * carrying a RenleRiaFilterPresenter view model whose setter a concrete subclass supplies. The
 * ViewDataBinding constructor reserves one observable-listener slot, and inflate builds the
 * binding from the fragment_style_hint_list layout.
 */
package app.databinding;

import android.view.View;
import com.dorritor.sg.catalogue.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.storemode.viewmodel.RenleRiaFilterPresenter;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class CollapsingToolbarBinding4 extends ViewDataBinding {

  public static final int flagNone = 0;

  public final CollapsingToolbarLayout collapsingToolbar;
  public final RecyclerView list;
  public final LinearLayout container;
  public final Toolbar toolbar;
  public RenleRiaFilterPresenter mViewModel;

  public RenleRiaFilterPresenter getViewModel() {
    return mViewModel;
  }

  public CollapsingToolbarBinding4(Object _bindingComponent, View _root, CollapsingToolbarLayout
      collapsingToolbar, RecyclerView list, LinearLayout container, Toolbar toolbar) {
    super(_bindingComponent, _root, 1);
    this.collapsingToolbar = collapsingToolbar;
    this.list = list;
    this.container = container;
    this.toolbar = toolbar;
    }

  public abstract void setViewModel(RenleRiaFilterPresenter viewModel);

  /**
   * A null binding component makes inflateInternal use the default one; attachToRoot decides
   * whether the inflated view is added to root.
   */
  public static CollapsingToolbarBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_style_hint_list, root, attachToRoot, null);
  }
}
