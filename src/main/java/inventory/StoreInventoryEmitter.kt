/*
 * Pushes each value it receives into repository.storeInventorySubject, used from doOnSuccess.
 */
package inventory

class StoreInventoryEmitter(val repository: StoreInventoryRepository<Any, Any>) :
    (Any) -> Unit {
  override fun invoke(storeInventory: Any) {
    repository.storeInventorySubject.onNext(storeInventory)
  }
}
