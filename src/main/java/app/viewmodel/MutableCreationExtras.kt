/*
 * Starts from a copy of the given extras' entries, or with none.
 */
package app.viewmodel

class MutableCreationExtras(initialExtras: CreationExtras) : CreationExtras() {
    init {
        map.putAll(initialExtras.map)
    }

    constructor() : this(CreationExtras.Empty)

}
