/*
 * Runs a subtitle decoder over fixed pools of buffers: ten inputs and two outputs are created up
 * front and recycled, never grown. A caller takes an input with dequeueInputBuffer, fills it and
 * returns it with queueInputBuffer, which places it in a priority queue ordered by flag 4, time
 * and arrival. dequeueOutputBuffer then decodes queued inputs whose time is not after positionUs
 * and returns an output once the subclass reports cues. Outputs go back to the pool through their
 * own release, and flush returns every queued or held input.
 */
package subtitle.decoder;

import callbacks.CallbackGroup;

import decoder.DecoderOutputBuffer;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

import media.MediaUtil;

import app.subtitle.PositionableSubtitleDecoder;
import app.subtitle.SubtitleInputBuffer;
import app.subtitle.SubtitleOutputBuffer;
import navigation.NavGraphs;

/**
 * Base class for decoders that decode each input buffer into an output buffer.
 */
public abstract class BufferedDecoder implements PositionableSubtitleDecoder {

    /**
     * An input buffer containing data to be decoded.
     */
    public static final class PendingBuffer extends SubtitleInputBuffer implements Comparable<PendingBuffer> {

        /**
         * Arrival order taken from sequenceCounter at queue time. It breaks ties between buffers
         * with equal timeUs, so they decode in queueing order.
         */
        public long sequence;

        @Override
        public final int compareTo(PendingBuffer other) {
            // A buffer with flag 4 sorts after every buffer without it, whatever the times. For
            // example, a flagged buffer at 0 comes after an unflagged one at 5000000.
            if (getFlag(4) != other.getFlag(4)) {
                return getFlag(4) ? 1 : -1;
            }

            // Otherwise the earlier timeUs comes first, then the lower sequence. Only the sign of
            // the difference is returned, and 0 is returned only for equal time and sequence.
            long timeDelta = timeUs - other.timeUs;
            if (timeDelta == 0) {
                timeDelta = sequence - other.sequence;
                if (timeDelta == 0) {
                    return 0;
                }
            }
            return timeDelta > 0 ? 1 : -1;
        }
    }

    public final static class OutputBuffer extends SubtitleOutputBuffer {

        /**
         * Every instance is built from a CallbackGroup whose receiver is the owning decoder, and
         * release casts back through it to find the pool.
         */
        public final DecoderOutputBuffer.Owner<OutputBuffer> owner;

        public OutputBuffer(CallbackGroup owner) {
            this.owner = owner;
        }

        @Override
        public final void release() {
            BufferedDecoder owningDecoder = (BufferedDecoder) ((CallbackGroup) owner).receiver;
            // Flags and subtitle are reset before the buffer rejoins the pool, so a reused output
            // starts with no flag 4 and no old cues.
            flags = 0;
            subtitle = null;
            owningDecoder.availableOutputs.add(this);
        }
    }

    /**
     * Decode horizon: only inputs with timeUs at or before this value are decoded. flush resets it
     * to 0.
     */
    public long positionUs;
    public final ArrayDeque<PendingBuffer> availableInputs;
    public final ArrayDeque<SubtitleOutputBuffer> availableOutputs;
    public final PriorityQueue<PendingBuffer> queuedInputs;
    /**
     * The single input handed out and not yet queued. It is null when no buffer is out.
     */
    public PendingBuffer inputBuffer;
    public long sequenceCounter;

    public BufferedDecoder() {
        availableInputs = new ArrayDeque<>();
        // Once all ten inputs are queued or held, dequeueInputBuffer returns null until decoding
        // or flush recycles some.
        for (int i = 0; i < 10; i++) {
            availableInputs.add(new PendingBuffer());
        }
        availableOutputs = new ArrayDeque<>();
        for (int i = 0; i < 2; i++) {
            availableOutputs.add(new OutputBuffer(new CallbackGroup(10, this)));
        }
        queuedInputs = new PriorityQueue<>();
    }

    @Override
    public final void setPositionUs(long positionUs) {
        this.positionUs = positionUs;
    }

    @Override
    public final Object dequeueInputBuffer() {
        // A second dequeue without queueing the previous buffer fails this check.
        NavGraphs.checkState(inputBuffer == null);
        if (availableInputs.isEmpty()) {
            return null;
        }

        inputBuffer = availableInputs.pollFirst();
        return inputBuffer;
    }

    @Override
    public final void queueInputBuffer(SubtitleInputBuffer inputBuffer) {
        // Only the exact buffer last handed out may be queued, and any other instance fails the
        // check.
        NavGraphs.checkArgument(inputBuffer == this.inputBuffer);
        PendingBuffer pendingInputBuffer = (PendingBuffer) inputBuffer;
        // Decode-only buffers are cleared and recycled at once, without a sequence number and
        // without decoding.
        if (pendingInputBuffer.isDecodeOnly()) {
            pendingInputBuffer.clear();
            availableInputs.add(pendingInputBuffer);
        } else {
            pendingInputBuffer.sequence = sequenceCounter++;
            queuedInputs.add(pendingInputBuffer);
        }
        // Clearing the held slot is what allows the next dequeueInputBuffer call.
        this.inputBuffer = null;
    }

    @Override
    public void flush() {
        // The counter can restart at 0 because the loop below empties the queue, so no old
        // sequence values remain to compare against.
        sequenceCounter = 0;
        positionUs = 0;
        while (!queuedInputs.isEmpty()) {
            PendingBuffer queuedBuffer = queuedInputs.poll();
            int i = MediaUtil.SDK_INT;
            queuedBuffer.clear();
            availableInputs.add(queuedBuffer);
        }
        // A buffer handed out but not yet queued is also reclaimed, so the pool is whole again
        // after flush.
        if (inputBuffer != null) {
            inputBuffer.clear();
            availableInputs.add(inputBuffer);
            inputBuffer = null;
        }
    }

    @Override
    public SubtitleOutputBuffer dequeueOutputBuffer() {
        // With no free output there is nowhere to put a result, so queued inputs are left
        // untouched.
        if (availableOutputs.isEmpty()) {
            return null;
        }
        while (!queuedInputs.isEmpty()) {
            int i = MediaUtil.SDK_INT;
            // The loop stops at the first input later than positionUs. For example, at position
            // 2000000 with inputs at 1000000 and 3000000, only the first is taken. Flagged inputs
            // sort last, so they wait behind any unflagged input that is not yet due.
            if (((PendingBuffer) queuedInputs.peek()).timeUs > positionUs) {
                break;
            }
            PendingBuffer inputBuffer = queuedInputs.poll();

            if (inputBuffer.getFlag(4)) {
                // A flag 4 input produces an output that carries only flag 4 and has no decoding.
                SubtitleOutputBuffer outputBuffer = availableOutputs.pollFirst();
                outputBuffer.addFlag(4);
                inputBuffer.clear();
                availableInputs.add(inputBuffer);
                return outputBuffer;
            }

            decode(inputBuffer);
            if (hasCues()) {
                CueList subtitle = createCueList();
                SubtitleOutputBuffer outputBuffer = availableOutputs.pollFirst();
                // The output is stamped with the input's time before the input is cleared below.
                outputBuffer.setContent(inputBuffer.timeUs, subtitle, Long.MAX_VALUE);
                inputBuffer.clear();
                availableInputs.add(inputBuffer);
                return outputBuffer;
            }

            // Inputs that yield no cues are recycled and the loop continues, so one call may
            // decode several inputs but returns at most one output.
            inputBuffer.clear();
            availableInputs.add(inputBuffer);
        }
        // Null means no input was due, no due input produced cues, or the queue is empty.
        return null;
    }

    /**
     * Returns whether a {@link #createCueList()} is available.
     */
    public abstract boolean hasCues();

    /**
     * Decodes the {@code inputBuffer} data.
     */
    public abstract void decode(PendingBuffer inputBuffer);

    /**
     * Creates a {@link CueList cue list} from the decoded data, the contents of which will be
     * returned by the next call to {@link #dequeueOutputBuffer()}.
     *
     * <p>
     * This method will not be called unless {@link #hasCues()} returns true.
     * </p>
     */
    public abstract CueList createCueList();

    @Override
    public void release() {
    }
}
