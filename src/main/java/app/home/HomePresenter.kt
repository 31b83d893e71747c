package app.home

import app.catalogue.model.CategoryData
import app.catalogue.model.HomeBusinessModel
import app.catalogue.model.HomeBusinessModelMap
import app.catalogue.model.HomeItem
import app.catalogue.model.NewCategoryData
import app.catalogue.model2.BaseViewModel
import app.catalogue.model2.CategoryType
import app.catalogue.model2.Failure
import app.cms.MemberBanner
import app.cms.PdpCmsBusiness
import app.cms.TickerBusinessModel
import app.callbacks2.CmsDataManager
import app.config.FeatureFlagsConfiguration
import app.config.NetworkStateObserver
import app.cookie.CookieDataManager
import app.devices.DevicesDataManager
import app.favorite.FavoriteIds
import app.favorite.FavoriteList
import app.favorite.data.FavoriteDataManager
import filter.CategoryEvent
import app.filter.FilterEventType
import filter.FilterItem
import app.filter.SearchHistory
import filter.SuggestionList
import app.filter.Taxonomy
import app.mapping.MappingBusinessModel
import app.mapping.data.MappingDataManager
import app.message.MessageBusinessModel
import app.message.data.MessageDataManager
import app.preferences.AccountPreferences
import app.preferences.AccountPreferencesDataManager
import app.preferences.CommonPreferencesDataManager
import app.product.CollectionProductBusinessModel
import app.product.HomeStylingList
import app.product.NextProductBusinessModel
import app.product.PdpBannerBusinessModel
import app.product.ProductBusinessModel
import app.product.ProductCollectionBusinessModel
import app.product.ProductCollectionItem2
import app.product.ProductPickupBusinessModel
import app.product.ProductStyleBookBusinessModel
import app.product.ProductRenleRiaBusinessModel
import app.product.data.ProductDataManager
import app.product.data.ProductStylesDataManager
import app.search5.RecommendedStoresBusinessModel
import app.config.RemoteConfigModel
import app.remoteconfig.data.RemoteConfigDataManager
import app.review.ReviewBusinessModel
import app.search.ProductSearchResult
import app.search.condition.SearchCondition
import app.search.condition.SearchSuggestion
import app.search.data.SearchDataManager
import app.searchhistory.QueryHistoryDataManager
import app.state.AppState
import app.store.StoreListBusinessModel
import app.storemode.StoreModeBusinessModel
import app.search5.StoreBusinessModel
import com.quamenix.data.cms.entity.CmsDataType
import com.quamenix.data.preferences.entity.VideoSetting
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import app.functions.Function3
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Calendar
import timber.log.Timber

class HomePresenter(
  subscribeOnScheduler: Scheduler,
  observeOnScheduler: Scheduler,
  networkStateObserver: NetworkStateObserver,
  private val searchDataManager: SearchDataManager<ProductSearchResult, SearchCondition, SearchSuggestion, StoreBusinessModel>,
  private val productDataManager: ProductDataManager<ProductBusinessModel, ReviewBusinessModel, StoreModeBusinessModel, Taxonomy, SuggestionList, CategoryEvent, ProductPickupBusinessModel, ProductSearchResult, StoreListBusinessModel, RecommendedStoresBusinessModel, NextProductBusinessModel, PdpBannerBusinessModel, CollectionProductBusinessModel>,
  private val queryHistoryDataManager: QueryHistoryDataManager<SearchHistory>,
  private val cmsDataManager: CmsDataManager<HomeBusinessModelMap, PdpCmsBusiness, AppState, TickerBusinessModel, MemberBanner>,
  private val favoriteDataManager: FavoriteDataManager<FavoriteList, FavoriteIds>,
  private val mappingDataManager: MappingDataManager<MappingBusinessModel>,
  private val commonPreferencesDataManager: CommonPreferencesDataManager,
  private val featureFlagsConfiguration: FeatureFlagsConfiguration,
  private val accountPreferencesDataManager: AccountPreferencesDataManager,
  private val devicesDataManager: DevicesDataManager,
  private val productStylesDataManager: ProductStylesDataManager<ProductStyleBookBusinessModel, ProductRenleRiaBusinessModel, HomeStylingList>,
  private val accountPreferences: AccountPreferences,
  private val cookieDataManager: CookieDataManager,
  private val remoteConfigDataManager: RemoteConfigDataManager<RemoteConfigModel>,
  private val messageDataManager: MessageDataManager<MessageBusinessModel>
) : BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver), CatalogueActions {

  // Holds no value until a preferred gender is first resolved in home(). hasValue() then stays
  // true, and dialogEvents replays the last value to each new subscriber.
  private val preferredGenderSubject: BehaviorSubject<Int> = BehaviorSubject.create<Int>()

  // combineLatest emits nothing until all three sources have emitted once. After that, any new
  // emission from one of them rebuilds the whole list.
  override fun home(): Observable<HomeBusinessModel> =
    Observable.combineLatest(
      cmsDataManager.getHomeModels(), getGenderIndexSingle(), getCategories(),
      Function3 { (labels, homeModels), preferredHomeGender, taxonomy ->
        val genders = taxonomy.categories[CategoryType.GENDER]?.map { item -> item.id to item.name } ?: listOf()

        // The preferred gender is resolved only once, when the taxonomy and the labels disagree.
        val index = when {
          genders.isNotEmpty() &&
              genders.size != labels.size &&
              !preferredGenderSubject.hasValue() -> {
            // When getPreferred finds a match, its index is used and published to dialogEvents.
            // Otherwise the stored gender index is used for this emission only.
            val (found, preferred) = productDataManager.getPreferred(genders, labels)
            if (found) {
              preferred.also {
                preferredGenderSubject.onNext(it)
              }
            } else {
              preferredHomeGender
            }
          }
          else -> preferredHomeGender
        }

        val homeList = when {
          homeModels.modelMap.isEmpty() -> HomeBusinessModel(listOf())
          // A map holding only the key -1 is used for every gender, whatever the index.
          homeModels.modelMap.size == 1 && homeModels.modelMap.containsKey(-1) -> homeModels.getModel(-1)
          else -> homeModels.getModel(index)
        }.items.toMutableList()

        // Items are only replaced with set(), never added or removed. This keeps the list size
        // fixed during forEachIndexed, so no ConcurrentModificationException can occur.
        homeList.forEachIndexed { position, homeItem ->
          val content = homeItem.content
          when (content) {
            is CategoryData -> {
              // An empty taxonomy, which getCategories also emits on error, leaves the
              // CategoryData item unchanged.
              if (taxonomy.categories.isNotEmpty()) {
                val label = labels[preferredHomeGender]
                val model = CategoryData(taxonomy, label)
                homeList[position] = HomeItem(model, listOf(), homeItem.position, homeItem.type)
              }
            }
            is NewCategoryData -> {
              // Null items leave the NewCategoryData item unchanged.
              content.items?.let {
                val model = NewCategoryData(it)
                homeList[position] = HomeItem(model, listOf(), homeItem.position, homeItem.type)
              }
            }
          }
        }

        if (homeList.size > 0) {
          featureFlagsConfiguration.isLoading()
        }

        HomeBusinessModel(homeList)
      }
    )

  // Errors become a default RemoteConfigModel, so subscribers never receive onError here.
  override val storeRoute: Single<RemoteConfigModel>
    get() = remoteConfigDataManager.observe()
      .onErrorReturnItem(RemoteConfigModel())

  override val filterNames: Observable<List<String>>
    get() = cmsDataManager.filterNames

  override fun fetchStartup(handler: StartupResultHandler) {
    executeUseCase(
      action = cmsDataManager.getStartup(true),
      callback = FetchStartupHandler(handler),
      throwableHandler = Failure.ResolutionType.RETRY
    )
  }

  override val isLoading: Observable<Boolean>
    get() = Observables.combineLatest(
      commonPreferencesDataManager.getLoginHash(),
      commonPreferencesDataManager.getLoginStatus(),
      messageDataManager.observeUpdatedMessages()
    )
      .map { (unreadCount, latestMessageId, messages) ->
        if (unreadCount > 0) {
          // Any positive unread count shows the badge without touching the stored message id.
          true
        } else {
          var updated = false
          messages.items.firstOrNull()?.id?.let {
            when {
              // With no id stored yet, the first message id is only recorded and no badge is
              // raised.
              latestMessageId.isEmpty() ->
                commonPreferencesDataManager.setLatestMessageId(it).subscribe()
              latestMessageId != it -> {
                // The three writes run in sequence: badge count, then id, then the show flag.
                // Their errors are dropped, and the map returns true before the writes finish.
                commonPreferencesDataManager.setMessageBadgeCount(1)
                  .concatWith(commonPreferencesDataManager.setLatestMessageId(it))
                  .concatWith(commonPreferencesDataManager.setShowMessageBadge(true))
                  .subscribeOn(subscribeOnScheduler)
                  .onErrorComplete()
                  .subscribe()
                  .let { disposable -> compositeDisposable.add(disposable) }
                updated = true
              }
            }
          }
          updated
        }
      }

  override val navigation: Observable<Pair<List<String>, Boolean>>
    get() = cmsDataManager.getNavigation()

  override fun shouldRefreshCatalogue(): Single<Boolean> =
    commonPreferencesDataManager.getNextRefreshTime()
      .map { it < System.currentTimeMillis() }

  override fun fetchStyles(
    productId: String?,
    isRefresh: Boolean,
    limit: Int,
    gender: String?,
    category: String?,
    order: String,
    dataType: CmsDataType
  ) {
    executeUseCase(
      action = productStylesDataManager.fetchStyles(productId, isRefresh, limit, gender, category, order, dataType)
        .onErrorComplete()
    )
  }

  override val tabs: Observable<ProductCollectionBusinessModel>
    get() {
      // A failed favourite list becomes an empty one. distinctUntilChanged keeps an identical list
      // from re-running the whole combine.
      val favourites = favoriteDataManager.getFavoriteList()
        .onErrorReturnItem(FavoriteList(0, 0, listOf()))
        .distinctUntilChanged()
        .map { it.favourites() }
      return Observables.combineLatest(
        searchDataManager.getProductCollection("product_collection_key"),
        favoriteDataManager.getFavorites(), favourites
      ).map { (collection, favoriteIds, favouriteList) ->
        val products = collection.items().map {
          val product = ProductCollectionItem2(
            it.productId,
            it.l1Id,
            it.imageUrl,
            it.name,
            it.priceGroup,
            it.colors,
            it.prices,
            it.isSale,
            it.flags,
            it.genderName,
            it.l2Id,
            it.communicationCode,
            it.promotionText,
            it.rating,
            it.reviewCount,
            null
          )
          // A favourite matches by product id or by L1 id and price group.
          val favourite = favouriteList.firstOrNull { favorite ->
            if (favorite.isProductFavorite) {
              // Product favourites must also be available. L1 and price-group favourites are
              // matched without that check.
              product.productId == favorite.productId && favorite.isAvailable
            } else {
              product.l1Id == favorite.l1Id && product.priceGroup == favorite.priceGroup
            }
          }
          // A product counts as favourite if either source says so. A null productIds set counts
          // as not contained.
          val isFavorite = (favourite?.isFavorite ?: false) ||
              (favoriteIds.productIds?.contains(product.productId) ?: false)
          // Both fields are set so that readers of either one see the same state.
          product.isFavorite = isFavorite
          product.favoriteState.set(isFavorite)
          product
        }
        ProductCollectionBusinessModel(products)
      }
    }

  override fun setFilter(filter: FilterItem) {
    compositeDisposable.add(
      queryHistoryDataManager.addSearchHistory(
        dataOrType = FilterEventType.CATEGORY.value,
        storeGuId = "",
        cartInStoreGuid = "",
        categoryGuId1 = filter.category1?.id,
        categoryName1 = filter.category1?.name,
        categoryGuId2 = filter.category2?.id,
        categoryName2 = filter.category2?.name,
        categoryGuId3 = filter.category3?.id,
        categoryName3 = filter.category3?.name,
        registerId3 = filter.registerId,
        gender3 = filter.category1?.code,
        season3 = filter.category2?.code
      ).observeOn(observeOnScheduler)
        .subscribeOn(subscribeOnScheduler)
        .subscribe()
    )
  }

  override val homeStyles: Observable<HomeStylingList>
    get() = productStylesDataManager.observeHomeStyles().hide()

  override fun refreshCatalogue() {
    // Next refresh is tomorrow at 02:00.
    val instance = Calendar.getInstance()
    // Calendar rolls the month and year when needed, so a call at 23:30 on the 31st gives 02:00 on
    // the 1st. A call at 01:00 still skips that same day's 02:00. MILLISECOND is not reset, so the
    // result lies up to 999 ms after 02:00:00.
    instance.add(Calendar.DATE, 1)
    instance.set(Calendar.HOUR_OF_DAY, 2)
    instance.set(Calendar.MINUTE, 0)
    instance.set(Calendar.SECOND, 0)
    executeUseCase(
      action = commonPreferencesDataManager.setNextRefreshTime(instance.timeInMillis)
    )
  }

  override fun clearSelection() {
    executeInternal({
      favoriteDataManager.fetchFavorites()
        .observeOn(observeOnScheduler)
        .subscribeOn(subscribeOnScheduler)
    }, false)
  }

  override val dialogEvents: Observable<Int>
    get() = preferredGenderSubject.hide()

  override fun getCategories(): Observable<Taxonomy> {
    // Only false values from filters trigger a taxonomy fetch, and each false value fetches again.
    // A failed fetch yields an empty Taxonomy instead of ending the stream.
    return productDataManager.filters.observeOn(observeOnScheduler)
      .subscribeOn(subscribeOnScheduler)
      .filter { !it }
      .flatMap {
        productDataManager.taxonomy
          .toObservable()
          .onErrorReturn { Taxonomy(emptyMap()) }
      }
  }

  override fun loadVideo(
    taxonomyId: String?,
    isRefresh: Boolean,
    isUseCache: Boolean,
    isUseTaxonomy: Boolean,
    screenType: String,
    searchOfFilter: Boolean
  ) {
    val genderLabel = Single.zip(
      cmsDataManager.filterNames.firstOrError(),
      getGenderIndexSingle().firstOrError(),
      android.support.v4.media.a_2()
    )
    // The styling list is requested with the "home" key and a limit of 10.
    compositeDisposable.add(
      Singles.zip(
        devicesDataManager.getLoginHash(),
        accountPreferencesDataManager.getSub(),
        genderLabel
      ).flatMapCompletable { (loginHash, sub, label) ->
        productDataManager.stylingList(
          "home",
          loginHash,
          sub,
          "",
          taxonomyId,
          null,
          label,
          null,
          10,
          isRefresh,
          isUseCache,
          isUseTaxonomy = isUseTaxonomy,
          screenType = screenType,
          searchOfFilter = searchOfFilter
        )
      }.observeOn(observeOnScheduler)
        .subscribeOn(subscribeOnScheduler)
        .doOnSubscribe {
          showLoading()
        }
        .doOnError { e ->
          Timber.i(e, "error: " + e.message)
          // Loading is hidden on both error and completion. The error is logged before
          // onErrorComplete swallows it.
          hideLoading()
        }
        .doOnComplete { hideLoading() }
        .onErrorComplete()
        .subscribe()
    )
  }

  // A null session id is returned as an empty string.
  override val sessionId: String
    get() = accountPreferences.getSessionId() ?: ""

  override fun getGenderIndexSingle(): Observable<Int> {
    return Observables.combineLatest(
      commonPreferencesDataManager.getHomeGender(),
      productDataManager.getHomeGender()
    )
      .flatMap { (campaignGender, sessionGender) ->
        when {
          // A non-negative campaign gender always wins over the session gender. For example, -1
          // and 2 give 2, while 0 and 2 give 0.
          campaignGender >= 0 -> Observable.just(campaignGender)
          else -> Observable.just(sessionGender)
        }
      }
  }

  override fun buildUrl(name: String?, value: String?): Completable =
    cookieDataManager.setCookie(name, value)

  override fun selectTab(gender: Int) {
    // The two stores are written independently, so a failure in one neither stops nor rolls back
    // the other.
    compositeDisposable.add(commonPreferencesDataManager.setGender(gender).onErrorComplete().subscribe())
    compositeDisposable.add(productDataManager.setGender(gender).onErrorComplete().subscribe())
  }

  override val searchResults: Completable
    get() = cmsDataManager.refreshHome()

  override fun fetchProductCollection(genderId: Int?, products: ArrayList<Pair<String, String>>) {
    // An empty list starts no search.
    if (products.isEmpty()) {
      return
    }
    // Ids and price groups are joined in the same order, so they pair up by position. For example,
    // [("A","1"),("B","2")] gives "A,B" and "1,2".
    val productIds = products.joinToString(",") { it.first }
    val priceGroups = products.joinToString(",") { it.second }
    compositeDisposable.add(
      searchDataManager.search(
        "product_collection_key",
        null,
        genderId,
        productIds = productIds,
        priceGroups = priceGroups
      ).subscribeOn(subscribeOnScheduler)
        .onErrorComplete()
        .subscribe()
    )
  }

  override val errorEvents: Completable
    get() = messageDataManager.fetchLatestMessages(true).onErrorComplete()

  override val count: Single<Int>
    get() = productDataManager.count

  override fun onRetry() {
    executeInternal({
      mappingDataManager.refresh(true)
        .subscribeOn(subscribeOnScheduler)
        .observeOn(observeOnScheduler)
    }, true)
  }

  override fun showFilters() {
    executeInternal({
      productDataManager.getProductsFilter(true, true)
        .observeOn(observeOnScheduler)
        .subscribeOn(subscribeOnScheduler)
    }, true)
  }

  override fun hideFilters() {
    cmsDataManager.updateFilters(featureFlagsConfiguration.getFilterKeys())
  }

  override fun isRefreshing(): Single<Boolean> =
    commonPreferencesDataManager.isRefreshing()

  override fun setPosition(position: Int) {
    compositeDisposable.add(productDataManager.setPosition(position).onErrorComplete().subscribe())
  }

  override val videoSetting: Observable<VideoSetting>
    get() = commonPreferencesDataManager.getVideoSetting()
}
