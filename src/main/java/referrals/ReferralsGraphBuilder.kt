/*
 * A function object over NavGraphBuilder, so it can be passed wherever a graph-building lambda is
 * expected. Calling it adds the referral routes to that builder.
 */
package referrals

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import app.community.ReferralsNavGraph
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience

/** The community graph of HomeNavGraphBuilder: the referral routes of ReferralsNavGraph. */
internal class ReferralsGraphBuilder(
    private val onCodeChanged: (String) -> Unit,
    private val authenticated: @Composable (NavBackStackEntry, @Composable (CustomerExperience) -> Unit) -> Unit,
) : (NavGraphBuilder) -> Unit {
    /**
     * ReferralsNavGraph takes authenticated before onCodeChanged, the reverse of this class's
     * constructor order.
     */
    override fun invoke(builder: NavGraphBuilder) = ReferralsNavGraph(builder, authenticated, onCodeChanged)
}
