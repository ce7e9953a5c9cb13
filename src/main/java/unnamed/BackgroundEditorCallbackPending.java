/*
 * BackgroundEditorCallback's kind 6 (delete a stored background file), which runs
 * CoroutineCaseLambda kind 11: that class is not in the build yet; the kind moves back
 * when it lands (and kind 11 with it, from CoroutineCaseLambdaFragments).
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class BackgroundEditorCallbackPending {
    public final int kind;
    public final BackgroundManager editorState;

    public BackgroundEditorCallbackPending(BackgroundManager editorState, int kind) {
        this.kind = kind;
        this.editorState = editorState;
    }

    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 6:
                String coroutineScope2 = (String) value;
                coroutineScope2.getClass();
                BackgroundManager backgroundEditorManager6 = this.editorState;
                backgroundEditorManager6.getClass();
                CoroutineScope taskScope2 = ViewModelKt.getViewModelScope(backgroundEditorManager6);
                CoroutineDispatcher dispatcher2 = Dispatchers.getDefault();
                // Runs the string through CoroutineCaseLambda on the IO dispatcher, and as with the
                // imports, nothing waits for it.
                BuildersKt.launch(taskScope2, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CoroutineCaseLambda(coroutineScope2, backgroundEditorManager6, null, 11));
                return unit;
        }
        return unit;
    }
}
