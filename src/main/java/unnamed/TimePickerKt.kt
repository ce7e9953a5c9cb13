/*
 * A scrolling-wheel time picker in Compose.
 * TimePickerDialog keeps the chosen hour and minute in saveable state and shows TimePickerContent
 * in an AlertDialog. TimePickerContent turns each wheel's row offset into a live 0..23 hour and a
 * minute, and reports them through onTimeChange. Each wheel decides its selection from the row
 * nearest the viewport's vertical center, using the LazyListState extensions below, and snaps to
 * that row once scrolling stops.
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
