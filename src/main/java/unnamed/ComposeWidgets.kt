/*
 * Small composables the app's screens share (R8 gathered them in one holder): the badge that heads
 * an onboarding step ("STEP 3 · Sound") or the plan summary ("Done").
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material3.Icon
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object ComposeWidgets {

    /** The icon of a step badge that names no icon of its own. */
    @JvmStatic
    fun badgeStyle(): ImageVector = Icons.Filled.AutoAwesome

    /** [icon] and [text] in the theme's primary colour on a pill of the same colour, faded. */
    @JvmStatic
    @Composable
    fun badge(icon: ImageVector, text: String, modifier: Modifier?) {
        val primary = MaterialTheme.colorScheme.primary
        Row(
            (modifier ?: Modifier)
                .background(primary.copy(alpha = 0.12f), RoundedCornerShape(50))
                .padding(horizontal = 10.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(icon, contentDescription = null, Modifier.size(14.dp), tint = primary)
            Spacer(Modifier.width(4.dp))
            Text(text, color = primary, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}
