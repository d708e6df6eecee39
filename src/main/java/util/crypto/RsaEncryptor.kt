/*
 * Encrypts a string with one embedded RSA public key. It decodes the Base64 X.509 key, gets an RSA
 * KeyFactory, encrypts the UTF-8 bytes with PKCS#1 padding and Base64-encodes the ciphertext.
 */
package util.crypto

import android.os.Build
import android.util.Base64
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

class RsaEncryptor {
    /**
     * Encrypts [data] with the bundled RSA public key and returns the result Base64-encoded.
     */
    fun encrypt(data: String): String {
        val bytePublicKey = Base64.decode(
            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCoLihbcu/W10sZeQ/pn7ZeJaR6wGyjZ0KRVrHdIvoFsMof+UKX9fwMu1rQeRvC9OAKNBHxgc0pf3vW4SmfPuofui8yN6ICzECRyoJURNJ6TrL5OmvK3iVkUAw6e9Hzwzfw7sG3iZ563KN5QpOZded13t75XeJkE0H03oSEows2yQIDAQAB",
            Base64.DEFAULT
        )
        // Below API 28 the BC provider is asked for by name. From P onward the default provider is
        // used.
        val keyFactory =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                KeyFactory.getInstance("RSA")
            else
                KeyFactory.getInstance("RSA", "BC")

        val cipher = Cipher.getInstance("RSA/None/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, keyFactory.generatePublic(X509EncodedKeySpec(bytePublicKey)))
        // PKCS#1 v1.5 padding limits input to the key modulus length in bytes minus 11, and
        // doFinal throws for longer data. Base64.DEFAULT adds line breaks to the output.
        return Base64.encodeToString(cipher.doFinal(data.toByteArray()), Base64.DEFAULT)
    }
}
