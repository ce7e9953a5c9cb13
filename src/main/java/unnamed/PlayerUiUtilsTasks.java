/*
 * The timer page's priority-task list (priorityTaskList: the "today goals" heading over the
 * priority tasks, or an empty-state card), moved out of PlayerUiUtils, where R8 had merged it.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Binder;
import android.os.Build;
import android.view.View;

import androidx.compose.ui.node.LayoutNode;

import com.renravo.studyaide.R;
import com.renravo.studyaide.app.ui.screens.whitenoise.WhiteNoiseUtils;
import com.renravo.studyaide.feature.audio.domain.model.BgmAlbum;
import com.renravo.studyaide.feature.audio.domain.model.Track;
import com.renravo.studyaide.feature.pomodoro.domain.model.Task;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public abstract class PlayerUiUtilsTasks {
    /**
     * Shows a heading from task_today_goals above the caller's priority tasks. If none are marked
     * priority, an outlined empty-state card is shown; otherwise a vertically scrolling list of
     * task items, where the item whose id equals selectedTaskId is selected. Clicking an item runs
     * a remembered TaskClick holding onTaskClick and that task.
     */
    public static final void priorityTaskList(List tasks, Integer selectedTaskId, Fn1 onTaskClick,
            UiModifier modifier, UiComposer composer, int changed, int defaults) {
        tasks.getClass();
        onTaskClick.getClass();
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(430171741);
        int dirty;
        // The argument slots are tasks in bits 1-3, selectedTaskId in 4-6, onTaskClick in 7-9 and
        // modifier in 10-12. defaults bit 8, for argument 3, marks modifier as omitted.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.changed(tasks) : impl.changedInstance(tasks)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(selectedTaskId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(onTaskClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        UiModifier modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            modifierValue = modifier;
        } else if ((changed & 0xc00) == 0) {
            modifierValue = modifier;
            dirty |= impl.changed(modifier) ? 2048 : 1024;
        } else {
            modifierValue = modifier;
        }
        // The body is skipped when all four slots read same and bit 0 is clear, that is when dirty
        // & 0x493 equals 0x492 (1170).
        if (impl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            // An omitted modifier becomes EmptyModifier only during an executed run.
            if (modifierDefault != 0) {
                modifierValue = base;
            }
            // Priority tasks keep their input order. The filtering runs again on every executed
            // pass because the result is not remembered.
            ArrayList priorityTasks = new ArrayList<>();
            Iterator iterator = tasks.iterator();
            while (iterator.hasNext()) {
                Object candidate;
                Object element = candidate = iterator.next();
                if (((Task) candidate).isPriority()) {
                    priorityTasks.add(element);
                }
            }
            ScrollPosition scrollState = Scrolling.rememberScrollState(impl);
            // The outer column uses zero spacing and start alignment, and holds the heading
            // followed by either the empty card or the list.
            UiModifier columnModifier = androidx.compose.foundation.layout.b.e(modifierValue, 1.0F);
            SpacedBy arrangement = new SpacedBy(0.0F, true, new DefaultSpacing(9));
            HorizontalAlign start = LayoutConstants.ALIGN_START;
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(arrangement, start, impl, 6);
            int columnHash = Long.hashCode(impl.compoundKeyHash);
            LocalValueMap columnLocals = impl.getCompositionLocals();
            UiModifier columnMaterialized = ModifierMaterializer.materialize(impl, columnModifier);
            UiNodeFactory.COMPANION.getClass();
            impl.startReusableNode();
            boolean inserting = impl.inserting;
            NodeConstructor nodeFactory = LayoutNode.u0;
            if (inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeSetter setPolicy = LayoutConstants.SET_MEASURE_POLICY;
            NodeUpdater.set(impl, setPolicy, columnPolicy);
            NodeSetter setLocals = LayoutConstants.SET_LOCAL_MAP;
            NodeUpdater.set(impl, setLocals, columnLocals);
            Integer columnHashBox = columnHash;
            NodeSetter setHash = LayoutConstants.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(impl, setHash, columnHashBox);
            NodeUpdater.syncKeyHash(impl);
            NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
            NodeUpdater.set(impl, setModifier, columnMaterialized);
            String heading = StringResources.string(impl, R.string.task_today_goals);
            TextStyleSpec headingBase = ((TypographySet) impl.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleMedium;
            FontWeightSpec bold = FontWeightSpec.BOLD;
            LocalKey colorsKey = ColorSchemes.LOCAL_COLORS;
            TextStyleSpec headingStyle = TextStyleSpec.copyWith(headingBase,
                    ((ColorPalette) impl.consume(colorsKey)).onSurface, 0L, bold, null, 0L, null, 0L, null, null,
                    16777210);
            TextWidgets.text(heading, Paddings.sides(base, 2.0F, 2.0F, 0.0F, 8.0F, 4), 0L, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, null, headingStyle, impl, 48, 0, 131068);
            // With no priority tasks, an outlined card with 12 dp corners, zero elevation and a
            // 40% outline border shows EmptyGoals.CONTENT.
            if (priorityTasks.isEmpty()) {
                impl.startReplaceGroup(1728118421);
                UiModifier emptyModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                CornerShape shape = Shapes.rounded(12.0F);
                CardColorSet cardColors = CardStyles.colors(((ColorPalette) impl.consume(colorsKey)).surfaceVariant,
                        0L, impl, 24576, 14);
                BorderStrokeSpec border = BorderStrokes.of(1.0F, Colors.withAlpha(0.4F,
                        ((ColorPalette) impl.consume(colorsKey)).outline));
                TaskCards.card(emptyModifier, shape, cardColors, CardStyles.elevation(0.0F, 62), border,
                        EmptyGoals.CONTENT, impl, 196614, 0);
                impl.end(false);
            } else {
                impl.startReplaceGroup(1729610358);
                // The list takes weight 1 in the column, scrolls vertically with the remembered
                // scroll state, and spaces items 8 dp apart.
                UiModifier listModifier = Scrolling.verticalScroll(androidx.compose.foundation.layout.b.e(base, 1.0F)
                        .then(new WeightModifier(1.0F, false)), scrollState, true);
                ColumnPolicy listPolicy = ColumnPolicies.columnPolicy(new SpacedBy(8.0F, true, new DefaultSpacing(9)),
                        start, impl, 6);
                int listHash = Long.hashCode(impl.compoundKeyHash);
                LocalValueMap listLocals = impl.getCompositionLocals();
                UiModifier listMaterialized = ModifierMaterializer.materialize(impl, listModifier);
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                NodeUpdater.set(impl, setPolicy, listPolicy);
                NodeUpdater.set(impl, setLocals, listLocals);
                KeyHashWriter.apply(listHash, impl, setHash, impl);
                NodeUpdater.set(impl, setModifier, listMaterialized);
                impl.startReplaceGroup(21868609);
                for (Task task : (ArrayList<Task>) priorityTasks) {
                    int id = task.getId();
                    // selected is true only when selectedTaskId is non-null and equals the task's
                    // id; with null, nothing is selected.
                    boolean selected = selectedTaskId != null && id == selectedTaskId.intValue();
                    CornerShape shape = Shapes.rounded(12.0F);
                    // The click lambda is rebuilt when the task instance at this position changes,
                    // or when onTaskClick's slot reads different ((dirty & 0x380) == 256).
                    // Remembered slots in the loop follow list position, so reordering tasks also
                    // rebuilds their lambdas.
                    boolean clickChanged = (dirty & 0x380) == 256;
                    boolean anyChanged = impl.changedInstance(task) | clickChanged;
                    Object onClick = impl.rememberedValue();
                    if (anyChanged || onClick == ComposerSentinels.EMPTY) {
                        onClick = new TaskClick(3, onTaskClick, task);
                        impl.updateRememberedValue(onClick);
                    }
                    TaskCards.taskItem(task, selected, (Fn0) onClick, null, true, false, false, null, shape, 0.0F,
                            impl, Task.$stable | 0x30186000, 168);
                }
                // This balances the loop group, the list node and the branch group opened above.
                MiscHelpers.endGroups(impl, false, true, false);
            }
            // This closes the outer column node opened before the heading.
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            // With the default bit set, modifierValue holds EmptyModifier after an executed run,
            // or still the caller's argument after a skip.
            scope.updateBlock = new TaskListRestart(tasks, selectedTaskId, onTaskClick, modifierValue, changed,
                    defaults, 4);
        }
    }
}
