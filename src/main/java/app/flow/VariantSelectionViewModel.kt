package app.flow

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.config2.SingletonHolder
import io.reactivex.rxjava3.subjects.BehaviorSubject

class VariantSelectionViewModel : ViewModel() {
    /**
     * Must be assigned before first read, or UninitializedPropertyAccessException is thrown.
     */
    lateinit var variantType: VariantType
    val colorText = ObservableField<String>()
    val sizeText = ObservableField<String>()
    val selectionEvents = BehaviorSubject.create<SingletonHolder>()
}
