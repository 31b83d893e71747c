package api.client

/**
 * Maps API or cache entities [E] to the models [M] the screens use.
 */
interface ModelConverter<M, E> {
    fun mapSource(entity: E): List<M>
    fun mapItem(entity: E): M
    fun mapItems(entities: List<E>): List<M>

    // Other names the repositories call the same mappings by.
    fun convert(entity: E): M = mapItem(entity)

    fun map(entity: E): M = mapItem(entity)

    fun mapList(entities: List<E>): List<M> = mapItems(entities)
}
