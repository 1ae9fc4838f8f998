/*
 * Reads typed values from the text of named descendant elements of a DOM node, falling back to a
 * caller-chosen default. Most typed getters pass getXmlNodeText's result to a parse call inside a
 * try block, so a missing element, null text or a parse failure all end in the default. The
 * one-argument variants supply 0, '\0', null or false as that default.
 */
package com.obmemex.android.xml;

import android.os.Build;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlHelper{
	/**
	 * API level from which getTextContent is used instead of the first child's node value.
	 */
	private final static int TARGET_SDK = 8;
	
	public static short getXmlNodeValueShort(Node node, String name) {
		return getXmlNodeValue(node, name, (short)0);
	}

	/**
	 * A missing element yields null, and parsing null throws, which leaves defaultVal in place.
	 * Surrounding whitespace, as in " 5 ", also fails to parse and gives the default.
	 */
	public static short getXmlNodeValue(Node node, String name, short defaultVal) {
		short value = defaultVal;
		try {
			value = Short.parseShort(getXmlNodeText(node, name, 0));
		} catch (Exception ex) {
		}
		return value;
	}

	public static byte getXmlNodeValueByte(Node node, String name) {
		return getXmlNodeValue(node, name, (byte)0);
	}

	public static byte getXmlNodeValue(Node node, String name, byte defaultVal) {
		byte value = defaultVal;
		try {
			value = Byte.parseByte(getXmlNodeText(node, name, 0));
		} catch (Exception ex) {
		}
		return value;
	}

	public static char getXmlNodeValueChar(Node node, String name) {
		return getXmlNodeValue(node, name, '\0');
	}



	/**
	 * Only the first character is kept: text "abc" gives 'a', and empty text makes charAt throw,
	 * so defaultVal is returned.
	 */
	public static char getXmlNodeValue(Node node, String name, char defaultVal) {
		char str = defaultVal;
		try {
			str = getXmlNodeText(node, name, 0).charAt(0);
		} catch (Exception ex) {
		}
		return str;
	}

	public static int getXmlNodeValueInt(Node node, String name) {
		return getXmlNodeValue(node, name, 0);
	}

	public static int getXmlNodeValue(Node node, String name, int defaultVal) {
		int value = defaultVal;
		try {
			value = Integer.parseInt(getXmlNodeText(node, name, 0));
		} catch (Exception ex) {
		}
		return value;
	}

	public static float getXmlNodeValueFloat(Node node, String name) {
		return getXmlNodeValue(node, name, 0f);
	}

	public static float getXmlNodeValue(Node node, String name, float defaultVal) {
		float value = defaultVal;
		try {
			value = Float.parseFloat(getXmlNodeText(node, name, 0));
		} catch (Exception ex) {
		}
		return value;
	}

	public static double getXmlNodeValueDouble(Node node, String name) {
		return getXmlNodeValue(node, name, 0d);
	}

	public static double getXmlNodeValue(Node node, String name, double defaultVal) {
		double value = defaultVal;
		try {
			value = Double.parseDouble(getXmlNodeText(node, name, 0));
		} catch (Exception ex) {
		}
		return value;
	}

	public static long getXmlNodeValueLong(Node node, String name) {
		return getXmlNodeValue(node, name, 0l);
	}

	public static long getXmlNodeValue(Node node, String name, long defaultVal) {
		long value = defaultVal;
		try {
			value = Long.parseLong(getXmlNodeText(node, name, 0));
		} catch (Exception ex) {
		}
		return value;
	}
	
	public static String getXmlNodeValueString(Node node, String name) {
		return getXmlNodeValue(node, name, null);
	}

	/**
	 * No parsing happens here, and getXmlNodeText returns null instead of throwing, so a missing
	 * element gives null.
	 */
	public static String getXmlNodeValue(Node node, String name, String defaultVal) {
		String str = defaultVal;
		try {
			str = getXmlNodeText(node, name, 0);
		} catch (Exception ex) {
		}
		return str;
	}
	
	public static boolean getXmlNodeValueBoolean(Node node, String name) {
		return getXmlNodeValue(node, name, false);
	}

	/**
	 * Text is lowercased first, so "YES" counts as true. Any other text, such as "no", gives false
	 * rather than defaultVal; defaultVal comes back only when no text is found.
	 */
	public static boolean getXmlNodeValue(Node node, String name, boolean defaultVal) {
		boolean bool = defaultVal;
		try {
			String value = getXmlNodeText(node, name, 0).toLowerCase();
			bool = parseBoolean(value);
		} catch (Exception ex) {
		}
		return bool;
	}

	/**
	 * Matches exactly, with no trimming or case folding: " yes" and "Yes" both give false. A null
	 * argument throws NullPointerException.
	 */
	public static boolean parseBoolean(Object obj){
		String value = obj.toString();
		return value.equals("true") || value.equals("y") || value.equals("yes") || value.equals("1");
	}

	/**
	 * Both branches take the index-th element from getElementsByTagName, which lists matching
	 * descendants in document order. Below API 8 only the first child's value is read, so the text
	 * a<b/>c gives just a; later levels join all descendant text into ac. A non-Element node or a
	 * missing element ends in a caught exception and null.
	 */
	@SuppressWarnings("deprecation")
	private static String getXmlNodeText(Node node, String name, int index) {
		String str = null;
		try {
			// getTextContent() is not available before API level 8
			if (Integer.parseInt(Build.VERSION.SDK) < TARGET_SDK) {
				NodeList nodes = ((Element) node).getElementsByTagName(name);
				if (nodes.item(index).getFirstChild() != null)
					str = nodes.item(index).getFirstChild().getNodeValue();
			} else {
				NodeList nodes = ((Element) node).getElementsByTagName(name);
				if (nodes.item(index) != null)
					str = nodes.item(index).getTextContent();
			}
		} catch (Exception ex) {
		}
		return str;
	}

}
