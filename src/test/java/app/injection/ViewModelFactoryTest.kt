/*
 * Checks how ViewModelFactory resolves a requested class against its map of providers: by an exact
 * key, by a registered subclass of the requested class, or not at all.
 */
package app.injection

import androidx.lifecycle.ViewModel
import javax.inject.Provider
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class ViewModelFactoryTest {
    open class ListViewModel : ViewModel()
    class SearchViewModel : ListViewModel()
    class CartViewModel : ViewModel()

    private val search = SearchViewModel()
    /**
     * Only SearchViewModel is registered, and its provider always returns one instance, so
     * assertSame shows which provider answered.
     */
    private val factory = ViewModelFactory(mapOf(SearchViewModel::class.java to Provider<ViewModel> { search }))

    @Test
    fun createsTheRegisteredModelOrARegisteredSubclassAndRejectsOthers() {
        assertSame(search, factory.create(SearchViewModel::class.java))
        assertSame(search, factory.create(ListViewModel::class.java))
        // CartViewModel has no entry and is unrelated to the registered class, so create throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { factory.create(CartViewModel::class.java) }
    }
}
