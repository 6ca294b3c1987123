/*
 * Models the widget slot as a sealed set of cases that the bike home's card branches over to
 * choose what to draw. Permission nests its own choice of action.
 */
package homewidget

import android.bluetooth.le.ScanFilter
import app.analytics3.Announcement
import co.velratix.rider.fragment.HomeTaskWidgetHomeWidgetFragment

/** What the bike home shows in its widget slot, one at a time. */
sealed interface HomeWidget {
    data class Task(val widget: HomeTaskWidgetHomeWidgetFragment) : HomeWidget
    /**
     * Pending, EnableBluetooth and OpenSettings are objects, so they are matched by equality
     * without a type check.
     */
    object Pending : HomeWidget
    data class Announced(val announcement: Announcement) : HomeWidget
    data class Message(val text: String) : HomeWidget
    /**
     * Scanning carries a ScanFilter, which the card does not read; it shows a fixed text.
     */
    data class Scanning(val scanFilter: ScanFilter) : HomeWidget

    data class Permission(val icon: Int, val title: String, val message: String, val action: Action) : HomeWidget {
        sealed interface Action {
            object EnableBluetooth : Action
            object OpenSettings : Action
            data class Request(val label: String) : Action
        }
    }
}
