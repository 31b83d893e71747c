/*
 * Holds CMS-backed home screen state: gender tabs, the tutorial flag, ticker, banners,
 * notification lists and category menus. Each refresh method fetches through the banner client,
 * maps the response and pushes it into a subject, and the matching observe method exposes that
 * subject read-only. refreshLists also writes the combined gender pages to a JSON file, and
 * loadCachedLists rereads that file each time refreshLists publishes. saveGenders has to run
 * before refreshLists, because the stored gender list decides which pages are loaded.
 */
package app.callbacks2

import android.content.SharedPreferences
import api.client.ExpiringWeakCache
import api.client.ModelConverter
import api.client.handleBffMaybeErrors
import com.quamenix.data.cms.entity.CmsInfoChildren
import com.quamenix.data.cms.entity.CmsInfoResultSpa
import com.quamenix.data.cms.entity.CmsInfoResultSpaList
import com.quamenix.data.cms.entity.CmsMembershipBannerSpa
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class CmsRepository<LIST_BUSINESS_MODEL : Any, TICKER_BUSINESS_MODEL : Any, CATEGORY_BUSINESS_MODEL : Any, BANNER_BUSINESS_MODEL : Any, PDP_CMS_BUSINESS_MODEL : Any>(
  private val fileStore: CmsFileStore,
  private val source: CmsBannerClient,
  private val listMapper: ModelConverter<LIST_BUSINESS_MODEL, CmsInfoResultSpaList>,
  private val categoryMapper: ModelConverter<CATEGORY_BUSINESS_MODEL, LIST_BUSINESS_MODEL>,
  private val tickerMapper: ModelConverter<TICKER_BUSINESS_MODEL, CmsInfoChildren>,
  private val bannerMapper: ModelConverter<BANNER_BUSINESS_MODEL, CmsMembershipBannerSpa>,
  private val prefs: SharedPreferences,
  private val canaryEnabled: Boolean
) : CmsDataManager<LIST_BUSINESS_MODEL, TICKER_BUSINESS_MODEL, CATEGORY_BUSINESS_MODEL, BANNER_BUSINESS_MODEL, PDP_CMS_BUSINESS_MODEL> {

  /**
   * Empty until saveGenders runs.
   */
  private var genders: List<String> = emptyList()

  /**
   * Only refreshLists emits here, so observeGendersAndTutorial prepends the current genders and
   * stored flag for observers that subscribe between refreshes.
   */
  private val genderAndTutorialSubject = PublishSubject.create<Pair<List<String>, Boolean>>()

  /**
   * A BehaviorSubject, so a new loadCachedLists subscriber gets the latest refresh at once. Its
   * value only triggers a reload, because loadCachedLists reads the file and ignores the emitted
   * list.
   */
  private val genderListSubject = BehaviorSubject.create<Pair<List<String>, LIST_BUSINESS_MODEL>>()

  private val gendersSubject = BehaviorSubject.create<List<String>>()

  /**
   * Keyed by the gender string exactly as passed to refreshCategoryMenu, not its lowercased form.
   */
  private val categoryCache = ExpiringWeakCache<CATEGORY_BUSINESS_MODEL>(0)

  private val listSubject = BehaviorSubject.create<LIST_BUSINESS_MODEL>()

  private val tickerSubject = BehaviorSubject.create<TICKER_BUSINESS_MODEL>()

  /**
   * Carries only texts saved in this session; observeTickerText prepends the persisted value.
   */
  private val tickerTextSubject = BehaviorSubject.create<String>()

  private val bannerSubject = BehaviorSubject.create<BANNER_BUSINESS_MODEL>()

  /**
   * The start item is built when this method is called, not at subscription, so it reflects the
   * genders and flag at call time.
   */
  override fun observeGendersAndTutorial() =
      genderAndTutorialSubject.hide()
          .startWithItem(Pair(genders, prefs.getBoolean("key_show_home_tutorial", true)))

  /**
   * The write runs only on subscription and emits nothing, so current observers keep the old flag
   * until the next refreshLists.
   */
  override fun dismissHomeTutorial(): Completable {
    return Completable.fromAction { prefs.edit().putBoolean("key_show_home_tutorial", false).apply() }
  }

  override fun observeGenders(): Observable<List<String>> = gendersSubject.hide()

  override fun saveGenders(genders: List<String>) {
    // Feeds refreshLists and later start items; observeGendersAndTutorial observers are not
    // notified here.
    this.genders = genders
    gendersSubject.onNext(genders)
  }

  override fun refreshMembershipBanner(): Completable {
    val region = source.localeSource.region
    val locale = source.localeSource.locale
    return source.service
                .getMembershipBanners(region, locale)
                .handleBffMaybeErrors(source.sessionSource).doOnSuccess {
          // A response with no result completes without emitting a banner.
          it.result?.let { bannerSubject.onNext(bannerMapper.mapItem(it)) }
        }.ignoreElement()
  }

  override fun observeBanners(): Observable<BANNER_BUSINESS_MODEL> = bannerSubject.hide()

  override fun refreshMembershipInfo(): Completable {
    val region = source.localeSource.region
    val locale = source.localeSource.locale
    val marketCode = source.localeSource.getMarketCode(true)
    return source.service
                    .getCmsPage(
                        region,
                        locale,
                        "/app/membership/information",
                        marketCode,
                    )
                    .handleBffMaybeErrors(source.sessionSource).map { o ->
              o.result ?: CmsInfoResultSpa()
            }.doOnSuccess {
          // Only the first child of the first body entry becomes the ticker. An empty body or
          // children list makes first() throw inside doOnSuccess, and the Completable then errors.
          it.body.first().children.first().let { tickerSubject.onNext(tickerMapper.mapItem(it)) }
        }.ignoreElement()
  }

  override fun saveTicker(ticker: String) {
    // Persisted before the push, so both current observers and later observeTickerText calls see
    // it.
    prefs.edit().putString("key_ticker", ticker).apply()
    tickerTextSubject.onNext(ticker)
  }

  override fun refreshLists(refresh: Boolean): Completable {
    // The local copy makes the requests and the emitted pairs use one list even if saveGenders
    // runs mid-request.
    val genders = genders
    return Single.zip(genders.map { gender ->
              val path = if (gender == "top") "/" else "/$gender"
              source.loadContent(
                      if (canaryEnabled) "/${gender}canarytest" else path).map { t ->
                t.result ?: CmsInfoResultSpa()
              }
            }, ) {
          // Zip keeps source order, so page i of the list belongs to genders[i]; the filter turns
          // the untyped result array back into pages.
          it
              .filterIsInstance<CmsInfoResultSpa>()
              .let(::CmsInfoResultSpaList)
              .let { list2 ->
                try {
                  // Overwrites rather than appends, so loadCachedLists reads only the latest set.
                  FileWriter(fileStore.file, false).use { writer ->
                    fileStore.gson.toJson(list2, writer)
                  }
                } catch (e: IOException) {
                  // A failed cache write is ignored.
                }
                // Both emissions follow the write, so a reload triggered by genderListSubject
                // finds the new file.
                genderAndTutorialSubject.onNext(
                    Pair(genders, prefs.getBoolean("key_show_home_tutorial", true)))
                val o = listMapper.mapItem(list2)
                genderListSubject.onNext(Pair(genders, o))
              }
        }.ignoreElement()
  }

  override fun refreshNotificationMessage(refresh: Boolean): Completable {
    val region = source.localeSource.region
    val locale = source.localeSource.locale
    val marketCode = source.localeSource.getMarketCode(true)
    return source.service
                    .getCmsPage(
                        region,
                        locale,
                        "/notification/message",
                        marketCode,
                    )
                    .handleBffMaybeErrors(source.sessionSource).map { o ->
              o.result ?: CmsInfoResultSpa()
            }.doOnSuccess {
          val list = CmsInfoResultSpaList(listOf(it), true)
          // Publishes to listSubject, not genderListSubject, so notification pages never reach the
          // file or loadCachedLists.
          listSubject.onNext(listMapper.mapItem(list))
        }.ignoreElement()
  }

  override fun observeList() = listSubject.hide()

  override fun refreshCategoryMenu(gender: String): Completable {
    // For example, "Women" loads "/app/women-categorymenu" but is cached under "Women".
    val category = gender.lowercase()
    return source.loadContent("/app/$category-categorymenu").doOnSuccess {
          // A missing result maps as a default empty page instead of failing.
          val list = CmsInfoResultSpaList(listOf(it.result ?: CmsInfoResultSpa()))
          val items = listMapper.mapItem(list)
          val categories = categoryMapper.mapItem(items)
          categoryCache.putValue(categories, gender)
        }.ignoreElement()
  }

  override fun observeCategories(gender: String): Observable<Pair<String, CATEGORY_BUSINESS_MODEL>> =
      categoryCache.getSubject(gender).map { gender to it }

  override fun observeTicker(): Observable<TICKER_BUSINESS_MODEL> = tickerSubject.hide()

  override fun observeTickerText(): Observable<String> =
      tickerTextSubject.hide().startWithItem(prefs.getString("key_ticker", "") ?: "")

  override fun unsupportedPdpCms(): Observable<PDP_CMS_BUSINESS_MODEL> {
    // Throws at call time, so the caller gets an exception instead of an Observable.
    throw UnsupportedOperationException("The operation is not supported.")
  }

  override fun unsupportedUpdate(): Completable {
    throw UnsupportedOperationException("The operation is not supported.")
  }

  override fun loadCachedLists(): Observable<Pair<List<String>, LIST_BUSINESS_MODEL>> {
    // Runs on the io scheduler because each emission reads the file.
    return genderListSubject.hide().observeOn(Schedulers.io()).map {
      // Reads the current field, which can differ from the list used when the file was written if
      // saveGenders ran since.
      val genders = genders
      val file = fileStore.file
      // Any failure while reading the cache falls back to an empty list.
      val list: CmsInfoResultSpaList =
          try {
            if (file.exists()) {
              FileReader(file).use { reader ->
                try {
                  fileStore.gson.fromJson(reader, CmsInfoResultSpaList::class.java)
                } catch (e: Exception) {
                  CmsInfoResultSpaList(emptyList())
                }
              }
            } else {
              CmsInfoResultSpaList(emptyList())
            }
          } catch (e: Exception) {
            // Covers failures opening the file, such as it vanishing after the exists check.
            CmsInfoResultSpaList(emptyList())
          }
      Pair(genders, listMapper.mapItem(list))
    }
  }
}
