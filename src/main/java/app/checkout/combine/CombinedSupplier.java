package app.checkout.combine;

import app.common.PairCombiner;
import app.onboarding.MapFunction;
import app.payment.LambdaAdapter;

import cp.p_2;

import ep.j_2;

import op.i_2;
import op.k_2;

public final class CombinedSupplier implements j_2 {

    public final RecommendationPresenter owner;
    public final RecommendationContract.RecommendationRequest request;

    public CombinedSupplier(RecommendationPresenter recommendationPresenter, RecommendationContract.RecommendationRequest recommendationRequest) {
        this.owner = recommendationPresenter;
        this.request = recommendationRequest;
    }

    @Override
    public final Object get() {
        RecommendationPresenter owner = this.owner;
        rq.j_2.f(owner, "this$0");
        RecommendationContract.RecommendationRequest request = this.request;
        rq.j_2.f(request, "$req");
        // Both sources are requested again on every call to get(), before anything is combined.
        k_2 first = owner.primarySource.loadPrimary();
        k_2 second = owner.secondarySource.loadSecondary();
        rq.j_2.f(first, "s1");
        rq.j_2.f(second, "s2");
        // Combines both sources, then flat-maps the pair for this request and maps the result
        p_2 zipped = p_2.n(first, second, PairCombiner.INSTANCE);
        // The flat-mapper captures the request given at construction, so every chain this supplier
        // builds is bound to that one request.
        RecommendationFlatMapper flatMapper = new RecommendationFlatMapper(owner, request);
        LambdaAdapter adapter = new LambdaAdapter(17, flatMapper);
        cp.b_2 combined = new i_2<>(zipped, adapter);
        RecommendationResultMapper resultMapper = RecommendationResultMapper.INSTANCE;
        // The flat-mapped result goes through RecommendationResultMapper before it is returned.
        return combined.h(new MapFunction(16, resultMapper));
    }
}
