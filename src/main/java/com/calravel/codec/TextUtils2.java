/*
 * Decodes hex text into characters and tests strings for content, each result depending on whether
 * HexCodec.state is zero.
 */
package com.calravel.codec;

/*
 * 文字處理
 */
public class TextUtils2
{
	/*
	 * 確認文字是否有內容
	 * 
	 * @param String
	 * 
	 * @return boolean
	 */
	public static boolean isNonEmpty(String s)
	{
		int state = HexCodec.state;
		// With state zero, null and empty give false and anything else true; with another state, a
		// non-null s gives s.equals("").
		if (state == 0 && s == null) return false;
		boolean result = s.equals("");
		if (state == 0)
		{
			if (result) return false;
			result = true;
		}
		return result;
	}

	/*
	 * 解碼16進位的文字
	 * 
	 * @param String
	 * 
	 * @return String
	 */
	public static String hexToText(String s)
	{
		int state = HexCodec.state;
		StringBuilder builder = new StringBuilder();
		// Each pair of hex digits becomes one char ("414" gives "A" and drops the odd last digit);
		// a nonzero state stops after the first pair.
		for (int i = 0; i < s.length() - 1; i += 2)
		{
			String output = s.substring(i, (i + 2));
			int decimal = Integer.parseInt(output, 16);
			builder.append((char) decimal);
			if (state == 0) if (state == 0) continue;
			break;
		}

		return builder.toString();
	}

}
