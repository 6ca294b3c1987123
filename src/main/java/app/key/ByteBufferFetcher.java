/*
 * Turns a ByteBuffer model into a SourceResult. It copies the buffer's bytes into an okio Buffer
 * and passes that buffer to ImageSources.create together with the request context. The Factory
 * pairs each buffer with its options.
 */
package app.key;

import coil.decode.DataSource;
import coil.decode.ImageSources;
import coil.fetch.FetchResult;
import coil.fetch.SourceResult;
import coil.request.Options;

import java.nio.Buffer;

import java.nio.ByteBuffer;

import kotlin.coroutines.Continuation;

public final class ByteBufferFetcher implements Fetcher {
    public final ByteBuffer buffer;
    public final Options options;

    public ByteBufferFetcher(ByteBuffer byteBuffer, Options options) {
        this.buffer = byteBuffer;
        this.options = options;
    }

    @Override // Fetcher
    public final Object fetch(Continuation<? super FetchResult> continuation) {
        ByteBuffer byteBuffer = this.buffer;
        // The try/finally sets the buffer's position back to 0 even if copying throws, so a later
        // fetch of the same buffer starts from the beginning.
        try {
            okio.Buffer sink = new okio.Buffer();
            // ByteString.of copies the remaining bytes and advances the buffer's position. The
            // image source therefore reads its own copy rather than the caller's buffer.
            sink.write(okio.ByteString.of(byteBuffer));
            // The MIME type is passed as null, so nothing about the format is declared up front.
            return new SourceResult(ImageSources.create(sink, this.options.getContext(), null), null, DataSource.MEMORY);
        } finally {
            ((Buffer) byteBuffer).position(0);
        }
    }

    public static final class Factory implements Fetcher.Factory<ByteBuffer> {
        @Override // Fetcher.Factory
        public final Fetcher create(Object obj, Options options) {
            return new ByteBufferFetcher((ByteBuffer) obj, options);
        }
    }
}
