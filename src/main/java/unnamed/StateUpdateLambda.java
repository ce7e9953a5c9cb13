/*
 * A single-argument callback whose kind picks how the value is written. Kind 0 stores a TimerState
 * in both states, and kind 1 stores a Task in the first state and true in the second. Every other
 * kind stores a String in the first state and true in the second. A value of the wrong type for
 * its kind fails the cast.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.renravo.studyaide.feature.pomodoro.domain.model.Task;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdateLambda implements Function1 {
   public final int kind;
   public final MutableState primaryState;
   public final MutableState secondaryState;

   public StateUpdateLambda(MutableState primaryState, MutableState secondaryState, int kind) {
      this.kind = kind;
      this.primaryState = primaryState;
      this.secondaryState = secondaryState;
   }

   @Override
   public final Object invoke(Object value) {
      switch(kind) {
      case 0: {
         TimerState it = (TimerState)value;
         // getClass() acts as a null check, so a null value throws before either state changes.
         it.getClass();
         this.primaryState.setValue(it);
         this.secondaryState.setValue(it);
         break;
      }
      case 1: {
         Task it = (Task)value;
         it.getClass();
         this.primaryState.setValue(it);
         this.secondaryState.setValue(Boolean.TRUE);
         break;
      }
      case 2: {
         String it = (String)value;
         it.getClass();
         this.primaryState.setValue(it);
         this.secondaryState.setValue(Boolean.TRUE);
         break;
      }
      case 3: {
         String it = (String)value;
         it.getClass();
         this.primaryState.setValue(it);
         this.secondaryState.setValue(Boolean.TRUE);
         break;
      }
      default: {
         String it = (String)value;
         it.getClass();
         this.primaryState.setValue(it);
         this.secondaryState.setValue(Boolean.TRUE);
      }
      }

      return Unit.INSTANCE;
   }
}
