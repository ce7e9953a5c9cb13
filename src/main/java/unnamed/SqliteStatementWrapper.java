/*
 * Adapts an Android SQLiteProgram to the SupportSQLiteProgram interface by forwarding each bind, clear and
 * close call to the wrapped program. SQLite bind indices start at 1.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;
import androidx.sqlite.db.SupportSQLiteProgram;

public class SqliteStatementWrapper implements SupportSQLiteProgram {
   public final SQLiteProgram program;

   public SqliteStatementWrapper(SQLiteProgram program) {
      this.program = program;
   }

   @Override
   public final void bindNull(int index) {
      program.bindNull(index);
   }

   @Override
   public final void bindString(int index, String value) {
      // SQLiteProgram rejects a null string, so null values must go through bindNull.
      program.bindString(index, value);
   }

   @Override
   public final void bindLong(int index, long value) {
      program.bindLong(index, value);
   }

   /**
    * The interface and the program both take the index first.
    */
   @Override
   public final void bindDouble(int index, double value) {
      program.bindDouble(index, value);
   }

   @Override
   public final void bindBlob(int index, byte[] value) {
      program.bindBlob(index, value);
   }

   @Override
   public final void clearBindings() {
      program.clearBindings();
   }

   @Override
   public final void close() {
      program.close();
   }
}
