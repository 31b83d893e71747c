/*
 * Abstract binding that holds an app bar layout and a nested search toolbar binding. It declares
 * an abstract state setter and abstract expand and collapse hooks for subclasses to implement, and
 * instances are created through inflate.
 */
package app.databinding;

import android.view.View;

import app.search4.FeatureFlagViewModel;

import com.google.android.material.appbar.AppBarLayout;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.dorritor.sg.catalogue.R;

public abstract class AppBarBinding extends ViewDataBinding {
    public static final int NONE = 0;

    public final AppBarLayout appBar;

    /**
     * contentContainer is a nested ViewSearchToolbarBinding, so its views are reached through it
     * rather than directly.
     */
    public final ViewSearchToolbarBinding contentContainer;

    public FeatureFlagViewModel stateData;

    public abstract void setState(FeatureFlagViewModel stateData);

    public abstract void expandAppBar();

    public abstract void collapseAppBar();

    public AppBarBinding(Object _bindingComponent, View _root,
            AppBarLayout appBar,
            ViewSearchToolbarBinding contentContainer) {
        // The 3 is the number of observable local fields the base class tracks for this layout.
        super(_bindingComponent, _root, 3);
        this.appBar = appBar;
        this.contentContainer = contentContainer;
    }

    public static AppBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates the fragment_search layout with the default binding component (the null
        // argument) and returns the binding that the data binding runtime maps to that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, null);
    }
}
