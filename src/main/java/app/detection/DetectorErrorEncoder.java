/*
 * Singleton encoder for DetectorError with three fields: detectorOptions tag 1, errorCode tag 2
 * and durationMs tag 3. They are declared through the same chained builder calls as in
 * DetectorConfigEncoder.
 */
package app.detection;

import app.encoding.EncoderContext;
import app.encoding.FieldInfo;
import app.encoding.LoadDataCoroutine;
import app.tagging.TagBuilder;

public final class DetectorErrorEncoder implements LoadDataCoroutine {
    public static final DetectorErrorEncoder INSTANCE = new DetectorErrorEncoder();

    static {
        // Every TagBuilder is built with the same constructor argument and only its tag differs.
        // To add a field, add a TagBuilder and chain one more g_2.a call before a_2.f.
        FieldInfo.Builder fieldBuilder = new FieldInfo.Builder("detectorOptions");
        TagBuilder tagBuilder = new TagBuilder(1);
        tagBuilder.tag = 1;
        FieldInfo.Builder fieldBuilder2 = androidx.camera.core.impl.g_2.a(tagBuilder, fieldBuilder, "errorCode");
        TagBuilder tagBuilder2 = new TagBuilder(1);
        tagBuilder2.tag = 2;
        FieldInfo.Builder fieldBuilder3 = androidx.camera.core.impl.g_2.a(tagBuilder2, fieldBuilder2, "durationMs");
        TagBuilder tagBuilder3 = new TagBuilder(1);
        tagBuilder3.tag = 3;
        com.mapbox.common.a_2.f(tagBuilder3, fieldBuilder3);
    }

    @Override
    public final void encode(Object value, Object context) {
        DetectorError detectorError = (DetectorError) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
