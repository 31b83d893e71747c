/*
 * Creates injectors for ProductScanFragment. Each create call returns a new ScanMembersInjector
 * holding the stored app component and HomeActivityComponent.
 */
package app.injection;

import app.scan.ProductScanFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class ReviewListSubcomponentFactory2 implements AndroidInjector.Factory {
    public final AppComponent component;
    public final HomeActivityComponent module;

    public ReviewListSubcomponentFactory2(AppComponent appComponent, HomeActivityComponent homeActivityComponent) {
        this.component = appComponent;
        this.module = homeActivityComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        // Null throws NullPointerException and a non-ProductScanFragment throws ClassCastException
        // before an injector is built.
        final ProductScanFragment productScanFragment = (ProductScanFragment) Objects.requireNonNull(obj);
        return new ScanMembersInjector(this.component, this.module);
    }
}
