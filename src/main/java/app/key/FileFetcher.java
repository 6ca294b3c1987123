package app.key;

import android.webkit.MimeTypeMap;

import java.io.File;

import kotlin.coroutines.Continuation;

public final class FileFetcher implements Fetcher {
    public final File file;

    public FileFetcher(File file) {
        this.file = file;
    }

    @Override // Fetcher
    public final Object fetch(Continuation<? super FetchResult> continuation) {
        String pathString = zt.a0_2.b;
        // MimeTypeMap returns null for unknown extensions, so the MIME type may be null; the
        // source is reported as DISK.
        return new SourceResult(new ag.o_2(zt.a0_2.a_2.b(this.file), zt.l_2.a, null, null), MimeTypeMap.getSingleton().getMimeTypeFromExtension(cs.e_2.z0(this.file)), ag.f_2.DISK);
    }

    public static final class Factory implements Fetcher.Factory<File> {
        @Override // Fetcher.Factory
        public final Fetcher create(Object obj, ig.l_2 options) {
            // Throws ClassCastException if this factory receives anything other than a File.
            return new FileFetcher((File) obj);
        }
    }
}
