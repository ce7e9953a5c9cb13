/*
 * Library pieces that stood in TimePickerKt.kt beside the app's time picker: Google measurement URL
 * helpers, a protobuf-lite map merge, media3 MetadataUtil attribute parsers and Dagger's
 * checkProvidedNotNull, and androidx.core's isUserUnlocked helper. Nothing in the app's own code calls them; this file stays out of the build.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.UserManager
import android.text.TextUtils
import android.text.format.DateFormat
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.renravo.studyaide.R
import java.text.DateFormatSymbols
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.launch

/**
 * Returns UserManager.isUserUnlocked for the given context's user.
 */
fun isUserUnlocked2(context: Context): Boolean {
    val um = context.getSystemService(UserManager::class.java)
    val isUserUnlocked = um.isUserUnlocked
    return isUserUnlocked
}

/**
 * Adds an event id to url, either by replacing a placeholder or by appending fbs_aeid, and first
 * adds the app ids and calls eventIds.h with the "_ac" or "_ai" entry from params. Any unmet
 * condition leaves url unchanged.
 */
fun addEventIdToUrl(url: String, context: Context, force: Boolean, params: HashMap<String, Any?>): String {
    var result = url
    val flags = mu9.e.c
    // This runs when the value returned for w1a.X0 is false, or always when force is set.
    if (!(flags.a(w1a.X0) as Boolean) || force) {
        val services = v5d.B
        val eventIds = services.x
        val urlMatcher = services.c
        if (eventIds.a(context) && !TextUtils.isEmpty(result)) {
            val eventId = eventIds.d(context)
            if (eventId != null) {
                val placeholder = flags.a(w1a.Q0) as String
                // Placeholder mode requires both the w1a.P0 value and the placeholder appearing in
                // url; otherwise the append branch is tried.
                if (flags.a(w1a.P0) as Boolean && result.contains(placeholder)) {
                    // 用事件 id 替换占位符
                    if (urlMatcher.E(result)) {
                        eventIds.h(context, "_ac", eventId, vfa.f(params["_ac"] as Map<*, *>?))
                        // urlMatcher.E is checked before urlMatcher.F, so a url matching both gets
                        // the "_ac" treatment.
                        return addAppIdsToUrl(context, result).replace(placeholder, eventId)
                    }
                    if (urlMatcher.F(result)) {
                        eventIds.h(context, "_ai", eventId, vfa.f(params["_ai"] as Map<*, *>?))
                        return addAppIdsToUrl(context, result).replace(placeholder, eventId)
                    }
                } else if (!result.contains("fbs_aeid") && !(flags.a(w1a.O0) as Boolean)) {
                    // 以查询参数的形式追加事件 id
                    if (urlMatcher.E(result)) {
                        eventIds.h(context, "_ac", eventId, vfa.f(params["_ac"] as Map<*, *>?))
                        // In append mode, any existing fbs_aeid parameter or a true w1a.O0 value
                        // skips rewriting.
                        return insertQueryParameter(addAppIdsToUrl(context, result), "fbs_aeid", eventId).toString()
                    }
                    if (urlMatcher.F(result)) {
                        eventIds.h(context, "_ai", eventId, vfa.f(params["_ai"] as Map<*, *>?))
                        // The F branch assigns result and falls through to the final return, which
                        // has the same effect as returning here.
                        result = insertQueryParameter(addAppIdsToUrl(context, result), "fbs_aeid", eventId).toString()
                    }
                }
            }
        }
    }
    // A url that matches neither E nor F is returned unchanged.
    return result
}

/**
 * Both arguments are cast to s5c, so other types or null fail at the cast. If second is empty,
 * first is returned as the same instance.
 */
fun mergeMaps(first: Any?, second: Any?): s5c<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    var result = first as s5c<Any?, Any?>
    @Suppress("UNCHECKED_CAST")
    val other = second as s5c<Any?, Any?>
    // When result.C is false, result is replaced by result.a() before result.c() and putAll are
    // called.
    if (!other.isEmpty()) {
        if (!result.C) {
            result = result.a()
        }
        result.c()
        if (!other.isEmpty()) {
            result.putAll(other)
        }
    }
    return result
}

/**
 * Builds a pm9 from extraMetadata, the kkb entries of metadata and additionalMetadata, then stores
 * it in formatBuilder.k only if it ends up non-empty.
 */
fun setFormatMetadata(
    trackType: Int,
    metadata: pm9?,
    formatBuilder: u5d,
    extraMetadata: pm9?,
    vararg additionalMetadata: pm9
) {
    var merged = extraMetadata ?: pm9()
    if (metadata != null) {
        gn8.k(4, "initialCapacity")
        // This is a growable array starting at capacity 4; ywb.d picks the new capacity when count
        // + 1 exceeds it, and entries that are not kkb are skipped.
        var entries = arrayOfNulls<Any>(4)
        var count = 0
        for (entry in metadata.a) {
            if (kkb::class.java.isAssignableFrom(entry.javaClass)) {
                val typedEntry = kkb::class.java.cast(entry)
                val capacity = entries.size
                val newCount = count + 1
                val newCapacity = ywb.d(capacity, newCount)
                if (newCapacity > capacity) {
                    entries = entries.copyOf(newCapacity)
                }
                entries[count] = typedEntry
                count = newCount
            }
        }
        val filtered = dxb.r(count, entries)
        val filteredSize = filtered.F
        for (index in 0 until filteredSize) {
            val entry = filtered.get(index) as kkb
            // 采集帧率只保留给轨道类型 2
            if (!entry.a.equals("com.android.capture.fps") || trackType == 2) {
                // An entry keyed "com.android.capture.fps" is dropped unless trackType is 2; with
                // trackType 1 it never reaches merged.
                merged = merged.c(entry)
            }
        }
    }
    // The vararg entries are applied after the filtered ones, in the order given.
    for (more in additionalMetadata) {
        merged = merged.b(more)
    }
    // If the merged result has no entries, formatBuilder.k keeps its previous value.
    if (merged.a.size > 0) {
        formatBuilder.k = merged
    }
}

/**
 * Non-null values return at once; null calls io.sentry.c2.i with the message.
 */
fun checkProvidedNotNull(value: Any?) {
    if (value != null) {
        return
    }
    io.sentry.c2.i("Cannot return null from a non-@Nullable @Provides method")
}

/**
 * The new parameter is inserted before an adurl parameter so that adurl stays last:
 * "p?a=1&adurl=z" becomes "p?a=1&n=v&adurl=z".
 */
fun insertQueryParameter(url: String, name: String, value: String): Uri {
    var index = url.indexOf("&adurl")
    if (index == -1) {
        index = url.indexOf("?adurl")
    }
    if (index != -1) {
        // 参数插在 adurl 之前
        index++
        val builder = StringBuilder(url.substring(0, index))
        // In this branch, name and value are inserted as given, without encoding.
        builder.append(name).append("=").append(value).append("&")
        return Uri.parse(builder.append(url.substring(index)).toString())
    }
    // Without adurl, Uri.Builder appends the parameter, encoding the name and value.
    return Uri.parse(url).buildUpon().appendQueryParameter(name, value).build()
}

/**
 * Adds gmp_app_id and then fbs_aiid, each only if it is absent from url and its value is
 * non-empty.
 */
fun addAppIdsToUrl(context: Context, url: String): String {
    var result = url
    val services = v5d.B
    val gmpAppId = services.x.b(context)
    val instanceId = services.x.c(context)
    // Insertion goes through insertQueryParameter, so any adurl parameter stays last.
    if (!result.contains("gmp_app_id") && !TextUtils.isEmpty(gmpAppId)) {
        result = insertQueryParameter(result, "gmp_app_id", gmpAppId).toString()
    }
    if (!result.contains("fbs_aiid") && !TextUtils.isEmpty(instanceId)) {
        return insertQueryParameter(result, "fbs_aiid", instanceId).toString()
    }
    return result
}

/**
 * The first data.b() result is kept as atomSize, and the second is compared to the constant. On a
 * match, atomSize minus 16 is the length passed to data.l, so a size of 20 gives 4.
 */
fun parseTextAttribute(type: Int, id: String, data: t8b): kj9? {
    var atomSize = data.b()
    // 1684108385 即 "data" 原子
    if (data.b() == 1684108385) {
        data.E(8)
        atomSize -= 16
        val value = data.l(atomSize)
        return kj9(id, null, dxb.l(value))
    }
    // On a mismatch, a message with eh0.k(type) is logged and null is returned.
    b84.M("MetadataUtil", "Failed to parse text attribute: " + eh0.k(type))
    return null
}

/**
 * Returns the integer as a kj9 text entry when asTextFrame is set, otherwise as a zi9 tagged
 * "und"; the failure value -1 gives null.
 */
fun parseUint8Attribute(type: Int, id: String, data: t8b, asTextFrame: Boolean, clampToBoolean: Boolean): bj9? {
    var value = parseIntegerAttribute(data)
    if (clampToBoolean) {
        // Clamping maps 5 to 1 but leaves 0 at 0 and -1 at -1, so failures are still detected
        // below.
        value = min(1, value)
    }
    if (value >= 0) {
        if (asTextFrame) {
            return kj9(id, null, dxb.l(value.toString()))
        }
        return zi9("und", id, value.toString())
    }
    b84.M("MetadataUtil", "Failed to parse uint8 attribute: " + eh0.k(type))
    return null
}

/**
 * The payload length is atomSize minus 16, and it picks the reader: 1 uses I, 2 uses J, 3 uses M,
 * and 4 uses h. So a size of 18 reads through data.J().
 */
fun parseIntegerAttribute(data: t8b): Int {
    var atomSize = data.b()
    if (data.b() == 1684108385) {
        data.E(8)
        atomSize -= 16
        if (atomSize == 1) {
            return data.I()
        }
        if (atomSize == 2) {
            return data.J()
        }
        if (atomSize == 3) {
            return data.M()
        }
        // 四字节时最高位不能为 1
        if (atomSize == 4 && (data.G() and 0x80) == 0) {
            // Four-byte values are accepted only when data.G() has bit 0x80 clear; any other
            // length returns -1.
            return data.h()
        }
    }
    // The sentinel -1 is returned for every failure, so callers treat negative results as
    // failures.
    b84.M("MetadataUtil", "Failed to parse data atom to int")
    return -1
}

/**
 * Produces "index" or "index/count" text; atomSize must be at least 22, and data.E(10) runs before
 * the two J reads.
 */
fun parseIndexAndCountAttribute(type: Int, id: String, data: t8b): kj9? {
    val atomSize = data.b()
    // An index of 0 or less fails with a log message and null, whatever the count.
    if (data.b() == 1684108385 && atomSize >= 22) {
        data.E(10)
        val index = data.J()
        if (index > 0) {
            var value = index.toString()
            val count = data.J()
            if (count > 0) {
                // A count of 0 is omitted, so index 3 with count 0 gives "3" and with count 12
                // gives "3/12".
                value = "$value/$count"
            }
            return kj9(id, null, dxb.l(value))
        }
    }
    b84.M("MetadataUtil", "Failed to parse index/count attribute: " + eh0.k(type))
    return null
}
