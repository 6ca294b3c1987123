package app.key;

import java.nio.Buffer;

import java.nio.ByteBuffer;

import kotlin.coroutines.Continuation;

public final class ByteBufferFetcher implements Fetcher {
    public final ByteBuffer buffer;
    public final ig.l_2 options;

    public ByteBufferFetcher(ByteBuffer byteBuffer, ig.l_2 options) {
        this.buffer = byteBuffer;
        this.options = options;
    }

    @Override // Fetcher
    public final Object fetch(Continuation<? super FetchResult> continuation) {
        ByteBuffer byteBuffer = this.buffer;
        // The finally resets position to 0, not to the starting position, even if copying throws.
        // The cast to Buffer keeps the call linkable on runtimes without ByteBuffer's covariant
        // override.
        try {
            zt.e_2 sink = new zt.e_2();
            // Copying consumes the remaining bytes and advances the buffer's position.
            sink.write(byteBuffer);
            return new SourceResult(new ag.t_2(sink, new ag.q_2(this.options.a), null), null, ag.f_2.MEMORY);
        } finally {
            ((Buffer) byteBuffer).position(0);
        }
    }

    public static final class Factory implements Fetcher.Factory<ByteBuffer> {
        @Override // Fetcher.Factory
        public final Fetcher create(Object obj, ig.l_2 options) {
            return new ByteBufferFetcher((ByteBuffer) obj, options);
        }
    }
}
