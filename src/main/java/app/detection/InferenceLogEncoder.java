/*
 * Singleton encoder for InferenceLogEvent with three fields: inferenceCommonLogEvent tag 1,
 * options tag 2 and imageInfo tag 3. InferenceOptionsEncoder declares the identical names and
 * tags.
 */
package app.detection;

import app.encoding.EncoderContext;
import app.encoding.FieldInfo;
import app.encoding.LoadDataCoroutine;
import app.tagging.TagBuilder;

public final class InferenceLogEncoder implements LoadDataCoroutine {
    public static final InferenceLogEncoder INSTANCE = new InferenceLogEncoder();

    static {
        // The field table is built once, when the class first initializes. Reading INSTANCE
        // triggers that, as ViewUtilsBase.registerEncoders does.
        FieldInfo.Builder fieldBuilder = new FieldInfo.Builder("inferenceCommonLogEvent");
        TagBuilder tagBuilder = new TagBuilder(1);
        tagBuilder.tag = 1;
        FieldInfo.Builder fieldBuilder2 = androidx.camera.core.impl.g_2.a(tagBuilder, fieldBuilder, "options");
        TagBuilder tagBuilder2 = new TagBuilder(1);
        tagBuilder2.tag = 2;
        FieldInfo.Builder fieldBuilder3 = androidx.camera.core.impl.g_2.a(tagBuilder2, fieldBuilder2, "imageInfo");
        TagBuilder tagBuilder3 = new TagBuilder(1);
        tagBuilder3.tag = 3;
        com.mapbox.common.a_2.f(tagBuilder3, fieldBuilder3);
    }

    @Override
    public final void encode(Object value, Object context) {
        // Matches the registration under InferenceLogEvent in ViewUtilsBase.
        InferenceLogEvent inferenceLogEvent = (InferenceLogEvent) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
