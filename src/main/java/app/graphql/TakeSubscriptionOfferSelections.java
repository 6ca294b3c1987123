/*
 * Describes the response shape of a takeSubscriptionOffer mutation whose required result carries
 * an optional subscription and an optional error string. The subscription branch pairs __typename
 * with a BikeSubscription fragment built from BikeSubscriptionFields.selections, the same fields
 * BikeSubscriptionOffersSelections reads. Lists are built leaf first, and each is passed to the
 * field that nests it.
 */
package app.graphql;

import com.apollographql.apollo3.api.*;

import app.api.BikeSubscriptionType;
import app.api.StringScalar;
import app.api.TakeSubscriptionOfferResponseType;
import app.fields.BikeSubscriptionFields;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import java.util.List;

/** Compiled selections for the take subscription offer mutation. */
public final class TakeSubscriptionOfferSelections {
   public static final List<CompiledSelection> subscriptionFragment;
   public static final List<CompiledSelection> resultSelections;
   public static final List<CompiledSelection> rootSelections;

   static {
      CompiledField typenameField = (new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor))).build();
      // The fragment applies only when the returned __typename is BikeSubscription.
      CompiledFragment.Builder bikeSubscriptionFragment = new CompiledFragment.Builder("BikeSubscription", kotlin.collections.CollectionsKt.listOf("BikeSubscription"));
      bikeSubscriptionFragment.selections(BikeSubscriptionFields.selections);
      subscriptionFragment = kotlin.collections.CollectionsKt.listOf(new CompiledSelection[]{typenameField, bikeSubscriptionFragment.build()});
      // subscription has no non-null wrapper here, unlike bikeSubscription in
      // BikeSubscriptionOffersSelections, so the result may hold no subscription.
      CompiledField.Builder subscriptionField = new CompiledField.Builder("subscription", BikeSubscriptionType.type);
      subscriptionField.selections(subscriptionFragment);
      CompiledField subscription = subscriptionField.build();
      // error is a nullable string at the same level as subscription, and this shape does not
      // force either one to be present.
      resultSelections = kotlin.collections.CollectionsKt.listOf(new CompiledField[]{subscription, new com.apollographql.apollo3.api.CompiledField.Builder("error", StringScalar.descriptor).build()});
      CompiledField.Builder offerField = new CompiledField.Builder("takeSubscriptionOffer", new com.apollographql.apollo3.api.CompiledNotNullType(TakeSubscriptionOfferResponseType.type));
      // Unlike the rating mutations, the whole input argument is one operation variable named
      // input rather than a map of separate variables.
      offerField.arguments(kotlin.collections.CollectionsKt.listOf((new CompiledArgument.Builder("input", new CompiledVariable("input"))).build()));
      offerField.selections(resultSelections);
      rootSelections = kotlin.collections.CollectionsKt.listOf(offerField.build());
   }
}
