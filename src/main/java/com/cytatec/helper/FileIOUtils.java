/*
 * Reads the asset oprovider.txt and returns its contents decrypted with AES in CBC mode with PKCS5
 * padding, as an ASCII string. The key is Constants.KEY_PREFIX followed by a string resource, and
 * must come to exactly 16 ASCII bytes. A key of the wrong length yields an empty string, and so
 * does any read or decryption failure, which is also shown in a Toast and logged.
 */
package com.cytatec.helper;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.cytatec.converter.app.Constants;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class FileIOUtils {


    public static String readProviderFile(Context context) {
        String secretKey = Constants.KEY_PREFIX + context.getResources().getString(2131951644);
        return readAssetDecrypted(context, "oprovider", secretKey);
    }

    private static String decrypt(String secretKey, byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Convert Secret Key from String to Key
        byte[] encodedKey = secretKey.getBytes(Charset.forName("US-ASCII"));
        // AES-128 needs a 16-byte key; a 20-character key, for example, returns "" here without an
        // exception or a Toast.
        if (encodedKey.length != 16) {
            return "";
        }
        SecretKeySpec key = new SecretKeySpec(encodedKey, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte[] cipherText = new byte[16];
        IvParameterSpec ivSpec = new IvParameterSpec(cipherText);
        cipher.init(Cipher.DECRYPT_MODE, key, ivSpec);

        byte[] ciphertextBytes = null;

        // doFinal checks and strips the padding; a wrong key or damaged data usually throws
        // BadPaddingException, which the caller catches as a generic Exception.
        ciphertextBytes = cipher.doFinal(data);
        return new String(ciphertextBytes, Charset.forName("US-ASCII"));
    }

    private static String readAssetDecrypted(Context context, String fileName, String secretKey) {
        try {
            InputStream inputStream = context.getAssets().open(fileName + ".txt");
            // The asset stream's available() is taken as the whole file size, and a single read is
            // used to fill the buffer.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            String decrypt = decrypt(secretKey, buffer);
            return decrypt;
        } catch (IOException e) {
            Toast.makeText(context, "File read Failed: " + e.toString(), Toast.LENGTH_LONG).show();
            Log.e("File", "File read failed: " + e.toString());
            return "";
        } catch (Exception e) {
            Toast.makeText(context, "File  " + e.toString(), Toast.LENGTH_LONG).show();
            Log.e("File", e.toString());
            return "";
        }
    }
}
