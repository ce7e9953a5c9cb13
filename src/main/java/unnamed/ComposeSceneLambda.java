/*
 * Supplies small composable content blocks selected by the index fixed at construction: icons,
 * single text labels, a column of two bulleted benefit rows, a badge row and a centred progress
 * spinner. invoke unpacks the composer and the integer change flags, asks the composer whether the
 * block must run, and then either emits that block's content or skips its group. Every path
 * returns UnitValue.INSTANCE. The layout cases build nodes by hand: they start a node, create or
 * reuse it, push the measure policy, local scope, composite key and modifier through Updater3,
 * emit the children and end the node. Two vector icons are built on first use and kept in static
 * cache fields, and two labels read an hour count from remote config.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import com.renravo.studyaide.R;

/**
 * Composable content lambdas, one per scene index, invoked with a composer and its change flags.
 */
public final class ComposeSceneLambda implements BinaryFunction {
    /**
     * Chooses the branch of invoke on every call, so one instance always renders the same block.
     * Values 0 to 28 have their own cases. Any other value, negative ones included, falls to the
     * default branch, which draws the star icon.
     */
    public final int sceneIndex;

    /**
     * Accepts any int without checking it. An index outside 0 to 28 is not rejected here; invoke
     * renders it through its default branch.
     */
    public ComposeSceneLambda(int i) {
        this.sceneIndex = i;
    }

    /**
     * Backs case 27. It draws the star icon tinted with the content colour read from
     * ContentColorsLocal. The modifier is padded by 9 on all sides and then passed to b.o with 22.
     * No content description is given, so the icon carries no label of its own.
     */
    private final Object renderIconWithPadding(Object obj, Object obj2) {
        ComposeContext composeContext = (ComposeContext) obj;
        int intValue = ((Integer) obj2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composeContext;
        // This is the skip test used by every case. Flags bit 0 goes in as the first argument, and
        // the second argument is true unless the low two bits equal 2. Examples: flags 2 gives (0,
        // false), flags 3 gives (1, true) and flags 0 gives (0, true).
        if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            VectorImage starIcon = IconFactory.getStarIcon();
            // The tint is read from the composition local at composition time. It therefore
            // follows whatever content colour an enclosing component provides, not a fixed value.
            long contentColor = ((ContentColorData) composerImpl.consume(ContentColorsLocal.CONTENT_COLOR)).contentColor;
            // Passes 432 and 0 as the trailing flag arguments, the same pair used by the default
            // branch, which draws this same star.
            IconDrawable.draw(starIcon, null, androidx.compose.foundation.layout.b.o(DrawHelper.paddingAll(ModifierCompanion.INSTANCE, 9.0f), 22.0f), contentColor, composerImpl, 432, 0);
        } else {
            // When shouldExecute reports nothing to do, skipping the group lets the composer keep
            // the content this group emitted on an earlier pass.
            composerImpl.skipCurrentGroup();
        }
        // The unit value is returned on both branches, so callers cannot tell from the result
        // whether anything was emitted.
        return UnitValue.INSTANCE;
    }

    /**
     * Backs case 28. It differs from renderIconWithPadding only in drawing
     * ResourceIcons.getBadgeIcon(). The padding, the b.o value, the tint source and the flag
     * arguments are the same.
     */
    private final Object renderIconWithPaddingAlt(Object obj, Object obj2) {
        ComposeContext composeContext = (ComposeContext) obj;
        int intValue = ((Integer) obj2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composeContext;
        if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            VectorImage badgeIcon = ResourceIcons.getBadgeIcon();
            long contentColor = ((ContentColorData) composerImpl.consume(ContentColorsLocal.CONTENT_COLOR)).contentColor;
            IconDrawable.draw(badgeIcon, null, androidx.compose.foundation.layout.b.o(DrawHelper.paddingAll(ModifierCompanion.INSTANCE, 9.0f), 22.0f), contentColor, composerImpl, 432, 0);
        } else {
            composerImpl.skipCurrentGroup();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * obj must be a ComposerImpl, reached through a cast to ComposeContext, and obj2 must be a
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
                final ComposeContext composeContext = (ComposeContext) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composeContext;
                // The early return keeps the skip path from emitting anything. Without it, the
                // icon would be drawn even though the composer asked for the group to be skipped.
                if (!composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composerImpl.skipCurrentGroup();
                    return UnitValue.INSTANCE;
                }
                VectorImage painterResource = StringResources.getCloseIcon();
                // Draws the close icon with the literal description "Close", tinted with
                // ColorDefaults.ICON_COLOR. No modifier is passed.
                IconDrawable.draw(painterResource, "Close", null, ColorDefaults.ICON_COLOR, composerImpl, 3120, 4);
                return UnitValue.INSTANCE;
            case 1:
                final ComposeContext composeContext2 = (ComposeContext) obj;
                int intValue2 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl3 = (ComposerImpl) composeContext2;
                if (!composerImpl3.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composerImpl3.skipCurrentGroup();
                    return UnitValue.INSTANCE;
                }
                VectorImage moreVertIcon = MenuIcons.getMoreVertIcon();
                // Draws the overflow-menu icon. Its content description is a fixed Korean literal,
                // not a string resource, so it does not change with the device locale.
                IconDrawable.draw(moreVertIcon, "더보기", null, ColorDefaults.ICON_COLOR, composerImpl3, 3120, 4);
                return UnitValue.INSTANCE;
            case 2:
                final ComposeContext composeContext3 = (ComposeContext) obj;
                int intValue3 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl5 = (ComposerImpl) composeContext3;
                if (!composerImpl5.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    composerImpl5.skipCurrentGroup();
                    return UnitValue.INSTANCE;
                }
                // Draws a plain text label. The string is resolved through the composer, so it
                // follows the current configuration, and every style argument is left at zero or
                // null. Cases 3, 13, 14, 15, 18, 19, 22 and 23 have this same shape with other
                // resource ids.
                String strStringResource = StringResources.stringResource(composerImpl5, R.string.sleep_timer_menu_item);
                TextComponent.Text(strStringResource, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl5, 0, 0, 262142);
                return UnitValue.INSTANCE;
            case 3:
                final ComposeContext composeContext4 = (ComposeContext) obj;
                int intValue4 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl6 = (ComposerImpl) composeContext4;
                if (!composerImpl6.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    composerImpl6.skipCurrentGroup();
                    return UnitValue.INSTANCE;
                }
                // Uses the same plain-label form as case 2, with the settings background title.
                String strStringResource2 = StringResources.stringResource(composerImpl6, R.string.activity_setting_title_background);
                TextComponent.Text(strStringResource2, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl6, 0, 0, 262142);
                return UnitValue.INSTANCE;
            case 4:
                final ComposeContext composeContext5 = (ComposeContext) obj;
                int intValue5 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl7 = (ComposerImpl) composeContext5;
                if (!composerImpl7.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    composerImpl7.skipCurrentGroup();
                    return UnitValue.INSTANCE;
                }
                // Draws the back icon with its description from R.string.go_back. The tint
                // argument is 0L and the trailing flags are 0 and 12, unlike case 0, which passes
                // an explicit icon colour.
                IconDrawable.draw(ModifierMaterializer.getBackIcon(), StringResources.stringResource(composerImpl7, R.string.go_back), null, 0L, composerImpl7, 0, 12);
                return UnitValue.INSTANCE;
            case 5:
                final ComposeContext composeContext6 = (ComposeContext) obj;
                int intValue6 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl8 = (ComposerImpl) composeContext6;
                if (!composerImpl8.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    composerImpl8.skipCurrentGroup();
                    return UnitValue.INSTANCE;
                }
                // Draws the save icon, tinted with the theme's primary colour read from
                // ColorsLocal and labelled from R.string.btn_save.
                IconDrawable.draw(SaveIcons.getSaveIcon(), StringResources.stringResource(composerImpl8, R.string.btn_save), null, ((ThemeColors) composerImpl8.consume(ColorsLocal.COLORS)).primary, composerImpl8, 0, 4);
                return UnitValue.INSTANCE;
            case 6:
                final ComposeContext composeContext7 = (ComposeContext) obj;
                int intValue7 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl9 = (ComposerImpl) composeContext7;
                if (!composerImpl9.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
                    composerImpl9.skipCurrentGroup();
                    return UnitValue.INSTANCE;
                }
                String strStringResource4 = StringResources.stringResource(composerImpl9, R.string.fullscreen_dialog_intro_title);
                // Takes the headline style from TypographyLocal. The Text call below overrides its
                // colour with the theme's surface colour and its weight with bold.
                TextStyleObj textStyleObj = ((TypographySet) composerImpl9.consume(TypographyLocal.TYPOGRAPHY)).headline;
                FontWeightValue fontWeightValue = FontWeightValue.BOLD;
                // Because colour, weight and style are all supplied, the flag arguments are
                // 1572864 and 131002 here, not the 0 and 262142 used by the plain labels.
                TextComponent.Text(strStringResource4, null, ((ThemeColors) composerImpl9.consume(ColorsLocal.COLORS)).surface, 0L, fontWeightValue, null, 0L, null, 0L, 0, false, 0, 0, null, textStyleObj, composerImpl9, 1572864, 0, 131002);
                return UnitValue.INSTANCE;
            case 7:
                final ComposeContext composeContext8 = (ComposeContext) obj;
                int intValue8 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl10 = (ComposerImpl) composeContext8;
                if (!composerImpl10.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2)) {
                    composerImpl10.skipCurrentGroup();
                    return UnitValue.INSTANCE;
                }
                // One ModifierCompanion instance is the base for the column modifier, both rows
                // and the glyph padding. Each use passes it to a helper that returns a chain.
                ModifierCompanion benefitModifier = ModifierCompanion.INSTANCE;
                // Builds the column modifier: b.e with 1.0f is applied first, then the helper with
                // 0, 4 and flag 1.
                ModifierChain modifierChainPadded = DrawHelper.paddingHorizontalVerticalDefault(androidx.compose.foundation.layout.b.e(benefitModifier, 1.0f), 0.0f, 4.0f, 1);
                // Uses a column measure policy built from a CornerBasedSpace of 10 and
                // COLUMN_ALIGNMENT. The rows below use 8 instead.
                ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new CornerBasedSpace(10.0f, true, new AlignmentFunction(9)), LayoutDefaults.COLUMN_ALIGNMENT, composerImpl10, 6);
                // Long.hashCode folds the 64-bit composition key into an int by XOR-ing its high
                // and low halves. For example, a key of 0x0000000100000002 gives 1 ^ 2 = 3. This
                // int is stored on the node as its composite key.
                int hashLong = Long.hashCode(composerImpl10.compositionKey);
                CompositionLocalScope compositionLocalScope = composerImpl10.currentCompositionLocalScope();
                ModifierChain modifierChainMaterialize = ModifierMaterializer.materialize(composerImpl10, modifierChainPadded);
                PlacementPriority.INSTANCE.getClass();
                // LayoutNode.u0 is the constructor handed to createNode. The same reference serves
                // the column and both rows.
                NodeConstructor nodeConstructor = LayoutNode.u0;
                // The order of steps matters. startNode opens the node. Then createNode runs while
                // the composer is inserting, or useNode runs to reuse the existing node on
                // recomposition. Only after that are properties set.
                composerImpl10.startNode();
                if (composerImpl10.inserting) {
                    composerImpl10.createNode(nodeConstructor);
                } else {
                    composerImpl10.useNode();
                }
                NodeSetter setMeasurePolicy = LayoutDefaults.SET_MEASURE_POLICY;
                // Properties are pushed in a fixed order: measure policy, composition-local scope,
                // composite key, initialize, then modifier. The modifier is therefore set only
                // after the node has been initialized.
                Updater3.set(composerImpl10, setMeasurePolicy, columnPolicy);
                NodeSetter setLocalScope = LayoutDefaults.SET_LOCAL_SCOPE;
                Updater3.set(composerImpl10, setLocalScope, compositionLocalScope);
                NodeSetter setCompositeKey = LayoutDefaults.SET_COMPOSITE_KEY;
                Updater3.set(composerImpl10, setCompositeKey, Integer.valueOf(hashLong));
                Updater3.initialize(composerImpl10);
                NodeSetter setModifier = LayoutDefaults.SET_MODIFIER;
                Updater3.set(composerImpl10, setModifier, modifierChainMaterialize);
                VerticalAlignment rowAlignment = LayoutDefaults.ROW_ALIGNMENT;
                // Each row measures with a CornerBasedSpace of 8 and ROW_ALIGNMENT. The policy is
                // rebuilt for each row, not shared between them.
                RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(new CornerBasedSpace(8.0f, true, new AlignmentFunction(9)), rowAlignment, composerImpl10, 54);
                int hashLong2 = Long.hashCode(composerImpl10.compositionKey);
                CompositionLocalScope compositionLocalScope2 = composerImpl10.currentCompositionLocalScope();
                // The rows take the bare modifier, so unlike the column they get no padding of
                // their own.
                ModifierChain modifierChainMaterialize2 = ModifierMaterializer.materialize(composerImpl10, benefitModifier);
                composerImpl10.startNode();
                if (composerImpl10.inserting) {
                    composerImpl10.createNode(nodeConstructor);
                } else {
                    composerImpl10.useNode();
                }
                Updater3.set(composerImpl10, setMeasurePolicy, rowPolicy);
                Updater3.set(composerImpl10, setLocalScope, compositionLocalScope2);
                // The rows pass their key through ComposeSupport.setCompositeKey, with the
                // composer given twice. The outer column used the separate Updater3.set and
                // initialize pair instead.
                ComposeSupport.setCompositeKey(hashLong2, composerImpl10, setCompositeKey, composerImpl10);
                Updater3.set(composerImpl10, setModifier, modifierChainMaterialize2);
                // The glyph colour comes from a fixed ARGB long, not from the theme, so it stays
                // the same across theme changes.
                long starColor = ColorUtil.fromArgb(4292850011L);
                FontWeightValue fontWeightMedium = FontWeightValue.MEDIUM;
                // Draws the bullet glyph at medium weight, with the helper adding 2 on one edge.
                // Its flag arguments differ from the benefit text because a modifier, a colour and
                // a weight are all supplied here.
                TextComponent.Text("✦", DrawHelper.paddingEdgesDefault(benefitModifier, 0.0f, 2.0f, 0.0f, 0.0f, 13), starColor, 0L, fontWeightMedium, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl10, 1573302, 0, 262072);
                String strStringResource5 = StringResources.stringResource(composerImpl10, R.string.fullscreen_dialog_benefit_1);
                CompositionLocalKey typographyLocal = TypographyLocal.TYPOGRAPHY;
                TextStyleObj textStyleObj2 = ((TypographySet) composerImpl10.consume(typographyLocal)).body;
                CompositionLocalKey colorsLocal = ColorsLocal.COLORS;
                // The benefit text uses body typography and the theme's onSurface colour.
                // typographyLocal and colorsLocal are held in locals so the second row can consume
                // the same keys.
                TextComponent.Text(strStringResource5, null, ((ThemeColors) composerImpl10.consume(colorsLocal)).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyleObj2, composerImpl10, 0, 0, 131066);
                // Closes the first row. It must come before the second row's startNode, so that
                // the second row becomes a sibling inside the column and not a child of the first
                // row.
                composerImpl10.endNode(true);
                // The second row repeats the first row's sequence exactly, changing only the
                // benefit string resource.
                RowPolicy rowPolicy2 = RowPolicies.rowMeasurePolicy(new CornerBasedSpace(8.0f, true, new AlignmentFunction(9)), rowAlignment, composerImpl10, 54);
                int hashLong3 = Long.hashCode(composerImpl10.compositionKey);
                CompositionLocalScope compositionLocalScope3 = composerImpl10.currentCompositionLocalScope();
                ModifierChain modifierChainMaterialize3 = ModifierMaterializer.materialize(composerImpl10, benefitModifier);
                composerImpl10.startNode();
                if (composerImpl10.inserting) {
                    composerImpl10.createNode(nodeConstructor);
                } else {
                    composerImpl10.useNode();
                }
                Updater3.set(composerImpl10, setMeasurePolicy, rowPolicy2);
                Updater3.set(composerImpl10, setLocalScope, compositionLocalScope3);
                ComposeSupport.setCompositeKey(hashLong3, composerImpl10, setCompositeKey, composerImpl10);
                Updater3.set(composerImpl10, setModifier, modifierChainMaterialize3);
                long starColor2 = ColorUtil.fromArgb(4292850011L);
                TextComponent.Text("✦", DrawHelper.paddingEdgesDefault(benefitModifier, 0.0f, 2.0f, 0.0f, 0.0f, 13), starColor2, 0L, fontWeightMedium, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl10, 1573302, 0, 262072);
                String strStringResource6 = StringResources.stringResource(composerImpl10, R.string.fullscreen_dialog_benefit_2);
                TextStyleObj textStyleObj3 = ((TypographySet) composerImpl10.consume(typographyLocal)).body;
                TextComponent.Text(strStringResource6, null, ((ThemeColors) composerImpl10.consume(colorsLocal)).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyleObj3, composerImpl10, 0, 0, 131066);
                // Closes the second row, and the next endNode closes the column opened first. The
                // three startNode calls and the three endNode calls must stay balanced.
                composerImpl10.endNode(true);
                composerImpl10.endNode(true);
                return UnitValue.INSTANCE;
            case 8:
                final ComposeContext composeContext9 = (ComposeContext) obj;
                int intValue9 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl14 = (ComposerImpl) composeContext9;
                if (!composerImpl14.shouldExecute(intValue9 & 1, (intValue9 & 3) != 2)) {
                    composerImpl14.skipCurrentGroup();
                    return UnitValue.INSTANCE;
                }
                // CachedWallpaperIcon.icon caches the built vector. The path is built only while
                // the field is null, and the result is then stored, so later compositions skip
                // construction.
                VectorImage vectorImageBuild = CachedWallpaperIcon.icon;
                if (vectorImageBuild == null) {
                    // The size and viewport are both 24 by 24. The trailing 96 and the other
                    // arguments are passed unchanged.
                    Vector vector = new Vector("Filled.Wallpaper", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
                    SolidBrush brushSolidColor = new SolidBrush(ColorDefaults.PATH_FILL);
                    // Path commands are appended to PathData in call order, mixing absolute and
                    // relative forms. Reordering them would change the outline.
                    PathData pathData = new PathData();
                    pathData.moveTo(4.0f, 4.0f);
                    pathData.horizontalLineTo(7.0f);
                    pathData.lineTo(11.0f, 2.0f);
                    pathData.lineTo(4.0f, 2.0f);
                    pathData.curveTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    pathData.verticalLineTo(7.0f);
                    pathData.horizontalLineTo(2.0f);
                    pathData.lineTo(4.0f, 4.0f);
                    pathData.close();
                    pathData.moveTo(10.0f, 13.0f);
                    pathData.lineToRelative(-4.0f, 5.0f);
                    pathData.horizontalLineTo(12.0f);
                    pathData.lineToRelative(-3.0f, -4.0f);
                    pathData.lineToRelative(-2.03f, 2.71f);
                    pathData.lineTo(10.0f, 13.0f);
                    pathData.close();
                    pathData.moveTo(17.0f, 8.5f);
                    pathData.curveTo(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f);
                    pathData.reflectiveCurveTo(14.0f, 7.67f, 14.0f, 8.5f);
                    pathData.reflectiveCurveToRelative(0.67f, 1.5f, 1.5f, 1.5f);
                    pathData.reflectiveCurveTo(17.0f, 9.33f, 17.0f, 8.5f);
                    pathData.close();
                    pathData.moveTo(20.0f, 2.0f);
                    pathData.horizontalLineTo(-7.0f);
                    pathData.verticalLineTo(2.0f);
                    pathData.horizontalLineTo(7.0f);
                    pathData.verticalLineTo(7.0f);
                    pathData.horizontalLineTo(2.0f);
                    pathData.lineTo(22.0f, 4.0f);
                    pathData.curveTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                    pathData.close();
                    pathData.moveTo(20.0f, 20.0f);
                    pathData.horizontalLineTo(-7.0f);
                    pathData.verticalLineTo(2.0f);
                    pathData.horizontalLineTo(7.0f);
                    pathData.curveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    pathData.verticalLineTo(-7.0f);
                    pathData.horizontalLineTo(-2.0f);
                    pathData.verticalLineTo(7.0f);
                    pathData.close();
                    pathData.moveTo(4.0f, 13.0f);
                    pathData.lineTo(2.0f, 13.0f);
                    pathData.verticalLineTo(7.0f);
                    pathData.curveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    pathData.horizontalLineTo(7.0f);
                    pathData.verticalLineTo(-2.0f);
                    pathData.lineTo(4.0f, 20.0f);
                    pathData.verticalLineTo(-7.0f);
                    pathData.close();
                    // The collected nodes become one filled path with the solid brush. build then
                    // produces the image that is cached and drawn.
                    Vector.addPath(vector, pathData.nodes, brushSolidColor, 2);
                    vectorImageBuild = vector.build();
                    CachedWallpaperIcon.icon = vectorImageBuild;
                }
                // Draws the icon with a fixed Korean literal as its description, b.o with 26 and
                // the default icon colour.
                IconDrawable.draw(vectorImageBuild, "배경화면 설정", androidx.compose.foundation.layout.b.o(ModifierCompanion.INSTANCE, 26.0f), ColorDefaults.ICON_COLOR, composerImpl14, 3504, 0);
                return UnitValue.INSTANCE;
            case 9:
                final ComposeContext composeContext10 = (ComposeContext) obj;
                int intValue10 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl16 = (ComposerImpl) composeContext10;
                // This case inverts the usual test. The content sits inside the if and the skip
                // comes after it, which gives the same result as the early-return cases.
                if (composerImpl16.shouldExecute(intValue10 & 1, (intValue10 & 3) != 2)) {
                    // Uses the same lazy build-and-cache pattern as case 8, with
                    // CachedFullscreenExitIcon.ICON as the cache.
                    VectorImage vectorImageBuild2 = CachedFullscreenExitIcon.ICON;
                    if (vectorImageBuild2 == null) {
                        Vector vector2 = new Vector("Filled.FullscreenExit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType2 = VectorDefaults.DEFAULT_FILL_TYPE;
                        SolidBrush brushSolidColor2 = new SolidBrush(ColorDefaults.PATH_FILL);
                        PathData pathData2 = new PathData();
                        pathData2.moveTo(5.0f, 16.0f);
                        pathData2.horizontalLineTo(3.0f);
                        pathData2.verticalLineTo(3.0f);
                        pathData2.horizontalLineTo(2.0f);
                        pathData2.verticalLineTo(-5.0f);
                        pathData2.lineTo(5.0f, 14.0f);
                        pathData2.verticalLineTo(2.0f);
                        pathData2.close();
                        pathData2.moveTo(8.0f, 8.0f);
                        pathData2.lineTo(5.0f, 8.0f);
                        pathData2.verticalLineTo(2.0f);
                        pathData2.horizontalLineTo(5.0f);
                        pathData2.lineTo(10.0f, 5.0f);
                        pathData2.lineTo(8.0f, 5.0f);
                        pathData2.verticalLineTo(3.0f);
                        pathData2.close();
                        pathData2.moveTo(14.0f, 19.0f);
                        pathData2.horizontalLineTo(2.0f);
                        pathData2.verticalLineTo(-3.0f);
                        pathData2.horizontalLineTo(3.0f);
                        pathData2.verticalLineTo(-2.0f);
                        pathData2.horizontalLineTo(-5.0f);
                        pathData2.verticalLineTo(5.0f);
                        pathData2.close();
                        pathData2.moveTo(16.0f, 8.0f);
                        pathData2.lineTo(16.0f, 5.0f);
                        pathData2.horizontalLineTo(-2.0f);
                        pathData2.verticalLineTo(5.0f);
                        pathData2.horizontalLineTo(5.0f);
                        pathData2.lineTo(19.0f, 8.0f);
                        pathData2.horizontalLineTo(-3.0f);
                        pathData2.close();
                        Vector.addPath(vector2, pathData2.nodes, brushSolidColor2, 2);
                        vectorImageBuild2 = vector2.build();
                        CachedFullscreenExitIcon.ICON = vectorImageBuild2;
                    }
                    // Like case 8, it draws at b.o 26 in the icon colour with a Korean literal
                    // description and flag 3504.
                    IconDrawable.draw(vectorImageBuild2, "전체화면 축소", androidx.compose.foundation.layout.b.o(ModifierCompanion.INSTANCE, 26.0f), ColorDefaults.ICON_COLOR, composerImpl16, 3504, 0);
                    return UnitValue.INSTANCE;
                }
                // Reached only when shouldExecute returned false.
                composerImpl16.skipCurrentGroup();
                return UnitValue.INSTANCE;
            case 10:
                final ComposeContext composeContext11 = (ComposeContext) obj;
                int intValue11 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl18 = (ComposerImpl) composeContext11;
                if (!composerImpl18.shouldExecute(intValue11 & 1, (intValue11 & 3) != 2)) {
                    composerImpl18.skipCurrentGroup();
                    return UnitValue.INSTANCE;
                }
                ModifierCompanion badgeModifier = ModifierCompanion.INSTANCE;
                // Pads the badge row by 10 horizontally and 5 vertically. A CornerBasedSpace of 5
                // goes between the crown and the text.
                ModifierChain modifierChainPaddingHorizontalVertical = DrawHelper.paddingHorizontalVertical(badgeModifier, 10.0f, 5.0f);
                VerticalAlignment badgeAlignment = LayoutDefaults.BADGE_ROW_ALIGNMENT;
                RowPolicy rowPolicy3 = RowPolicies.rowMeasurePolicy(new CornerBasedSpace(5.0f, true, new AlignmentFunction(9)), badgeAlignment, composerImpl18, 54);
                int hashLong4 = Long.hashCode(composerImpl18.compositionKey);
                CompositionLocalScope compositionLocalScope4 = composerImpl18.currentCompositionLocalScope();
                ModifierChain modifierChainMaterialize4 = ModifierMaterializer.materialize(composerImpl18, modifierChainPaddingHorizontalVertical);
                PlacementPriority.INSTANCE.getClass();
                NodeConstructor nodeConstructor2 = LayoutNode.u0;
                composerImpl18.startNode();
                if (composerImpl18.inserting) {
                    composerImpl18.createNode(nodeConstructor2);
                } else {
                    composerImpl18.useNode();
                }
                Updater3.set(composerImpl18, LayoutDefaults.SET_MEASURE_POLICY, rowPolicy3);
                Updater3.set(composerImpl18, LayoutDefaults.SET_LOCAL_SCOPE, compositionLocalScope4);
                Updater3.set(composerImpl18, LayoutDefaults.SET_COMPOSITE_KEY, Integer.valueOf(hashLong4));
                // Uses the same node sequence as the column in case 7: set the policy, scope and
                // key, initialize, then set the modifier.
                Updater3.initialize(composerImpl18);
                Updater3.set(composerImpl18, LayoutDefaults.SET_MODIFIER, modifierChainMaterialize4);
                // The crown comes from a drawable resource through painterResource and is drawn
                // with drawPainter, unlike the vector icons elsewhere. ResourcePainter.$stable is
                // OR-ed into the flag argument.
                ResourcePainter crownPainter = ResourceIcons.painterResource(composerImpl18, R.drawable.ic_crown);
                long crownColor = ColorUtil.fromArgb(4292850011L);
                IconDrawable.drawPainter(crownPainter, null, androidx.compose.foundation.layout.b.o(badgeModifier, 13.0f), crownColor, composerImpl18, ResourcePainter.$stable | 0xdb0, 0);
                // The label uses a fixed ARGB colour at 11 sp and normal weight. Like the crown
                // tint, this colour does not follow the theme.
                TextComponent.Text(StringResources.stringResource(composerImpl18, R.string.fullscreen_premium_preview), null, ColorUtil.fromArgb(4294178038L), StringResources.textUnitSp(11), FontWeightValue.NORMAL, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl18, 1597824, 0, 262058);
                // Closes the single row. The crown and the label are its only children.
                composerImpl18.endNode(true);
                return UnitValue.INSTANCE;
            case 11:
                final ComposeContext composeContext12 = (ComposeContext) obj;
                int rewardTitleFlags = ((Integer) obj2).intValue();
                ComposerImpl rewardTitleComposer = (ComposerImpl) composeContext12;
                if (!rewardTitleComposer.shouldExecute(rewardTitleFlags & 1, (rewardTitleFlags & 3) != 2)) {
                    rewardTitleComposer.skipCurrentGroup();
                    return UnitValue.INSTANCE;
                }
                // The hour count is read again on each composition of this case. AdManager2.init
                // runs only while remoteConfig is null. If remoteConfig is still null afterwards,
                // or if anything throws along the way (getLong included), the value becomes 0.
                long jGetLong;
                try {
                    if (AdManager2.remoteConfig == null) {
                        AdManager2.init();
                    }
                    RemoteConfig remoteConfig = AdManager2.remoteConfig;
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
                TextComponent.Text(StringResources.stringResourceFormatted(R.string.home_reward_pass_title_format, new Object[]{i9 > 0 ? i9 : 2}, rewardTitleComposer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, rewardTitleComposer, 0, 0, 262142);
                return UnitValue.INSTANCE;
            case 12:
                final ComposeContext composeContext13 = (ComposeContext) obj;
                int rewardDescFlags = ((Integer) obj2).intValue();
                ComposerImpl rewardDescComposer = (ComposerImpl) composeContext13;
                if (!rewardDescComposer.shouldExecute(rewardDescFlags & 1, (rewardDescFlags & 3) != 2)) {
                    rewardDescComposer.skipCurrentGroup();
                    return UnitValue.INSTANCE;
                }
                long jGetLong2;
                try {
                    if (AdManager2.remoteConfig == null) {
                        AdManager2.init();
                    }
                    RemoteConfig remoteConfig2 = AdManager2.remoteConfig;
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
                TextComponent.Text(StringResources.stringResourceFormatted(R.string.home_reward_pass_desc_format, new Object[]{i10 > 0 ? i10 : 2}, rewardDescComposer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, rewardDescComposer, 0, 0, 262142);
                return UnitValue.INSTANCE;
            case 13:
                final ComposeContext composeContext14 = (ComposeContext) obj;
                int intValue12 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl20 = (ComposerImpl) composeContext14;
                if (!composerImpl20.shouldExecute(intValue12 & 1, (intValue12 & 3) != 2)) {
                    composerImpl20.skipCurrentGroup();
                    return UnitValue.INSTANCE;
                }
                String strStringResource7 = StringResources.stringResource(composerImpl20, R.string.msg_request_notification_permission);
                TextComponent.Text(strStringResource7, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl20, 0, 0, 262142);
                return UnitValue.INSTANCE;
            case 14:
                final ComposeContext composeContext15 = (ComposeContext) obj;
                int intValue13 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl21 = (ComposerImpl) composeContext15;
                if (!composerImpl21.shouldExecute(intValue13 & 1, (intValue13 & 3) != 2)) {
                    composerImpl21.skipCurrentGroup();
                    return UnitValue.INSTANCE;
                }
                String strStringResource8 = StringResources.stringResource(composerImpl21, R.string.header_task_cancel_title);
                TextComponent.Text(strStringResource8, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl21, 0, 0, 262142);
                return UnitValue.INSTANCE;
            case 15:
                final ComposeContext composeContext16 = (ComposeContext) obj;
                int intValue14 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl22 = (ComposerImpl) composeContext16;
                if (!composerImpl22.shouldExecute(intValue14 & 1, (intValue14 & 3) != 2)) {
                    composerImpl22.skipCurrentGroup();
                    return UnitValue.INSTANCE;
                }
                String strStringResource9 = StringResources.stringResource(composerImpl22, R.string.header_task_cancel_message);
                TextComponent.Text(strStringResource9, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl22, 0, 0, 262142);
                return UnitValue.INSTANCE;
            case 16:
                final ComposeContext composeContext17 = (ComposeContext) obj;
                int intValue15 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl23 = (ComposerImpl) composeContext17;
                if (!composerImpl23.shouldExecute(intValue15 & 1, (intValue15 & 3) != 2)) {
                    composerImpl23.skipCurrentGroup();
                    return UnitValue.INSTANCE;
                }
                // Draws the back icon with the literal "Back" and flags 48 and 12, with no tint
                // beyond 0L. Case 4 instead resolves its description from a resource and passes 0.
                IconDrawable.draw(ModifierMaterializer.getBackIcon(), "Back", null, 0L, composerImpl23, 48, 12);
                return UnitValue.INSTANCE;
            case 17:
                final ComposeContext composeContext18 = (ComposeContext) obj;
                int intValue16 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl24 = (ComposerImpl) composeContext18;
                if (!composerImpl24.shouldExecute(intValue16 & 1, (intValue16 & 3) != 2)) {
                    composerImpl24.skipCurrentGroup();
                    return UnitValue.INSTANCE;
                }
                // Has the same shape as case 16, with the overflow icon and the literal "Menu".
                // Case 1 uses a Korean literal and the icon colour instead.
                IconDrawable.draw(MenuIcons.getMoreVertIcon(), "Menu", null, 0L, composerImpl24, 48, 12);
                return UnitValue.INSTANCE;
            case 18:
                final ComposeContext composeContext19 = (ComposeContext) obj;
                int intValue17 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl25 = (ComposerImpl) composeContext19;
                if (!composerImpl25.shouldExecute(intValue17 & 1, (intValue17 & 3) != 2)) {
                    composerImpl25.skipCurrentGroup();
                    return UnitValue.INSTANCE;
                }
                String strStringResource10 = StringResources.stringResource(composerImpl25, R.string.menu_open_in_browser);
                TextComponent.Text(strStringResource10, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl25, 0, 0, 262142);
                return UnitValue.INSTANCE;
            case 19:
                final ComposeContext composeContext20 = (ComposeContext) obj;
                int intValue18 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl26 = (ComposerImpl) composeContext20;
                if (!composerImpl26.shouldExecute(intValue18 & 1, (intValue18 & 3) != 2)) {
                    composerImpl26.skipCurrentGroup();
                    return UnitValue.INSTANCE;
                }
                String strStringResource11 = StringResources.stringResource(composerImpl26, R.string.activity_setting_title_license);
                TextComponent.Text(strStringResource11, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl26, 0, 0, 262142);
                return UnitValue.INSTANCE;
            case 20:
                final ComposeContext composeContext21 = (ComposeContext) obj;
                int intValue19 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl27 = (ComposerImpl) composeContext21;
                if (!composerImpl27.shouldExecute(intValue19 & 1, (intValue19 & 3) != 2)) {
                    composerImpl27.skipCurrentGroup();
                    return UnitValue.INSTANCE;
                }
                // Draws the same back icon as case 4, labelled from R.string.subscription_go_back.
                IconDrawable.draw(ModifierMaterializer.getBackIcon(), StringResources.stringResource(composerImpl27, R.string.subscription_go_back), null, 0L, composerImpl27, 0, 12);
                return UnitValue.INSTANCE;
            case 21:
                final ComposeContext composeContext22 = (ComposeContext) obj;
                int intValue20 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl28 = (ComposerImpl) composeContext22;
                if (!composerImpl28.shouldExecute(intValue20 & 1, (intValue20 & 3) != 2)) {
                    composerImpl28.skipCurrentGroup();
                    return UnitValue.INSTANCE;
                }
                // Draws the delete icon through b.o with 18, tinted with the theme's onSurface
                // colour and labelled from R.string.task_delete. The flag argument is 384.
                IconDrawable.draw(IconFactory.getDeleteIcon(), StringResources.stringResource(composerImpl28, R.string.task_delete), androidx.compose.foundation.layout.b.o(ModifierCompanion.INSTANCE, 18.0f), ((ThemeColors) composerImpl28.consume(ColorsLocal.COLORS)).onSurface, composerImpl28, 384, 0);
                return UnitValue.INSTANCE;
            case 22:
                final ComposeContext composeContext23 = (ComposeContext) obj;
                int intValue21 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl29 = (ComposerImpl) composeContext23;
                if (!composerImpl29.shouldExecute(intValue21 & 1, (intValue21 & 3) != 2)) {
                    composerImpl29.skipCurrentGroup();
                    return UnitValue.INSTANCE;
                }
                String strStringResource13 = StringResources.stringResource(composerImpl29, R.string.native_lib_error_title);
                TextComponent.Text(strStringResource13, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl29, 0, 0, 262142);
                return UnitValue.INSTANCE;
            case 23:
                final ComposeContext composeContext24 = (ComposeContext) obj;
                int intValue22 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl30 = (ComposerImpl) composeContext24;
                if (!composerImpl30.shouldExecute(intValue22 & 1, (intValue22 & 3) != 2)) {
                    composerImpl30.skipCurrentGroup();
                    return UnitValue.INSTANCE;
                }
                String strStringResource14 = StringResources.stringResource(composerImpl30, R.string.native_lib_error_message);
                TextComponent.Text(strStringResource14, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl30, 0, 0, 262142);
                return UnitValue.INSTANCE;
            case 24:
                final ComposeContext composeContext25 = (ComposeContext) obj;
                int intValue23 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl31 = (ComposerImpl) composeContext25;
                if (!composerImpl31.shouldExecute(intValue23 & 1, (intValue23 & 3) != 2)) {
                    composerImpl31.skipCurrentGroup();
                    return UnitValue.INSTANCE;
                }
                // Draws the back icon tinted with the theme's surface colour and labelled from
                // R.string.onboarding_a11y_back.
                IconDrawable.draw(ModifierMaterializer.getBackIcon(), StringResources.stringResource(composerImpl31, R.string.onboarding_a11y_back), null, ((ThemeColors) composerImpl31.consume(ColorsLocal.COLORS)).surface, composerImpl31, 0, 4);
                return UnitValue.INSTANCE;
            case 25:
                final ComposeContext composeContext26 = (ComposeContext) obj;
                int intValue24 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl32 = (ComposerImpl) composeContext26;
                if (!composerImpl32.shouldExecute(intValue24 & 1, (intValue24 & 3) != 2)) {
                    composerImpl32.skipCurrentGroup();
                    return UnitValue.INSTANCE;
                }
                BoxAlignment boxAlignment = LayoutDefaults.BOX_ALIGNMENT;
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                // Wraps a circular progress indicator in a box. The box policy comes from
                // BOX_ALIGNMENT with false, and the bare modifier is used, so the box adds no
                // padding.
                BoxPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(boxAlignment, false);
                int hashLong5 = Long.hashCode(composerImpl32.compositionKey);
                CompositionLocalScope compositionLocalScope5 = composerImpl32.currentCompositionLocalScope();
                ModifierChain modifierChainMaterialize5 = ModifierMaterializer.materialize(composerImpl32, modifierCompanion);
                PlacementPriority.INSTANCE.getClass();
                NodeConstructor nodeConstructor3 = LayoutNode.u0;
                composerImpl32.startNode();
                if (composerImpl32.inserting) {
                    composerImpl32.createNode(nodeConstructor3);
                } else {
                    composerImpl32.useNode();
                }
                Updater3.set(composerImpl32, LayoutDefaults.SET_MEASURE_POLICY, boxPolicy);
                Updater3.set(composerImpl32, LayoutDefaults.SET_LOCAL_SCOPE, compositionLocalScope5);
                Updater3.set(composerImpl32, LayoutDefaults.SET_COMPOSITE_KEY, Integer.valueOf(hashLong5));
                Updater3.initialize(composerImpl32);
                Updater3.set(composerImpl32, LayoutDefaults.SET_MODIFIER, modifierChainMaterialize5);
                long primaryColor = ((ThemeColors) composerImpl32.consume(ColorsLocal.COLORS)).primary;
                // The indicator uses the primary colour, b.o with 36 and 3 passed after the
                // colour. The remaining arguments stay at 0.
                ProgressIndicators.circularProgressIndicator(androidx.compose.foundation.layout.b.o(modifierCompanion, 36.0f), primaryColor, 3.0f, 0L, 0, 0.0f, composerImpl32, 390, 56);
                // Closes the box opened above. The indicator is its only child.
                composerImpl32.endNode(true);
                return UnitValue.INSTANCE;
            case 26:
                final ComposeContext composeContext27 = (ComposeContext) obj;
                int intValue25 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl33 = (ComposerImpl) composeContext27;
                if (!composerImpl33.shouldExecute(intValue25 & 1, (intValue25 & 3) != 2)) {
                    composerImpl33.skipCurrentGroup();
                    return UnitValue.INSTANCE;
                }
                String strStringResource15 = StringResources.stringResource(composerImpl33, R.string.onboarding_plan_badge_bgm);
                TextStyleObj textStyleObj4 = ((TypographySet) composerImpl33.consume(TypographyLocal.TYPOGRAPHY)).label;
                FontWeightValue fontWeightValue2 = FontWeightValue.BOLD;
                long contentColor = ((ContentColorData) composerImpl33.consume(ContentColorsLocal.CONTENT_COLOR)).contentColor;
                // Draws the badge label in label typography, forced bold and tinted with the
                // content colour from ContentColorsLocal. It is padded 6 horizontally and 2
                // vertically.
                TextComponent.Text(strStringResource15, DrawHelper.paddingHorizontalVertical(ModifierCompanion.INSTANCE, 6.0f, 2.0f), contentColor, 0L, fontWeightValue2, null, 0L, null, 0L, 0, false, 0, 0, null, textStyleObj4, composerImpl33, 1572912, 0, 131000);
                return UnitValue.INSTANCE;
            case 27:
                // Cases 27 and 28 delegate to the private helpers, which repeat the same skip test
                // themselves.
                return renderIconWithPadding(obj, obj2);
            case 28:
                return renderIconWithPaddingAlt(obj, obj2);
            default:
                // The default branch covers every index not matched above. It draws the same star
                // with the same padding, b.o value, tint and flags as case 27, so index 27 and any
                // unmatched index produce identical output.
                final ComposeContext composeContext30 = (ComposeContext) obj;
                int intValue26 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl34 = (ComposerImpl) composeContext30;
                if (!composerImpl34.shouldExecute(intValue26 & 1, (intValue26 & 3) != 2)) {
                    composerImpl34.skipCurrentGroup();
                    return UnitValue.INSTANCE;
                }
                VectorImage starIcon = IconFactory.getStarIcon();
                long starTint = ((ContentColorData) composerImpl34.consume(ContentColorsLocal.CONTENT_COLOR)).contentColor;
                ModifierCompanion modifierCompanion2 = ModifierCompanion.INSTANCE;
                IconDrawable.draw(starIcon, null, androidx.compose.foundation.layout.b.o(DrawHelper.paddingAll(modifierCompanion2, 9.0f), 22.0f), starTint, composerImpl34, 432, 0);
                return UnitValue.INSTANCE;
        }
    }
}
