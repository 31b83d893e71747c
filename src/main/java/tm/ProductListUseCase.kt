/*
 * When invoked, pushes the flags object into the tab view model's flag subject.
 */
package tm

import app.config2.SingletonHolder as Flags

class ProductListUseCase(private val fragment: ProductRecentlyViewedFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.tabListViewModel.flagsSubject.onNext(Flags)
    }
}
