/*
 * The subscription notice's state (ComposeContentLambda kind 13): the date a cancelled subscription
 * ends, and SubscriptionDates.formatDate, which shows it. No file in the build declares either
 * (SubscriptionScreen.java's formatDate stays out with that file).
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import com.renravo.studyaide.R
import java.text.SimpleDateFormat
import java.util.Date

class SubscriptionUiState(@JvmField val endDate: Date?)

object SubscriptionDates {

    /**
     * subscription_empty_date for no date; otherwise the date in the subscription_date_format
     * pattern for the configuration's first locale.
     */
    @JvmStatic
    @Composable
    fun formatDate(date: Date?): String {
        if (date == null) return stringResource(R.string.subscription_empty_date)
        val pattern = stringResource(R.string.subscription_date_format)
        val locale = LocalConfiguration.current.locales.get(0)
        val formatter = remember(pattern, locale) { SimpleDateFormat(pattern, locale) }
        return formatter.format(date)
    }
}
