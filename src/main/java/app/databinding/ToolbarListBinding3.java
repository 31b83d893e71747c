/*
 * Abstract binding for a toolbar and list with a RegionSettingViewModel, reserving one observable
 * slot; inflate builds it from fragment_region_setting.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import region.RegionSettingViewModel;

public abstract class ToolbarListBinding3 extends ViewDataBinding {

  public static final int flagNone = 0;

  public final RecyclerView list;
  public final Toolbar toolbar;
  public RegionSettingViewModel mViewModel;

  public RegionSettingViewModel getViewModel() {
    return mViewModel;
  }

  public ToolbarListBinding3(Object _bindingComponent, View _root, RecyclerView list,
      Toolbar toolbar) {
    super(_bindingComponent, _root, 1);
    this.list = list;
    this.toolbar = toolbar;
    }

  public abstract void setViewModel(RegionSettingViewModel viewModel);

  /**
   * With a null binding component, inflateInternal falls back to the default one.
   */
  public static ToolbarListBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.dorritor.sg.catalogue.R.layout.fragment_region_setting, root, attachToRoot, null);
  }

  }
