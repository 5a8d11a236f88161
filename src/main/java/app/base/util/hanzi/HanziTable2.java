package app.base.util.hanzi;

/**
 * Pinyin index of the characters U+4E00 + 7000 on (see PinyinIndex).
 */
public class HanziTable2 {
    public static final byte[] VALUES = PinyinIndex.values(7000, 7000);
    public static final byte[] BITS = PinyinIndex.bits(7000, 7000);
}
