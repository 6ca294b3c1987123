/*
 * Reads a File model as a disk-backed SourceResult. The path is opened through okio's system file
 * system, and the MIME type is looked up from the file's extension with Android's MimeTypeMap. The
 * Factory ignores the options.
 */
package app.key;

import android.webkit.MimeTypeMap;

import coil.decode.DataSource;
import coil.decode.ImageSources;
import coil.fetch.FetchResult;
import coil.fetch.SourceResult;
import coil.request.Options;

import kotlin.io.FilesKt;

import okio.FileSystem;
import okio.Path;


import java.io.File;

import kotlin.coroutines.Continuation;

public final class FileFetcher implements Fetcher {
    public final File file;

    public FileFetcher(File file) {
        this.file = file;
    }

    @Override // Fetcher
    public final Object fetch(Continuation<? super FetchResult> continuation) {
        String pathString = Path.DIRECTORY_SEPARATOR;
        // For example, photo.png yields the extension png and a MIME type from the map; an
        // extension the map does not know yields a null MIME type.
        return new SourceResult(ImageSources.create(Path.get(this.file), FileSystem.SYSTEM, null, null), MimeTypeMap.getSingleton().getMimeTypeFromExtension(FilesKt.getExtension(this.file)), DataSource.DISK);
    }

    public static final class Factory implements Fetcher.Factory<File> {
        @Override // Fetcher.Factory
        public final Fetcher create(Object obj, Options options) {
            return new FileFetcher((File) obj);
        }
    }
}
