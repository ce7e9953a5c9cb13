/*
 * The pieces of the event/UGC banner (EventUgcBannerKt): its texts, the effect that logs it being
 * shown, the tap that opens the event page (Remote Config "event_ugc_banner_url") in the app's web
 * view, and the card itself: a gradient card with the gift animation, title and subtitle and an
 * arrow.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.renravo.studyaide.core.ui.InternalWebViewActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The banner's texts; fromRemote when they came from Remote Config's i18n JSON. */
data class BannerTexts(val badge: String, val title: String, val subtitle: String, val fromRemote: Boolean)

/** Logs the banner as shown in the settings list, except in a preview (flag). */
class BannerSettingsEffect(private val flag: Boolean, private val language: String) :
    (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        if (!flag) {
            Analytics.log(EventUgcBannerEvent("event_ugc_banner_shown", "settings", language))
        }
        return Unit
    }
}

/** A tap on the banner: logs it and opens the event page, when Remote Config names one. */
class BannerLaunchAction(
    private val context: Context,
    private val language: String,
    private val flag: Boolean,
) : () -> Unit {

    override fun invoke() {
        if (flag) return
        Analytics.log(EventUgcBannerEvent("event_ugc_banner_clicked", "settings", language))
        val url = RemoteConfigManager.getString("event_ugc_banner_url").trim()
        if (url.isEmpty()) return
        val intent = Intent(context, InternalWebViewActivity::class.java)
            .putExtra("extra_url", url)
            .putExtra("extra_title", context.getString(com.renravo.studyaide.R.string.event_ugc_banner_title))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

object EventUgcBannerParts {

    /** lottie-compose `LottieCompositionSpec.RawRes` (a value class Java cannot construct). */
    @JvmStatic
    fun rawRes(resId: Int): LottieCompositionSpec = LottieCompositionSpec.RawRes(resId)

    /** The banner card: gradient, the gift animation, title and subtitle, and an arrow. */
    @JvmStatic
    @Composable
    fun card(
        modifier: Modifier,
        onClick: () -> Unit,
        progress: LottieAnimationState,
        composition: LottieCompositionResult,
        texts: BannerTexts,
    ) {
        val white = Color.White
        Card(
            modifier = modifier.clickable(onClick = onClick),
            shape = RoundedCornerShape(20.dp),
            colors = CardDefaults.cardColors(containerColor = Color.Transparent),
            elevation = CardDefaults.cardElevation(0.dp),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Brush.horizontalGradient(listOf(Color(0xFF3B7BF4), Color(0xFF5596F8), Color(0xFF75B2FA))))
                    .padding(horizontal = 14.dp, vertical = 12.dp),
            ) {
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    LottieAnimation(composition.value, { progress.progress }, Modifier.size(48.dp))
                    Spacer(Modifier.width(8.dp))
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            texts.title,
                            color = white,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.SemiBold,
                            maxLines = 1,
                            style = MaterialTheme.typography.titleMedium,
                        )
                        Spacer(Modifier.height(2.dp))
                        Text(
                            texts.subtitle,
                            color = white.copy(alpha = 0.92f),
                            fontSize = 12.5.sp,
                            fontWeight = FontWeight.Medium,
                            lineHeight = 16.sp,
                            maxLines = 2,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    Spacer(Modifier.width(8.dp))
                    Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null, tint = white, modifier = Modifier.size(24.dp))
                }
            }
        }
    }
}
