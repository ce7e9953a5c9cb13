/*
 * Compose values that Kotlin code cannot name, as fields, the form the first commit reads them in:
 * the layout node's setters and factory (ComposeUiNode's), material3's colour-scheme and
 * typography locals and the default path fill type; the composer's key hash as an int; and
 * Updater.set in the (composer, setter, value) and (hash, composer, setter, composer) forms the
 * first commit's hand-built layout nodes call.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeFields {
    public static final Function2 SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SET_LOCAL_MAP = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
    /** The node factory, read the same way. */
    public static final Function0<ComposeUiNode> CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    /** material3's LocalColorScheme and LocalTypography. */
    public static final ProvidableCompositionLocal<ColorScheme> LOCAL_COLORS = ColorSchemeKt.getLocalColorScheme();
    public static final ProvidableCompositionLocal<Typography> LOCAL_TYPOGRAPHY = TypographyKt.getLocalTypography();
    /** The vector path fill type (PathFillType) that material icons use. */
    public static final int DEFAULT_FILL_TYPE = VectorKt.getDefaultFillType();

    private ComposeFields() {
    }

    /** The composer's composite key hash as an int, the hash a node being emitted stores. */
    public static int keyHash(Composer composer) {
        return Long.hashCode(composer.getCompositeKeyHashCode());
    }

    /** Writes one property of the node being emitted when it is new or the value changed. */
    public static void set(Composer composer, Function2 setter, Object value) {
        Bridges1Kt.updaterSet(composer, value, setter);
    }

    /** Writes the node's composite key hash. */
    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer applier) {
        Bridges1Kt.updaterSet(applier, hash, setter);
    }
}
