package unnamed;

import com.renravo.studyaide.R;

public final class RewardBannerCtaLambda implements TriFunction {
  public final int rewardAmount;

  public RewardBannerCtaLambda(int rewardAmount) {
    this.rewardAmount = rewardAmount;
  }

  @Override
  public final Object invoke(Object obj1, Object obj2, Object obj3) {
    ContentScope contentScope = (ContentScope) obj1;
    UiComposer composer = (UiComposer) obj2;
    int changed = (Integer) obj3;
    contentScope.getClass();
    UiComposerImpl composerImpl = (UiComposerImpl) composer;
    if (composerImpl.shouldExecute(changed & 1, (changed & 17) != 16)) {
      String rewardBannerCta =
          StringResources.getString(
              R.string.reward_banner_cta, new Object[] {rewardAmount}, composerImpl);
      TextStyle2 copy$default =
          TextStyle2.create(
              ((ThemeProvider) composerImpl.consume(ThemeKeyHolder.key)).typography,
              0L,
              0L,
              FontWeights.Medium,
              null,
              0L,
              null,
              0L,
              null,
              null,
              16777211);
      TextDisplay.showText(
          rewardBannerCta,
          null,
          ((AppColors) composerImpl.consume(ColorSchemeLocal.key)).primary,
          0L,
          null,
          null,
          0L,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          copy$default,
          composerImpl,
          0,
          0,
          131066);
    } else {
      composerImpl.skipCurrentGroup();
    }
    return UnitValue.INSTANCE;
  }
}
