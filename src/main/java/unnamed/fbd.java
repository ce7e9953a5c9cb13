/*
 * Appends key=value pairs to a shared StringBuilder after a single "[CONTEXT " marker. Values that
 * are not a boxed boolean or number are quoted and escaped.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public final class fbd {
  /**
   * Values of exactly these classes are written bare; any other class, String included, is quoted.
   */
  public static final HashSet<Class<?>> c =
      new HashSet<Class<?>>(
          Arrays.<Class<?>>asList(
              Boolean.class,
              Byte.class,
              Short.class,
              Integer.class,
              Long.class,
              Float.class,
              Double.class));

  /**
   * Becomes true once the marker has been written, so later pairs get only a leading space.
   */
  public boolean b = false;
  public final StringBuilder a;

  public fbd(StringBuilder builder) {
    this.a = builder;
  }

  /**
   * Returns the index of the first character from {@code i} on that is a control character, a
   * double quote or a backslash, or -1 if there is none.
   */
  public static int b(int i, String value) {
    for (; i < value.length(); i++) {
      char c = value.charAt(i);
      if (c < 0x20 || c == '"' || c == '\\') {
        return i;
      }
    }
    return -1;
  }

  public final void a(Object fieldValue, String key) {
    if (b) {
      a.append(' ');
    } else {
      // Earlier text is separated by a newline when it is longer than 1000 characters or already
      // contains one, and by a space otherwise.
      if (a.length() > 0) {
        a.append(a.length() > 1000 || a.indexOf("\n") != -1 ? '\n' : ' ');
      }
      a.append("[CONTEXT ");
      b = true;
    }
    a.append(key);
    a.append('=');
    if (fieldValue == null) {
      // A null value writes the word true.
      a.append(true);
    } else if (c.contains(fieldValue.getClass())) {
      a.append(fieldValue);
    } else {
      a.append('"');
      String value = fieldValue.toString();
      int i = 0;
      int j;
      while ((j = b(i, value)) != -1) {
        a.append(value, i, j);
        // Moves i past the special character so that the next copy resumes after it.
        i = j + 1;
        char c = value.charAt(j);
        switch (c) {
          case '\n':
            c = 'n';
            break;
          case '\t':
            c = 't';
            break;
          case '\r':
            c = 'r';
            break;
          case '\\':
          case '"':
            break;
          default:
            // Other control characters become U+FFFD with no backslash; continue skips the escape
            // append.
            a.append('\ufffd');
            continue;
        }
        // Example: a"b is written as "a\"b", and a newline becomes a backslash followed by n.
        a.append("\\").append(c);
      }
      a.append(value, i, value.length()).append('"');
    }
  }
}
