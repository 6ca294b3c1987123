package view.size

internal object SizeUtils {

    /** Return 'true' if [size] is [Size.ORIGINAL]. */
    fun isDefaultSize(size: Size): Boolean {
        // Data-class equality, so any Size equal to ORIGINAL counts, not just this instance.
        return size == Size.ORIGINAL
    }
}
