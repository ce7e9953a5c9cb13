/*
 * The layout node's setters (ComposeUiNode's, which Kotlin code cannot name) as fields, and
 * Updater.set in the (composer, setter, value) and (hash, composer, setter, composer) forms the
 * first commit's hand-built layout nodes call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

public final class NodeSetters {
    public static final Function2 SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SET_LOCAL_MAP = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();

    private NodeSetters() {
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
