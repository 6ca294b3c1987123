/*
 * Describes, as Apollo compiled selections, the response shape of a request that reads a required
 * bikeSubscription object and a nullable subscriptionOffers object. The static block builds the
 * tree from the leaves up. The subscription branch pairs __typename with a BikeSubscription
 * fragment that reuses BikeSubscriptionFields.selections, and the offers branch holds two button
 * text fields. Both branches are then attached to rootSelections. Each list must be assigned
 * before the field that nests it is built, so these statements cannot be freely reordered.
 */
package app.graphql;

import com.apollographql.apollo3.api.*;

import app.api.BikeSubscriptionType;
import app.api.StringScalar;
import app.api.SubscriptionOffersType;
import app.fields.BikeSubscriptionFields;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import java.util.List;

/** Compiled selections for the bike subscription and its offers. */
public final class BikeSubscriptionOffersSelections {
   public static final List<CompiledSelection> bikeSubscriptionSelections;
   public static final List<CompiledSelection> subscriptionOffersSelections;
   public static final List<CompiledSelection> rootSelections;

   static {
      CompiledField typenameField = (new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor))).build();
      // The fragment applies when the returned __typename is BikeSubscription. Reading
      // BikeSubscriptionFields.selections starts that class's initialization first, and any change
      // to it changes this shape too.
      CompiledFragment.Builder bikeSubscriptionFragment = new CompiledFragment.Builder("BikeSubscription", kotlin.collections.CollectionsKt.listOf("BikeSubscription"));
      bikeSubscriptionFragment.selections(BikeSubscriptionFields.selections);
      bikeSubscriptionSelections = kotlin.collections.CollectionsKt.listOf(new CompiledSelection[]{typenameField, bikeSubscriptionFragment.build()});
      // buttonTitle is wrapped non-null, while buttonSubtitle has no wrapper and may be null.
      subscriptionOffersSelections = kotlin.collections.CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("buttonTitle", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor))).build(), new com.apollographql.apollo3.api.CompiledField.Builder("buttonSubtitle", StringScalar.descriptor).build()});
      CompiledField.Builder bikeSubscriptionField = new CompiledField.Builder("bikeSubscription", new com.apollographql.apollo3.api.CompiledNotNullType(BikeSubscriptionType.type));
      bikeSubscriptionField.selections(bikeSubscriptionSelections);
      CompiledField bikeSubscription = bikeSubscriptionField.build();
      // subscriptionOffers has no non-null wrapper, so the root accepts a null offers object,
      // while bikeSubscription must be present.
      CompiledField.Builder subscriptionOffersField = new CompiledField.Builder("subscriptionOffers", SubscriptionOffersType.type);
      subscriptionOffersField.selections(subscriptionOffersSelections);
      rootSelections = kotlin.collections.CollectionsKt.listOf(new CompiledField[]{bikeSubscription, subscriptionOffersField.build()});
   }
}
