/*
 * Describes the response shape of a deliveryRating mutation that returns a required RatingResponse
 * carrying only a required success flag. The root field takes one input argument assembled from
 * three operation variables, and the success list is built before the field that nests it.
 */
package app.graphql;

import com.apollographql.apollo3.api.*;

import app.api.BooleanDescriptor;
import app.api.RatingResponse;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import java.util.List;
import kotlin.collections.MapsKt;
import kotlin.Pair;

/** Compiled selections for the delivery rating mutation. */
public final class DeliveryRatingSelections {
   public static final List<CompiledSelection> successSelections;
   public static final List<CompiledSelection> rootSelections;

   static {
      // success is the only field read back, so the mutation reports nothing beyond whether it
      // succeeded.
      successSelections = kotlin.collections.CollectionsKt.listOf((new CompiledField.Builder("success", new com.apollographql.apollo3.api.CompiledNotNullType(BooleanDescriptor.descriptor))).build());
      CompiledField.Builder ratingField = new CompiledField.Builder("deliveryRating", new com.apollographql.apollo3.api.CompiledNotNullType(RatingResponse.descriptor));
      // The input object maps the keys rating, deliveryBookingId and message to operation
      // variables of the same names. Renaming a key or a variable here without matching the
      // operation breaks that link.
      ratingField.arguments(kotlin.collections.CollectionsKt.listOf((new CompiledArgument.Builder("input", MapsKt.mapOf(new Pair[]{new Pair<>("rating", new CompiledVariable("rating")), new Pair<>("deliveryBookingId", new CompiledVariable("deliveryBookingId")), new Pair<>("message", new CompiledVariable("message"))}))).build()));
      ratingField.selections(successSelections);
      rootSelections = kotlin.collections.CollectionsKt.listOf(ratingField.build());
   }
}
