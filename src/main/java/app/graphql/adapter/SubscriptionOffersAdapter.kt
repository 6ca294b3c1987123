/*
 * Converts SubscriptionOffersQuery data between JSON and SubscriptionOffersData through four
 * nested adapters, one for each object level: the query data, the SubscriptionOffers object, each
 * Offer and each Offer's OfferDialog. Each fromJson collects fields into local nullable variables
 * in a selectName loop and then builds the object, using !! on required fields so that a missing
 * one throws. Each toJson writes every field name followed by its value. The outer adapters reach
 * the inner ones by wrapping them in ObjectAdapter, with ListAdapter for arrays and
 * NullableAdapter where JSON null is allowed.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.SubscriptionOffersQuery.SubscriptionOffersData
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SubscriptionOffersAdapter : Adapter<SubscriptionOffersData> {
  val RESPONSE_NAMES: List<String> = listOf("subscriptionOffers")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionOffersData {
    var subscriptionOffers: SubscriptionOffersData.SubscriptionOffers? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // subscriptionOffers is the one top-level field that may be JSON null, and NullableAdapter
        // returns null for it instead of calling the object adapter.
        0 -> subscriptionOffers = NullableAdapter(ObjectAdapter(SubscriptionOffersObjectAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // There is no !! here, so a missing or null subscriptionOffers field leaves the value null.
    return SubscriptionOffersData(
      subscriptionOffers = subscriptionOffers
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionOffersData) {
    writer.name("subscriptionOffers")
    // Writes JSON null for a null subscriptionOffers and otherwise writes the object through
    // SubscriptionOffersObjectAdapter.
    NullableAdapter(ObjectAdapter(SubscriptionOffersObjectAdapter, false)).toJson(writer, customScalarAdapters, value.subscriptionOffers)
  }

  object SubscriptionOffersObjectAdapter : Adapter<SubscriptionOffersData.SubscriptionOffers> {
    /**
     * Positions here drive the when branches: title is 0, description is 1, offersDelimiter is 2
     * and offers is 3.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "description", "offersDelimiter", "offers")

    /**
     * Fields may arrive in any order, and each branch stores its value in the matching local until
     * selectName returns anything other than 0 to 3.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionOffersData.SubscriptionOffers {
      var title: String? = null
      var description: String? = null
      var offersDelimiter: String? = null
      // offers holds nullable Offer elements, matching the nullable wrapper used for each list
      // item.
      var offers: List<SubscriptionOffersData.SubscriptionOffers.Offer?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> offersDelimiter = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each element of offers may be null, which is why the list type is List<Offer?>, but
          // the list itself must be present.
          3 -> offers = ListAdapter(NullableAdapter(ObjectAdapter(OfferAdapter, false))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All four fields are required, and a missing one throws at its !!; for example, an object
      // without offersDelimiter fails even when offers parsed.
      return SubscriptionOffersData.SubscriptionOffers(
        title = title!!,
        description = description!!,
        offers = offers!!,
        offersDelimiter = offersDelimiter!!
      )
    }

    /**
     * Writes offersDelimiter before offers, following RESPONSE_NAMES, although the constructor
     * call above names them the other way round.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionOffersData.SubscriptionOffers) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("offersDelimiter")
      StringAdapter.toJson(writer, customScalarAdapters, value.offersDelimiter)
      writer.name("offers")
      // Nulls inside the list are written as JSON null by the NullableAdapter that wraps each
      // Offer.
      ListAdapter(NullableAdapter(ObjectAdapter(OfferAdapter, false))).toJson(writer, customScalarAdapters, value.offers)
    }

    object OfferAdapter : Adapter<SubscriptionOffersData.SubscriptionOffers.Offer> {
      /**
       * Twelve names whose positions match branches 0 to 11 below, with __typename first and kept
       * as a plain string.
       */
      val RESPONSE_NAMES: List<String> = listOf("__typename", "key", "title", "savingsPercentage", "price", "undiscountedPrice", "priceEquivalent", "information", "isCurrent", "switchCta", "cancelCta", "dialog")

      /**
       * Each local stays null until its branch runs, and a repeated name overwrites the earlier
       * value.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionOffersData.SubscriptionOffers.Offer {
        var __typename: String? = null
        var key: String? = null
        var title: String? = null
        var savingsPercentage: String? = null
        var price: String? = null
        var undiscountedPrice: String? = null
        var priceEquivalent: String? = null
        var information: List<String>? = null
        var isCurrent: Boolean? = null
        var switchCta: String? = null
        var cancelCta: String? = null
        var dialog: SubscriptionOffersData.SubscriptionOffers.Offer.OfferDialog? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
            // savingsPercentage, undiscountedPrice and priceEquivalent are read with NullableStringAdapter instead
            // of StringAdapter. They are the only Offer fields passed on without !!.
            3 -> savingsPercentage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            4 -> price = StringAdapter.fromJson(reader, customScalarAdapters)
            5 -> undiscountedPrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            6 -> priceEquivalent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // information must be a list of non-null strings on input, since each element goes
            // through StringAdapter.
            7 -> information = ListAdapter(StringAdapter).fromJson(reader, customScalarAdapters)
            8 -> isCurrent = BooleanAdapter.fromJson(reader, customScalarAdapters)
            9 -> switchCta = StringAdapter.fromJson(reader, customScalarAdapters)
            10 -> cancelCta = StringAdapter.fromJson(reader, customScalarAdapters)
            // dialog is a single nested object, not a list, and it may not be null.
            11 -> dialog = ObjectAdapter(OfferDialogAdapter, false).fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // Everything except the three nullable string fields must have been seen; for example, an
        // Offer whose JSON lacks switchCta throws at switchCta!!.
        return SubscriptionOffersData.SubscriptionOffers.Offer(
          __typename = __typename!!,
          key = key!!,
          title = title!!,
          savingsPercentage = savingsPercentage,
          price = price!!,
          undiscountedPrice = undiscountedPrice,
          priceEquivalent = priceEquivalent,
          information = information!!,
          isCurrent = isCurrent!!,
          switchCta = switchCta!!,
          cancelCta = cancelCta!!,
          dialog = dialog!!
        )
      }

      /**
       * Fields are written in RESPONSE_NAMES order, with each name immediately followed by its
       * value.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionOffersData.SubscriptionOffers.Offer) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("savingsPercentage")
        // NullableStringAdapter writes JSON null when savingsPercentage is null.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.savingsPercentage)
        writer.name("price")
        StringAdapter.toJson(writer, customScalarAdapters, value.price)
        writer.name("undiscountedPrice")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.undiscountedPrice)
        writer.name("priceEquivalent")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.priceEquivalent)
        writer.name("information")
        ListAdapter(NullableStringAdapter).toJson(writer, customScalarAdapters, value.information)
        writer.name("isCurrent")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isCurrent)
        writer.name("switchCta")
        StringAdapter.toJson(writer, customScalarAdapters, value.switchCta)
        writer.name("cancelCta")
        StringAdapter.toJson(writer, customScalarAdapters, value.cancelCta)
        writer.name("dialog")
        // The dialog object is written through the same ObjectAdapter wrapper that is used when
        // reading it.
        ObjectAdapter(OfferDialogAdapter, false).toJson(writer, customScalarAdapters, value.dialog)
      }

      object OfferDialogAdapter : Adapter<SubscriptionOffersData.SubscriptionOffers.Offer.OfferDialog> {
        /**
         * Positions 0 to 4 here select the branches in OfferDialogAdapter.fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "title", "message", "primaryCta", "secondaryCta")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionOffersData.SubscriptionOffers.Offer.OfferDialog {
          var __typename: String? = null
          var title: String? = null
          var message: List<String>? = null
          var primaryCta: String? = null
          var secondaryCta: String? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
              // message is a list of strings, and each element is read with StringAdapter.
              2 -> message = ListAdapter(StringAdapter).fromJson(reader, customScalarAdapters)
              3 -> primaryCta = StringAdapter.fromJson(reader, customScalarAdapters)
              4 -> secondaryCta = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // Every dialog field is required; a dialog without secondaryCta, for instance, throws at
          // secondaryCta!!.
          return SubscriptionOffersData.SubscriptionOffers.Offer.OfferDialog(
            __typename = __typename!!,
            title = title!!,
            message = message!!,
            primaryCta = primaryCta!!,
            secondaryCta = secondaryCta!!
          )
        }

        /**
         * Writes the five fields in the same order as RESPONSE_NAMES.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionOffersData.SubscriptionOffers.Offer.OfferDialog) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("title")
          StringAdapter.toJson(writer, customScalarAdapters, value.title)
          writer.name("message")
          ListAdapter(NullableStringAdapter).toJson(writer, customScalarAdapters, value.message)
          writer.name("primaryCta")
          StringAdapter.toJson(writer, customScalarAdapters, value.primaryCta)
          writer.name("secondaryCta")
          StringAdapter.toJson(writer, customScalarAdapters, value.secondaryCta)
        }
      }
    }
  }
}
