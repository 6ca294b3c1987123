package app.graphql;

import app.api.BikeSubscriptionType;
import app.api.StringScalar;
import app.api.TakeSubscriptionOfferResponseType;
import app.fields.BikeSubscriptionFields;
import com.google.android.material.internal.a_2;
import graphql.ArgumentNode;
import graphql.CompiledField;
import graphql.InlineFragment;
import graphql.Selection;
import graphql.TypeFactory;
import graphql.VariableRefValue;
import helpers.FieldFactory;
import java.util.List;

/** Compiled selections for the take subscription offer mutation. */
public final class TakeSubscriptionOfferSelections {
   public static final List<Selection> subscriptionFragment;
   public static final List<Selection> resultSelections;
   public static final List<Selection> rootSelections;

   static {
      CompiledField typenameField = (new CompiledField.Builder("__typename", TypeFactory.nonNull(StringScalar.descriptor))).build();
      // Subscription fields apply only when __typename equals "BikeSubscription". This is the same
      // field list the offers query uses.
      InlineFragment.Builder bikeSubscriptionFragment = new InlineFragment.Builder("BikeSubscription", a_2.U("BikeSubscription"));
      bikeSubscriptionFragment.addSelections(BikeSubscriptionFields.selections);
      subscriptionFragment = a_2.V(new Selection[]{typenameField, bikeSubscriptionFragment.build()});
      // subscription and error are both nullable, so either may be absent from a response.
      CompiledField.Builder subscriptionField = new CompiledField.Builder("subscription", BikeSubscriptionType.type);
      subscriptionField.selections = subscriptionFragment;
      CompiledField subscription = subscriptionField.build();
      resultSelections = a_2.V(new CompiledField[]{subscription, FieldFactory.field("error", StringScalar.descriptor)});
      CompiledField.Builder offerField = new CompiledField.Builder("takeSubscriptionOffer", TypeFactory.nonNull(TakeSubscriptionOfferResponseType.type));
      // The whole input object comes from one variable named input, rather than being assembled
      // field by field as in the other mutations.
      offerField.arguments = a_2.U((new ArgumentNode.Builder("input", new VariableRefValue("input"))).build());
      offerField.selections = resultSelections;
      rootSelections = a_2.U(offerField.build());
   }
}
