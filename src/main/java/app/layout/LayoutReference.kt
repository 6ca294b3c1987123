/*
 * Layout references compare by id: two are equal only with the same runtime class and equal ids,
 * and the hash code follows the id.
 */
package app.layout

abstract class LayoutReference(open val id: Any) {

    private val mappings: MutableMap<Any, Any?> = mutableMapOf()

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as LayoutReference
        if (id != other.id) return false
        return true
    }

    final override fun hashCode(): Int = id.hashCode()
}
