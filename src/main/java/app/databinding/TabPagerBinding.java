/*
 * Abstract binding for an icon, a tab strip and a ViewPager, with two Boolean variables. The
 * getters return the stored fields and the setters are left abstract. No observable fields are
 * declared to the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TabPagerBinding extends ViewDataBinding {
    public final ImageView iconView;
	public final SmartTabLayout tabLayout;
	public final ViewPager viewPager;
	/**
	 * Nothing in this class assigns mSelected or mEnabled; only the getters read them.
	 */
	public Boolean mSelected;

	public Boolean getSelected() {
		return mSelected;
	}
	public Boolean mEnabled;

	public Boolean getEnabled() {
		return mEnabled;
	}

    public TabPagerBinding(Object component, View v, ImageView icon, SmartTabLayout tabLayout, ViewPager viewPager) {
        super(component, v, 0);
        this.iconView = icon;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setSelected(Boolean obj);

    public abstract void setEnabled(Boolean enabled);
}
