package unnamed;

import com.renravo.studyaide.feature.pomodoro.domain.model.Task;

public final class StateUpdateLambda implements SingleArgFunction {
   public final int kind;
   public final StateHolder primaryState;
   public final StateHolder secondaryState;

   public StateUpdateLambda(StateHolder primaryState, StateHolder secondaryState, int kind) {
      this.kind = kind;
      this.primaryState = primaryState;
      this.secondaryState = secondaryState;
   }

   @Override
   public final Object invoke(Object value) {
      switch(kind) {
      case 0: {
         TimerState it = (TimerState)value;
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
         StateHelpers.setBoolean(this.secondaryState, true);
         break;
      }
      case 3: {
         String it = (String)value;
         it.getClass();
         this.primaryState.setValue(it);
         StateHelpers.setBoolean(this.secondaryState, true);
         break;
      }
      default: {
         String it = (String)value;
         it.getClass();
         this.primaryState.setValue(it);
         StateHelpers.setBoolean(this.secondaryState, true);
      }
      }

      return UnitValue.INSTANCE;
   }
}
