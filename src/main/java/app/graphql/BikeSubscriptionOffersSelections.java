package app.graphql;

import app.api.BikeSubscriptionType;
import app.api.StringScalar;
import app.api.SubscriptionOffersType;
import app.fields.BikeSubscriptionFields;
import com.google.android.material.internal.a_2;
import graphql.CompiledField;
import graphql.InlineFragment;
import graphql.Selection;
import graphql.TypeFactory;
import helpers.FieldFactory;
import java.util.List;

/** Compiled selections for the bike subscription and its offers. */
public final class BikeSubscriptionOffersSelections {
   public static final List<Selection> bikeSubscriptionSelections;
   public static final List<Selection> subscriptionOffersSelections;
   public static final List<Selection> rootSelections;

   static {
      // Each selection list builds its own __typename field instead of sharing one instance.
      CompiledField typenameField = (new CompiledField.Builder("__typename", TypeFactory.nonNull(StringScalar.descriptor))).build();
      // Bike subscription fields apply only when the returned __typename equals
      // "BikeSubscription". __typename is selected beside the fragment so the response can be
      // matched to it.
      InlineFragment.Builder bikeSubscriptionFragment = new InlineFragment.Builder("BikeSubscription", a_2.U("BikeSubscription"));
      bikeSubscriptionFragment.addSelections(BikeSubscriptionFields.selections);
      bikeSubscriptionSelections = a_2.V(new Selection[]{typenameField, bikeSubscriptionFragment.build()});
      subscriptionOffersSelections = a_2.V(new CompiledField[]{(new CompiledField.Builder("buttonTitle", TypeFactory.nonNull(StringScalar.descriptor))).build(), FieldFactory.field("buttonSubtitle", StringScalar.descriptor)});
      // This comes after bikeSubscriptionSelections is assigned because the builder takes the
      // finished list.
      CompiledField.Builder bikeSubscriptionField = new CompiledField.Builder("bikeSubscription", TypeFactory.nonNull(BikeSubscriptionType.type));
      bikeSubscriptionField.selections = bikeSubscriptionSelections;
      CompiledField bikeSubscription = bikeSubscriptionField.build();
      // subscriptionOffers has no nonNull wrapper, so the offers object may be null while
      // bikeSubscription may not.
      CompiledField.Builder subscriptionOffersField = new CompiledField.Builder("subscriptionOffers", SubscriptionOffersType.type);
      subscriptionOffersField.selections = subscriptionOffersSelections;
      rootSelections = a_2.V(new CompiledField[]{bikeSubscription, subscriptionOffersField.build()});
   }
}
