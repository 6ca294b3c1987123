package app.graphql;

import java.util.List;

import com.google.android.material.internal.a_2;

import app.api.AWSDateTimeScalar;
import app.api.FileUploadUrlDescriptor;
import app.api.StringScalar;
import app.compiled.CompiledField;
import app.compiled.ScalarType;
import app.compiled.Selection;
import app.compiled.TypeFactory;

public final class FileUploadUrlSelections {
   public static final List<Selection> uploadUrlFields;

   public static final List<Selection> fileUploadFields;

   static {
      ScalarType stringType = StringScalar.type;
      // expiry is typed as the AWSDateTime scalar, not String, so its value goes through whatever
      // handling exists for that scalar. The other three fields, formFields included, are plain
      // strings.
      uploadUrlFields = a_2.V(new CompiledField[]{new CompiledField.Builder("expiry", TypeFactory.of(AWSDateTimeScalar.type)).build(),
            new CompiledField.Builder("formFields", TypeFactory.of(stringType)).build(),
            new CompiledField.Builder("path", TypeFactory.of(stringType)).build(),
            new CompiledField.Builder("url", TypeFactory.of(stringType)).build()});
      CompiledField.Builder fileUploadUrl = new CompiledField.Builder("fileUploadUrl", FileUploadUrlDescriptor.type);
      fileUploadUrl.selections = uploadUrlFields;
      fileUploadFields = a_2.U(fileUploadUrl.build());
   }
}
