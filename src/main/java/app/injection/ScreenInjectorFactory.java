/*
 * Returns a new ReceiptMembersInjector for each SearchFilterDialogFragment under the product
 * search component, passing on both components it holds.
 */
package app.injection;

import app.search.filter.SearchFilterDialogFragment;
import java.util.Objects;

public final class ScreenInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final ProductSearchComponent module;

    public ScreenInjectorFactory(AppComponent appComponent, ProductSearchComponent productSearchComponent) {
        this.appComponent = appComponent;
        this.module = productSearchComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object o) {
        // Null and wrong types fail here, so ReceiptMembersInjector is only built after the check
        // passes.
        Objects.requireNonNull((SearchFilterDialogFragment) o);
        return new ReceiptMembersInjector(this.appComponent, this.module);
    }
}
