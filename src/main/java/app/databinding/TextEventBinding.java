/*
 * Holds three text views bound to a TextEventViewModel, which is read through getViewModel and set
 * by a subclass through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.productdetail.TextEventViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class TextEventBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    
    public final TextView firstText;
    
    public final TextView secondText;
    
    public final TextView thirdText;
    
    public TextEventViewModel mViewModel;

    
    public TextEventViewModel getViewModel() {
    
        
    return mViewModel;
    
    }
    
    static {
        DEFAULT_FLAGS = 0;
    }
    
    public TextEventBinding(View view, TextView firstText, TextView secondText, TextView thirdText,
        Object component) {
        // The component, passed last here, goes first to ViewDataBinding; 0 reserves no observable
        // slots.
        super(component, view, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
    
    public abstract void setViewModel(TextEventViewModel vm);
}
