/*
 * Singleton encoder registered for Confidence. Its field table holds one field, confidence, with
 * tag 1, and encode casts its arguments to Confidence and EncoderContext.
 */
package app.detection;

import app.encoding.EncoderContext;
import app.encoding.FieldInfo;
import app.encoding.LoadDataCoroutine;
import app.tagging.TagBuilder;

public final class ConfidenceEncoder implements LoadDataCoroutine {
    public static final ConfidenceEncoder INSTANCE = new ConfidenceEncoder();

    static {
        // Runs once when the class initializes, after INSTANCE is built, because static
        // initializers run in textual order.
        FieldInfo.Builder fieldBuilder = new FieldInfo.Builder("confidence");
        TagBuilder tagBuilder = new TagBuilder(1);
        tagBuilder.tag = 1;
        com.mapbox.common.a_2.f(tagBuilder, fieldBuilder);
    }

    @Override
    public final void encode(Object value, Object context) {
        Confidence confidence = (Confidence) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
