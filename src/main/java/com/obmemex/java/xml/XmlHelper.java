/*
 * Reads typed values from the text of elements nested under a DOM element, falling back to a
 * default when the tag is missing or its text fails to parse. Each typed overload fetches the
 * first matching element's text through getXmlNodeText, converts it, and ignores any exception so
 * the default survives. The shorter named wrappers pass zero, null or false as that default.
 * Boolean reads lowercase the text before matching a fixed set of tokens.
 */
package com.obmemex.java.xml;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlHelper {

	public static short getXmlNodeValueShort(Node xmlNode, String VALUE_NODE) {
		return getXmlNodeValue(xmlNode, VALUE_NODE, (short) 0);
	}
	
	/**
	 * The parameter is overwritten only when parsing succeeds; null text or "70000" (out of short
	 * range) throws, so the default is returned.
	 */
	public static short getXmlNodeValue(Node xmlNode, String VALUE_NODE, short defaultValue) {
		try {
			defaultValue = Short.parseShort(getXmlNodeText(xmlNode, VALUE_NODE, 0));
		} catch (Exception e) {
		}
		return defaultValue;
	}

	public static byte getXmlNodeValueByte(Node xmlNode, String VALUE_NODE) {
		return getXmlNodeValue(xmlNode, VALUE_NODE, (byte) 0);
	}
	
	public static byte getXmlNodeValue(Node xmlNode, String VALUE_NODE, byte defaultValue) {
		try {
			defaultValue = Byte.parseByte(getXmlNodeText(xmlNode, VALUE_NODE, 0));	
		} catch (Exception e) {
		}
		return defaultValue;
	}
	
	public static char getXmlNodeValueChar(Node xmlNode, String VALUE_NODE) {
		return getXmlNodeValue(xmlNode, VALUE_NODE, '\0');
	}
	
	public static char getXmlNodeValue(Node xmlNode, String VALUE_NODE, char defaultValue) {
		try {
			// Only the first character is kept, so "abc" gives 'a'; empty or null text throws and
			// keeps the default.
			defaultValue = getXmlNodeText(xmlNode, VALUE_NODE, 0).charAt(0);
		} catch (Exception e) {
		}
		return defaultValue;
	}

	public static int getXmlNodeValueInt(Node xmlNode, String VALUE_NODE) {
		return getXmlNodeValue(xmlNode, VALUE_NODE, 0);
	}

	public static int getXmlNodeValue(Node xmlNode, String VALUE_NODE, int defaultValue) {
		try {
			defaultValue = Integer.parseInt(getXmlNodeText(xmlNode, VALUE_NODE, 0));
		} catch (Exception e) {
		}
		return defaultValue;
	}

	public static float getXmlNodeValueFloat(Node xmlNode, String VALUE_NODE) {
		return getXmlNodeValue(xmlNode, VALUE_NODE, 0f);
	}

	public static float getXmlNodeValue(Node xmlNode, String VALUE_NODE, float defaultValue) {
		try {
			defaultValue = Float.parseFloat(getXmlNodeText(xmlNode, VALUE_NODE, 0));
		} catch (Exception e) {
		}
		return defaultValue;
	}
	
	public static double getXmlNodeValueDouble(Node xmlNode, String VALUE_NODE) {
		return getXmlNodeValue(xmlNode, VALUE_NODE, 0d);
	}
	
	public static double getXmlNodeValue(Node xmlNode, String VALUE_NODE, double defaultValue) {
		try {
			defaultValue = Double.parseDouble(getXmlNodeText(xmlNode, VALUE_NODE, 0));
		} catch (Exception e) {
		}
		return defaultValue;
	}

	public static long getXmlNodeValueLong(Node xmlNode, String VALUE_NODE) {
		return getXmlNodeValue(xmlNode, VALUE_NODE, 0L);
	}

	public static long getXmlNodeValue(Node xmlNode, String VALUE_NODE, long defaultValue) {
		try {
			defaultValue = Long.parseLong(getXmlNodeText(xmlNode, VALUE_NODE, 0));
		} catch (Exception e) {
		}
		return defaultValue;
	}
	
	public static String getXmlNodeValueString(Node xmlNode, String VALUE_NODE) {
		return getXmlNodeValue(xmlNode, VALUE_NODE, null);
	}

	public static String getXmlNodeValue(Node xmlNode, String VALUE_NODE, String defaultValue) {
		try {
			// No parsing happens here, so a missing tag returns null from getXmlNodeText without
			// throwing, replacing the supplied default.
			defaultValue = getXmlNodeText(xmlNode, VALUE_NODE, 0);
		} catch (Exception e) {
		}
		return defaultValue;
	}

	public static boolean getXmlNodeValueBoolean(Node xmlNode, String VALUE_NODE) {
		return getXmlNodeValue(xmlNode, VALUE_NODE, false);
	}

	public static boolean getXmlNodeValue(Node xmlNode, String VALUE_NODE, boolean defaultValue) {
		try {
			// Lowercasing lets "YES" match; null text throws here and keeps the default, while
			// unmatched text such as "no" yields false.
			String booleanStr = getXmlNodeText(xmlNode, VALUE_NODE, 0).toLowerCase();
			defaultValue = parseBoolean(booleanStr);
		} catch (Exception e) {
		}
		return defaultValue;
	}
	
	/**
	 * Status can be "true", "y", "yes", "1"
	 * @return true if the status matches the listed above
	 */
	public static boolean parseBoolean(Object status){
		String booleanStr = status.toString();
		// Matching is case-sensitive, so "True" gives false unless the caller lowercases it first.
		return booleanStr.equals("true") || booleanStr.equals("y") || booleanStr.equals("yes") || booleanStr.equals("1");
	}
	
	private static String getXmlNodeText(Node xmlNode, String VALUE_NODE, int index) {
		String s = null;
		try {
			// The cast throws if xmlNode is not an Element; matches are descendants at any depth
			// in document order.
			NodeList nl = ((Element) xmlNode).getElementsByTagName(VALUE_NODE);
			// Fewer than index + 1 matches yields null rather than an exception.
			s = nl.item(index) == null ? null : nl.item(index).getTextContent();
		} catch (Exception e) {
			// Fall back to the first child's node value when text content is unavailable
			try {
				// The retry uses the first child's node value instead of the text content; if the
				// lookup itself failed, this throws again and s stays null.
				NodeList nl = ((Element) xmlNode).getElementsByTagName(VALUE_NODE);
				if (nl.item(index).getFirstChild() != null) {
					s = nl.item(index).getFirstChild().getNodeValue();
				}
			} catch (Exception e2) {
			}
		}
		return s;
	}
}
