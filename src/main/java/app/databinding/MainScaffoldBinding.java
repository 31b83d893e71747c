/*
 * Abstract binding that holds the main scaffold's views: bottom navigation, a content frame, a
 * HideViewLayout root, a footer LinearLayout and a coordinator layout. It has no variables and
 * zero observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.databinding.ViewDataBinding;
import com.quamenix.design.widget.HideViewLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainScaffoldBinding extends ViewDataBinding {
   public final BottomNavigationView bottomNavigation;
   public final FrameLayout frameContent;
   public final CoordinatorLayout coordinatorLayout;
   public final LinearLayout layoutBottom;
   public final HideViewLayout rootLayout;

   /**
    * Parameter names differ from the fields they fill: contentFrame goes into frameContent,
    * hideViewLayout into rootLayout and footerLayout into layoutBottom. Arguments are matched by
    * position.
    */
   public MainScaffoldBinding(Object bindingComponent, View view, BottomNavigationView bottomNavigation, FrameLayout contentFrame, HideViewLayout hideViewLayout, LinearLayout footerLayout, CoordinatorLayout coordinatorLayout) {
      super(bindingComponent, view, 0);
      this.bottomNavigation = bottomNavigation;
      this.frameContent = contentFrame;
      this.rootLayout = hideViewLayout;
      this.layoutBottom = footerLayout;
      this.coordinatorLayout = coordinatorLayout;
   }
}
