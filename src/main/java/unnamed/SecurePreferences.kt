/*
 * Wraps a SharedPreferences by delegation and overrides only the typed getters and the editor.
 * Typed values pass through read and encrypt, so every value is stored as a String and turned back
 * with toInt, toLong or toBoolean. Other calls such as contains, getAll, getFloat and listeners go
 * straight to the wrapped file and see the stored ciphertext.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * A SharedPreferences that stores each value in the wrapped file under its plain key as an AES
 * encrypted String (random IV first, Base64), with a key from the package name and ANDROID_ID.
 */
class SecurePreferences(context: Context, private val prefs: SharedPreferences) : SharedPreferences by prefs {
    /**
     * SHA-256 gives 32 bytes, so this is a 256-bit AES key. Stored values can be read back only
     * with the same package name and ANDROID_ID.
     */
    private val secretKey = SecretKeySpec(
        MessageDigest.getInstance("SHA-256").digest(
            (context.packageName + Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)).toByteArray()
        ),
        "AES"
    )

    override fun getString(key: String, defValue: String?): String? = read(key) ?: defValue

    /**
     * Stored text that is not a number makes toInt throw NumberFormatException instead of falling
     * back to defValue.
     */
    override fun getInt(key: String, defValue: Int): Int = read(key)?.toInt() ?: defValue

    override fun getLong(key: String, defValue: Long): Long = read(key)?.toLong() ?: defValue

    /**
     * toBoolean gives true only for "true", ignoring case, and false for any other text.
     */
    override fun getBoolean(key: String, defValue: Boolean): Boolean = read(key)?.toBoolean() ?: defValue

    override fun edit(): SharedPreferences.Editor = EncryptingEditor(prefs.edit())

    /**
     * Stored layout after Base64: the first IV_SIZE bytes are the IV and the rest is ciphertext.
     * An absent key gives null, so the caller's default applies.
     */
    private fun read(key: String): String? = prefs.getString(key, null)?.let { stored ->
        val bytes = Base64.getDecoder().decode(stored)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(bytes, 0, IV_SIZE))
        String(cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE))
    }

    private fun encrypt(text: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        // With no IV given, the cipher makes a random one. cipher.iv reads it back, and it is
        // written in front of the ciphertext.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        return Base64.getEncoder().encodeToString(cipher.iv + cipher.doFinal(text.toByteArray()))
    }

    /** Encrypts what is put, and returns itself so that a chained apply() goes through it. */
    private inner class EncryptingEditor(private val editor: SharedPreferences.Editor) : SharedPreferences.Editor by editor {
        /**
         * Only the four overridden puts encrypt; putFloat, putStringSet and remove go to the
         * wrapped editor as they are.
         */
        override fun putString(key: String, value: String?) = put(key, value)

        override fun putInt(key: String, value: Int) = put(key, value)

        override fun putLong(key: String, value: Long) = put(key, value)

        override fun putBoolean(key: String, value: Boolean) = put(key, value)

        /**
         * A null value passes null to putString, which SharedPreferences treats as a remove.
         */
        private fun put(key: String, value: Any?) = also { editor.putString(key, value?.toString()?.let(::encrypt)) }
    }

    private companion object {
        /**
         * AES blocks are 16 bytes, which sets the size of the CBC IV.
         */
        const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
        const val IV_SIZE = 16
    }
}
