/*
 * Copies the fetched account id into state as userId through onchange.
 */
package co.velratix.rider.more

import app.graphql2.AccountQuery

internal suspend fun MoreViewModel.updateAccountState(data: AccountQuery.Data) {
        onchange {
            copy(userId = data.account.id)
        }
    }
