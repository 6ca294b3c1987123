/*
 * E-moped vehicle fields added to the shared vehicle fields. The licence, with its plate, insurer
 * and validity end, may be absent.
 */
package co.velratix.rider.fragment

import java.time.ZonedDateTime

public interface EmopedCoreVehicleFields : CoreVehicleFields {

    val keeper: String

    val modelName: String

    val vin: String

    val license: License?

    override val __typename: String

    public interface License {

        val insuranceCompany: String

        val plate: String

        val validUntil: ZonedDateTime
    }
}
