package app.productdetail;

import app.favorite.sync.FunctionPredicateAdapter;
import app.payment2.ForwardingConsumer;
import app.injection.CommonInjectors;

public final class ProductsSupplier implements ep.j_2 {

    public final ProductDetailPresenter owner;
    public final ProductDetailRepository.RecommendationRequest request;

    public ProductsSupplier(ProductDetailPresenter owner, ProductDetailRepository.RecommendationRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public Object get() {
        ProductDetailPresenter owner = this.owner;
        rq.j_2.f(owner, "this$0");
        ProductDetailRepository.RecommendationRequest request = this.request;
        rq.j_2.f(request, "$req");
        // Both sources are requested anew on every get(), so each call observes fresh data.
        // CommonInjectors.combiner joins them before LoginRequestMapper receives owner and
        // request.
        op.k_2 devices = owner.devicesDataManager.observeDevices();
        op.k_2 accountPreferences = owner.accountPreferencesDataManager.observeAccountPreferences();
        rq.j_2.f(devices, "s1");
        rq.j_2.f(accountPreferences, "s2");
        cp.p_2 zipSingle = cp.p_2.n(devices, accountPreferences, CommonInjectors.combiner);
        cp.b_2 flatMap = new op.i_2<>(zipSingle, new FunctionPredicateAdapter(14, new LoginRequestMapper(owner, request)));
        // The returned value is the flat-mapped result with FetchRecommendationErrorHandler
        // attached through ForwardingConsumer.
        return flatMap.h(new ForwardingConsumer(29, FetchRecommendationErrorHandler.INSTANCE));
    }
}
