package app.product.mapper

import api.client.ModelConverter
import app.favorite.FavoriteAllBusinessModel

/**
 * The member's favourite l2 ids, as the favourites repository keeps them, for the screens that
 * mark favourites.
 */
class FavoriteIdsMapper : ModelConverter<FavoriteAllBusinessModel, List<String>> {
    override fun mapSource(entity: List<String>) = listOf(mapItem(entity))

    override fun mapItem(entity: List<String>) = FavoriteAllBusinessModel(entity.toList())

    override fun mapItems(entities: List<List<String>>) = entities.map { mapItem(it) }
}
