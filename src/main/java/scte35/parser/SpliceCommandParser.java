/*
 * Decodes one SCTE-35 splice information section into a Metadata holding zero or one splice
 * command. For each call, a bit reader decodes the bit-packed header and a byte reader then reads
 * the command body, both reset over the same bytes. The command type chooses the body layout.
 * Splice times go through a PtsAdjuster that persists across calls and is rebuilt whenever a
 * section's offset changes. Field reads are strictly sequential, so every read must follow the
 * stream's field order, or all later fields shift.
 */
package scte35.parser;

import androidx.datastore.preferences.protobuf.n_2;
import androidx.media3.common.C;
import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.scte35.PrivateCommand;
import androidx.media3.extractor.metadata.scte35.SpliceCommand;
import androidx.media3.extractor.metadata.scte35.SpliceInsertCommand;
import androidx.media3.extractor.metadata.scte35.SpliceNullCommand;
import androidx.media3.extractor.metadata.scte35.SpliceScheduleCommand;
import androidx.media3.extractor.metadata.scte35.TimeSignalCommand;

import decoder.SampleBuffer;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import media.BitReader;
import media.ByteReader;
import media.PtsAdjuster;

public final class SpliceCommandParser extends n_2 {
    /**
     * Stays null until the first section arrives. It is replaced whenever a section's offsetUs
     * differs from the offset it was built with.
     */
    public PtsAdjuster timestampAdjuster;
    public final ByteReader byteReader = new ByteReader();
    public final BitReader bitReader = new BitReader();

    @Override
    public final Metadata g(SampleBuffer section, ByteBuffer buffer) {
        if (this.timestampAdjuster == null || section.offsetUs != this.timestampAdjuster.getOffsetUs()) {
            this.timestampAdjuster = new PtsAdjuster(section.timeUs);
            // Called once per new adjuster, with timeUs minus offsetUs (for example 5,000,000 −
            // 1,000,000 = 4,000,000), before any command time is adjusted through it.
            this.timestampAdjuster.adjustSampleTime(section.timeUs - section.offsetUs);
        }

        // array() needs an array-backed buffer; a buffer without a backing array throws
        // UnsupportedOperationException here.
        byte[] data = buffer.array();
        int limit = buffer.limit();
        ByteReader bytes = this.byteReader;
        bytes.reset(data, limit);
        BitReader bits = this.bitReader;
        bits.reset(data, limit);
        // 39 bits cover table id (8), three flag and reserved bits plus section length (4+12),
        // protocol version (8), the encrypted flag (1) and the encryption algorithm (6).
        bits.skipBits(39);
        // pts_adjustment is 33 bits. The top bit is shifted to bit 32, and the low 32 bits are
        // masked so the int from readBits does not sign-extend. For example, 1 and 0xFFFFFFFF give
        // 0x1FFFFFFFF.
        long ptsTimestamp = (long) bits.readBits(1) << 32 | (bits.readBits(32) & 0xFFFFFFFFL);
        // 20 bits are the 8-bit cw index and the 12-bit tier.
        bits.skipBits(20);
        // The body length in bytes. Only the private-command branch uses it.
        int commandLength = bits.readBits(12);
        int commandType = bits.readBits(8);
        SpliceCommand command;
        // The header just decoded is 39+33+20+12+8 = 112 bits, exactly 14 bytes, so the byte
        // reader now stands at the first body byte.
        bytes.skipBytes(14);

        // Command types: 0 null, 255 private, 4 schedule, 5 insert, 6 time signal
        if (commandType == 0) {
            command = new SpliceNullCommand();
        } else if (commandType == 255) {
            long identifier = bytes.readUnsignedInt();
            // The 4-byte identifier is part of the body length, so a length of 10 leaves 6 private
            // bytes. A length under 4 gives a negative array size and an exception.
            commandLength -= 4;
            byte[] privateData = new byte[commandLength];
            bytes.readBytes(0, commandLength, privateData);
            command = new PrivateCommand(identifier, privateData, ptsTimestamp);
        } else {
            command = null;
            switch (commandType) {
                case 4:
                    // The count is one byte, so a schedule holds 0 to 255 events.
                    int spliceCount = bytes.readUnsignedByte();
                    ArrayList<SpliceScheduleCommand.c_2> scheduleCommands = new ArrayList<>(spliceCount);
                    for (int i = 0; i < spliceCount; i++) {
                        long spliceEventId = bytes.readUnsignedInt();
                        // Only the top bit matters. When it is set, no further fields of the event
                        // are read, and the defaults above go into the event.
                        boolean cancelled = (bytes.readUnsignedByte() & 128) != 0;
                        ArrayList components = new ArrayList();
                        boolean outOfNetwork = false;
                        boolean programSplice = false;
                        boolean autoReturn = false;
                        // C.TIME_UNSET (Long.MIN_VALUE + 1) is the "time not set"
                        // value for both times.
                        long utcSpliceTime = C.TIME_UNSET;
                        long scheduleBreakDuration = C.TIME_UNSET;
                        int uniqueProgramId = 0;
                        int availNum = 0;
                        int availsExpected = 0;
                        if (!cancelled) {
                            // 0x80 marks out of network, 0x40 marks a program splice and 0x20
                            // marks that a duration follows.
                            int byte0 = bytes.readUnsignedByte();
                            outOfNetwork = (byte0 & 128) != 0;
                            programSplice = (byte0 & 64) != 0;
                            boolean durationFlag = (byte0 & 32) != 0;
                            if (programSplice) {
                                utcSpliceTime = bytes.readUnsignedInt();
                            }
                            if (!programSplice) {
                                // Present only for component splices. Each component takes 5
                                // bytes: a tag and a 4-byte UTC time.
                                int componentCount = bytes.readUnsignedByte();
                                components = new ArrayList(componentCount);
                                for (int i2 = 0; i2 < componentCount; i2++) {
                                    int componentTag = bytes.readUnsignedByte();
                                    long componentUtcSpliceTime = bytes.readUnsignedInt();
                                    components.add(new SpliceScheduleCommand.b_2(componentTag, componentUtcSpliceTime));
                                }
                            }
                            if (durationFlag) {
                                long durationByte = bytes.readUnsignedByte();
                                autoReturn = (durationByte & 128) != 0;
                                long durationHighBit = durationByte & 1;
                                long shiftedHighBit = durationHighBit << 32;
                                // Example: 2,700,000 ticks become 2,700,000 × 1000 / 90 =
                                // 30,000,000 µs, that is 30 s. Multiplying first keeps precision,
                                // and even the 33-bit maximum times 1000 fits in a long.
                                long scheduleBreakDuration2 = shiftedHighBit | bytes.readUnsignedInt();
                                // 90 kHz clock ticks to microseconds
                                scheduleBreakDuration = (scheduleBreakDuration2 * 1000) / 90;
                            }
                            // These 4 bytes are read for every event that is not cancelled,
                            // whether or not the optional parts were present.
                            uniqueProgramId = bytes.readUnsignedShort();
                            availNum = bytes.readUnsignedByte();
                            availsExpected = bytes.readUnsignedByte();
                        }
                        scheduleCommands.add(new SpliceScheduleCommand.c_2(spliceEventId, cancelled, outOfNetwork, programSplice, components, utcSpliceTime, autoReturn, scheduleBreakDuration, uniqueProgramId, availNum, availsExpected));
                    }
                    command = new SpliceScheduleCommand(scheduleCommands);
                    break;
                case 5:
                    // Captured before parsing. Both the component times and the top-level time are
                    // adjusted by this instance.
                    PtsAdjuster currentAdjuster = this.timestampAdjuster;
                    long eventId = bytes.readUnsignedInt();
                    boolean cancelled = (bytes.readUnsignedByte() & 128) != 0;
                    boolean outOfNetwork = false;
                    boolean programSplice = false;
                    boolean spliceImmediate = false;
                    long ptsTime = C.TIME_UNSET;
                    boolean autoReturn = false;
                    long duration = C.TIME_UNSET;
                    int uniqueProgramId = 0;
                    int availNum = 0;
                    int availsExpected = 0;
                    List components2 = Collections.emptyList();
                    if (!cancelled) {
                        int byte0 = bytes.readUnsignedByte();

                        outOfNetwork = (byte0 & 128) != 0;
                        programSplice = (byte0 & 64) != 0;
                        boolean durationFlag = (byte0 & 32) != 0;
                        // Bit 0x10, splice_immediate, means no splice time is coded, so the times
                        // stay TIME_UNSET.
                        spliceImmediate = (byte0 & 16) != 0;

                        // A time is read only for a program splice that is not immediate. byte0
                        // 0xC0 reads one, while 0xD0 and 0x80 leave TIME_UNSET.
                        ptsTime = (!(!programSplice || spliceImmediate) ? TimeSignalCommand.a(ptsTimestamp, bytes) : C.TIME_UNSET);

                        if (!programSplice) {
                            int componentCount = bytes.readUnsignedByte();
                            components2 = new ArrayList<>(componentCount);

                            for (int i3 = 0; i3 < componentCount; i3++) {
                                int componentTag = bytes.readUnsignedByte();
                                // An immediate splice codes no time for its components, so each
                                // component gets TIME_UNSET before adjustment.
                                long componentSpliceTime = (!spliceImmediate ? TimeSignalCommand.a(ptsTimestamp, bytes) : C.TIME_UNSET);
                                long componentAdjustedTime = currentAdjuster.adjustPtsTime(componentSpliceTime);
                                components2.add(new SpliceInsertCommand.b_2(componentSpliceTime, componentAdjustedTime, componentTag));
                            }
                        }

                        if (durationFlag) {
                            long firstByte = bytes.readUnsignedByte();

                            autoReturn = (firstByte & 0x80L) != 0;
                            // This is the same 33-bit break duration as in schedule events, with
                            // the auto-return flag in the top bit of the first byte.
                            long pts = ((firstByte & 1L) << 32) | bytes.readUnsignedInt();
                            // 90 kHz clock ticks to microseconds
                            duration = ((pts * 1000L) / 90L);
                        }
                        uniqueProgramId = bytes.readUnsignedShort();
                        availNum = bytes.readUnsignedByte();
                        availsExpected = bytes.readUnsignedByte();
                    }
                    // Runs even when ptsTime is TIME_UNSET, for a cancelled, immediate or
                    // component splice.
                    long ptsAdjustment = currentAdjuster.adjustPtsTime(ptsTime);

                    command = new SpliceInsertCommand(eventId, cancelled, outOfNetwork, programSplice, spliceImmediate, ptsTime, ptsAdjustment, components2, autoReturn, duration, uniqueProgramId, availNum, availsExpected);
                    break;
                case 6:
                    PtsAdjuster currentAdjuster2 = this.timestampAdjuster;
                    // A time signal holds one time value, which is stored with its adjusted form.
                    long timeSignalTime = TimeSignalCommand.a(ptsTimestamp, bytes);
                    long adjustedTime = currentAdjuster2.adjustPtsTime(timeSignalTime);
                    command = new TimeSignalCommand(timeSignalTime, adjustedTime);
                    break;
            }
        }

        // Any type other than 0, 4, 5, 6 or 255 leaves command null, which gives an empty Metadata
        // rather than an error.
        if (command == null) {
            return new Metadata(new Metadata.Entry[]{});
        } else {
            return new Metadata(new Metadata.Entry[]{command});
        }
    }

}
