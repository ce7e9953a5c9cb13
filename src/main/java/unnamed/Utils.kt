/*
 * Collects standalone helpers: draining a buffered byte source into an OutputStream, parsing
 * three-part version strings, building a Bundle of timing values behind a settings flag, escaping
 * bytes into a backslash-escaped string, deriving cache expiry times from HTTP response headers,
 * and set utilities. The cache path runs parseCacheEntry, which calls parseHttpDate for each date
 * header and combines those times with Cache-Control directives. The set helpers compute hashes
 * and equality from element content, and they remove elements by iterating whichever side is
 * cheaper. Apart from reading one shared flag in toBundle, the functions keep no state of their
 * own between calls.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import java.io.OutputStream
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Locale
import java.util.SortedSet
import java.util.TimeZone
import java.util.regex.Pattern

/**
 * Loops until the source reports closed. Each pass waits for at least one byte when the buffer is
 * empty, then writes everything buffered. The returned count is the sum of the buffer sizes seen
 * at the start of each drain.
 */
suspend fun FlowGate.transferTo(stream: OutputStream, limit: Long): Long? {
    val source = this
    // A negative limit returns through the illegal-argument error path before anything is read.
    if (limit < 0) {
        return CoroutineErrors.illegalArgument("Limit shouldn't be negative: $limit")
    }
    var totalBytesRead = 0L
    while (!source.isClosed()) {
        if (source.buffer().isEmpty()) {
            source.awaitBytes(1)
        }
        // The size is counted before draining, so each pass adds exactly the bytes about to be
        // written.
        totalBytesRead += source.buffer().size
        val v = source.buffer()
        var readCount: Long
        readCount = v.size
        ByteChecks.checkRange(v.size, readCount)
        // Drain the whole buffered content into the stream, segment by segment.
        while (readCount > 0) {
            if (v.isEmpty()) {
                return CoroutineErrors.eof("Buffer is empty")
            }
            val head = v.head!!
            // Each write covers at most the unread span of the head segment. For example, segments
            // holding 5 and 3 bytes with readCount 8 write 5, skip them, then write the remaining
            // 3.
            val writeSize = minOf(readCount, (head.limit - head.pos).toLong()).toInt()
            stream.write(head.data, head.pos, writeSize)
            if (writeSize != 0) {
                if (writeSize < 0) {
                    return CoroutineErrors.illegalState("Returned negative read bytes count")
                } else if (writeSize > head.size()) {
                    return CoroutineErrors.illegalState("Returned too many bytes")
                } else {
                    // Skipping moves past the written bytes, so the next iteration sees the
                    // following segment or the rest of this one.
                    v.skip(writeSize.toLong())
                }
            }
            readCount -= writeSize.toLong()
        }
    }
    return totalBytesRead
}

fun parseVersion(versionString: String?): Version? {
    if (versionString == null || versionString.isBlank()) {
        return null
    }
    // Minor and patch groups are required and only the hyphen suffix is optional. "1.2.3-beta"
    // yields major 1, minor 2, patch 3 and extra "beta", while "1.2" does not match and returns
    // null.
    val versionPattern = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?")
    val matcher = versionPattern.matcher(versionString)
    if (matcher.matches()) {
        val majorVersion = matcher.group(1)?.toInt() ?: return null
        val minorVersion = matcher.group(2)?.toInt() ?: return null
        val patchVersion = matcher.group(3)?.toInt() ?: return null
        val extraInfo = matcher.group(4) ?: ""
        return Version(extraInfo, majorVersion, minorVersion, patchVersion)
    }
    return null
}

fun toBundle(vararg params: Pair<String?, Long?>): Bundle {
    val bundle = Bundle()
    // Nothing is added unless the BUNDLE_TIMINGS flag is true, and in that case only the first two
    // pairs are read.
    if (AppSettings.instance.flags.get(BooleanFlag.BUNDLE_TIMINGS) as Boolean) {
        for (i in 0..<2) {
            val p = params[i]
            // Pairs with an empty or null key, or a value not above zero, are skipped. For
            // example, ("a", 5) and ("", 3) give a bundle holding only a=5.
            if (!TextUtils.isEmpty(p.first) && p.second!! > 0L) {
                bundle.putLong(p.first, p.second!!)
            }
        }
    }
    return bundle
}

fun escapeBytes(input: ByteArray): String {
    val builder = StringBuilder(input.size)
    for (b in input) {
        // Quotes, backslash and the common control characters get their two-character escapes, and
        // printable ASCII from space to tilde is copied unchanged.
        when (b.toInt()) {
            0x22 -> builder.append("\\\"")
            0x27 -> builder.append("\\'")
            0x5C -> builder.append("\\\\")
            0x07 -> builder.append("\\a")
            0x08 -> builder.append("\\b")
            0x09 -> builder.append("\\t")
            0x0A -> builder.append("\\n")
            0x0B -> builder.append("\\v")
            0x0C -> builder.append("\\f")
            0x0D -> builder.append("\\r")
            else -> if (b >= ' '.code.toByte() && b <= '~'.code.toByte()) {
                builder.append(b.toInt().toChar())
            } else {
                // Octal escape
                builder.append('\\')
                // Bytes are signed, so the top digit is masked to two bits to keep exactly three
                // octal digits. Byte 0x80 (-128) becomes \200 and 0x01 becomes \001.
                builder.append(((b.toInt().ushr(6) and 3) + '0'.code).toChar())
                builder.append(((b.toInt().ushr(3) and 7) + '0'.code).toChar())
                builder.append(((b.toInt() and 7) + '0'.code).toChar())
            }
        }
    }
    return builder.toString()
}

/**
 * Builds a CacheEntry from the response headers. It returns null when there are no headers or when
 * Cache-Control forbids caching. Expiry times are absolute milliseconds based on the local clock
 * at entry.
 */
fun parseCacheEntry(response: NetworkResponse): CacheEntry? {
    val now = System.currentTimeMillis()
    val headers = response.headers ?: return null
    val prevHeaders = headers

    // A missing or unparseable Date header leaves the value at 0. Without Cache-Control, that
    // selects the branch that sets no expiry.
    val serverDate = prevHeaders["Date"]?.let { parseHttpDate(it) } ?: 0L
    var masRequested = false
    var maxAge: Long
    var staleWhileRevalidate: Long
    var hasCacheControl = false
    if (prevHeaders["Cache-Control"] != null) {
        hasCacheControl = true
        staleWhileRevalidate = 0L
        maxAge = 0L
        // Splitting with limit 0 drops trailing empty tokens. Each token is trimmed, so
        // "max-age=60, must-revalidate" matches both directives.
        for (token in prevHeaders["Cache-Control"]!!.split(",", limit = 0).toTypedArray()) {
            val token = token.trim { it <= ' ' }
            // Either of these directives rejects the response immediately, whatever tokens follow.
            if (token == "no-cache" || token == "no-store") {
                return null
            } else if (token.startsWith("max-age=")) {
                try {
                    // 8 is the length of "max-age=". A malformed number keeps the earlier value,
                    // which starts at 0.
                    maxAge = token.substring(8).toLong()
                } catch (ignored: Exception) {
                }
            } else if (token.startsWith("stale-while-revalidate=")) {
                try {
                    // 23 is the length of "stale-while-revalidate=", and a malformed number
                    // likewise keeps the earlier value.
                    staleWhileRevalidate = token.substring(23).toLong()
                } catch (ignored: Exception) {
                }
            } else if (token == "must-revalidate" || token == "proxy-revalidate") {
                masRequested = true
            }
        }
    } else {
        staleWhileRevalidate = 0
        maxAge = 0L
    }
    val serverExpires = prevHeaders["Expires"]?.let { parseHttpDate(it) } ?: 0L
    val lastModified = prevHeaders["Last-Modified"]?.let { parseHttpDate(it) } ?: 0L
    val lastModified2 = serverDate;
    val serverEtag = prevHeaders["ETag"]
    var ttl: Long
    var softExpire: Long
    if (hasCacheControl) {
        // Cache-Control takes priority over Expires. max-age=60 with stale-while-revalidate=30
        // gives softExpire now+60000 and ttl now+90000, while must-revalidate pins ttl to
        // softExpire.
        softExpire = now + maxAge * 1000
        ttl = if (masRequested) {
            softExpire
        } else {
            softExpire + staleWhileRevalidate * 1000
        }
    } else if (lastModified2 <= 0 || serverExpires < lastModified2) {
        softExpire = 0
        ttl = softExpire
    } else {
        // The server's freshness window is shifted onto the local clock: Date 1000 and Expires
        // 61000 give ttl and softExpire of now+60000.
        ttl = serverExpires - lastModified2 + now
        softExpire = ttl
    }
    return CacheEntry().apply {
        this.data = response.data
        this.etag = serverEtag
        this.ttl = ttl;
        this.softExpire = softExpire;
        this.serverDate = lastModified2;
        this.lastModified = lastModified;
        this.responseHeaders = headers;
        this.allResponseHeaders = response.allHeaders
    }
}

fun parseHttpDate(httpDate: String): Long {
    return try {
        // Parses in GMT with the US locale so English day and month names match. A new formatter
        // is built on every call.
        val dateFormat: DateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US)
        dateFormat.timeZone = TimeZone.getTimeZone("GMT")
        dateFormat.parse(httpDate)!!.time

    } catch (e: ParseException) {
        // Any parse failure returns 0. The strings "0" and "-1" go only to the debug log, while
        // other strings are passed with the exception to the call below.
        if (httpDate == "0" || httpDate == "-1") {
            VolleyLog.debug("Unable to parse dateStr: %s, falling back to 0", httpDate)
        } else {
            io.sentry.android.core.o0.d(
                "Volley",
                VolleyLog.buildMessage(
                    "Unable to parse dateStr: %s, falling back to 0",
                    httpDate
                ), e
            )
        }
        0
    }
}

/**
 * Wraps both operands in a SetView, and no elements are examined here.
 */
@JvmName("union")
fun union(set1: Set<Any?>, set2: UnionOperand): SetView = SetView(set1, set2)

@JvmName("filter")
fun filter(unfiltered: Set<Any?>, predicate: ElementPredicate): FilteredSet {
    // The sorted check comes first so that sorted inputs keep a FilteredSortedSet result.
    return when {
        unfiltered is SortedSet<Any?> -> {
            val unfiltered: SortedSet<Any?> = unfiltered as SortedSet<Any?>
            if (unfiltered is FilteredSet) {
                // Combine the two predicates of unfiltered and original predicate into a single
                // predicate.
                val sbsfs = unfiltered
                // The result is a single wrapper over the innermost set rather than a filter
                // stacked on a filter, so filtering an already filtered sorted set with q holds
                // the old predicate and q together.
                val combinedPredicate = FlowGateList(Arrays.asList(sbsfs.predicate, predicate))
                FilteredSortedSet(sbsfs.unfiltered as SortedSet<Any?>, combinedPredicate)
            } else {
                FilteredSortedSet(
                    unfiltered,
                    predicate
                )
            }
        }
        unfiltered is FilteredSet -> {
            // Combine the two predicates of unfiltered and original predicate into a single
            // predicate.
            val sbsf = unfiltered
            val combinedPredicate = FlowGateList(Arrays.asList(sbsf.predicate, predicate))
            FilteredSet(sbsf.unfiltered as Set<Any?>, combinedPredicate)
        }
        else -> {
            FilteredSet(
                unfiltered,
                predicate
            )
        }
    }
}

@JvmName("setHashCode")
fun setHashCode(set: Set<*>): Int {
    // Sums element hashes with null counted as 0. The result therefore ignores iteration order and
    // wraps on overflow, matching the java.util.Set hashCode contract.
    var hashCode = 0
    for (o in set) {
        hashCode += o?.hashCode() ?: 0
    }
    return hashCode
}

@JvmName("setEquals")
fun setEquals(`object`: Any?, set: Set<*>): Boolean {
    if (set === `object`) {
        return true
    }
    if (`object` is Set<*>) {
        return try {
            // For sets, equal sizes plus one-way containment are enough. A NullPointerException or
            // ClassCastException from containsAll on an incompatible set is treated as unequal.
            set.size == `object`.size && set.containsAll(`object`)
        } catch (e: NullPointerException) {
            false
        } catch (ignored: ClassCastException) {
            false
        }
    }
    return false
}

@JvmName("removeAllFrom")
fun removeAllFrom(set: BackingSet, source: Collection<*>): Boolean {
    var source: Collection<*> = source
    // A CountedCollection is reduced to its distinct elements, so each value is removed at most
    // once.
    if (source is CountedCollection) {
        source = source.asSet()
    }
    // When the source is a larger Set, iterating the target and probing the source touches fewer
    // elements. For example, a 3-element target checked against a 1000-element set checks 3 items.
    return if (source is Set<*> && source.size > set.size) {
        var result = false
        val itr = set.iterator()
        while (itr.hasNext()) {
            if (source.contains(itr.next())) {
                itr.remove()
                result = true
            }
        }
        result
    } else {
        var result = false
        for (o in source) {
            // The non-short-circuit or keeps calling remove after the first success while
            // remembering that something changed.
            result = set.remove(o) or result
        }
        result
    }
}
