/*
 * Supplies a fixed ProvisionTestCase result for tests and previews. It holds one bike with an HMI
 * and no power pack, plus one member on a flex subscription, and both are in the same dance area.
 * HMI timestamps go through ZonedDateTime.parse, so the literals must carry an offset.
 */
package app.test.support

import app.graphql3.BikeModel
import app.graphql3.BikeState
import app.graphql3.DanceArea
import app.graphql3.HmiHardwareVersion
import app.graphql3.MemberState
import app.graphql3.SubscriptionType
import app.mutation.ProvisionTestCaseMutation.Data.TestCase
import java.time.ZonedDateTime

object TestSubscriptionFactory {

    /**
     * Each call builds a new TestCase from the same literal values, so callers can change their
     * copy without touching others.
     */
    fun createTestSubscription(): TestCase {
        return TestCase(
            id = "",
            bike = TestCase.Bike(
                id = "5dbb1942-5436-4922-8217-1eb0b55424a1",
                model = BikeModel.DANCEONESTEP,
                serial_number = "LDL_HMI_2022-10-31T12-57-20.341Z-TR-16",
                dance_area = DanceArea.BERLIN,
                state = BikeState.DELIVERY,
                hmi = TestCase.Bike.Hmi(
                    id = "5cbcb8ad-8f5f-4ae5-9f6d-fa26b1cdfead",
                    serial_number = "HMI-TR779304",
                    version = HmiHardwareVersion.RC9_V2,
                    created_at = ZonedDateTime.parse("2022-10-31T12:57:22.683Z"),
                    updated_at = ZonedDateTime.parse("2022-10-31T12:57:22.683Z")
                ),
                power_pack = null
            ),
            member = TestCase.Member(
                subscription_type = SubscriptionType.FLEX,
                membership_id = "a70f9a15-2fe3-4dbf-895b-1513c3db27b4",
                dance_area = DanceArea.BERLIN,
                email = "tester+2022-10-31t12-57-20.336z-tr-98@mail.example",
                name = "Test Member 2022-10-31T12:57:20.336Z",
                member_state = MemberState.SUBSCRIPTION,
                additional_package_id = "BERLIN FLEX DANCEONESTEP",
                phone = "+15550100123"
            )
        )
    }
}
