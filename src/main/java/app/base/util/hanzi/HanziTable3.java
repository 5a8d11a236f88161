package app.base.util.hanzi;

/**
 * Pinyin index of the characters U+4E00 + 14000 on (see PinyinIndex).
 */
public class HanziTable3 {
    public static final byte[] VALUES = PinyinIndex.values(14000, PinyinIndex.COUNT - 14000);
    public static final byte[] BITS = PinyinIndex.bits(14000, PinyinIndex.COUNT - 14000);
}
