/*
 * Checks the home feed's CMS repository end to end. Each test builds a repository over a JSON file
 * in a per-test temporary folder, the "cms" preferences and a Retrofit client aimed at the local
 * API server, which is started once for the class. Test-local converters turn each CMS entity into
 * plain strings, so the assertions compare category paths, a single path, ticker text and a banner
 * URL rather than entities. Refresh calls fetch from the server and write the repository's stores,
 * and observe calls read what was written. Each test therefore either awaits the refresh before
 * reading or subscribes first to catch later emissions.
 */
package app.callbacks2

import android.app.Application
import android.content.Context
import api.client.ErrorMapper
import api.client.LocaleProvider
import api.client.ModelConverter
import com.google.gson.Gson
import com.quamenix.data.cms.entity.CmsInfoChildren
import com.quamenix.data.cms.entity.CmsInfoResultSpaList
import com.quamenix.data.cms.entity.CmsMembershipBannerSpa
import com.quamenix.data.common.SpaException
import endpoint.ApiEnvironment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import server.ApiServer

/**
 * The home feed's CMS repository against the API server stand-in: the per-gender pages and their
 * file cache, the tutorial flag, the category menus, the membership ticker and a missing page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CmsRepositoryTest {
    /**
     * One server serves every test in the class: it is started before the first test and stopped
     * after the last.
     */
    companion object {
        private lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ApiServer.startLocal()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            // System properties live for the whole JVM, so clearing this one keeps it from
            // reaching test classes run later in the same process.
            System.clearProperty(ApiEnvironment.LocalEnvironment.SETTING)
        }
    }

    /**
     * The rule gives each test a new folder and deletes it afterwards, so the cache file created
     * in repository() never carries over between tests.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Fixed locale passed to the banner client; getMarketCode ignores isOnline and always answers
     * the same code.
     */
    private val locale = object : LocaleProvider {
        override val locale = "ja"
        override val region = "jp"
        override val brand = "uq"
        override fun getMarketCode(isOnline: Boolean) = "RS"
    }

    /** Each page of a list as its category path, so the test sees which pages were read. */
    private val paths = object : ModelConverter<List<String>, CmsInfoResultSpaList> {
        // mapSource wraps the one mapped list, so a source always yields exactly one item.
        override fun mapSource(entity: CmsInfoResultSpaList) = listOf(mapItem(entity))
        override fun mapItem(entity: CmsInfoResultSpaList) = entity.getList().map { it.getCategoryPath() }
        override fun mapItems(entities: List<CmsInfoResultSpaList>) = entities.map { mapItem(it) }
    }

    /**
     * Reduces a list of paths to its first entry; first() throws NoSuchElementException on an
     * empty list, so an empty page fails the mapping instead of giving an empty string.
     */
    private val first = object : ModelConverter<String, List<String>> {
        override fun mapSource(entity: List<String>) = listOf(mapItem(entity))
        override fun mapItem(entity: List<String>) = entity.first()
        override fun mapItems(entities: List<List<String>>) = entities.map { mapItem(it) }
    }

    /**
     * Joins the child's URL and first message with one space; the membership test reads the result
     * as "/app/membership Show your membership card…".
     */
    private val ticker = object : ModelConverter<String, CmsInfoChildren> {
        override fun mapSource(entity: CmsInfoChildren) = listOf(mapItem(entity))
        override fun mapItem(entity: CmsInfoChildren) = entity.url + " " + entity.messageOne
        override fun mapItems(entities: List<CmsInfoChildren>) = entities.map { mapItem(it) }
    }

    /**
     * Follows the registered banner down to the first child of its first body entry and returns
     * its image URL; the !! makes a page without a registered section throw.
     */
    private val banners = object : ModelConverter<String, CmsMembershipBannerSpa> {
        override fun mapSource(entity: CmsMembershipBannerSpa) = listOf(mapItem(entity))
        override fun mapItem(entity: CmsMembershipBannerSpa) = entity.registered!!.body.first().children.first().smallMediumImageUrl
        override fun mapItems(entities: List<CmsMembershipBannerSpa>) = entities.map { mapItem(it) }
    }

    /**
     * Builds a fresh repository for one test: a Retrofit service on the local V2 root URL, with
     * Gson bodies and RxJava 3 return types, a cache file inside the per-test folder, and the
     * "cms" preferences. The converters decide the string types that the repository's observers
     * emit.
     */
    private fun repository(): CmsRepository<List<String>, String, String, String, Any> {
        val service = Retrofit.Builder()
            .baseUrl(ApiEnvironment.LocalEnvironment("uq", "jp", ApiEnvironment.ApiVersion.V2).getRootUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(CmsBannerClient.CmsBannerService::class.java)
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("cms", Context.MODE_PRIVATE)
        return CmsRepository(
            CmsFileStore(folder.newFile("cms.json"), Gson()),
            CmsBannerClient(service, locale, ErrorMapper(Gson())),
            paths, first, ticker, banners, prefs, false
        )
    }

    @Test
    fun refreshedGenderPagesAreCachedAndReadBack() {
        val repository = repository()
        repository.saveGenders(listOf("top", "women"))
        // Subscribing before the refresh lets these observers see the values it writes; the last
        // value of genders and the first of cached are the ones checked.
        val genders = repository.observeGendersAndTutorial().test()
        val cached = repository.loadCachedLists().test()

        // await() blocks the test thread until the refresh terminates, and assertComplete fails
        // the test if it ended in an error.
        repository.refreshLists(true).test().await().assertComplete()

        // The top tab is the root page "/", the others their own path, in the tabs' order.
        assertEquals(Pair(listOf("top", "women"), true), genders.values().last())
        // Waits for the cached lists to emit at least once, since they may arrive after the
        // refresh has completed.
        cached.awaitCount(1)
        assertEquals(Pair(listOf("top", "women"), listOf("", "/women")), cached.values().first())

        // Dismissing the tutorial changes the second half of the pair, so a new subscription reads
        // false.
        repository.dismissHomeTutorial().test().assertComplete()
        assertEquals(false, repository.observeGendersAndTutorial().blockingFirst().second)
    }

    @Test
    fun categoryMenuIsKeyedByTheGenderAsGiven() {
        val repository = repository()
        // The gender is passed with a capital letter, while the fetched page's path is lower case.
        repository.refreshCategoryMenu("Women").test().await().assertComplete()

        // The pair's key is the gender exactly as given, "Women", and the value is the menu page's
        // path.
        assertEquals(Pair("Women", "/app/women-categorymenu"), repository.observeCategories("Women").blockingFirst())
    }

    @Test
    fun membershipTickerAndBannersComeFromTheirPages() {
        val repository = repository()
        // Each refresh is awaited on its own before the observers are read with blockingFirst,
        // which takes the first stored value.
        repository.refreshMembershipInfo().test().await().assertComplete()
        repository.refreshMembershipBanner().test().await().assertComplete()

        assertEquals("/app/membership Show your membership card at the till to collect points",
            repository.observeTicker().blockingFirst())
        // Only the URL's ending is compared, so the check does not depend on the host part.
        assertTrue(repository.observeBanners().blockingFirst().endsWith("/images/27ae60.png"))
    }

    @Test
    fun missingCategoryMenuFailsWithTheServersError() {
        val repository = repository()
        // No page exists for "pets"; await returns once the refresh has errored.
        val result = repository.refreshCategoryMenu("pets").test().await()

        // The failure surfaces as SpaException.
        result.assertError(SpaException::class.java)
        // A failed refresh stores nothing, so this key's observer emits no value when subscribed.
        assertTrue(repository.observeCategories("pets").test().values().isEmpty())
    }
}
