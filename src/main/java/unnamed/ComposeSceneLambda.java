/*
 * Supplies small composable content blocks selected by the index fixed at construction: icons,
 * single text labels, a column of two bulleted benefit rows, a badge row and a centred progress
 * spinner. invoke unpacks the composer and the integer change flags, asks the composer whether the
 * block must run, and then either emits that block's content or skips its group. Every path
 * returns Unit.INSTANCE. The layout cases build nodes by hand: they start a node, create or
 * reuse it, push the measure policy, local scope, composite key and modifier through Updater,
 * emit the children and end the node. Two vector icons are built on first use and kept in static
 * cache fields, and two labels read an hour count from remote config.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.material.icons.filled.SaveKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.renravo.studyaide.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable content lambdas, one per scene index, invoked with a composer and its change flags.
 */
public final class ComposeSceneLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch of invoke on every call, so one instance always renders the same block.
     * Values 0 to 28 have their own cases. Any other value, negative ones included, falls to the
     * default branch, which draws the timer icon.
     */
    public final int sceneIndex;

    /** Case 8's wallpaper icon and case 9's fullscreen-exit icon, each built on first use. */
    private static ImageVector wallpaperIcon;
    private static ImageVector fullscreenExitIcon;

    /**
     * Accepts any int without checking it. An index outside 0 to 28 is not rejected here; invoke
     * renders it through its default branch.
     */
    public ComposeSceneLambda(int i) {
        this.sceneIndex = i;
    }

    /**
     * Backs case 27. It draws the timer icon tinted with the content colour read from
     * LocalContentColor. The modifier is padded by 9 on all sides and then passed to size 22.
     * No content description is given, so the icon carries no label of its own.
     */
    private final Object renderIconWithPadding(Object obj, Object obj2) {
        Composer composeContext = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        Composer composerImpl = (Composer) composeContext;
        // This is the skip test used by every case. Flags bit 0 goes in as the first argument, and
        // the second argument is true unless the low two bits equal 2. Examples: flags 2 gives (0,
        // false), flags 3 gives (1, true) and flags 0 gives (0, true).
        if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ImageVector starIcon = BridgesSettingsKt.timerIcon();
            // The tint is read from the composition local at composition time. It therefore
            // follows whatever content colour an enclosing component provides, not a fixed value.
            long contentColor = BridgesOnboardingKt.colorValue(composerImpl.consume(ContentColorKt.getLocalContentColor()));
            // Passes 432 and 0 as the trailing flag arguments, the same pair used by the default
            // branch, which draws this same timer icon.
            BridgesSettingsKt.tintedIcon(starIcon, null, Bridges5Kt.cardSize(Bridges7Kt.paddingAll(Modifier.Companion, 9.0f), 22.0f), contentColor, composerImpl, 0, 0);
        } else {
            // When shouldExecute reports nothing to do, skipping the group lets the composer keep
            // the content this group emitted on an earlier pass.
            composerImpl.skipToGroupEnd();
        }
        // The unit value is returned on both branches, so callers cannot tell from the result
        // whether anything was emitted.
        return Unit.INSTANCE;
    }

    /**
     * Backs case 28. It differs from renderIconWithPadding only in drawing
     * the notifications icon. The padding, the size, the tint source and the flag
     * arguments are the same.
     */
    private final Object renderIconWithPaddingAlt(Object obj, Object obj2) {
        Composer composeContext = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        Composer composerImpl = (Composer) composeContext;
        if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ImageVector badgeIcon = BridgesSettingsKt.notificationsIcon();
            long contentColor = BridgesOnboardingKt.colorValue(composerImpl.consume(ContentColorKt.getLocalContentColor()));
            BridgesSettingsKt.tintedIcon(badgeIcon, null, Bridges5Kt.cardSize(Bridges7Kt.paddingAll(Modifier.Companion, 9.0f), 22.0f), contentColor, composerImpl, 0, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * obj must be a Composer and obj2 must be a
     * boxed Integer of change flags. Other types throw ClassCastException, and a null obj2 throws
     * NullPointerException when it is unboxed. Each case repeats the same unpack-and-test prologue
     * before emitting its content.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // No state is kept between calls apart from sceneIndex and the two static icon caches, so
        // the result depends only on the index, the flags and the composition locals read inside
        // each case.
        switch (this.sceneIndex) {
            case 0:
                final Composer composeContext = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                Composer composerImpl = (Composer) composeContext;
                // The early return keeps the skip path from emitting anything. Without it, the
                // icon would be drawn even though the composer asked for the group to be skipped.
                if (!composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ImageVector painterResource = BridgesSettingsKt.closeIcon();
                // Draws the close icon with the literal description "Close", tinted with
                // the content colour. No modifier is passed.
                BridgesSettingsKt.tintedIcon(painterResource, "Close", null, 0L, composerImpl, 0, 12);
                return Unit.INSTANCE;
            case 1:
                final Composer composeContext2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                Composer composerImpl3 = (Composer) composeContext2;
                if (!composerImpl3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    composerImpl3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ImageVector moreVertIcon = BridgesSettingsKt.moreVertIcon();
                // Draws the overflow-menu icon. Its content description is a fixed Korean literal,
                // not a string resource, so it does not change with the device locale.
                BridgesSettingsKt.tintedIcon(moreVertIcon, "더보기", null, 0L, composerImpl3, 0, 12);
                return Unit.INSTANCE;
            case 2:
                final Composer composeContext3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                Composer composerImpl5 = (Composer) composeContext3;
                if (!composerImpl5.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    composerImpl5.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Draws a plain text label. The string is resolved through the composer, so it
                // follows the current configuration, and every style argument is left at zero or
                // null. Cases 3, 13, 14, 15, 18, 19, 22 and 23 have this same shape with other
                // resource ids.
                String strStringResource = BridgesTasksKt.stringOf(composerImpl5, R.string.sleep_timer_menu_item);
                BridgesOnboardingKt.text(strStringResource, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl5, 0, 0, 262142);
                return Unit.INSTANCE;
            case 3:
                final Composer composeContext4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                Composer composerImpl6 = (Composer) composeContext4;
                if (!composerImpl6.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    composerImpl6.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Uses the same plain-label form as case 2, with the settings background title.
                String strStringResource2 = BridgesTasksKt.stringOf(composerImpl6, R.string.activity_setting_title_background);
                BridgesOnboardingKt.text(strStringResource2, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl6, 0, 0, 262142);
                return Unit.INSTANCE;
            case 4:
                final Composer composeContext5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                Composer composerImpl7 = (Composer) composeContext5;
                if (!composerImpl7.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    composerImpl7.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Draws the back icon with its description from R.string.go_back. The tint
                // argument is 0L and the trailing flags are 0 and 12, unlike case 0, which passes
                // an explicit icon colour.
                BridgesSettingsKt.tintedIcon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), BridgesTasksKt.stringOf(composerImpl7, R.string.go_back), null, 0L, composerImpl7, 0, 12);
                return Unit.INSTANCE;
            case 5:
                final Composer composeContext6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                Composer composerImpl8 = (Composer) composeContext6;
                if (!composerImpl8.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    composerImpl8.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Draws the save icon, tinted with the theme's primary colour read from
                // ColorsLocal and labelled from R.string.btn_save.
                BridgesSettingsKt.tintedIcon(SaveKt.getSave(Icons.Filled.INSTANCE), BridgesTasksKt.stringOf(composerImpl8, R.string.btn_save), null, Bridges7Kt.primaryColor((ColorScheme) composerImpl8.consume(ColorSchemeKt.getLocalColorScheme())), composerImpl8, 0, 4);
                return Unit.INSTANCE;
            case 6:
                final Composer composeContext7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                Composer composerImpl9 = (Composer) composeContext7;
                if (!composerImpl9.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    composerImpl9.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                String strStringResource4 = BridgesTasksKt.stringOf(composerImpl9, R.string.fullscreen_dialog_intro_title);
                // Takes the headline style from TypographyLocal. The Text call below overrides its
                // colour with the theme's surface colour and its weight with bold.
                TextStyle textStyleObj = ((Typography) composerImpl9.consume(TypographyKt.getLocalTypography())).getHeadlineSmall();
                FontWeight fontWeightValue = BridgesSettingsKt.BOLD;
                // Because colour, weight and style are all supplied, the flag arguments are
                // 1572864 and 131002 here, not the 0 and 262142 used by the plain labels.
                BridgesSettingsKt.styledText(strStringResource4, null, BridgesOnboardingKt.surfaceColor((ColorScheme) composerImpl9.consume(ColorSchemeKt.getLocalColorScheme())), 0L, fontWeightValue, 0L, 0, 0, textStyleObj, composerImpl9, 0, 234);
                return Unit.INSTANCE;
            case 7:
                final Composer composeContext8 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                Composer composerImpl10 = (Composer) composeContext8;
                if (!composerImpl10.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    composerImpl10.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // One Modifier instance is the base for the column modifier, both rows
                // and the glyph padding. Each use passes it to a helper that returns a chain.
                Modifier benefitModifier = Modifier.Companion;
                // Builds the column modifier: b.e with 1.0f is applied first, then the helper with
                // 0, 4 and flag 1.
                Modifier modifierChainPadded = Bridges7Kt.paddingSymmetric(SizeKt.fillMaxWidth(benefitModifier, 1.0f), 0.0f, 4.0f);
                // Uses a column measure policy built from a spacing of 10 and
                // COLUMN_ALIGNMENT. The rows below use 8 instead.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(BridgesSettingsKt.spacedBy(10.0f), BridgesSettingsKt.ALIGN_START, composerImpl10, 6);
                // Long.hashCode folds the 64-bit composition key into an int by XOR-ing its high
                // and low halves. For example, a key of 0x0000000100000002 gives 1 ^ 2 = 3. This
                // int is stored on the node as its composite key.
                int hashLong = ComposeFields.keyHash(composerImpl10);
                CompositionLocalMap compositionLocalScope = composerImpl10.getCurrentCompositionLocalMap();
                Modifier modifierChainMaterialize = ComposedModifierKt.materializeModifier(composerImpl10, modifierChainPadded);
                ComposeUiNode.Companion.getClass();
                // LayoutNode.u0 is the constructor handed to createNode. The same reference serves
                // the column and both rows.
                Function0<ComposeUiNode> nodeConstructor = ComposeFields.CONSTRUCTOR;
                // The order of steps matters. startNode opens the node. Then createNode runs while
                // the composer is inserting, or useNode runs to reuse the existing node on
                // recomposition. Only after that are properties set.
                composerImpl10.startReusableNode();
                if (composerImpl10.getInserting()) {
                    composerImpl10.createNode(nodeConstructor);
                } else {
                    composerImpl10.useNode();
                }
                Function2 setMeasurePolicy = ComposeFields.SET_MEASURE_POLICY;
                // Properties are pushed in a fixed order: measure policy, composition-local scope,
                // composite key, initialize, then modifier. The modifier is therefore set only
                // after the node has been initialized.
                ComposeFields.set(composerImpl10, setMeasurePolicy, columnPolicy);
                Function2 setLocalScope = ComposeFields.SET_LOCAL_MAP;
                ComposeFields.set(composerImpl10, setLocalScope, compositionLocalScope);
                Function2 setCompositeKey = ComposeFields.SET_KEY_HASH;
                ComposeFields.set(composerImpl10, setCompositeKey, Integer.valueOf(hashLong));
                Function2 setModifier = ComposeFields.SET_MODIFIER;
                ComposeFields.set(composerImpl10, setModifier, modifierChainMaterialize);
                Alignment.Vertical rowAlignment = BridgesSettingsKt.CENTER_VERTICALLY;
                // Each row measures with a spacing of 8 and centred vertically. The policy is
                // rebuilt for each row, not shared between them.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BridgesSettingsKt.spacedBy(8.0f), rowAlignment, composerImpl10, 54);
                int hashLong2 = ComposeFields.keyHash(composerImpl10);
                CompositionLocalMap compositionLocalScope2 = composerImpl10.getCurrentCompositionLocalMap();
                // The rows take the bare modifier, so unlike the column they get no padding of
                // their own.
                Modifier modifierChainMaterialize2 = ComposedModifierKt.materializeModifier(composerImpl10, benefitModifier);
                composerImpl10.startReusableNode();
                if (composerImpl10.getInserting()) {
                    composerImpl10.createNode(nodeConstructor);
                } else {
                    composerImpl10.useNode();
                }
                ComposeFields.set(composerImpl10, setMeasurePolicy, rowPolicy);
                ComposeFields.set(composerImpl10, setLocalScope, compositionLocalScope2);
                ComposeFields.setKeyHash(hashLong2, composerImpl10, setCompositeKey, composerImpl10);
                ComposeFields.set(composerImpl10, setModifier, modifierChainMaterialize2);
                // The glyph colour comes from a fixed ARGB long, not from the theme, so it stays
                // the same across theme changes.
                long starColor = ColorKt.Color(4292850011L);
                FontWeight fontWeightMedium = BridgesSettingsKt.MEDIUM;
                // Draws the bullet glyph at medium weight, with the helper adding 2 on one edge.
                // Its flag arguments differ from the benefit text because a modifier, a colour and
                // a weight are all supplied here.
                BridgesOnboardingKt.text("✦", BridgesSettingsKt.paddingEdgesDefault(benefitModifier, 0.0f, 2.0f, 0.0f, 0.0f, 13), starColor, 0L, fontWeightMedium, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl10, 1573302, 0, 262072);
                String strStringResource5 = BridgesTasksKt.stringOf(composerImpl10, R.string.fullscreen_dialog_benefit_1);
                CompositionLocal typographyLocal = ComposeFields.LOCAL_TYPOGRAPHY;
                TextStyle textStyleObj2 = ((Typography) composerImpl10.consume(typographyLocal)).getBodyMedium();
                CompositionLocal colorsLocal = ComposeFields.LOCAL_COLORS;
                // The benefit text uses body typography and the theme's onSurface colour.
                // typographyLocal and colorsLocal are held in locals so the second row can consume
                // the same keys.
                BridgesSettingsKt.styledText(strStringResource5, null, Bridges5Kt.cardOnSurfaceColor((ColorScheme) composerImpl10.consume(colorsLocal)), 0L, null, 0L, 0, 0, textStyleObj2, composerImpl10, 0, 250);
                // Closes the first row. It must come before the second row's startNode, so that
                // the second row becomes a sibling inside the column and not a child of the first
                // row.
                composerImpl10.endNode();
                // The second row repeats the first row's sequence exactly, changing only the
                // benefit string resource.
                MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(BridgesSettingsKt.spacedBy(8.0f), rowAlignment, composerImpl10, 54);
                int hashLong3 = ComposeFields.keyHash(composerImpl10);
                CompositionLocalMap compositionLocalScope3 = composerImpl10.getCurrentCompositionLocalMap();
                Modifier modifierChainMaterialize3 = ComposedModifierKt.materializeModifier(composerImpl10, benefitModifier);
                composerImpl10.startReusableNode();
                if (composerImpl10.getInserting()) {
                    composerImpl10.createNode(nodeConstructor);
                } else {
                    composerImpl10.useNode();
                }
                ComposeFields.set(composerImpl10, setMeasurePolicy, rowPolicy2);
                ComposeFields.set(composerImpl10, setLocalScope, compositionLocalScope3);
                ComposeFields.setKeyHash(hashLong3, composerImpl10, setCompositeKey, composerImpl10);
                ComposeFields.set(composerImpl10, setModifier, modifierChainMaterialize3);
                long starColor2 = ColorKt.Color(4292850011L);
                BridgesOnboardingKt.text("✦", BridgesSettingsKt.paddingEdgesDefault(benefitModifier, 0.0f, 2.0f, 0.0f, 0.0f, 13), starColor2, 0L, fontWeightMedium, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl10, 1573302, 0, 262072);
                String strStringResource6 = BridgesTasksKt.stringOf(composerImpl10, R.string.fullscreen_dialog_benefit_2);
                TextStyle textStyleObj3 = ((Typography) composerImpl10.consume(typographyLocal)).getBodyMedium();
                BridgesSettingsKt.styledText(strStringResource6, null, Bridges5Kt.cardOnSurfaceColor((ColorScheme) composerImpl10.consume(colorsLocal)), 0L, null, 0L, 0, 0, textStyleObj3, composerImpl10, 0, 250);
                // Closes the second row, and the next endNode closes the column opened first. The
                // three startNode calls and the three endNode calls must stay balanced.
                composerImpl10.endNode();
                composerImpl10.endNode();
                return Unit.INSTANCE;
            case 8:
                final Composer composeContext9 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                Composer composerImpl14 = (Composer) composeContext9;
                if (!composerImpl14.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    composerImpl14.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // wallpaperIcon caches the built vector. The path is built only while
                // the field is null, and the result is then stored, so later compositions skip
                // construction.
                ImageVector vectorImageBuild = wallpaperIcon;
                if (vectorImageBuild == null) {
                    // The size and viewport are both 24 by 24. The trailing 96 and the other
                    // arguments are passed unchanged.
                    ImageVector.Builder vector = Bridges4wKt.newImageVectorBuilder("Filled.Wallpaper", 24.0f, 24.0f, 24.0f, 24.0f);
                    int defaultFillType = ComposeFields.DEFAULT_FILL_TYPE;
                    SolidColor brushSolidColor = Bridges4wKt.newSolidColor(Bridges4wKt.fillColor());
                    // Path commands are appended to PathBuilder in call order, mixing absolute and
                    // relative forms. Reordering them would change the outline.
                    PathBuilder pathData = new PathBuilder();
                    pathData.moveTo(4.0f, 4.0f);
                    pathData.horizontalLineToRelative(7.0f);
                    pathData.lineTo(11.0f, 2.0f);
                    pathData.lineTo(4.0f, 2.0f);
                    pathData.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    pathData.verticalLineToRelative(7.0f);
                    pathData.horizontalLineToRelative(2.0f);
                    pathData.lineTo(4.0f, 4.0f);
                    pathData.close();
                    pathData.moveTo(10.0f, 13.0f);
                    pathData.lineToRelative(-4.0f, 5.0f);
                    pathData.horizontalLineToRelative(12.0f);
                    pathData.lineToRelative(-3.0f, -4.0f);
                    pathData.lineToRelative(-2.03f, 2.71f);
                    pathData.lineTo(10.0f, 13.0f);
                    pathData.close();
                    pathData.moveTo(17.0f, 8.5f);
                    pathData.curveToRelative(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f);
                    pathData.reflectiveCurveTo(14.0f, 7.67f, 14.0f, 8.5f);
                    pathData.reflectiveCurveToRelative(0.67f, 1.5f, 1.5f, 1.5f);
                    pathData.reflectiveCurveTo(17.0f, 9.33f, 17.0f, 8.5f);
                    pathData.close();
                    pathData.moveTo(20.0f, 2.0f);
                    pathData.horizontalLineToRelative(-7.0f);
                    pathData.verticalLineToRelative(2.0f);
                    pathData.horizontalLineToRelative(7.0f);
                    pathData.verticalLineToRelative(7.0f);
                    pathData.horizontalLineToRelative(2.0f);
                    pathData.lineTo(22.0f, 4.0f);
                    pathData.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                    pathData.close();
                    pathData.moveTo(20.0f, 20.0f);
                    pathData.horizontalLineToRelative(-7.0f);
                    pathData.verticalLineToRelative(2.0f);
                    pathData.horizontalLineToRelative(7.0f);
                    pathData.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    pathData.verticalLineToRelative(-7.0f);
                    pathData.horizontalLineToRelative(-2.0f);
                    pathData.verticalLineToRelative(7.0f);
                    pathData.close();
                    pathData.moveTo(4.0f, 13.0f);
                    pathData.lineTo(2.0f, 13.0f);
                    pathData.verticalLineToRelative(7.0f);
                    pathData.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    pathData.horizontalLineToRelative(7.0f);
                    pathData.verticalLineToRelative(-2.0f);
                    pathData.lineTo(4.0f, 20.0f);
                    pathData.verticalLineToRelative(-7.0f);
                    pathData.close();
                    // The collected nodes become one filled path with the solid brush. build then
                    // produces the image that is cached and drawn.
                    Bridges4wKt.addPath(vector, pathData.getNodes(), brushSolidColor);
                    vectorImageBuild = vector.build();
                    wallpaperIcon = vectorImageBuild;
                }
                // Draws the icon with a fixed Korean literal as its description, size 26 and
                // the default icon colour.
                BridgesSettingsKt.tintedIcon(vectorImageBuild, "배경화면 설정", Bridges5Kt.cardSize(Modifier.Companion, 26.0f), 0L, composerImpl14, 0, 8);
                return Unit.INSTANCE;
            case 9:
                final Composer composeContext10 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                Composer composerImpl16 = (Composer) composeContext10;
                // This case inverts the usual test. The content sits inside the if and the skip
                // comes after it, which gives the same result as the early-return cases.
                if (composerImpl16.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    // Uses the same lazy build-and-cache pattern as case 8, with
                    // fullscreenExitIcon as the cache.
                    ImageVector vectorImageBuild2 = fullscreenExitIcon;
                    if (vectorImageBuild2 == null) {
                        ImageVector.Builder vector2 = Bridges4wKt.newImageVectorBuilder("Filled.FullscreenExit", 24.0f, 24.0f, 24.0f, 24.0f);
                        int defaultFillType2 = ComposeFields.DEFAULT_FILL_TYPE;
                        SolidColor brushSolidColor2 = Bridges4wKt.newSolidColor(Bridges4wKt.fillColor());
                        PathBuilder pathData2 = new PathBuilder();
                        pathData2.moveTo(5.0f, 16.0f);
                        pathData2.horizontalLineToRelative(3.0f);
                        pathData2.verticalLineToRelative(3.0f);
                        pathData2.horizontalLineToRelative(2.0f);
                        pathData2.verticalLineToRelative(-5.0f);
                        pathData2.lineTo(5.0f, 14.0f);
                        pathData2.verticalLineToRelative(2.0f);
                        pathData2.close();
                        pathData2.moveTo(8.0f, 8.0f);
                        pathData2.lineTo(5.0f, 8.0f);
                        pathData2.verticalLineToRelative(2.0f);
                        pathData2.horizontalLineToRelative(5.0f);
                        pathData2.lineTo(10.0f, 5.0f);
                        pathData2.lineTo(8.0f, 5.0f);
                        pathData2.verticalLineToRelative(3.0f);
                        pathData2.close();
                        pathData2.moveTo(14.0f, 19.0f);
                        pathData2.horizontalLineToRelative(2.0f);
                        pathData2.verticalLineToRelative(-3.0f);
                        pathData2.horizontalLineToRelative(3.0f);
                        pathData2.verticalLineToRelative(-2.0f);
                        pathData2.horizontalLineToRelative(-5.0f);
                        pathData2.verticalLineToRelative(5.0f);
                        pathData2.close();
                        pathData2.moveTo(16.0f, 8.0f);
                        pathData2.lineTo(16.0f, 5.0f);
                        pathData2.horizontalLineToRelative(-2.0f);
                        pathData2.verticalLineToRelative(5.0f);
                        pathData2.horizontalLineToRelative(5.0f);
                        pathData2.lineTo(19.0f, 8.0f);
                        pathData2.horizontalLineToRelative(-3.0f);
                        pathData2.close();
                        Bridges4wKt.addPath(vector2, pathData2.getNodes(), brushSolidColor2);
                        vectorImageBuild2 = vector2.build();
                        fullscreenExitIcon = vectorImageBuild2;
                    }
                    // Like case 8, it draws at size 26 in the icon colour with a Korean literal
                    // description and flag 3504.
                    BridgesSettingsKt.tintedIcon(vectorImageBuild2, "전체화면 축소", Bridges5Kt.cardSize(Modifier.Companion, 26.0f), 0L, composerImpl16, 0, 8);
                    return Unit.INSTANCE;
                }
                // Reached only when shouldExecute returned false.
                composerImpl16.skipToGroupEnd();
                return Unit.INSTANCE;
            case 10:
                final Composer composeContext11 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                Composer composerImpl18 = (Composer) composeContext11;
                if (!composerImpl18.shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    composerImpl18.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Modifier badgeModifier = Modifier.Companion;
                // Pads the badge row by 10 horizontally and 5 vertically. A spacing of 5
                // goes between the crown and the text.
                Modifier modifierChainPaddingHorizontalVertical = Bridges7Kt.paddingSymmetric(badgeModifier, 10.0f, 5.0f);
                Alignment.Vertical badgeAlignment = BridgesSettingsKt.CENTER_VERTICALLY;
                MeasurePolicy rowPolicy3 = RowKt.rowMeasurePolicy(BridgesSettingsKt.spacedBy(5.0f), badgeAlignment, composerImpl18, 54);
                int hashLong4 = ComposeFields.keyHash(composerImpl18);
                CompositionLocalMap compositionLocalScope4 = composerImpl18.getCurrentCompositionLocalMap();
                Modifier modifierChainMaterialize4 = ComposedModifierKt.materializeModifier(composerImpl18, modifierChainPaddingHorizontalVertical);
                ComposeUiNode.Companion.getClass();
                Function0<ComposeUiNode> nodeConstructor2 = ComposeFields.CONSTRUCTOR;
                composerImpl18.startReusableNode();
                if (composerImpl18.getInserting()) {
                    composerImpl18.createNode(nodeConstructor2);
                } else {
                    composerImpl18.useNode();
                }
                ComposeFields.set(composerImpl18, ComposeFields.SET_MEASURE_POLICY, rowPolicy3);
                ComposeFields.set(composerImpl18, ComposeFields.SET_LOCAL_MAP, compositionLocalScope4);
                ComposeFields.set(composerImpl18, ComposeFields.SET_KEY_HASH, Integer.valueOf(hashLong4));
                // Uses the same node sequence as the column in case 7: set the policy, scope and
                // key, initialize, then set the modifier.
                ComposeFields.set(composerImpl18, ComposeFields.SET_MODIFIER, modifierChainMaterialize4);
                // The crown comes from a drawable resource through painterResource and is drawn
                // with drawPainter, unlike the vector icons elsewhere. ResourcePainter.$stable is
                // OR-ed into the flag argument.
                Painter crownPainter = PainterResources_androidKt.painterResource(R.drawable.ic_crown, composerImpl18, 0);
                long crownColor = ColorKt.Color(4292850011L);
                BridgesSettingsKt.painterIcon(crownPainter, null, Bridges5Kt.cardSize(badgeModifier, 13.0f), crownColor, composerImpl18, 0);
                // The label uses a fixed ARGB colour at 11 sp and normal weight. Like the crown
                // tint, this colour does not follow the theme.
                BridgesOnboardingKt.text(BridgesTasksKt.stringOf(composerImpl18, R.string.fullscreen_premium_preview), null, ColorKt.Color(4294178038L), TextUnitKt.getSp(11), BridgesSettingsKt.NORMAL, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl18, 1597824, 0, 262058);
                // Closes the single row. The crown and the label are its only children.
                composerImpl18.endNode();
                return Unit.INSTANCE;
            case 11:
                final Composer composeContext12 = (Composer) obj;
                int rewardTitleFlags = ((Integer) obj2).intValue();
                Composer rewardTitleComposer = (Composer) composeContext12;
                if (!rewardTitleComposer.shouldExecute((rewardTitleFlags & 3) != 2, rewardTitleFlags & 1)) {
                    rewardTitleComposer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The hour count is read again on each composition of this case. RemoteConfigManager.initialize
                // runs only while remoteConfig is null. If remoteConfig is still null afterwards,
                // or if anything throws along the way (getLong included), the value becomes 0.
                long jGetLong;
                try {
                    if (RemoteConfigManager.remoteConfig == null) {
                        RemoteConfigManager.initialize();
                    }
                    FirebaseRemoteConfig remoteConfig = RemoteConfigManager.remoteConfig;
                    if (remoteConfig != null) {
                        jGetLong = remoteConfig.getLong("sub_reward_pass_hours");
                    } else {
                        jGetLong = 0L;
                    }
                } catch (Throwable unused) {
                    jGetLong = 0L;
                }
                // The long is narrowed to int before the positivity check, so an out-of-range
                // remote value wraps. For example, 2147483648 becomes -2147483648 and then takes
                // the fallback.
                int i9 = (int) jGetLong;
                // Falls back to 2 hours when the remote value is missing or not positive.
                BridgesOnboardingKt.text(BridgesSettingsKt.formatted(R.string.home_reward_pass_title_format, new Object[]{i9 > 0 ? i9 : 2}, rewardTitleComposer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, rewardTitleComposer, 0, 0, 262142);
                return Unit.INSTANCE;
            case 12:
                final Composer composeContext13 = (Composer) obj;
                int rewardDescFlags = ((Integer) obj2).intValue();
                Composer rewardDescComposer = (Composer) composeContext13;
                if (!rewardDescComposer.shouldExecute((rewardDescFlags & 3) != 2, rewardDescFlags & 1)) {
                    rewardDescComposer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                long jGetLong2;
                try {
                    if (RemoteConfigManager.remoteConfig == null) {
                        RemoteConfigManager.initialize();
                    }
                    FirebaseRemoteConfig remoteConfig2 = RemoteConfigManager.remoteConfig;
                    if (remoteConfig2 != null) {
                        jGetLong2 = remoteConfig2.getLong("sub_reward_pass_hours");
                    } else {
                        jGetLong2 = 0L;
                    }
                } catch (Throwable unused2) {
                    jGetLong2 = 0L;
                }
                // Uses the same lookup, narrowing and fallback as case 11 under the same key, so
                // the title and the description share one rule: missing config, 0 or an exception
                // yields 2, and 6 yields 6. Only the format resource differs.
                int i10 = (int) jGetLong2;
                // The hour value is boxed into a one-element array and handed, together with the
                // composer, to the formatted resource lookup.
                BridgesOnboardingKt.text(BridgesSettingsKt.formatted(R.string.home_reward_pass_desc_format, new Object[]{i10 > 0 ? i10 : 2}, rewardDescComposer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, rewardDescComposer, 0, 0, 262142);
                return Unit.INSTANCE;
            case 13:
                final Composer composeContext14 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                Composer composerImpl20 = (Composer) composeContext14;
                if (!composerImpl20.shouldExecute((intValue12 & 3) != 2, intValue12 & 1)) {
                    composerImpl20.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                String strStringResource7 = BridgesTasksKt.stringOf(composerImpl20, R.string.msg_request_notification_permission);
                BridgesOnboardingKt.text(strStringResource7, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl20, 0, 0, 262142);
                return Unit.INSTANCE;
            case 14:
                final Composer composeContext15 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                Composer composerImpl21 = (Composer) composeContext15;
                if (!composerImpl21.shouldExecute((intValue13 & 3) != 2, intValue13 & 1)) {
                    composerImpl21.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                String strStringResource8 = BridgesTasksKt.stringOf(composerImpl21, R.string.header_task_cancel_title);
                BridgesOnboardingKt.text(strStringResource8, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl21, 0, 0, 262142);
                return Unit.INSTANCE;
            case 15:
                final Composer composeContext16 = (Composer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                Composer composerImpl22 = (Composer) composeContext16;
                if (!composerImpl22.shouldExecute((intValue14 & 3) != 2, intValue14 & 1)) {
                    composerImpl22.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                String strStringResource9 = BridgesTasksKt.stringOf(composerImpl22, R.string.header_task_cancel_message);
                BridgesOnboardingKt.text(strStringResource9, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl22, 0, 0, 262142);
                return Unit.INSTANCE;
            case 16:
                final Composer composeContext17 = (Composer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                Composer composerImpl23 = (Composer) composeContext17;
                if (!composerImpl23.shouldExecute((intValue15 & 3) != 2, intValue15 & 1)) {
                    composerImpl23.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Draws the back icon with the literal "Back" and flags 48 and 12, with no tint
                // beyond 0L. Case 4 instead resolves its description from a resource and passes 0.
                BridgesSettingsKt.tintedIcon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, composerImpl23, 0, 12);
                return Unit.INSTANCE;
            case 17:
                final Composer composeContext18 = (Composer) obj;
                int intValue16 = ((Integer) obj2).intValue();
                Composer composerImpl24 = (Composer) composeContext18;
                if (!composerImpl24.shouldExecute((intValue16 & 3) != 2, intValue16 & 1)) {
                    composerImpl24.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Has the same shape as case 16, with the overflow icon and the literal "Menu".
                // Case 1 uses a Korean literal and the icon colour instead.
                BridgesSettingsKt.tintedIcon(MoreVertKt.getMoreVert(Icons.Filled.INSTANCE), "Menu", null, 0L, composerImpl24, 0, 12);
                return Unit.INSTANCE;
            case 18:
                final Composer composeContext19 = (Composer) obj;
                int intValue17 = ((Integer) obj2).intValue();
                Composer composerImpl25 = (Composer) composeContext19;
                if (!composerImpl25.shouldExecute((intValue17 & 3) != 2, intValue17 & 1)) {
                    composerImpl25.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                String strStringResource10 = BridgesTasksKt.stringOf(composerImpl25, R.string.menu_open_in_browser);
                BridgesOnboardingKt.text(strStringResource10, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl25, 0, 0, 262142);
                return Unit.INSTANCE;
            case 19:
                final Composer composeContext20 = (Composer) obj;
                int intValue18 = ((Integer) obj2).intValue();
                Composer composerImpl26 = (Composer) composeContext20;
                if (!composerImpl26.shouldExecute((intValue18 & 3) != 2, intValue18 & 1)) {
                    composerImpl26.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                String strStringResource11 = BridgesTasksKt.stringOf(composerImpl26, R.string.activity_setting_title_license);
                BridgesOnboardingKt.text(strStringResource11, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl26, 0, 0, 262142);
                return Unit.INSTANCE;
            case 20:
                final Composer composeContext21 = (Composer) obj;
                int intValue19 = ((Integer) obj2).intValue();
                Composer composerImpl27 = (Composer) composeContext21;
                if (!composerImpl27.shouldExecute((intValue19 & 3) != 2, intValue19 & 1)) {
                    composerImpl27.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Draws the same back icon as case 4, labelled from R.string.subscription_go_back.
                BridgesSettingsKt.tintedIcon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), BridgesTasksKt.stringOf(composerImpl27, R.string.subscription_go_back), null, 0L, composerImpl27, 0, 12);
                return Unit.INSTANCE;
            case 21:
                final Composer composeContext22 = (Composer) obj;
                int intValue20 = ((Integer) obj2).intValue();
                Composer composerImpl28 = (Composer) composeContext22;
                if (!composerImpl28.shouldExecute((intValue20 & 3) != 2, intValue20 & 1)) {
                    composerImpl28.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Draws the delete icon through size 18, tinted with the theme's onSurface
                // colour and labelled from R.string.task_delete. The flag argument is 384.
                BridgesSettingsKt.tintedIcon(DeleteKt.getDelete(Icons.Filled.INSTANCE), BridgesTasksKt.stringOf(composerImpl28, R.string.task_delete), Bridges5Kt.cardSize(Modifier.Companion, 18.0f), Bridges5Kt.cardOnSurfaceColor((ColorScheme) composerImpl28.consume(ColorSchemeKt.getLocalColorScheme())), composerImpl28, 0, 0);
                return Unit.INSTANCE;
            case 22:
                final Composer composeContext23 = (Composer) obj;
                int intValue21 = ((Integer) obj2).intValue();
                Composer composerImpl29 = (Composer) composeContext23;
                if (!composerImpl29.shouldExecute((intValue21 & 3) != 2, intValue21 & 1)) {
                    composerImpl29.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                String strStringResource13 = BridgesTasksKt.stringOf(composerImpl29, R.string.native_lib_error_title);
                BridgesOnboardingKt.text(strStringResource13, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl29, 0, 0, 262142);
                return Unit.INSTANCE;
            case 23:
                final Composer composeContext24 = (Composer) obj;
                int intValue22 = ((Integer) obj2).intValue();
                Composer composerImpl30 = (Composer) composeContext24;
                if (!composerImpl30.shouldExecute((intValue22 & 3) != 2, intValue22 & 1)) {
                    composerImpl30.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                String strStringResource14 = BridgesTasksKt.stringOf(composerImpl30, R.string.native_lib_error_message);
                BridgesOnboardingKt.text(strStringResource14, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl30, 0, 0, 262142);
                return Unit.INSTANCE;
            case 24:
                final Composer composeContext25 = (Composer) obj;
                int intValue23 = ((Integer) obj2).intValue();
                Composer composerImpl31 = (Composer) composeContext25;
                if (!composerImpl31.shouldExecute((intValue23 & 3) != 2, intValue23 & 1)) {
                    composerImpl31.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Draws the back icon tinted with the theme's surface colour and labelled from
                // R.string.onboarding_a11y_back.
                BridgesSettingsKt.tintedIcon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), BridgesTasksKt.stringOf(composerImpl31, R.string.onboarding_a11y_back), null, BridgesOnboardingKt.surfaceColor((ColorScheme) composerImpl31.consume(ColorSchemeKt.getLocalColorScheme())), composerImpl31, 0, 4);
                return Unit.INSTANCE;
            case 25:
                final Composer composeContext26 = (Composer) obj;
                int intValue24 = ((Integer) obj2).intValue();
                Composer composerImpl32 = (Composer) composeContext26;
                if (!composerImpl32.shouldExecute((intValue24 & 3) != 2, intValue24 & 1)) {
                    composerImpl32.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Alignment boxAlignment = Alignment.Companion.getCenter();
                Modifier modifierCompanion = Modifier.Companion;
                // Wraps a circular progress indicator in a box. The box policy comes from
                // BOX_ALIGNMENT with false, and the bare modifier is used, so the box adds no
                // padding.
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                int hashLong5 = ComposeFields.keyHash(composerImpl32);
                CompositionLocalMap compositionLocalScope5 = composerImpl32.getCurrentCompositionLocalMap();
                Modifier modifierChainMaterialize5 = ComposedModifierKt.materializeModifier(composerImpl32, modifierCompanion);
                ComposeUiNode.Companion.getClass();
                Function0<ComposeUiNode> nodeConstructor3 = ComposeFields.CONSTRUCTOR;
                composerImpl32.startReusableNode();
                if (composerImpl32.getInserting()) {
                    composerImpl32.createNode(nodeConstructor3);
                } else {
                    composerImpl32.useNode();
                }
                ComposeFields.set(composerImpl32, ComposeFields.SET_MEASURE_POLICY, boxPolicy);
                ComposeFields.set(composerImpl32, ComposeFields.SET_LOCAL_MAP, compositionLocalScope5);
                ComposeFields.set(composerImpl32, ComposeFields.SET_KEY_HASH, Integer.valueOf(hashLong5));
                ComposeFields.set(composerImpl32, ComposeFields.SET_MODIFIER, modifierChainMaterialize5);
                long primaryColor = Bridges7Kt.primaryColor((ColorScheme) composerImpl32.consume(ColorSchemeKt.getLocalColorScheme()));
                // The indicator uses the primary colour, size 36 and 3 passed after the
                // colour. The remaining arguments stay at 0.
                BridgesSettingsKt.progressSpinner(Bridges5Kt.cardSize(modifierCompanion, 36.0f), primaryColor, 3.0f, composerImpl32, 0);
                // Closes the box opened above. The indicator is its only child.
                composerImpl32.endNode();
                return Unit.INSTANCE;
            case 26:
                final Composer composeContext27 = (Composer) obj;
                int intValue25 = ((Integer) obj2).intValue();
                Composer composerImpl33 = (Composer) composeContext27;
                if (!composerImpl33.shouldExecute((intValue25 & 3) != 2, intValue25 & 1)) {
                    composerImpl33.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                String strStringResource15 = BridgesTasksKt.stringOf(composerImpl33, R.string.onboarding_plan_badge_bgm);
                TextStyle textStyleObj4 = ((Typography) composerImpl33.consume(TypographyKt.getLocalTypography())).getLabelSmall();
                FontWeight fontWeightValue2 = BridgesSettingsKt.BOLD;
                long contentColor = BridgesOnboardingKt.colorValue(composerImpl33.consume(ContentColorKt.getLocalContentColor()));
                // Draws the badge label in label typography, forced bold and tinted with the
                // content colour from LocalContentColor. It is padded 6 horizontally and 2
                // vertically.
                BridgesSettingsKt.styledText(strStringResource15, Bridges7Kt.paddingSymmetric(Modifier.Companion, 6.0f, 2.0f), contentColor, 0L, fontWeightValue2, 0L, 0, 0, textStyleObj4, composerImpl33, 0, 232);
                return Unit.INSTANCE;
            case 27:
                // Cases 27 and 28 delegate to the private helpers, which repeat the same skip test
                // themselves.
                return renderIconWithPadding(obj, obj2);
            case 28:
                return renderIconWithPaddingAlt(obj, obj2);
            default:
                // The default branch covers every index not matched above. It draws the same timer icon
                // with the same padding, size, tint and flags as case 27, so index 27 and any
                // unmatched index produce identical output.
                final Composer composeContext30 = (Composer) obj;
                int intValue26 = ((Integer) obj2).intValue();
                Composer composerImpl34 = (Composer) composeContext30;
                if (!composerImpl34.shouldExecute((intValue26 & 3) != 2, intValue26 & 1)) {
                    composerImpl34.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ImageVector starIcon = BridgesSettingsKt.timerIcon();
                long starTint = BridgesOnboardingKt.colorValue(composerImpl34.consume(ContentColorKt.getLocalContentColor()));
                Modifier modifierCompanion2 = Modifier.Companion;
                BridgesSettingsKt.tintedIcon(starIcon, null, Bridges5Kt.cardSize(Bridges7Kt.paddingAll(modifierCompanion2, 9.0f), 22.0f), starTint, composerImpl34, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
