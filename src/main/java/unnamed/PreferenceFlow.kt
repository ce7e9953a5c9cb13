/*
 * Rewrites each value arriving from a flow into the form chosen by caseIndex and emits the result
 * to upstream. Case 0 counts a run of consecutive dates. Cases 1 and 2 pass on the first list item
 * or wrap the list in FavoriteState. Cases 3 to 11 read one DataStore Preferences key, some with a
 * fallback. Cases 12 and 13 test the PremiumType subclass, and any other index assembles a
 * ProfileSource.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class PreferenceFlow(
 private val upstream: FlowCollector<Any?>,
 private val caseIndex: Int,
) : FlowCollector<Any?> {

 override suspend fun emit(value: Any?) {
 when (caseIndex) {
 0 -> {
  val dates = (value as List<String>).mapNotNull {
   // Strings that fail to parse are dropped, and repeated dates collapse in the set.
   try { LocalDate.parse(it) } catch (e: Exception) { null }
  }.toSet()
  val today = LocalDate.now()
  var cursor = today
  var count = 0
  // Walks back one day at a time while dates match; with {yesterday, two days ago} and no today
  // entry, it skips today, counts two, then stops and emits 2.
  while (true) {
   if (dates.contains(cursor)) {
    count += 1
    cursor = cursor.minusDays(1)
    continue
   }
   // With no entry for today, the streak may still end yesterday.
   if (count != 0 || cursor != LocalDate.now()) break
   cursor = cursor.minusDays(1)
  }
  upstream.emit(count)
  
 }
 1 -> {
  // An empty list makes first() throw NoSuchElementException.
  upstream.emit((value as List<*>).first())
  
 }
 2 -> {
  upstream.emit(FavoriteState((value as List<*>)))
  
 }
 3 -> {
  upstream.emit((value as Preferences)[OnboardingPrefs.COMPLETED_KEY] ?: false)
  
 }
 4 -> {
  upstream.emit((value as Preferences)[OnboardingPrefs.VIEWED_STEP_KEYS_KEY] ?: emptySet<String>())
  
 }
 5 -> {
  upstream.emit((value as Preferences)[OnboardingPrefs.GOAL_KEY])
  
 }
 6 -> {
  upstream.emit((value as Preferences)[OnboardingPrefs.BGM_ALBUM_ID_KEY])
  
 }
 7 -> {
  // Missing durations fall back to 50 focus minutes and 10 break minutes.
  upstream.emit((value as Preferences)[OnboardingPrefs.FOCUS_MINUTES_KEY] ?: 50)
  
 }
 8 -> {
  upstream.emit((value as Preferences)[OnboardingPrefs.BREAK_MINUTES_KEY] ?: 10)
  
 }
 9 -> {
  upstream.emit((value as Preferences)[OnboardingPrefs.DAILY_NOTIFICATION_TIME_KEY] ?: "20:00")
  
 }
 10 -> {
  upstream.emit((value as Preferences)[OnboardingPrefs.NOTIFICATION_ENABLED_KEY] ?: true)
  
 }
 11 -> {
  upstream.emit((value as Preferences)[OnboardingPrefs.CURRENT_STEP_KEY])
  
 }
 12 -> {
  upstream.emit((value as PremiumType) is PremiumSubscription)
  
 }
 13 -> {
  upstream.emit((value as PremiumType) is PremiumLifetime)
  
 }
 else -> {
  upstream.emit(
  run {
 val store = (value as Preferences)
 val weekdaysKey = ReminderStore.DAYS_KEY
 val themeKey = ReminderStore.TIME_KEY
 val enabledKey = ReminderStore.ENABLED_KEY
 val enabled = store[enabledKey] ?: false
 val themeName = store[themeKey] ?: "20:00"
 val sourceTheme = ReminderTime.of(themeName)
 val defaultMode = ModeEnum.DEFAULT
 val rawDays = store[weekdaysKey]?.split(",")
 // For "1, 3,x,9" this yields {1, 3}: blanks are trimmed, non-numbers dropped and values outside
 // 1..7 removed.
 val days = rawDays?.mapNotNull { it.trim().toIntOrNull() }?.filter { it in 1..7 }?.toSet()
 // A missing key or an empty day set selects ModeEnum.DEFAULT (every day).
 val mode = days?.takeIf { it.isNotEmpty() } ?.let { ModeEnum(it) } ?: defaultMode
 ProfileSource(enabled, sourceTheme, mode)
 }
 )
  
 }
 }
 }
}

/**
 * The flow whose collector is a [PreferenceFlow]: each value of this flow reaches the collector in
 * the form case [caseIndex] gives it (a `map` over this flow).
 */
fun Flow<*>.preferenceFlow(caseIndex: Int): Flow<Any?> = flow {
    this@preferenceFlow.collect(PreferenceFlow(this, caseIndex))
}
