/*
 * Defines the store and product data contract: every search method returns a Completable that only
 * signals completion, while products, stores and store lists are read through Observables typed by
 * the implementation's models. Several screen-specific overloads have default bodies that rename
 * and reorder their arguments into an abstract search, so an implementation needs only the
 * full-width searchStoresSorted and searchStoresAdvanced, the three-string searchStores and
 * searchProductCollection to serve them. Store selection is a setter and getter pair, and session
 * state is a BehaviorSubject.
 */
package app.search2

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import storeselection.StoreSelection
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Each implementation picks its own product, store, recommended-store and store-list models. Every
 * Observable return is typed by one of them.
 */
interface StoreApi<PRODUCT : Any, STORE : Any, RECOMMENDED_STORE : Any, STORELIST : Any> {
    fun getRecommendedStore(productId: String?): Observable<RECOMMENDED_STORE>

    /**
     * Bag and cart use Observable<*>, outside the four type parameters, so callers get no element
     * type from this contract.
     */
    fun getShoppingBag(): Observable<*>

    fun getCart(): Observable<*>

    fun getFavorites(): Observable<PRODUCT>

    fun getStoreHours(storeId: String, storeUnitId: String): Completable

    fun setSelectedStore(selection: StoreSelection)

    fun getSelectedStore(): StoreSelection

    /** The store a web page reports as chosen (WebFragment's storeIsSelected). */
    fun saveSelectedStore(selection: StoreSelection) = setSelectedStore(selection)

    fun getProductById(productId: String): Observable<PRODUCT>

    fun getStoreStock(
        count: Int,
        storeUnitId: String,
        productId: String?,
        includeFavorites: Boolean = true,
    ): Completable

    fun getStoreAvailability(itemId: String?, productId: String?): Completable

    /**
     * The full-width store search; only include, offset, limit and lang are required, with
     * autoclose false, refresh true and the rest null by default. The store list overload below
     * fills it by position, for example key into include, skuId into template, latitude and
     * longitude into occDetailsName and occDetailsUid, keyword into country and normalizedSkuId
     * into lang, so adding or reordering parameters here silently reroutes those values.
     */
    fun searchStoresSorted(
        include: String,
        template: String? = null,
        occTail: String? = null,
        distanceUnit: DistanceUnit? = null,
        occDetailsName: String? = null,
        occDetailsUid: String? = null,
        country: String? = null,
        continent: String? = null,
        sortField: StoreSearchField? = null,
        sortOrder: SortOrder? = null,
        storeType: StoreType? = null,
        categoryCode: String? = null,
        source: String? = null,
        autoclose: Boolean = false,
        activeTabIndex: Int? = null,
        category: String? = null,
        filterEnabled: Boolean? = null,
        sortEnabled: Boolean? = null,
        offset: Int,
        limit: Int,
        lang: String,
        refresh: Boolean = true,
    ): Completable

    /**
     * The store list screen's form of [searchStoresSorted]: the l2 store search by key, sku, filter,
     * location, keyword, area, type, item, parking, page and normalized sku, in that order.
     */
    fun searchStoresSorted(
        key: String,
        skuId: String?,
        storeFilter: String?,
        distanceUnit: DistanceUnit? = null,
        latitude: String? = null,
        longitude: String? = null,
        keyword: String?,
        area1Code: String?,
        storeType: StoreType?,
        storeItemCode: String?,
        parkingFlag: Int?,
        limit: Int,
        offset: Int,
        normalizedSkuId: String,
    ): Completable = searchStoresSorted(
        key, skuId, storeFilter, distanceUnit, latitude, longitude, keyword, area1Code, null, null,
        storeType, storeItemCode, null, false, parkingFlag, null, null, null, limit, offset,
        normalizedSkuId, true
    )

    /**
     * No defaults and no delegating overload: callers pass all eight arguments, null where a
     * filter is absent.
     */
    fun searchStoresByDistance(
        inStock: Boolean?,
        available: Boolean?,
        distanceUnit: DistanceUnit?,
        latitude: String?,
        longitude: String?,
        postcode: String?,
        locale: String?,
        limit: Int,
    ): Completable

    fun getStoreList(): Observable<STORELIST>

    fun getStore(storeId: String?): Observable<STORE>

    fun getNearbyStoreList(): Observable<STORELIST>

    fun getProduct(productId: String?): Observable<PRODUCT>

    fun getProductDetail(productId: String, storeId: String): Observable<PRODUCT>

    fun getAllStores(): Observable<STORELIST>

    /**
     * The three-string form that updateFavorite forwards to; the fourteen-parameter searchStores
     * below is a separate overload that ends in searchStoresSorted.
     */
    fun searchStores(
        field: String?,
        flag: String?,
        flagType: String,
    ): Completable

    /**
     * The home feed's product collection: the products of the comma-joined [productIds] at the
     * [priceGroups] in the same order, read back through [getProduct] with [key].
     */
    fun searchProductCollection(key: String, genderId: Int?, productIds: String, priceGroups: String): Completable

    /**
     * The product page's next-model and collection products: [searchProductCollection] under the
     * names that page passes (the ids as [styleString], their price groups as [priceGroup]).
     */
    fun searchStoresAdvanced(key: String, limit: Int?, priceGroup: String, styleString: String): Completable =
        searchProductCollection(key, null, styleString, priceGroup)

    /**
     * Only keyword and currentPage are non-null; the location fields have no defaults, so each
     * call passes them explicitly.
     */
    fun searchProducts(
        keyword: String,
        storeName: String?,
        address: String?,
        distanceUnit: DistanceUnit?,
        latitude: String?,
        longitude: String?,
        postcode: String?,
        city: String?,
        region: String?,
        locale: String?,
        inStock: Boolean?,
        pageSize: Int?,
        currentPage: Int,
    ): Completable

    /**
     * Only query, cnt and start lack defaults. The nineteen-parameter overload below passes
     * thirteen arguments by position and names the rest from services on; because only this
     * overload declares services, that name binds the call here instead of back to itself, and
     * sort, stock, showLoader, errorPage and label keep their defaults.
     */
    fun searchStoresAdvanced(
        query: String,
        cnt: Int?,
        start: Int?,
        countryCode: String? = null,
        fields: String? = null,
        flag: Boolean? = null,
        rows: Int? = null,
        spellcheck: String? = null,
        code: Int? = null,
        dl: Set<String>? = null,
        sn: Set<String>? = null,
        tags: Set<String>? = null,
        storelist: Set<String>? = null,
        services: Set<String>? = null,
        country: String? = null,
        regionCode: Int? = null,
        state: Int? = null,
        returnCount: Int? = null,
        sort: Int? = null,
        postcode: String? = null,
        stock: String? = null,
        showLoader: Boolean = false,
        errorPage: String? = null,
        label: String? = null,
        refresh: Boolean = true,
    ): Completable

    /**
     * The product search presenter's form of [searchStoresAdvanced]: its paging, query, sort,
     * store, inventory, code sets, taxonomy path and price range, in its own order.
     */
    fun searchStoresAdvanced(
        query: String,
        cnt: Int?,
        start: Int?,
        countryCode: String?,
        fields: String?,
        flag: Boolean?,
        rows: Int?,
        spellcheck: String?,
        code: Int?,
        dl: Set<String>?,
        sn: Set<String>?,
        tags: Set<String>?,
        storelist: Set<String>?,
        country: String?,
        regionCode: Int?,
        state: Int?,
        returnCount: Int?,
        postcode: String?,
        refresh: Boolean,
    ): Completable = searchStoresAdvanced(
        query, cnt, start, countryCode, fields, flag, rows, spellcheck, code, dl, sn, tags, storelist, services = null,
        country = country, regionCode = regionCode, state = state, returnCount = returnCount,
        postcode = postcode, refresh = refresh
    )

    /**
     * The product page's nearest-store search from a location: [searchStoresSorted] under the
     * names that search passes (delivery and pick-up flags, service type, plp, radius, counts).
     */
    fun searchStores(
        key: String,
        skuId: String?,
        storeFilter: String?,
        distanceUnit: DistanceUnit?,
        latitude: String?,
        longitude: String?,
        isDeliveryAvailable: String?,
        isPickUpAvailable: String?,
        serviceType: StoreType?,
        plp: String?,
        radius: Int?,
        count: Int,
        numberOfStoresTobeFetched: Int,
        normalizedContainPostalCode: String,
    ): Completable = searchStoresSorted(
        key, skuId, storeFilter, distanceUnit, latitude, longitude, isDeliveryAvailable, isPickUpAvailable,
        serviceType, plp, radius, count, numberOfStoresTobeFetched, normalizedContainPostalCode
    )

    /**
     * Forwards its three strings unchanged to the three-string searchStores, so overriding that
     * method changes this one too.
     */
    fun updateFavorite(field: String, flag: String, flagType: String): Completable =
        searchStores(field, flag, flagType)

    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so a reader sees the
     * current session state on subscribing.
     */
    fun getSessionState(): BehaviorSubject<*>

    fun refreshSession()

    /**
     * Unlike the other enums, toString is not overridden, so string templates give KILOMETERS or
     * MILES; the unit text km or mi must come from value.
     */
    enum class DistanceUnit(val value: String) {
        KILOMETERS("km"),
        MILES("mi");
        // An empty companion lets extension functions be declared on DistanceUnit.Companion and
        // called on the type name itself; ProductCategory and StoreType have the same.
        companion object
    }

    enum class ProductCategory(val value: String) {
        BABY("10001"),
        KIDS("10002"),
        WOMEN("10006"),
        MEN("10007"),
        MATERNITY("10005");
        /**
         * toString returns the code, so interpolating WOMEN yields 10006 instead of WOMEN.
         */
        override fun toString(): String {
            return value
        }

        companion object
    }

    enum class StoreType(val value: Int) {
        NORMAL(1000),
        LARGE_STORE(1001),
        FLAGSHIP_STORE(1005);
        /**
         * toString renders the integer code, so FLAGSHIP_STORE prints as 1005.
         */
        override fun toString(): String {
            return value.toString()
        }

        companion object
    }

    enum class SortOrder(val value: String) {
        ASCENDING("+"),
        DESCENDING("-");
        /**
         * toString gives the bare sign, so DESCENDING prints as -.
         */
        override fun toString(): String {
            return value
        }
    }

    enum class StoreSearchField(val value: String) {
        STORE_NAME("store_name"),
        ADDRESS("address"),
        LAT("lat"),
        LON("lon");
        /**
         * toString gives the lower-case field text, so STORE_NAME prints as store_name.
         */
        override fun toString(): String {
            return value
        }
    }
}
