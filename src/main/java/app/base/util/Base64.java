/*
 * Converts byte arrays to and from standard Base64 text using the alphabet A–Z, a–z, 0–9, '+' and
 * '/', with '=' padding. The static block fills two lookup tables: one indexed by 6-bit value for
 * encoding and one indexed by character for decoding, where -1 marks characters outside the
 * alphabet. encode handles whole 3-byte groups and then pads a 1- or 2-byte tail. decode strips
 * whitespace, rejects input whose length is not a multiple of four, accepts padding only in the
 * last quartet, and returns null for any malformed input.
 */
package app.base.util;

public final class Base64 {
	public static char PAD_CHAR = '=';
	/**
	 * Indexed by char code below 128; every entry the static block does not set stays -1, which
	 * isBase64Char treats as invalid.
	 */
	public static byte[] DECODE_TABLE = new byte[128];
	public static char[] ENCODE_TABLE = new char[64];
	
	static {
		int i, j;
		for (i = 0; i < 128; i++) {
			DECODE_TABLE[i] = -1;
		}
		for (i = 'Z'; i >= 'A'; i--) {
			DECODE_TABLE[i] = (byte)(i - 'A');
		}
		for (i = 'z'; i >= 'a'; i--) {
			DECODE_TABLE[i] = (byte)(i - 'a' + 26);
		}
		for (i = '9'; i >= '0'; i--) {
			DECODE_TABLE[i] = (byte)(i - '0' + 52);
		}
		DECODE_TABLE['+'] = 62;
		DECODE_TABLE['/'] = 63;
		
		for (i = 0; i <= 25; i++) {
			ENCODE_TABLE[i] = (char)('A' + i);
		}
		
		for (i = 26, j = 0; i <= 51; i++, j++) {
			ENCODE_TABLE[i] = (char)('a' + j);
		}
		
		for (i = 52, j = 0; i <= 61; i++, j++) {
			ENCODE_TABLE[i] = (char)('0' + j);
		}
		ENCODE_TABLE[62] = '+';
		ENCODE_TABLE[63] = '/';
	}
	
	public static boolean isBase64Char(char ch) {
		// The ch < 128 test comes first so that non-ASCII chars never index past the 128-entry
		// table.
		return ch < 128 && DECODE_TABLE[ch] != -1;
	}
	
	public static boolean isPadChar(char ch) {
		return ch == PAD_CHAR;
	}
	
	public static String encode(byte[] data) {
		if (data == null) {
			return null;
		}
		
		// count24 is the leftover bit count (0, 8 or 16) and count3 is the number of full 3-byte
		// groups. For 5 bytes: 40 bits gives count3 = 1 and count24 = 16, so count4 = 2 and the
		// output is 8 chars.
		int count8 = data.length * 8;
		if (count8 == 0) {
			return "";
		}
		
		int count24 = count8 % 24;
		int count3 = count8 / 24;
		int count4 = count3;
		if (count24 != 0) {
			count4++;
		}
		
		char[] encodeData = new char[count4 * 4];
		
		byte b1, b2, b3;
		byte low1, low2;
		byte high1, high2, high3;
		int srcIndex = 0;
		int buffIndex = 0;
		for (int i = 0; i < count3; i++) {
			b1 = data[srcIndex++];
			b2 = data[srcIndex++];
			b3 = data[srcIndex++];
			
			low2 = (byte)(b2 & 0x0f);
			
			low1 = (byte)(b1 & 0x03);
			
			// unsigned right shift of a byte
			if ((b1 & 0x80) == 0) {
				high1 = (byte)(b1 >> 2);
			} else {
				// The XOR clears the bits that sign extension copied in. For b1 = 0x80 (-128), b1
				// >> 2 is -32 (0x...E0), and ^ 0xc0 leaves 0x20 = 32, the same as an unsigned
				// shift.
				high1 = (byte)((b1 >> 2) ^ 0xc0);
			}
			if ((b2 & 0x80) == 0) {
				high2 = (byte)(b2 >> 4);
			} else {
				high2 = (byte)((b2 >> 4) ^ 0xf0);
			}
			if ((b3 & 0x80) == 0) {
				high3 = (byte)(b3 >> 6);
			} else {
				high3 = (byte)((b3 >> 6) ^ 0xfc);
			}
			
			encodeData[buffIndex++] = ENCODE_TABLE[high1];
			// The second char joins the low 2 bits of b1 with the high 4 bits of b2, the third
			// joins the low 4 bits of b2 with the high 2 bits of b3, and the fourth is the low 6
			// bits of b3.
			encodeData[buffIndex++] = ENCODE_TABLE[(low1 << 4) | high2];
			encodeData[buffIndex++] = ENCODE_TABLE[(low2 << 2) | high3];
			encodeData[buffIndex++] = ENCODE_TABLE[b3 & 0x3f];
		}
		
		if (count24 == 8) {		// 补字节1(8bit)，需补字符2个
			b1 = data[srcIndex];
			low1 = (byte)(b1 & 0x03);
			if ((b1 & 0x80) == 0) {
				high1 = (byte)(b1 >> 2);
			} else {
				high1 = (byte)((b1 >> 2) ^ 0xc0);
			}
			encodeData[buffIndex++] = ENCODE_TABLE[high1];
			// The single leftover byte's low 2 bits become the top of the second 6-bit value,
			// whose lower 4 bits stay zero; the largest index is 3 << 4 = 48.
			encodeData[buffIndex++] = ENCODE_TABLE[low1 << 4];
			encodeData[buffIndex++] = PAD_CHAR;
			encodeData[buffIndex++] = PAD_CHAR;
		} else if (count24 == 16) { // 补字节1(16bit)，需补字符1个
			b1 = data[srcIndex++];
			b2 = data[srcIndex];
			low2 = (byte)(b2 & 0x0f);
			low1 = (byte)(b1 & 0x03);
			if ((b1 & 0x80) == 0) {
				high1 = (byte)(b1 >> 2);
			} else {
				high1 = (byte)((b1 >> 2) ^ 0xc0);
			}
			if ((b2 & 0x80) == 0) {
				high2 = (byte)(b2 >> 4);
			} else {
				high2 = (byte)((b2 >> 4) ^ 0xf0);
			}
			encodeData[buffIndex++] = ENCODE_TABLE[high1];
			encodeData[buffIndex++] = ENCODE_TABLE[high2 | (low1 << 4)];
			encodeData[buffIndex++] = ENCODE_TABLE[low2 << 2];
			encodeData[buffIndex++] = PAD_CHAR;
		}
		
		return new String(encodeData);
	}
	
	public static byte[] decode(String encodeData) {
		if (encodeData == null) {
			return null;
		}
		
		char[] srcData = encodeData.toCharArray();
		
		// Compacts the non-whitespace chars to the front of srcData in place; charCount is how
		// many remain, and anything past it is ignored.
		int charCount = 0;
		if (srcData != null) {
			for (char ch : srcData) {
				if (!(ch == ' ' || ch == '\r' || ch == '\n' || ch == '\t')) {
					srcData[charCount++] = ch;
				}
			}
		}
		
		// For example, three significant chars return null, while an empty or all-whitespace
		// string reaches the empty-array return below.
		if (charCount % 4 != 0) {
			return null;
		}
		
		int count4 = charCount / 4;
		if (count4 == 0) {
			return new byte[0];
		}
		
		// Sized for full quartets; if the last quartet carries padding, a shorter copy is built
		// instead.
		byte[] decodeData = new byte[count4 * 3];
		char ch1, ch2, ch3, ch4;
		byte b2, b3, b4, b5;
		int srcIndex = 0;
		int buffIndex = 0;
		// Every quartet but the last must be four alphabet chars; an '=' here fails isBase64Char
		// and makes the whole result null.
		for (int i = 0; i < count4 - 1; i++) {
			ch1 = srcData[srcIndex++];
			if (!isBase64Char(ch1)) {
				return null;
			}
			
			ch2 = srcData[srcIndex++];
			if (!isBase64Char(ch2)) {
				return null;
			}
			
			ch3 = srcData[srcIndex++];
			if (!isBase64Char(ch3)) {
				return null;
			}
			
			ch4 = srcData[srcIndex++];
			if (!isBase64Char(ch4)) {
				return null;
			}
			
			b2 = DECODE_TABLE[ch1];
			b3 = DECODE_TABLE[ch2];
			b4 = DECODE_TABLE[ch3];
			b5 = DECODE_TABLE[ch4];
			
			// Example: values 19, 22, 5, 46 give (76 | 1) = 77, then (6 << 4 | 1) = 97, then (320
			// | 46) = 366, which the cast truncates to 110.
			decodeData[buffIndex++] = (byte)((b2 << 2) | (b3 >> 4));
			decodeData[buffIndex++] = (byte)(((b3 & 0x0f) << 4) | ((b4 >> 2) & 0x0f));
			decodeData[buffIndex++] = (byte)((b4 << 6) | b5);
		}
		
		ch1 = srcData[srcIndex++];
		if (!isBase64Char(ch1)) {
			return null;
		}
		
		ch2 = srcData[srcIndex++];
		if (!isBase64Char(ch2)) {
			return null;
		}
		
		b2 = DECODE_TABLE[ch1];
		b3 = DECODE_TABLE[ch2];
		
		ch3 = srcData[srcIndex++];
		ch4 = srcData[srcIndex++];
		
		// Stays null when the last quartet matches none of the three patterns below, such as a
		// non-alphabet third char followed by a valid fourth.
		byte[] result = null;
		
		if (isBase64Char(ch3) && isBase64Char(ch4)) {
			b4 = DECODE_TABLE[ch3];
			b5 = DECODE_TABLE[ch4];
			
			decodeData[buffIndex++] = (byte)((b2 << 2) | (b3 >> 4));
			decodeData[buffIndex++] = (byte)(((b3 & 0x0f) << 4) | ((b4 >> 2) & 0x0f));
			decodeData[buffIndex++] = (byte)((b4 << 6) | b5);
			
			result = decodeData;
		} else if (isPadChar(ch3) && isPadChar(ch4)) {
			// In an "xx==" quartet only the top 2 bits of the second char hold data, so nonzero
			// low 4 bits mark non-canonical input and it is rejected.
			if ((b3 & 0x0f) != 0) {
				return null;
			}
			
			// Copies the full groups already decoded, then appends one byte; buffIndex already
			// equals (count4 - 1) * 3 here.
			byte[] tmp = new byte[(count4 - 1) * 3 + 1];
			System.arraycopy(decodeData, 0, tmp, 0, (count4 - 1) * 3);
			tmp[buffIndex++] = (byte)((b2 << 2) | (b3 >> 4));
			
			result = tmp;
		} else if (isBase64Char(ch3) && isPadChar(ch4)) {
			b4 = DECODE_TABLE[ch3];
			// In an "xxx=" quartet the low 2 bits of the third char carry no data and must be zero
			// for the same reason.
			if ((b4 & 0x03) != 0) {
				return null;
			}
			
			byte[] tmp = new byte[(count4 - 1) * 3 + 2];
			System.arraycopy(decodeData, 0, tmp, 0, (count4 - 1) * 3);
			tmp[buffIndex++] = (byte)((b2 << 2) | (b3 >> 4));
			tmp[buffIndex++] = (byte)(((b3 & 0x0f) << 4) | ((b4 >> 2) & 0x0f));
			
			result = tmp;
		}
		
		return result;
	}
	
}
