/*
 * Composable content lambda that lays out a centered detail card. From top to bottom it shows a
 * tinted rounded icon box, an auto-sized bold title, a centered subtitle, an optional caption, a
 * full-width primary button, an optional secondary label and button, and a bottom text button.
 * Compose calls it with a scope, the composer and change flags, and it skips the whole body when
 * nothing changed. Each layout node follows the same order: start a reusable node, create or reuse
 * it, apply the measure policy, composition locals and key hash, set the modifier, then emit the
 * children.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public final class DetailCardContent implements TriFunction {
    public final long borderColor;
    public final String title;
    public final String subtitle;
    public final String caption;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final String secondaryTitle;
    public final String secondarySubtitle;
    public final Function0 onTextButtonClick;
    public final IconImage image;
    public final long imageTint;
    public final String primaryButtonText;
    public final String secondaryButtonText;

    public DetailCardContent(long borderColor, String title, String subtitle, String caption, Function0 onPrimaryClick, Function0 onSecondaryClick, String secondaryTitle, String secondarySubtitle, Function0 onTextButtonClick, IconImage image, long imageTint, String primaryButtonText, String secondaryButtonText) {
        this.borderColor = borderColor;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.secondaryTitle = secondaryTitle;
        this.secondarySubtitle = secondarySubtitle;
        this.onTextButtonClick = onTextButtonClick;
        this.image = image;
        this.imageTint = imageTint;
        this.primaryButtonText = primaryButtonText;
        this.secondaryButtonText = secondaryButtonText;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        int flags = (Integer) changed;
        // Masking with 0x11 gives 16 only when bit 4 is set and bit 0 (force) is clear. For
        // example, flags 0x10 give hasChanges false, while 0x11 or 0x00 give true.
        boolean hasChanges = (flags & 0x11) != 16;
        int forceFlag = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When shouldExecute returns false, the group is skipped and the nodes emitted earlier
        // stay as they are.
        if (composerImpl.shouldExecute(forceFlag, hasChanges)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The outer column fills the full width and has 24 dp padding on every side. Children
            // are stacked from the top and centered horizontally.
            Modifier columnModifier = PaddingHelper.padding(androidx.compose.foundation.layout.b.e(companion, 1.0F), 24.0F);
            HorizontalAlignment alignment = ComposeKeys.CENTER_HORIZONTALLY;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, alignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ComposeUtils.materialize(composerImpl, columnModifier);
            // startReusableNode has to come before createNode or useNode. While inserting, a new
            // node is built from the LayoutNode constructor; otherwise the node already in this
            // slot is reused.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory constructor = LayoutNode.u0;
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeKeys.SET_MEASURE_POLICY;
            ComposerSetters.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = ComposeKeys.SET_RESOLVED_COMPOSITION_LOCALS;
            ComposerSetters.set(composerImpl, setLocals, localMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = ComposeKeys.SET_COMPOSITE_KEY_HASH;
            ComposerSetters.set(composerImpl, setKeyHash, boxedKeyHash);
            ComposerSetters.endUpdate(composerImpl);
            NodeSetter setModifier = ComposeKeys.SET_MODIFIER;
            ComposerSetters.set(composerImpl, setModifier, materialized);

            // Rounded icon box
            Modifier boxSize = androidx.compose.foundation.layout.b.o(companion, 54.0F);
            // The icon box is a 54 dp square with 20 dp corners, filled with borderColor, and its
            // measure policy centers its content.
            RoundedCornerShape boxShape = RoundedCornerShapeKt.RoundedCornerShape(20.0F);
            Modifier boxModifier = BackgroundModifier.background(boxSize, this.borderColor, boxShape);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(ComposeKeys.CENTER, false);
            int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap boxLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier boxMaterialized = ComposeUtils.materialize(composerImpl, boxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.set(composerImpl, setMeasurePolicy, boxPolicy);
            ComposerSetters.set(composerImpl, setLocals, boxLocalMap);
            // The box's key hash goes through NodeUpdates with the same setter that the column
            // uses.
            NodeUpdates.setCompositeKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposerSetters.set(composerImpl, setModifier, boxMaterialized);
            Modifier iconModifier = androidx.compose.foundation.layout.b.o(companion, 40.0F);
            // The 40 dp icon inside the 54 dp box leaves 7 dp on each side. It is drawn with a
            // null content description and with imageTint as its tint.
            IconKt.Icon(this.image, null, iconModifier, this.imageTint, composerImpl, 432, 0);
            StringUtils.verticalSpacer(composerImpl, true, companion, 16.0F, composerImpl);

            Modifier titleModifier = androidx.compose.foundation.layout.b.e(companion, 1.0F);
            TextStyle titleLarge = ValueConverter.getTypography(composerImpl).titleLarge;
            long titleFontSize = TextUnits.sp(20);
            FontWeight bold = FontWeight.Bold;
            // The title style starts from the theme's titleLarge and overrides the color with
            // onSurface, the size with 20 sp and the weight with bold.
            TextStyle titleStyle = TextStyle.copy(titleLarge, ValueConverter.getColorScheme(composerImpl).onSurface, titleFontSize, bold, null, 0L, null, 0L, null, null, 16744440);
            long minFontSize = TextUnits.sp(12);
            long maxFontSize = TextUnits.sp(20);
            // The title is auto-sized between 12 sp and 20 sp. The upper bound matches the 20 sp
            // already set in titleStyle.
            TextComposables.AutoSizedText(this.title, titleModifier, titleStyle, 1, minFontSize, maxFontSize, composerImpl, 224304, 0);
            ComposeRunner.spacer(composerImpl, androidx.compose.foundation.layout.b.g(companion, 12.0F));
            long subtitleFontSize = TextUnits.sp(14);
            long subtitleColor = ValueConverter.getColorScheme(composerImpl).onSurface;
            long subtitleLineHeight = TextUnits.sp(22);
            TextAlign center = new TextAlign(3);
            // The subtitle uses 14 sp text, a 22 sp line height and centered alignment in the
            // onSurface color.
            TextDisplay.text(this.subtitle, null, subtitleColor, subtitleFontSize, null, null, 0L, center, subtitleLineHeight, 0, false, 0, 0, null, null, composerImpl, 24576, 48, 259050);
            String caption = this.caption;
            // Each branch opens a replace group with its own key, so Compose can tell the two
            // layouts apart when the caption appears or disappears. With a caption there is a 24
            // dp gap above and an 8 dp gap below a 12 sp onSurfaceVariant line.
            if (caption != null) {
                composerImpl.startReplaceGroup(1078512551);
                ComposeRunner.spacer(composerImpl, androidx.compose.foundation.layout.b.g(companion, 24.0F));
                long captionFontSize = TextUnits.sp(12);
                TextDisplay.text(caption, null, ValueConverter.getColorScheme(composerImpl).onSurfaceVariant, captionFontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24576, 0, 262122);
                ComposeRunner.spacer(composerImpl, androidx.compose.foundation.layout.b.g(companion, 8.0F));
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(1078848901);
                composerImpl.endGroup(false);
            }

            // The primary button fills the width at 48 dp tall with 50 dp corners, which on that
            // height makes a pill. It uses the primary and onPrimary colors, and its label comes
            // from primaryButtonText through ButtonWrapper.
            Modifier primaryModifier = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(companion, 1.0F), 48.0F);
            RoundedCornerShape pillShape = RoundedCornerShapeKt.RoundedCornerShape(50.0F);
            ButtonColors primaryColors = ButtonDefaults.buttonColors(ValueConverter.getColorScheme(composerImpl).primary, ValueConverter.getColorScheme(composerImpl).onPrimary, composerImpl, 12);
            ComposableLambda primaryContent = ComposableLambdas.composableLambda(-1071037939, new ButtonWrapper(this.primaryButtonText, 1), composerImpl);
            ButtonKt.Button(this.onPrimaryClick, primaryModifier, false, pillShape, primaryColors, null, null, null, primaryContent, composerImpl, 805306416, 484);
            ComposeRunner.spacer(composerImpl, androidx.compose.foundation.layout.b.g(companion, 16.0F));

            // The secondary action is shown only when its click handler and both texts are set
            Function0 onSecondaryClick = this.onSecondaryClick;
            String secondaryTitle;
            String secondarySubtitle;
            // The null checks also assign the locals used inside. If any one of the three is null,
            // nothing of the secondary section is emitted, not even its label.
            if (onSecondaryClick != null && (secondaryTitle = this.secondaryTitle) != null && (secondarySubtitle = this.secondarySubtitle) != null) {
                composerImpl.startReplaceGroup(1079668324);
                // secondaryTitle is a 12 sp label above the button. secondarySubtitle becomes the
                // button's own label, shown in the secondary and onSecondary colors.
                TextDisplay.text(secondaryTitle, null, 0L, TextUnits.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24576, 0, 262126);
                ButtonKt.Button(onSecondaryClick,
                        androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(companion, 1.0F), 48.0F),
                        false, RoundedCornerShapeKt.RoundedCornerShape(50.0F),
                        ButtonDefaults.buttonColors(ValueConverter.getColorScheme(composerImpl).secondary, ValueConverter.getColorScheme(composerImpl).onSecondary, composerImpl, 12),
                        null, null, null,
                        ComposableLambdas.composableLambda(-75876741, new ButtonWrapper(secondarySubtitle, 2), composerImpl),
                        composerImpl, 805306416, 484);
                ComposeRunner.spacer(composerImpl, androidx.compose.foundation.layout.b.g(companion, 16.0F));
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(1080561093);
                composerImpl.endGroup(false);
            }

            // The last action is always shown: a full-width, 40 dp tall IconButton whose content
            // is secondaryButtonText and whose handler is onTextButtonClick.
            Modifier textButtonModifier = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(companion, 1.0F), 40.0F);
            ComposableLambda textButtonContent = ComposableLambdas.composableLambda(235850336, new ButtonWrapper(this.secondaryButtonText, 3), composerImpl);
            ButtonKt.IconButton(this.onTextButtonClick, textButtonModifier, false, null, null, null, textButtonContent, composerImpl, 805306416, 508);
            composerImpl.endGroup(true);
        } else {
            // A skipped call keeps the existing nodes, and either path returns Unit.
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
