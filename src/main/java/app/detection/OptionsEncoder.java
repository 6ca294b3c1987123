/*
 * Singleton encoder for Options, declaring two fields: options with tag 1 and errorCode with tag
 * 2.
 */
package app.detection;

import app.encoding.EncoderContext;
import app.encoding.FieldInfo;
import app.encoding.LoadDataCoroutine;
import app.tagging.TagBuilder;

public final class OptionsEncoder implements LoadDataCoroutine {
    public static final OptionsEncoder INSTANCE = new OptionsEncoder();

    static {
        // With only two fields there is a single chained g_2.a call; the second name's builder and
        // TagBuilder go straight to a_2.f.
        FieldInfo.Builder fieldBuilder = new FieldInfo.Builder("options");
        TagBuilder tagBuilder = new TagBuilder(1);
        tagBuilder.tag = 1;
        FieldInfo.Builder fieldBuilder2 = androidx.camera.core.impl.g_2.a(tagBuilder, fieldBuilder, "errorCode");
        TagBuilder tagBuilder2 = new TagBuilder(1);
        tagBuilder2.tag = 2;
        com.mapbox.common.a_2.f(tagBuilder2, fieldBuilder2);
    }

    @Override
    public final void encode(Object value, Object context) {
        // Options is the class ViewUtilsBase registers this encoder under.
        Options options = (Options) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
