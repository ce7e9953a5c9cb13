/*
 * Passes every HttpSource call straight to the delegate except open, which signs the request. open
 * derives a path and a timestamp in seconds and signs them with HmacSigner. It then rebuilds the
 * RequestSpec with the original fields plus timestamp and signature headers, and opens the
 * delegate with that new spec. Reads, closing and response data all come from the delegate as
 * opened with the rewritten spec.
 */
package com.renravo.studyaide.security

import android.net.Uri
import java.net.URI
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.TransferListener

/**
 * HTTP DataSource를 감싸는 보안 래퍼
 *
 * 요청을 열기 전에 타임스탬프와 HMAC 서명 헤더를 부착.
 *
 * @param delegate Actual HTTP DataSource 인스턴스
 * @param secretKey HMAC signing key
 */
internal class SecurityHttpDataSourceWrapper(
    private val delegate: HttpDataSource,
    private val secretKey: String
) : HttpDataSource {

    // DataSource 인터페이스 메서드 위임
    override fun addTransferListener(transferListener: TransferListener) =
        delegate.addTransferListener(transferListener)

    override fun clearAllRequestProperties() = delegate.clearAllRequestProperties()
    override fun clearRequestProperty(name: String) = delegate.clearRequestProperty(name)
    override fun close() = delegate.close()

    override fun getResponseCode(): Int = delegate.responseCode
    override fun getResponseHeaders(): Map<String, List<String>> = delegate.responseHeaders

    override fun getUri(): android.net.Uri? = delegate.uri

    override fun open(dataSpec: DataSpec): Long {
        // 타임스탬프 기반 서명 생성
        val uri = dataSpec.uri
        // The timestamp is in seconds, and the same value goes into the signed string and into the
        // header.
        val timestamp = System.currentTimeMillis() / 1000
        val path = try {
            URI.create(uri.toString()).rawPath ?: ""
        } catch (e: Exception) {
            // If URI.create rejects the string, the decoded Uri.path is used instead, so the
            // signed text can differ from the encoded form.
            uri.path ?: ""
        }
        val signature = HmacSigner.generateSignature(path, timestamp, secretKey)

        // 기존 요청 스펙 복사 및 보안 헤더(타임스탬프, 서명) 추가
        val builder = DataSpec.Builder()
        builder.setUri(dataSpec.uri)
        builder.setHttpMethod(dataSpec.httpMethod)
        builder.setHttpBody(dataSpec.httpBody)
        builder.setHttpRequestHeaders(dataSpec.httpRequestHeaders)
        builder.setPosition(dataSpec.position)
        builder.setLength(dataSpec.length)
        builder.setFlags(dataSpec.flags)
        // This replaces the headers copied just above. With map plus, the new entries override any
        // existing headers that have the same names.
        builder.setHttpRequestHeaders(dataSpec.httpRequestHeaders + mapOf(
            "X-App-Timestamp" to timestamp.toString(),
            "X-App-Signature" to signature
        ))

        // 재작성된 헤더로 새 요청 스펙 생성
        // build() checks that the uri is set ("The uri must be set.").
        // Position, length and flags carry over unchanged, so ranged requests keep their range.
        val newDataSpec = builder.build()
        
        // The delegate's return value is passed back unchanged.
        return delegate.open(newDataSpec)
    }

    /**
     * Reads go straight to the delegate after open has run with the signed spec.
     */
    override fun read(buffer: ByteArray, offset: Int, readLength: Int): Int {
        return delegate.read(buffer, offset, readLength)
    }

    override fun setRequestProperty(name: String, value: String) {
        delegate.setRequestProperty(name, value)
    }
}
