package api.client

/**
 * Maps API or cache entities [E] to the models [M] the screens use.
 */
interface ModelConverter<M, E> {
    fun mapSource(entity: E): List<M>
    fun mapItem(entity: E): M
    fun mapItems(entities: List<E>): List<M>
}
