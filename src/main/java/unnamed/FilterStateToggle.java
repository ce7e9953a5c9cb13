/*
 * No-argument function object that acts on one MutableState, choosing its action by the kind fixed
 * at construction. Kinds 0 to 3 toggle a FilterMode selection on and off, kinds 4 and 10 read
 * required LayoutCoordinates, and kinds 11 and 13 read a list or a Boolean. The remaining kinds,
 * including any unlisted one, write a fixed Boolean or null. Writing branches return Unit while
 * reading branches return the stored value, so a caller must know which kind it built before
 * casting the result.
 */
package unnamed;

import com.renravo.studyaide.feature.home.presentation.HomeActivity;

import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FilterStateToggle implements Function0 {
    /**
     * Selects the branch in invoke; any value outside 0 to 28 falls to the default branch, which
     * writes false.
     */
    public final int kind;
    /**
     * The value type this state must hold depends on kind; in the branches that cast it, a
     * mismatch fails with a ClassCastException at the cast.
     */
    public final MutableState state;

    public FilterStateToggle(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        final MutableState mutableState = this.state;
        switch (this.kind) {
            case 0:
                // Toggle: when the current mode is anything but Focus (another mode or null),
                // Focus is selected; when Focus is already selected, the state is cleared to null.
                // For example Short becomes Focus, and Focus becomes null.
                mutableState.setValue(((FilterMode) mutableState.getValue()) != FilterMode.Focus ? FilterMode.Focus : null);
                return unit;
            case 1:
                // Same toggle for Short, and the next two kinds for Long and SessionCount.
                mutableState.setValue(((FilterMode) mutableState.getValue()) != FilterMode.Short ? FilterMode.Short : null);
                return unit;
            case 2:
                mutableState.setValue(((FilterMode) mutableState.getValue()) != FilterMode.Long ? FilterMode.Long : null);
                return unit;
            case 3:
                mutableState.setValue(((FilterMode) mutableState.getValue()) != FilterMode.SessionCount ? FilterMode.SessionCount : null);
                return unit;
            case 4:
                // Returns the stored coordinates; a null value makes Intrinsics throw
                // IllegalStateException, so the return after it is not reached.
                LayoutCoordinates selectedContent = (LayoutCoordinates) mutableState.getValue();
                if (selectedContent != null) {
                    return selectedContent;
                }
                Intrinsics.throwIllegalState("Required value was null.");
                return null;
            case 5:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 6:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 7:
                // Kinds 7 and 9 clear the state to null rather than writing a Boolean.
                mutableState.setValue(null);
                return unit;
            case 8:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 9:
                mutableState.setValue(null);
                return unit;
            case 10:
                LayoutCoordinates selectedContent2 = (LayoutCoordinates) mutableState.getValue();
                if (selectedContent2 != null) {
                    return selectedContent2;
                }
                Intrinsics.throwIllegalState("Required value was null.");
                return null;
            case 11:
                // Only this branch tolerates a null state, returning null instead of reading it.
                return mutableState != null ? (List) mutableState.getValue() : null;
            case 12:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 13:
                // Returns the stored Boolean itself rather than Unit.
                return (Boolean) mutableState.getValue();
            case 14:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 15:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 16:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 17:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 18:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 19:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 20:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 21:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 22:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 23:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 24: {
                int code = HomeActivity.REQUEST_CODE;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 25: {
                int code = HomeActivity.REQUEST_CODE;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 26: {
                int code = HomeActivity.REQUEST_CODE;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 27: {
                int code = HomeActivity.REQUEST_CODE;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            case 28: {
                int code = HomeActivity.REQUEST_CODE;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            // Any kind not listed, negative or above 28, writes false.
            default: {
                int code = HomeActivity.REQUEST_CODE;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
        }
    }
}
