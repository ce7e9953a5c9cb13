/*
 * Draws a promotional card whose badge, title and subtitle come from a remote-config JSON keyed by
 * language, with string resources as the fallback. The language, the resolved texts, the settings
 * effect and the click action are kept in the composer's remembered slots, so each is computed on
 * first composition and reused afterwards. A gift Lottie animation is loaded and looped, a
 * launched effect runs once under a constant key, and everything is handed to the card helper. The
 * restart group lets Compose re-run the function on its own with the same modifier.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.InspectionModeKt;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt;
import com.airbnb.lottie.compose.LottieAnimationState;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;
import com.renravo.studyaide.R;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import timber.log.Timber;

import org.json.JSONObject;

public abstract class EventUgcBannerKt {

    public static final String CONFIG_KEY_I18N_JSON = "event_ugc_banner_i18n_json";

    public static final void EventUgcBanner(Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-528637613);
        int dirty = changed;
        // When the caller has not settled whether modifier changed (bits 2 and 4 both clear), the
        // composer is asked: 4 marks it changed, 2 unchanged.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        }
        // The masked flags equal 18 only when modifier is known unchanged and no recomposition is
        // forced; then the whole body is skipped.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Inspection mode is true under tooling previews; it feeds the effect and the click
            // action so both can behave differently there.
            boolean flag = (Boolean) composerImpl.consume(InspectionModeKt.getLocalInspectionMode());

            // Remembered slots are read back in call order, so the language, texts, effect and
            // click blocks must keep this order on every composition.
            Object cachedLanguage = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (cachedLanguage == empty) {
                // Read once per composition lifetime; a later locale change does not reach this
                // banner until it leaves and re-enters composition.
                String language = Locale.getDefault().getLanguage();
                cachedLanguage = language.toLowerCase(Locale.ROOT);
                composerImpl.updateRememberedValue(cachedLanguage);
            }
            String language = (String) cachedLanguage;

            Object cachedTexts = composerImpl.rememberedValue();
            if (cachedTexts == empty) {
                String defaultBadge = context.getString(R.string.event_ugc_banner_badge);
                // The JSON maps a lowercase language code to an object with badge, title and
                // subtitle; a fixed second key is tried when the language is absent.
                String i18nJson = RemoteConfigManager.getString(CONFIG_KEY_I18N_JSON);
                // Remote texts win only when both title and subtitle are present; otherwise local resources are used.
                resolve:
                {
                    if (!StringsKt.isBlank(i18nJson)) {
                        // Malformed JSON or a value that is not an object throws here and is
                        // caught below, which logs a warning and falls through to resources.
                        try {
                            JSONObject root = new JSONObject(i18nJson);
                            String currentLanguage = Locale.getDefault().getLanguage();
                            // Lowercasing with Locale.ROOT keeps the key the same whatever the
                            // device locale's casing rules are.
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
                                // optString yields an empty string for a missing key, so a missing
                                // or blank badge falls back to the resource badge.
                                String badge = localized.optString("badge");
                                if (StringsKt.isBlank(badge)) {
                                    badge = defaultBadge;
                                }
                                String title = localized.optString("title");
                                String subtitle = localized.optString("subtitle");
                                // Example: a remote title with a blank subtitle discards the whole
                                // remote entry, and all three resource strings are used, including
                                // the badge.
                                if (!StringsKt.isBlank(title)) {
                                    if (!StringsKt.isBlank(subtitle)) {
                                        // The final true marks texts that came from remote config;
                                        // the fallback below passes false.
                                        cachedTexts = new BannerTexts(badge, title, subtitle, true);
                                        break resolve;
                                    }
                                }
                            }
                        } catch (Throwable th) {
                            Timber.Forest.tag("RemoteConfigHelper").w(th, "event_ugc_banner_i18n_json 파싱 실패, 로컬 리소스 폴백");
                        }
                    }
                    cachedTexts = new BannerTexts(defaultBadge, context.getString(R.string.event_ugc_banner_title),
                            context.getString(R.string.event_ugc_banner_subtitle), false);
                }
                // Cached for the composition's lifetime, so remote-config values fetched later are
                // not picked up by this banner instance.
                composerImpl.updateRememberedValue(cachedTexts);
            }
            BannerTexts texts = (BannerTexts) cachedTexts;

            // Default mask 62 leaves every argument but the raw resource spec at its default.
            LottieCompositionResult composition = RememberLottieCompositionKt.rememberLottieComposition(
                    EventUgcBannerParts.rawRes(R.raw.gift),
                    null, null, null, null, null, composerImpl, 0, 62);
            // Mask 958 leaves all arguments at their defaults except the composition and the
            // Integer.MAX_VALUE iteration count, which keeps the animation looping; the
            // composition is null while loading.
            LottieAnimationState lottieAnimationState = AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState((LottieComposition) composition.getValue(),
                    false, false, false, null, 0.0F, Integer.MAX_VALUE, null, false, false, composerImpl, 1572864, 958);

            boolean flagChanged = composerImpl.changed(flag);
            Object effect = composerImpl.rememberedValue();
            // The effect object is replaced when inspection mode flips, but LaunchedEffect keyed
            // on the constant "settings" starts its coroutine only once per entry into
            // composition.
            if (flagChanged || effect == empty) {
                effect = new BannerSettingsEffect(flag, language);
                composerImpl.updateRememberedValue(effect);
            }
            EffectsKt.LaunchedEffect("settings", (Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) effect, composerImpl, 6);

            Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            // The click action is rebuilt when inspection mode or the context instance changes;
            // language needs no key because it is fixed for the composition's lifetime.
            boolean clickChanged = composerImpl.changed(flag) | composerImpl.changedInstance(context);
            Object onClick = composerImpl.rememberedValue();
            if (clickChanged || onClick == empty) {
                onClick = new BannerLaunchAction(context, language, flag);
                composerImpl.updateRememberedValue(onClick);
            }
            // A clickable, rounded (20) card without elevation holding the gradient content.
            EventUgcBannerParts.card(fullWidth, (Function0<Unit>) onClick, lottieAnimationState, composition, texts, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope means nothing can trigger a restart; otherwise Compose re-invokes the
        // function with bit 1 set in the flags to force it.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ignored) -> {
                EventUgcBanner(modifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
