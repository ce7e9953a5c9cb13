/*
 * Holds up to five captured objects and a case number, and on invoke runs one of eleven composable
 * bodies chosen by that number, so one class can serve as many two-argument callbacks. A
 * constructor fixes the case and the captured values, and invoke casts those values back to the
 * types its branch expects. Most branches take the composer scope as the first argument and a
 * changed-flag integer as the second. They then either skip their group or emit content, caching
 * callback objects in the composer between calls. Case 7 instead treats both arguments as integers
 * that make up the reminder time, and case 8 builds the whole settings list. The Landscapist image
 * cases (0 and 4, with the image-view constructor) stand in ComposableLambdaWrapperFragments; the
 * cases whose composables no file declares yet (1, 2, 6, 9) wait in ComposableLambdaWrapperPending;
 * case 3 is Home's bottom bar (ComposeRunner.Route); the default re-runs the report's range header
 * (the statistics' DateRangePicker, ReportCharts.rangeHeader).
 */
package unnamed;

import android.app.LocaleManager;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.core.os.LocaleListCompat;
import androidx.navigation.NavHostController;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.renravo.studyaide.R;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import timber.log.Timber;

/**
 * Every captured value is stored as Object, so the case number and the order of the values must
 * match what the chosen invoke branch casts them to, or invoke throws ClassCastException.
 */
public final class ComposableLambdaWrapper implements Function2 {
   /**
    * Selects the invoke branch. Values 0 through 9 have their own branches, and any other value
    * falls into the date range picker branch.
    */
   public final int caseIndex;
   /**
    * The first captured value. Its type depends on caseIndex, for example a ContentSlot in cases 0
    * and 4 and a Context in case 8.
    */
   public final Object value1;
   public final Object value2;
   public final Object value3;
   /**
    * Case 4 reads the image component holder from this slot, and the first constructor stores it
    * here, so the two must change together.
    */
   public final Object value4;
   /**
    * Case 4 reads the ImageOptions from this slot, even though the options come before the
    * components in the first constructor's parameters.
    */
   public final Object value5;

   /**
    * Builds a callback for any case. The five values are stored in argument order, so callers must
    * pass them in the order the target branch casts them.
    */
   public ComposableLambdaWrapper(Object first, Object second, Object third, Object fourth, Object fifth, int caseIndex) {
      this.caseIndex = caseIndex;
      this.value1 = first;
      this.value2 = second;
      this.value3 = third;
      this.value4 = fourth;
      this.value5 = fifth;
   }

   /**
    * Stores the same state as the six-argument constructor, and the case number comes last.
    */
   public ComposableLambdaWrapper(Object first, Object second, Object third, Object fourth, Object fifth, int flags, int caseIndex) {
      this.caseIndex = caseIndex;
      this.value1 = first;
      this.value2 = second;
      this.value3 = third;
      this.value4 = fourth;
      this.value5 = fifth;
   }

   /**
    * Dispatches on caseIndex. The composable branches return Unit.INSTANCE; case 8 throws
    * NoWhenBranchMatchedException for a premium type it does not recognise.
    */
   @Override
   public Object invoke(Object first, Object second) {
      switch(this.caseIndex) {
      case 3: {
         ReviewViewModel host = (ReviewViewModel)this.value1;
         CoroutineScope coroutineScope = (CoroutineScope)this.value2;
         PagerState navigationContext = (PagerState)this.value3;
         NavHostController content = (NavHostController)this.value4;
         MutableIntState navigationState = (MutableIntState)this.value5;
         Composer scope = (Composer)first;
         int flags = (Integer)second;
         boolean shouldRun = (flags & 3) != 2;
         Composer composer = (Composer)scope;
         if (composer.shouldExecute(shouldRun, flags & 1)) {
            // Reads the current integer from the navigation state. The cast requires
            // navigationState to actually be an IntCounter.
            int current = ((MutableIntState)navigationState).getIntValue();
            // The lambda is rebuilt when the host or scope instance changes, or when the
            // navigation context fails the composer's changed check. The navigation state is
            // captured but is not part of the key.
            boolean changed = composer.changedInstance(host) | composer.changedInstance(coroutineScope) | composer.changed(navigationContext);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerEmpty.EMPTY) {
               NavigationLambda lambda = new NavigationLambda(host, coroutineScope, navigationState, navigationContext, 3);
               composer.updateRememberedValue(lambda);
               remembered = lambda;
            }

            // Route gets the current index and the cached navigation lambda. That lambda holds the
            // same navigationState, so it can act on the value read above.
            ComposeRunner.Route(current, (Function1)remembered, content, composer, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 5: {
         List items = (List)this.value1;
         AudioPlayerViewModel viewModel = (AudioPlayerViewModel)this.value2;
         Function0 firstAction = (Function0)this.value3;
         NestedScrollConnection vectorHolder = (NestedScrollConnection)this.value4;
         Function0 secondAction = (Function0)this.value5;
         Composer scope = (Composer)first;
         MusicScreenComposableKt.showFavoriteMusicSection(items, viewModel, firstAction, vectorHolder, secondAction, scope, RecomposeScopeImplKt.updateChangedFlags(3521));
         return Unit.INSTANCE;
      }
      case 7: {
         MutableState focusState = (MutableState)this.value1;
         State profileState = (MutableState)this.value2;
         CoroutineScope coroutineScope = (CoroutineScope)this.value3;
         ReminderStore controller = (ReminderStore)this.value4;
         Context context = (Context)this.value5;
         int firstValue = (Integer)first;
         int secondValue = (Integer)second;
         focusState.setValue(Boolean.FALSE);
         String previousKey = ((ProfileSource)profileState.getValue()).getTime().key();
         ReminderTime theme = new ReminderTime(firstValue, secondValue);
         if (!theme.key().equals(previousKey)) {
            SettingsComponents.saveProfile(coroutineScope, controller, context, ((ProfileSource)profileState.getValue()).copy(((ProfileSource)profileState.getValue()).getEnabled(), theme, ((ProfileSource)profileState.getValue()).getDays()));
            Analytics.log(new ProfileChangeEvent(previousKey, theme.key()));
            SettingsComponents.reportChange(true, theme.key(), ((ProfileSource)profileState.getValue()).getDays().getMode());
         }

         return Unit.INSTANCE;
      }
      case 8: {
         Modifier modifier = Modifier.Companion;
         Context context = (Context)this.value1;
         String versionName = (String)this.value2;
         State premiumState = (State)this.value3;
         State premiumTypeState = (State)this.value4;
         State premiumStatusState = (State)this.value5;
         Composer scope = (Composer)first;
         int flags = (Integer)second;
         boolean shouldRun = (flags & 3) != 2;
         Composer composer = scope;
         if (composer.shouldExecute(shouldRun, flags & 1)) {
            // The settings list is a column that scrolls vertically, with its scroll position
            // remembered by the composer.
            Modifier scrollModifier = BridgesSettingsKt.verticalScroll(BridgesRestKt.FILL_MAX_SIZE, BridgesSettingsKt.rememberScroll(composer), true);
            // Column children are arranged from the top and aligned with the column alignment key.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(BridgesSettingsKt.TOP, BridgesSettingsKt.ALIGN_START, composer, 0);
            int hashCode = ComposeFields.keyHash(composer);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            Function0<ComposeUiNode> factory = ComposeFields.CONSTRUCTOR;
            composer.startNode();
            if (composer.getInserting()) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            ComposeFields.set(composer, ComposeFields.SET_MEASURE_POLICY, columnPolicy);
            ComposeFields.set(composer, ComposeFields.SET_LOCAL_MAP, locals);
            Integer keyHash = hashCode;
            ComposeFields.set(composer, ComposeFields.SET_KEY_HASH, keyHash);
            ComposeFields.set(composer, ComposeFields.SET_MODIFIER, materialized);
            // The event banner shows only for free users, while enabled, before the day after its end date and when placed in settings
            bannerShown: {
               bannerHidden: {
                  if (!(Boolean)premiumState.getValue()) {
                     boolean bannerEnabled;
                     // Remote config is set up on first use. Any failure during setup or lookup is
                     // treated as the banner being disabled, so a config error never stops the
                     // screen from composing.
                     try {
                        if (RemoteConfigManager.remoteConfig == null) {
                           RemoteConfigManager.initialize();
                        }

                        FirebaseRemoteConfig config = RemoteConfigManager.remoteConfig;
                        if (config != null) {
                           bannerEnabled = config.getBoolean("event_ugc_banner_enabled");
                        } else {
                           bannerEnabled = false;
                        }
                     } catch (Throwable e) {
                        bannerEnabled = false;
                     }

                     if (bannerEnabled) {
                        String endDateText = StringsKt.trim((CharSequence)RemoteConfigManager.getString("event_ugc_banner_end_date")).toString();
                        // An empty end date means the banner has no time limit.
                        if (endDateText.length() != 0) {
                           try {
                              Date endDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(endDateText);
                              if (endDate != null) {
                                 // The cutoff is midnight at the start of the day after the parsed
                                 // end date, in the device's default time zone. For an end date of
                                 // day D, the banner therefore shows for all of D and hides from
                                 // the first instant of D+1.
                                 Calendar calendar = Calendar.getInstance();
                                 calendar.setTime(endDate);
                                 calendar.add(5, 1);
                                 calendar.set(11, 0);
                                 calendar.set(12, 0);
                                 calendar.set(13, 0);
                                 calendar.set(14, 0);
                                 if (System.currentTimeMillis() >= calendar.getTimeInMillis()) {
                                    break bannerHidden;
                                 }
                              }
                           } catch (Throwable e) {
                              Timber.Forest.tag("RemoteConfigHelper").e(e, "event_ugc_banner_end_date \ud30c\uc2f1 \uc2e4\ud328: ".concat(endDateText));
                           }
                        }

                        String placementsText = RemoteConfigManager.getString("event_ugc_banner_placements");
                        // A blank placements value counts as "settings". Otherwise the text is
                        // split on commas. For example, "home, settings" splits into "home" and "
                        // settings", and the second entry matches after trimming.
                        List placements = StringsKt.split(StringsKt.isBlank(placementsText) ? "settings" : placementsText, new String[]{","}, false, 0);
                        if (!placements.isEmpty()) {
                           Iterator iterator = placements.iterator();
                           // Moves through the entries until one, once trimmed, equals "settings".
                           // If the list runs out with no match, the code breaks to the empty
                           // group and the banner is hidden.
                           do {
                              if (!iterator.hasNext()) {
                                 break bannerHidden;
                              }
                           } while (!kotlin.jvm.internal.Intrinsics.areEqual(StringsKt.trim((CharSequence)(String)iterator.next()).toString(), "settings"));

                           composer.startReplaceGroup(-1839903871);
                           // The banner gets padding of 16 on the start, top and end sides and 8
                           // on the bottom.
                           EventUgcBannerKt.EventUgcBanner(Bridges6Kt.paddingEdges(modifier, 16.0F, 16.0F, 16.0F, 8.0F), composer, 48);
                           composer.endReplaceGroup();
                           break bannerShown;
                        }
                     }
                  }
               }

               composer.startReplaceGroup(-1839698620);
               composer.endReplaceGroup();
            }

            // The promo dialog flag is cached before any premium check, so the cache is read in
            // the same order whether or not the promo item is shown.
            Object promoRemembered = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (promoRemembered == empty) {
               promoRemembered = BridgesSettingsKt.stateOf(Boolean.FALSE);
               composer.updateRememberedValue(promoRemembered);
            }

            MutableState promoDialogState = (MutableState)promoRemembered;
            // The promo code item needs both a free user and the remote flag. Config errors are
            // treated as disabled, just as for the banner.
            if (!(Boolean)premiumState.getValue()) {
               boolean promoEnabled;
               try {
                  if (RemoteConfigManager.remoteConfig == null) {
                     RemoteConfigManager.initialize();
                  }

                  FirebaseRemoteConfig config = RemoteConfigManager.remoteConfig;
                  if (config != null) {
                     promoEnabled = config.getBoolean("promo_code_entry_enabled");
                  } else {
                     promoEnabled = false;
                  }
               } catch (Throwable e) {
                  promoEnabled = false;
               }

               if (promoEnabled) {
                  composer.startReplaceGroup(-1839361619);
                  String promoTitle = BridgesTasksKt.stringOf(composer, R.string.promo_code_setting_title);
                  String promoSummary = BridgesTasksKt.stringOf(composer, R.string.promo_code_setting_summary);
                  Object promoClick = composer.rememberedValue();
                  if (promoClick == empty) {
                     // The click lambda wraps the promo dialog state. It is cached once with no
                     // key because that state object is itself cached and never replaced.
                     promoClick = new StateSetter(promoDialogState, 9);
                     composer.updateRememberedValue(promoClick);
                  }

                  SettingsComponents.PreferenceItem(promoTitle, promoSummary, (Function0)promoClick, composer, 384, 0);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-1838724476);
                  composer.endReplaceGroup();
               }
            } else {
               composer.startReplaceGroup(-1838724476);
               composer.endReplaceGroup();
            }

            // The dialog appears whenever the promo flag is true, whatever the premium state,
            // because the check sits outside the premium branch.
            if ((Boolean)promoDialogState.getValue()) {
               composer.startReplaceGroup(-1838637490);
               Object promoDismiss = composer.rememberedValue();
               if (promoDismiss == empty) {
                  promoDismiss = new StateSetter(promoDialogState, 0);
                  composer.updateRememberedValue(promoDismiss);
               }

               Function0 onPromoDismiss = (Function0)promoDismiss;
               boolean promoContextChanged = composer.changedInstance(context);
               Object promoSubmit = composer.rememberedValue();
               // The submit lambda captures the Context and the dialog state, and is rebuilt when
               // a different Context instance arrives.
               if (promoContextChanged || promoSubmit == empty) {
                  promoSubmit = new ContextState(context, promoDialogState, 0);
                  composer.updateRememberedValue(promoSubmit);
               }

               SettingsComponents.PromoCodeDialog(onPromoDismiss, (Function1)promoSubmit, composer, 6);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-1837263260);
               composer.endReplaceGroup();
            }

            // The upgrade dialog flag is cached up front, for the same reason as the promo flag:
            // so the cache reads stay in a fixed order.
            Object upgradeRemembered = composer.rememberedValue();
            if (upgradeRemembered == empty) {
               upgradeRemembered = BridgesSettingsKt.stateOf(Boolean.FALSE);
               composer.updateRememberedValue(upgradeRemembered);
            }

            MutableState upgradeDialogState = (MutableState)upgradeRemembered;
            // Free users see an upgrade item that opens the upgrade dialog. Premium users see a
            // status item chosen by their premium type.
            if (!(Boolean)premiumState.getValue()) {
               composer.startReplaceGroup(-1837106679);
               String upgradeTitle = BridgesTasksKt.stringOf(composer, R.string.activity_setting_title_upgrade);
               Object upgradeClick = composer.rememberedValue();
               if (upgradeClick == empty) {
                  upgradeClick = new StateSetter(upgradeDialogState, 1);
                  composer.updateRememberedValue(upgradeClick);
               }

               SettingsComponents.PreferenceItem(upgradeTitle, null, (Function0)upgradeClick, composer, 384, 2);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-1836610307);
               PremiumType premiumType = (PremiumType)premiumTypeState.getValue();
               // The three known premium types each get their own group: lifetime shows a fixed
               // description, subscription shows an expiry or active summary, and none shows
               // nothing.
               if (premiumType instanceof PremiumLifetime) {
                  composer.startReplaceGroup(-1836585507);
                  String lifetimeTitle = BridgesTasksKt.stringOf(composer, R.string.setting_premium_lifetime);
                  String lifetimeSummary = BridgesTasksKt.stringOf(composer, R.string.setting_premium_lifetime_desc);
                  boolean lifetimeContextChanged = composer.changedInstance(context);
                  Object lifetimeClick = composer.rememberedValue();
                  if (lifetimeContextChanged || lifetimeClick == empty) {
                     lifetimeClick = new ContextAction(context, 6);
                     composer.updateRememberedValue(lifetimeClick);
                  }

                  SettingsComponents.PreferenceItem(lifetimeTitle, lifetimeSummary, (Function0)lifetimeClick, composer, 0, 0);
                  composer.endReplaceGroup();
               } else if (premiumType instanceof PremiumSubscription) {
                  composer.startReplaceGroup(-1835961105);
                  PremiumStatus status = (PremiumStatus)premiumStatusState.getValue();
                  String subscriptionSummary;
                  // An expiry date is shown only if a status exists, has not expired and has a
                  // date. In every other case the generic "active" text is used.
                  if (status != null && status.isActive() && status.getExpirationDate() != null) {
                     composer.startReplaceGroup(-1835765092);
                     Locale locale = Locale.getDefault();
                     // A Korean locale gets its own date pattern. All other locales use an
                     // abbreviated month followed by the day of the month.
                     String pattern = kotlin.jvm.internal.Intrinsics.areEqual(locale.getLanguage(), "ko") ? "MM\uc6d4 dd\uc77c" : "MMM d";
                     Object[] formatArgs = new Object[1];
                     formatArgs[0] = new SimpleDateFormat(pattern, locale).format(status.getExpirationDate());
                     subscriptionSummary = BridgesSettingsKt.formatted(R.string.setting_premium_status_expiring_format, formatArgs, composer);
                     composer.endReplaceGroup();
                  } else {
                     subscriptionSummary = BridgesSettingsKt.groupedString(composer, -1835347863, R.string.setting_premium_status_active, composer, false);
                  }

                  String subscriptionTitle = BridgesTasksKt.stringOf(composer, R.string.subscription_title);
                  boolean subscriptionContextChanged = composer.changedInstance(context);
                  Object subscriptionClick = composer.rememberedValue();
                  if (subscriptionContextChanged || subscriptionClick == empty) {
                     subscriptionClick = new ContextAction(context, 7);
                     composer.updateRememberedValue(subscriptionClick);
                  }

                  SettingsComponents.PreferenceItem(subscriptionTitle, subscriptionSummary, (Function0)subscriptionClick, composer, 0, 0);
                  composer.endReplaceGroup();
               } else {
                  // A premium type outside the three known ones closes its group and throws, as
                  // Kotlin's exhaustive when does.
                  if (!(premiumType instanceof PremiumNone)) {
                     composer.startReplaceGroup(-1306171483);
                     composer.endReplaceGroup();
                     throw new kotlin.NoWhenBranchMatchedException();
                  }

                  composer.startReplaceGroup(-1834692833);
                  composer.endReplaceGroup();
               }

               // Closes the outer group that wraps the premium status branches.
               composer.endReplaceGroup();
            }

            boolean upgradeVisible = (Boolean)upgradeDialogState.getValue();
            Object upgradeDismiss = composer.rememberedValue();
            if (upgradeDismiss == empty) {
               upgradeDismiss = new StateSetter(upgradeDialogState, 2);
               composer.updateRememberedValue(upgradeDismiss);
            }

            // The upgrade prompt is always composed and gets the current visibility flag, a
            // dismiss lambda over the same state, and "settings" as its source.
            UpgradePrompt.show(upgradeVisible, (Function0)upgradeDismiss, "settings", null, null, composer, 432, 24);
            SettingsComponents.SectionTitle(BridgesTasksKt.stringOf(composer, R.string.activity_setting_title), composer, 0);
            String backgroundTitle = BridgesTasksKt.stringOf(composer, R.string.activity_setting_title_background);
            boolean backgroundContextChanged = composer.changedInstance(context);
            Object backgroundClick = composer.rememberedValue();
            if (backgroundContextChanged || backgroundClick == empty) {
               backgroundClick = new ContextAction(context, 8);
               composer.updateRememberedValue(backgroundClick);
            }

            SettingsComponents.PreferenceItem(backgroundTitle, null, (Function0)backgroundClick, composer, 0, 2);
            // The language dialog flag and the language tag are both cached with no key, so they
            // are computed on the first run only.
            Object languageDialogRemembered = composer.rememberedValue();
            if (languageDialogRemembered == empty) {
               languageDialogRemembered = BridgesSettingsKt.stateOf(Boolean.FALSE);
               composer.updateRememberedValue(languageDialogRemembered);
            }

            MutableState languageDialogState = (MutableState)languageDialogRemembered;
            Object languageRemembered = composer.rememberedValue();
            if (languageRemembered == empty) {
               String languageTag;
               // On API 33 and above the language comes from the platform LocaleManager's
               // application locales. Below that, it comes from AppLocaleSource. In either case
               // only the first locale is used, and an empty list or a missing manager gives null.
               if (Build.VERSION.SDK_INT >= 33) {
                  LocaleManager manager = (LocaleManager)context.getSystemService(LocaleManager.class);
                  LocaleList applicationLocales;
                  if (manager != null) {
                     applicationLocales = manager.getApplicationLocales();
                  } else {
                     applicationLocales = null;
                  }

                  if (applicationLocales != null && !applicationLocales.isEmpty()) {
                     languageTag = applicationLocales.get(0).toLanguageTag();
                  } else {
                     languageTag = null;
                  }
               } else {
                  LocaleListCompat appLocales = AppCompatDelegate.getApplicationLocales();
                  if (!appLocales.isEmpty()) {
                     languageTag = appLocales.get(0).toLanguageTag();
                  } else {
                     languageTag = null;
                  }
               }

               languageRemembered = BridgesSettingsKt.stateOf(languageTag);
               composer.updateRememberedValue(languageRemembered);
            }

            MutableState languageState = (MutableState)languageRemembered;
            String languageTitle = BridgesTasksKt.stringOf(composer, R.string.language_setting_title);
            String currentLanguage = (String)languageState.getValue();
            String languageSummary;
            // A null tag, or a tag that displayName turns into null, falls back to the system
            // default string inside its own group. The other branch emits an empty group so both
            // paths have matching group structure.
            if (currentLanguage != null) {
               languageSummary = LanguageNames.displayName(currentLanguage);
            } else {
               languageSummary = null;
            }

            if (languageSummary == null) {
               languageSummary = BridgesSettingsKt.groupedString(composer, -1306071109, R.string.language_setting_system_default, composer, false);
            } else {
               composer.startReplaceGroup(-1306073589);
               composer.endReplaceGroup();
            }

            Object languageClick = composer.rememberedValue();
            if (languageClick == empty) {
               languageClick = new StateSetter(languageDialogState, 3);
               composer.updateRememberedValue(languageClick);
            }

            SettingsComponents.PreferenceItem(languageTitle, languageSummary, (Function0)languageClick, composer, 384, 0);
            if ((Boolean)languageDialogState.getValue()) {
               composer.startReplaceGroup(-1833292780);
               String selectedLanguage = (String)languageState.getValue();
               Object languageDismiss = composer.rememberedValue();
               if (languageDismiss == empty) {
                  languageDismiss = new StateSetter(languageDialogState, 4);
                  composer.updateRememberedValue(languageDismiss);
               }

               Function0 onLanguageDismiss = (Function0)languageDismiss;
               boolean languageContextChanged = composer.changedInstance(context);
               Object languageSelect = composer.rememberedValue();
               if (languageContextChanged || languageSelect == empty) {
                  // The selection lambda receives the Context, the dialog flag and the cached
                  // language state, so it has what it needs to update the summary shown here.
                  languageSelect = new IndexedActionLambda(27, context, languageDialogState, languageState);
                  composer.updateRememberedValue(languageSelect);
               }

               LanguageNames.LanguageSelector(selectedLanguage, onLanguageDismiss, (Function1)languageSelect, composer, 48);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-1832385596);
               composer.endReplaceGroup();
            }

            // The inline settings block sits between two padded boxes with 16 units of horizontal
            // padding.
            BridgesSettingsKt.divider(BridgesSettingsKt.paddingSymmetricDefault(modifier, 16.0F, 0.0F, 2), 0.0F, 0L, composer, 6, 6);
            SettingsComponents.InlineSettingsBlock(composer, 0);
            BridgesSettingsKt.divider(BridgesSettingsKt.paddingSymmetricDefault(modifier, 16.0F, 0.0F, 2), 0.0F, 0L, composer, 6, 6);
            SettingsComponents.SectionTitle(BridgesTasksKt.stringOf(composer, R.string.activity_setting_title_info), composer, 0);
            String rateTitle = BridgesTasksKt.stringOf(composer, R.string.activity_setting_title_rateandreview);
            boolean rateContextChanged = composer.changedInstance(context);
            Object rateClick = composer.rememberedValue();
            if (rateContextChanged || rateClick == empty) {
               rateClick = new ContextAction(context, 10);
               composer.updateRememberedValue(rateClick);
            }

            SettingsComponents.PreferenceItem(rateTitle, null, (Function0)rateClick, composer, 0, 2);
            String contactTitle = BridgesTasksKt.stringOf(composer, R.string.activity_setting_title_contact);
            // The contact lambda captures both the Context and the version name, so a change in
            // either rebuilds it.
            boolean contactChanged = composer.changedInstance(context) | composer.changed(versionName);
            Object contactClick = composer.rememberedValue();
            if (contactChanged || contactClick == empty) {
               contactClick = new ContactAction(context, versionName, 0);
               composer.updateRememberedValue(contactClick);
            }

            SettingsComponents.PreferenceItem(contactTitle, null, (Function0)contactClick, composer, 0, 2);
            String youtubeTitle = BridgesTasksKt.stringOf(composer, R.string.activity_setting_title_youtube);
            String youtubeSummary = BridgesTasksKt.stringOf(composer, R.string.activity_setting_summary_youtube);
            boolean youtubeContextChanged = composer.changedInstance(context);
            Object youtubeClick = composer.rememberedValue();
            if (youtubeContextChanged || youtubeClick == empty) {
               youtubeClick = new ContextAction(context, 11);
               composer.updateRememberedValue(youtubeClick);
            }

            SettingsComponents.PreferenceItem(youtubeTitle, youtubeSummary, (Function0)youtubeClick, composer, 0, 0);
            Object counterRemembered = composer.rememberedValue();
            if (counterRemembered == empty) {
               counterRemembered = SnapshotIntStateKt.mutableIntStateOf(0);
               composer.updateRememberedValue(counterRemembered);
            }

            MutableIntState versionCounter = (MutableIntState)counterRemembered;
            boolean versionContextChanged = composer.changedInstance(context);
            Object versionClick = composer.rememberedValue();
            if (versionContextChanged || versionClick == empty) {
               versionClick = new ConstantAction(28);
               composer.updateRememberedValue(versionClick);
            }

            // The version row uses a literal "Version" title instead of a string resource, and
            // shows the version name as its summary.
            SettingsComponents.PreferenceItem("Version", versionName, (Function0)versionClick, composer, 6, 0);
            String licenseTitle = BridgesTasksKt.stringOf(composer, R.string.activity_setting_title_license);
            boolean licenseContextChanged = composer.changedInstance(context);
            Object licenseClick = composer.rememberedValue();
            if (licenseContextChanged || licenseClick == empty) {
               licenseClick = new ContextAction(context, 5);
               composer.updateRememberedValue(licenseClick);
            }

            SettingsComponents.PreferenceItem(licenseTitle, null, (Function0)licenseClick, composer, 0, 2);
            Object privacyRemembered = composer.rememberedValue();
            if (privacyRemembered == empty) {
               // Whether the ad privacy item is needed is worked out once from the Context and
               // then cached. The click lambda receives this state, so it can change it later.
               privacyRemembered = BridgesSettingsKt.stateOf(AdConsentManager.isPrivacyOptionsRequired(context));
               composer.updateRememberedValue(privacyRemembered);
            }

            MutableState privacyState = (MutableState)privacyRemembered;
            if ((Boolean)privacyState.getValue()) {
               composer.startReplaceGroup(-1828697247);
               String privacyTitle = BridgesTasksKt.stringOf(composer, R.string.activity_setting_title_ad_privacy);
               String privacySummary = BridgesTasksKt.stringOf(composer, R.string.activity_setting_summary_ad_privacy);
               boolean privacyContextChanged = composer.changedInstance(context);
               Object privacyClick = composer.rememberedValue();
               if (privacyContextChanged || privacyClick == empty) {
                  privacyClick = new AdPrivacyAction(1, context, privacyState);
                  composer.updateRememberedValue(privacyClick);
               }

               SettingsComponents.PreferenceItem(privacyTitle, privacySummary, (Function0)privacyClick, composer, 0, 0);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-1827987068);
               composer.endReplaceGroup();
            }

            // Closes the column node opened at the top of this case, after every settings child.
            composer.endNode();
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
            // Handles every caseIndex that has no branch of its own, treating the five values as a
      // label, a start date, an end date and two actions for the date range picker.
      default: {
         String label = (String)this.value1;
         LocalDate startDate = (LocalDate)this.value2;
         LocalDate endDate = (LocalDate)this.value3;
         Function0 firstAction = (Function0)this.value4;
         Function0 secondAction = (Function0)this.value5;
         Composer scope = (Composer)first;
         ReportCharts.rangeHeader(label, startDate, endDate, firstAction, secondAction, scope, RecomposeScopeImplKt.updateChangedFlags(1));
         return Unit.INSTANCE;
      }
      }
   }
}
