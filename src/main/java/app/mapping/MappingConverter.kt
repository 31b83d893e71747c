package app.mapping

import api.client.ModelConverter
import app.barcode.scan.EntityMapper
import app.catalogue.model2.Audience
import app.catalogue.model2.StockState
import app.catalogue.model2.StoreType
import app.search5.StoreBusinessModel
import app.search5.StoreItemBusinessModel
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.search.entity.SearchStoreResult
import com.quamenix.data.store.entity.StoreList
import com.quamenix.data.store.entity.StoreStockDetailList
import storedetail.Weekday

/**
 * The search repositories' mappers. [kind] selects the entity handled: 1 the product search
 * answer, 3 the store search result, 4 the store list, 5 the store list with stock details. The
 * product search and the store list are mapped as the scan EntityMapper maps them.
 */
class MappingConverter(val kind: Int) : ModelConverter<Any, Any> {

    override fun mapSource(entity: Any): List<Any> = listOf(mapItem(entity))

    override fun mapItems(entities: List<Any>): List<Any> = entities.map { mapItem(it) }

    @Suppress("UNCHECKED_CAST")
    override fun mapItem(entity: Any): Any = when (kind) {
        1 -> EntityMapper(11).mapItem(entity)!!
        3 -> toStores(entity as SearchStoreResult)
        4 -> EntityMapper(13).toStoreList(entity as SPAResponseT<*>)
        5 -> (entity as SPAResponseT<StoreStockDetailList>).let { response ->
            // The stock detail list has the store list's shape: its pagination and stores.
            EntityMapper(13).toStoreList(
                SPAResponseT(response.status, response.result?.let { StoreList(it.pagination, it.items) })
            )
        }
        else -> throw UnsupportedOperationException("The operation is not supported.")
    }

    /** The stores found, in the order of the answer, with their total count. */
    fun toStores(result: SearchStoreResult): StoreBusinessModel =
        StoreBusinessModel(result.total, (result.items ?: listOf()).map { item ->
            StoreItemBusinessModel(
                storeId = item.storeId.toInt(),
                storeName = item.storeName,
                genders = ArrayList<Audience>().apply {
                    if (item.womenFlg) add(Audience.WOMEN)
                    if (item.menFlg) add(Audience.MEN)
                    if (item.kidsFlag) add(Audience.KIDS)
                    if (item.babyFlag) add(Audience.BABY)
                    if (item.maternityFlag) add(Audience.MATERNITY)
                },
                g1ImsStoreId6 = item.g1ImsStoreId6,
                lat = item.lat,
                lon = item.lon,
                storeTypeCode = item.storeTypeCode?.toIntOrNull()?.let { StoreType.fromRawValue(it) },
                distance = item.distance,
                openTimes = LinkedHashMap<Weekday, String>().apply {
                    item.sunOpenAt?.let { put(Weekday.SUN, it) }
                    item.monOpenAt?.let { put(Weekday.MON, it) }
                    item.tueOpenAt?.let { put(Weekday.TUE, it) }
                    item.wedOpenAt?.let { put(Weekday.WED, it) }
                    item.thuOpenAt?.let { put(Weekday.THU, it) }
                    item.friOpenAt?.let { put(Weekday.FRI, it) }
                    item.satOpenAt?.let { put(Weekday.SAT, it) }
                },
                closeTimes = LinkedHashMap<Weekday, String>().apply {
                    item.sunCloseAt?.let { put(Weekday.SUN, it) }
                    item.monCloseAt?.let { put(Weekday.MON, it) }
                    item.tueCloseAt?.let { put(Weekday.TUE, it) }
                    item.wedCloseAt?.let { put(Weekday.WED, it) }
                    item.thuCloseAt?.let { put(Weekday.THU, it) }
                    item.friCloseAt?.let { put(Weekday.FRI, it) }
                    item.satCloseAt?.let { put(Weekday.SAT, it) }
                },
                // The API's stock codes are StockState's raw values; code 1 reads as EMPTY.
                stockStatus = item.stockStatus?.let { status -> StockState.values().firstOrNull { it.rawValue == status.rawValue } },
                storeInvPurchaseAvailable = item.storeInvPurchaseAvailable ?: false,
                businessStatusShortComment = item.businessStatusShortComment,
                irregularOpenTimeShortComment = item.irregularOpenTimeShortComment
            )
        })
}
