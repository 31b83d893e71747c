/*
 * Returns a new WebViewMembersInjector for each ProductListTabFragment. Both components are fixed
 * at construction and shared by every injector this factory creates.
 */
package app.injection;

import dagger.android.AndroidInjector;
import productlist.ProductListTabFragment;

public final class HomeProductListTabFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final HomeActivityComponent homeActivityComponent;

    public HomeProductListTabFragmentInjectorFactory(AppComponent component2, HomeActivityComponent homeActivityComponent) {
        this.component = component2;
        this.homeActivityComponent = homeActivityComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((ProductListTabFragment) obj).getClass(); // null check
        // Reached only after the argument has been proved to be a non-null ProductListTabFragment.
        return new WebViewMembersInjector(component, homeActivityComponent);
    }
}
