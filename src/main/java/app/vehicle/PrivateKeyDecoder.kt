/*
 * Turns Base64 text into an EC private key by decoding it and passing the bytes to the key factory
 * as a PKCS#8 spec; a top-level byte array is decoded once from fixed text.
 */
package app.vehicle

import android.util.Base64
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.PKCS8EncodedKeySpec

// Decodes a Base64 PKCS#8 EC private key; returns null when that fails
fun String.reconstructPrivateKey(): PrivateKey? {
   // Flag 0 is Base64.DEFAULT; this decode runs outside the try block.
   val keyBytes: ByteArray = Base64.decode(this, 0)

   try {
      val keyFactory = KeyFactory.getInstance("EC")
      val keySpec = PKCS8EncodedKeySpec(keyBytes)

      // Only these two exceptions become null.
      return keyFactory.generatePrivate(keySpec)
   } catch (e: NoSuchAlgorithmException) {
      println("Could not reconstruct the private key, the given algorithm could not be found.")
   } catch (e: InvalidKeySpecException) {
      println("Could not reconstruct the private key")
   }

   return null
}

/**
 * Flag 0 again; the function's local keyBytes shadows this value.
 */
val keyBytes: ByteArray = Base64.decode(
   "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAE",
   0
)
