package com.obmemex.java.secure;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * <p>AES加解密算法工具类</p>
 * <b>描述：</b>AES加解密算法工具类<br>
 * <b>功能：</b>1.AES字符串加解密方法<br>
 *            2.AES文件流加解密方法<br>
 * <b>用例：</b><br> 1.使用字符串加解密加密算法:<br>
 *             AESEncryptor enc = new AESEncryptor();<br>
 *             String encrypt = enc.encrypt("你好-_abc");<br>
 *             String decrypt = enc.decrypt(encrypt);<br>
 *             <br> 2.文件流加解密使用<br>
 *             FileInputStream :  fis;<br>
 *             FileOutputStream :  fos;<br>
 *             AESEncryptor enc = new AESEncryptor();<br>
 *             //加密<br>
 *             enc.encrypt(fis, fos);<br>
 *             //解密<br>
 *             enc.decrypt(fis, fos);<br>
 *             关闭流省略<br>
 *             <br> 3.使用密钥字符串加解密<br> 
 *             AESEncryptor defaultEnc = new AESEncryptor(《能用与字符串之间转换的密钥》);<br>  
 *             <br>
 */

public class AESEncryptor {

    /**
     * 编码方式
     */
    private static final String UTF_ENCODE = "UTF-8";

    /**
     * 密文字符串编码（每个字节对应一个字符，可无损还原）
     */
    private static final String CIPHER_TEXT_ENCODE = "ISO-8859-1";
    /**
     * 缓冲大小
     */
    private static final int BUFF_SIZE = 1024;
    
    Cipher ecipher;
 
    Cipher dcipher;
    
    /**
     * 缓冲
     */
    byte[] buf = new byte[BUFF_SIZE];
 
    
    /**
     * 利用key string进行加解密算法加密解密
     *
     */
    public AESEncryptor(String key) {
    	try{
	    	KeyGenerator kgen = KeyGenerator.getInstance("AES");
	    	SecureRandom random = SecureRandom.getInstance("SHA1PRNG");
	    	random.setSeed(key.getBytes(UTF_ENCODE));
	    	kgen.init(128, random);
	    	SecretKey secretKey = kgen.generateKey();
	    	byte[] enCodeFormat = secretKey.getEncoded();
	    	
	        SecretKeySpec key2 = new SecretKeySpec(enCodeFormat, "AES");
	        ecipher = Cipher.getInstance("AES");
	        dcipher = Cipher.getInstance("AES");
	        ecipher.init(Cipher.ENCRYPT_MODE, key2);
	        dcipher.init(Cipher.DECRYPT_MODE, key2);
    	} catch (Exception e) {
			e.printStackTrace();
		}
    }
    
    /**
     * 默认加解密算法
     *
     */
    public AESEncryptor() {
    	
    	//偏移
        byte[] iv = new byte[16];
        iv[1] = 0x01;
        iv[2] = 0x02;
        iv[3] = 0x03;
        iv[4] = 0x04;
        iv[5] = 0x05;
        iv[6] = 0x06;
        iv[7] = 0x07;
        iv[8] = 0x08;
        iv[9] = 0x09;
        iv[10] = 0x0A;
        iv[11] = 0x0B;
        iv[12] = 0x0C;
        iv[13] = 0x0D;
        iv[14] = 0x0E;
        iv[15] = 0x0F;
        
    	AlgorithmParameterSpec paramSpec = new IvParameterSpec(iv);
    	try {
    		KeyGenerator kgen = KeyGenerator.getInstance("AES");
    		  kgen.init(128);
    		  SecretKey key = kgen.generateKey();
    		  
    		  ecipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
    		  dcipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
    		  ecipher.init(Cipher.ENCRYPT_MODE, key, paramSpec);
    		  dcipher.init(Cipher.DECRYPT_MODE, key, paramSpec);

    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    
    			
    }
    
    /**
     * 利用key string进行加密
     * @param str 字符串
     * @return 加密后字符串
     */
    public String encrypt(String str) {
    	String strReturn = null;
    	try {
			strReturn = new String(ecipher.doFinal(str.getBytes(UTF_ENCODE)), CIPHER_TEXT_ENCODE);
		} catch (Exception e) {
			e.printStackTrace();
		} 
		return strReturn;
    }
    
    /**
     * 利用key string进行解密
     * @param str 加密字符串
     * @return 解密后字符传
     */
    public String decrypt(String str) {
    	String strReturn = null;
    	try {
    		strReturn = new String(dcipher.doFinal(str.getBytes(CIPHER_TEXT_ENCODE)), UTF_ENCODE);
    	} catch (Exception e) {
    		e.printStackTrace();
    	} 
    	return strReturn;
    }
    
    /**
     * 利用key string进行加密
     * @param bytes 字节
     * @return 加密后字节
     */
    public byte[] encrypt(byte[] bytes) {
    	byte[] buf = null;
    	try {
			ByteArrayInputStream in = new ByteArrayInputStream(bytes);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			encrypt(in, out);
			buf = out.toByteArray();
		} catch (Exception e) {
			e.printStackTrace();
		} 
		return buf;
    }
    
    
    /**
     * 利用key string进行解密
     * @param bytes 字节
     * @return 解密后的字节
     */
    public byte[] decrypt( byte[] bytes) {
    	byte[] buf = null;
    	try {
    		ByteArrayInputStream in = new ByteArrayInputStream(bytes);
    		ByteArrayOutputStream out = new ByteArrayOutputStream();
    		decrypt(in, out);
    		buf = out.toByteArray();
    	} catch (Exception e) {
    		e.printStackTrace();
    	} 
    	return buf;
	}
    
    /**
     * 文件加密
     * @param in 需要进行加密的输入流
     * @param out 加密后输出流
     */
    public void encrypt(InputStream in, OutputStream out) {
        try {
            // Bytes written to out will be encrypted
            out = new CipherOutputStream(out, ecipher);
 
            // Read in the cleartext bytes and write to out to encrypt
            int numRead = 0;
            while ((numRead = in.read(buf)) >= 0) {
                out.write(buf, 0, numRead);
            }
            out.close();
        } catch (IOException e) {
			e.printStackTrace();
		}
    }
    
    /**
     * 文件解密
     * @param in 解密前输入流
     * @param out 解密后输出流
     */
     public void decrypt(InputStream in, OutputStream out) {
    	 try {
    		 // Bytes read from in will be decrypted
    		 in = new CipherInputStream(in, dcipher);

    		 // Read in the decrypted bytes and write the cleartext to out
    		 int numRead = 0;
    		 while ((numRead = in.read(buf)) >= 0) {
    			 out.write(buf, 0, numRead);
    		 }
    		 out.close();
    	 } catch (IOException e) {
    		 e.printStackTrace();
    	 }
     }
 
    /**
     * 
     * @param args
     */
    public static void main(String[] args) {
        try {
            AESEncryptor encrypter = new AESEncryptor("123456");
 
            byte[] target = encrypter.encrypt("Hello world!".getBytes());
            System.out.println(new String(target));
 
            byte[] source = encrypter.decrypt(target);
            System.out.println(new String(source));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
