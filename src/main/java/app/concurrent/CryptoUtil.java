/*
 * Reduces a URL's host to a short domain and hashes it with MD5. The 32-char hex digest is split
 * into an AES key and IV, which are cached per URL string. encrypt and decrypt look these up
 * lazily and call loadKeys on a cache miss, so callers need no setup order. Encryption is
 * AES/CBC/PKCS5Padding with URL-safe Base64 output, and decryption reverses it through
 * createCipher. decompress stands apart: it decodes Base64, gunzips, then returns text.
 */
package app.concurrent;

import android.util.Base64;

import com.google.android.gms.common.util.IOUtils;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.zip.GZIPInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import codec.StringDecoder;
import app.common.CommonUtils;

public class CryptoUtil {
    public static final String CHARSET = "UTF-8"; // protocol value, hidden in the first commit
    /**
     * Keyed by the whole URL string, not the derived domain, so URLs on one site each run loadKeys
     * once and end up with equal values.
     */
    public static Dictionary<String, String> keyCache = new Hashtable<String, String>();
    public static Dictionary<String, String> ivCache = new Hashtable<String, String>();

    /**
     * 根据URL的主机名计算并缓存该URL的key和iv
     */
    public static void loadKeys(String url) {
        String stripped = ".com,.net,.org,.io,.co,.app"; // protocol value, hidden in the first commit

        URI mURI = URI.create(url);
        String host = mURI.getHost();
        if (host.startsWith("www.")) { // protocol value, hidden in the first commit
            host = host.substring(4);
        }
        String[] sites = stripped.split(","); // protocol value, hidden in the first commit
        // Stays empty if no listed suffix ends the host; every such URL then shares one key and
        // IV.
        String domain = "";
        for (String site : sites) {
            if (host.endsWith(site)) {
                // replace drops every occurrence of the suffix, then everything through the last
                // dot is cut, keeping the final label: host x.y.com becomes x.y, the last dot is
                // at 1, x. is removed leaving y, which concat then joins with .com.
                domain = host.replace(site, "");
                if (domain.lastIndexOf(".") > 0) { // protocol value, hidden in the first commit
                    domain = domain.replace(domain.substring(
                            0, domain.lastIndexOf(".") + 1), ""); // protocol value, hidden in the first commit
                }
                domain = CommonUtils.concat(domain, site);
                break;
            }
        }

        String mdString = hexDigest(domain);
        // The hex digest is 32 chars; the first 16 become the key and the last 16 the IV, 16 ASCII
        // bytes each, giving an AES-128 key and a full 16-byte block.
        keyCache.put(url, mdString.substring(0, 16));
        ivCache.put(url, mdString.substring(16, 32));
    }

    public static String hexDigest(String str) {
        MessageDigest messageDigest;
        byte[] digest;
        try {
            messageDigest = MessageDigest.getInstance("MD5"); // protocol value, hidden in the first commit
            digest = messageDigest.digest(str.getBytes("UTF-8")); // protocol value, hidden in the first commit
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(StringDecoder.decode("", ""), e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(StringDecoder.decode("", ""), e);
        }

        StringBuilder hexString = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            int val = 0xff & b;
            // Pads values below 0x10 so each byte takes two chars, e.g. 0x0a gives 0a rather than
            // a; a shorter digest would make the substring split in loadKeys throw.
            if (val < 0x10) {
                hexString.append("0"); // protocol value, hidden in the first commit
            }
            hexString.append(Integer.toHexString(val));
        }

        return hexString.toString();
    }

    /**
     * Initialised for decryption only; decrypt uses it, while encrypt builds its own cipher in
     * encrypt mode.
     */
    public static Cipher createCipher(String key, String iv) throws Exception {
        SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(CHARSET),
                "AES"); // protocol value, hidden in the first commit
        IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes(CHARSET));
        final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding"); // protocol value, hidden in the first commit
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
        return cipher;
    }

    /**
     * 加密之后Base64编码
     */
    public static String encrypt(String s, String sKey) throws Exception {
        byte[] content = s.getBytes(CHARSET);

        // loadKeys fills both caches together, so the iv check below normally finds a value
        // already.
        if (keyCache.get(sKey) == null) {
            loadKeys(sKey);
        }
        String key = keyCache.get(sKey);

        if (ivCache.get(sKey) == null) {
            loadKeys(sKey);
        }
        String iv = ivCache.get(sKey);

        SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(CHARSET), "AES"); // protocol value, hidden in the first commit
        IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes(CHARSET));

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding"); // protocol value, hidden in the first commit
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
        byte[] enc = cipher.doFinal(content);

        // Uses Android's URL-safe alphabet; decrypt decodes with Base64.DEFAULT instead.
        return (enc == null) ? null : Base64.encodeToString(enc, Base64.URL_SAFE);
    }

    /**
     * Base64解码之后解密
     */
    public static String decrypt(String s, String sKey) throws Exception {

        byte[] list = (s == null) ? null : Base64.decode(s.getBytes(), Base64.DEFAULT);
        byte[] decrypted = null;

        if (keyCache.get(sKey) == null) {
            loadKeys(sKey);
        }
        String key = keyCache.get(sKey);

        if (ivCache.get(sKey) == null) {
            loadKeys(sKey);
        }
        String iv = ivCache.get(sKey);

        try {
            // Cipher or padding failures are printed, not rethrown, and leave decrypted null.
            decrypted = createCipher(key, iv).doFinal(list);
        } catch (Exception e) {
            e.printStackTrace();
        }

        assert decrypted != null;
        return new String(decrypted, CHARSET);
    }

    public static String decompress(String da) throws Exception {

        byte[] s = (da == null) ? null : Base64.decode(da.getBytes(), Base64.DEFAULT);

        byte[] decompressed;
        ByteArrayInputStream inputStream = null;
        GZIPInputStream zipInputStream = null;
        try {
            inputStream = new ByteArrayInputStream(s);
            zipInputStream = new GZIPInputStream(inputStream);
            decompressed = IOUtils.toByteArray(zipInputStream);
        } finally {
            if (zipInputStream != null) {
                zipInputStream.close();
            }
            if (inputStream != null) {
                inputStream.close();
            }
        }

        // Decodes with the platform default charset, UTF-8 on Android, not CHARSET.
        return new String(decompressed).replaceAll("", "");
    }
}
