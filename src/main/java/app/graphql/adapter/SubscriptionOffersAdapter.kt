package app.graphql.adapter

import app.graphql2.SubscriptionOffersQuery.SubscriptionOffersData
import sg.b0_2
import sg.b_2
import sg.d_2
import sg.f0_2
import sg.r_2
import json.writer.f_2
import json.writer.g_2

/**
 * Top-level adapter. Its one field is kept nullable, so a response without "subscriptionOffers"
 * yields null here instead of throwing.
 */
object SubscriptionOffersAdapter : b_2<SubscriptionOffersData> {
  /**
   * Each position in this list is the matching branch number in the when below.
   */
  val RESPONSE_NAMES: List<String> = listOf("subscriptionOffers")

  override fun a(reader: f_2, customScalarAdapters: r_2): SubscriptionOffersData {
    var subscriptionOffers: SubscriptionOffersData.SubscriptionOffers? = null

    // Loops until W0 yields an index with no branch. A repeated key overwrites the value read
    // earlier.
    while (true) {
      when (reader.W0(RESPONSE_NAMES)) {
        0 -> subscriptionOffers = d_2.a(f0_2(SubscriptionOffersObjectAdapter, false)).a(reader, customScalarAdapters)
        else -> break
      }
    }

    return SubscriptionOffersData(
      subscriptionOffers = subscriptionOffers
    )
  }

  /**
   * Writes the same key with the same wrapped adapter used for reading, so a written value reads
   * back into the same field.
   */
  override fun b(writer: g_2, customScalarAdapters: r_2, value: SubscriptionOffersData) {
    writer.name("subscriptionOffers")
    d_2.a(f0_2(SubscriptionOffersObjectAdapter, false)).b(writer, customScalarAdapters, value.subscriptionOffers)
  }

  object SubscriptionOffersObjectAdapter : b_2<SubscriptionOffersData.SubscriptionOffers> {
    /**
     * Indexes 0–3 map to branches 0–3. Reordering this list means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "description", "offersDelimiter", "offers")

    override fun a(reader: f_2, customScalarAdapters: r_2): SubscriptionOffersData.SubscriptionOffers {
      var title: String? = null
      var description: String? = null
      var offersDelimiter: String? = null
      var offers: List<SubscriptionOffersData.SubscriptionOffers.Offer>? = null

      while (true) {
        when (reader.W0(RESPONSE_NAMES)) {
          0 -> title = d_2.a.a(reader, customScalarAdapters)
          1 -> description = d_2.a.a(reader, customScalarAdapters)
          2 -> offersDelimiter = d_2.a.a(reader, customScalarAdapters)
          3 -> offers = b0_2(f0_2(OfferAdapter, false)).a(reader, customScalarAdapters)
          else -> break
        }
      }

      // All four fields are required, and each !! throws a NullPointerException if its key was
      // never read. Named arguments make the constructor order (offers before offersDelimiter)
      // irrelevant.
      return SubscriptionOffersData.SubscriptionOffers(
        title = title!!,
        description = description!!,
        offers = offers!!,
        offersDelimiter = offersDelimiter!!
      )
    }

    /**
     * Keys are written in the same order as RESPONSE_NAMES.
     */
    override fun b(writer: g_2, customScalarAdapters: r_2, value: SubscriptionOffersData.SubscriptionOffers) {
      writer.name("title")
      d_2.a.b(writer, customScalarAdapters, value.title)
      writer.name("description")
      d_2.a.b(writer, customScalarAdapters, value.description)
      writer.name("offersDelimiter")
      d_2.a.b(writer, customScalarAdapters, value.offersDelimiter)
      writer.name("offers")
      b0_2(f0_2(OfferAdapter, false)).b(writer, customScalarAdapters, value.offers)
    }

    object OfferAdapter : b_2<SubscriptionOffersData.SubscriptionOffers.Offer> {
      /**
       * Twelve names, indexes 0–11, from "__typename" at 0 to "dialog" at 11. Branch numbers below
       * must follow this order.
       */
      val RESPONSE_NAMES: List<String> = listOf("__typename", "key", "title", "savingsPercentage", "price", "undiscountedPrice", "priceEquivalent", "information", "isCurrent", "switchCta", "cancelCta", "dialog")

      override fun a(reader: f_2, customScalarAdapters: r_2): SubscriptionOffersData.SubscriptionOffers.Offer {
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
          when (reader.W0(RESPONSE_NAMES)) {
            0 -> __typename = d_2.a.a(reader, customScalarAdapters)
            1 -> key = d_2.a.a(reader, customScalarAdapters)
            2 -> title = d_2.a.a(reader, customScalarAdapters)
            // savingsPercentage, undiscountedPrice and priceEquivalent are read with d_2.i instead
            // of d_2.a. They are the only Offer fields passed on without !!.
            3 -> savingsPercentage = d_2.i.a(reader, customScalarAdapters)
            4 -> price = d_2.a.a(reader, customScalarAdapters)
            5 -> undiscountedPrice = d_2.i.a(reader, customScalarAdapters)
            6 -> priceEquivalent = d_2.i.a(reader, customScalarAdapters)
            7 -> information = b0_2(d_2.a).a(reader, customScalarAdapters)
            8 -> isCurrent = d_2.f.a(reader, customScalarAdapters)
            9 -> switchCta = d_2.a.a(reader, customScalarAdapters)
            10 -> cancelCta = d_2.a.a(reader, customScalarAdapters)
            11 -> dialog = f0_2(OfferDialogAdapter, false).a(reader, customScalarAdapters)
            else -> break
          }
        }

        // Except those three, a missing key throws here. This includes dialog, so one offer
        // without a dialog fails the whole parse.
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

      override fun b(writer: g_2, customScalarAdapters: r_2, value: SubscriptionOffersData.SubscriptionOffers.Offer) {
        writer.name("__typename")
        d_2.a.b(writer, customScalarAdapters, value.__typename)
        writer.name("key")
        d_2.a.b(writer, customScalarAdapters, value.key)
        writer.name("title")
        d_2.a.b(writer, customScalarAdapters, value.title)
        writer.name("savingsPercentage")
        d_2.i.b(writer, customScalarAdapters, value.savingsPercentage)
        writer.name("price")
        d_2.a.b(writer, customScalarAdapters, value.price)
        writer.name("undiscountedPrice")
        d_2.i.b(writer, customScalarAdapters, value.undiscountedPrice)
        writer.name("priceEquivalent")
        d_2.i.b(writer, customScalarAdapters, value.priceEquivalent)
        writer.name("information")
        b0_2(d_2.a).b(writer, customScalarAdapters, value.information)
        writer.name("isCurrent")
        d_2.f.b(writer, customScalarAdapters, value.isCurrent)
        writer.name("switchCta")
        d_2.a.b(writer, customScalarAdapters, value.switchCta)
        writer.name("cancelCta")
        d_2.a.b(writer, customScalarAdapters, value.cancelCta)
        writer.name("dialog")
        f0_2(OfferDialogAdapter, false).b(writer, customScalarAdapters, value.dialog)
      }

      /**
       * All five dialog fields are required, including the message list.
       */
      object OfferDialogAdapter : b_2<SubscriptionOffersData.SubscriptionOffers.Offer.OfferDialog> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "title", "message", "primaryCta", "secondaryCta")

        override fun a(reader: f_2, customScalarAdapters: r_2): SubscriptionOffersData.SubscriptionOffers.Offer.OfferDialog {
          var __typename: String? = null
          var title: String? = null
          var message: List<String>? = null
          var primaryCta: String? = null
          var secondaryCta: String? = null

          while (true) {
            when (reader.W0(RESPONSE_NAMES)) {
              0 -> __typename = d_2.a.a(reader, customScalarAdapters)
              1 -> title = d_2.a.a(reader, customScalarAdapters)
              2 -> message = b0_2(d_2.a).a(reader, customScalarAdapters)
              3 -> primaryCta = d_2.a.a(reader, customScalarAdapters)
              4 -> secondaryCta = d_2.a.a(reader, customScalarAdapters)
              else -> break
            }
          }

          // Any key not read above throws a NullPointerException here.
          return SubscriptionOffersData.SubscriptionOffers.Offer.OfferDialog(
            __typename = __typename!!,
            title = title!!,
            message = message!!,
            primaryCta = primaryCta!!,
            secondaryCta = secondaryCta!!
          )
        }

        override fun b(writer: g_2, customScalarAdapters: r_2, value: SubscriptionOffersData.SubscriptionOffers.Offer.OfferDialog) {
          writer.name("__typename")
          d_2.a.b(writer, customScalarAdapters, value.__typename)
          writer.name("title")
          d_2.a.b(writer, customScalarAdapters, value.title)
          writer.name("message")
          b0_2(d_2.a).b(writer, customScalarAdapters, value.message)
          writer.name("primaryCta")
          d_2.a.b(writer, customScalarAdapters, value.primaryCta)
          writer.name("secondaryCta")
          d_2.a.b(writer, customScalarAdapters, value.secondaryCta)
        }
      }
    }
  }
}
