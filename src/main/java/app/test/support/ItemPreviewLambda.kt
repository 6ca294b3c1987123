/*
 * Holds an authorize-member result and, when invoked inside composition, renders
 * AccessTokenSection for it.
 */
package app.test.support

import androidx.compose.runtime.Composable
import app.mutation.AuthorizeMemberMutation
import co.velratix.rider.test.resources.AccessTokenSection

class ItemPreviewLambda(val item: AuthorizeMemberMutation.Data.AuthorizeMember.AuthorizeMemberResult, val changedFlags: Int) {
    @Composable
    operator fun invoke() {
        AccessTokenSection(item)
    }
}
