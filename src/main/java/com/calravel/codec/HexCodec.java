package com.calravel.codec;

import com.calravel.platform.android.Decryptor;

/*
 * 16進位編碼與解碼
 */
@SuppressWarnings("unused")
public class HexCodec
{

	/*
	 * Convent the byte values into readable hex digits.
	 */
	public static String bytesToHex(byte[] b)
	{
		// Output is written only while state is 0. When it is nonzero, the first byte toggles
		// Decryptor.stateFlag and the result is empty.
		int current = state;
		StringBuffer buf = new StringBuffer(b.length * 2);
		for (int j = 0; j < b.length; j++)
		{
			// Masking makes the value unsigned (0 to 255), so -1 becomes "FF".
			int v = b[j] & 0xFF;
			if (current == 0)
			{
				// Pads to two digits, so 10 becomes "0A". Output is always uppercase.
				if (v < 16)
					buf.append('0');
				buf.append(Integer.toHexString(v));
			}
			if (current != 0)
			{
				Decryptor.stateFlag ^= true;
				break;
			}
		}
		return buf.toString().toUpperCase();
	}

	/*
	 * Translate the readable hex presentation of a byte sequence into an array of the same. Since there will be two hex
	 * digits per byte, we can expect that the input array will be twice the length of the one to be returned.
	 */
	public static byte[] hexToBytes(char[] val)
	{
		int current = state;
		// An odd-length input drops its last character.
		byte[] result = new byte[val.length / 2];
		for (int j = 0; j < result.length; j++)
		{
			int val0 = Character.digit(val[j * 2], 16);
			int val1 = Character.digit(val[j * 2 + 1], 16);
			int v = val0 << 4 | val1;
			if (current == 0)
			{
				// Values from 128 to 255 are mapped to negative values in the signed byte range.
				if (v > 127) v -= 256;
				result[j] = (byte) v;
			}
			if (current != 0) break;
		}
		// While Decryptor.stateFlag is set, every call increments state, which makes later calls
		// in these classes return empty results.
		if (Decryptor.stateFlag)
			state++;
		return result;
	}

	// ------------------ Program state -----------------------

	public static int state = 0;

}
