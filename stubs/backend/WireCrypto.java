// Backend replacement (stand-in) for the app's server: the wire encryption, the same as the
// client's app.concurrent.CryptoUtil (key and IV from the MD5 hex of the host's registrable domain,
// AES/CBC/PKCS5Padding; requests arrive URL-safe Base64, replies leave standard Base64).
package backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class WireCrypto {
    // The protocol values CryptoUtil uses (the same on both ends).
    static final String SUFFIXES = ".com,.net,.org,.io,.co,.app";
    static final String PREFIX = "www.";
    static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    private WireCrypto() {
    }

    /** The domain CryptoUtil.loadKeys derives from a host ("" for an IP address such as 127.0.0.1). */
    static String domainOf(String host) {
        if (host.startsWith(PREFIX)) {
            host = host.substring(4);
        }
        String domain = "";
        for (String site : SUFFIXES.split(",")) {
            if (host.endsWith(site)) {
                domain = host.replace(site, "");
                if (domain.lastIndexOf(".") > 0) {
                    domain = domain.replace(domain.substring(0, domain.lastIndexOf(".") + 1), "");
                }
                domain = domain + site;
                break;
            }
        }
        return domain;
    }

    static String md5Hex(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Cipher cipher(int mode, String host) throws Exception {
        String hex = md5Hex(domainOf(host));
        SecretKeySpec key = new SecretKeySpec(hex.substring(0, 16).getBytes(StandardCharsets.UTF_8), "AES");
        IvParameterSpec iv = new IvParameterSpec(hex.substring(16, 32).getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, key, iv);
        return cipher;
    }

    /** Request body: Base64 (URL-safe or standard, line breaks allowed) of the cipher text. */
    static String decrypt(String body, String host) throws Exception {
        String b64 = body.replaceAll("\\s", "").replace('+', '-').replace('/', '_');
        byte[] plain = cipher(Cipher.DECRYPT_MODE, host).doFinal(Base64.getUrlDecoder().decode(b64));
        return new String(plain, StandardCharsets.UTF_8);
    }

    /** Reply body: standard Base64 of the cipher text. */
    static String encrypt(String json, String host) throws Exception {
        byte[] enc = cipher(Cipher.ENCRYPT_MODE, host).doFinal(json.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(enc);
    }
}
