/*
 * Holds small composable bodies behind one three-argument invoke, and the int given at
 * construction picks which one runs: button labels (task_delete, the dialogs' cancel and save, the
 * cancel-defence sheet's two buttons, the customization screen's and the focus-complete dialog's
 * buttons ...) and a few list placeholders. (Cases 0 to 2, Compose measure lambdas, and case 18 are
 * library fragments in ComposeSlotRendererFragments.java.) Each case takes a scope, a composer and
 * an int flag word, tests the flags through shouldExecute, and either runs its body or calls
 * skipToGroupEnd. Most bodies look up one string resource and pass it to material3 Text (through
 * BridgesTasks' slotText) with values read from the ColorScheme or the Typography; they differ
 * only in the resource and the slot arguments they fill.
 */
package unnamed;


import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.renravo.studyaide.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Each instance keeps one branch for its whole life, since classId is final. The three parameters
 * are untyped, so arguments of the wrong class for the chosen branch fail with ClassCastException
 * at the casts.
 */
public final class ComposeSlotRenderer implements Function3 {
    // Selects which of the bodies below invoke runs.
    public final int classId;

    /**
     * Accepts any int without a range check. An index outside 0 to 28, including negative values,
     * reaches the default branch and renders R.string.btn_close.
     */
    public ComposeSlotRenderer(int index) {
        this.classId = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The switch runs on every call, and each case returns from inside itself, so no case
        // falls through into the next.
        switch (this.classId) {
            case 3:
                RowScope contentScope = (RowScope) p1;
                Composer composerScope = (Composer) p2;
                // The int arrives boxed, so unboxing throws NullPointerException if p3 is null.
                int intValue = (Integer) p3;
                // The result is discarded, so the call's only effect is a NullPointerException
                // when the scope is null; the scope is not used further.
                contentScope.getClass();
                // shouldExecute gets the low bit of the flag word, plus whether bits 0 and 4 differ from the
                // pattern where only bit 4 is set. A word of 16 makes that second argument false,
                // while 0, 1 and 17 make it true. When it returns false, the else branch calls skipToGroupEnd
                // instead of the body. Every RowScope case below repeats this test.
                if (((Composer) composerScope).shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Passes the bodyLarge style of the Typography as the style
                    // argument, and leaves the color, size and other slots at zero or null.
                    BridgesOnboardingKt.text(BridgesTasksKt.stringOf((Composer) composerScope, R.string.task_delete), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) ((Composer) composerScope).consume(TypographyKt.getLocalTypography())).getBodyLarge(), (Composer) composerScope, 0, 0, 131070);
                } else {
                    ((Composer) composerScope).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                RowScope contentScope2 = (RowScope) p1;
                Composer composerScope2 = (Composer) p2;
                int intValue2 = (Integer) p3;
                contentScope2.getClass();
                if (((Composer) composerScope2).shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // The label comes from R.string.dialog_cancel, read through the same composer
                    // that renders it.
                    String stringResource = BridgesTasksKt.stringOf((Composer) composerScope2, R.string.dialog_cancel);
                    // Builds a style from the theme's body value with SemiBold as the fourth
                    // argument; the last int, 16777211, is passed as given.
                    TextStyle create = BridgesOnboardingKt.copyStyle(((Typography) ((Composer) composerScope2).consume(TypographyKt.getLocalTypography())).getBodyLarge(), 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, null, null, 16777211);
                    // Passes the secondary color from the ColorScheme in the third slot, where case 3
                    // leaves 0L.
                    BridgesOnboardingKt.text(stringResource, null, Bridges5Kt.cardSecondaryColor((ColorScheme) ((Composer) composerScope2).consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, create, (Composer) composerScope2, 0, 0, 131066);
                } else {
                    ((Composer) composerScope2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                RowScope contentScope3 = (RowScope) p1;
                Composer composerScope3 = (Composer) p2;
                int intValue3 = (Integer) p3;
                contentScope3.getClass();
                if (((Composer) composerScope3).shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    String stringResource2 = BridgesTasksKt.stringOf((Composer) composerScope3, R.string.btn_save);
                    TextStyle create2 = BridgesOnboardingKt.copyStyle(((Typography) ((Composer) composerScope3).consume(TypographyKt.getLocalTypography())).getBodyLarge(), 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, null, null, 16777211);
                    // Compared with case 4, this passes no color, 2 in the tenth slot, 1 in the
                    // twelfth slot, and the trailing ints 0, 24960 and 110590.
                    BridgesOnboardingKt.text(stringResource2, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, create2, (Composer) composerScope3, 0, 24960, 110590);
                } else {
                    ((Composer) composerScope3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                LazyItemScope lazyItemScope = (LazyItemScope) p1;
                Composer composerScope4 = (Composer) p2;
                int intValue4 = (Integer) p3;
                // The item scope is only null-checked through getClass and never used after that.
                lazyItemScope.getClass();
                Composer composerImpl = (Composer) composerScope4;
                if (composerImpl.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    // Starts from Modifier and sizes it to 72.0f. The same call with 24.0f later
                    // sizes the inner progress indicator.
                    Modifier sizedModifier = Bridges5Kt.cardSize(Modifier.Companion, 72.0f);
                    ProvidableCompositionLocal colorsLocal = ColorSchemeKt.getLocalColorScheme();
                    // Wraps sizedModifier in three layers: BackgroundModifier.background with
                    // highlight at 0.5f and a 22.0f shape, then clip with another 22.0f shape,
                    // then a border of 1.0f, primary at 0.5f and a third 22.0f shape. Two separate
                    // lookups through colorsLocal supply the two colors.
                    Modifier boxModifier = BridgesTasksKt.borderOf(ClipKt.clip(Bridges5Kt.cardBackground(sizedModifier, BridgesTasksKt.colorAlpha(0.5f, BridgesTasksKt.primaryContainerColor((ColorScheme) composerImpl.consume(colorsLocal))), Bridges5Kt.cardRoundedShape(22.0f)), Bridges5Kt.cardRoundedShape(22.0f)), 1.0f, BridgesTasksKt.colorAlpha(0.5f, Bridges7Kt.primaryColor((ColorScheme) composerImpl.consume(colorsLocal))), Bridges5Kt.cardRoundedShape(22.0f));
                    MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    // The composer's long key hash is folded to an int by Long.hashCode, which xors its
                    // upper and lower 32 bits, before it is stored under SetCompositeKeyHash.
                    int compoundKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
                    // The locals and materialize are both called before startReusableNode, and
                    // their results are stored only after the inserting branch below.
                    Modifier materialize = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
                    Composer.Companion.getClass();
                    composerImpl.startReusableNode();
                    // Inserting chooses between createNode with the constructor and useNode. The
                    // setters that follow run on both paths.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    // The four values are set in a fixed order. The measure policy is the box
                    // policy for a centred alignment, without min-size propagation.
                    Bridges1Kt.updaterSet(composerImpl, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Bridges1Kt.updaterSet(composerImpl, currentCompositionLocalScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Bridges1Kt.updaterSet(composerImpl, Integer.valueOf(compoundKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
                    Bridges1Kt.updaterSet(composerImpl, materialize, ComposeUiNode.Companion.getSetModifier());
                    // The progress indicator receives the 24.0f sized modifier, the primary color, 2.5f, and the
                    // trailing ints 390 and 56, after the setters above have run.
                    BridgesTasksKt.progressIndicator(Bridges5Kt.cardSize(Modifier.Companion, 24.0f), Bridges7Kt.primaryColor((ColorScheme) composerImpl.consume(colorsLocal)), 2.5f, composerImpl, 0);
                    // endNode is the last call of the sequence started by startReusableNode and
                    // runs only on the same branch of shouldExecute, so the two stay paired.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                RowScope contentScope4 = (RowScope) p1;
                Composer composerScope5 = (Composer) p2;
                int intValue5 = (Integer) p3;
                contentScope4.getClass();
                if (((Composer) composerScope5).shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    // Passes the onBackground color in the third slot and no style.
                    BridgesOnboardingKt.text(BridgesTasksKt.stringOf((Composer) composerScope5, R.string.fullscreen_btn_delete), null, BridgesTasksKt.onBackgroundColor((ColorScheme) ((Composer) composerScope5).consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer) composerScope5, 0, 0, 262138);
                } else {
                    ((Composer) composerScope5).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                RowScope contentScope5 = (RowScope) p1;
                Composer composerScope6 = (Composer) p2;
                int intValue6 = (Integer) p3;
                contentScope5.getClass();
                if (((Composer) composerScope6).shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    // Cases 8 and 9 run identical bodies, both showing
                    // R.string.fullscreen_btn_cancel with every optional slot left empty.
                    BridgesOnboardingKt.text(BridgesTasksKt.stringOf((Composer) composerScope6, R.string.fullscreen_btn_cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer) composerScope6, 0, 0, 262142);
                } else {
                    ((Composer) composerScope6).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                RowScope contentScope6 = (RowScope) p1;
                Composer composerScope7 = (Composer) p2;
                int intValue7 = (Integer) p3;
                contentScope6.getClass();
                if (((Composer) composerScope7).shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    BridgesOnboardingKt.text(BridgesTasksKt.stringOf((Composer) composerScope7, R.string.fullscreen_btn_cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer) composerScope7, 0, 0, 262142);
                } else {
                    ((Composer) composerScope7).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                RowScope contentScope7 = (RowScope) p1;
                Composer composerScope8 = (Composer) p2;
                int intValue8 = (Integer) p3;
                contentScope7.getClass();
                if (((Composer) composerScope8).shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    // Passes the primary color, SemiBold in the fifth slot and the body style. Every
                    // case here that fills the fifth slot also passes a non-zero first trailing
                    // int, here 1572864.
                    BridgesOnboardingKt.text(BridgesTasksKt.stringOf((Composer) composerScope8, R.string.fullscreen_btn_done), null, Bridges7Kt.primaryColor((ColorScheme) ((Composer) composerScope8).consume(ColorSchemeKt.getLocalColorScheme())), 0L, FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) ((Composer) composerScope8).consume(TypographyKt.getLocalTypography())).getBodyLarge(), (Composer) composerScope8, 1572864, 0, 131002);
                } else {
                    ((Composer) composerScope8).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                RowScope contentScope8 = (RowScope) p1;
                Composer composerScope9 = (Composer) p2;
                int intValue9 = (Integer) p3;
                contentScope8.getClass();
                if (((Composer) composerScope9).shouldExecute((intValue9 & 17) != 16, intValue9 & 1)) {
                    // Uses Bold with the titleSmall style; case 12 instead passes the accent
                    // color with labelMedium.
                    BridgesOnboardingKt.text(BridgesTasksKt.stringOf((Composer) composerScope9, R.string.dialog_cancel_defense_keep_benefits), null, 0L, 0L, FontWeight.Companion.getBold(), null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) ((Composer) composerScope9).consume(TypographyKt.getLocalTypography())).getTitleSmall(), (Composer) composerScope9, 1572864, 0, 131006);
                } else {
                    ((Composer) composerScope9).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                RowScope contentScope9 = (RowScope) p1;
                Composer composerScope10 = (Composer) p2;
                int intValue10 = (Integer) p3;
                contentScope9.getClass();
                if (((Composer) composerScope10).shouldExecute((intValue10 & 17) != 16, intValue10 & 1)) {
                    BridgesOnboardingKt.text(BridgesTasksKt.stringOf((Composer) composerScope10, R.string.dialog_cancel_defense_cancel_subscription), null, BridgesTasksKt.tertiaryColor((ColorScheme) ((Composer) composerScope10).consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) ((Composer) composerScope10).consume(TypographyKt.getLocalTypography())).getLabelMedium(), (Composer) composerScope10, 0, 0, 131066);
                } else {
                    ((Composer) composerScope10).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                LazyItemScope lazyBlock = (LazyItemScope) p1;
                Composer composerScope11 = (Composer) p2;
                int intValue11 = (Integer) p3;
                lazyBlock.getClass();
                // Cases 13 and 14 have no body: when shouldExecute returns true nothing runs, and
                // only the false path calls skipToGroupEnd.
                if (!((Composer) composerScope11).shouldExecute((intValue11 & 17) != 16, intValue11 & 1)) {
                    ((Composer) composerScope11).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                LazyItemScope lazyBlock2 = (LazyItemScope) p1;
                Composer composerScope12 = (Composer) p2;
                int intValue12 = (Integer) p3;
                lazyBlock2.getClass();
                if (!((Composer) composerScope12).shouldExecute((intValue12 & 17) != 16, intValue12 & 1)) {
                    ((Composer) composerScope12).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                LazyItemScope lazyItemScope2 = (LazyItemScope) p1;
                Composer composerScope13 = (Composer) p2;
                int intValue13 = (Integer) p3;
                lazyItemScope2.getClass();
                if (((Composer) composerScope13).shouldExecute((intValue13 & 17) != 16, intValue13 & 1)) {
                    // Cases 15 and 16 are identical. The modifier chain applies a horizontal
                    // padding of 2.0f, a height of 36.0f and a width of 1.0f, then the background
                    // color at 0.6f in a rectangle, and the result goes to Box.
                    BoxKt.Box(Bridges5Kt.cardBackground(BridgesSettingsKt.width(Bridges7Kt.height(Bridges7Kt.paddingSymmetric(Modifier.Companion, 2.0f, 0.0f), 36.0f), 1.0f), BridgesTasksKt.colorAlpha(0.6f, BridgesSettingsKt.backgroundColor((ColorScheme) ((Composer) composerScope13).consume(ColorSchemeKt.getLocalColorScheme()))), RectangleShapeKt.getRectangleShape()), (Composer) composerScope13, 0);
                } else {
                    ((Composer) composerScope13).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                LazyItemScope lazyItemScope3 = (LazyItemScope) p1;
                Composer composerScope14 = (Composer) p2;
                int intValue14 = (Integer) p3;
                lazyItemScope3.getClass();
                if (((Composer) composerScope14).shouldExecute((intValue14 & 17) != 16, intValue14 & 1)) {
                    BoxKt.Box(Bridges5Kt.cardBackground(BridgesSettingsKt.width(Bridges7Kt.height(Bridges7Kt.paddingSymmetric(Modifier.Companion, 2.0f, 0.0f), 36.0f), 1.0f), BridgesTasksKt.colorAlpha(0.6f, BridgesSettingsKt.backgroundColor((ColorScheme) ((Composer) composerScope14).consume(ColorSchemeKt.getLocalColorScheme()))), RectangleShapeKt.getRectangleShape()), (Composer) composerScope14, 0);
                } else {
                    ((Composer) composerScope14).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                RowScope contentScope10 = (RowScope) p1;
                Composer composerScope15 = (Composer) p2;
                int intValue15 = (Integer) p3;
                contentScope10.getClass();
                if (((Composer) composerScope15).shouldExecute((intValue15 & 17) != 16, intValue15 & 1)) {
                    BridgesOnboardingKt.text(BridgesTasksKt.stringOf((Composer) composerScope15, R.string.fullscreen_btn_apply), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer) composerScope15, 0, 0, 262142);
                } else {
                    ((Composer) composerScope15).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                RowScope contentScope11 = (RowScope) p1;
                Composer composerScope17 = (Composer) p2;
                int intValue17 = (Integer) p3;
                contentScope11.getClass();
                if (((Composer) composerScope17).shouldExecute((intValue17 & 17) != 16, intValue17 & 1)) {
                    BridgesOnboardingKt.text(BridgesTasksKt.stringOf((Composer) composerScope17, R.string.fullscreen_btn_apply), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer) composerScope17, 0, 0, 262142);
                } else {
                    ((Composer) composerScope17).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                // Case 20 only casts its arguments. Unboxing p3 throws NullPointerException when
                // it is null, wrong types throw ClassCastException, and p1 and p2 are never used.
                AnimatedVisibilityScope animationSpecs = (AnimatedVisibilityScope) p1;
                Composer composerScope18 = (Composer) p2;
                ((Integer) p3).getClass();
                return Unit.INSTANCE;
            case 21:
                RowScope contentScope12 = (RowScope) p1;
                Composer composerScope19 = (Composer) p2;
                int intValue18 = (Integer) p3;
                contentScope12.getClass();
                if (((Composer) composerScope19).shouldExecute((intValue18 & 17) != 16, intValue18 & 1)) {
                    // Passes a literal color, size 14 sp, SemiBold, and 2
                    // and 1 in the tenth and twelfth slots. Case 22 is the same except that it
                    // uses the primary colour.
                    BridgesOnboardingKt.text(BridgesTasksKt.stringOf((Composer) composerScope19, R.string.dialog_focus_complete_start_next_without_break), null, ColorKt.Color(4279309336L), TextUnitKt.getSp(14), FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, 2, false, 1, 0, null, null, (Composer) composerScope19, 1597824, 24960, 241578);
                } else {
                    ((Composer) composerScope19).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                RowScope contentScope13 = (RowScope) p1;
                Composer composerScope20 = (Composer) p2;
                int intValue19 = (Integer) p3;
                contentScope13.getClass();
                if (((Composer) composerScope20).shouldExecute((intValue19 & 17) != 16, intValue19 & 1)) {
                    BridgesOnboardingKt.text(BridgesTasksKt.stringOf((Composer) composerScope20, R.string.dialog_focus_complete_start_long_break), null, Bridges7Kt.primaryColor((ColorScheme) ((Composer) composerScope20).consume(ColorSchemeKt.getLocalColorScheme())), TextUnitKt.getSp(14), FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, 2, false, 1, 0, null, null, (Composer) composerScope20, 1597824, 24960, 241578);
                } else {
                    ((Composer) composerScope20).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                RowScope contentScope14 = (RowScope) p1;
                Composer composerScope21 = (Composer) p2;
                int intValue20 = (Integer) p3;
                contentScope14.getClass();
                if (((Composer) composerScope21).shouldExecute((intValue20 & 17) != 16, intValue20 & 1)) {
                    // Differs from cases 21 and 22 by using Medium and leaving the tenth and
                    // twelfth slots at 0.
                    BridgesOnboardingKt.text(BridgesTasksKt.stringOf((Composer) composerScope21, R.string.dialog_focus_complete_return_to_goals), null, ColorKt.Color(4284577161L), TextUnitKt.getSp(14), FontWeight.Companion.getMedium(), null, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer) composerScope21, 1597824, 0, 262058);
                } else {
                    ((Composer) composerScope21).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                RowScope contentScope15 = (RowScope) p1;
                Composer composerScope22 = (Composer) p2;
                int intValue21 = (Integer) p3;
                contentScope15.getClass();
                if (((Composer) composerScope22).shouldExecute((intValue21 & 17) != 16, intValue21 & 1)) {
                    // Passes the muted color with Medium in the fifth slot, so the first trailing
                    // int is 1572864.
                    BridgesOnboardingKt.text(BridgesTasksKt.stringOf((Composer) composerScope22, R.string.fullscreen_dialog_save_background_only), null, Bridges7Kt.onSurfaceVariantColor((ColorScheme) ((Composer) composerScope22).consume(ColorSchemeKt.getLocalColorScheme())), 0L, FontWeight.Companion.getMedium(), null, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer) composerScope22, 1572864, 0, 262074);
                } else {
                    ((Composer) composerScope22).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                RowScope contentScope16 = (RowScope) p1;
                Composer composerScope23 = (Composer) p2;
                int intValue22 = (Integer) p3;
                contentScope16.getClass();
                if (((Composer) composerScope23).shouldExecute((intValue22 & 17) != 16, intValue22 & 1)) {
                    // Passes the secondary color with no style or fifth-slot value.
                    BridgesOnboardingKt.text(BridgesTasksKt.stringOf((Composer) composerScope23, R.string.fullscreen_dialog_dismiss_later), null, Bridges5Kt.cardSecondaryColor((ColorScheme) ((Composer) composerScope23).consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer) composerScope23, 0, 0, 262138);
                } else {
                    ((Composer) composerScope23).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                RowScope contentScope17 = (RowScope) p1;
                Composer composerScope24 = (Composer) p2;
                int intValue23 = (Integer) p3;
                contentScope17.getClass();
                if (((Composer) composerScope24).shouldExecute((intValue23 & 17) != 16, intValue23 & 1)) {
                    BridgesOnboardingKt.text(BridgesTasksKt.stringOf((Composer) composerScope24, R.string.home_reward_pass_confirm), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer) composerScope24, 0, 0, 262142);
                } else {
                    ((Composer) composerScope24).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                RowScope contentScope18 = (RowScope) p1;
                Composer composerScope25 = (Composer) p2;
                int intValue24 = (Integer) p3;
                contentScope18.getClass();
                if (((Composer) composerScope25).shouldExecute((intValue24 & 17) != 16, intValue24 & 1)) {
                    BridgesOnboardingKt.text(BridgesTasksKt.stringOf((Composer) composerScope25, R.string.home_reward_pass_dismiss), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer) composerScope25, 0, 0, 262142);
                } else {
                    ((Composer) composerScope25).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                RowScope contentScope19 = (RowScope) p1;
                Composer composerScope26 = (Composer) p2;
                int intValue25 = (Integer) p3;
                contentScope19.getClass();
                if (((Composer) composerScope26).shouldExecute((intValue25 & 17) != 16, intValue25 & 1)) {
                    BridgesOnboardingKt.text(BridgesTasksKt.stringOf((Composer) composerScope26, R.string.btn_to_settings), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer) composerScope26, 0, 0, 262142);
                } else {
                    ((Composer) composerScope26).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached for classId 29 and any other unlisted value, including negative ones.
            default:
                RowScope contentScope20 = (RowScope) p1;
                Composer composerScope27 = (Composer) p2;
                int intValue26 = (Integer) p3;
                contentScope20.getClass();
                if (((Composer) composerScope27).shouldExecute((intValue26 & 17) != 16, intValue26 & 1)) {
                    BridgesOnboardingKt.text(BridgesTasksKt.stringOf((Composer) composerScope27, R.string.btn_close), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer) composerScope27, 0, 0, 262142);
                } else {
                    ((Composer) composerScope27).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
