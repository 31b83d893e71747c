package app.checkout.combine;

import app.common.PairCombiner;
import app.onboarding.MapFunction;
import app.payment.LambdaAdapter;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.functions.Supplier;

import io.reactivex.rxjava3.core.Completable;
import kotlin.jvm.internal.Intrinsics;

public final class CombinedSupplier implements Supplier {

    public final RecommendationPresenter owner;
    public final RecommendationContract.RecommendationRequest request;

    public CombinedSupplier(RecommendationPresenter recommendationPresenter, RecommendationContract.RecommendationRequest recommendationRequest) {
        this.owner = recommendationPresenter;
        this.request = recommendationRequest;
    }

    @Override
    public final Object get() {
        RecommendationPresenter owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        RecommendationContract.RecommendationRequest request = this.request;
        Intrinsics.checkNotNullParameter(request, "$req");
        // Both sources are requested again on every call to get(), before anything is combined.
        Single first = owner.primarySource.loadPrimary();
        Single second = owner.secondarySource.loadSecondary();
        Intrinsics.checkNotNullParameter(first, "s1");
        Intrinsics.checkNotNullParameter(second, "s2");
        // Combines both sources, then flat-maps the pair for this request and maps the result
        Single zipped = Single.zip(first, second, PairCombiner.INSTANCE);
        // The flat-mapper captures the request given at construction, so every chain this supplier
        // builds is bound to that one request.
        RecommendationFlatMapper flatMapper = new RecommendationFlatMapper(owner, request);
        LambdaAdapter adapter = new LambdaAdapter(17, flatMapper);
        Completable combined = zipped.flatMapCompletable(adapter);
        RecommendationResultMapper resultMapper = RecommendationResultMapper.INSTANCE;
        // The flat-mapped result goes through RecommendationResultMapper before it is returned.
        return combined.h(new MapFunction(16, resultMapper));
    }
}
