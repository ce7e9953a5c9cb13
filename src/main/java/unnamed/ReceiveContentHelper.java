/*
 * Inserts the items of received clip content into a view's editable text. The first item that
 * yields text replaces the current selection, and each later item is appended on a new line.
 * Content it does not handle is returned to the caller, and handled content yields null.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;

import java.util.Objects;

public final class ReceiveContentHelper {

   public ReceiveContentHelper() {
   }

   public static kb1 insertReceivedContent(gr view, kb1 contentInfo) {
      if (Log.isLoggable("ReceiveContent", 3)) {
         Objects.toString(contentInfo);
      }
      jb1 info = contentInfo.a;
      // When info.o() is 2, the content is returned untouched. Every other case is consumed here
      // and null is returned.
      if (info.o() != 2) {
         ClipData clip = info.f();
         int flags = info.d();
         boolean flag = false;
         Editable text = (Editable) view.getText();
         Context ctx = view.getContext();
         for (int i = 0; i < clip.getItemCount(); i++) {
            ClipData.Item item = clip.getItemAt(i);
            CharSequence seq;
            // Flag bit 1 asks for plain text, so a Spanned result is flattened to a String and its
            // styling is dropped.
            if ((flags & 1) != 0) {
               seq = item.coerceToText(ctx);
               if (seq instanceof Spanned) {
                  seq = seq.toString();
               }
            }
            else {
               seq = item.coerceToStyledText(ctx);
            }
            if (seq != null) {
               if (!flag) {
                  // Selection ends can be reversed, or -1 when there is none. Ordering them and
                  // clamping to 0 gives a valid range: start 7 and end 3 replace 3..7.
                  int min = Math.max(0, Math.min(Selection.getSelectionStart(text), Selection.getSelectionEnd(text)));
                  int max = Math.max(0, Math.max(Selection.getSelectionStart(text), Selection.getSelectionEnd(text)));
                  // The cursor is moved to the range end before the replace so that it sits after
                  // the inserted text, which is where later items are appended.
                  Selection.setSelection(text, max);
                  text.replace(min, max, seq);
                  flag = true;
               }
               else {
                  // Each later item gets a newline and is then inserted at the cursor left by the
                  // previous insert.
                  text.insert(Selection.getSelectionEnd(text), "\n");
                  text.insert(Selection.getSelectionEnd(text), seq);
               }
            }
         }
         return null;
      }
      return contentInfo;
   }
}
