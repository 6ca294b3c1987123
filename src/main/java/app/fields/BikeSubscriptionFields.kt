/*
 * Describes, as compiled Apollo selections, which fields the BikeSubscription fragment selects and
 * which of them are non-null. The top-level fields follow the order of the fragment text. balance
 * is the only object field and carries its own nested selection list, balanceFields, which must be
 * built before selections uses it.
 */
package app.fields

import app.api.AWSDateTimeScalar
import app.api.Balance
import app.api.BooleanDescriptor
import app.api.IntScalar
import app.api.StringScalar
import app.api.SubscriptionPlan
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection

/** Compiled selections of the BikeSubscription fragment, in the order of its document text. */
object BikeSubscriptionFields {
    /**
     * Inside a balance, label, amount and currency are non-null and message may be null. The
     * balance object itself may be absent, because it is not wrapped in CompiledNotNullType.
     */
    private val balanceFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("label", CompiledNotNullType(StringScalar.descriptor)).build(),
        CompiledField.Builder("amount", CompiledNotNullType(IntScalar.descriptor)).build(),
        CompiledField.Builder("currency", CompiledNotNullType(StringScalar.descriptor)).build(),
        CompiledField.Builder("message", StringScalar.descriptor).build(),
    )

    @JvmField
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder("cancelled", CompiledNotNullType(BooleanDescriptor.descriptor)).build(),
        CompiledField.Builder("currency", StringScalar.descriptor).build(),
        CompiledField.Builder("nextInvoice", AWSDateTimeScalar.type).build(),
        CompiledField.Builder("subscriptionRenewalDate", AWSDateTimeScalar.type).build(),
        CompiledField.Builder("paymentMethod", CompiledNotNullType(StringScalar.descriptor)).build(),
        CompiledField.Builder("plan", SubscriptionPlan.type).build(),
        CompiledField.Builder("formattedPrice", StringScalar.descriptor).build(),
        CompiledField.Builder("running", CompiledNotNullType(BooleanDescriptor.descriptor)).build(),
        CompiledField.Builder("cancellableUntil", AWSDateTimeScalar.type).build(),
        CompiledField.Builder("cancellableAfter", AWSDateTimeScalar.type).build(),
        CompiledField.Builder("balance", Balance.descriptor).selections(balanceFields).build(),
    )
}
