package api.client

import android.app.Application
import android.content.Context
import com.quamenix.data.bratavio.entity.local.BrataVioRecommendedSizeCache_
import com.quamenix.data.coupon.entity.CouponItem_
import com.quamenix.data.history.entity.SearchHistory_
import com.quamenix.data.order.entity.local.OrderStatusCacheEntityInfo
import com.quamenix.data.product.entity.local.ProductCacheEntityInfo
import com.quamenix.data.product.entity.local.ProductColorCacheEntityInfo
import com.quamenix.data.product.entity.local.ProductSkuCacheEntityInfo
import com.quamenix.data.store.entity.local.StoreCacheEntityInfo
import io.objectbox.BoxStore
import io.objectbox.BoxStoreBuilder
import io.objectbox.ModelBuilder
import v4.CatalogueUtils
import java.io.File
import java.nio.Buffer

/**
 * Builds the ObjectBox model in code and opens a store from it. Each call constructs a new
 * BoxStore, so StoreModule reaches it only through lazy.
 */
class BoxStoreFactory(application: Application) : () -> BoxStore {

  val context: Context = application

  override fun invoke(): BoxStore {
    val entityBuilder = ModelBuilder()
    // These id/uid pairs are read back below into slots 4, 5 and 7. The c/d pair equals
    // BrataVioRecommendedSizeCache (id 14, the highest entity id here), so an entity with a higher
    // id needs c and d raised too.
    entityBuilder.c = 14
    entityBuilder.d = 4860217469636643408
    entityBuilder.e = 6
    entityBuilder.f = 852543643658216113
    entityBuilder.g = 1
    entityBuilder.h = 5108367890383060336
    val entityBodyGramrecommendedsizecache = entityBuilder.EntityBuilder("BrataVioRecommendedSizeCache")
    // The pair passed to e() is never lower than any property id in the entity. Here it repeats
    // productId (uid and id 4), so a property with a higher id needs e() updated.
    entityBodyGramrecommendedsizecache.d(4860217469636643408, 14)
    entityBodyGramrecommendedsizecache.e(6473630020569667357, 4)
    entityBodyGramrecommendedsizecache.f = 1
    // Each property takes a uid and an id through c(). Ids are distinct within an entity but need
    // not be contiguous or follow declaration order.
    entityBodyGramrecommendedsizecache.f("id", 6, null, null).apply { c(7056453919576611453, 1); b(1) }
    entityBodyGramrecommendedsizecache.f("productId", 9, null, null).c(6473630020569667357, 4)
    entityBodyGramrecommendedsizecache.f("recommendedSize", 9, null, null).c(1071591089222014608, 3)
    entityBodyGramrecommendedsizecache.c()
    val entityCouponitem = entityBuilder.EntityBuilder("CouponItem")
    entityCouponitem.d(7143850272308502761, 10)
    // Matches isSynced (20) even though memberCouponId is declared last. No property here uses id
    // 15.
    entityCouponitem.e(6498340317321498534, 20)
    entityCouponitem.f = 1
    entityCouponitem.f("rowId", 6, null, null).apply { c(6583986755604244332, 19); b(129) }
    entityCouponitem.f("activeTime", 5, null, null).apply { c(153409725864713120, 2); b(2) }
    entityCouponitem.f("name", 9, null, null).c(1067331333618411180, 3)
    entityCouponitem.f("couponId", 9, null, null).c(7003663267061780556, 4)
    entityCouponitem.f("commentAvailableStores", 9, null, null).c(2612869648524159008, 5)
    entityCouponitem.f("commentCaution", 9, null, null).c(9141217236404576027, 6)
    entityCouponitem.f("commentDetailedDescription", 9, null, null).c(1195108285486619133, 7)
    entityCouponitem.f("currency", 9, null, null).c(2504722285849455347, 8)
    entityCouponitem.f("endTime", 6, null, null).apply { c(4532995730982241787, 9); b(2) }
    entityCouponitem.f("environments", 9, null, null).apply { c(2173269228870214543, 10); b(2) }
    entityCouponitem.f("image", 9, null, null).apply { c(811041638311785701, 13); b(2) }
    entityCouponitem.f("inTest", 5, null, null).apply { c(2036228998450591837, 11); b(2) }
    entityCouponitem.f("lowestPrice", 7, null, null).apply { c(394408428135178408, 12); b(2) }
    entityCouponitem.f("maxUsagePerCustomer", 9, null, null).apply { c(1954967899521017202, 14); b(2) }
    entityCouponitem.f("read", 1, null, null).apply { c(3255338058782981797, 16); b(2) }
    entityCouponitem.f("used", 1, null, null).apply { c(5482160956119161698, 17); b(2) }
    entityCouponitem.f("isSynced", 1, null, null).apply { c(6498340317321498534, 20); b(2) }
    // The value 3 given to i here stays below the 6 set in e at the top, as do the 4 and 5 on the
    // two productId properties further down.
    entityCouponitem.f("memberCouponId", 9, null, null).apply {
      c(1813560655630238706, 18)
      a()
      f = 2080
      a()
      i = 3
      j = 8859726064446844002
    }
    entityCouponitem.c()
    val entityOrderstatuscache = entityBuilder.EntityBuilder("OrderStatusCache")
    entityOrderstatuscache.d(798102220718200092, 13)
    entityOrderstatuscache.e(6123995504994894754, 2)
    entityOrderstatuscache.f("id", 6, null, null).apply { c(8284492856772948786, 1); b(1) }
    entityOrderstatuscache.f("orders", 9, null, null).apply { c(6123995504994894754, 2); b(2) }
    entityOrderstatuscache.c()
    val entityProductcache = entityBuilder.EntityBuilder("ProductCache")
    entityProductcache.d(433967901422689484, 9)
    // Matches promoId (54). Ids such as 6, 7 and 15 are absent from this entity.
    entityProductcache.e(5086351588347482284, 54)
    entityProductcache.f = 1
    entityProductcache.f("id", 6, null, null).apply { c(1679212358487853133, 9); b(1) }
    entityProductcache.f("subImages", 9, null, null).apply { c(2227720125778525347, 24); b(2) }
    entityProductcache.f("catchCopy", 9, null, null).c(8921855406565467902, 10)
    entityProductcache.f("shortDescription", 9, null, null).c(2084642709985814043, 11)
    entityProductcache.f("longDescription", 9, null, null).c(1257654790323060015, 12)
    entityProductcache.f("customerServiceInformation", 9, null, null).c(4207130930006539468, 43)
    entityProductcache.f("rating", 9, null, null).apply { c(5576161396091896555, 25); b(2) }
    entityProductcache.f("sizeInformation", 9, null, null).c(4811030129922034388, 13)
    entityProductcache.f("sizeChartUrl", 9, null, null).c(8756619672196032399, 14)
    entityProductcache.f("multiBuy", 9, null, null).apply { c(2760095741086016084, 36); b(2) }
    entityProductcache.f("kingPromotion", 9, null, null).apply { c(6671502903168770709, 37); b(2) }
    entityProductcache.f("flags", 9, null, null).apply { c(6478625455722604035, 26); b(2) }
    entityProductcache.f("material", 9, null, null).apply { c(8959152177922339206, 27); b(2) }
    entityProductcache.f("alterations", 9, null, null).apply { c(8254218254924115387, 34); b(2) }
    entityProductcache.f("l1Ids", 9, null, null).apply { c(2475936087091682784, 39); b(2) }
    entityProductcache.f("writeReviewAvailable", 1, null, null).c(5136399930524745274, 44)
    entityProductcache.f("promoConditionText", 9, null, null).c(245383869478989558, 52)
    entityProductcache.f("prices", 9, null, null).apply { c(6907539649805320554, 29); b(2) }
    entityProductcache.f("selectedSize", 9, null, null).apply { c(5193436638395867232, 31); b(2) }
    entityProductcache.f("selectedPld", 9, null, null).apply { c(8247657813886554727, 32); b(2) }
    entityProductcache.f("l2Id", 9, null, null).c(7569306971758581252, 40)
    entityProductcache.f("isValid", 1, null, null).c(7467805931908772383, 19)
    entityProductcache.f("refreshTimeStamp", 6, null, null).c(5742660123823048866, 33)
    entityProductcache.f("productId", 9, null, null).c(6653048653328241045, 1)
    entityProductcache.f("productType", 9, null, null).c(5277484770690575061, 47)
    entityProductcache.f("priceGroupSequence", 9, null, null).c(8331560744743971626, 38)
    entityProductcache.f("l1Id", 9, null, null).c(7012965557713069688, 2)
    entityProductcache.f("name", 9, null, null).c(2450842878512063166, 3)
    entityProductcache.f("genderName", 9, null, null).c(6420570288734845947, 4)
    entityProductcache.f("topCategories", 9, null, null).apply { c(8255530572922981409, 53); b(2) }
    entityProductcache.f("repColorDisplayCode", 9, null, null).c(9121987347403124498, 5)
    entityProductcache.f("repSku", 9, null, null).apply { c(2575331532623415098, 35); b(2) }
    entityProductcache.f("listImages", 9, null, null).apply { c(4501115271645855578, 20); b(2) }
    entityProductcache.f("salesAvailable", 1, null, null).c(6944800251169973103, 8)
    entityProductcache.f("displayAvailable", 1, null, null).c(4199879570742714027, 16)
    entityProductcache.f("sizes", 9, null, null).apply { c(785566005759663506, 22); b(2) }
    entityProductcache.f("plds", 9, null, null).apply { c(4559476707389519900, 23); b(2) }
    entityProductcache.f("nextModelProduct", 9, null, null).apply { c(5602611254199910232, 46); b(2) }
    entityProductcache.f("collectionModelProduct", 9, null, null).apply { c(4838116735539653204, 51); b(2) }
    entityProductcache.f("viewingProductTags", 9, null, null).apply { c(7353105524185158586, 48); b(2) }
    entityProductcache.f("similarProducts", 9, null, null).apply { c(2311703593907925731, 49); b(2) }
    entityProductcache.f("breadcrumbs", 9, null, null).apply { c(2604037850131158185, 50); b(2) }
    entityProductcache.f("promoId", 9, null, null).c(5086351588347482284, 54)
    entityProductcache.c()
    val entityProductColorCache = entityBuilder.EntityBuilder("ProductColorCache")
    entityProductColorCache.d(3431085390642865332, 11)
    entityProductColorCache.e(3405016459075422268, 12)
    entityProductColorCache.f = 1
    entityProductColorCache.f("id", 6, null, null).apply { c(1496510948406369041, 1); b(1) }
    entityProductColorCache.f("code", 9, null, null).c(2075701106052330114, 2)
    entityProductColorCache.f("displayCode", 9, null, null).c(2710837438418679160, 3)
    entityProductColorCache.f("filterCode", 9, null, null).c(3405016459075422268, 12)
    entityProductColorCache.f("name", 9, null, null).c(8153985787855504600, 4)
    entityProductColorCache.f("hidden", 1, null, null).apply { c(3239435454365867099, 5); b(2) }
    entityProductColorCache.f("isFavorite", 1, null, null).apply { c(2569081588310037122, 6); b(2) }
    entityProductColorCache.f("isSynced", 1, null, null).apply { c(8981809825498936264, 7); b(2) }
    entityProductColorCache.f("unsyncedCount", 5, null, null).apply { c(4818521493340795279, 11); b(2) }
    entityProductColorCache.f("sortIndex", 5, null, null).apply { c(3862848388862806786, 8); b(2) }
    // Points at ProductCache under the name "product". ProductCache is declared earlier in this
    // same builder, and ProductSkuCache uses the same target.
    entityProductColorCache.f("productId", 11, "ProductCache", "product").apply {
      c(8021599152744895464, 9)
      a()
      f = 1544
      a()
      i = 4
      j = 3450498910032252672
    }
    entityProductColorCache.c()
    val entityProductskucache = entityBuilder.EntityBuilder("ProductSkuCache")
    entityProductskucache.d(3609548076256157814, 12)
    entityProductskucache.e(7131273538564265413, 31)
    entityProductskucache.f = 1
    entityProductskucache.f("id", 6, null, null).apply { c(7841487640794716843, 1); b(1) }
    entityProductskucache.f("l2Id", 9, null, null).c(3183831568199306001, 2)
    entityProductskucache.f("alterationGroupId", 9, null, null).c(1270432303894519429, 25)
    entityProductskucache.f("skuCode", 9, null, null).c(7098781355574041797, 4)
    entityProductskucache.f("backInStockAvailable", 1, null, null).apply { c(358550372182943409, 20); b(2) }
    entityProductskucache.f("searchInOtherStoresAvailable", 1, null, null).apply { c(1038515601082741715, 24); b(2) }
    entityProductskucache.f("prices", 9, null, null).apply { c(977447531360784506, 5); b(2) }
    entityProductskucache.f("color", 9, null, null).apply { c(2011917211773881499, 8); b(2) }
    entityProductskucache.f("size", 9, null, null).apply { c(6730125724644020744, 9); b(2) }
    entityProductskucache.f("pld", 9, null, null).apply { c(117065651529518152, 10); b(2) }
    entityProductskucache.f("flags", 9, null, null).apply { c(2214371959813438407, 11); b(2) }
    entityProductskucache.f("salesAvailable", 1, null, null).c(8400895428784221292, 12)
    entityProductskucache.f("displayAvailable", 1, null, null).c(4293017776689076949, 13)
    entityProductskucache.f("isFavorite", 1, null, null).c(1947865625520773325, 14)
    entityProductskucache.f("isSynced", 1, null, null).apply { c(7944210405228476872, 15); b(2) }
    entityProductskucache.f("unsyncedCount", 5, null, null).apply { c(5913264846892748612, 16); b(2) }
    entityProductskucache.f("sortIndex", 5, null, null).apply { c(1988262974985242666, 17); b(2) }
    entityProductskucache.f("limitedPurchase", 9, null, null).apply { c(3339697225991034317, 22); b(2) }
    entityProductskucache.f("isRepresentative", 1, null, null).c(1163983847604867543, 21)
    entityProductskucache.f("onlineStockStatus", 5, null, null).apply { c(1733064438322132086, 23); b(2) }
    entityProductskucache.f("arrivalDescription", 9, null, null).c(7099561240762643852, 28)
    entityProductskucache.f("earliestArrivalDate", 6, null, null).apply { c(5237817585622437688, 29); b(2) }
    entityProductskucache.f("quantity", 5, null, null).apply { c(5618680733612565899, 30); b(2) }
    entityProductskucache.f("isPreOrder", 1, null, null).apply { c(7131273538564265413, 31); b(2) }
    entityProductskucache.f("productId", 11, "ProductCache", "product").apply {
      c(2910335431616429589, 19)
      a()
      f = 1544
      a()
      i = 5
      j = 4615537261121564285
    }
    entityProductskucache.c()
    val entitySearchhistory = entityBuilder.EntityBuilder("SearchHistory")
    entitySearchhistory.d(7202653909299182921, 6)
    // The value here is 23, while the highest id among the properties below is 22. The pair can
    // exceed every id still present.
    entitySearchhistory.e(8546799636234918559, 23)
    entitySearchhistory.f("id", 6, null, null).apply { c(892996773071795079, 1); b(1) }
    entitySearchhistory.f("type", 5, null, null).apply { c(3540954139565368479, 2); b(2) }
    entitySearchhistory.f("keyword", 9, null, null).c(2516811761801345736, 8)
    entitySearchhistory.f("url", 9, null, null).c(3460000083184592849, 20)
    entitySearchhistory.f("timestamp", 6, null, null).c(617905393010732599, 5)
    entitySearchhistory.f("genderId", 5, null, null).apply { c(4548401946811530996, 15); b(2) }
    entitySearchhistory.f("genderName", 9, null, null).c(955471528622022318, 11)
    entitySearchhistory.f("classId", 5, null, null).apply { c(456831938256504763, 16); b(2) }
    entitySearchhistory.f("className", 9, null, null).c(8052122487658200050, 13)
    entitySearchhistory.f("categoryId", 5, null, null).apply { c(8998577610638777732, 17); b(2) }
    entitySearchhistory.f("categoryName", 9, null, null).c(7820390971829599003, 14)
    entitySearchhistory.f("depth", 5, null, null).c(2042897377648571205, 7)
    entitySearchhistory.f("genderKey", 9, null, null).c(3034908139509405722, 21)
    entitySearchhistory.f("classKey", 9, null, null).c(5676067460014020858, 22)
    entitySearchhistory.c()
    val entityStorecache = entityBuilder.EntityBuilder("StoreCache")
    entityStorecache.d(6637666855836124124, 8)
    entityStorecache.e(8321764323385612507, 2)
    entityStorecache.f("id", 6, null, null).apply { c(5386009668310404741, 1); b(129) }
    entityStorecache.f("data", 9, null, null).c(8321764323385612507, 2)
    entityStorecache.c()

    // Serialize the model as a FlatBuffer table
    val flatBufferBuilder = entityBuilder.a
    // FlatBuffers fill the buffer from its end, so the name string and the entity vector are
    // written before the table that refers to them.
    val nameOffset = flatBufferBuilder.e("default")
    val entitiesOffset = entityBuilder.a(entityBuilder.b)
    flatBufferBuilder.k(9)
    flatBufferBuilder.b(1, nameOffset)
    flatBufferBuilder.a(0, 2)
    flatBufferBuilder.h(8, 0)
    // The write position moves down 8 bytes before the long 1 is put there, because data grows
    // toward the buffer's start.
    flatBufferBuilder.b -= 8
    flatBufferBuilder.a.putLong(flatBufferBuilder.b, 1L)
    flatBufferBuilder.j(2)
    flatBufferBuilder.b(3, entitiesOffset)
    val lastEntityId = entityBuilder.c
    // c, e and g were all assigned above, so all three slots are written here. Without a value,
    // that slot is left out of the table.
    if (lastEntityId != null) {
      flatBufferBuilder.d(4, CatalogueUtils.createIdUid(flatBufferBuilder, lastEntityId, entityBuilder.d))
    }
    val lastIndexId = entityBuilder.e
    if (lastIndexId != null) {
      flatBufferBuilder.d(5, CatalogueUtils.createIdUid(flatBufferBuilder, lastIndexId, entityBuilder.f))
    }
    val lastRelationId = entityBuilder.g
    if (lastRelationId != null) {
      flatBufferBuilder.d(7, CatalogueUtils.createIdUid(flatBufferBuilder, lastRelationId, entityBuilder.h))
    }
    val modelOffset = flatBufferBuilder.f()
    flatBufferBuilder.h(flatBufferBuilder.c, 4)
    flatBufferBuilder.h(4, 0)
    // The root offset counts from the 4-byte slot about to be written up to the model table. For
    // example, with g() at 120 and the table at 100, it stores 24.
    val rootOffset = flatBufferBuilder.g() - modelOffset + 4
    flatBufferBuilder.b -= 4
    flatBufferBuilder.a.putInt(flatBufferBuilder.b, rootOffset)
    (flatBufferBuilder.a as Buffer).position(flatBufferBuilder.b)
    flatBufferBuilder.g = true
    val model = flatBufferBuilder.i()

    val boxStoreBuilder =
        BoxStoreBuilder(model)
    // Eight registrations, one for each entity declared in the model above.
    boxStoreBuilder.a(BrataVioRecommendedSizeCache_.instance)
    boxStoreBuilder.a(CouponItem_.__INSTANCE)
    boxStoreBuilder.a(OrderStatusCacheEntityInfo.instance)
    boxStoreBuilder.a(ProductCacheEntityInfo.instance)
    boxStoreBuilder.a(ProductColorCacheEntityInfo.instance)
    boxStoreBuilder.a(ProductSkuCacheEntityInfo.instance)
    boxStoreBuilder.a(SearchHistory_.__INSTANCE)
    boxStoreBuilder.a(StoreCacheEntityInfo.instance)
    boxStoreBuilder.e = 12

    // Attach the Android context and resolve the store directory under the app's files dir
    val applicationContext = context.applicationContext
        ?: throw NullPointerException("Context may not be null")
    // Any reflective failure is rethrown as RuntimeException with the cause attached.
    val androidContext = try {
      applicationContext.javaClass.getMethod("getApplicationContext").invoke(applicationContext)
    } catch (e: Exception) {
      throw RuntimeException("context must be a valid Android Context", e)
    }
    boxStoreBuilder.d = androidContext
    // A null files dir is fetched once more. A second null ends in the IllegalStateException
    // below.
    val filesDir: File? = try {
      val getFilesDir = applicationContext.javaClass.getMethod("getFilesDir")
      var dir = getFilesDir.invoke(applicationContext) as File?
      if (dir == null) {
        System.err.println("getFilesDir() returned null - retrying once...")
        dir = getFilesDir.invoke(applicationContext) as File?
      }
      dir
    } catch (e: Exception) {
      throw RuntimeException("Could not init with given Android context (must be sub class of android.content.Context)",
          e)
    }
    if (filesDir == null) {
      throw IllegalStateException("Android files dir is null")
    }
    // The files dir is only checked here, never created.
    if (!filesDir.exists()) {
      throw IllegalStateException("Android files dir does not exist")
    }
    val baseDir = File(filesDir, "objectbox")
    if (!baseDir.exists()) {
      // The result of mkdir() is ignored and existence is checked again. A directory created at
      // the same moment by another thread or process still passes.
      baseDir.mkdir()
      if (!baseDir.exists()) {
        throw RuntimeException("Could not init Android base dir at " + baseDir.absolutePath)
      }
    }
    // A plain file named objectbox at this path stops startup here.
    if (!baseDir.isDirectory) {
      throw RuntimeException("Android base dir is not a dir: " + baseDir.absolutePath)
    }
    // Only when no directory was set earlier: the name defaults to "objectbox", giving
    // filesDir/objectbox/objectbox.
    if (boxStoreBuilder.b == null) {
      val name = boxStoreBuilder.c ?: "objectbox"
      boxStoreBuilder.c = name
      boxStoreBuilder.b = File(baseDir, name)
    }
    return BoxStore(boxStoreBuilder)
  }
}
