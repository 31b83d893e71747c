/*
 * Builds a Completable each time get() is called. It waits for two Single values from the owning
 * presenter, a device hash and a settings value, and pairs them. It then hands the pair, with the
 * stored request, to RecommendationFetchFunction, whose Completable is what runs. Errors from any
 * stage reach RecommendationErrorLogger and still travel downstream, since doOnError only observes
 * them.
 */
package app.checkout.combine;

import app.payment.LambdaAdapter;
import app.payment2.ForwardingConsumer;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.functions.Supplier;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.kotlin.Singles;
import kotlin.jvm.internal.Intrinsics;

public final class CombinedSupplier implements Supplier<CompletableSource> {

    public final RecommendationPresenter owner;
    public final RecommendationContract.RecommendationRequest request;

    public CombinedSupplier(RecommendationPresenter recommendationPresenter, RecommendationContract.RecommendationRequest recommendationRequest) {
        this.owner = recommendationPresenter;
        this.request = recommendationRequest;
    }

    @Override
    public final CompletableSource get() {
        RecommendationPresenter owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        RecommendationContract.RecommendationRequest request = this.request;
        // Both captured references are checked before either source is requested, so a null owner
        // or request fails here rather than inside the chain.
        Intrinsics.checkNotNullParameter(request, "$req");
        Single first = owner.getDevices().observeDeviceHash();
        Single second = owner.getAccountPreferences().getIxtaVoSettings();
        Intrinsics.checkNotNullParameter(first, "s1");
        Intrinsics.checkNotNullParameter(second, "s2");
        // Combines both sources, then flat-maps the pair for this request and maps the result
        Single zipped = Singles.INSTANCE.zip(first, second);
        RecommendationFetchFunction flatMapper = new RecommendationFetchFunction(owner, request);
        LambdaAdapter adapter = new LambdaAdapter(17, flatMapper);
        Completable combined = zipped.flatMapCompletable(adapter);
        // A failure of the flat-mapped result is logged by RecommendationErrorLogger on its way out.
        return combined.doOnError(new ForwardingConsumer(16, RecommendationErrorLogger.INSTANCE));
    }
}
