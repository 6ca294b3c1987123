package androidx.activity

import android.window.BackEvent

/**
 * Contains information about an in-progress back gesture.
 */
class BackEventCompat constructor(backEvent: BackEvent) {
    /**
     * Absolute X location of the touch point of the BackEvent.
     *
     * @return Absolute X location of the touch point of the BackEvent.
     */
    val touchX = a_2.a.d(backEvent)

    /**
     * Absolute Y location of the touch point of the BackEvent.
     *
     * @return Absolute Y location of the touch point of the BackEvent.
     */
    val touchY = a_2.a.e(backEvent)

    /**
     * Value between 0 and 1 on how far along the back gesture is.
     *
     * @return A value between 0 and 1 indicating back progress.
     */
    val progress = a_2.a.b(backEvent)

    /**
     * Indicates which edge the swipe starts from at the time of the [BackEvent]. One of
     * [BackEvent.EDGE_LEFT] or [BackEvent.EDGE_RIGHT].
     */
    val swipeEdge = a_2.a.c(backEvent)

    /**
     * Prints all four fields in declaration order, for example BackEventCompat{touchX=12.0,
     * touchY=340.0, progress=0.5, swipeEdge=0} for a gesture halfway along.
     */
    override fun toString(): String {
        return "BackEventCompat{" +
            "touchX=" + touchX +
            ", touchY=" + touchY +
            ", progress=" + progress +
            ", swipeEdge=" + swipeEdge +
            '}'
    }
}
