/*
 * Converts between plain text and upper-case hex ciphertext using AES in CBC mode with PKCS5
 * padding. The key and IV are the UTF-8 bytes of the given strings, so they must come to 16, 24 or
 * 32 bytes for the key and 16 bytes for the IV. encrypt writes two hex digits per cipher byte, and
 * decrypt parses that hex back into bytes before decrypting. Given the same key and IV, each
 * undoes the other.
 */
package ads.client;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesUtil {
    // Decodes the hex string and decrypts it with AES/CBC.
    public static String decrypt(final String cipherHex, final String password, final String iv) throws UnsupportedEncodingException {
        byte[] plain = null;
        byte[] b = null;
        if (cipherHex != null) {
            int length = cipherHex.length();
            // Hex is parsed only when the length is even. Each pair is read in base 16, so "0A"
            // becomes 10 and "FF" becomes 255, stored as byte -1.
            if (length % 2 != 1) {
                final int count = length / 2;
                b = new byte[count];
                for (int i = 0; i != count; ++i) {
                    b[i] = (byte) Integer.parseInt(cipherHex.substring(i * 2, i * 2 + 2), 16);
                }
            }
        }
        try {
            final SecretKeySpec key2 = new SecretKeySpec(password.getBytes("utf-8"), "AES");
            final IvParameterSpec iv2 = new IvParameterSpec(iv.getBytes("utf-8"));
            final Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Mode 2 is Cipher.DECRYPT_MODE.
            instance.init(2, key2, iv2);
            plain = instance.doFinal(b);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new String(plain, "utf-8");
    }

    // Encrypts with AES/CBC and returns the result as upper-case hex.
    public static String encrypt(final String plainText, final String password, final String iv) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        final byte[] bytes = plainText.getBytes("utf-8");
        final SecretKeySpec key = new SecretKeySpec(password.getBytes("utf-8"), "AES");
        final IvParameterSpec iv2 = new IvParameterSpec(iv.getBytes("utf-8"));
        final Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Mode 1 is Cipher.ENCRYPT_MODE.
        instance.init(1, key, iv2);
        final byte[] doFinal = instance.doFinal(bytes);
        String upperCase = null;
        if (doFinal != null) {
            final StringBuilder sb = new StringBuilder();
            for (final byte b : doFinal) {
                // Masking with 0xFF turns the signed byte into 0..255 first, so -1 gives "ff"
                // instead of a negative int's long hex form.
                final String hexString = Integer.toHexString(b & 0xFF);
                // This pads single digits, so 10 gives "a" and is written "0a". Every byte then
                // takes exactly two characters, which decrypt relies on when it splits the string
                // into pairs.
                if (hexString.length() == 1) {
                    sb.append("0");
                }
                sb.append(hexString);
            }
            upperCase = sb.toString().toUpperCase();
        }
        return upperCase;
    }
}
