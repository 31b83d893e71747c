package app.collection2

class ReloadIdsAction(
    val repository: CollectionRepository<Any?, Any?>,
    val productsId: String
) : () -> cp.b_2 {
    override fun invoke(): cp.b_2 {
        // Retrying passes false instead of the caller's flag.
        return repository.removeBackInStock(productsId, false)
    }
}
