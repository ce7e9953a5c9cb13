/*
 * Produces lowercase hex HMAC-SHA256 signatures for request paths. generateSignature joins the
 * path and the timestamp and passes the result to calculateHmacSha256. That method signs the UTF-8
 * bytes with the UTF-8 key and hands the 32-byte digest to bytesToHex.
 */
package com.renravo.studyaide.security

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * HMAC-SHA256 서명 생성 유틸리티
 *
 * 요청 경로와 타임스탬프를 주어진 시크릿 키로 서명합니다.
 */
object HmacSigner {

    /**
     * HMAC-SHA256 서명 생성 (실패 시 빈 문자열 반환)
     */
    fun calculateHmacSha256(data: String, secretKey: String): String {
        // Any exception from key setup, from Mac lookup or from init is caught here. An empty
        // string is returned instead of a signature, so callers never see an exception.
        return try {
            val secretKeySpec = SecretKeySpec(secretKey.toByteArray(Charsets.UTF_8), "HmacSHA256")
            val mac = Mac.getInstance("HmacSHA256")
            mac.init(secretKeySpec)
            
            // The digest is 32 bytes long, which becomes 64 hex characters.
            val signedBytes = mac.doFinal(data.toByteArray(Charsets.UTF_8))
            bytesToHex(signedBytes)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 바이트 배열을 16진수 문자열로 변환
     */
    private fun bytesToHex(bytes: ByteArray): String {
        val hexChars = CharArray(bytes.size * 2)
        val hexArray = "0123456789abcdef".toCharArray()
        for (j in bytes.indices) {
            // Masking with 0xFF maps a negative byte into 0..255. For example, -1 becomes 255,
            // which gives nibbles 15 and 15 and so "ff".
            val v = bytes[j].toInt() and 0xFF
            // Each byte fills two slots: the high nibble goes at 2j and the low nibble at 2j+1.
            // Byte 0x0A gives "0a".
            hexChars[j * 2] = hexArray[v ushr 4]
            hexChars[j * 2 + 1] = hexArray[v and 0x0F]
        }
        return String(hexChars)
    }

    /**
     * 요청 경로와 타임스탬프에 대한 서명 생성
     *
     * @param path 요청 경로
     * @param timestamp Unix 타임스탬프 (초)
     * @param secretKey HMAC 시크릿 키
     * @return HMAC-SHA256 서명 (hex)
     */
    fun generateSignature(path: String, timestamp: Long, secretKey: String): String {
        // For path "/a/b" and timestamp 1234, the signed text is "/a/b:1234".
        val dataToSign = "$path:$timestamp"
        return calculateHmacSha256(dataToSign, secretKey)
    }
}
