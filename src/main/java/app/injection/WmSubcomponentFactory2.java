/*
 * Creates the injector for a SearchFilterFragment: create throws NullPointerException on null
 * input, then returns a new ProductSearchCartFragmentInjector wired to both the AppComponent and
 * the ProductSearchComponent stored at construction; each call builds a separate injector.
 */
package app.injection;

import app.search.filter.SearchFilterFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class WmSubcomponentFactory2 implements AndroidInjector.Factory<SearchFilterFragment> {
    public final AppComponent component;
    public final ProductSearchComponent dependency;

    public WmSubcomponentFactory2(AppComponent appComponent, ProductSearchComponent productSearchComponent) {
        this.component = appComponent;
        this.dependency = productSearchComponent;
    }

    @Override
    public AndroidInjector<SearchFilterFragment> create(SearchFilterFragment searchFilterFragment) {
        Objects.requireNonNull(searchFilterFragment);
        return new ProductSearchCartFragmentInjector(this.component, this.dependency);
    }
}
