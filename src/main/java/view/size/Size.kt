package view.size

import coil.size.Dimension

/**
 * A pair representing an image's width and height.
 *
 * @param width The width in pixels OR [Dimension.Undefined].
 * @param height The height in pixels OR [Dimension.Undefined].
 */
data class Size(val width: Dimension, val height: Dimension) {

    /**
     * ORIGINAL keeps a constant-style name; this silences the naming inspection for it.
     */
    @Suppress("ConstPropertyName")
    companion object {

        /**
         * A size where the width and height are not defined and not scaled (i.e. original image
         * size).
         */
        val ORIGINAL = Size(Dimension.Undefined, Dimension.Undefined)
    }
}
