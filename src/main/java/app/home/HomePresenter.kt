/*
 * Presents the catalogue home screen by joining several repositories and preference stores into
 * reactive streams for the view, and forwards the view's actions back to them as fire-and-forget
 * writes or use cases. The central stream, observeHomeModules, recombines cached CMS lists, the
 * selected tab index and the taxonomy whenever any of them emits, and rewrites category items
 * against the current taxonomy. Tab selection is kept in two stores: selectTab writes both, and
 * selectedTabIndex reads both and prefers the level store. Subscriptions started here are added to
 * compositeDisposable from BaseViewModel, and most failures are swallowed with onErrorComplete or
 * replaced by default values.
 */
package app.home

import app.catalogue.model.CategoryData
import app.catalogue.model.HomeBusinessModel
import app.catalogue.model.HomeBusinessModelMap
import app.catalogue.model.HomeItem
import app.catalogue.model.NewCategoryData
import app.catalogue.model.ProductIdWithPriceGroup
import app.catalogue.model2.BaseViewModel
import app.catalogue.model2.Failure
import app.cms.MemberBanner
import app.cms.PdpCmsBusiness
import app.cms.TickerBusinessModel
import app.callbacks2.CmsDataManager
import app.config2.AppConfigBase as FeatureFlagsConfiguration
import app.config2.NetworkStateMonitor as NetworkStateObserver
import app.cookie.CookieStore as CookieDataManager
import app.async.DeviceAuthRepository as DevicesDataManager
import app.favorite.FavoriteAllBusinessModel as FavoriteIds
import app.favorite.FavoriteState as FavoriteList
import app.collection2.ProductRepositoryApi as FavoriteDataManager
import filter.CategoryEvent
import filter.CategoryEventType as FilterEventType
import filter.FilterType as CategoryType
import filter.FilterItem
import filter.SuggestionList
import filter.Taxonomy
import app.category.CategoryModel
import stock.StockRepository as MappingDataManager
import app.message.MessageBusinessModel
import app.message.MessageRepository as MessageDataManager
import app.preferences.CommonPreferences as AccountPreferences
import app.preferences.PreferencesRepository as AccountPreferencesDataManager
import app.preferences.ReactiveSettingsStore as CommonPreferencesDataManager
import app.product.CollectionProductBusinessModel
import app.product.HomeStylingList
import app.product.NextProductBusinessModel
import app.product.PdpBannerBusinessModel
import app.product.ProductBusinessModel
import app.product.ProductCollectionBusinessModel
import app.product.ProductCollectionItem2
import app.product.ProductStyleBookBusinessModel
import app.product.ProductRenleRiaBusinessModel
import app.favorite.sync.HomeRepository as ProductDataManager
import app.favorite.sync.StyleFacade as ProductStylesDataManager
import app.config.RemoteConfigModel
import app.remoteconfig.RemoteConfigSource as RemoteConfigDataManager
import app.banner.ProductListBusinessModel
import app.search2.StoreApi as SearchDataManager
import app.searchhistory.SearchHistoryRepository as QueryHistoryDataManager
import app.storemode.StoreModeBusinessModel
import com.quamenix.data.cms.entity.CmsDataType
import com.quamenix.data.preferences.entity.VideoSetting
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function3
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.ArrayList
import java.util.Calendar
import timber.log.Timber

class HomePresenter(
  subscribeOnScheduler: Scheduler,
  observeOnScheduler: Scheduler,
  networkStateObserver: NetworkStateObserver,
  private val searchDataManager: SearchDataManager<ProductListBusinessModel, *, *, *>,
  private val productDataManager: ProductDataManager<ProductBusinessModel, *, *, Taxonomy, SuggestionList, *, *, ProductListBusinessModel, *, StoreModeBusinessModel, PdpBannerBusinessModel, NextProductBusinessModel, CollectionProductBusinessModel>,
  private val queryHistoryDataManager: QueryHistoryDataManager<*>,
  private val cmsDataManager: CmsDataManager<HomeBusinessModelMap, TickerBusinessModel, CategoryModel, MemberBanner, PdpCmsBusiness>,
  private val favoriteDataManager: FavoriteDataManager<FavoriteList, FavoriteIds>,
  private val mappingDataManager: MappingDataManager<*>,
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

  // Holds the gender resolved from the taxonomy. It is written at most once, because
  // observeHomeModules checks hasValue first, and as a BehaviorSubject it replays that value to
  // later subscribers of observeHomeEvents.
  private val preferredGenderSubject: BehaviorSubject<Int> = BehaviorSubject.create<Int>()

  // Emits a new model whenever the cached lists, the tab index or the taxonomy emits, after each
  // of the three has emitted at least once.
  override fun observeHomeModules(): Observable<HomeBusinessModel> =
    Observable.combineLatest(
      cmsDataManager.loadCachedLists(), selectedTabIndex(), observeGenderSetting(),
      Function3 { (labels, homeModels): Pair<List<String>, HomeBusinessModelMap>, preferredHomeGender: Int, taxonomy: Taxonomy ->
        val genders = taxonomy.filters[CategoryType.GENDER]?.map { item -> item.id to item.name } ?: listOf()

        // The preferred gender is resolved only once, when the taxonomy and the labels disagree.
        val index = when {
          // Resolution runs only while the gender filter and the tab labels differ in count, for
          // example 3 taxonomy genders against 4 labels; when the counts match, the stored tab
          // index is used unchanged.
          genders.isNotEmpty() &&
              genders.size != labels.size &&
              !preferredGenderSubject.hasValue() -> {
            // Returns whether a matching gender was found together with its index; when nothing is
            // found, the stored tab index is kept.
            val (found, preferred) = productDataManager.getGenderSelection(genders, labels)
            if (found) {
              preferred.also {
                // Publishing here also makes hasValue true, so later emissions skip this branch
                // even if the counts still differ.
                preferredGenderSubject.onNext(it)
              }
            } else {
              preferredHomeGender
            }
          }
          else -> preferredHomeGender
        }

        // An empty map gives an empty model. A map whose only key is -1 serves every tab, so its
        // model is used whatever the index. Otherwise the model for the resolved index is taken.
        val homeList = when {
          homeModels.items.isEmpty() -> HomeBusinessModel(listOf())
          homeModels.items.size == 1 && homeModels.items.containsKey(-1) -> homeModels.getModel(-1)
          else -> homeModels.getModel(index)
        }.items.toMutableList()

        // Entries are replaced by position, so the list size never changes while it is iterated.
        homeList.forEachIndexed { position, homeItem ->
          val content = homeItem.layoutData
          when (content) {
            is CategoryData -> {
              if (taxonomy.filters.isNotEmpty()) {
                // The resolved index must be a valid position in labels. With labels of size 2, an
                // index of 2 throws here.
                val label = labels[index]
                val model = CategoryData(taxonomy, label)
                // The rebuilt item gets an empty list but keeps the original itemsId and
                // contentId.
                homeList[position] = HomeItem(model, listOf(), homeItem.itemsId, homeItem.contentId)
              }
            }
            is NewCategoryData -> {
              // When accordionData is null, the item stays as it came from the cache.
              content.accordionData?.let {
                val model = NewCategoryData(it)
                homeList[position] = HomeItem(model, listOf(), homeItem.itemsId, homeItem.contentId)
              }
            }
          }
        }

        if (homeList.size > 0) {
          featureFlagsConfiguration.isNewCatalogueEnabled()
        }

        HomeBusinessModel(homeList)
      }
    )

  // A failed load becomes a default RemoteConfigModel, so subscribers never see an error from this
  // stream.
  override fun getStoreRoute(): Single<RemoteConfigModel> =
    remoteConfigDataManager.load()
      .onErrorReturnItem(RemoteConfigModel())

  // Emits once, because it wraps the single result of getStoreRoute.
  override fun observeAppSettings(): Observable<RemoteConfigModel> = getStoreRoute().toObservable()

  override fun tabNames(): Observable<List<String>> =
    cmsDataManager.observeGenders()

  // Forces a refresh of the CMS lists and reports to the handler. On failure, the retry resolution
  // type is passed to executeUseCase.
  override fun fetchStartup(handler: LoadStoreModeAction) {
    executeUseCase(
      useCase = cmsDataManager.refreshLists(true),
      callback = handler,
      resolutionType = Failure.ResolutionType.RETRY
    )
  }

  // Emits whether the message badge should show. Any unread count gives true. Otherwise the newest
  // message id is compared with the stored one, and a new id gives true.
  override fun observeMetaData(): Observable<Boolean> =
    Observables.combineLatest(
      commonPreferencesDataManager.observeCount(),
      commonPreferencesDataManager.observeLatestMessageId(),
      messageDataManager.observeUpdatedMessages()
    )
      .map { (unreadCount, latestMessageId, messages) ->
        if (unreadCount > 0) {
          true
        } else {
          var updated = false
          messages.items.firstOrNull()?.id?.let {
            when {
              // With no stored id yet, the newest id is recorded as the baseline and false is
              // emitted, so the first message seen does not raise the badge.
              latestMessageId.isEmpty() ->
                commonPreferencesDataManager.setLatestMessageId(it).subscribe()
              latestMessageId != it -> {
                // concatWith runs the writes in order: count 1, then the new id, then push
                // enabled. Errors in any of them are dropped.
                commonPreferencesDataManager.putCount(1)
                  .concatWith(commonPreferencesDataManager.setLatestMessageId(it))
                  .concatWith(commonPreferencesDataManager.putPushEnabled(true))
                  .subscribeOn(subscribeOnScheduler)
                  .onErrorComplete()
                  .subscribe()
                  .let { disposable -> compositeDisposable.add(disposable) }
                // True is emitted as soon as the writes are started, without waiting for them to
                // finish.
                updated = true
              }
            }
          }
          updated
        }
      }

  override fun observeGenderTutorial(): Observable<Pair<List<String>, Boolean>> =
    cmsDataManager.observeGendersAndTutorial()

  // True once the time stored by refreshCatalogue has passed. For example, a stored 02:00 checked
  // at 02:01 gives true.
  override fun checkForceRestart(): Single<Boolean> =
    commonPreferencesDataManager.getNextRefreshTime()
      .map { it < System.currentTimeMillis() }

  override fun loadContent(
    productId: String?,
    isRefresh: Boolean,
    limit: Int,
    gender: String?,
    category: String?,
    order: String,
    dataType: CmsDataType?
  ) {
    // A null dataType falls back to STYLE_IDS. Errors are turned into completion before they reach
    // executeUseCase.
    executeUseCase(
      useCase = productStylesDataManager.loadCmsData(productId, isRefresh, limit, gender, category, order, dataType ?: CmsDataType.STYLE_IDS)
        .onErrorComplete()
    )
  }

  override fun observeBanners(): Observable<ProductCollectionBusinessModel> {
      // A failed favourites load becomes an empty list, and distinctUntilChanged drops repeated
      // equal states before the mapping.
      val favourites = favoriteDataManager.observeProductCollection()
        .onErrorReturnItem(FavoriteList(0, 0, listOf()))
        .distinctUntilChanged()
        .map { it.favorites() }
      // The collection is read under the same key that applyGender fills, so a new search there
      // re-emits this stream.
      return Observables.combineLatest(
        searchDataManager.getProduct("product_collection_key"),
        favoriteDataManager.getFavoriteProducts(), favourites
      ).map { (collection, favoriteIds, favouriteList) ->
        val products = collection.items.map {
          // Each search item is copied into a collection item, with the last field set to null.
          val product = ProductCollectionItem2(
            it.name,
            it.imageUrl,
            it.currency,
            it.price,
            it.productId,
            it.flags,
            it.discounted,
            it.isFavorite,
            it.colorChip,
            it.l1id,
            it.colorCode,
            it.repL2Id,
            it.priceGroupSequence,
            it.dualPrice,
            it.dualPriceCurrency,
            null
          )
          // A favourite matches by product id or by L1 id and price group.
          val favourite = favouriteList.firstOrNull { favorite ->
            if (favorite.isL2Match) {
              // For an L2 match, the product id must equal the favourite's and the favourite must
              // be valid. Otherwise the L1 id and the colour code must both match.
              product.productId == favorite.productId && favorite.isValid
            } else {
              product.l1Id == favorite.l1Id && product.colorCode == favorite.colorDisplayCode
            }
          }
          // An item is a favourite if the matched entry says so or if its id is in the id set. A
          // null id set counts as not containing it.
          val isFavorite = (favourite?.isFavorite ?: false) ||
              (favoriteIds.productIds?.contains(product.productId) ?: false)
          // Both the property and favoriteState get the same value, so the two always agree.
          product.isFavorite = isFavorite
          product.favoriteState.set(isFavorite)
          product
        }
        ProductCollectionBusinessModel(products)
      }
    }

  // Records the chosen category as a search-history entry of type CATEGORY, with an empty keyword
  // and url. Gender, parent and category fields pass null when that part of the event is absent.
  override fun setFilter(filter: CategoryEvent) {
    compositeDisposable.add(
      queryHistoryDataManager.addSearchHistory(
        type = FilterEventType.CATEGORY.value,
        keyword = "",
        url = "",
        genderId = filter.gender?.id,
        genderName = filter.gender?.name,
        classId = filter.parent?.id,
        className = filter.parent?.name,
        categoryId = filter.category?.id,
        categoryName = filter.category?.name,
        depth = filter.depth,
        genderKey = filter.gender?.key,
        classKey = filter.parent?.key
      ).observeOn(observeOnScheduler)
        .subscribeOn(subscribeOnScheduler)
        .subscribe()
    )
  }

  // The map only widens the element type, and hide stops callers from reaching the underlying
  // source.
  override fun observeRankingBanner(): Observable<Pair<String?, HomeStylingList>> =
    productStylesDataManager.getStateStream().map<Pair<String?, HomeStylingList>> { it }.hide()

  // With LATEST backpressure, a slow consumer gets only the newest state and skips the ones before
  // it.
  override fun getNavigation(): Flowable<*> = observeRankingBanner().toFlowable(BackpressureStrategy.LATEST)

  override fun refreshCatalogue() {
    // Next refresh is tomorrow at 02:00.
    val instance = Calendar.getInstance()
    // The day is advanced first and then the time is set, so a call at 23:30 on the 5th gives
    // 02:00:00 on the 6th.
    instance.add(Calendar.DATE, 1)
    instance.set(Calendar.HOUR_OF_DAY, 2)
    instance.set(Calendar.MINUTE, 0)
    instance.set(Calendar.SECOND, 0)
    executeUseCase(
      useCase = commonPreferencesDataManager.setNextRefreshTime(instance.timeInMillis)
    )
  }

  override fun clearSelection() {
    refresh({
      // Reloads the favourite product collection with defaults through refresh, passing false
      // where the other refresh callers pass true.
      FavoriteDataManager.ProductCollectionDefaults.fetchProductCollectionWithDefaults(favoriteDataManager)
        .observeOn(observeOnScheduler)
        .subscribeOn(subscribeOnScheduler)
    }, false)
  }

  // A new subscriber at once receives the resolved gender if one has already been published.
  override fun observeHomeEvents(): Observable<Int> =
    preferredGenderSubject.hide()

  override fun observeGenderSetting(): Observable<Taxonomy> {
    // The taxonomy is fetched each time loading emits false, and emissions of true are ignored.
    return productDataManager.observeLoading().observeOn(observeOnScheduler)
      .subscribeOn(subscribeOnScheduler)
      .filter { !it }
      .flatMap {
        // A failed fetch becomes an empty taxonomy. observeHomeModules then keeps running, and its
        // category items are left unchanged.
        productDataManager.getTaxonomy()
          .toObservable()
          .onErrorReturn { Taxonomy(emptyMap()) }
      }
  }

  override fun loadVideo(
    taxonomyId: String,
    isRefresh: Boolean,
    isUseCache: Boolean,
    isUseTaxonomy: Boolean,
    screenType: String,
    searchOfFilter: Boolean
  ) {
    // Takes the first tab names and the first selected index, and combines them with
    // ProductItemMapper into the label sent with the request.
    val genderLabel = Single.zip(
      tabNames().firstOrError(),
      selectedTabIndex().firstOrError(),
      app.product2.ProductItemMapper()
    )
    // Loading shows on subscribe and hides on completion or error. An error is logged and then
    // swallowed, so the subscription ends quietly.
    compositeDisposable.add(
      Singles.zip(
        devicesDataManager.observeLoginHash(),
        accountPreferencesDataManager.getLinkageSub(),
        genderLabel
      ).flatMapCompletable { (loginHash, sub, label) ->
        productDataManager.fetchRecommendations(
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
          skipGeneral = isUseTaxonomy,
          screenType = screenType,
          expire = searchOfFilter
        )
      }.observeOn(observeOnScheduler)
        .subscribeOn(subscribeOnScheduler)
        .doOnSubscribe {
          showLoading()
        }
        .doOnError { e ->
          Timber.i(e, "error: " + e.message)
          hideLoading()
        }
        .doOnComplete { hideLoading() }
        .onErrorComplete()
        .subscribe()
    )
  }

  // Returns an empty string when no user id is stored.
  override fun getSessionId(): String =
    accountPreferences.userId ?: ""

  override fun selectedTabIndex(): Observable<Int> {
    return Observables.combineLatest(
      commonPreferencesDataManager.observeLevel(),
      productDataManager.getPreferredHomeGenderPosition()
    )
      .flatMap { (campaignGender, sessionGender) ->
        when {
          // A non-negative level overrides the saved home gender. For example, level -1 and saved
          // gender 2 give 2.
          campaignGender >= 0 -> Observable.just(campaignGender)
          else -> Observable.just(sessionGender)
        }
      }
      // Both stores are observed and selectTab writes both (the start stores the tab shown): the same tab is
      // emitted once, so the home modules are not rebuilt and their sections fetched again for it.
      .distinctUntilChanged()
  }

  override fun setCookie(name: String, value: String): Completable =
    cookieDataManager.setCookie(name, value)

  override fun selectTab(gender: Int) {
    // Both stores are written so that selectedTabIndex returns the new tab whichever source it
    // reads. Write errors are ignored.
    compositeDisposable.add(commonPreferencesDataManager.putLevel(gender).onErrorComplete().subscribe())
    compositeDisposable.add(productDataManager.savePreferredHomeGender(gender).onErrorComplete().subscribe())
  }

  override fun fetchCartQuantity(): Observable<Int> =
    accountPreferencesDataManager.observeCartCount()

  override fun getSearchResults(): Completable =
    cmsDataManager.refreshLists(true)

  override fun fetchHome() {
    // Runs the forced list refresh from getSearchResults through executeUseCase.
    executeUseCase(getSearchResults())
  }

  override fun applyGender(genderId: Int?, products: ArrayList<ProductIdWithPriceGroup>) {
    // An empty list returns early, so no search is made.
    if (products.isEmpty()) {
      return
    }
    // Both strings keep the list order, so the same position refers to the same product. For
    // example, (A, 01) and (B, 02) give "A,B" and "01,02".
    val productIds = products.joinToString(",") { it.productId }
    val priceGroups = products.joinToString(",") { it.priceGroup }
    // Results go under the key observed by observeBanners. Errors are dropped.
    compositeDisposable.add(
      searchDataManager.searchProductCollection(
        "product_collection_key",
        genderId,
        productIds = productIds,
        priceGroups = priceGroups
      ).subscribeOn(subscribeOnScheduler)
        .onErrorComplete()
        .subscribe()
    )
  }

  // Forces a fetch of the latest messages, and a failed fetch still completes.
  override fun reportLoggedInEvent(): Completable =
    messageDataManager.fetchLatestMessages(true).onErrorComplete()

  override fun getPreferredGender(): Single<Int> =
    productDataManager.getSavedGender()

  override fun refreshAppSettings() {
    refresh({
      // Forces the mapping refresh through refresh, passing true.
      mappingDataManager.refresh(true)
        .subscribeOn(subscribeOnScheduler)
        .observeOn(observeOnScheduler)
    }, true)
  }

  override fun refreshGenders() {
    refresh({
      // Forces the taxonomy to reload through refresh, which lets observeGenderSetting pick up the
      // new taxonomy once loading ends.
      productDataManager.fetchTaxonomy(true, true)
        .observeOn(observeOnScheduler)
        .subscribeOn(subscribeOnScheduler)
    }, true)
  }

  override fun refreshFeatures() {
    // Stores the feature configuration's filter keys as the CMS genders.
    cmsDataManager.saveGenders(featureFlagsConfiguration.getFilterKeys())
  }

  override fun refreshHome(): Single<Boolean> =
    commonPreferencesDataManager.isMessageRefreshRequired()

  override fun setPosition(position: Int) {
    // Saves the position as the product gender. Errors are ignored.
    compositeDisposable.add(productDataManager.saveProductGender(position).onErrorComplete().subscribe())
  }

  // Takes the current setting and fails if the stream completes without emitting one.
  override fun getVideoSetting(): Single<VideoSetting> =
    commonPreferencesDataManager.observeVideoSetting().firstOrError()
}
