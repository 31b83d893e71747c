/*
 * Forwards each change of a length selection field to the handler as a LENGTH variant with the
 * selected product code's name, or null when the field is empty.
 */
package app.flow

import androidx.databinding.Observable
import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.databinding.ObservableField
import app.product.ProductCode

class LengthChangeListener(private val source: ObservableField<ProductCode>,
                         private val handler: (VariantType, String?) -> Unit?) : OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        if (sender is ObservableField<*>) {
            @Suppress("UNCHECKED_CAST")
            val field = sender as ObservableField<ProductCode>
            handler(VariantType.LENGTH, field.get()?.name)
        } else {
            // Any sender that is not an ObservableField is treated as a wiring error; the source
            // field appears only in the message.
            throw IllegalStateException("onPropertyChanged called with sender: ${sender.javaClass.simpleName} " +
                    "which is not holder of listener: $source")
        }
    }
}
