/*
 * Extras seeded with every entry of another Extras, or of Extras.Empty by default.
 */
package app.extras

class MutableExtras constructor(initialExtras: Extras) : Extras() {
    public constructor() : this(Extras.Empty)

    init {
        map.putAll(initialExtras.map)
    }
}
