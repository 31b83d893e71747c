package storeselection

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The store selection screen's state shared in its activity: whether it was opened for a product
 * (the change-location flow), and whether a screen asks for the store to be chosen again.
 */
class StoreSelectionViewModel : ViewModel() {

    var isChangeLocationFeatureOn = false

    val shouldReselect: BehaviorSubject<Boolean> = BehaviorSubject.create()
}
