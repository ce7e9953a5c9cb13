/*
 * Sits between a stream of df4 responses and a downstream collector. Each response is turned into
 * a jr0, built from the response, the body, an element serializer and a charset decoder, or into
 * null. Exactly one result is emitted downstream per value.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.nio.charset.Charset

/**
 * Emits a streaming decoder for each response when a UTF-8 [Flow] body is requested, and null otherwise.
 */
class DecodingCollector(
    private val downstream: FlowCollector<Any?>,
    private val decoder: ac1,
    private val charset: Charset,
    private val typeInfo: we8,
    private val body: Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any value that is not a df4 throws ClassCastException here.
        val response = value as df4
        // Both conditions must hold; otherwise null is still emitted, so downstream must accept
        // null.
        val result = if (charset == hs0.a && typeInfo.a == Flow::class) {
            val elementType = df8.O(typeInfo)
            val serializer = vub.J(response.a.b, elementType)
            jr0(ai(response, body, serializer, charset, null, 7), dc1.b(decoder, charset))
        } else {
            null
        }
        downstream.emit(result)
    }
}
