package app.databinding2;

import android.view.View;

import cardregistration.CvvDescriptionViewModel;
import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings whose only variable is a CvvDescriptionViewModel, set through setViewModel.
 */
public abstract class AbstractViewModelBinding extends ViewDataBinding {
  public static final int NO_VALUE = 0;
  
  public CvvDescriptionViewModel mViewModel;

  public CvvDescriptionViewModel getViewModel() {
    return mViewModel;
  }
  
  public AbstractViewModelBinding(View paramView, Object paramObject) {
    super(paramObject, paramView, 0);
  }
  
  public abstract void setViewModel(CvvDescriptionViewModel paramCvvDescriptionViewModel);
}
