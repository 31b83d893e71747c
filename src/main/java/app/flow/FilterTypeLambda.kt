/*
 * Ignores its argument and emits the fixed filter type given at construction on itemsSubject.
 */
package app.flow

import app.config2.SingletonHolder

class FilterTypeLambda(
    private val viewModel: StoreListFilterViewModel,
    private val type: StoreFilterType
) : (SingletonHolder) -> Unit {

    override operator fun invoke(unit: SingletonHolder) {
        viewModel.itemsSubject.onNext(type)
    }
}
