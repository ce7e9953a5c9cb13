/*
 * Holds up to five captured objects and a case number, and on invoke runs one of eleven composable
 * bodies chosen by that number, so one class can serve as many two-argument callbacks. A
 * constructor fixes the case and the captured values, and invoke casts those values back to the
 * types its branch expects. Most branches take the composer scope as the first argument and a
 * changed-flag integer as the second. They then either skip their group or emit content, caching
 * callback objects in the composer between calls. Case 7 instead treats both arguments as integers
 * that make up a theme selection, and case 8 builds the whole settings list.
 */
package unnamed;

import android.app.LocaleManager;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import androidx.compose.ui.node.LayoutNode;

import com.renravo.studyaide.R;
import com.skydoves.landscapist.ImageOptions;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Every captured value is stored as Object, so the case number and the order of the values must
 * match what the chosen invoke branch casts them to, or invoke throws ClassCastException.
 */
public final class ComposableLambdaWrapper implements TwoArgLambda {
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
    * Builds the image-view callback, which is always case 4. The options go into value5 and the
    * components into value4, which matches how case 4 reads them back.
    */
   public ComposableLambdaWrapper(ContentSlot slot, ModifierChain modifier, Object data, ImageOptions options, ImageComponentHolder components, int flags) {
      this.caseIndex = 4;
      this.value1 = slot;
      this.value2 = modifier;
      this.value3 = data;
      this.value5 = options;
      this.value4 = components;
   }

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
    * Dispatches on caseIndex. The composable branches return UnitResult.INSTANCE. The only null
    * return is in case 8, after ErrorReporter.unreachable is called for a premium type it does not
    * recognise.
    */
   @Override
   public Object invoke(Object first, Object second) {
      switch(this.caseIndex) {
      case 0: {
         ContentSlot slot = (ContentSlot)this.value1;
         ImageContentSource source = (ImageContentSource)this.value2;
         ImageDisplayState imageState = (ImageDisplayState)this.value3;
         ImagePainterState painterState = (ImagePainterState)this.value4;
         ImageOptions options = (ImageOptions)this.value5;
         ComposerScope scope = (ComposerScope)first;
         int flags = (Integer)second;
         // The low two bits of the changed flags decide, together with the composer, whether the
         // body runs. A value of 2 in those bits yields false here and lets the composer skip the
         // body. Cases 2, 3, 6 and 8 use the same test.
         boolean shouldRun = (flags & 3) != 2;
         ComposerEngine composer = (ComposerEngine)scope;
         if (composer.shouldExecute(flags & 1, shouldRun)) {
            // The inner image content lambda is cached under a fixed group key, so the same lambda
            // object is handed to Surface on later runs.
            ClickableModifier.Surface(slot, UiHelpers2.rememberCachedValue(-1290955114, new ImageContentLambda(source, imageState, painterState, options), composer), composer, 48);
         } else {
            // Skipping leaves what this group produced last time in place, without rebuilding the
            // surface.
            composer.skipToGroupEnd();
         }

         return UnitResult.INSTANCE;
      }
      case 1: {
         Long value = (Long)this.value1;
         NoArgLambda onClick = (NoArgLambda)this.value2;
         OneArgLambda firstCallback = (OneArgLambda)this.value3;
         OneArgLambda secondCallback = (OneArgLambda)this.value4;
         OneArgLambda thirdCallback = (OneArgLambda)this.value5;
         ComposerScope scope = (ComposerScope)first;
         // Ignores the second argument and passes a fixed changed-flag value through
         // adjustChangedFlags. Cases 4, 5, 9 and the default branch delegate in the same way.
         PaddingHelper.SectionHeader(value, onClick, firstCallback, secondCallback, thirdCallback, scope, ChangedFlagUtils.adjustChangedFlags(7));
         return UnitResult.INSTANCE;
      }
      case 2: {
         UiState uiState = (UiState)this.value1;
         ContentState contentState = (ContentState)this.value2;
         ErrorState errorState = (ErrorState)this.value3;
         BgmAlbumCallback callback = (BgmAlbumCallback)this.value4;
         Slot slot = (Slot)this.value5;
         ComposerScope scope = (ComposerScope)first;
         int flags = (Integer)second;
         boolean shouldRun = (flags & 3) != 2;
         ComposerEngine composer = (ComposerEngine)scope;
         if (composer.shouldExecute(flags & 1, shouldRun)) {
            // Uses a non-short-circuit OR, so both changedInstance checks always run; each call
            // compares against its own stored value. The effect lambda is rebuilt only when the
            // uiState or contentState instance differs from the previous run, or when nothing has
            // been cached yet.
            boolean changed = composer.changedInstance(uiState) | composer.changedInstance(contentState);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerCompanion.empty) {
               remembered = new IndexedActionLambda(12, callback, uiState, contentState);
               composer.updateRememberedValue(remembered);
            }

            // The effect runs before the render call and receives the cached lambda, which
            // captures the callback and both states.
            EffectHelpers.Effect(uiState, (OneArgLambda)remembered, composer);
            IconCache.Render(uiState, errorState, UiHelpers2.rememberCachedValue(-497631156, new ComposeLambda(16, slot, uiState), composer), composer, 384);
         } else {
            composer.skipToGroupEnd();
         }

         return UnitResult.INSTANCE;
      }
      case 3: {
         NavigationHost host = (NavigationHost)this.value1;
         CoroutineScope2 coroutineScope = (CoroutineScope2)this.value2;
         NavigationContext navigationContext = (NavigationContext)this.value3;
         ScreenContent content = (ScreenContent)this.value4;
         NavigationState navigationState = (NavigationState)this.value5;
         ComposerScope scope = (ComposerScope)first;
         int flags = (Integer)second;
         boolean shouldRun = (flags & 3) != 2;
         ComposerEngine composer = (ComposerEngine)scope;
         if (composer.shouldExecute(flags & 1, shouldRun)) {
            // Reads the current integer from the navigation state. The cast requires
            // navigationState to actually be an IntCounter.
            int current = ((IntCounter)navigationState).intValue();
            // The lambda is rebuilt when the host or scope instance changes, or when the
            // navigation context fails the composer's changed check. The navigation state is
            // captured but is not part of the key.
            boolean changed = composer.changedInstance(host) | composer.changedInstance(coroutineScope) | composer.changed(navigationContext);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerCompanion.empty) {
               NavigationLambda lambda = new NavigationLambda(host, coroutineScope, navigationState, navigationContext, 3);
               composer.updateRememberedValue(lambda);
               remembered = lambda;
            }

            // Route gets the current index and the cached navigation lambda. That lambda holds the
            // same navigationState, so it can act on the value read above.
            ComposeRunner.Route(current, (OneArgLambda)remembered, content, composer, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return UnitResult.INSTANCE;
      }
      case 4: {
         ContentSlot slot = (ContentSlot)this.value1;
         ModifierChain modifier = (ModifierChain)this.value2;
         Object data = this.value3;
         ImageOptions options = (ImageOptions)this.value5;
         ImageComponentHolder components = (ImageComponentHolder)this.value4;
         ComposerScope scope = (ComposerScope)first;
         ClickableModifier.ImageView(slot, modifier, data, options, components, scope, ChangedFlagUtils.adjustChangedFlags(1));
         return UnitResult.INSTANCE;
      }
      case 5: {
         List items = (List)this.value1;
         AudioPlayerViewModel viewModel = (AudioPlayerViewModel)this.value2;
         NoArgLambda firstAction = (NoArgLambda)this.value3;
         VectorHolder vectorHolder = (VectorHolder)this.value4;
         NoArgLambda secondAction = (NoArgLambda)this.value5;
         ComposerScope scope = (ComposerScope)first;
         MusicScreenComposableKt.showFavoriteMusicSection(items, viewModel, firstAction, vectorHolder, secondAction, scope, ChangedFlagUtils.adjustChangedFlags(3521));
         return UnitResult.INSTANCE;
      }
      case 6: {
         ModifierChain modifier = (ModifierChain)this.value1;
         MutableValueState toggleState = (MutableValueState)this.value2;
         ResultCallback4 content = (ResultCallback4)this.value3;
         ContentHolder contentHolder = (ContentHolder)this.value4;
         NoArgLambda action = (NoArgLambda)this.value5;
         ComposerScope scope = (ComposerScope)first;
         int flags = (Integer)second;
         boolean shouldRun = (flags & 3) != 2;
         ComposerEngine composer = (ComposerEngine)scope;
         if (composer.shouldExecute(flags & 1, shouldRun)) {
            Object remembered = composer.rememberedValue();
            // The toggle click lambda is cached with no key, so it is created once and keeps
            // pointing at the first toggleState it was given.
            if (remembered == ComposerCompanion.empty) {
               remembered = new ToggleOnClick(toggleState, 15);
               composer.updateRememberedValue(remembered);
            }

            ModifierChain clickModifier = FlowCollectorOperator.withClick(modifier, (OneArgLambda)remembered);
            // The box measure policy uses the box alignment key, and the boolean passed with it is
            // fixed at true.
            BoxLayoutPolicy boxPolicy = BoxLayoutHelpers.boxLayoutPolicy(ComposeKeys.BOX_ALIGNMENT, true);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalsMap locals = composer.currentCompositionContext();
            ModifierChain materialized = ComposeUtils.materialize(composer, clickModifier);
            NodeFactory factory = LayoutNode.u0;
            // Layout node emission follows a set order: start the node, create it on insertion or
            // reuse it otherwise, and then set the measure policy, composition locals and key
            // hash. After endNode the modifier is set, and the children go last.
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            ComposerSetters.set(composer, ComposeKeys.SET_MEASURE_POLICY, boxPolicy);
            ComposerSetters.set(composer, ComposeKeys.SET_COMPOSITION_LOCALS, locals);
            Integer keyHash = hashCode;
            ComposerSetters.set(composer, ComposeKeys.SET_COMPOSITE_KEY_HASH, keyHash);
            ComposerSetters.endNode(composer);
            ComposerSetters.set(composer, ComposeKeys.SET_MODIFIER, materialized);
            // Children are emitted inside the node: first the content callback with flags 0, then
            // the holder's content with the captured action.
            content.invoke(composer, Integer.valueOf(0));
            contentHolder.Content(action, composer, 6);
            // Closes the box node group opened above, after all of its children have been emitted.
            composer.endReplaceGroup(true);
         } else {
            composer.skipToGroupEnd();
         }

         return UnitResult.INSTANCE;
      }
      case 7: {
         MutableValueState focusState = (MutableValueState)this.value1;
         ValueState profileState = (MutableValueState)this.value2;
         CoroutineScope2 coroutineScope = (CoroutineScope2)this.value3;
         NavigationController controller = (NavigationController)this.value4;
         Context context = (Context)this.value5;
         int firstValue = (Integer)first;
         int secondValue = (Integer)second;
         focusState.setValue(Boolean.FALSE);
         String previousKey = ((ProfileSource)profileState.getValue()).themeSource.key();
         ThemeSource theme = new ThemeSource(firstValue, secondValue);
         if (!theme.key().equals(previousKey)) {
            SettingsComponents.saveProfile(coroutineScope, controller, context, ProfileSource.copy((ProfileSource)profileState.getValue(), false, theme, null, 5));
            Analytics.track(new ProfileChangeEvent(previousKey, theme.key()));
            SettingsComponents.reportChange(true, theme.key(), ((ProfileSource)profileState.getValue()).selectedId);
         }

         return UnitResult.INSTANCE;
      }
      case 8: {
         EmptyModifier modifier = EmptyModifier.INSTANCE;
         Context context = (Context)this.value1;
         String versionName = (String)this.value2;
         ValueState premiumState = (ValueState)this.value3;
         ValueState premiumTypeState = (ValueState)this.value4;
         ValueState premiumStatusState = (ValueState)this.value5;
         ComposerScope scope = (ComposerScope)first;
         int flags = (Integer)second;
         boolean shouldRun = (flags & 3) != 2;
         ComposerEngine composer = (ComposerEngine)scope;
         if (composer.shouldExecute(flags & 1, shouldRun)) {
            // The settings list is a column that scrolls vertically, with its scroll position
            // remembered by the composer.
            ModifierChain scrollModifier = ScrollHelpers.withVerticalScroll(androidx.compose.foundation.layout.b.c, ScrollHelpers.rememberScrollPosition(composer), true);
            // Column children are arranged from the top and aligned with the column alignment key.
            ColumnPolicy columnPolicy = ComposeDefaults.rememberPair(ArrangementValues.TOP, ComposeKeys.COLUMN_ALIGNMENT, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalsMap locals = composer.currentCompositionContext();
            ModifierChain materialized = ComposeUtils.materialize(composer, scrollModifier);
            NodeFactory factory = LayoutNode.u0;
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            ComposerSetters.set(composer, ComposeKeys.SET_MEASURE_POLICY, columnPolicy);
            ComposerSetters.set(composer, ComposeKeys.SET_COMPOSITION_LOCALS, locals);
            Integer keyHash = hashCode;
            ComposerSetters.set(composer, ComposeKeys.SET_COMPOSITE_KEY_HASH, keyHash);
            ComposerSetters.endNode(composer);
            ComposerSetters.set(composer, ComposeKeys.SET_MODIFIER, materialized);
            // The event banner shows only for free users, while enabled, before the day after its end date and when placed in settings
            bannerShown: {
               bannerHidden: {
                  if (!(Boolean)premiumState.getValue()) {
                     boolean bannerEnabled;
                     // Remote config is set up on first use. Any failure during setup or lookup is
                     // treated as the banner being disabled, so a config error never stops the
                     // screen from composing.
                     try {
                        if (AdManager2.remoteConfig == null) {
                           AdManager2.initRemoteConfig();
                        }

                        RemoteConfig config = AdManager2.remoteConfig;
                        if (config != null) {
                           bannerEnabled = config.isEnabled("event_ugc_banner_enabled");
                        } else {
                           bannerEnabled = false;
                        }
                     } catch (Throwable e) {
                        bannerEnabled = false;
                     }

                     if (bannerEnabled) {
                        String endDateText = StringHelpers.trimmed(AdManager2.getConfigString("event_ugc_banner_end_date")).toString();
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
                              TaggedLogger logger = LogHolder.logger;
                              logger.tag("RemoteConfigHelper");
                              logger.error(e, "event_ugc_banner_end_date \ud30c\uc2f1 \uc2e4\ud328: ".concat(endDateText));
                           }
                        }

                        String placementsText = AdManager2.getConfigString("event_ugc_banner_placements");
                        // A blank placements value counts as "settings". Otherwise the text is
                        // split on commas. For example, "home, settings" splits into "home" and "
                        // settings", and the second entry matches after trimming.
                        List placements = StringHelpers.splitBy(StringHelpers.isBlankText(placementsText) ? "settings" : placementsText, new String[]{","}, 6);
                        if (!placements.isEmpty()) {
                           Iterator iterator = placements.iterator();
                           // Moves through the entries until one, once trimmed, equals "settings".
                           // If the list runs out with no match, the code breaks to the empty
                           // group and the banner is hidden.
                           do {
                              if (!iterator.hasNext()) {
                                 break bannerHidden;
                              }
                           } while (!ObjectHelpers.equalsSafe(StringHelpers.trimmed((String)iterator.next()).toString(), "settings"));

                           composer.startReplaceGroup(-1839903871);
                           // The banner gets padding of 16 on the start, top and end sides and 8
                           // on the bottom.
                           EventUgcBannerKt.EventUgcBanner(PaddingHelper.withPaddingEdges(modifier, 16.0F, 16.0F, 16.0F, 8.0F), composer, 48);
                           composer.endReplaceGroup(false);
                           break bannerShown;
                        }
                     }
                  }
               }

               composer.startReplaceGroup(-1839698620);
               composer.endReplaceGroup(false);
            }

            // The promo dialog flag is cached before any premium check, so the cache is read in
            // the same order whether or not the promo item is shown.
            Object promoRemembered = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.empty;
            if (promoRemembered == empty) {
               promoRemembered = BackgroundModifier.stateOf(Boolean.FALSE);
               composer.updateRememberedValue(promoRemembered);
            }

            MutableValueState promoDialogState = (MutableValueState)promoRemembered;
            // The promo code item needs both a free user and the remote flag. Config errors are
            // treated as disabled, just as for the banner.
            if (!(Boolean)premiumState.getValue()) {
               boolean promoEnabled;
               try {
                  if (AdManager2.remoteConfig == null) {
                     AdManager2.initRemoteConfig();
                  }

                  RemoteConfig config = AdManager2.remoteConfig;
                  if (config != null) {
                     promoEnabled = config.isEnabled("promo_code_entry_enabled");
                  } else {
                     promoEnabled = false;
                  }
               } catch (Throwable e) {
                  promoEnabled = false;
               }

               if (promoEnabled) {
                  composer.startReplaceGroup(-1839361619);
                  String promoTitle = StringResourceHelpers.stringOf(composer, R.string.promo_code_setting_title);
                  String promoSummary = StringResourceHelpers.stringOf(composer, R.string.promo_code_setting_summary);
                  Object promoClick = composer.rememberedValue();
                  if (promoClick == empty) {
                     // The click lambda wraps the promo dialog state. It is cached once with no
                     // key because that state object is itself cached and never replaced.
                     promoClick = new StateSetter(promoDialogState, 9);
                     composer.updateRememberedValue(promoClick);
                  }

                  SettingsComponents.PreferenceItem(promoTitle, promoSummary, (NoArgLambda)promoClick, composer, 384, 0);
                  composer.endReplaceGroup(false);
               } else {
                  composer.startReplaceGroup(-1838724476);
                  composer.endReplaceGroup(false);
               }
            } else {
               composer.startReplaceGroup(-1838724476);
               composer.endReplaceGroup(false);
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

               NoArgLambda onPromoDismiss = (NoArgLambda)promoDismiss;
               boolean promoContextChanged = composer.changedInstance(context);
               Object promoSubmit = composer.rememberedValue();
               // The submit lambda captures the Context and the dialog state, and is rebuilt when
               // a different Context instance arrives.
               if (promoContextChanged || promoSubmit == empty) {
                  promoSubmit = new ContextState(context, promoDialogState, 0);
                  composer.updateRememberedValue(promoSubmit);
               }

               BackgroundModifier.Dialog(onPromoDismiss, (OneArgLambda)promoSubmit, composer, 6);
               composer.endReplaceGroup(false);
            } else {
               composer.startReplaceGroup(-1837263260);
               composer.endReplaceGroup(false);
            }

            // The upgrade dialog flag is cached up front, for the same reason as the promo flag:
            // so the cache reads stay in a fixed order.
            Object upgradeRemembered = composer.rememberedValue();
            if (upgradeRemembered == empty) {
               upgradeRemembered = BackgroundModifier.stateOf(Boolean.FALSE);
               composer.updateRememberedValue(upgradeRemembered);
            }

            MutableValueState upgradeDialogState = (MutableValueState)upgradeRemembered;
            // Free users see an upgrade item that opens the upgrade dialog. Premium users see a
            // status item chosen by their premium type.
            if (!(Boolean)premiumState.getValue()) {
               composer.startReplaceGroup(-1837106679);
               String upgradeTitle = StringResourceHelpers.stringOf(composer, R.string.activity_setting_title_upgrade);
               Object upgradeClick = composer.rememberedValue();
               if (upgradeClick == empty) {
                  upgradeClick = new StateSetter(upgradeDialogState, 1);
                  composer.updateRememberedValue(upgradeClick);
               }

               SettingsComponents.PreferenceItem(upgradeTitle, null, (NoArgLambda)upgradeClick, composer, 384, 2);
               composer.endReplaceGroup(false);
            } else {
               composer.startReplaceGroup(-1836610307);
               PremiumType premiumType = (PremiumType)premiumTypeState.getValue();
               // The three known premium types each get their own group: lifetime shows a fixed
               // description, subscription shows an expiry or active summary, and none shows
               // nothing.
               if (premiumType instanceof PremiumLifetime) {
                  composer.startReplaceGroup(-1836585507);
                  String lifetimeTitle = StringResourceHelpers.stringOf(composer, R.string.setting_premium_lifetime);
                  String lifetimeSummary = StringResourceHelpers.stringOf(composer, R.string.setting_premium_lifetime_desc);
                  boolean lifetimeContextChanged = composer.changedInstance(context);
                  Object lifetimeClick = composer.rememberedValue();
                  if (lifetimeContextChanged || lifetimeClick == empty) {
                     lifetimeClick = new ContextAction(context, 6);
                     composer.updateRememberedValue(lifetimeClick);
                  }

                  SettingsComponents.PreferenceItem(lifetimeTitle, lifetimeSummary, (NoArgLambda)lifetimeClick, composer, 0, 0);
                  composer.endReplaceGroup(false);
               } else if (premiumType instanceof PremiumSubscription) {
                  composer.startReplaceGroup(-1835961105);
                  PremiumStatus status = (PremiumStatus)premiumStatusState.getValue();
                  String subscriptionSummary;
                  // An expiry date is shown only if a status exists, has not expired and has a
                  // date. In every other case the generic "active" text is used.
                  if (status != null && !status.expired && status.expiryDate != null) {
                     composer.startReplaceGroup(-1835765092);
                     Locale locale = LocaleHelper.currentLocale();
                     // A Korean locale gets its own date pattern. All other locales use an
                     // abbreviated month followed by the day of the month.
                     String pattern = ObjectHelpers.equalsSafe(locale.getLanguage(), "ko") ? "MM\uc6d4 dd\uc77c" : "MMM d";
                     Object[] formatArgs = new Object[1];
                     formatArgs[0] = new SimpleDateFormat(pattern, locale).format(status.expiryDate);
                     subscriptionSummary = StringResourceHelpers.formattedStringOf(R.string.setting_premium_status_expiring_format, formatArgs, composer);
                     composer.endReplaceGroup(false);
                  } else {
                     subscriptionSummary = GroupedStrings.groupedString(composer, -1835347863, R.string.setting_premium_status_active, composer, false);
                  }

                  String subscriptionTitle = StringResourceHelpers.stringOf(composer, R.string.subscription_title);
                  boolean subscriptionContextChanged = composer.changedInstance(context);
                  Object subscriptionClick = composer.rememberedValue();
                  if (subscriptionContextChanged || subscriptionClick == empty) {
                     subscriptionClick = new ContextAction(context, 7);
                     composer.updateRememberedValue(subscriptionClick);
                  }

                  SettingsComponents.PreferenceItem(subscriptionTitle, subscriptionSummary, (NoArgLambda)subscriptionClick, composer, 0, 0);
                  composer.endReplaceGroup(false);
               } else {
                  // A premium type outside the three known ones closes its group, reports
                  // unreachable, and returns null instead of the unit result.
                  if (!(premiumType instanceof PremiumNone)) {
                     composer.startReplaceGroup(-1306171483);
                     composer.endReplaceGroup(false);
                     ErrorReporter.unreachable();
                     return null;
                  }

                  composer.startReplaceGroup(-1834692833);
                  composer.endReplaceGroup(false);
               }

               // Closes the outer group that wraps the premium status branches.
               composer.endReplaceGroup(false);
            }

            boolean upgradeVisible = (Boolean)upgradeDialogState.getValue();
            Object upgradeDismiss = composer.rememberedValue();
            if (upgradeDismiss == empty) {
               upgradeDismiss = new StateSetter(upgradeDialogState, 2);
               composer.updateRememberedValue(upgradeDismiss);
            }

            // The upgrade prompt is always composed and gets the current visibility flag, a
            // dismiss lambda over the same state, and "settings" as its source.
            UpgradePrompt.show(upgradeVisible, (NoArgLambda)upgradeDismiss, "settings", null, null, composer, 432, 24);
            SettingsComponents.SectionTitle(StringResourceHelpers.stringOf(composer, R.string.activity_setting_title), composer, 0);
            String backgroundTitle = StringResourceHelpers.stringOf(composer, R.string.activity_setting_title_background);
            boolean backgroundContextChanged = composer.changedInstance(context);
            Object backgroundClick = composer.rememberedValue();
            if (backgroundContextChanged || backgroundClick == empty) {
               backgroundClick = new ContextAction(context, 8);
               composer.updateRememberedValue(backgroundClick);
            }

            SettingsComponents.PreferenceItem(backgroundTitle, null, (NoArgLambda)backgroundClick, composer, 0, 2);
            // The language dialog flag and the language tag are both cached with no key, so they
            // are computed on the first run only.
            Object languageDialogRemembered = composer.rememberedValue();
            if (languageDialogRemembered == empty) {
               languageDialogRemembered = BackgroundModifier.stateOf(Boolean.FALSE);
               composer.updateRememberedValue(languageDialogRemembered);
            }

            MutableValueState languageDialogState = (MutableValueState)languageDialogRemembered;
            Object languageRemembered = composer.rememberedValue();
            if (languageRemembered == empty) {
               String languageTag;
               // On API 33 and above the language comes from the platform LocaleManager's
               // application locales. Below that, it comes from AppLocaleSource. In either case
               // only the first locale is used, and an empty list or a missing manager gives null.
               if (Build.VERSION.SDK_INT >= 33) {
                  LocaleManager manager = LocaleHelper.appLocaleManager();
                  LocaleList applicationLocales;
                  if (manager != null) {
                     applicationLocales = manager.getApplicationLocales();
                  } else {
                     applicationLocales = null;
                  }

                  if (applicationLocales != null && !applicationLocales.isEmpty()) {
                     languageTag = LocaleHelper.languageTag(applicationLocales.get(0));
                  } else {
                     languageTag = null;
                  }
               } else {
                  AppLocaleList appLocales = AppLocaleSource.currentLocales();
                  if (!appLocales.isEmptyList()) {
                     languageTag = LocaleHelper.languageTag(appLocales.localeAt(0));
                  } else {
                     languageTag = null;
                  }
               }

               languageRemembered = BackgroundModifier.stateOf(languageTag);
               composer.updateRememberedValue(languageRemembered);
            }

            ValueState languageState = (MutableValueState)languageRemembered;
            String languageTitle = StringResourceHelpers.stringOf(composer, R.string.language_setting_title);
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
               languageSummary = GroupedStrings.groupedString(composer, -1306071109, R.string.language_setting_system_default, composer, false);
            } else {
               composer.startReplaceGroup(-1306073589);
               composer.endReplaceGroup(false);
            }

            Object languageClick = composer.rememberedValue();
            if (languageClick == empty) {
               languageClick = new StateSetter(languageDialogState, 3);
               composer.updateRememberedValue(languageClick);
            }

            SettingsComponents.PreferenceItem(languageTitle, languageSummary, (NoArgLambda)languageClick, composer, 384, 0);
            if ((Boolean)languageDialogState.getValue()) {
               composer.startReplaceGroup(-1833292780);
               String selectedLanguage = (String)languageState.getValue();
               Object languageDismiss = composer.rememberedValue();
               if (languageDismiss == empty) {
                  languageDismiss = new StateSetter(languageDialogState, 4);
                  composer.updateRememberedValue(languageDismiss);
               }

               NoArgLambda onLanguageDismiss = (NoArgLambda)languageDismiss;
               boolean languageContextChanged = composer.changedInstance(context);
               Object languageSelect = composer.rememberedValue();
               if (languageContextChanged || languageSelect == empty) {
                  // The selection lambda receives the Context, the dialog flag and the cached
                  // language state, so it has what it needs to update the summary shown here.
                  languageSelect = new IndexedActionLambda(27, context, languageDialogState, languageState);
                  composer.updateRememberedValue(languageSelect);
               }

               LanguageNames.LanguageSelector(selectedLanguage, onLanguageDismiss, (OneArgLambda)languageSelect, composer, 48);
               composer.endReplaceGroup(false);
            } else {
               composer.startReplaceGroup(-1832385596);
               composer.endReplaceGroup(false);
            }

            // The inline settings block sits between two padded boxes with 16 units of horizontal
            // padding.
            AudioUiUtils.drawPaddedBox(PaddingHelper.withPaddingSymmetric(modifier, 16.0F, 0.0F, 2), 0.0F, 0L, composer, 6, 6);
            SettingsComponents.InlineSettingsBlock(composer, 0);
            AudioUiUtils.drawPaddedBox(PaddingHelper.withPaddingSymmetric(modifier, 16.0F, 0.0F, 2), 0.0F, 0L, composer, 6, 6);
            SettingsComponents.SectionTitle(StringResourceHelpers.stringOf(composer, R.string.activity_setting_title_info), composer, 0);
            String rateTitle = StringResourceHelpers.stringOf(composer, R.string.activity_setting_title_rateandreview);
            boolean rateContextChanged = composer.changedInstance(context);
            Object rateClick = composer.rememberedValue();
            if (rateContextChanged || rateClick == empty) {
               rateClick = new ContextAction(context, 10);
               composer.updateRememberedValue(rateClick);
            }

            SettingsComponents.PreferenceItem(rateTitle, null, (NoArgLambda)rateClick, composer, 0, 2);
            String contactTitle = StringResourceHelpers.stringOf(composer, R.string.activity_setting_title_contact);
            // The contact lambda captures both the Context and the version name, so a change in
            // either rebuilds it.
            boolean contactChanged = composer.changedInstance(context) | composer.changed(versionName);
            Object contactClick = composer.rememberedValue();
            if (contactChanged || contactClick == empty) {
               contactClick = new ContactAction(context, versionName, 0);
               composer.updateRememberedValue(contactClick);
            }

            SettingsComponents.PreferenceItem(contactTitle, null, (NoArgLambda)contactClick, composer, 0, 2);
            String youtubeTitle = StringResourceHelpers.stringOf(composer, R.string.activity_setting_title_youtube);
            String youtubeSummary = StringResourceHelpers.stringOf(composer, R.string.activity_setting_summary_youtube);
            boolean youtubeContextChanged = composer.changedInstance(context);
            Object youtubeClick = composer.rememberedValue();
            if (youtubeContextChanged || youtubeClick == empty) {
               youtubeClick = new ContextAction(context, 11);
               composer.updateRememberedValue(youtubeClick);
            }

            SettingsComponents.PreferenceItem(youtubeTitle, youtubeSummary, (NoArgLambda)youtubeClick, composer, 0, 0);
            Object counterRemembered = composer.rememberedValue();
            if (counterRemembered == empty) {
               counterRemembered = new IntCounter(0);
               composer.updateRememberedValue(counterRemembered);
            }

            NavigationState versionCounter = (NavigationState)counterRemembered;
            boolean versionContextChanged = composer.changedInstance(context);
            Object versionClick = composer.rememberedValue();
            if (versionContextChanged || versionClick == empty) {
               versionClick = new ConstantAction(28);
               composer.updateRememberedValue(versionClick);
            }

            // The version row uses a literal "Version" title instead of a string resource, and
            // shows the version name as its summary.
            SettingsComponents.PreferenceItem("Version", versionName, (NoArgLambda)versionClick, composer, 6, 0);
            String licenseTitle = StringResourceHelpers.stringOf(composer, R.string.activity_setting_title_license);
            boolean licenseContextChanged = composer.changedInstance(context);
            Object licenseClick = composer.rememberedValue();
            if (licenseContextChanged || licenseClick == empty) {
               licenseClick = new ContextAction(context, 5);
               composer.updateRememberedValue(licenseClick);
            }

            SettingsComponents.PreferenceItem(licenseTitle, null, (NoArgLambda)licenseClick, composer, 0, 2);
            Object privacyRemembered = composer.rememberedValue();
            if (privacyRemembered == empty) {
               // Whether the ad privacy item is needed is worked out once from the Context and
               // then cached. The click lambda receives this state, so it can change it later.
               privacyRemembered = BackgroundModifier.stateOf(AdConsentManager.isPrivacyOptionsRequired(context));
               composer.updateRememberedValue(privacyRemembered);
            }

            ValueState privacyState = (MutableValueState)privacyRemembered;
            if ((Boolean)privacyState.getValue()) {
               composer.startReplaceGroup(-1828697247);
               String privacyTitle = StringResourceHelpers.stringOf(composer, R.string.activity_setting_title_ad_privacy);
               String privacySummary = StringResourceHelpers.stringOf(composer, R.string.activity_setting_summary_ad_privacy);
               boolean privacyContextChanged = composer.changedInstance(context);
               Object privacyClick = composer.rememberedValue();
               if (privacyContextChanged || privacyClick == empty) {
                  privacyClick = new AdPrivacyAction(1, context, privacyState);
                  composer.updateRememberedValue(privacyClick);
               }

               SettingsComponents.PreferenceItem(privacyTitle, privacySummary, (NoArgLambda)privacyClick, composer, 0, 0);
               composer.endReplaceGroup(false);
            } else {
               composer.startReplaceGroup(-1827987068);
               composer.endReplaceGroup(false);
            }

            // Closes the column node group opened at the top of this case, after every settings
            // child.
            composer.endReplaceGroup(true);
         } else {
            composer.skipToGroupEnd();
         }

         return UnitResult.INSTANCE;
      }
      case 9: {
         CardSlot card = (CardSlot)this.value1;
         NoArgLambda firstAction = (NoArgLambda)this.value2;
         NoArgLambda secondAction = (NoArgLambda)this.value3;
         NoArgLambda thirdAction = (NoArgLambda)this.value4;
         ModifierChain modifier = (ModifierChain)this.value5;
         ComposerScope scope = (ComposerScope)first;
         // Passes the card slot, three actions and the modifier through to the border composable,
         // along with a fixed changed-flag value.
         BorderFactory.Border(card, firstAction, secondAction, thirdAction, modifier, scope, ChangedFlagUtils.adjustChangedFlags(9));
         return UnitResult.INSTANCE;
      }
      // Handles every caseIndex that has no branch of its own, treating the five values as a
      // label, a start date, an end date and two actions for the date range picker.
      default: {
         String label = (String)this.value1;
         LocalDate startDate = (LocalDate)this.value2;
         LocalDate endDate = (LocalDate)this.value3;
         NoArgLambda firstAction = (NoArgLambda)this.value4;
         NoArgLambda secondAction = (NoArgLambda)this.value5;
         ComposerScope scope = (ComposerScope)first;
         ComposerSetters.DateRangePicker(label, startDate, endDate, firstAction, secondAction, scope, ChangedFlagUtils.adjustChangedFlags(1));
         return UnitResult.INSTANCE;
      }
      }
   }
}
