package bitstream;

import androidx.media3.common.util.Assertions;

/**
 * Wrapper around a byte array that maintains a position at a bit granularity, providing methods to read various
 * entities from it.
 *
 * This implementation automatically skips over H.264 emulation_prevention_three_byte entities.
 */
public final class BitReader {

    public byte[] data;
    public int bytePos;
    public int length;
    public int bitOffset;

    /**
     * Initializes the bit reader with the given byte array slice.
     *
     * @param offset Where the byte slice starts.
     * @param length The index at which the readable byte slice ends (exclusive).
     * @param data The byte array slice.
     */
    public BitReader(int offset, int length, byte[] data) {
        this.data = data;
        bytePos = offset;
        this.length = length;
        bitOffset = 0;

        validatePosition();
    }

    /**
     * Checks that the current position is not out of bounds.
     */
    public final void validatePosition() {
        // Valid positions lie inside [0, length), or exactly at length with bitOffset 0, meaning
        // the slice is fully consumed.
        boolean isPositionValid = bytePos >= 0 && (bytePos < length || (bytePos == length && bitOffset == 0));
        Assertions.checkState(isPositionValid);
    }

    /**
     * @param amount The requested amount of bits.
     * @return Whether the bit reader has at least 'amount' bits left to read.
     */
    public final boolean hasBits(int amount) {
        // Calculate the byte and offset where the 'amount' bits would end if we were to read those bits.
        int requiredByte = bytePos + (amount / 8);
        // E.g. amount 13 at bitOffset 5 gives one whole byte plus offset 10, which is normalised
        // below to two bytes and offset 2.
        int requiredBitOffset = bitOffset + (amount - (amount / 8) * 8);

        if (requiredBitOffset > 7) {
            requiredByte++;
            requiredBitOffset -= 8;
        }

        // Iterate over all the bytes that the position might jump over to check for H.264 emulation prevention bytes.
        // Those bytes should always be skipped, since they don't really represent bits.
        for (int byteToTest = bytePos + 1; byteToTest <= requiredByte && requiredByte < length; byteToTest++) {
            // Each 0x03 found pushes the end one byte further. The scan resumes three bytes on,
            // the first index that can follow two new zero bytes.
            if (isEmulationPrevention(byteToTest)) {
                requiredByte++;
                byteToTest += 2;
            }
        }

        return requiredByte < length || (requiredByte == length && requiredBitOffset == 0);
    }

    /**
     * @return Whether an exponential-Golomb coded integer is ready to be read.
     */
    public final boolean canReadGolomb() {
        int oldPos = bytePos;
        int oldBitOffset = bitOffset;
        int zeroCount = 0;

        while (bytePos < length && !readBit()) {
            zeroCount++;
        }

        boolean justReachedEnd = bytePos == length;

        bytePos = oldPos;
        bitOffset = oldBitOffset;

        // The position was restored above. A code with n leading zeros spans 2n + 1 bits, e.g.
        // 00101 has n = 2 and needs 5 bits.
        return !justReachedEnd && hasBits(zeroCount * 2 + 1);
    }

    /**
     * Reads the bit in the current position.
     * @return The current bit.
     */
    public final boolean readBit() {
        boolean bit = (data[bytePos] & (0x80 >> bitOffset)) != 0;

        skipBit();

        return bit;
    }

    /**
     * Reads an unsigned integer that is represented by a given amount of bits.
     * For example:
     * If the last 4 bits of the current byte are '1101', then readBits(4) -> 1 << 3 + 1 << 2 + 0 + 1 << 0 -> 13
     * @param amount The required amount of bits.
     * @return The read unsigned integer.
     */
    public final int readBits(int amount) {
        bitOffset += amount;

        int result = 0;

        // Using > 8 leaves a read that ends on a byte boundary to the code below. E.g. amount 12
        // at bitOffset 4 ORs byte0 << 8 with byte1, and the 0xFFF mask drops byte0's first four
        // bits.
        while (bitOffset > 8) {
            bitOffset -= 8;
            result |= (data[bytePos] & 0xFF) << bitOffset;

            // If the next byte is an emulation prevention byte, skip over it.
            bytePos += isEmulationPrevention(bytePos + 1) ? 2 : 1;
        }

        result |= (data[bytePos] & 0xFF) >> (8 - bitOffset);
        // Ensure that bits in bigger integers than 'amount' are correctly set to 0.
        int mask = -1 >>> (32 - amount);
        result &= mask;

        // If we've processed a byte exactly, skip to the next one.
        if (bitOffset == 8) {
            bitOffset = 0;

            bytePos += isEmulationPrevention(bytePos + 1) ? 2 : 1;
        }

        validatePosition();

        return result;
    }

    /**
     * Reads an unsigned exponential_golomb coded integer from the current position.
     * Refer to the H.264 specification for information about how these are encoded.
     * @return The read unsigned integer.
     */
    public final int readUnsignedGolomb() {
        int units = 0;

        while (!readBit()) {
            units++;
        }

        // The value is 2^n - 1 plus the n bits after the 1, so 00101 gives 3 + 1 = 4. readBits(0)
        // is avoided because -1 >>> 32 is -1 in Java, which would leave no mask.
        int remainder = (1 << units) - 1 + (units > 0 ? readBits(units) : 0);

        return remainder;
    }

    /**
     * Reads a signed exponential_golomb coded integer from the current position.
     * Refer to the H.264 specification for information about how these are encoded.
     * @return The read signed integer.
     */
    public final int readSignedGolomb() {
        int ueValue = readUnsignedGolomb();
        // Odd codes map to positive values and even codes to negative ones: 0, 1, 2, 3, 4 become
        // 0, 1, -1, 2, -2.
        int direction = (ueValue % 2 == 0) ? -1 : 1;
        int seValue = direction * ((ueValue + 1) / 2);
        return seValue;
    }

    /**
     * @param bytePos The index of a byte.
     * @return Whether the byte of index bytePos in the owned byte array is an emulation prevention byte,
     * according to the H.264 specification.
     */
    public final boolean isEmulationPrevention(int bytePos) {
        // A 0x03 counts only after two 0x00 bytes. The bytePos >= 2 check keeps the lookback
        // inside the array.
        return bytePos >= 2 && bytePos < length && data[bytePos] == 0x03
                && data[bytePos - 2] == 0x00 && data[bytePos - 1] == 0x00;
    }

    /**
     * Moves forward by one bit in the bit reader, skipping over a given byte of an emulation prevention 3-byte entity,
     * if the start of that entity is reached.
     */
    public final void skipBit() {
        bitOffset++;

        if (bitOffset == 8) {
            bitOffset = 0;

            bytePos += isEmulationPrevention(bytePos + 1) ? 2 : 1;
        }

        validatePosition();
    }

    /**
     * Moves forward the given number of bits, skipping over any bytes that need to be considered not part of
     * the stream, according to the H.264 specification.
     * @param bits The number of bits to skip forward.
     */
    public final void skipBits(int bits) {
        int oldBytePos = bytePos;

        bytePos += bits / 8;
        bitOffset += bits - (bits / 8) * 8;

        if (bitOffset > 7) {
            bytePos++;
            bitOffset -= 8;
        }

        // Check if we're skipping over emulation prevention bytes.
        for (int i = oldBytePos + 1; i <= bytePos; i++) {
            if (isEmulationPrevention(i)) {
                bytePos++;
                i += 2;
            }
        }

        validatePosition();
    }
}
