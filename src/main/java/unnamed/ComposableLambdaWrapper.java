/*
 * Holds up to five captured objects and a case number, and on invoke runs one of eleven composable
 * bodies chosen by that number, so one class can serve as many two-argument callbacks. A
 * constructor fixes the case and the captured values, and invoke casts those values back to the
 * types its branch expects. Most branches take the composer scope as the first argument and a
 * changed-flag integer as the second. They then either skip their group or emit content, caching
 * callback objects in the composer between calls. Case 7 instead treats both arguments as integers
 * that made up the reminder time and case 8 built the whole settings list; both moved to
 * SettingsContentLambda. The Landscapist image cases (0 and 4, with the image-view constructor)
 * stand in ComposableLambdaWrapperFragments; the cases whose composables no file declares yet
 * (1, 2, 6, 9 and the date range picker) wait in ComposableLambdaWrapperPending; case 3 is Home's
 * bottom bar (ComposeRunner.Route).
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import androidx.navigation.NavHostController;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Every captured value is stored as Object, so the case number and the order of the values must
 * match what the chosen invoke branch casts them to, or invoke throws ClassCastException.
 */
public final class ComposableLambdaWrapper implements Function2 {
   /**
    * Selects the invoke branch. Values 0 through 9 have their own branches, and any other value
    * falls into the date range picker branch.
    */
   public final int caseIndex;
   /**
    * The first captured value. Its type depends on caseIndex, for example a ContentSlot in cases 0
    * and 4 and a Context in case 8.
    */
   public final Object value1;
   public final Object value2;
   public final Object value3;
   /**
    * Case 4 reads the image component holder from this slot, and the first constructor stores it
    * here, so the two must change together.
    */
   public final Object value4;
   /**
    * Case 4 reads the ImageOptions from this slot, even though the options come before the
    * components in the first constructor's parameters.
    */
   public final Object value5;

   /**
    * Builds a callback for any case. The five values are stored in argument order, so callers must
    * pass them in the order the target branch casts them.
    */
   public ComposableLambdaWrapper(Object first, Object second, Object third, Object fourth, Object fifth, int caseIndex) {
      this.caseIndex = caseIndex;
      this.value1 = first;
      this.value2 = second;
      this.value3 = third;
      this.value4 = fourth;
      this.value5 = fifth;
   }

   /**
    * Stores the same state as the six-argument constructor, and the case number comes last.
    */
   public ComposableLambdaWrapper(Object first, Object second, Object third, Object fourth, Object fifth, int flags, int caseIndex) {
      this.caseIndex = caseIndex;
      this.value1 = first;
      this.value2 = second;
      this.value3 = third;
      this.value4 = fourth;
      this.value5 = fifth;
   }

   /**
    * Dispatches on caseIndex. The composable branches return UnitResult.INSTANCE. The only null
    * return is in case 8, after ErrorReporter.unreachable is called for a premium type it does not
    * recognise.
    */
   @Override
   public Object invoke(Object first, Object second) {
      switch(this.caseIndex) {
      case 3: {
         ReviewViewModel host = (ReviewViewModel)this.value1;
         CoroutineScope coroutineScope = (CoroutineScope)this.value2;
         PagerState navigationContext = (PagerState)this.value3;
         NavHostController content = (NavHostController)this.value4;
         MutableIntState navigationState = (MutableIntState)this.value5;
         Composer scope = (Composer)first;
         int flags = (Integer)second;
         boolean shouldRun = (flags & 3) != 2;
         Composer composer = (Composer)scope;
         if (composer.shouldExecute(shouldRun, flags & 1)) {
            // Reads the current integer from the navigation state. The cast requires
            // navigationState to actually be an IntCounter.
            int current = ((MutableIntState)navigationState).getIntValue();
            // The lambda is rebuilt when the host or scope instance changes, or when the
            // navigation context fails the composer's changed check. The navigation state is
            // captured but is not part of the key.
            boolean changed = composer.changedInstance(host) | composer.changedInstance(coroutineScope) | composer.changed(navigationContext);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == BridgesRestKt.EMPTY) {
               NavigationLambda lambda = new NavigationLambda(host, coroutineScope, navigationState, navigationContext, 3);
               composer.updateRememberedValue(lambda);
               remembered = lambda;
            }

            // Route gets the current index and the cached navigation lambda. That lambda holds the
            // same navigationState, so it can act on the value read above.
            ComposeRunner.Route(current, (Function1)remembered, content, composer, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 5: {
         List items = (List)this.value1;
         AudioPlayerViewModel viewModel = (AudioPlayerViewModel)this.value2;
         Function0 firstAction = (Function0)this.value3;
         NestedScrollConnection vectorHolder = (NestedScrollConnection)this.value4;
         Function0 secondAction = (Function0)this.value5;
         Composer scope = (Composer)first;
         MusicScreenComposableKt.showFavoriteMusicSection(items, viewModel, firstAction, vectorHolder, secondAction, scope, RecomposeScopeImplKt.updateChangedFlags(3521));
         return Unit.INSTANCE;
      }
      // Cases 7 (the reminder time chosen) and 8 (the settings list) are the settings screen's own
      // callbacks; they now live in SettingsContentLambda.
      default:
         throw new IllegalStateException("ComposableLambdaWrapper case " + this.caseIndex + " waits in ComposableLambdaWrapperPending");
      }
   }
}
