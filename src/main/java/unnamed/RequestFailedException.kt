/*
 * Serves as a base exception for failed responses, keeping the response status code and building a
 * diagnostic message from the summary, optional details, redacted URL, request headers and HTTP
 * method. Header values listed as sensitive are masked before they enter the message.
 */
package unnamed

import java.util.LinkedHashMap

abstract class RequestFailedException : Exception {
    /**
     * Taken from the response status in the constructor, so subclasses and callers can branch on
     * it without parsing the message.
     */
    val statusCode: Int

    constructor(summary: String, details: String?, response: ApiResponse) : super(describe(summary, details, response)) {
        this.statusCode = response.status().code
    }

    private companion object {
        // Builds the message with sensitive header values masked
        fun describe(summary: String, details: String?, response: ApiResponse): String {
            val builder =
                StringBuilder(summary).append(
                    if (details != null) "\n".plus(details) else "",
                ).append("\nURL: ")
                    .append(LogRedaction.redactUrl(response.call().request().url))
                    .append("\nHeaders: ")
            // Headers are first copied into an insertion-ordered map of lists, so each name keeps
            // all its values and the printed order follows the request.
            val headers = response.call().request().headers()
            val map = LinkedHashMap<String, List<Any?>?>()
            for (entry in headers.entries() as Iterable<Map.Entry<String, Iterable<Any?>>>) {
                val key = entry.key
                map.put(key, CollectionUtils.toList(entry.value))
            }
            val map2 = LinkedHashMap<String, List<Any?>?>(MapSizing.capacityFor(map.size))
            for (entry2 in map.entries) {
                val key2 = entry2.key
                val value = entry2.value
                val value2 =
                    if (LogRedaction.sensitiveHeaders.contains(key2)) {
                        val first = CollectionUtils.firstOrNull(value) as String?
                        if (first != null) {
                            Factories.singletonList(
                                if (key2 ==
                                    "Authorization"
                                ) {
                                    "Bearer ".plus(
                                        LogRedaction.mask(
                                            TextUtils.drop(
                                                7,
                                                first,
                                            ),
                                        ),
                                    )
                                } else {
                                    LogRedaction.mask(first)
                                },
                            )
                        } else {
                            null
                        }
                    } else {
                        value
                    }
                map2.put(key2, value2)
            }
            // The masked map is printed with its toString form, and the message ends with the HTTP
            // method.
            return builder.append(map2.toString()).append("\nHttp Method: ").append(response.call().request().method.value)
                .toString()
        }
    }
}
