package com.belnedex.common.utils;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

/**
 * Password-based encryption (PBEWithMD5AndDES). The salt and iteration count are fixed, so
 * whoever knows the password can decrypt the text; the result is Base64 text without line
 * breaks, fit for a QR code.
 */
public class PBECoder {

	private static final String ALGORITHM = "PBEWithMD5AndDES";

	private static final byte[] SALT = { (byte) 0x3a, (byte) 0x91, (byte) 0x5c, (byte) 0x07,
			(byte) 0xe4, (byte) 0x2d, (byte) 0xb8, (byte) 0x66 };

	private static final int ITERATION_COUNT = 100;

	private static final Charset UTF8 = Charset.forName("UTF-8");

	public static String encrypty(String password, String data) throws Exception {
		SecretKey key = SecretKeyFactory.getInstance(ALGORITHM)
				.generateSecret(new PBEKeySpec(password.toCharArray()));
		Cipher cipher = Cipher.getInstance(ALGORITHM);
		cipher.init(Cipher.ENCRYPT_MODE, key, new PBEParameterSpec(SALT, ITERATION_COUNT));
		return Base64.encodeToString(cipher.doFinal(data.getBytes(UTF8)), Base64.NO_WRAP);
	}
}
