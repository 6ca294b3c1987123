/*
 * Emits the community screen body as sibling elements with no container of its own, so the
 * caller's layout stacks them. The elements are the annotated description, a card holding the
 * referral header, then a bordered list of previous referrals with the community icon overlapping
 * its top edge. One enabled flag reaches the description, the header, the icon and every
 * placeholder row.
 */
package app.community

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.components.AnnotatedText
import app.graphql2.ReferralsV2Data
import app.placeholder.rememberShimmerEffect
import app.placeholder.shimmerPlaceholder
import app.theme.CardShape
import app.theme.SpacingL
import app.theme.SpacingM
import app.theme.SpacingS
import app.theme.riderColors
import co.velratix.rider.community.ReferralCard
import kotlinx.collections.immutable.ImmutableList
import kotlin.random.Random

@Composable
fun CommunityScreenContent(description: AnnotatedString, enabled: Boolean, name: String, subtext: String, referrals: ImmutableList<ReferralsV2Data.ReferralsV2.Referrals.PreviousReferral>) {
    AnnotatedText(description, Modifier.shimmerPlaceholder(enabled))
    Spacer(Modifier.height(SpacingM))
    // A 0.dp BorderStroke equals Dp.Hairline, which Compose's border drawing renders as a
    // one-pixel line rather than no line.
    Surface(
        shape = CardShape,
        color = riderColors().cardBackground,
        border = BorderStroke(0.dp, riderColors().border)
    ) {
        ReferralHeaderContent(enabled, name, subtext)
    }
    Spacer(Modifier.height(SpacingM))
    // TopCenter places the icon Surface horizontally centred at the top. Because it is declared
    // after the Column, it draws over the Column's top border, which the 27dp offset pushes down
    // to the icon's midline.
    Box(contentAlignment = Alignment.TopCenter) {
        Column(
            modifier = Modifier
                .offset(y = 27.dp)
                .fillMaxWidth()
                .border(0.dp, riderColors().border, CardShape)
                .padding(horizontal = SpacingL, vertical = SpacingS),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // At least three rows are shown; missing ones are filled with placeholders.
            val count = if (referrals.size < 3) 3 else referrals.size
            // For example, one referral gives count 3: index 0 is real and indices 1 and 2 are
            // placeholders. Five referrals give count 5 and no placeholders.
            for (index in 0 until count) {
                if (index < referrals.size) {
                    // Real rows pass false as ReferralCard's second argument and get no shimmer
                    // argument.
                    ReferralCard(referrals[index], false)
                } else {
                    // The text lengths are random, 10 to 29 and 20 to 39 spaces, so placeholder
                    // rows vary in width. remember keeps each row's lengths fixed across
                    // recompositions.
                    val placeholder = remember {
                        ReferralsV2Data.ReferralsV2.Referrals.PreviousReferral(
                            " ".repeat(Random.nextInt(10, 30)),
                            " ".repeat(Random.nextInt(20, 40)),
                            ReferralStatus.Default.value
                        )
                    }
                    // A shimmer effect is remembered only while enabled is true; otherwise
                    // ReferralCard receives null.
                    val shimmer = if (enabled) rememberShimmerEffect() else null
                    ReferralCard(placeholder, true, shimmer)
                }
            }
        }
        Surface(
            shape = RectangleShape,
            color = riderColors().iconBackground
        ) {
            CommunityIconContent(enabled)
        }
    }
}
