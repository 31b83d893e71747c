/*
 * Abstract binding for a section made of a title text and a content LinearLayout, carrying a
 * HomeViewModel2 variable. The fixed variant is 0 and no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.home.HomeViewModel2;

public abstract class SectionBinding extends ViewDataBinding {
  public static final int BINDING_VARIANT;

  static {
    BINDING_VARIANT = 0;
  }

  public final LinearLayout contentLayout;

  public final TextView titleText;

  public HomeViewModel2 mSectionModel;

  public HomeViewModel2 getSectionModel() {
    return mSectionModel;
  }

  public SectionBinding(Object handler, View root, TextView titleText, LinearLayout contentLayout) {
    super(handler, root, 0);
    this.titleText = titleText;
    this.contentLayout = contentLayout;
  }

  /**
   * Subclasses store the model and schedule the rebind that fills the title and content.
   */
  public abstract void setSectionModel(HomeViewModel2 sectionModel);
}
