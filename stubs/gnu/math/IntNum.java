// Stand-in for Kawa's gnu.math.IntNum, written from this project's callers: an exact integer,
// here at most two 32-bit words wide.
package gnu.math;

public class IntNum extends Number {
    private final long value;

    private IntNum(long value) {
        this.value = value;
    }

    public static IntNum make(int value) {
        return new IntNum(value);
    }

    /** The words are little-endian: words[0] is the low 32 bits, words[1] the high ones. */
    public static IntNum make(int[] words) {
        // Words past the second are dropped here, where Kawa's IntNum keeps any number of words.
        return new IntNum(words.length > 1 ? ((long) words[1] << 32) | (words[0] & 0xFFFFFFFFL) : words[0]);
    }

    @Override
    public int intValue() {
        return (int) value;
    }

    @Override
    public long longValue() {
        return value;
    }

    @Override
    public float floatValue() {
        return value;
    }

    @Override
    public double doubleValue() {
        return value;
    }

    @Override
    public String toString() {
        return Long.toString(value);
    }
}
