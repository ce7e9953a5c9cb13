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
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DetailCardContent implements Function3 {
    public final long borderColor;
    public final String title;
    public final String subtitle;
    public final String caption;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final String secondaryTitle;
    public final String secondarySubtitle;
    public final Function0 onTextButtonClick;
    public final ImageVector image;
    public final long imageTint;
    public final String primaryButtonText;
    public final String secondaryButtonText;

    public DetailCardContent(long borderColor, String title, String subtitle, String caption, Function0 onPrimaryClick, Function0 onSecondaryClick, String secondaryTitle, String secondarySubtitle, Function0 onTextButtonClick, ImageVector image, long imageTint, String primaryButtonText, String secondaryButtonText) {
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
        Composer composerImpl = (Composer) composer;
        // When shouldExecute returns false, the group is skipped and the nodes emitted earlier
        // stay as they are.
        if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
            Modifier.Companion companion = Modifier.Companion;
            // The outer column fills the full width and has 24 dp padding on every side. Children
            // are stacked from the top and centered horizontally.
            Modifier columnModifier = Bridges5Kt.cardPadding(SizeKt.fillMaxWidth(companion, 1.0F), 24.0F);
            Alignment.Horizontal alignment = BridgesRestKt.CENTER_HORIZONTALLY;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(BridgesSettingsKt.TOP, alignment, composerImpl, 48);
            int keyHash = ComposeFields.keyHash(composerImpl);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            // startReusableNode has to come before createNode or useNode. While inserting, a new
            // node is built from the LayoutNode constructor; otherwise the node already in this
            // slot is reused.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 constructor = ComposeFields.CONSTRUCTOR;
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeFields.SET_MEASURE_POLICY;
            Bridges1Kt.updaterSet(composerImpl, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeFields.SET_LOCAL_MAP;
            Bridges1Kt.updaterSet(composerImpl, localMap, setLocals);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeFields.SET_KEY_HASH;
            Bridges1Kt.updaterSet(composerImpl, boxedKeyHash, setKeyHash);
            Function2 setModifier = ComposeFields.SET_MODIFIER;
            Bridges1Kt.updaterSet(composerImpl, materialized, setModifier);

            // Rounded icon box
            Modifier boxSize = Bridges5Kt.cardSize(companion, 54.0F);
            // The icon box is a 54 dp square with 20 dp corners, filled with borderColor, and its
            // measure policy centers its content.
            RoundedCornerShape boxShape = Bridges5Kt.cardRoundedShape(20.0F);
            Modifier boxModifier = Bridges5Kt.cardBackground(boxSize, this.borderColor, boxShape);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(BridgesRestKt.CENTER, false);
            int boxKeyHash = ComposeFields.keyHash(composerImpl);
            CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Bridges1Kt.updaterSet(composerImpl, boxPolicy, setMeasurePolicy);
            Bridges1Kt.updaterSet(composerImpl, boxLocalMap, setLocals);
            // The box's key hash goes through Updater.set with the same setter that the column
            // uses.
            Bridges1Kt.updaterSet(composerImpl, boxKeyHash, setKeyHash);
            Bridges1Kt.updaterSet(composerImpl, boxMaterialized, setModifier);
            Modifier iconModifier = Bridges5Kt.cardSize(companion, 40.0F);
            // The 40 dp icon inside the 54 dp box leaves 7 dp on each side. It is drawn with a
            // null content description and with imageTint as its tint.
            BridgesOnboardingKt.icon(this.image, null, iconModifier, this.imageTint, composerImpl, 432, 0);
            BridgesSettingsKt.endNodeThenSpacer(composerImpl, true, companion, 16.0F, composerImpl);

            Modifier titleModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            TextStyle titleLarge = MaterialTheme.INSTANCE.getTypography(composerImpl, 6).getTitleLarge();
            long titleFontSize = TextUnitKt.getSp(20);
            FontWeight bold = BridgesSettingsKt.BOLD;
            // The title style starts from the theme's titleLarge and overrides the color with
            // onSurface, the size with 20 sp and the weight with bold.
            TextStyle titleStyle = Bridges5Kt.cardCopyStyle(titleLarge, Bridges5Kt.cardOnSurfaceColor(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), titleFontSize, bold);
            long minFontSize = TextUnitKt.getSp(12);
            long maxFontSize = TextUnitKt.getSp(20);
            // The title is auto-sized between 12 sp and 20 sp. The upper bound matches the 20 sp
            // already set in titleStyle.
            TextComposables.AutoSizedText(this.title, titleModifier, titleStyle, 1, minFontSize, maxFontSize, composerImpl, 224304, 0);
            BridgesRestKt.spacer(composerImpl, Bridges5Kt.cardHeight(companion, 12.0F));
            long subtitleFontSize = TextUnitKt.getSp(14);
            long subtitleColor = Bridges5Kt.cardOnSurfaceColor(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
            long subtitleLineHeight = TextUnitKt.getSp(22);
            TextAlign center = Bridges5Kt.cardTextAlignOf(3);
            // The subtitle uses 14 sp text, a 22 sp line height and centered alignment in the
            // onSurface color.
            Bridges5Kt.cardStyledText(this.subtitle, subtitleColor, subtitleFontSize, center, subtitleLineHeight, composerImpl, 0);
            String caption = this.caption;
            // Each branch opens a replace group with its own key, so Compose can tell the two
            // layouts apart when the caption appears or disappears. With a caption there is a 24
            // dp gap above and an 8 dp gap below a 12 sp onSurfaceVariant line.
            if (caption != null) {
                composerImpl.startReplaceGroup(1078512551);
                BridgesRestKt.spacer(composerImpl, Bridges5Kt.cardHeight(companion, 24.0F));
                long captionFontSize = TextUnitKt.getSp(12);
                Bridges5Kt.cardStyledText(caption, Bridges7Kt.onSurfaceVariantColor(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), captionFontSize, null, 0L, composerImpl, 0);
                BridgesRestKt.spacer(composerImpl, Bridges5Kt.cardHeight(companion, 8.0F));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1078848901);
                composerImpl.endReplaceGroup();
            }

            // The primary button fills the width at 48 dp tall with 50 dp corners, which on that
            // height makes a pill. It uses the primary and onPrimary colors, and its label comes
            // from primaryButtonText through ButtonWrapper.
            Modifier primaryModifier = Bridges5Kt.cardHeight(SizeKt.fillMaxWidth(companion, 1.0F), 48.0F);
            RoundedCornerShape pillShape = Bridges5Kt.cardRoundedShape(50.0F);
            ButtonColors primaryColors = Bridges5Kt.cardButtonColors(Bridges7Kt.primaryColor(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), Bridges5Kt.cardOnPrimaryColor(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), composerImpl, 0);
            ComposableLambda primaryContent = ComposableLambdaKt.rememberComposableLambda(-1071037939, true, new ButtonWrapper(this.primaryButtonText, 1), composerImpl, 54);
            ButtonKt.Button(this.onPrimaryClick, primaryModifier, false, pillShape, primaryColors, null, null, null, null, (Function3) primaryContent, composerImpl, 805306416, 484);
            BridgesRestKt.spacer(composerImpl, Bridges5Kt.cardHeight(companion, 16.0F));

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
                Bridges5Kt.cardStyledText(secondaryTitle, Bridges5Kt.cardUnspecifiedColor(), TextUnitKt.getSp(12), null, 0L, composerImpl, 0);
                ButtonKt.Button(onSecondaryClick,
                        Bridges5Kt.cardHeight(SizeKt.fillMaxWidth(companion, 1.0F), 48.0F),
                        false, Bridges5Kt.cardRoundedShape(50.0F),
                        Bridges5Kt.cardButtonColors(Bridges5Kt.cardSecondaryColor(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), Bridges5Kt.cardOnSecondaryColor(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), composerImpl, 0),
                        null, null, null, null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(-75876741, true, new ButtonWrapper(secondarySubtitle, 2), composerImpl, 54),
                        composerImpl, 805306416, 484);
                BridgesRestKt.spacer(composerImpl, Bridges5Kt.cardHeight(companion, 16.0F));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1080561093);
                composerImpl.endReplaceGroup();
            }

            // The last action is always shown: a full-width, 40 dp tall IconButton whose content
            // is secondaryButtonText and whose handler is onTextButtonClick.
            Modifier textButtonModifier = Bridges5Kt.cardHeight(SizeKt.fillMaxWidth(companion, 1.0F), 40.0F);
            ComposableLambda textButtonContent = ComposableLambdaKt.rememberComposableLambda(235850336, true, new ButtonWrapper(this.secondaryButtonText, 3), composerImpl, 54);
            IconButtonKt.IconButton(this.onTextButtonClick, textButtonModifier, false, null, null, null, (Function2) textButtonContent, composerImpl, 805306416, 508);
            composerImpl.endNode();
        } else {
            // A skipped call keeps the existing nodes, and either path returns Unit.
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
