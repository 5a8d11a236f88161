/*
 * Holds MD5's running state so a digest can be built in steps: init sets the starting words and
 * zeroes the bit count, update fills the 64-byte buffer and runs transform on each full block, and
 * encode writes state words out low byte first. The fields are public and kept between calls, so
 * one instance serves one message at a time and init must run again before the next.
 */
package app.base.util;

/**
 * MD5 (RFC 1321) in steps: init, update with the bytes, then the padding and the length, and
 * encode the state into the digest; the caller drives the steps (see LiveUrlClickListener).
 */
public class MD5 {
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    public static final byte[] PADDING = new byte[64];

    static {
        // The pad is a single 1 bit (0x80) followed by zeros, as MD5 appends before the length.
        PADDING[0] = (byte) 0x80;
    }

    /** The four state words, the bit count (low, high), the block being filled and the digest. */
    public long[] state = new long[4];
    public long[] count = new long[2];
    public byte[] buffer = new byte[64];
    public byte[] digest = new byte[16];

    public MD5() {
        init();
    }

    public void init() {
        count[0] = 0L;
        count[1] = 0L;
        state[0] = 0x67452301L;
        state[1] = 0xefcdab89L;
        state[2] = 0x98badcfeL;
        state[3] = 0x10325476L;
    }

    /** Adds len bytes of input. */
    public void update(byte[] input, int len) {
        // Bytes already waiting in the buffer are the bit count over 8, modulo 64; 70 bytes so far
        // gives 560 bits and index 6.
        int index = (int) (count[0] >>> 3) & 0x3F;
        // If the low count ends up smaller than the bits just added, it wrapped, so a carry goes
        // to the high word.
        if ((count[0] += ((long) len << 3)) < ((long) len << 3)) {
            count[1]++;
        }
        count[1] += ((long) len >>> 29);
        int partLen = 64 - index;
        int i;
        if (len >= partLen) {
            System.arraycopy(input, 0, buffer, index, partLen);
            transform(buffer, 0);
            // Whole 64-byte blocks are hashed straight from input and only the remainder is
            // copied; with index 6 and len 200, 58 bytes fill the buffer, blocks start at 58 and
            // 122, and 14 bytes stay.
            for (i = partLen; i + 63 < len; i += 64) {
                transform(input, i);
            }
            index = 0;
        } else {
            i = 0;
        }
        System.arraycopy(input, i, buffer, index, len - i);
    }

    /** Writes len bytes of the words, low byte first. */
    public void encode(byte[] output, long[] input, int len) {
        // len counts bytes and is taken in steps of 4; 16 fills the digest from all four state
        // words.
        for (int i = 0, j = 0; j < len; i++, j += 4) {
            output[j] = (byte) (input[i] & 0xffL);
            output[j + 1] = (byte) ((input[i] >>> 8) & 0xffL);
            output[j + 2] = (byte) ((input[i] >>> 16) & 0xffL);
            output[j + 3] = (byte) ((input[i] >>> 24) & 0xffL);
        }
    }

    static long rotate(long x, int n) {
        x &= 0xffffffffL;
        // Masking to 32 bits first keeps higher bits out of the right shift.
        return ((x << n) | (x >>> (32 - n))) & 0xffffffffL;
    }

    static long ff(long a, long b, long c, long d, long x, int s, long ac) {
        return (rotate(a + ((b & c) | (~b & d)) + x + ac, s) + b) & 0xffffffffL;
    }

    static long gg(long a, long b, long c, long d, long x, int s, long ac) {
        return (rotate(a + ((b & d) | (c & ~d)) + x + ac, s) + b) & 0xffffffffL;
    }

    static long hh(long a, long b, long c, long d, long x, int s, long ac) {
        return (rotate(a + (b ^ c ^ d) + x + ac, s) + b) & 0xffffffffL;
    }

    static long ii(long a, long b, long c, long d, long x, int s, long ac) {
        // Java's ~ on a long also sets the upper 32 bits, so ~d is masked back to a 32-bit word.
        return (rotate(a + (c ^ (b | (~d & 0xffffffffL))) + x + ac, s) + b) & 0xffffffffL;
    }

    void transform(byte[] block, int offset) {
        long a = state[0], b = state[1], c = state[2], d = state[3];
        long[] x = new long[16];
        for (int i = 0; i < 16; i++) {
            int j = offset + i * 4;
            // Each 4-byte group is read low byte first into one 32-bit word.
            x[i] = (block[j] & 0xffL) | ((block[j + 1] & 0xffL) << 8) | ((block[j + 2] & 0xffL) << 16) | ((block[j + 3] & 0xffL) << 24);
        }
        int[] s1 = {7, 12, 17, 22}, s2 = {5, 9, 14, 20}, s3 = {4, 11, 16, 23}, s4 = {6, 10, 15, 21};
        long[] t = new long[64];
        for (int i = 0; i < 64; i++) {
            // Each constant is the whole part of |sin(i+1)| times 2^32, worked out again on every
            // call.
            t[i] = (long) (Math.abs(Math.sin(i + 1)) * 4294967296.0) & 0xffffffffL;
        }
        for (int i = 0; i < 64; i++) {
            long f;
            int g;
            int s;
            if (i < 16) {
                f = ff(a, b, c, d, x[i], s1[i % 4], t[i]);
            } else if (i < 32) {
                f = gg(a, b, c, d, x[(5 * i + 1) % 16], s2[i % 4], t[i]);
            } else if (i < 48) {
                f = hh(a, b, c, d, x[(3 * i + 5) % 16], s3[i % 4], t[i]);
            } else {
                f = ii(a, b, c, d, x[(7 * i) % 16], s4[i % 4], t[i]);
            }
            // The words shift one place each step, and the step's result becomes the new b.
            a = d;
            d = c;
            c = b;
            b = f;
        }
        // The block's result is added into the running state modulo 2^32, so each block builds on
        // those before it.
        state[0] = (state[0] + a) & 0xffffffffL;
        state[1] = (state[1] + b) & 0xffffffffL;
        state[2] = (state[2] + c) & 0xffffffffL;
        state[3] = (state[3] + d) & 0xffffffffL;
    }
}
