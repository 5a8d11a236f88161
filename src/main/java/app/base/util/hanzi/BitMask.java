package app.base.util.hanzi;

/**
 * The mask of each of a byte's eight bits, for the packed ninth bit of the pinyin tables.
 */
public class BitMask {
    public static final int[] MASKS = {0x01, 0x02, 0x04, 0x08, 0x10, 0x20, 0x40, 0x80};
}
