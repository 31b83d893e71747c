/*
 * Abstract binding for a list screen: a title, a subtitle and an empty-state text, a progress bar,
 * an action button, and a RecyclerView inside a content layout and a coordinator layout. It
 * carries two variables, a FilterViewModel and a FilterCategory, each with its own abstract
 * setter. It reserves three observable slots for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import filter.FilterCategory;
import filter.ui.FilterViewModel;

public abstract class ListScreenBinding2 extends ViewDataBinding {
   public static final int NONE;
   public final Button actionButton;
   public final ConstraintLayout contentLayout;
   public final CoordinatorLayout coordinatorLayout;
   public final TextView emptyText;
   public final ProgressBar progressBar;
   public final RecyclerView recyclerView;
   public final TextView subtitleText;
   public final TextView titleText;
   public FilterViewModel mUserModel;

   public FilterViewModel getUserModel() {
      return mUserModel;
   }
   /**
    * Stored independently of mUserModel, so either variable can be set or left null on its own.
    */
   public FilterCategory mSecondModel;

   public FilterCategory getSecondModel() {
      return mSecondModel;
   }

   static {
      NONE = 0;
   }

   /**
    * Views are passed by position in this order, which differs from the field order, with the
    * binding component last. Swapping two parameters of the same type would still compile but
    * would bind the wrong view.
    */
   public ListScreenBinding2(View view, Button actionButton, ProgressBar progressBar, TextView titleText, TextView subtitleText, TextView emptyText, ConstraintLayout contentLayout, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, Object bindingComponent) {
      super(bindingComponent, view, 3);
      this.actionButton = actionButton;
      this.titleText = titleText;
      this.contentLayout = contentLayout;
      this.subtitleText = subtitleText;
      this.progressBar = progressBar;
      this.recyclerView = recyclerView;
      this.coordinatorLayout = coordinatorLayout;
      this.emptyText = emptyText;
   }

   public abstract void setSecondModel(FilterCategory secondModel);

   public abstract void setUserModel(FilterViewModel userModel);
}
