/*
 * Composes the task area of a screen inside a padded box and picks one of two layouts. With
 * priorityMode set it stacks a state section over the task list in a column split by weights 1.0
 * and 1.15; otherwise it shows a lazy column whose content is an empty-state lambda when there are
 * no tasks, or a list filtered by a remembered filter mode. Every derived list and lambda is
 * cached through composer.O and composer.k0 and rebuilt only when the values it is keyed on
 * change. Each run ends by passing the isVisible state to TaskScreenScaffold.display under the tag
 * "task_screen".
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.renravo.studyaide.feature.pomodoro.domain.model.Task;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TaskListContent implements Function3 {
    /**
     * Captured by the TaskCallbackAction, TaskEmptyAction and TaskListCallbacks lambdas; when
     * composer.h reports it, those cached lambdas are rebuilt.
     */
    public final TaskCallbacks callbacks;
    /**
     * The three task handlers go straight to listSection in priority mode and are captured by
     * TaskListCallbacks otherwise; listSection takes onTaskDeleted before onTaskToggled.
     */
    public final Function1 onTaskSelected;
    public final Function1 onTaskToggled;
    public final Function1 onTaskDeleted;
    /**
     * Read with getValue during each run; its TaskUiState feeds the state section, and the state
     * object itself is a cache key for the lambdas.
     */
    public final State uiState;
    public final State tasks;
    public final State totalCount;
    /**
     * Fixed per instance: true gives the weighted two-section column, false the lazy-column layout
     * with filtering.
     */
    public final boolean priorityMode;
    /**
     * Boolean state read at the end of every run and handed, with a callback built from it, to
     * TaskScreenScaffold.display.
     */
    public final MutableState isVisible;

    public TaskListContent(boolean priorityMode, State uiState, TaskCallbacks callbacks, State tasks, State totalCount, Function1 onTaskSelected, Function1 onTaskToggled, Function1 onTaskDeleted, MutableState isVisible) {
        this.priorityMode = priorityMode;
        this.uiState = uiState;
        this.callbacks = callbacks;
        this.tasks = tasks;
        this.totalCount = totalCount;
        this.onTaskSelected = onTaskSelected;
        this.onTaskToggled = onTaskToggled;
        this.onTaskDeleted = onTaskDeleted;
        this.isVisible = isVisible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composerScope = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        int i = 2;
        // When bits 1 and 2 of the flags are both clear, they are filled from
        // composer.changed(columnScope): 4 if it returns true, 2 if not.
        if ((intValue & 6) == 0) {
            if (composerScope.changed(columnScope)) {
                i = 4;
            }
            intValue |= i;
        }
        // Only the pattern where bits 2 and 5 are set and bit 1 is clear gives false: flags 18
        // give 18 and skip, while flags 2 give 2 and run.
        boolean shouldRun = (intValue & 19) != 18;
        Composer composer = composerScope;
        // The body runs only when composer.R returns true for the low flag bit and shouldRun;
        // otherwise the final else calls composer.U.
        if (composer.shouldExecute(shouldRun, intValue & 1)) {
            Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Modifier columnScope2 = columnScope.weight(fillElement, 1.0F, true);
            float paddingValue = 8;
            // The outer box uses fillElement scoped to columnScope with 8 added on every side, and
            // is measured by a box policy built on BOX_ALIGNMENT.
            Modifier then = Bridges7Kt.paddingAll(columnScope2, paddingValue);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int currentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localContext = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, then);
            composer.startReusableNode();
            boolean isInserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // The emission follows Compose's inline layout sequence: a new node is made from
            // LayoutNode's constructor when composer.S is true, the existing one is reused
            // otherwise, then measure policy, locals, key hash and modifier are set in that order.
            if (isInserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 measurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Bridges1Kt.updaterSet(composer, boxMeasurePolicy, measurePolicy);
            Function2 compositionContext = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Bridges1Kt.updaterSet(composer, localContext, compositionContext);
            Function2 compositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Bridges1Kt.updaterSet(composer, Integer.valueOf(currentCompositeKeyHash), compositeKeyHash);
            Function2 modifier = ComposeUiNode.Companion.getSetModifier();
            Bridges1Kt.updaterSet(composer, materialized, modifier);
            if (this.priorityMode) {
                composer.startReplaceGroup(2069590208);
                // Priority mode: an inner column with padding 16, 8, 16 and 72, measured by a
                // policy built from a ShapeSpec of 16 and COLUMN_ALIGNMENT, emitted the same way
                // as the box.
                Modifier paddedSize = Bridges6Kt.paddingEdges(fillElement, 16.0F, 8.0F, 16.0F, 72.0F);
                MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(BridgesSettingsKt.spacedBy(16.0F), Alignment.Companion.getStart(), composer, 54);
                int currentCompositeKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localContext2 = composer.getCurrentCompositionLocalMap();
                Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, paddedSize);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Bridges1Kt.updaterSet(composer, columnMeasurePolicy, measurePolicy);
                Bridges1Kt.updaterSet(composer, localContext2, compositionContext);
                // HashKeyUpdater.update stands in for the set-and-apply pair used for the outer
                // box's key hash.
                Bridges1Kt.updaterSet(composer, currentCompositeKeyHash2, compositeKeyHash);
                Bridges1Kt.updaterSet(composer, materialized2, modifier);
                TaskUiState taskUiState = (TaskUiState) this.uiState.getValue();
                TaskCallbacks callbacks = this.callbacks;
                // Each TaskCallbackAction variant (0, 1 and 7) is built once and reused until
                // composer.changedInstance(callbacks) returns true, so the state section keeps receiving the
                // same lambda instances between runs.
                boolean h = composer.changedInstance(callbacks);
                Object rememberedValue = composer.rememberedValue();
                if (h || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new TaskCallbackAction(callbacks, 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 callbackAction0 = (Function0) rememberedValue;
                boolean h2 = composer.changedInstance(callbacks);
                Object rememberedValue2 = composer.rememberedValue();
                if (h2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = new TaskCallbackAction(callbacks, 1);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function0 callbackAction1 = (Function0) rememberedValue2;
                boolean h3 = composer.changedInstance(callbacks);
                Object rememberedValue3 = composer.rememberedValue();
                if (h3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                    rememberedValue3 = new TaskCallbackAction(callbacks, 7);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Function0 callbackAction7 = (Function0) rememberedValue3;
                float weight = 1.0f;
                // The weight must be positive and is clamped to Float.MAX_VALUE; with the constant
                // 1.0 neither the check nor the clamp alters it.
                if (!(1.0f > 0.0)) {
                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                BorderFactory.stateSection(taskUiState, callbackAction0, callbackAction1, callbackAction7, new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), composer, 8);
                List list = (List) this.tasks.getValue();
                Integer total = (Integer) this.totalCount.getValue();
                if (!(1.15f > 0.0)) {
                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                // The task list gets weight 1.15 against the state section's 1.0, with the current
                // list and totalCount values read from their states at this point.
                BorderFactory.listSection(list, total, this.onTaskSelected, this.onTaskDeleted, this.onTaskToggled, new LayoutWeightElement(1.15f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.15f, true), composer, 3072);
                // composer.p(true) pairs with the column's emission and composer.p(false) with
                // composer.startReplaceGroup(2069590208); the outer box is paired by the p(true) at the end.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2071090639);
                // Non-priority mode with no tasks: a lazy column with 54 at one edge through
                // paddingMasked, spaced by a ShapeSpec of 12, whose content lambda is
                // TaskEmptyAction.
                if (((List) this.tasks.getValue()).isEmpty()) {
                    composer.startReplaceGroup(2071026283);
                    Modifier paddedSize2 = Bridges6Kt.paddingEdges(fillElement, 0.0F, 0.0F, 0.0F, 54.0F);
                    Arrangement.HorizontalOrVertical shapeSpec = BridgesSettingsKt.spacedBy(12.0F);
                    // The empty-state lambda is rebuilt when either the uiState object or the
                    // callbacks change.
                    boolean changed = composer.changed(this.uiState) | composer.changedInstance(this.callbacks);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed || rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new TaskEmptyAction(2, this.callbacks, this.uiState);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    LazyDslKt.LazyColumn(paddedSize2, null, null, false, shapeSpec, null, null, false, null, (Function1) rememberedValue4, composer, 24582, 494);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(2072322207);
                    Object[] objArr = new Object[0];
                    Object rememberedValue5 = composer.rememberedValue();
                    if (rememberedValue5 == Composer.Companion.getEmpty()) {
                        rememberedValue5 = TaskListKt.getAllTasksMode();
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    // The filter-mode state is created from the cached LruStore(9) and keyed on an
                    // empty array, so its value carries over between runs.
                    MutableState filterMode = (MutableState) RememberSaveableKt.rememberSaveable(objArr, (Function0) rememberedValue5, composer, 48);
                    // Tasks with isPriority true, recomputed only when the task list changes; for
                    // tasks A (priority), B, C (priority) this holds [A, C].
                    boolean f = composer.changed((List) this.tasks.getValue());
                    Object rememberedValue6 = composer.rememberedValue();
                    if (f || rememberedValue6 == Composer.Companion.getEmpty()) {
                        Iterable iterable = (List) this.tasks.getValue();
                        ArrayList filtered = new ArrayList();
                        for (Object item : iterable) {
                            if (((Task) item).isPriority()) {
                                filtered.add(item);
                            }
                        }
                        rememberedValue6 = filtered;
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    List priorityTasks = (List) rememberedValue6;
                    // The complementary list, same key: for A, B, C above it holds [B].
                    boolean f2 = composer.changed((List) this.tasks.getValue());
                    Object rememberedValue7 = composer.rememberedValue();
                    if (f2 || rememberedValue7 == Composer.Companion.getEmpty()) {
                        Iterable iterable2 = (List) this.tasks.getValue();
                        ArrayList filtered2 = new ArrayList();
                        for (Object item : iterable2) {
                            if (!((Task) item).isPriority()) {
                                filtered2.add(item);
                            }
                        }
                        rememberedValue7 = filtered2;
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    List otherTasks = (List) rememberedValue7;
                    List taskList = (List) this.tasks.getValue();
                    TaskPriorityMode mode = (TaskPriorityMode) filterMode.getValue();
                    // Keyed on the task list and the mode ordinal, so switching the filter mode
                    // rebuilds the visible list even when the tasks stay the same.
                    boolean h4 = composer.changed(taskList) | composer.changed(mode.ordinal());
                    Object rememberedValue8 = composer.rememberedValue();
                    if (h4 || rememberedValue8 == Composer.Companion.getEmpty()) {
                        // Pick the tasks shown for the selected filter mode
                        int ordinal2 = ((TaskPriorityMode) filterMode.getValue()).ordinal();
                        // Ordinal 0 keeps the whole list, 1 the priority tasks, 2 the rest; with
                        // A, B, C above, ordinal 1 shows [A, C] and ordinal 2 shows [B].
                        if (ordinal2 == 0) {
                            rememberedValue8 = (List) this.tasks.getValue();
                        } else if (ordinal2 == 1) {
                            Iterable iterable3 = (List) this.tasks.getValue();
                            ArrayList filtered3 = new ArrayList();
                            for (Object item : iterable3) {
                                if (((Task) item).isPriority()) {
                                    filtered3.add(item);
                                }
                            }
                            rememberedValue8 = filtered3;
                        } else if (ordinal2 != 2) {
                            throw new NoWhenBranchMatchedException();
                        } else {
                            Iterable iterable4 = (List) this.tasks.getValue();
                            ArrayList filtered4 = new ArrayList();
                            for (Object item : iterable4) {
                                if (!((Task) item).isPriority()) {
                                    filtered4.add(item);
                                }
                            }
                            rememberedValue8 = filtered4;
                        }
                        composer.updateRememberedValue(rememberedValue8);
                    }
                    List visibleTasks = (List) rememberedValue8;
                    // Same 54 bottom-edge padding as the empty case, but items are spaced by a
                    // ShapeSpec of 8.
                    Modifier paddedSize3 = Bridges6Kt.paddingEdges(fillElement, 0.0F, 0.0F, 0.0F, 54.0F);
                    Arrangement.HorizontalOrVertical shapeSpec2 = BridgesSettingsKt.spacedBy(8.0F);
                    // The list lambda is rebuilt when any of these eleven inputs changes; it receives
                    // the visible, priority and other lists along with every handler.
                    boolean h5 = composer.changed(this.uiState) | composer.changedInstance(this.callbacks) | composer.changed(filterMode) | composer.changed(this.tasks) | composer.changedInstance(priorityTasks) | composer.changedInstance(otherTasks) | composer.changedInstance(visibleTasks) | composer.changed(this.totalCount) | composer.changed(this.onTaskSelected) | composer.changed(this.onTaskToggled) | composer.changed(this.onTaskDeleted);
                    Object rememberedValue9 = composer.rememberedValue();
                    if (h5 || rememberedValue9 == Composer.Companion.getEmpty()) {
                        rememberedValue9 = new TaskListCallbacks(visibleTasks, this.callbacks, this.uiState, filterMode, priorityTasks, otherTasks, this.tasks, this.onTaskSelected, this.onTaskToggled, this.totalCount, this.onTaskDeleted);
                        composer.updateRememberedValue(rememberedValue9);
                    }
                    LazyDslKt.LazyColumn(paddedSize3, null, null, false, shapeSpec2, null, null, false, null, (Function1) rememberedValue9, composer, 24582, 494);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            MutableState isVisible = this.isVisible;
            boolean booleanValue = (Boolean) isVisible.getValue();
            Object rememberedValue10 = composer.rememberedValue();
            // The TaskScreenCallback is built once with no key, so it keeps the isVisible state it
            // was first built with.
            if (rememberedValue10 == Composer.Companion.getEmpty()) {
                rememberedValue10 = TaskListKt.hideUpgrade(isVisible);
                composer.updateRememberedValue(rememberedValue10);
            }
            UpgradePrompt.INSTANCE.show(booleanValue, (Function0) rememberedValue10, "task_screen", null, null, composer, 432, 24);
            // Pairs with the outer box's emission, after both branches have closed their own
            // groups.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
