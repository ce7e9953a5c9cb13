/*
 * One Function3 whose invoke does one of the app's unrelated jobs (kinds 5 and 6, the licence
 * screen's bodies, moved to LicenseContentLambda; the library kinds 1, 2, 8, 11, 12 and 15 to
 * ComposeContentLambdaFragments), chosen by the int kind fixed
 * at construction and applied to the single captured object. Most kinds are composable bodies:
 * they take a Composer as the second argument and a changed bitmask as the third, then either
 * emit UI through the composer or skip to the group's end. Other kinds forward an error, build a
 * scaled layout, or leave onboarding for the home screen. Kind and captured object must match,
 * because each branch casts captured to the type it expects.
 */
package unnamed;

import android.content.Intent;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Constraints;

import com.renravo.studyaide.R;
import com.renravo.studyaide.feature.audio.domain.model.SectionItem;
import com.renravo.studyaide.feature.home.presentation.HomeActivity;
import com.renravo.studyaide.feature.onboarding.presentation.OnboardingActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeContentLambda implements Function3<Object, Object, Object, Object> {

    /** Kind 13's warning icon, built once and kept for later compositions. */
    private static ImageVector warningIcon;

    /**
     * Selects the branch of invoke. Values 0, 3, 4, 7, 9, 10, 13, 14, 16 and 17 have their own cases, and every other value,
     * negatives included, falls to the AudioPlayerViewModel card.
     */
    public final int kind;
    /**
     * invoke casts this to the type its kind expects, so pairing a kind with the wrong object
     * fails with a ClassCastException at the first cast.
     */
    public final Object captured;

    public ComposeContentLambda(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // These locals are read once so every branch can share them.
        int i = this.kind;
        Arrangement.Horizontal startArrangement = BridgesSettingsKt.ARRANGE_START;
        Function0<ComposeUiNode> nodeFactory = ComposeFields.CONSTRUCTOR;
        Modifier modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object target = this.captured;
        switch(i) {
            case 0: {
                // Forwards the error to the captured handler; arg2 and arg3 are not read.
                Function1 handler = (Function1)target;
                Throwable e = (Throwable)arg1;
                handler.invoke(e);
                return unit;
            }
            case 3: {
                State scaleState = (State)target;
                MeasureScope scope = (MeasureScope)arg1;
                Measurable measurable = (Measurable)arg2;
                Constraints constraints = (Constraints)arg3;
                // scaleState is read again for each division below, so width and height each use
                // the value current at their own read.
                float scale = ((Number)scaleState.getValue()).floatValue();
                Map noAlignmentLines = MapsKt.emptyMap();
                // A scale of zero or below skips measuring and lays out a 0 by 0 result, and so
                // does a zero from either the maximum width or height.
                if(!(scale <= 0.0F)) {
                    Constraints value = constraints;
                    if(BridgesSettingsKt.maxWidthOf(value) != 0 && BridgesSettingsKt.maxHeightOf(value) != 0) {
                        // Example: the maximum width is 300, the maximum height 150 and scale is
                        // 1.5. The child is measured with 200 passed twice and 100 passed twice,
                        // while the layout still reports 300 by 150. Quotients below 1 are raised
                        // to 1, so a very large scale never yields 0.
                        int width = (int)(BridgesSettingsKt.maxWidthOf(value) / ((Number)scaleState.getValue()).floatValue());
                        if(width < 1) {
                            width = 1;
                        }

                        int height = (int)(BridgesSettingsKt.maxHeightOf(value) / ((Number)scaleState.getValue()).floatValue());
                        if(height < 1) {
                            height = 1;
                        }

                        Placeable placeable = BridgesSettingsKt.measureIn(measurable, width, width, height, height);
                        // The LayoutLambda receives both the placeable and scaleState, so
                        // placement can read the scale again.
                        return scope.layout(BridgesSettingsKt.maxWidthOf(value), BridgesSettingsKt.maxHeightOf(value), noAlignmentLines, new LayoutLambda(24, placeable, scaleState));
                    }
                }

                // The fallback layout places nothing measured and passes an IndexedLambda built
                // with 11.
                return scope.layout(0, 0, noAlignmentLines, new IndexedLambda(11));
            }
            case 4: {
                SettingsItem item = (SettingsItem)target;
                Composer composer = (Composer)arg2;
                int changed = (Integer)arg3;
                // The branch skips only when (changed & 0x11) equals 16, that is, bit 4 set and
                // bit 0 clear. So changed 16 gives false, while 17 or 0 give true. Every
                // composable branch below uses this same test.
                boolean shouldRun = (changed & 0x11) != 16;
                if(composer.shouldExecute(shouldRun, changed & 1)) {
                    // The item and the padded full modifier chain go to SettingsItemRow.content.
                    SettingsItemRow.content(item, Bridges7Kt.paddingSymmetric(SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F, 12.0F), composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            // Kinds 5 (the licence list) and 6 (a licence card's column) are the licence screen's
            // own bodies; they now live in LicenseContentLambda.
            case 7: {
                SectionItem item = (SectionItem)target;
                Composer composer = (Composer)arg2;
                int changed = (Integer)arg3;
                boolean shouldRun = (changed & 0x11) != 16;
                if(composer.shouldExecute(shouldRun, changed & 1)) {
                    // The title is drawn straight into the current composition with per-side
                    // padding, without opening a node of its own.
                    String title = item.getTitle();
                    TextStyle titleStyle = ((Typography)composer.consume(TypographyKt.getLocalTypography())).getTitleLarge();
                    FontWeight weight = BridgesSettingsKt.SEMI_BOLD;
                    BridgesOnboardingKt.text(title, Bridges6Kt.paddingEdges(modifier, 16.0F, 16.0F, 16.0F, 8.0F), 0L, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572912, 0, 131004);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 9: {
                OnboardingActivity activity = (OnboardingActivity)target;
                int albumId = (Integer)arg1;
                int focusMinutes = (Integer)arg2;
                // arg3 must be a List of Strings: toArray(new String[0]) throws an
                // ArrayStoreException on any other element type, and a null list throws before any
                // intent is started.
                Collection selectedWhiteNoiseFileNames = (List)arg3;
                int stability = OnboardingActivity.stability;
                // HomeActivity receives the album id, focus minutes, chosen file names and
                // from_onboarding set to true. It must read them under these exact keys.
                Intent intent = new Intent(activity, HomeActivity.class);
                intent.putExtra("album_id", albumId);
                intent.putExtra("focus_minutes", focusMinutes);
                intent.putExtra("white_noise_file_names", ((String[])selectedWhiteNoiseFileNames.toArray(new String[0])));
                intent.putExtra("from_onboarding", true);
                intent.setFlags(0x10008000);
                activity.startActivity(intent);
                // finish runs after startActivity, so the onboarding activity ends only once the
                // home screen has been requested.
                activity.finish();
                return unit;
            }
            case 10: {
                SummaryRowData row = (SummaryRowData)target;
                Composer composer = (Composer)arg2;
                int changed = (Integer)arg3;
                boolean shouldRun = (changed & 0x11) != 16;
                if(composer.shouldExecute(shouldRun, changed & 1)) {
                    // Builds a row: a weighted column with the title over the subtitle, then a
                    // spacer, then the trailing text.
                    Modifier padded = Bridges7Kt.paddingSymmetric(SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F, 12.0F);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(startArrangement, BridgesSettingsKt.CENTER_VERTICALLY, composer, 48);
                    int keyHash = ComposeFields.keyHash(composer);
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, padded);
                    composer.startReusableNode();
                    if(composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }

                    Function2 setMeasurePolicy = ComposeFields.SET_MEASURE_POLICY;
                    ComposeFields.set(composer, setMeasurePolicy, rowPolicy);
                    Function2 setLocalMap = ComposeFields.SET_LOCAL_MAP;
                    ComposeFields.set(composer, setLocalMap, locals);
                    Integer boxedKeyHash = keyHash;
                    Function2 setKeyHash = ComposeFields.SET_KEY_HASH;
                    ComposeFields.set(composer, setKeyHash, boxedKeyHash);
                    Function2 setModifier = ComposeFields.SET_MODIFIER;
                    ComposeFields.set(composer, setModifier, rowModifier);
                    // The column's only modifier is this weight, built with 1.0 and true; the
                    // outer padding stays on the row.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(BridgesSettingsKt.TOP, BridgesSettingsKt.ALIGN_START, composer, 0);
                    int columnKeyHash = ComposeFields.keyHash(composer);
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weight);
                    composer.startReusableNode();
                    if(composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }

                    ComposeFields.set(composer, setMeasurePolicy, columnPolicy);
                    ComposeFields.set(composer, setLocalMap, columnLocals);
                    ComposeFields.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
                    ComposeFields.set(composer, setModifier, columnModifier);
                    String title = row.title;
                    CompositionLocal typographyKey = ComposeFields.LOCAL_TYPOGRAPHY;
                    TextStyle titleStyle = ((Typography)composer.consume(typographyKey)).getTitleMedium();
                    FontWeight fontWeight = BridgesSettingsKt.SEMI_BOLD;
                    CompositionLocal colorsKey = ComposeFields.LOCAL_COLORS;
                    BridgesSettingsKt.styledText(title, null, Bridges5Kt.cardOnSurfaceColor((ColorScheme)composer.consume(colorsKey)), 0L, fontWeight, 0L, 2, 1, titleStyle, composer, 0, 42);
                    BridgesRestKt.spacer(composer, Bridges7Kt.height(modifier, 2.0F));
                    String subtitle = row.subtitle;
                    TextStyle subtitleStyle = ((Typography)composer.consume(typographyKey)).getBodySmall();
                    BridgesSettingsKt.styledText(subtitle, null, Bridges7Kt.onSurfaceVariantColor((ColorScheme)composer.consume(colorsKey)), 0L, null, 0L, 2, 1, subtitleStyle, composer, 0, 58);
                    // This endNode closes the column, so the spacer and trailing text that follow
                    // become its siblings inside the row. The last endNode closes the row.
                    composer.endNode();
                    BridgesRestKt.spacer(composer, BridgesSettingsKt.width(modifier, 12.0F));
                    String trailing = row.trailing;
                    TextStyle trailingStyle = ((Typography)composer.consume(typographyKey)).getLabelLarge();
                    BridgesSettingsKt.styledText(trailing, null, Bridges7Kt.primaryColor((ColorScheme)composer.consume(colorsKey)), 0L, fontWeight, 0L, 0, 0, trailingStyle, composer, 0, 234);
                    composer.endNode();
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 13: {
                ExpiredPlan state = (ExpiredPlan)target;
                Composer composer = (Composer)arg2;
                int changed = (Integer)arg3;
                boolean shouldRun = (changed & 0x11) != 16;
                if(composer.shouldExecute(shouldRun, changed & 1)) {
                    Modifier padded = Bridges7Kt.paddingAll(modifier, 16.0F);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(startArrangement, BridgesSettingsKt.ALIGN_TOP, composer, 48);
                    int keyHash = ComposeFields.keyHash(composer);
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, padded);
                    composer.startReusableNode();
                    if(composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }

                    ComposeFields.set(composer, ComposeFields.SET_MEASURE_POLICY, rowPolicy);
                    ComposeFields.set(composer, ComposeFields.SET_LOCAL_MAP, locals);
                    Integer boxedKeyHash = keyHash;
                    ComposeFields.set(composer, ComposeFields.SET_KEY_HASH, boxedKeyHash);
                    ComposeFields.set(composer, ComposeFields.SET_MODIFIER, rowModifier);
                    // The warning icon is built once and cached for later compositions.
                    ImageVector icon = warningIcon;
                    if(icon == null) {
                        ImageVector.Builder builder = Bridges4wKt.newImageVectorBuilder("Outlined.Warning", 24.0F, 24.0F, 24.0F, 24.0F);
                        int fillType = ComposeFields.DEFAULT_FILL_TYPE;
                        SolidColor brush = Bridges4wKt.newSolidColor(Bridges4wKt.fillColor());
                        PathBuilder path = new PathBuilder();
                        path.moveTo(1.0F, 21.0F);
                        path.horizontalLineToRelative(22.0F);
                        path.lineTo(12.0F, 2.0F);
                        path.lineTo(1.0F, 21.0F);
                        path.close();
                        path.moveTo(13.0F, 18.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(2.0F);
                        path.close();
                        path.moveTo(13.0F, 14.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(-4.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(4.0F);
                        path.close();
                        // The three closed subpaths share one black solid brush; the
                        // onErrorContainer color is passed separately to the icon below.
                        Bridges4wKt.addPath(builder, path.getNodes(), brush);
                        icon = builder.build();
                        warningIcon = icon;
                    }

                    Modifier iconModifier = Bridges5Kt.cardSize(modifier, 20.0F);
                    CompositionLocal colorsKey = ComposeFields.LOCAL_COLORS;
                    Bridges5Kt.cardTintedIcon(icon, null, iconModifier, BridgesSettingsKt.onErrorContainerColor((ColorScheme)composer.consume(colorsKey)), composer, 0);
                    BridgesRestKt.spacer(composer, BridgesSettingsKt.width(modifier, 12.0F));
                    // The end date goes through SubscriptionScreen.formatDate and is inserted as
                    // the only argument of the message format string.
                    String message = BridgesSettingsKt.formatted(R.string.subscription_cancelled_message_format, new Object[]{SubscriptionScreen.formatDate(state.endDate, composer)}, composer);
                    TextStyle messageStyle = ((Typography)composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                    BridgesSettingsKt.styledText(message, null, BridgesSettingsKt.onErrorContainerColor((ColorScheme)composer.consume(colorsKey)), 0L, null, 0L, 0, 0, messageStyle, composer, 0, 250);
                    composer.endNode();
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 14: {
                ArrayList goals = (ArrayList)target;
                Composer composer = (Composer)arg2;
                int changed = (Integer)arg3;
                boolean shouldRun = (changed & 0x11) != 16;
                if(composer.shouldExecute(shouldRun, changed & 1)) {
                    // The 16-unit spacer above the title appears only when goals has entries. An
                    // empty list instead opens and closes an empty group with a different key, so
                    // both states keep a group.
                    if(!goals.isEmpty()) {
                        composer.startReplaceGroup(1879055043);
                        BridgesRestKt.spacer(composer, Bridges7Kt.height(modifier, 16.0F));
                        composer.endReplaceGroup();
                    }
                    else {
                        composer.startReplaceGroup(1879155948);
                        composer.endReplaceGroup();
                    }

                    String title = BridgesTasksKt.stringOf(composer, R.string.task_today_goals);
                    TextStyle titleStyle = ((Typography)composer.consume(TypographyKt.getLocalTypography())).getBodyLarge();
                    long color = Bridges5Kt.cardOnSurfaceColor((ColorScheme)composer.consume(ColorSchemeKt.getLocalColorScheme()));
                    FontWeight weight = BridgesSettingsKt.SEMI_BOLD;
                    // The title always renders, even with no goals, with vertical padding from
                    // paddingSymmetricDefault(0, 8, 1).
                    BridgesOnboardingKt.text(title, BridgesSettingsKt.paddingSymmetricDefault(modifier, 0.0F, 8.0F, 1), color, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572912, 0, 131000);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 16: {
                PlanReminder reminder = (PlanReminder)target;
                Composer composer = (Composer)arg2;
                int changed = (Integer)arg3;
                boolean shouldRun = (changed & 0x11) != 16;
                if(composer.shouldExecute(shouldRun, changed & 1)) {
                    // The button label is the format string filled with reminder.name.
                    String label = BridgesSettingsKt.formatted(R.string.premium_bgm_preview_button, new Object[]{reminder.name}, composer);
                    TextStyle labelStyle = ((Typography)composer.consume(TypographyKt.getLocalTypography())).getLabelSmall();
                    BridgesOnboardingKt.text(label, null, 0L, 0L, BridgesSettingsKt.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 1572864, 0, 131006);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 17: {
                WeeklyFocusData data = (WeeklyFocusData)target;
                Composer composer = (Composer)arg2;
                int changed = (Integer)arg3;
                boolean shouldRun = (changed & 0x11) != 16;
                if(composer.shouldExecute(shouldRun, changed & 1)) {
                    Modifier padded = Bridges7Kt.paddingAll(modifier, 16.0F);
                    // The column spaces its children 12 apart (Arrangement.spacedBy). Its only
                    // child comes from focusChart, which receives the days, minutes, average and
                    // goal of data.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(BridgesSettingsKt.spacedBy(12.0F), BridgesSettingsKt.ALIGN_START, composer, 6);
                    int keyHash = ComposeFields.keyHash(composer);
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, padded);
                    composer.startReusableNode();
                    if(composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }

                    ComposeFields.set(composer, ComposeFields.SET_MEASURE_POLICY, columnPolicy);
                    ComposeFields.set(composer, ComposeFields.SET_LOCAL_MAP, locals);
                    Integer boxedKeyHash = keyHash;
                    ComposeFields.set(composer, ComposeFields.SET_KEY_HASH, boxedKeyHash);
                    ComposeFields.set(composer, ComposeFields.SET_MODIFIER, columnModifier);
                    ReportCharts.focusChart(data.getDays(), data.getMinutes(), data.getAverage(), data.getGoal(), composer, 0);
                    composer.endNode();
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            default: {
                AudioPlayerViewModel viewModel = (AudioPlayerViewModel)target;
                Composer composer = (Composer)arg2;
                int changed = (Integer)arg3;
                boolean shouldRun = (changed & 0x11) != 16;
                if(composer.shouldExecute(shouldRun, changed & 1)) {
                    // The chain is built from the innermost call outward. It starts with
                    // fillMaxSize(0.7) and fillMaxWidth(1.0) on the base, adds the background color
                    // in the sheet shape, then a clip to it, then padding with 18 as its fourth
                    // value, and finally another clip to the sheet shape.
                    Modifier cardModifier = ClipKt.clip(Bridges6Kt.paddingEdges(ClipKt.clip(Bridges5Kt.cardBackground(SizeKt.fillMaxWidth(SizeKt.fillMaxSize(modifier, 0.7F), 1.0F), BridgesSettingsKt.backgroundColor((ColorScheme)composer.consume(ColorSchemeKt.getLocalColorScheme())), AudioPlayerCard.SHEET_SHAPE), AudioPlayerCard.SHEET_SHAPE), 0.0F, 0.0F, 0.0F, 18.0F), AudioPlayerCard.SHEET_SHAPE);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(BridgesSettingsKt.TOP_START, false);
                    int keyHash = ComposeFields.keyHash(composer);
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, cardModifier);
                    composer.startReusableNode();
                    if(composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }

                    ComposeFields.set(composer, ComposeFields.SET_MEASURE_POLICY, boxPolicy);
                    ComposeFields.set(composer, ComposeFields.SET_LOCAL_MAP, locals);
                    Integer boxedKeyHash = keyHash;
                    ComposeFields.set(composer, ComposeFields.SET_KEY_HASH, boxedKeyHash);
                    ComposeFields.set(composer, ComposeFields.SET_MODIFIER, boxModifier);
                    // The card content reads from viewModel inside this box node, which the
                    // following endNode closes.
                    AudioPlayerCard.content(viewModel, composer, 0);
                    composer.endNode();
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
