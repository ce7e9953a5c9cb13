/*
 * A scrolling-wheel time picker in Compose, plus URL, map, metadata and attribute-parsing helpers.
 * TimePickerDialog keeps the chosen hour and minute in saveable state and shows TimePickerContent
 * in an AlertDialog. TimePickerContent turns each wheel's row offset into a live 0..23 hour and a
 * minute, and reports them through onTimeChange. Each wheel decides its selection from the row
 * nearest the viewport's vertical center, using the LazyListState extensions below, and snaps to
 * that row once scrolling stops. The remaining functions rewrite URLs with id query parameters,
 * merge s5c maps, filter pm9 metadata into a u5d, and read integer or text values from a t8b.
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
 * 通用时间选择器组件：时/分（12小时制时额外显示上午/下午选择）。
 * 当前选择的时间通过 onTimeChange(小时(0..23), 分钟) 回调。
 */
@Composable
fun TimePickerContent(
    initHour: Int,
    initMinute: Int,
    use24h: Boolean,
    onTimeChange: (Int, Int) -> Unit,
    modifier: Modifier = Modifier,
    minuteStep: Int = 1
) {

    // These strings become the contentDescription of the hour and minute wheels.
    val hourLabel = stringResource(R.string.label_hour)
    val minuteLabel = stringResource(R.string.label_minute)

    // ---- 数据准备 ----
    val initHour24 = remember { initHour.coerceIn(0, 23) }
    // minuteStep must be positive, or the step call throws; a step of 15 gives [0, 15, 30, 45].
    val minutes = remember(minuteStep) {
        (0 until 60 step minuteStep).toList()
    }

    // ---- 状态 ----
    val initMinuteIndex = remember {
        // initMinute is rounded to the nearest multiple of minuteStep, and 60 wraps to 0. With
        // step 5, 58 gives (58 + 2) / 5 * 5 = 60, which becomes 0 at index 0, and 7 gives 5 at
        // index 1.
        minutes.indexOf(
            (((initMinute.coerceIn(
                0,
                59
            ) + minuteStep / 2) / minuteStep) * minuteStep).let { if (it >= 60) 0 else it }
        ).let { if (it < 0) 0 else it }
    }

    // 各列相对初始值的滚动偏移
    val hourOffset = remember { mutableIntStateOf(0) }
    // The offsets count rows scrolled away from the starting row and may be negative; amPmOffset
    // counts AM/PM toggles, and each toggle is worth 12 hours.
    val minuteOffset = remember { mutableIntStateOf(0) }
    val amPmOffset = remember { mutableIntStateOf(0) }

    // The double modulo keeps the result in 0..23 for negative sums. initHour 22 with hourOffset 3
    // and one toggle gives (12 + 25) % 24 = 13; initHour 0 with hourOffset -25 gives (-1 + 24) %
    // 24 = 23.
    val liveHour24 = ((amPmOffset.intValue * 12 + (hourOffset.intValue + initHour24)) % 24 + 24) % 24

    val minuteIndex = minuteOffset.intValue + initMinuteIndex
    // The wrap lets the minute wheel scroll past either end; with 12 entries, index -1 maps to
    // entry 11.
    val liveMinute = minutes[(minuteIndex % minutes.size + minutes.size) % minutes.size]

    // isPm is derived from the live hour, so scrolling the hour wheel past 11 also moves the AM/PM
    // wheel.
    val isPm = if (liveHour24 >= 12) 1 else 0

    // The effect runs once at first composition with the starting values, and again only when the
    // hour or the minute actually changes.
    LaunchedEffect(liveHour24, liveMinute) {
        onTimeChange(liveHour24, liveMinute)
    }

    // The 40dp highlight sits behind the centered row; 80dp padding plus a 40dp row fills the
    // 200dp height, so even the first row can reach the middle.
    Box(modifier = modifier.height(200.dp), contentAlignment = Alignment.Center) {

        // 选中行的背景
        Box(
            Modifier
                .fillMaxWidth()
                .height(40.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.6f))
        )

        // 时 / 分
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The AM/PM column appears only in 12-hour mode; the hour wheel covers all 24 hours
            // either way.
            if (!use24h) {
                // 这里获取系统默认12小时 下 上午下午的文字描述
                val amPmStrings = remember { DateFormatSymbols.getInstance().amPmStrings }
                // Fallback labels are used if the locale returns fewer than two AM/PM strings.
                val amStr = if (amPmStrings.size > 0) amPmStrings[0] else "AM"
                val pmStr = if (1 < amPmStrings.size) amPmStrings[1] else "PM"
                val ampmItems = listOf(amStr, pmStr)
                AmPmSelector(
                    items = ampmItems,
                    index = isPm,
                    onSelect = { idx ->
                        // 切换上下午时，小时整体偏移 12
                        val current = if (liveHour24 >= 12) 1 else 0
                        if (idx != current) {
                            // Adding 12 flips AM and PM in either direction modulo 24, so a single
                            // increment handles both switches.
                            amPmOffset.intValue += 1
                        }
                    },
                    label = if (isPm == 0) amStr else pmStr,
                    isCenter = true,
                    widthDp = 66f
                )
            }

            // The wheel passes its offset from the starting row. In 12-hour mode, hour 0 gives (11
            // % 12) + 1 = 12, and hour 13 gives (24 % 12) + 1 = 1.
            TimeValueSelector(
                valueText = { offset ->
                    val hour = ((initHour24 + offset) % 24 + 24) % 24
                    if (use24h) {
                        hour.toString().padStart(2, '0')
                    } else {
                        // 12小时制：0→12, 1~11→1~11, 12→12, 13~23→1~11
                        ((hour + 11) % 12 + 1).toString()
                    }
                },
                onOffsetChange = { hourOffset.intValue = it },
                label = hourLabel
            )
            // This colon is purely visual and takes no input.
            Text(
                ":",
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.titleLarge
            )
            // The same wrap formula as liveMinute is used here, so the centered text always
            // matches the reported minute.
            TimeValueSelector(
                valueText = { offset ->
                    val size = minutes.size
                    minutes[((initMinuteIndex + offset) % size + size) % size].toString().padStart(2, '0')
                },
                onOffsetChange = { minuteOffset.intValue = it },
                label = minuteLabel
            )
        }
    }
}

/**
 * A finite two-row wheel: it scrolls to index at start, reports a different centered row through
 * onSelect, follows changes to index from outside, and snaps after scrolling stops.
 */
@Composable
fun AmPmSelector(
    items: List<String>,
    index: Int,
    onSelect: (Int) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    isCenter: Boolean = true,
    widthDp: Float = 66f
) {
    val haptic = LocalHapticFeedback.current
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val flingBehavior = rememberSnapFlingBehavior(listState)
    // ready holds the other effects back until the initial scroll is done; otherwise the centered
    // row 0 would be reported before index 1 is reached.
    val ready = remember { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        // 滚动到初始 index
        if (index in items.indices) {
            // An index outside items is ignored, and the list stays at row 0.
            listState.scrollToItem(index)
        }
        ready.value = true
    }

    // Before any row is laid out, the center falls back to index, so nothing is reported.
    val centerIndex = remember(items.size) {
        derivedStateOf { listState.getCenteredItemKey() ?: index }
    }

    // Haptic feedback and onSelect fire only when the centered row differs from the index the
    // caller currently holds.
    LaunchedEffect(centerIndex.value, ready.value) {
        if (ready.value && centerIndex.value != index) {
            haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            onSelect(centerIndex.value)
        }
    }

    // This moves the wheel when isPm changes because of the hour wheel; it is skipped when the
    // center already matches.
    LaunchedEffect(index, ready.value) {
        // 外部 index 变化时滚动到对应项
        if (ready.value && centerIndex.value != index && index in items.indices) {
            if (isCenter) {
                listState.animateScrollToItem(index)
            } else {
                listState.scrollToItem(index)
            }
        }
    }

    LaunchedEffect(listState.isScrollInProgress, ready.value) {
        // 停止滚动后把中央项对齐
        if (ready.value && !listState.isScrollInProgress) {
            // The Float argument selects the extension below, which stops when the row is within
            // 2px of center.
            listState.animateScrollToItem(centerIndex.value, 2f)
        }
    }

    // Offscreen compositing confines the DstIn gradient mask to this layer, so the rows fade out
    // toward the top and bottom edges.
    LazyColumn(
        modifier = Modifier
            .width(widthDp.dp)
            .height(200.dp)
            .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
            .drawWithContent {
                drawContent()
                drawRect(
                    brush = Brush.verticalGradient(listOf(Color.Transparent, Color.Black, Color.Transparent)),
                    blendMode = BlendMode.DstIn
                )
            }
            .semantics { contentDescription = label },
        state = listState,
        contentPadding = PaddingValues(vertical = 80.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        flingBehavior = flingBehavior
    ) {
        // Tapping a row scrolls it toward the center; the selection is then reported through the
        // center-tracking effect.
        items(items.size) { itemIndex ->
            TimePickerLabel(
                text = items[itemIndex],
                enabled = itemIndex == centerIndex.value,
                size = widthDp,
                onClick = {
                    scope.launch {
                        listState.animateScrollToItem(itemIndex)
                    }
                }
            )
        }
    }
}

/**
 * A fixed-size cell for one wheel row; enabled marks the centered row and switches it to the
 * primary color with medium weight.
 */
@Composable
fun TimePickerLabel(
    text: String,
    enabled: Boolean,
    size: Float,
    onClick: () -> Unit
) {
    // The 40dp height matches the highlight and the padding arithmetic used for centering.
    Box(
        modifier = Modifier
            .height(40.dp)
            .width(size.dp)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = when (enabled) {
                true -> MaterialTheme.colorScheme.primary
                false -> MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.55f)
            },
            fontWeight = when (enabled) {
                true -> FontWeight.Medium
                false -> FontWeight.Normal
            },
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge
        )
    }
}

// --- Dialog 容器（仅时/分），确认返回当前选择 ---
@Composable
fun TimePickerDialog(
    initHour: Int,
    initMinute: Int,
    onConfirm: (Int, Int) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    minuteStep: Int = 1
) {
    // The 12- or 24-hour setting is read from the system once and kept for the life of the dialog.
    val context = LocalContext.current
    //默认显示时间取决于系统设定
    val use24h = remember { DateFormat.is24HourFormat(context) }
    // These saveable values survive configuration changes and are passed back as initHour and
    // initMinute; TimePickerContent remembers its starting values only once.
    val hour = rememberSaveable { mutableIntStateOf(initHour) }
    val minute = rememberSaveable { mutableIntStateOf(initMinute) }
    // Confirm passes the latest values reported by onTimeChange; dismissing returns nothing.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                onConfirm(hour.intValue, minute.intValue)
            }) { Text(stringResource(R.string.action_confirm)) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.action_cancel)) } },
        modifier = Modifier.then(modifier),
        title = if (title != null) {
            { Text(title) }
        } else null,
        text = {
            TimePickerContent(
                initHour = hour.intValue,
                initMinute = minute.intValue,
                use24h = use24h,
                onTimeChange = { h, m ->
                    hour.intValue = h
                    minute.intValue = m
                },
                minuteStep = minuteStep
            )
        }
    )
}

/**
 * An endless wheel made from a virtual list of Int.MAX_VALUE rows. It starts in the middle, and
 * each new centered row is reported as an offset from the start, which valueText turns into a
 * label.
 */
@Composable
fun TimeValueSelector(
    valueText: (Int) -> String,
    onOffsetChange: (Int) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    width: Float = 54f
) {
    val haptic = LocalHapticFeedback.current
    val baseScope = rememberCoroutineScope()
    // 虚拟的无限列表，从中间开始
    val startIndex = Int.MAX_VALUE / 2
    // startIndex is 1073741823, which leaves about a billion rows of scroll in each direction.
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = startIndex)
    val flingBehavior = rememberSnapFlingBehavior(listState)
    val ready = remember { mutableStateOf(false) }
    // 最近一次通知过的中央项
    val lastCentered = remember { mutableIntStateOf(0) }

    // This effect sets ready after the starting row has been aligned, so center reports begin only
    // from that point.
    LaunchedEffect(Unit) {
        listState.scrollToItem(listState.firstVisibleItemIndex)
        ready.value = true
    }

    // The fallback of 0 can never match a real center near startIndex, so it is treated as an
    // empty layout.
    val centerIndex = remember {
        derivedStateOf { listState.getCenteredItemKey() ?: 0 }
    }

    LaunchedEffect(centerIndex.value, ready.value) {
        // lastCentered starts at 0, so the first ready center is always reported; normally that is
        // offset 0.
        if (ready.value && centerIndex.value != lastCentered.intValue) {
            lastCentered.intValue = centerIndex.value
            haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            // A centered row of 1073741826 is reported as offset 3.
            onOffsetChange(centerIndex.value - startIndex)
        }
    }

    LaunchedEffect(listState.isScrollInProgress, ready.value) {
        // 停止滚动后把中央项对齐
        if (ready.value && !listState.isScrollInProgress) {
            // The wheel snaps the row nearest the center to within 2px once a fling or drag ends.
            listState.animateScrollToItem(centerIndex.value, 2f)
        }
    }

    LazyColumn(
        modifier = Modifier
            .width(width.dp)
            .height(200.dp)
            .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
            .drawWithContent {
                drawContent()
                drawRect(
                    brush = Brush.verticalGradient(listOf(Color.Transparent, Color.Black, Color.Transparent)),
                    blendMode = BlendMode.DstIn
                )
            }
            .semantics { contentDescription = label },
        state = listState,
        contentPadding = PaddingValues(vertical = 80.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        flingBehavior = flingBehavior
    ) {
        // Rows are composed lazily, so only the visible rows are ever built, despite the huge
        // count.
        items(Int.MAX_VALUE) { itemIndex ->
            TimePickerLabel(
                text = valueText(itemIndex - startIndex),
                enabled = itemIndex == centerIndex.value,
                size = width,
                onClick = {
                    baseScope.launch {
                        listState.animateScrollToItem(itemIndex)
                    }
                }
            )
        }
    }
}

/**
 * 目标：将 index 对应的 item 滚动到视口中央（允许一定误差 epsilonPx）
 * - 使用实际 item.size
 */
suspend fun androidx.compose.foundation.lazy.LazyListState.animateScrollToItem(
    index: Int,
    epsilonPx: Float
) {
    // The scroll delta is computed from the measured row geometry, so it works only when the
    // target row is currently visible; otherwise the function returns without scrolling.
    val info = layoutInfo

    val item = info.visibleItemsInfo.firstOrNull { it.index == index } ?: return
    // With a viewport from -80 to 120 the center is 20; a row at offset 30 with size 40 has center
    // 50, so it scrolls by 30.
    val viewportCenter = (info.viewportStartOffset + info.viewportEndOffset) / 2f
    val itemCenter = item.offset + item.size / 2f
    val delta = itemCenter - viewportCenter
    // A small epsilon avoids endless tiny re-snaps when the row is already nearly centered.
    if (abs(delta) <= epsilonPx) return
    // 使用 SpringSpec 的阻尼/刚度
    val spec = spring<Float>(
        dampingRatio = Spring.DampingRatioNoBouncy,
        stiffness = Spring.StiffnessMediumLow
    )
    animateScrollBy(delta, animationSpec = spec)
}

/**
 * The same centering arithmetic as above, but it jumps without animation and with no tolerance;
 * rows that are not visible are ignored.
 */
suspend fun androidx.compose.foundation.lazy.LazyListState.scrollToItem(
    index: Int
) {
    val info = layoutInfo

    val item = info.visibleItemsInfo.firstOrNull { it.index == index } ?: return
    val viewportCenter = (info.viewportStartOffset + info.viewportEndOffset) / 2f
    val itemCenter = item.offset + item.size / 2f
    val delta = itemCenter - viewportCenter
    scrollBy(delta)
}

/**
 * Returns UserManager.isUserUnlocked for the given context's user.
 */
fun isUserUnlocked2(context: Context): Boolean {
    val um = context.getSystemService(UserManager::class.java)
    val isUserUnlocked = um.isUserUnlocked
    return isUserUnlocked
}

// 中央 item 的 index（基于真实 item 的 offset）
fun androidx.compose.foundation.lazy.LazyListState.getCenteredItemKey(): Int? {
    // With no visible rows the result is null; ties go to the first row in the visible list,
    // because minByOrNull keeps the earliest minimum.
    val info = layoutInfo
    if (info.visibleItemsInfo.isEmpty()) return null
    val viewportCenter = (info.viewportStartOffset + info.viewportEndOffset) / 2f
    val centerItem = info.visibleItemsInfo.minByOrNull { item ->
        val itemCenter = item.offset + item.size / 2f
        abs(itemCenter - viewportCenter)
    }
    return centerItem?.index
}

/**
 * Maps 0..12 to 1..13; every other value, including 13 and negatives, gives 0.
 */
fun Int.toOneBased(): Int =
    when (this) {
        0 -> 1
        1 -> 2
        2 -> 3
        3 -> 4
        4 -> 5
        5 -> 6
        6 -> 7
        7 -> 8
        8 -> 9
        9 -> 10
        10 -> 11
        11 -> 12
        12 -> 13
        else -> 0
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
