package app.graphql;

import java.util.List;

import com.google.android.material.internal.a_2;

import app.api.Ride2;
import app.api.StringScalar;
import app.compiled.ArgumentNode;
import app.compiled.CompiledField;
import app.compiled.InlineFragment;
import app.compiled.Selection;
import app.compiled.TypeFactory;
import app.compiled.VariableRefValue;
import app.fields.TripSummarySelections;

public final class RideByUploadIdSelections {
   public static final List<Selection> rideTypenameFields;

   public static final List<Selection> rideFields;

   static {
      Selection[] typenameFields = new Selection[2];
      typenameFields[0] = new CompiledField.Builder("__typename", TypeFactory.of(StringScalar.type)).build();
      // The summary fields apply only when __typename is Ride. With any other concrete type, the
      // result holds __typename alone.
      InlineFragment.InlineFragmentBuilder fragment = new InlineFragment.InlineFragmentBuilder("Ride", a_2.U("Ride"));
      fragment.selections(TripSummarySelections.summaryFields);
      typenameFields[1] = fragment.build();
      rideTypenameFields = a_2.V(typenameFields);
      CompiledField.Builder rideByUploadId = new CompiledField.Builder("rideByUploadId", Ride2.type);
      // uploadId is a top-level argument bound to $uploadId, not wrapped in an input object.
      rideByUploadId.arguments = a_2.U(new ArgumentNode.ArgumentNodeBuilder("uploadId", new VariableRefValue("uploadId")).build());
      rideByUploadId.selections = rideTypenameFields;
      rideFields = a_2.U(rideByUploadId.build());
   }
}
