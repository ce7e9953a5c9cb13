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

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.LayoutNode;

import com.renravo.studyaide.feature.pomodoro.domain.model.Task;

import java.util.ArrayList;
import java.util.List;

public final class TaskListContent implements ComposableSlotLambda {
    /**
     * Captured by the TaskCallbackAction, TaskEmptyAction and TaskListCallbacks lambdas; when
     * composer.h reports it, those cached lambdas are rebuilt.
     */
    public final TaskCallbacks callbacks;
    /**
     * The three task handlers go straight to listSection in priority mode and are captured by
     * TaskListCallbacks otherwise; listSection takes onTaskDeleted before onTaskToggled.
     */
    public final u63 onTaskSelected;
    public final u63 onTaskToggled;
    public final u63 onTaskDeleted;
    /**
     * Read with getValue during each run; its TaskUiState feeds the state section, and the state
     * object itself is a cache key for the lambdas.
     */
    public final CompositionState uiState;
    public final CompositionState tasks;
    public final CompositionState totalCount;
    /**
     * Fixed per instance: true gives the weighted two-section column, false the lazy-column layout
     * with filtering.
     */
    public final boolean priorityMode;
    /**
     * Boolean state read at the end of every run and handed, with a callback built from it, to
     * TaskScreenScaffold.display.
     */
    public final md5 isVisible;

    public TaskListContent(boolean priorityMode, md5 uiState, TaskCallbacks callbacks, md5 tasks, md5 totalCount, u63 onTaskSelected, u63 onTaskToggled, u63 onTaskDeleted, md5 isVisible) {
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
        fx5 columnScope = (fx5) obj;
        ComposerScope composerScope = (ComposerScope) obj2;
        int intValue = ((Number) obj3).intValue();
        int i = 2;
        // When bits 1 and 2 of the flags are both clear, they are filled from
        // composer.f(columnScope): 4 if it returns true, 2 if not.
        if ((intValue & 6) == 0) {
            if (((z83) composerScope).f(columnScope)) {
                i = 4;
            }
            intValue |= i;
        }
        // Only the pattern where bits 2 and 5 are set and bit 1 is clear gives false: flags 18
        // give 18 and skip, while flags 2 give 2 and run.
        boolean shouldRun = (intValue & 19) != 18;
        z83 composer = (z83) composerScope;
        // The body runs only when composer.R returns true for the low flag bit and shouldRun;
        // otherwise the final else calls composer.U.
        if (composer.R(intValue & 1, shouldRun)) {
            FillElement fillElement = androidx.compose.foundation.layout.b.c;
            ModifierChain columnScope2 = PaddingHelper.withScope(fillElement, columnScope);
            float paddingValue = 8;
            // The outer box uses fillElement scoped to columnScope with 8 added on every side, and
            // is measured by a box policy built on BOX_ALIGNMENT.
            ModifierChain then = PaddingHelper.paddingAll(columnScope2, paddingValue);
            fy4 boxMeasurePolicy = lf0.c(ComposeKeys.BOX_ALIGNMENT, false);
            int currentCompositeKeyHash = Long.hashCode(composer.T);
            r26 localContext = composer.l();
            ModifierChain materialized = m6c.r(composer, then);
            composer.e0();
            boolean isInserting = composer.S;
            LayoutNodeFactory constructor = LayoutNode.u0;
            // The emission follows Compose's inline layout sequence: a new node is made from
            // LayoutNode's constructor when composer.S is true, the existing one is reused
            // otherwise, then measure policy, locals, key hash and modifier are set in that order.
            if (isInserting) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            ComposeSetterKey measurePolicy = ComposeKeys.SET_MEASURE_POLICY;
            ComposerSetters.set(composer, measurePolicy, boxMeasurePolicy);
            ComposeSetterKey compositionContext = ComposeKeys.SET_COMPOSITION_LOCALS;
            ComposerSetters.set(composer, compositionContext, localContext);
            ComposeSetterKey compositeKeyHash = ComposeKeys.SET_COMPOSITE_KEY_HASH;
            ComposerSetters.set(composer, compositeKeyHash, Integer.valueOf(currentCompositeKeyHash));
            ComposerSetters.applyCompositeKeyHash(composer);
            ComposeSetterKey modifier = ComposeKeys.SET_MODIFIER;
            ComposerSetters.set(composer, modifier, materialized);
            if (this.priorityMode) {
                composer.a0(2069590208);
                // Priority mode: an inner column with padding 16, 8, 16 and 72, measured by a
                // policy built from a ShapeSpec of 16 and COLUMN_ALIGNMENT, emitted the same way
                // as the box.
                ModifierChain paddedSize = PaddingHelper.padding(fillElement, 16.0F, 8.0F, 16.0F, 72.0F);
                l07 columnMeasurePolicy = j07.a(new ShapeSpec(16.0F, true, new ErrorReporter(9)), ComposeKeys.COLUMN_ALIGNMENT, composer, 54);
                int currentCompositeKeyHash2 = Long.hashCode(composer.T);
                r26 localContext2 = composer.l();
                ModifierChain materialized2 = m6c.r(composer, paddedSize);
                composer.e0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.n0();
                }
                ComposerSetters.set(composer, measurePolicy, columnMeasurePolicy);
                ComposerSetters.set(composer, compositionContext, localContext2);
                // HashKeyUpdater.update stands in for the set-and-apply pair used for the outer
                // box's key hash.
                HashKeyUpdater.update(currentCompositeKeyHash2, composer, compositeKeyHash, composer);
                ComposerSetters.set(composer, modifier, materialized2);
                TaskUiState taskUiState = (TaskUiState) this.uiState.getValue();
                TaskCallbacks callbacks = this.callbacks;
                // Each TaskCallbackAction variant (0, 1 and 7) is built once and reused until
                // composer.h(callbacks) returns true, so the state section keeps receiving the
                // same lambda instances between runs.
                boolean h = composer.h(callbacks);
                Object rememberedValue = composer.O();
                if (h || rememberedValue == ComposerEmpty.EMPTY) {
                    rememberedValue = new TaskCallbackAction(callbacks, 0);
                    composer.k0(rememberedValue);
                }
                r63 callbackAction0 = (r63) rememberedValue;
                boolean h2 = composer.h(callbacks);
                Object rememberedValue2 = composer.O();
                if (h2 || rememberedValue2 == ComposerEmpty.EMPTY) {
                    rememberedValue2 = new TaskCallbackAction(callbacks, 1);
                    composer.k0(rememberedValue2);
                }
                r63 callbackAction1 = (r63) rememberedValue2;
                boolean h3 = composer.h(callbacks);
                Object rememberedValue3 = composer.O();
                if (h3 || rememberedValue3 == ComposerEmpty.EMPTY) {
                    rememberedValue3 = new TaskCallbackAction(callbacks, 7);
                    composer.k0(rememberedValue3);
                }
                r63 callbackAction7 = (r63) rememberedValue3;
                float weight = 1.0f;
                // The weight must be positive and is clamped to Float.MAX_VALUE; with the constant
                // 1.0 neither the check nor the clamp alters it.
                if (!(1.0f > 0.0)) {
                    PreconditionCheck.fail("invalid weight; must be greater than zero");
                }
                BorderFactory.stateSection(taskUiState, callbackAction0, callbackAction1, callbackAction7, new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), composer, 8);
                List list = (List) this.tasks.getValue();
                Integer total = (Integer) this.totalCount.getValue();
                if (!(1.15f > 0.0)) {
                    PreconditionCheck.fail("invalid weight; must be greater than zero");
                }
                // The task list gets weight 1.15 against the state section's 1.0, with the current
                // list and totalCount values read from their states at this point.
                BorderFactory.listSection(list, total, this.onTaskSelected, this.onTaskDeleted, this.onTaskToggled, new WeightModifier(1.15f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.15f, true), composer, 3072);
                // composer.p(true) pairs with the column's emission and composer.p(false) with
                // composer.a0(2069590208); the outer box is paired by the p(true) at the end.
                composer.p(true);
                composer.p(false);
            } else {
                composer.a0(2071090639);
                // Non-priority mode with no tasks: a lazy column with 54 at one edge through
                // paddingMasked, spaced by a ShapeSpec of 12, whose content lambda is
                // TaskEmptyAction.
                if (((List) this.tasks.getValue()).isEmpty()) {
                    composer.a0(2071026283);
                    ModifierChain paddedSize2 = PaddingHelper.paddingMasked(fillElement, 0.0F, 0.0F, 0.0F, 54.0F, 7);
                    ShapeSpec shapeSpec = new ShapeSpec(12.0F, true, new ErrorReporter(9));
                    // The empty-state lambda is rebuilt when either the uiState object or the
                    // callbacks change.
                    boolean changed = composer.f(this.uiState) | composer.h(this.callbacks);
                    Object rememberedValue4 = composer.O();
                    if (changed || rememberedValue4 == ComposerEmpty.EMPTY) {
                        rememberedValue4 = new TaskEmptyAction(2, this.callbacks, this.uiState);
                        composer.k0(rememberedValue4);
                    }
                    PaddingHelper.lazyColumn(paddedSize2, null, null, shapeSpec, null, null, false, null, (u63) rememberedValue4, composer, 24582, 494);
                    composer.p(false);
                } else {
                    composer.a0(2072322207);
                    Object[] objArr = new Object[0];
                    Object rememberedValue5 = composer.O();
                    if (rememberedValue5 == ComposerEmpty.EMPTY) {
                        rememberedValue5 = new LruStore(9);
                        composer.k0(rememberedValue5);
                    }
                    // The filter-mode state is created from the cached LruStore(9) and keyed on an
                    // empty array, so its value carries over between runs.
                    md5 filterMode = (md5) Log2.rememberState(objArr, (r63) rememberedValue5, composer, 48);
                    // Tasks with isPriority true, recomputed only when the task list changes; for
                    // tasks A (priority), B, C (priority) this holds [A, C].
                    boolean f = composer.f((List) this.tasks.getValue());
                    Object rememberedValue6 = composer.O();
                    if (f || rememberedValue6 == ComposerEmpty.EMPTY) {
                        Iterable iterable = (List) this.tasks.getValue();
                        ArrayList filtered = new ArrayList();
                        for (Object item : iterable) {
                            if (((Task) item).isPriority()) {
                                filtered.add(item);
                            }
                        }
                        rememberedValue6 = filtered;
                        composer.k0(rememberedValue6);
                    }
                    List priorityTasks = (List) rememberedValue6;
                    // The complementary list, same key: for A, B, C above it holds [B].
                    boolean f2 = composer.f((List) this.tasks.getValue());
                    Object rememberedValue7 = composer.O();
                    if (f2 || rememberedValue7 == ComposerEmpty.EMPTY) {
                        Iterable iterable2 = (List) this.tasks.getValue();
                        ArrayList filtered2 = new ArrayList();
                        for (Object item : iterable2) {
                            if (!((Task) item).isPriority()) {
                                filtered2.add(item);
                            }
                        }
                        rememberedValue7 = filtered2;
                        composer.k0(rememberedValue7);
                    }
                    List otherTasks = (List) rememberedValue7;
                    List taskList = (List) this.tasks.getValue();
                    TaskPriorityMode mode = (TaskPriorityMode) filterMode.getValue();
                    // Keyed on the task list and the mode ordinal, so switching the filter mode
                    // rebuilds the visible list even when the tasks stay the same.
                    boolean h4 = composer.f(taskList) | composer.d(mode.ordinal());
                    Object rememberedValue8 = composer.O();
                    if (h4 || rememberedValue8 == ComposerEmpty.EMPTY) {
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
                            ErrorReporter.reportUnexpected();
                            return null;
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
                        composer.k0(rememberedValue8);
                    }
                    List visibleTasks = (List) rememberedValue8;
                    // Same 54 bottom-edge padding as the empty case, but items are spaced by a
                    // ShapeSpec of 8.
                    ModifierChain paddedSize3 = PaddingHelper.paddingMasked(fillElement, 0.0F, 0.0F, 0.0F, 54.0F, 7);
                    ShapeSpec shapeSpec2 = new ShapeSpec(8.0F, true, new ErrorReporter(9));
                    // The list lambda is rebuilt when any of these ten inputs changes; it receives
                    // the visible, priority and other lists along with every handler.
                    boolean h5 = composer.f(this.uiState) | composer.h(this.callbacks) | composer.f(filterMode) | composer.f(this.tasks) | composer.h(priorityTasks) | composer.h(otherTasks) | composer.h(visibleTasks) | composer.f(this.totalCount) | composer.f(this.onTaskSelected) | composer.f(this.onTaskToggled);
                    Object rememberedValue9 = composer.O();
                    if (h5 || rememberedValue9 == ComposerEmpty.EMPTY) {
                        rememberedValue9 = new TaskListCallbacks(visibleTasks, this.callbacks, this.uiState, filterMode, priorityTasks, otherTasks, this.tasks, this.onTaskSelected, this.onTaskToggled, this.totalCount, this.onTaskDeleted);
                        composer.k0(rememberedValue9);
                    }
                    PaddingHelper.lazyColumn(paddedSize3, null, null, shapeSpec2, null, null, false, null, (u63) rememberedValue9, composer, 24582, 494);
                    composer.p(false);
                }
                composer.p(false);
            }
            md5 isVisible = this.isVisible;
            boolean booleanValue = (Boolean) isVisible.getValue();
            Object rememberedValue10 = composer.O();
            // The TaskScreenCallback is built once with no key, so it keeps the isVisible state it
            // was first built with.
            if (rememberedValue10 == ComposerEmpty.EMPTY) {
                rememberedValue10 = new TaskScreenCallback(isVisible, 13);
                composer.k0(rememberedValue10);
            }
            TaskScreenScaffold.display(booleanValue, (r63) rememberedValue10, "task_screen", null, null, composer, 432, 24);
            // Pairs with the outer box's emission, after both branches have closed their own
            // groups.
            composer.p(true);
        } else {
            composer.U();
        }
        return wj8.a;
    }
}
