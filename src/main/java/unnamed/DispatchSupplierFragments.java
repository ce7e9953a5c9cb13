/*
 * Cases of the R8-merged supplier that DispatchSupplier was, moved out of it because they are
 * library internals rather than the app's own code: Compose UI's default values for
 * LocalConfiguration, LocalContext, LocalImageVectorCache, LocalResourceIdCache and LocalView (each
 * throws that no value was provided), AndroidUiDispatcher.Main's lazy initialiser (the main
 * Choreographer and an async main-looper Handler), and assorted Compose and coroutine singletons
 * (dispatchers, a SolidColor, a colour scheme built from zeros). Each case keeps its index from
 * the merged class.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

public final class DispatchSupplierFragments implements r63 {
   public final int index;

   public DispatchSupplierFragments(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      int i = this.index;
      switch(i) {
         case 5: {
            hx5 current = lc.a;
            return yt1.a;
         }
         case 6:
            // throw null raises a NullPointerException if hg.a returns normally, so cases 6 to 10
            // never produce a value.
            hg.a("LocalConfiguration");
            throw null;
         case 7:
            hg.a("LocalContext");
            throw null;
         case 8:
            hg.a("LocalImageVectorCache");
            throw null;
         case 9:
            hg.a("LocalResourceIdCache");
            throw null;
         case 10:
            hg.a("LocalView");
            throw null;
         case 14: {
            Object dispatcherCompanion = pk.O;
            Choreographer cst;
            // On the main thread the Choreographer is read directly, which avoids blocking on a
            // dispatcher for the thread that is already running.
            if(Looper.myLooper() == Looper.getMainLooper()) {
               cst = Choreographer.getInstance();
            } else {
               // Off the main thread, fetch the main thread's Choreographer by blocking on the main dispatcher
               cx1 dispatcher = d72.a;
               cst = (Choreographer)tob.P(jv4.a, new mk(2, null, 0));
            }

            // The Choreographer and the async Handler are both tied to the main looper, whichever
            // thread calls invoke().
            Handler handler = Handler.createAsync(Looper.getMainLooper());
            pk uiDispatcher = new pk(cst, handler);
            return eh8.K0(uiDispatcher, uiDispatcher.N);
         }
         case 18: {
            dd2 dispatchers = eq.a;
            return kx1.a;
         }
         case 19: {
            dd2 dispatchers = eq.a;
            return vy1.a;
         }
         case 20:
            return new y78(-3.4028235E38F, 0.0F, 0.0F);
         case 22: {
            long color = h19.c(1308617531);
            return new ll7(color);
         }
         case 28:
            return gy0.h(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                  0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 65535);
         default:
            return Boolean.TRUE;
      }
   }
}
