/*
 * Encrypts strings with an RsaEncryptor that is created on first use without thread
 * synchronisation.
 */
package cn.cd.gfdz.mylibrarydhvedio

import util.crypto.RsaEncryptor

class CommonParam {
    private val encryptor by lazy(LazyThreadSafetyMode.NONE) {
        RsaEncryptor()
    }
    fun encrypt(data: String): String {
        return  encryptor.encrypt(data)
    }
}
