/*
 * Runs one of five read queries on the focus_tasks table of the Connection passed to invoke,
 * choosing it by caseIndex and binding startMillis and endMillis as its two parameters. Case 0
 * lists overlapping FOCUS sessions as FocusTask rows, cases 1 and 3 return an Integer count, and
 * case 2 and the default return per-task totals as TaskFocusData. Each statement is closed in a
 * finally block whether mapping succeeds or not, and any throwable leaves invoke unchanged.
 */
package unnamed;

import com.renravo.studyaide.core.data.database.entity.FocusTask;
import com.renravo.studyaide.core.data.database.model.TaskFocusData;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

import java.time.LocalDateTime;
import java.util.ArrayList;

public final class FocusTaskQuery implements Function1 {
   /**
    * Selects the query in invoke; 0 to 3 pick a case, and any other value, negatives included,
    * falls to the default grouped list.
    */
   public final int caseIndex;
   public final long startMillis;
   public final long endMillis;


   /**
    * Always selects case 0; the query argument is not stored.
    */
   public FocusTaskQuery(long startMillis, long endMillis, FocusTaskDao query) {
      this.caseIndex = 0;
      this.startMillis = startMillis;
      this.endMillis = endMillis;
   }

   /**
    * The parameter order differs from the other constructor: the case index sits between the two
    * times.
    */
   public FocusTaskQuery(long startMillis, int caseIndex, long endMillis) {
      this.caseIndex = caseIndex;
      this.startMillis = startMillis;
      this.endMillis = endMillis;
   }

   @Override
   public final Object invoke(Object databaseProvider) {
      try {
         int i = this.caseIndex;
         // Only cases 1 and 3 assign this; it stays 0 when the count query yields no row, and the
         // return boxes it as an Integer.
         int count = 0;
         long end = this.endMillis;
         long start = this.startMillis;
         SQLiteConnection connection = (SQLiteConnection)databaseProvider;

         switch(i) {
            case 0: {
               // Interval overlap test: a session counts if it ends after start and begins before
               // end, both bounds exclusive. Example with start 60000 and end 120000: a row
               // starting at 0 with 90 seconds ends at 90000, so it is included though it began
               // before the range.
               SQLiteStatement statement = connection.prepare("\n        SELECT * FROM focus_tasks \n        WHERE phase = 'FOCUS' \n          AND actualDurationSeconds >= 60\n          AND (startTime + actualDurationSeconds * 1000) > ?\n          AND startTime < ?\n    ");
               ArrayList<FocusTask> focusTasks;
               try {
                  statement.bindLong(1, start);
                  statement.bindLong(2, end);
                  // Column positions are looked up by name once, before stepping, so the row loop
                  // reads by index.
                  int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                  int taskIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "taskId");
                  int taskTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "taskTitle");
                  int startTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "startTime");
                  int endTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "endTime");
                  int plannedDurationSecondsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "plannedDurationSeconds");
                  int actualDurationSecondsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "actualDurationSeconds");
                  int isCompletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isCompleted");
                  int isCycleCompletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isCycleCompleted");
                  int phaseIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "phase");
                  int isSyncedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isSynced");
                  focusTasks = new ArrayList<>();

                  while(statement.step()) {
                     long id = statement.getLong(idIndex);
                     Integer taskId;
                     // Nullable columns are checked with isNull first; taskId is narrowed from
                     // long to int.
                     if (statement.isNull(taskIdIndex)) {
                        taskId = null;
                     } else {
                        taskId = (int)statement.getLong(taskIdIndex);
                     }

                     String taskTitle;
                     if (statement.isNull(taskTitleIndex)) {
                        taskTitle = null;
                     } else {
                        taskTitle = statement.getText(taskTitleIndex);
                     }

                     Long startTimeValue;
                     if (statement.isNull(startTimeIndex)) {
                        startTimeValue = null;
                     } else {
                        startTimeValue = statement.getLong(startTimeIndex);
                     }

                     // startTime is required: a null column or a null conversion stops the whole
                     // read with IllegalStateException, and the finally block still closes the
                     // statement.
                     LocalDateTime startTime = DateTimeConverters.toLocalDateTime(startTimeValue);
                     if (startTime == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                     }

                     Long endTimeValue;
                     if (statement.isNull(endTimeIndex)) {
                        endTimeValue = null;
                     } else {
                        endTimeValue = statement.getLong(endTimeIndex);
                     }

                     // endTime may stay null, unlike startTime.
                     LocalDateTime endTime = DateTimeConverters.toLocalDateTime(endTimeValue);
                     int plannedDurationSeconds = (int)statement.getLong(plannedDurationSecondsIndex);
                     int actualDurationSeconds = (int)statement.getLong(actualDurationSecondsIndex);
                     // Boolean columns are stored as integers; any nonzero value reads as true.
                     boolean isCompleted = (int)statement.getLong(isCompletedIndex) != 0;
                     boolean isCycleCompleted = (int)statement.getLong(isCycleCompletedIndex) != 0;
                     String phase = statement.getText(phaseIndex);
                     boolean isSynced = (int)statement.getLong(isSyncedIndex) != 0;
                     focusTasks.add(new FocusTask(id, taskId, taskTitle, startTime, endTime, plannedDurationSeconds, actualDurationSeconds, isCompleted, isCycleCompleted, phase, isSynced));
                  }
               } finally {
                  statement.close();
               }

               return focusTasks;
            }
            case 1: {
               // Counts completed FOCUS sessions of at least 60 seconds whose start lies in the
               // range; BETWEEN includes both ends, so a session starting exactly at end counts,
               // unlike case 0.
               SQLiteStatement statement = connection.prepare("\n        SELECT COUNT(*) \n        FROM focus_tasks \n        WHERE phase = 'FOCUS' \n          AND isCompleted = 1 \n          AND actualDurationSeconds >= 60\n          AND startTime BETWEEN ? AND ?\n    ");
               try {
                  statement.bindLong(1, start);
                  statement.bindLong(2, end);
                  if (statement.step()) {
                     count = (int)statement.getLong(0);
                  }
               } finally {
                  statement.close();
               }
               break;
            }
            case 2: {
               // Same grouping as the default case but with LIMIT 1, so the list holds only the
               // task with the largest total, or is empty.
               SQLiteStatement statement = connection.prepare("\n        SELECT \n            taskId,\n            taskTitle,\n            SUM(actualDurationSeconds) as totalSeconds,\n            COUNT(*) as sessionCount\n        FROM focus_tasks \n        WHERE phase = 'FOCUS' \n          AND actualDurationSeconds >= 60\n          AND startTime BETWEEN ? AND ?\n        GROUP BY taskId\n        ORDER BY totalSeconds DESC\n        LIMIT 1\n    ");
               ArrayList<TaskFocusData> taskFocusData;
               try {
                  statement.bindLong(1, start);
                  statement.bindLong(2, end);
                  taskFocusData = new ArrayList<>();

                  // Result columns are read by position: 0 taskId, 1 taskTitle, 2 totalSeconds, 3
                  // sessionCount.
                  while(statement.step()) {
                     String taskId;
                     if (statement.isNull(0)) {
                        taskId = null;
                     } else {
                        taskId = statement.getText(0);
                     }

                     String taskTitle;
                     if (statement.isNull(1)) {
                        taskTitle = null;
                     } else {
                        taskTitle = statement.getText(1);
                     }

                     long totalSeconds = statement.getLong(2);
                     int sessionCount = (int)statement.getLong(3);
                     taskFocusData.add(new TaskFocusData(taskId, taskTitle, totalSeconds, sessionCount));
                  }
               } finally {
                  statement.close();
               }

               return taskFocusData;
            }
            case 3: {
               // Unlike case 1, this count has no duration filter and also requires
               // isCycleCompleted = 1.
               SQLiteStatement statement = connection.prepare("\n        SELECT COUNT(*) \n        FROM focus_tasks \n        WHERE phase = 'FOCUS' \n          AND isCompleted = 1 \n          AND isCycleCompleted = 1\n          AND startTime BETWEEN ? AND ?\n    ");
               try {
                  statement.bindLong(1, start);
                  statement.bindLong(2, end);
                  if (statement.step()) {
                     count = (int)statement.getLong(0);
                  }
               } finally {
                  statement.close();
               }
               break;
            }
            default: {
               // Groups sessions by taskId and returns every group ordered by total seconds,
               // largest first.
               SQLiteStatement statement = connection.prepare("\n        SELECT \n            taskId,\n            taskTitle,\n            SUM(actualDurationSeconds) as totalSeconds,\n            COUNT(*) as sessionCount\n        FROM focus_tasks \n        WHERE phase = 'FOCUS' \n          AND actualDurationSeconds >= 60\n          AND startTime BETWEEN ? AND ?\n        GROUP BY taskId\n        ORDER BY totalSeconds DESC\n    ");
               ArrayList<TaskFocusData> taskFocusData;
               try {
                  statement.bindLong(1, start);
                  statement.bindLong(2, end);
                  taskFocusData = new ArrayList<>();

                  while(statement.step()) {
                     String taskId;
                     if (statement.isNull(0)) {
                        taskId = null;
                     } else {
                        taskId = statement.getText(0);
                     }

                     String taskTitle;
                     if (statement.isNull(1)) {
                        taskTitle = null;
                     } else {
                        taskTitle = statement.getText(1);
                     }

                     long totalSeconds = statement.getLong(2);
                     int sessionCount = (int)statement.getLong(3);
                     taskFocusData.add(new TaskFocusData(taskId, taskTitle, totalSeconds, sessionCount));
                  }
               } finally {
                  statement.close();
               }

               return taskFocusData;
            }
         }

         // Reached only by cases 1 and 3, which break instead of returning.
         return count;
      } catch (Throwable thrown) {
         // sneakyThrow always throws, so this throw only lets the method end without a return
         // value.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows any throwable unchanged, checked or not
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T lets a checked exception leave without a throws clause naming it; with
      // erasure the cast itself never fails.
      throw (T) thrown;
   }
}
