/*
 * Store basket repository built on two Retrofit services. Add-item, fetch-baskets and
 * refresh-count requests map their responses and push them into subjects. Callers read those
 * subjects through hidden observables, so the returned Completables only signal completion or
 * failure. Each request goes through ApiCallHelper's retry helpers along with cache and a small
 * call object that can rebuild the same request. The call objects and consumers take the
 * repository cast to all-Any type arguments. Generics are erased, so the cast does not fail at
 * runtime.
 */
package app.basket2

import api.client.ApiCallHelper
import api.client.ModelConverter
import app.async.DeviceAuthRepository
import com.quamenix.data.storebasket.entity.BasketProductCount
import com.quamenix.data.storebasket.entity.L2StoreBasket
import com.quamenix.data.storebasket.entity.L2StoreBasketItem
import com.quamenix.data.storebasket.entity.L2StoreBaskets
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import retrofit2.adapter.rxjava3.Result

/**
 * Needed for the repeated casts of this to StoreBasketRepositoryImpl<Any, Any, Any, Any> handed to
 * the helper call and consumer classes.
 */
@Suppress("UNCHECKED_CAST")
class StoreBasketRepositoryImpl<
        T : Any,
        BasketProductCountT : Any,
        L2StoreBasketResultT : Any,
        L2StoreBasketListResultT : Any>(
    val api: L2BasketService,
    val session: BasketCountService,
    val cache: DeviceAuthRepository,
    val productCountMapper: ModelConverter<BasketProductCountT, BasketProductCount>,
    val basketMapper: ModelConverter<L2StoreBasketResultT, L2StoreBasket>,
    val basketsMapper: ModelConverter<L2StoreBasketListResultT, L2StoreBaskets>
) : StoreBasketRepository<
        T, BasketProductCountT, L2StoreBasketResultT, L2StoreBasketListResultT> {

    init {
        BehaviorSubject.create<L2StoreBasketResultT>()
    }

    /**
     * A BehaviorSubject replays the latest basket to each new subscriber. The two PublishSubjects
     * below pass on only emissions made after a subscriber joins.
     */
    val basketSubject: BehaviorSubject<L2StoreBasketResultT> = BehaviorSubject.create()
    val basketsSubject = PublishSubject.create<L2StoreBasketListResultT>()
    val productCountSubject = PublishSubject.create<BasketProductCountT>()

    override fun basketObservable(): Observable<L2StoreBasketResultT> =
        basketSubject.hide()

    /**
     * The count is mapped and returned to the caller, not emitted on productCountSubject. basketId
     * may be null.
     */
    override fun fetchProductCount(basketId: String?): Single<*> {
        val response = session
            .let { session ->
                ApiCallHelper.handleResponse(
                    session.api
                        .getBasketProductCount(
                            brand = session.session.brand,
                            region = session.session.region,
                            basketId = basketId
                        ),
                    session.errorMapper
                )
            }
        // handleResponse yields a Single of the raw BasketProductCount, which ProductCountMapper
        // turns into the caller's model type.
        val mapped = response.flatMap(ProductCountMapper(this as StoreBasketRepositoryImpl<Any, Any, Any, Any>))
        // FetchBasketCall holds the same basketId, so the request it rebuilds matches this one.
        return ApiCallHelper.retrySingle(
            mapped,
            cache,
            false,
            FetchBasketCall(this as StoreBasketRepositoryImpl<Any, Any, Any, Any>, basketId)
        )
    }

    override fun addItemToBasket(
        l2Id: String,
        priceGroup: String,
        communicationCode: String,
        ownerId: String?,
        pickupId: String?,
        fulfillmentType: String?,
        deliveryType: String?,
        g1ImsStoreId6: String,
        basketId: String,
        quantity: Int,
        isNew: Boolean,
        isReserved: Boolean,
        cartId: String?
    ): Completable {
        // Arguments are positional and differ from this method's parameter order: quantity goes
        // fourth, and basketId goes last after g1ImsStoreId6.
        val l2BasketItem = L2StoreBasketItem(
            l2Id,
            priceGroup,
            communicationCode,
            quantity,
            ownerId,
            pickupId,
            fulfillmentType,
            deliveryType,
            g1ImsStoreId6,
            basketId
        )
        // addOrUpdateBasket picks PUT or POST from isReserved and passes cartId as the etag.
        val response = ApiCallHelper.handleUpdateResponse(
            api.addOrUpdateBasket(cartId, l2BasketItem, isReserved),
            api.errorMapper
        )
        // The mapped basket is emitted on basketSubject before ignoreElement drops it. Subscribers
        // to basketObservable get the result, and the returned Completable only signals
        // completion.
        val onSuccess = response.doOnSuccess(
                BasketResultConsumer(
                    repository = this as StoreBasketRepositoryImpl<Any, Any, Any, Any>
                )
            )
        // Unlike the other requests, this one passes the caller's isNew flag to retryCompletable
        // instead of false. AddItemCall carries all the same arguments for a rebuilt request.
        return ApiCallHelper.retryCompletable(onSuccess.ignoreElement(), cache, isNew, AddItemCall(
            repository = this as StoreBasketRepositoryImpl<Any, Any, Any, Any>,
            l2Id = l2Id,
            priceGroup = priceGroup,
            communicationCode = communicationCode,
            ownerId = ownerId,
            pickupId = pickupId,
            fulfillmentType = fulfillmentType,
            deliveryType = deliveryType,
            g1ImsStoreId6 = g1ImsStoreId6,
            basketId = basketId,
            quantity = quantity,
            isNew = isNew,
            isReserved = isReserved,
            cartId = cartId
        ))
    }

    /**
     * Inside this extension, api and session resolve to the L2BasketService members, because the
     * extension receiver wins over the repository's same-named properties. So session here is the
     * LocaleProvider and api is the L2BasketApi.
     */
    private fun L2BasketService.addOrUpdateBasket(
        cartId: String?,
        l2BasketItem: L2StoreBasketItem,
        isReserved: Boolean
    ): Single<Result<L2StoreBasket>> {
        return if (isReserved) api.updateItem(cartId, session.locale, session.region, l2BasketItem)
        else api.addItem(cartId, session.locale, session.region, l2BasketItem)
    }

    override fun basketsObservable(): Observable<L2StoreBasketListResultT> =
        basketsSubject.hide()

    override fun productCountObservable(): Observable<BasketProductCountT> =
        productCountSubject.hide()

    /**
     * The locale and region come from L2BasketService's own LocaleProvider. The result reaches
     * callers only through basketsObservable.
     */
    override fun fetchBaskets(): Completable {
        val response = ApiCallHelper.handleResponse(
            api.api.fetchBaskets(api.session.locale, api.session.region),
            api.errorMapper
        )
        val onSuccess = response.doOnSuccess(
                BasketsResultConsumer(
                    repository = this as StoreBasketRepositoryImpl<Any, Any, Any, Any>
                )
            )
        return ApiCallHelper.retryCompletable(
            onSuccess.ignoreElement(),
            cache,
            false,
            FetchBasketsCall(this as StoreBasketRepositoryImpl<Any, Any, Any, Any>)
        )
    }

    /**
     * Same endpoint as fetchProductCount, but always with a null basketId. The mapped count is
     * emitted on productCountSubject instead of being returned.
     */
    override fun refreshProductCount(): Completable {
        val response = session
            .let { session ->
                ApiCallHelper.handleResponse(
                    session.api
                        .getBasketProductCount(
                            brand = session.session.brand,
                            region = session.session.region,
                            basketId = null
                        ),
                    session.errorMapper
                )
            }
        val onSuccess = response.doOnSuccess(
                ProductCountConsumer(
                    repository = this as StoreBasketRepositoryImpl<Any, Any, Any, Any>
                )
            )
        return ApiCallHelper.retryCompletable(
            onSuccess.ignoreElement(),
            cache,
            false,
            FetchProductCountStubCall(this as StoreBasketRepositoryImpl<Any, Any, Any, Any>)
        )
    }
}
