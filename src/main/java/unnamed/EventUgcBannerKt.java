package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt;
import com.airbnb.lottie.compose.LottieAnimationState;
import com.airbnb.lottie.compose.LottieCompositionSpec;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;
import com.renravo.studyaide.R;

import java.util.Locale;

import org.json.JSONObject;

public abstract class EventUgcBannerKt {

    public static final String CONFIG_KEY_I18N_JSON = "event_ugc_banner_i18n_json";

    public static final void EventUgcBanner(ModifierChain modifier, ComposerScope composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-528637613);
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        if (composerImpl.R(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composerImpl.consume(AndroidLocals.localContext);
            boolean flag = (Boolean) composerImpl.consume(FlagLocal.local);

            Object cachedLanguage = composerImpl.rememberedValue();
            EmptyValue empty = ComposerEmpty.EMPTY;
            if (cachedLanguage == empty) {
                String language = Locale.getDefault().getLanguage();
                cachedLanguage = language.toLowerCase(Locale.ROOT);
                composerImpl.updateRememberedValue(cachedLanguage);
            }
            String language = (String) cachedLanguage;

            Object cachedTexts = composerImpl.rememberedValue();
            if (cachedTexts == empty) {
                String defaultBadge = context.getString(R.string.event_ugc_banner_badge);
                String i18nJson = RemoteConfigHelper.getString(CONFIG_KEY_I18N_JSON);
                // Remote texts win only when both title and subtitle are present; otherwise local resources are used.
                resolve:
                {
                    if (!StringChecks.isBlank(i18nJson)) {
                        try {
                            JSONObject root = new JSONObject(i18nJson);
                            String currentLanguage = Locale.getDefault().getLanguage();
                            String key = currentLanguage.toLowerCase(Locale.ROOT);
                            JSONObject localized;
                            if (root.has(key)) {
                                localized = root.getJSONObject(key);
                            } else if (root.has("")) {
                                localized = root.getJSONObject("");
                            } else {
                                localized = null;
                            }
                            if (localized != null) {
                                String badge = localized.optString("badge");
                                if (StringChecks.isBlank(badge)) {
                                    badge = defaultBadge;
                                }
                                String title = localized.optString("title");
                                String subtitle = localized.optString("subtitle");
                                if (!StringChecks.isBlank(title)) {
                                    if (!StringChecks.isBlank(subtitle)) {
                                        cachedTexts = new BannerTexts(badge, title, subtitle, true);
                                        break resolve;
                                    }
                                }
                            }
                        } catch (Throwable th) {
                            LogTree tree = AppLog.forest;
                            tree.tag("RemoteConfigHelper");
                            tree.warn(th, "event_ugc_banner_i18n_json 파싱 실패, 로컬 리소스 폴백");
                        }
                    }
                    cachedTexts = new BannerTexts(defaultBadge, context.getString(R.string.event_ugc_banner_title),
                            context.getString(R.string.event_ugc_banner_subtitle), false);
                }
                composerImpl.updateRememberedValue(cachedTexts);
            }
            BannerTexts texts = (BannerTexts) cachedTexts;

            CompositionState composition = RememberLottieCompositionKt.rememberLottieComposition(
                    LottieCompositionSpec.RawRes.box_impl(LottieCompositionSpec.RawRes.constructor_impl(R.raw.gift)),
                    null, null, null, null, null, composerImpl, 0, 62);
            LottieAnimationState lottieAnimationState = AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState((LottieComposition) composition.getValue(),
                    false, false, false, null, 0.0F, Integer.MAX_VALUE, null, false, false, composerImpl, 1572864, 958);

            boolean flagChanged = composerImpl.changed(flag);
            Object effect = composerImpl.rememberedValue();
            if (flagChanged || effect == empty) {
                effect = new BannerSettingsEffect(flag, language, null, 0);
                composerImpl.updateRememberedValue(effect);
            }
            EffectsKt.launchedEffect(composerImpl, (TwoArgFunction) effect, "settings");

            ModifierChain fullWidth = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
            boolean clickChanged = composerImpl.changed(flag) | composerImpl.changedInstance(context);
            Object onClick = composerImpl.rememberedValue();
            if (clickChanged || onClick == empty) {
                onClick = new BannerLaunchAction(context, language, flag);
                composerImpl.updateRememberedValue(onClick);
            }
            CardComposables.card(ClickableModifier.clickable(fullWidth, false, null, (NoArgFunction) onClick, 15), ShapeFactory.rounded(20.0F),
                    CardStyle.colors(ColorPalette.container, 0L, composerImpl, 24582, 14), CardStyle.elevation(0.0F, 62),
                    null, ComposableLambdas.remember(1679504837, new ComposeContent(3, lottieAnimationState, composition, texts), composerImpl),
                    composerImpl, 196608, 16);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RecomposeBlock(modifier, changed, 0);
        }
    }
}
