/*
 * Schedules tasks from TaskQueue objects onto threads of the backend's executor. A queue sits in
 * readyQueues while it has pending futureTasks and no active task, and in runningQueues while one
 * of its tasks runs; nextTask moves a due task from the first list to the second, and finishTask
 * moves the queue back. Waiting uses wait and notify on this runner, so nextTask, finishTask and
 * updateQueue must run while holding its monitor; newQueue locks it itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

public final class TaskRunner {
   public static final Logger logger;
   public static final TaskRunner INSTANCE;
   /**
    * True while one thread sleeps in nextTask; other callers then notify it instead of sleeping
    * too.
    */
   public boolean waiting;
   public long nextWakeupNanos;
   public int runningCount;
   public int maxRunning;
   public final DateRangeRepository backend;
   public final Logger taskLogger;
   /**
    * Queue ids start at 10000 and are handed out under the monitor.
    */
   public int nextQueueId;
   public final ArrayList runningQueues;
   public final ArrayList readyQueues;
   public final QueueRunnable runnable;


   /**
    * Requires task to be its queue's active task. delayNanos of -1 means no rescheduling, and a
    * cancel flag or shut-down queue also prevents it. When completed is true no new thread is
    * started for the remaining work.
    */
   public final void finishTask(Task task, long delayNanos, boolean completed) {
      TimeZone timeZone = Util.utcZone;
      TaskQueue queue = task.queue;
      if(queue.activeTask == task) {
         boolean cancelActive = queue.cancelActiveTask;
         queue.cancelActiveTask = false;
         queue.activeTask = null;
         this.runningQueues.remove(queue);
         if(delayNanos != -1L && !cancelActive && !queue.shutdown) {
            queue.schedule(task, delayNanos, true);
         }

         if(!queue.futureTasks.isEmpty()) {
            this.readyQueues.add(queue);
            if(completed) {
               return;
            }

            this.startThread();
         }

      } else {
         ErrorReporter.fail("Check failed.");
      }
   }

   public final Task nextTask() {
      TimeZone timeZone = Util.utcZone;

      while(true) {
         ArrayList readyQueues = this.readyQueues;
         if(readyQueues.isEmpty()) {
            return null;
         }

         long nowNs = System.nanoTime();
         Iterator iterator = readyQueues.iterator();
         long minDelayNs = 9223372036854775807L;
         Task runnableTask = null;
         boolean multipleReadyTasks = false;

         // take the first due task; otherwise remember the shortest wait
         while(iterator.hasNext()) {
            Task candidate = (Task)((TaskQueue)iterator.next()).futureTasks.get(0);
            long delayNs = Math.max(0L, candidate.nextExecuteNanos - nowNs);
            if(delayNs > 0L) {
               minDelayNs = Math.min(delayNs, minDelayNs);
               continue;
            }

            if(runnableTask != null) {
               multipleReadyTasks = true;
               break;
            }

            runnableTask = candidate;
         }

         ArrayList runningQueues = this.runningQueues;
         if(runnableTask != null) {
            TimeZone zone = Util.utcZone;
            // -1 marks the task as no longer scheduled while it runs.
            runnableTask.nextExecuteNanos = -1L;
            TaskQueue queue = runnableTask.queue;
            queue.futureTasks.remove(runnableTask);
            readyQueues.remove(queue);
            queue.activeTask = runnableTask;
            runningQueues.add(queue);
            // Another thread is started when a second task was also due, or when ready queues
            // remain and no thread is sleeping to take them.
            if(multipleReadyTasks || !this.waiting && !readyQueues.isEmpty()) {
               this.startThread();
            }

            return runnableTask;
         }

         if(this.waiting) {
            // A sleeping thread is woken only if the new earliest delay ends before its planned
            // wakeup; this caller then returns null.
            if(minDelayNs < this.nextWakeupNanos - nowNs) {
               this.notify();
            }

            return null;
         }

         this.waiting = true;
         this.nextWakeupNanos = nowNs + minDelayNs;

         try {
            TimeZone zone = Util.utcZone;
            if(minDelayNs > 0L) {
               // Splits the delay for wait: 2500000 ns gives ms 2 and ns 500000.
               long ms = minDelayNs / 1000000L;
               long ns = minDelayNs - ms * 1000000L;
               if(ms > 0L || minDelayNs > 0L) {
                  this.wait(ms, (int)ns);
               }
            }
         } catch (InterruptedException e) {
            TimeZone zone = Util.utcZone;

            int i;
            TaskQueue queue;
            // On interrupt every queue is cancelled; walking backwards keeps indexes valid as
            // emptied ready queues are removed.
            for(i = runningQueues.size() - 1; -1 < i; --i) {
               queue = (TaskQueue)runningQueues.get(i);
               queue.cancelAll();
            }

            for(i = readyQueues.size() - 1; -1 < i; --i) {
               queue = (TaskQueue)readyQueues.get(i);
               queue.cancelAll();
               if(queue.futureTasks.isEmpty()) {
                  readyQueues.remove(i);
               }
            }
         } finally {
            // Cleared in finally so after waking or an interrupt the outer loop rescans with a
            // fresh time.
            this.waiting = false;
         }
      }
   }

   /**
    * A queue with an active task is skipped here because finishTask re-adds it; afterwards the
    * sleeper is woken to recheck deadlines, or a thread is started.
    */
   public final void updateQueue(TaskQueue queue) {
      TimeZone timeZone = Util.utcZone;
      if(queue.activeTask == null) {
         boolean empty = queue.futureTasks.isEmpty();
         ArrayList readyQueues = this.readyQueues;
         if(!empty) {
            byte[] emptyBytes = ByteUtils.emptyBytes;
            if(!readyQueues.contains(queue)) {
               readyQueues.add(queue);
            }
         } else {
            readyQueues.remove(queue);
         }
      }

      if(this.waiting) {
         this.notify();
      } else {
         this.startThread();
      }

   }

   public final TaskQueue newQueue() {
      int id;
      synchronized(this) {
         id = this.nextQueueId++;
      }

      return new TaskQueue(this, StringUtils.withPrefix(id, "Q"));
   }

   /**
    * Counts each thread submitted; the work itself is the shared QueueRunnable run on the
    * backend's executor.
    */
   public final void startThread() {
      TimeZone timeZone = Util.utcZone;
      int running = this.runningCount;
      if(running > this.maxRunning) {
         return;
      }

      ++running;
      this.runningCount = running;
      ((ThreadPoolExecutor)this.backend.executor).execute(this.runnable);
   }

   static {
      // Builds the shared INSTANCE with a backend whose thread factory names threads from
      // Util.namePrefix plus " TaskRunner".
      Logger taskRunnerLogger = Logger.getLogger(TaskRunner.class.getName());
      logger = taskRunnerLogger;
      Object companion = DateRangeRepository.companion;
      String name = ComposerKeyHelper.join(new StringBuilder(), Util.namePrefix, " TaskRunner");
      NamedThreadFactory threadFactory = new NamedThreadFactory(name, true);
      DateRangeRepository defaultBackend = new DateRangeRepository(threadFactory);
      INSTANCE = new TaskRunner(defaultBackend);
   }

   public TaskRunner(DateRangeRepository backend) {
      this.backend = backend;
      this.taskLogger = logger;
      this.nextQueueId = 10000;
      this.runningQueues = new ArrayList();
      this.readyQueues = new ArrayList();
      this.runnable = new QueueRunnable(this, 17);
   }
}
