/*
 * Describes the response shape of a repairRating mutation that returns a required RatingResponse
 * carrying only a required success flag. It has the same structure as the delivery rating
 * mutation, but its input key is repairBookingId instead of deliveryBookingId.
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

/** Compiled selections for the repair rating mutation. */
public final class RepairRatingSelections {
   public static final List<CompiledSelection> successSelections;
   public static final List<CompiledSelection> rootSelections;

   static {
      // success is the only field read back, so the mutation reports nothing beyond whether it
      // succeeded.
      successSelections = kotlin.collections.CollectionsKt.listOf((new CompiledField.Builder("success", new com.apollographql.apollo3.api.CompiledNotNullType(BooleanDescriptor.descriptor))).build());
      CompiledField.Builder ratingField = new CompiledField.Builder("repairRating", new com.apollographql.apollo3.api.CompiledNotNullType(RatingResponse.descriptor));
      // The input object maps rating, repairBookingId and message to operation variables of the
      // same names, so each key must match a variable the operation declares.
      ratingField.arguments(kotlin.collections.CollectionsKt.listOf((new CompiledArgument.Builder("input", MapsKt.mapOf(new Pair[]{new Pair<>("rating", new CompiledVariable("rating")), new Pair<>("repairBookingId", new CompiledVariable("repairBookingId")), new Pair<>("message", new CompiledVariable("message"))}))).build()));
      ratingField.selections(successSelections);
      rootSelections = kotlin.collections.CollectionsKt.listOf(ratingField.build());
   }
}
