/*
 * Composable content that shows the reward banner's call-to-action text, with rewardAmount
 * formatted into the string resource. When the composer allows skipping, it skips to the end of
 * the group instead of drawing.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.renravo.studyaide.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RewardBannerCtaLambda implements Function3<Object, Composer, Integer, Unit> {
  public final int rewardAmount;

  public RewardBannerCtaLambda(int rewardAmount) {
    this.rewardAmount = rewardAmount;
  }

  @Override
  public final Unit invoke(Object obj1, Composer obj2, Integer obj3) {
    Object contentScope = obj1;
    Composer composer = obj2;
    int changed = obj3;
    contentScope.getClass();
    Composer composerImpl = composer;
    // Execution is requested unless changed has bit 16 set and bit 1 clear. For example, changed
    // 16 gives false and 17 gives true.
    if (composerImpl.shouldExecute((changed & 17) != 16, changed & 1)) {
      // rewardAmount is boxed as the single format argument of the string.
      String rewardBannerCta =
          StringResources_androidKt.stringResource(
              R.string.reward_banner_cta, new Object[] {rewardAmount}, composerImpl, 0);
      // The label style in medium weight, in the theme's primary colour.
      TextStyle style = MaterialTheme.INSTANCE.getTypography(composerImpl, 6).getLabelLarge();
      Bridges7Kt.text(
          rewardBannerCta,
          Modifier.Companion,
          Bridges7Kt.primaryColor(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)),
          FontWeight.Companion.getMedium(),
          style,
          composerImpl,
          0,
          0);
    } else {
      composerImpl.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
