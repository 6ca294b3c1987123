/*
 * Describes the response shape of an uploadRide mutation that returns a required RideUpload with
 * its id and canDataUrl. The two leaf fields are built first and then nested under the root field.
 */
package app.graphql;

import com.apollographql.apollo3.api.*;

import app.api.IdDescriptor;
import app.api.RideUpload;
import app.api.StringScalar;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import java.util.List;

/** Compiled selections for the upload ride mutation. */
public final class UploadRideSelections {
   public static final List<CompiledSelection> idSelections;
   public static final List<CompiledSelection> rootSelections;

   static {
      // Both fields are non-null. id is typed with IdDescriptor.id, while canDataUrl is a string.
      idSelections = kotlin.collections.CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new com.apollographql.apollo3.api.CompiledNotNullType(IdDescriptor.id))).build(), (new CompiledField.Builder("canDataUrl", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor))).build()});
      CompiledField.Builder uploadField = new CompiledField.Builder("uploadRide", new com.apollographql.apollo3.api.CompiledNotNullType(RideUpload.descriptor));
      // The only argument is idempotencyKey, taken from the operation variable of that name.
      uploadField.arguments(kotlin.collections.CollectionsKt.listOf((new CompiledArgument.Builder("idempotencyKey", new CompiledVariable("idempotencyKey"))).build()));
      uploadField.selections(idSelections);
      rootSelections = kotlin.collections.CollectionsKt.listOf(uploadField.build());
   }
}
