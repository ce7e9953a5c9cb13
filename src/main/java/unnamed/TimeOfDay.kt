package unnamed

import com.renravo.studyaide.R

/** The daily reminder's time of day, with the string arrays of its titles and bodies (paired by index). */
enum class TimeOfDay(val titlesRes: Int, val bodiesRes: Int) {
    MORNING(R.array.reminder_morning_titles, R.array.reminder_morning_bodies),
    AFTERNOON(R.array.reminder_afternoon_titles, R.array.reminder_afternoon_bodies),
    EVENING(R.array.reminder_evening_titles, R.array.reminder_evening_bodies),
    NIGHT(R.array.reminder_night_titles, R.array.reminder_night_bodies),
}
