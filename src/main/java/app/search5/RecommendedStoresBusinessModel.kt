/*
 * Wraps a list of recommended stores. The secondary constructor copies any List into a new
 * ArrayList, and equality and hashing follow that list's contents.
 */
package app.search5

/**
 * おすすめ店舗群のビジネスモデル
 */
class RecommendedStoresBusinessModel(
    private val _stores: ArrayList<RecommendedStoreBusinessModel>
) {
    /**
     * Exposes the same mutable backing list, so edits through it show in stores and change equals
     * and hashCode.
     */
    val storeList = _stores
    val stores: List<RecommendedStoreBusinessModel> get() = _stores

    constructor(stores: List<RecommendedStoreBusinessModel>) : this(ArrayList(stores))
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecommendedStoresBusinessModel) return false
        if (_stores != other._stores) return false
        return true
    }

    override fun hashCode(): Int {
        return _stores.hashCode()
    }

    override fun toString(): String {
        return "SearchRecommendedStoresBusinessModel(_stores=$_stores)"
    }
}
