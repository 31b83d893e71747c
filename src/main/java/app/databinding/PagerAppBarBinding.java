/*
 * Abstract binding for a layout with an AppBarLayout, a Toolbar and an EnhancedViewPager, with no
 * bound variables. The static inflate method builds it from the fragment_favorite layout resource
 * through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PagerAppBarBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAG = 0;

  public final com.google.android.material.appbar.AppBarLayout appBar;
  public final androidx.appcompat.widget.Toolbar toolbar;
  public final com.quamenix.design.widget.EnhancedViewPager pager;

  public PagerAppBarBinding(Object _bindingComponent, View _root
        ,com.google.android.material.appbar.AppBarLayout appBar, androidx.appcompat.widget.Toolbar toolbar
        ,com.quamenix.design.widget.EnhancedViewPager pager
          ) {
      super(_bindingComponent, _root, 0);
      this.appBar = appBar;
      this.toolbar = toolbar;
      this.pager = pager;
    }

    /**
     * The inflated view is attached to root only when attachToRoot is true. No binding component
     * is supplied.
     */
    public static PagerAppBarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.dorritor.sg.catalogue.R.layout.fragment_favorite, root, attachToRoot, null);
    }
}
