package app.base.util.hanzi;

/**
 * Pinyin index of the characters U+4E00 + 0 on (see PinyinIndex).
 */
public class HanziTable1 {
    public static final byte[] VALUES = PinyinIndex.values(0, 7000);
    public static final byte[] BITS = PinyinIndex.bits(0, 7000);
}
