/*
 * Serves the V1 CMS content through Rx subjects. refreshLists fetches the home page, writes it to
 * the cache file, then emits it to the gender list subject, and each of those emissions makes
 * loadCachedLists read the file back. refreshNotificationMessage feeds observeList, while
 * saveGenders and saveTicker feed their own subjects. The genders last saved ride along with each
 * home list emitted.
 */
package app.callbacks2

import android.content.SharedPreferences
import api.client.ModelConverter
import api.client.handleMaybeErrors
import api.client.retryOnUnauthorized
import app.async.DeviceAuthRepository
import com.quamenix.data.cms.entity.CmsInfoResultSpa
import com.quamenix.data.cms.entity.CmsV2
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The CMS content of the V1 API: the home and message new items, and the product page items. The
 * home page is cached in one file; the tutorial flag and ticker text are kept in shared
 * preferences. V1 serves no category menus or membership banners.
 */
class CmsLegacyRepository<LIST_BUSINESS_MODEL : Any, TICKER_BUSINESS_MODEL : Any, CATEGORY_BUSINESS_MODEL : Any, BANNER_BUSINESS_MODEL : Any, PDP_CMS_BUSINESS_MODEL : Any>(
    private val fileStore: CmsFileStore,
    private val source: CmsItemsClient,
    private val listMapper: ModelConverter<LIST_BUSINESS_MODEL, CmsV2>,
    private val prefs: SharedPreferences,
    private val devicesDataManager: DeviceAuthRepository,
    private val pdpMapper: ModelConverter<PDP_CMS_BUSINESS_MODEL, CmsInfoResultSpa>
) : CmsDataManager<LIST_BUSINESS_MODEL, TICKER_BUSINESS_MODEL, CATEGORY_BUSINESS_MODEL, BANNER_BUSINESS_MODEL, PDP_CMS_BUSINESS_MODEL> {

    /**
     * The genders last saved; every home list and tutorial pair reads them at the moment that pair
     * is built.
     */
    private var genders: List<String> = emptyList()

    /**
     * No replay: a subscriber gets only the starting pair of observeGendersAndTutorial plus the
     * emissions of later home refreshes.
     */
    private val genderAndTutorialSubject = PublishSubject.create<Pair<List<String>, Boolean>>()

    /**
     * Replays the last refreshed list, so a new loadCachedLists subscriber reads the file at once
     * if a refresh has already run.
     */
    private val genderListSubject = BehaviorSubject.create<Pair<List<String>, LIST_BUSINESS_MODEL>>()

    private val gendersSubject = BehaviorSubject.create<List<String>>()

    private val listSubject = BehaviorSubject.create<LIST_BUSINESS_MODEL>()

    private val tickerTextSubject = BehaviorSubject.create<String>()

    /**
     * The starting pair is built when this method is called, not on subscription, so it keeps the
     * genders and flag of that moment.
     */
    override fun observeGendersAndTutorial(): Observable<Pair<List<String>, Boolean>> =
        genderAndTutorialSubject.hide()
            .startWithItem(Pair(genders, prefs.getBoolean("key_show_home_tutorial", true)))

    override fun dismissHomeTutorial(): Completable {
        // Writes only on subscription; observers see the flag turn false only at the next home
        // refresh or a new observeGendersAndTutorial call.
        return Completable.fromAction { prefs.edit().putBoolean("key_show_home_tutorial", false).apply() }
    }

    override fun observeGenders(): Observable<List<String>> = gendersSubject.hide()

    override fun saveGenders(genders: List<String>) {
        this.genders = genders
        gendersSubject.onNext(genders)
    }

    override fun refreshMembershipBanner(): Completable {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun observeBanners(): Observable<BANNER_BUSINESS_MODEL> = Observable.empty()

    override fun refreshMembershipInfo(): Completable {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun saveTicker(ticker: String) {
        prefs.edit().putString("key_ticker", ticker).apply()
        tickerTextSubject.onNext(ticker)
    }

    /**
     * The retry passed below calls this again with false, so the retried call runs with refresh
     * off.
     */
    override fun refreshLists(refresh: Boolean): Completable {
        val localeSource = source.localeSource
        return source.service.getHomeNewItems(localeSource.brand, localeSource.region, localeSource.locale)
            .handleMaybeErrors(source.sessionSource)
            .doOnSuccess { page ->
                try {
                    // Append is false, so a successful write replaces the earlier page; it
                    // finishes before the emissions below, so the read they trigger sees this
                    // page.
                    FileWriter(fileStore.file, false).use { writer -> fileStore.gson.toJson(page, writer) }
                } catch (e: IOException) {
                    // A failed cache write is ignored.
                }
                genderAndTutorialSubject.onNext(Pair(genders, prefs.getBoolean("key_show_home_tutorial", true)))
                genderListSubject.onNext(Pair(genders, listMapper.mapItem(page)))
            }.ignoreElement()
            .retryOnUnauthorized(devicesDataManager, refresh) { refreshLists(false) }
    }

    override fun refreshNotificationMessage(refresh: Boolean): Completable {
        val localeSource = source.localeSource
        // This list goes only to listSubject and is never written to the cache file.
        return source.service.getNewItemsMessage(localeSource.brand, localeSource.region, localeSource.locale)
            .handleMaybeErrors(source.sessionSource)
            .doOnSuccess { listSubject.onNext(listMapper.mapItem(it)) }.ignoreElement()
            .retryOnUnauthorized(devicesDataManager, refresh) { refreshNotificationMessage(false) }
    }

    override fun observeList(): Observable<LIST_BUSINESS_MODEL> = listSubject.hide()

    override fun refreshCategoryMenu(gender: String): Completable {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun observeCategories(gender: String): Observable<Pair<String, CATEGORY_BUSINESS_MODEL>> = Observable.empty()

    override fun observeTicker(): Observable<TICKER_BUSINESS_MODEL> = Observable.empty()

    /**
     * The stored ticker is read when this method is called; a missing key gives an empty string.
     */
    override fun observeTickerText(): Observable<String> =
        tickerTextSubject.hide().startWithItem(prefs.getString("key_ticker", "") ?: "")

    override fun unsupportedPdpCms(): Observable<PDP_CMS_BUSINESS_MODEL> {
        val localeSource = source.localeSource
        // A null result is mapped as a default CmsInfoResultSpa, so a missing result still yields
        // a model.
        return source.service.getPdpItems(localeSource.brand, localeSource.region, localeSource.locale)
            .handleMaybeErrors(source.sessionSource)
            .map { pdpMapper.mapItem(it.result ?: CmsInfoResultSpa()) }.toObservable()
    }

    override fun unsupportedUpdate(): Completable {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun loadCachedLists(): Observable<Pair<List<String>, LIST_BUSINESS_MODEL>> {
        // Each emission of a refreshed list triggers a fresh read of the cache file.
        return genderListSubject.hide().observeOn(Schedulers.io()).flatMap {
            // The emitted pair is ignored: the page comes from the file, read on the io scheduler,
            // paired with the genders as they stand at read time.
            val page: CmsV2? = try {
                if (fileStore.file.exists()) {
                    FileReader(fileStore.file).use { reader -> fileStore.gson.fromJson(reader, CmsV2::class.java) }
                } else {
                    null
                }
            } catch (e: Exception) {
                // A missing, unreadable or unparsable file yields no item rather than an error, so
                // the stream stays open.
                null
            }
            if (page == null) Observable.empty() else Observable.just(Pair(genders, listMapper.mapItem(page)))
        }
    }
}
