package unnamed

/** The daily reminder notification's title and body. */
data class ReminderNotificationText(val title: String, val body: String)
