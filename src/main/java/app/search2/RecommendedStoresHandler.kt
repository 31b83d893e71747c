/*
 * Maps a non-null recommended-stores response with the repository's recommendedStoreMapper and
 * publishes the result on recommendedStoreSubject, paired with the key; a null response publishes
 * nothing.
 */
package app.search2

import com.quamenix.data.search.entity.RecommendedStoresResponseV1

class RecommendedStoresHandler(
    private val repository: SearchRepository<Any, Any, Any, Any>,
    private val key: String
) : (RecommendedStoresResponseV1?) -> Unit {
    override fun invoke(param: RecommendedStoresResponseV1?) {
        param?.let { response ->
            response.let(repository.recommendedStoreMapper::mapItem).let {
                repository.recommendedStoreSubject.onNext(key to it)
            }
        }
    }
}
