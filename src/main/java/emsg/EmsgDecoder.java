/*
 * Decodes an event message box from a buffer into Metadata holding one EventMessage: two
 * null-terminated strings, then two longs, then all remaining bytes as the payload.
 */
package emsg;

import androidx.datastore.preferences.protobuf.n_2;
import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.emsg.EventMessage;

import decoder.MetadataBuffer;

import parsing.ByteReader;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;

public final class EmsgDecoder extends n_2 {

    @Override
    public final Metadata g(MetadataBuffer metadataDecoderInputBuffer, ByteBuffer buffer) {
        // Wraps the buffer's backing array up to its limit, so the buffer must be array-backed.
        ByteReader emsgData = new ByteReader(buffer.array(), buffer.limit());

        // Each read advances the reader, so argument order fixes the field order; requireNonNull
        // throws if either string is missing.
        EventMessage eventMessage = new EventMessage(Objects.requireNonNull(emsgData.readNullTerminatedString()), Objects.requireNonNull(emsgData.readNullTerminatedString()), emsgData.readLong(), emsgData.readLong(), Arrays.copyOfRange(emsgData.data, emsgData.position, emsgData.limit));

        return new Metadata(eventMessage);
    }
}
