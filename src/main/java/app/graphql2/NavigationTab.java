/*
 * Lists the navigation tabs, each pairing a string resource title, a drawable icon and a route
 * string.
 */
package app.graphql2;

import app.icons.R;
import app.resources2.StringResources;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationTab {
    /**
     * HomeBike and HomeMoped share title and icon and differ only by route; their routes equal the
     * strings of Route.ActiveBikeHomeRoute and Route.ActiveMopedHomeRoute.
     */
    HomeBike(StringResources.start_title, R.drawable.ic_start_24, "activeBikeHomeV2"),
    HomeMoped(StringResources.start_title, R.drawable.ic_start_24, "activeMopedHome"),
    Rides(StringResources.rides_title, R.drawable.ic_rides_24, "showRides"),
    Referrals(StringResources.tab_referrals_label, R.drawable.ic_community, "community"),
    Concierge(StringResources.concierge_title, R.drawable.ic_concierge_24, "concierge"),
    More(StringResources.more_title, R.drawable.ic_more_24, "settings");

    private static final EnumEntries<NavigationTab> entries = EnumEntriesKt.enumEntries(values());
    private final int icon;
    private final String route;
    private final int title;

    /**
     * Arguments come in the order title, icon, route, which differs from the order in which the
     * fields are declared, so new constants must follow the constructor's order.
     */
    private NavigationTab(int title, int icon, String route) {
        this.title = title;
        this.icon = icon;
        this.route = route;
    }

    /**
     * Returns the tabs in declaration order, from HomeBike through More.
     */
    public static EnumEntries<NavigationTab> getEntries() {
        return entries;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getRoute() {
        return this.route;
    }

    public final int getTitle() {
        return this.title;
    }
}
