package app.base.util.hanzi;

import android.icu.text.Transliterator;

import java.util.TreeSet;

/**
 * The pinyin index of each CJK character U+4E00..U+9FA5, worked out from the platform's Han-Latin
 * transliteration: 0 for a character without a reading, else 1 + the position of its toneless
 * syllable among all syllables in alphabetical order. The tables hold it the way JsonUtils reads
 * them: the low 8 bits per character, and the ninth bit packed eight characters to a byte.
 */
final class PinyinIndex {
    static final int FIRST = 0x4e00;
    static final int COUNT = 20902;
    static final short[] INDEX = new short[COUNT];

    static {
        try {
            Transliterator toLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
            String[] readings = new String[COUNT];
            TreeSet<String> syllables = new TreeSet<>();
            for (int i = 0; i < COUNT; i++) {
                String reading = toLatin.transliterate(String.valueOf((char) (FIRST + i))).trim();
                if (!reading.isEmpty() && reading.matches("[a-z]+")) {
                    readings[i] = reading;
                    syllables.add(reading);
                }
            }
            String[] ordered = syllables.toArray(new String[0]);
            for (int i = 0; i < COUNT; i++) {
                if (readings[i] != null) {
                    INDEX[i] = (short) (1 + java.util.Arrays.binarySearch(ordered, readings[i]));
                }
            }
        } catch (RuntimeException | LinkageError e) {
            // No transliteration on this platform: every character keeps index 0.
        }
    }

    private PinyinIndex() {
    }

    static byte[] values(int from, int count) {
        byte[] values = new byte[count];
        for (int i = 0; i < count; i++) {
            values[i] = (byte) (INDEX[from + i] & 0xff);
        }
        return values;
    }

    static byte[] bits(int from, int count) {
        byte[] bits = new byte[(count + 7) / 8];
        for (int i = 0; i < count; i++) {
            if ((INDEX[from + i] & 0x100) != 0) {
                bits[i / 8] |= BitMask.MASKS[i % 8];
            }
        }
        return bits;
    }
}
