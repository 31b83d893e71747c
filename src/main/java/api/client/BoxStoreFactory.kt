/*
 * Builds and opens the app's ObjectBox database from a model written out by hand. invoke declares
 * eight entities on one ModelBuilder: for each, an entity(...) call, its id and uid, its last
 * property id, its property(...) calls and a closing entityDone(). The model is then serialized
 * and handed to BoxStoreBuilder with one generated EntityInfo per entity. The builder is bound to
 * the application context before build() opens the store. Nothing is cached, so every invoke call
 * opens a new store and the caller decides how often it runs.
 */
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

/**
 * Implements the function type () -> BoxStore, so an instance can be passed straight to Kotlin's
 * lazy(...), as StoreModule does.
 */
class BoxStoreFactory(application: Application) : () -> BoxStore {

  /**
   * Application is itself a Context; it is kept so invoke can ask for applicationContext when the
   * store is finally opened.
   */
  val context: Context = application

  /**
   * Runs in three fixed phases: declare the model, serialize it with build(), then configure and
   * open the store. The order matters because BoxStoreBuilder takes the finished model bytes in
   * its constructor, and the entity registrations and context are added to it afterwards.
   */
  override fun invoke(): BoxStore {
    // All entity, property and index ids below are declared on this one builder; the three last*Id
    // calls set a ceiling for each kind of id, each paired with a uid.
    val entityBuilder = ModelBuilder()
    // The last entity id/uid pair equals BrataVioRecommendedSizeCache (id 14, the highest entity id
    // here), so an entity with a higher id needs it raised too.
    entityBuilder.lastEntityId(14, 4860217469636643408)
    // The uid given with index id 6 matches none of the three indexes declared below, so no listed
    // index uses id 6 itself.
    entityBuilder.lastIndexId(6, 852543643658216113)
    entityBuilder.lastRelationId(1, 5108367890383060336)
    // entity(name) returns a builder for one entity; its id, last property id, flags and
    // properties are all set before entityDone() closes it.
    val entityBodyGramrecommendedsizecache = entityBuilder.entity("BrataVioRecommendedSizeCache")
    // The last property id is never lower than any property id in the entity. Here it repeats
    // productId (uid and id 4), so a property with a higher id needs it updated.
    entityBodyGramrecommendedsizecache.id(14, 4860217469636643408)
    entityBodyGramrecommendedsizecache.lastPropertyId(4, 6473630020569667357)
    // Entity flags are set on only five of the eight entities; OrderStatusCache, SearchHistory and
    // StoreCache omit the call.
    entityBodyGramrecommendedsizecache.flags(1)
    // Each property takes an id and a uid. Ids are distinct within an entity but need
    // not be contiguous or follow declaration order.
    entityBodyGramrecommendedsizecache.property("id", 6).id(1, 7056453919576611453).flags(1)
    entityBodyGramrecommendedsizecache.property("productId", 9).id(4, 6473630020569667357)
    entityBodyGramrecommendedsizecache.property("recommendedSize", 9).id(3, 1071591089222014608)
    // entityDone() closes this entity before the next entity(...) call begins; every entity below
    // ends the same way.
    entityBodyGramrecommendedsizecache.entityDone()
    val entityCouponitem = entityBuilder.entity("CouponItem")
    entityCouponitem.id(10, 7143850272308502761)
    entityCouponitem.lastPropertyId(20, 6498340317321498534)
    entityCouponitem.flags(1)
    // rowId is listed first but has property id 19, not 1. CouponItem has no property with id 1 or
    // 15, so its 18 properties spread over ids 2 to 20. Its flag value 129 recurs only on
    // StoreCache's id, while the first property of each other entity uses 1.
    entityCouponitem.property("rowId", 6).id(19, 6583986755604244332).flags(129)
    entityCouponitem.property("activeTime", 5).id(2, 153409725864713120).flags(2)
    entityCouponitem.property("name", 9).id(3, 1067331333618411180)
    entityCouponitem.property("couponId", 9).id(4, 7003663267061780556)
    entityCouponitem.property("commentAvailableStores", 9).id(5, 2612869648524159008)
    entityCouponitem.property("commentCaution", 9).id(6, 9141217236404576027)
    entityCouponitem.property("commentDetailedDescription", 9).id(7, 1195108285486619133)
    entityCouponitem.property("currency", 9).id(8, 2504722285849455347)
    entityCouponitem.property("endTime", 6).id(9, 4532995730982241787).flags(2)
    entityCouponitem.property("environments", 9).id(10, 2173269228870214543).flags(2)
    entityCouponitem.property("image", 9).id(13, 811041638311785701).flags(2)
    entityCouponitem.property("inTest", 5).id(11, 2036228998450591837).flags(2)
    entityCouponitem.property("lowestPrice", 7).id(12, 394408428135178408).flags(2)
    entityCouponitem.property("maxUsagePerCustomer", 9).id(14, 1954967899521017202).flags(2)
    entityCouponitem.property("read", 1).id(16, 3255338058782981797).flags(2)
    entityCouponitem.property("used", 1).id(17, 5482160956119161698).flags(2)
    entityCouponitem.property("isSynced", 1).id(20, 6498340317321498534).flags(2)
    // The index id 3 here stays below the last index id 6 set at the top, as do the 4 and 5 on the
    // two productId properties further down.
    entityCouponitem.property("memberCouponId", 9).id(18, 1813560655630238706).flags(2080).indexId(3, 8859726064446844002)
    entityCouponitem.entityDone()
    // The smallest entity: an id property with property id 1 and one more property, orders, with
    // id 2. Its ids are contiguous, so lastPropertyId 2 equals the property count.
    val entityOrderstatuscache = entityBuilder.entity("OrderStatusCache")
    entityOrderstatuscache.id(13, 798102220718200092)
    entityOrderstatuscache.lastPropertyId(2, 6123995504994894754)
    entityOrderstatuscache.property("id", 6).id(1, 8284492856772948786).flags(1)
    entityOrderstatuscache.property("orders", 9).id(2, 6123995504994894754).flags(2)
    entityOrderstatuscache.entityDone()
    // ProductCache is also named as plain text, as the link target of the productId properties in
    // ProductColorCache and ProductSkuCache, so renaming it here means changing those two strings
    // too.
    val entityProductcache = entityBuilder.entity("ProductCache")
    entityProductcache.id(9, 433967901422689484)
    // There are 43 properties but the last property id is 54, which is promoId's id and uid. That
    // leaves 11 ids from 1 to 54 with no listed property: 6, 7, 15, 17, 18, 21, 28, 30, 41, 42 and
    // 45.
    entityProductcache.lastPropertyId(54, 5086351588347482284)
    entityProductcache.flags(1)
    // The first property, id, carries property id 9, while productId further down has property id
    // 1.
    entityProductcache.property("id", 6).id(9, 1679212358487853133).flags(1)
    entityProductcache.property("subImages", 9).id(24, 2227720125778525347).flags(2)
    entityProductcache.property("catchCopy", 9).id(10, 8921855406565467902)
    entityProductcache.property("shortDescription", 9).id(11, 2084642709985814043)
    entityProductcache.property("longDescription", 9).id(12, 1257654790323060015)
    entityProductcache.property("customerServiceInformation", 9).id(43, 4207130930006539468)
    entityProductcache.property("rating", 9).id(25, 5576161396091896555).flags(2)
    entityProductcache.property("sizeInformation", 9).id(13, 4811030129922034388)
    entityProductcache.property("sizeChartUrl", 9).id(14, 8756619672196032399)
    entityProductcache.property("multiBuy", 9).id(36, 2760095741086016084).flags(2)
    entityProductcache.property("kingPromotion", 9).id(37, 6671502903168770709).flags(2)
    entityProductcache.property("flags", 9).id(26, 6478625455722604035).flags(2)
    entityProductcache.property("material", 9).id(27, 8959152177922339206).flags(2)
    entityProductcache.property("alterations", 9).id(34, 8254218254924115387).flags(2)
    entityProductcache.property("l1Ids", 9).id(39, 2475936087091682784).flags(2)
    entityProductcache.property("writeReviewAvailable", 1).id(44, 5136399930524745274)
    entityProductcache.property("promoConditionText", 9).id(52, 245383869478989558)
    entityProductcache.property("prices", 9).id(29, 6907539649805320554).flags(2)
    entityProductcache.property("selectedSize", 9).id(31, 5193436638395867232).flags(2)
    entityProductcache.property("selectedPld", 9).id(32, 8247657813886554727).flags(2)
    entityProductcache.property("l2Id", 9).id(40, 7569306971758581252)
    entityProductcache.property("isValid", 1).id(19, 7467805931908772383)
    entityProductcache.property("refreshTimeStamp", 6).id(33, 5742660123823048866)
    entityProductcache.property("productId", 9).id(1, 6653048653328241045)
    entityProductcache.property("productType", 9).id(47, 5277484770690575061)
    entityProductcache.property("priceGroupSequence", 9).id(38, 8331560744743971626)
    entityProductcache.property("l1Id", 9).id(2, 7012965557713069688)
    entityProductcache.property("name", 9).id(3, 2450842878512063166)
    entityProductcache.property("genderName", 9).id(4, 6420570288734845947)
    entityProductcache.property("topCategories", 9).id(53, 8255530572922981409).flags(2)
    entityProductcache.property("repColorDisplayCode", 9).id(5, 9121987347403124498)
    entityProductcache.property("repSku", 9).id(35, 2575331532623415098).flags(2)
    entityProductcache.property("listImages", 9).id(20, 4501115271645855578).flags(2)
    entityProductcache.property("salesAvailable", 1).id(8, 6944800251169973103)
    entityProductcache.property("displayAvailable", 1).id(16, 4199879570742714027)
    entityProductcache.property("sizes", 9).id(22, 785566005759663506).flags(2)
    entityProductcache.property("plds", 9).id(23, 4559476707389519900).flags(2)
    entityProductcache.property("nextModelProduct", 9).id(46, 5602611254199910232).flags(2)
    entityProductcache.property("collectionModelProduct", 9).id(51, 4838116735539653204).flags(2)
    entityProductcache.property("viewingProductTags", 9).id(48, 7353105524185158586).flags(2)
    entityProductcache.property("similarProducts", 9).id(49, 2311703593907925731).flags(2)
    entityProductcache.property("breadcrumbs", 9).id(50, 2604037850131158185).flags(2)
    entityProductcache.property("promoId", 9).id(54, 5086351588347482284)
    entityProductcache.entityDone()
    val entityProductColorCache = entityBuilder.entity("ProductColorCache")
    entityProductColorCache.id(11, 3431085390642865332)
    // lastPropertyId 12 is filterCode's id and uid; the 11 properties use ids 1 to 12, leaving
    // only 10 unused.
    entityProductColorCache.lastPropertyId(12, 3405016459075422268)
    entityProductColorCache.flags(1)
    entityProductColorCache.property("id", 6).id(1, 1496510948406369041).flags(1)
    entityProductColorCache.property("code", 9).id(2, 2075701106052330114)
    entityProductColorCache.property("displayCode", 9).id(3, 2710837438418679160)
    entityProductColorCache.property("filterCode", 9).id(12, 3405016459075422268)
    entityProductColorCache.property("name", 9).id(4, 8153985787855504600)
    entityProductColorCache.property("hidden", 1).id(5, 3239435454365867099).flags(2)
    entityProductColorCache.property("isFavorite", 1).id(6, 2569081588310037122).flags(2)
    entityProductColorCache.property("isSynced", 1).id(7, 8981809825498936264).flags(2)
    entityProductColorCache.property("unsyncedCount", 5).id(11, 4818521493340795279).flags(2)
    entityProductColorCache.property("sortIndex", 5).id(8, 3862848388862806786).flags(2)
    // Links to the ProductCache entity by name, with product as its second name argument. It
    // carries its own index id and the flag value 1544, which only ProductSkuCache's productId
    // shares.
    entityProductColorCache.property("productId", "ProductCache", "product", 11).id(9, 8021599152744895464).flags(1544).indexId(4, 3450498910032252672)
    entityProductColorCache.entityDone()
    val entityProductskucache = entityBuilder.entity("ProductSkuCache")
    entityProductskucache.id(12, 3609548076256157814)
    // lastPropertyId 31 is isPreOrder's id and uid; the 25 properties spread over ids 1 to 31,
    // leaving 3, 6, 7, 18, 26 and 27 unused.
    entityProductskucache.lastPropertyId(31, 7131273538564265413)
    entityProductskucache.flags(1)
    entityProductskucache.property("id", 6).id(1, 7841487640794716843).flags(1)
    entityProductskucache.property("l2Id", 9).id(2, 3183831568199306001)
    entityProductskucache.property("alterationGroupId", 9).id(25, 1270432303894519429)
    entityProductskucache.property("skuCode", 9).id(4, 7098781355574041797)
    entityProductskucache.property("backInStockAvailable", 1).id(20, 358550372182943409).flags(2)
    entityProductskucache.property("searchInOtherStoresAvailable", 1).id(24, 1038515601082741715).flags(2)
    entityProductskucache.property("prices", 9).id(5, 977447531360784506).flags(2)
    entityProductskucache.property("color", 9).id(8, 2011917211773881499).flags(2)
    entityProductskucache.property("size", 9).id(9, 6730125724644020744).flags(2)
    entityProductskucache.property("pld", 9).id(10, 117065651529518152).flags(2)
    entityProductskucache.property("flags", 9).id(11, 2214371959813438407).flags(2)
    entityProductskucache.property("salesAvailable", 1).id(12, 8400895428784221292)
    entityProductskucache.property("displayAvailable", 1).id(13, 4293017776689076949)
    entityProductskucache.property("isFavorite", 1).id(14, 1947865625520773325)
    entityProductskucache.property("isSynced", 1).id(15, 7944210405228476872).flags(2)
    entityProductskucache.property("unsyncedCount", 5).id(16, 5913264846892748612).flags(2)
    entityProductskucache.property("sortIndex", 5).id(17, 1988262974985242666).flags(2)
    entityProductskucache.property("limitedPurchase", 9).id(22, 3339697225991034317).flags(2)
    entityProductskucache.property("isRepresentative", 1).id(21, 1163983847604867543)
    entityProductskucache.property("onlineStockStatus", 5).id(23, 1733064438322132086).flags(2)
    entityProductskucache.property("arrivalDescription", 9).id(28, 7099561240762643852)
    entityProductskucache.property("earliestArrivalDate", 6).id(29, 5237817585622437688).flags(2)
    entityProductskucache.property("quantity", 5).id(30, 5618680733612565899).flags(2)
    entityProductskucache.property("isPreOrder", 1).id(31, 7131273538564265413).flags(2)
    // Same link shape as ProductColorCache's productId, with index id 5. It is listed last, though
    // its property id 19 is not this entity's highest.
    entityProductskucache.property("productId", "ProductCache", "product", 11).id(19, 2910335431616429589).flags(1544).indexId(5, 4615537261121564285)
    entityProductskucache.entityDone()
    val entitySearchhistory = entityBuilder.entity("SearchHistory")
    entitySearchhistory.id(6, 7202653909299182921)
    // lastPropertyId 23 is one above the highest listed id, classKey's 22, and its uid belongs to
    // no listed property. This makes SearchHistory the only entity whose last property id is not
    // held by a property declared here.
    entitySearchhistory.lastPropertyId(23, 8546799636234918559)
    entitySearchhistory.property("id", 6).id(1, 892996773071795079).flags(1)
    entitySearchhistory.property("type", 5).id(2, 3540954139565368479).flags(2)
    entitySearchhistory.property("keyword", 9).id(8, 2516811761801345736)
    entitySearchhistory.property("url", 9).id(20, 3460000083184592849)
    entitySearchhistory.property("timestamp", 6).id(5, 617905393010732599)
    entitySearchhistory.property("genderId", 5).id(15, 4548401946811530996).flags(2)
    entitySearchhistory.property("genderName", 9).id(11, 955471528622022318)
    entitySearchhistory.property("classId", 5).id(16, 456831938256504763).flags(2)
    entitySearchhistory.property("className", 9).id(13, 8052122487658200050)
    entitySearchhistory.property("categoryId", 5).id(17, 8998577610638777732).flags(2)
    entitySearchhistory.property("categoryName", 9).id(14, 7820390971829599003)
    entitySearchhistory.property("depth", 5).id(7, 2042897377648571205)
    entitySearchhistory.property("genderKey", 9).id(21, 3034908139509405722)
    entitySearchhistory.property("classKey", 9).id(22, 5676067460014020858)
    entitySearchhistory.entityDone()
    val entityStorecache = entityBuilder.entity("StoreCache")
    entityStorecache.id(8, 6637666855836124124)
    entityStorecache.lastPropertyId(2, 8321764323385612507)
    // StoreCache holds just two properties: this id, whose flag value 129 matches CouponItem's
    // rowId, and one data property.
    entityStorecache.property("id", 6).id(1, 5386009668310404741).flags(129)
    entityStorecache.property("data", 9).id(2, 8321764323385612507)
    entityStorecache.entityDone()

    // Serialize the model as a FlatBuffer table
    val model = entityBuilder.build()

    // The model bytes fix the schema. The entity(...) calls that follow add one generated
    // EntityInfo per model entity, eight in all, in the same order as the declarations above.
    val boxStoreBuilder =
        BoxStoreBuilder(model)
    boxStoreBuilder.entity(BrataVioRecommendedSizeCache_.INSTANCE)
    boxStoreBuilder.entity(CouponItem_.__INSTANCE)
    boxStoreBuilder.entity(OrderStatusCacheEntityInfo.__INSTANCE)
    boxStoreBuilder.entity(ProductCacheEntityInfo.instance)
    boxStoreBuilder.entity(ProductColorCacheEntityInfo.instance)
    boxStoreBuilder.entity(ProductSkuCacheEntityInfo.instance)
    boxStoreBuilder.entity(SearchHistory_.__INSTANCE)
    boxStoreBuilder.entity(StoreCacheEntityInfo.INSTANCE)
    // Set before build(), because BoxStoreBuilder applies its options only when the store is
    // opened.
    boxStoreBuilder.debugFlags(12)

    // Attach the Android context: the store lives in the app's files dir, in objectbox/objectbox
    val applicationContext = context.applicationContext
        ?: throw NullPointerException("Context may not be null")
    // Only reached with a non-null context: a null applicationContext has already thrown with the
    // message above, so build() never runs without one.
    boxStoreBuilder.androidContext(applicationContext)
    // build() opens the store and returns it. A failure to open surfaces as an exception out of
    // invoke and, through StoreModule's lazy, reaches whoever first asks for the store.
    return boxStoreBuilder.build()
  }
}
