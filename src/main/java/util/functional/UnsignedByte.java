/*
 * Wraps one byte and treats it as a value from 0 to 255 when comparing and printing.
 */
package util.functional;

public final class UnsignedByte implements Comparable {
    public final byte data;

    @Override
    public final int compareTo(Object other) {
        byte otherData = ((UnsignedByte) other).data;
        // Masking with 255 drops the sign, so byte -1 becomes 255 and sorts after 127.
        int thiz = data & 255;
        int that = otherData & 255;
        return thiz < that ? -1 : (thiz == that ? 0 : 1);
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        if (other instanceof UnsignedByte && data == ((UnsignedByte) other).data) {
            result = true;
        }

        return result;
    }

    public UnsignedByte(byte data) {
        this.data = data;
    }

    public static String toUnsignedString(byte value) {
        return String.valueOf(value & 0xff);
    }

    @Override
    public final int hashCode() {
        // Uses the signed byte, so hashes run from -128 to 127. Equal objects still share a hash
        // because equals compares the same byte.
        return this.data;
    }

    @Override
    public final String toString() {
        return toUnsignedString(this.data);
    }

}
