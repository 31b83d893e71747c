/*
 * RxJava Supplier that, on each get() call, builds a Completable that combines the owner's devices
 * and account-preferences Singles. It then runs a LoginRequestMapper, made from the owner and the
 * stored request, over the combined value.
 */
package app.productdetail;

import app.favorite.sync.FunctionPredicateAdapter;
import app.payment2.ForwardingConsumer;
import app.injection.CommonInjectors;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;
import kotlin.jvm.internal.Intrinsics;

public final class ProductsSupplier implements Supplier {

    public final ProductDetailPresenter owner;
    public final ProductDetailRepository.RecommendationRequest request;

    public ProductsSupplier(ProductDetailPresenter owner, ProductDetailRepository.RecommendationRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public Object get() {
        ProductDetailPresenter owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ProductDetailRepository.RecommendationRequest request = this.request;
        Intrinsics.checkNotNullParameter(request, "$req");
        Single devices = owner.devicesDataManager.devices();
        Single accountPreferences = owner.accountPreferencesDataManager.accountPreferences();
        Intrinsics.checkNotNullParameter(devices, "s1");
        Intrinsics.checkNotNullParameter(accountPreferences, "s2");
        // Single.zip emits only once both Singles succeed and fails as soon as either fails;
        // CommonInjectors.combiner merges the two values.
        Single zipSingle = Single.zip(devices, accountPreferences, CommonInjectors.combiner);
        Completable flatMap = zipSingle.flatMapCompletable(new FunctionPredicateAdapter(14, new LoginRequestMapper(owner, request)));
        // doOnError passes the error to FetchRecommendationErrorHandler through ForwardingConsumer
        // but does not handle it, so the subscriber still receives the error.
        return flatMap.doOnError(new ForwardingConsumer(29, FetchRecommendationErrorHandler.INSTANCE));
    }
}
