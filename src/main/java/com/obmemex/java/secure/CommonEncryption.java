/*
 * Computes MD5 digests as lowercase hex strings, either for whole files read in 1024-byte chunks
 * or for a string's UTF-8 bytes. It also XORs one string's bytes against another's. hashXOR first
 * stretches or cuts its second argument to the first argument's length with strResize. Errors are
 * printed or swallowed and become null or an empty string.
 */
package com.obmemex.java.secure;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * 支持算法：
 * 1.MD5加密算法<br>
 *
 */
public class CommonEncryption {

	/**
	 * matching FILE_MD5 create checksum.
	 * @param file
	 * @return
	 */
	private static byte[] createFileMD5Checksum(File file) throws Exception {
		InputStream fis =  new FileInputStream(file);

		byte[] buffer = new byte[1024];
		MessageDigest complete = MessageDigest.getInstance("MD5");
		int numRead;

		// read returns -1 at the end of the file, which ends the loop. Only the bytes actually
		// read are fed to the digest, so the final partial chunk is counted exactly.
		do {
			numRead = fis.read(buffer);
			if (numRead > 0) {
				complete.update(buffer, 0, numRead);
			}
		} while (numRead > 0);

		fis.close();
		return complete.digest();
	}

	/**
	 * get file's md5 checksum 16 Hex from path
	 * @param path
	 * @return
	 */
	public static String getFileMD5CheckSum(String path){
		File file = new File(path);
		return getFileMD5CheckSum(file);
	}

	/**
	 * get file's md5 checksum 16 Hex from file
	 * @param file
	 * @return the hex string, or null on failure
	 */
	public static String getFileMD5CheckSum(File file){
		String result = null;
		try{
			byte[] b = createFileMD5Checksum(file);
			StringBuffer hexString = new StringBuffer();
			for (int i=0; i < b.length; i++) {
				// Masking with 0xff turns the signed byte into 0 to 255 before hex conversion, and
				// single digits get a leading zero. Byte -1 becomes "ff" and byte 10 becomes "0a",
				// giving 32 characters for the 16-byte digest.
				String temp = Integer.toHexString(b[i] & 0xff);
				if(temp!=null && temp.length()<2)
					temp = '0' + temp;
				hexString.append(temp);
			}
			result = hexString.toString();
		}catch(Exception ex){
		}
		// Any failure, such as a missing or unreadable file, leaves result null.
		return result;
	}
	
	/**stringHashingXOR.
	 * matching STRING_SHA_XOR.
	 * 长度不够的情况下,自动重复循环
	 * @param word1
	 * @param word2
	 * @return
	 */
	public static String hashXOR(String word1,String word2){
		try{
			//比较两个字符串,字符串长度要保持一致
			//如果长短不一致，以短的字符串向长的字符串靠拢
			//短的字符串长度不够的时候循环增加
			word2 = strResize(word2,word1.length());
			
			//Transfer these strings to byte arrays
            byte[] wordBytes1 = word1.getBytes();
            // Lengths are matched in characters, but the XOR runs over bytes; the modulo keeps the
            // index in range when the two byte arrays differ in length.
            byte[] wordBytes2 = word2.getBytes();
            
            StringBuffer result = new StringBuffer();
            
            for (int i=0 ;i<wordBytes1.length;i++){
            	// Example: "ab" with "x" resizes "x" to "xx". Then 0x61 ^ 0x78 = 0x19 and 0x62 ^
            	// 0x78 = 0x1A, so the result holds the characters U+0019 and U+001A.
            	result.append((char)(wordBytes1[i] ^ wordBytes2[i % wordBytes2.length]));
            }
            return result.toString();
        }catch(Exception ex){
        	ex.printStackTrace();
			System.out.println(ex);
        }
		// Reached after a caught exception, for example a null word1, or an empty word2 against a
		// non-empty word1, which divides by zero in strResize.
		return "";
	}
	
	/** stringHashingMD5.
	 * matching STRING_MD5.
	 * 
	 * @param word
	 * @return
	 */
	public static String hashMD5(String word){
		try {
			//Transfer these strings to byte arrays
			byte[] defaultBytes = word.getBytes("UTF-8");
			
            MessageDigest algorithm = MessageDigest.getInstance("MD5");
            algorithm.reset();
            algorithm.update(defaultBytes);
            byte byteMessageDigest[] = algorithm.digest();
            
            StringBuffer hexString = new StringBuffer();
        	for (int i=0; i < byteMessageDigest.length; i++) {
        		// Uses the same hex formatting as the file checksum. A null word throws, so the
        		// method returns null.
        		String strHex = Integer.toHexString(byteMessageDigest[i] & 0xff);
            	if(strHex!=null && strHex.length()<2)	
            		strHex = '0' + strHex;
        		hexString.append(strHex);
            }
        	return hexString.toString();
        }catch(Exception ex){
        	ex.printStackTrace();
			System.out.println(ex);
        }
		return null;
	}
	
	/**str Resize to length by repeated add itself. 
	 * @param str
	 * @param length
	 * @return
	 */
	private static String strResize(String str,int length){
		// A null string is treated as a single space.
		if (str==null) {
			str=" ";
		}
		int strlen = str.length();
		if (strlen<length){
			StringBuffer result = new StringBuffer();
			// Builds length / strlen whole copies, then a prefix of length % strlen characters.
			// "ab" resized to 5 gives "abab" plus "a", which is "ababa".
			for (int i=1;i<=length/strlen;i++){
				result.append(str);
			}
			result.append(str.substring(0, length%strlen));
			return result.toString();
		}else{
			// A string that is equal to or longer than length is cut to its first length
			// characters.
			return str.substring(0, length);
		}
	}
}
