/*
 * The licence screen's two composable bodies, which R8 had merged into ComposeContentLambda (its
 * kinds 5 and 6; moved here so LicenseActivity builds on them without that class's other,
 * unrelated bodies). Kind 5 is the screen's body below the top bar: the lazy list of licences,
 * padded by the scaffold and with room below the last card. Kind 6 is one licence card's column:
 * the library's name, its URL, then the Unsplash notice or the licence text.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.renravo.studyaide.R;
import com.renravo.studyaide.feature.settings.presentation.LicenseActivity;
import com.renravo.studyaide.feature.settings.presentation.LicenseItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class LicenseContentLambda implements Function3<Object, Object, Object, Object> {

    /** Selects the body: 5 the licence list, 6 one licence card's column. */
    public final int kind;
    /** The list of LicenseItem for kind 5, one LicenseItem for kind 6. */
    public final Object captured;

    public LicenseContentLambda(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        Object empty = Composer.Companion.getEmpty();
        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object target = this.captured;
        switch(this.kind) {
            case 5: {
                List list = (List)target;
                PaddingValues padding = (PaddingValues)arg1;
                Composer composer = (Composer)arg2;
                int changed = (Integer)arg3;
                int stability = LicenseActivity.stability;
                // When bits 1 and 2 are both clear, composer.changed(padding) picks one to set: 4 when
                // it returns true, 2 otherwise. A bit that is already set is kept.
                if((changed & 6) == 0) {
                    changed |= (composer.changed(padding) ? 4 : 2);
                }

                // Mask 0x13 adds bit 1 to the test, so the branch skips only when bits 1 and 4 are
                // set and bit 0 is clear. For example, 18 skips, while 2 and 19 run.
                boolean shouldRun = (changed & 0x13) != 18;
                if(composer.shouldExecute(shouldRun, changed & 1)) {
                    Modifier listModifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), padding);
                    PaddingValues contentPadding = Bridges7Kt.paddingValuesBottom(80.0F);
                    // The lazy-column content lambda is rebuilt when composer.changedInstance(list) is true or
                    // the remembered slot still holds the empty marker. Otherwise the remembered
                    // lambda is reused.
                    boolean listChanged = composer.changedInstance(list);
                    Object content = composer.rememberedValue();
                    if(listChanged || content == empty) {
                        content = LicenseActivity.listContent(list);
                        composer.updateRememberedValue(content);
                    }

                    // The content padding (80 below the last card) is separate from the
                    // outer padding already applied to listModifier.
                    LazyDslKt.LazyColumn(listModifier, null, contentPadding, false, null, null, null, false, null, (Function1)content, composer, 384, 506);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 6: {
                LicenseItem item = (LicenseItem)target;
                Composer composer = (Composer)arg2;
                int changed = (Integer)arg3;
                boolean shouldRun = (changed & 0x11) != 16;
                if(composer.shouldExecute(shouldRun, changed & 1)) {
                    Modifier padded = Bridges7Kt.paddingAll(modifier, 16.0F);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    // Every node here opens the same way: read the key hash and locals,
                    // materialize the modifier, call startNode, then createNode with the node factory
                    // while inserting or useNode otherwise, and finally run the setters. The
                    // startNode is paired with the endNode below, so children belong between the
                    // two.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer, padded);
                    composer.startNode();
                    if(composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }

                    Bridges1Kt.updaterSet(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Bridges1Kt.updaterSet(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Integer boxedKeyHash = keyHash;
                    Bridges1Kt.updaterSet(composer, boxedKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    Bridges1Kt.updaterSet(composer, nodeModifier, ComposeUiNode.Companion.getSetModifier());
                    String name = item.getName();
                    TextStyle nameStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleMedium();
                    FontWeight weight = FontWeight.Companion.getSemiBold();
                    Bridges7Kt.text(name, null, Bridges7Kt.onSurfaceVariantColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), weight, nameStyle, composer, 0, 2);
                    SpacerKt.Spacer(Bridges7Kt.height(modifier, 4.0F), composer, 6);
                    String url = item.getUrl();
                    TextStyle urlStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
                    Bridges7Kt.text(url, null, Bridges7Kt.primaryColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), null, urlStyle, composer, 0, 10);
                    SpacerKt.Spacer(Bridges7Kt.height(modifier, 8.0F), composer, 6);
                    if(Intrinsics.areEqual(item.isUnsplash(), Boolean.TRUE)) {
                        // Either the Unsplash notice or the item's license text is shown, never
                        // both. Each alternative sits in its own replace group with a distinct
                        // key.
                        composer.startReplaceGroup(-1041863201);
                        String notice = StringResources_androidKt.stringResource(R.string.license_unsplash_notice, composer, 0);
                        TextStyle noticeStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium();
                        Bridges7Kt.text(notice, null, Bridges7Kt.onSurfaceVariantColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), null, noticeStyle, composer, 0, 10);
                        composer.endReplaceGroup();
                    }
                    else {
                        composer.startReplaceGroup(-1041587611);
                        String license = item.getLicense();
                        TextStyle licenseStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium();
                        Bridges7Kt.text(license, null, Bridges7Kt.onSurfaceVariantColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), null, licenseStyle, composer, 0, 10);
                        composer.endReplaceGroup();
                    }

                    // Closes the column opened by startNode, whose children are the name, url, spacers
                    // and the notice or license.
                    composer.endNode();
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            default:
                throw new IllegalArgumentException("no licence body " + this.kind);
        }
    }
}
