package app.store

import api.client.ModelConverter
import com.quamenix.data.store.entity.StoreAreaResult

/**
 * The store areas as the store list filters them: each area's code and name.
 */
class StoreAreaMapper : ModelConverter<StoreAreaBusinessModel, StoreAreaResult> {
    override fun mapSource(entity: StoreAreaResult): List<StoreAreaBusinessModel> = listOf(mapItem(entity))

    override fun mapItem(entity: StoreAreaResult): StoreAreaBusinessModel =
        StoreAreaBusinessModel(entity.areas?.mapTo(ArrayList()) { StoreAreaItemBusinessModel(it.areaCode, it.areaName) })

    override fun mapItems(entities: List<StoreAreaResult>): List<StoreAreaBusinessModel> = entities.map(::mapItem)
}
