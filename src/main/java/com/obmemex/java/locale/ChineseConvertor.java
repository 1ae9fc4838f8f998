/*
 * Converts Chinese text between simplified and traditional forms one character at a time, using
 * two aligned strings loaded once from a resource bundle. A character found at index i in one
 * string is replaced by the character at index i in the other, and characters not found are copied
 * unchanged.
 */
package com.obmemex.java.locale;

import java.util.ResourceBundle;

/**
 * Conversion between SIMPLIFIED-CHINESE and TRADITIONAL-CHINESE
 *
 */
public class ChineseConvertor {
	private final static String dictionaryFile = ChineseConvertor.class.getName()+".dictionary";
	/**
	 * The two strings must stay aligned position by position, because a lookup index from one is
	 * used directly on the other.
	 */
	private final static String WORDS_CHS = ResourceBundle.getBundle(dictionaryFile).getString("wording.chs");
    private final static String WORDS_CHT = ResourceBundle.getBundle(dictionaryFile).getString("wording.cht");

    public ChineseConvertor(){}
	
    /**繁体转简体
     * 与 toCHT 相反.
     */
	public static String toCHS(String str){
		// Null and empty input are returned as-is.
		if (str==null || str.length()<=0){
			return str;
		}
		StringBuffer outputStirng = new StringBuffer();
        for(int i = 0; i < str.length(); i++){
        	// indexOf gives the first match, so if a character appears at index 5 here,
        	// WORDS_CHS.charAt(5) is appended.
        	int iOfWORDS_CHT = WORDS_CHT.indexOf(str.charAt(i));
        	if (iOfWORDS_CHT>-1){
        		outputStirng.append(WORDS_CHS.charAt(iOfWORDS_CHT));
        	}else{
        		outputStirng.append(str.charAt(i));
        	}
        }
        return outputStirng.toString();
	}
	/**简体转繁体
     * 与 toCHS 相反.
     */
	public static String toCHT(String str){
		if (str==null || str.length()<=0){
			return str;
		}
        StringBuffer outputStirng = new StringBuffer();
        for(int i = 0; i < str.length(); i++){
        	// Same lookup as toCHS in the opposite direction.
        	int iOfWORDS_CHS = WORDS_CHS.indexOf(str.charAt(i));
        	if (iOfWORDS_CHS>-1){
        		outputStirng.append(WORDS_CHT.charAt(iOfWORDS_CHS));
        	}else{
        		outputStirng.append(str.charAt(i));
        	}
        }
        return outputStirng.toString();
	}
}
