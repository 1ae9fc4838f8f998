package com.calravel.platform.android;

/**
 * Stand-in for the vendor's native segment decryption library (not served by any registry), which
 * the lossless data sources call with a content key and a device key. It holds no cipher: it hands
 * the data back unchanged, so only segments stored unencrypted (such as test files) play.
 */
public class Decryptor {
    /** Read and flipped by the project's HexCodec. */
    public static boolean stateFlag = false;

    private final String key;
    private final String fixKey;

    public Decryptor(String key, String fixKey) {
        this.key = key;
        this.fixKey = fixKey;
    }

    public byte[] dataByDecryptData(byte[] data) {
        return data;
    }
}
