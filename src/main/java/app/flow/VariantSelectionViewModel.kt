/*
 * Holds the selection state for one variant type: the type itself, observable colour and size
 * texts, and a subject for selection events.
 */
package app.flow

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.config2.SingletonHolder
import io.reactivex.rxjava3.subjects.BehaviorSubject

class VariantSelectionViewModel : ViewModel() {
    /**
     * Must be assigned before it or skuType is read, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var variantType: VariantType

    /** The colour and size sheet's name for the variant type. */
    var skuType: VariantType
        get() = variantType
        set(value) { variantType = value }
    val colorText = ObservableField<String>()
    val sizeText = ObservableField<String>()
    val selectionEvents = BehaviorSubject.create<SingletonHolder>()
}
