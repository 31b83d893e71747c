/*
 * Holds an insertion-ordered map from keys to deep-link targets.
 */
package app.config2

class MapHolder<T> {
    val entries = LinkedHashMap<T, DeepLinkTarget>()
}
