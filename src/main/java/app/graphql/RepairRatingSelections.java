package app.graphql;

import app.api.BooleanDescriptor;
import app.api.RatingResponse;
import com.google.android.material.internal.a_2;
import graphql.ArgumentNode;
import graphql.CompiledField;
import graphql.Selection;
import graphql.TypeFactory;
import graphql.VariableRefValue;
import java.util.List;
import maps.MapsKt;
import tuples.Pair;

/** Compiled selections for the repair rating mutation. */
public final class RepairRatingSelections {
   public static final List<Selection> successSelections;
   public static final List<Selection> rootSelections;

   static {
      // Only the non-null success flag is read back.
      successSelections = a_2.U((new CompiledField.Builder("success", TypeFactory.nonNull(BooleanDescriptor.descriptor))).build());
      // This uses the same RatingResponse type as deliveryRating. Only the booking id key differs.
      CompiledField.Builder ratingField = new CompiledField.Builder("repairRating", TypeFactory.nonNull(RatingResponse.descriptor));
      // rating, repairBookingId and message each read a variable of the same name. The operation
      // must declare all three.
      ratingField.arguments = a_2.U((new ArgumentNode.Builder("input", MapsKt.mapOf(new Pair[]{new Pair<>("rating", new VariableRefValue("rating")), new Pair<>("repairBookingId", new VariableRefValue("repairBookingId")), new Pair<>("message", new VariableRefValue("message"))}))).build());
      ratingField.selections = successSelections;
      rootSelections = a_2.U(ratingField.build());
   }
}
