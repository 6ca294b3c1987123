/*
 * Declares the rideByUploadId field, which takes an uploadId variable and returns an optional
 * ride. Its selection is __typename plus a fragment on Ride whose fields come from
 * TripSummarySelections. That selection is built first and then nested under the outer field.
 */
package app.graphql;

import com.apollographql.apollo3.api.*;

import java.util.List;


import app.api.Ride2;
import app.api.StringScalar;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import app.fields.TripSummarySelections;

public final class RideByUploadIdSelections {
   public static final List<CompiledSelection> rideTypenameFields;

   public static final List<CompiledSelection> rideFields;

   static {
      CompiledSelection[] typenameFields = new CompiledSelection[2];
      typenameFields[0] = new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build();
      // Type condition and the only possible type are both Ride, so the summary fields apply
      // whenever a ride is returned.
      CompiledFragment.Builder fragment = new CompiledFragment.Builder("Ride", kotlin.collections.CollectionsKt.listOf("Ride"));
      fragment.selections(TripSummarySelections.summaryFields);
      typenameFields[1] = fragment.build();
      rideTypenameFields = kotlin.collections.CollectionsKt.listOf(typenameFields);
      // No not-null wrapper is applied, so a null ride is an allowed result, and uploadId is the
      // field's only argument.
      CompiledField.Builder rideByUploadId = new CompiledField.Builder("rideByUploadId", Ride2.descriptor);
      rideByUploadId.arguments(kotlin.collections.CollectionsKt.listOf(new CompiledArgument.Builder("uploadId", new CompiledVariable("uploadId")).build()));
      rideByUploadId.selections(rideTypenameFields);
      rideFields = kotlin.collections.CollectionsKt.listOf(rideByUploadId.build());
   }
}
