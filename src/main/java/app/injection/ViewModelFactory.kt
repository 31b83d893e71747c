/*
 * Creates view models from a map of providers keyed by class.
 */
package app.injection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory
constructor(
    private val creators: Map<Class<out ViewModel>, Provider<ViewModel>>) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<out ViewModel>? = creators[modelClass]

        if (creator == null) {
            // With no exact match, the first key that is a subclass of the requested class is
            // used. The map's iteration order decides between several matching keys.
            for (entry in creators) {
                if (modelClass.isAssignableFrom(entry.key)) {
                    creator = entry.value
                    break
                }
            }
        }

        if (creator == null) {
            // An unmatched class ends in IllegalArgumentException rather than a null.
            throw IllegalArgumentException("unknown model class $modelClass")
        }

        return creator.get() as T
    }
}
