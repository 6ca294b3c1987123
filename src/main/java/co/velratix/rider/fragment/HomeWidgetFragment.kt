/*
 * Base type for home widgets; asHomeTaskWidget safe-casts to the task widget, giving null for
 * every other kind.
 */
package co.velratix.rider.fragment

public interface HomeWidgetFragment {
  public val __typename: String

  public companion object {
    public fun HomeWidgetFragment.asHomeTaskWidget(): HomeTaskWidgetHomeWidgetFragment? = this as?
        HomeTaskWidgetHomeWidgetFragment
  }
}
