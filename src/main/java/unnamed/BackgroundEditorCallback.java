/*
 * Dispatches the background editor's UI callbacks. One class serves many callbacks, and kind
 * chooses which branch invoke runs on the incoming value. Most branches read the current
 * BackgroundState from the manager's state flow, build a changed copy and write it back with
 * setValue, so every update is a read-then-replace on that one shared flow. Other branches
 * start coroutines in the manager's view-model scope for media import and downloads. They track
 * the download job and a pending request on the manager, so a newer request cancels the older job.
 * Every branch returns Unit.INSTANCE.
 */
package unnamed;

import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class BackgroundEditorCallback implements Function1 {
    /**
     * Fixed at construction and selects the switch arm in invoke. Any value above 24 falls through
     * to the default arm, which expects a Function0.
     */
    public final int kind;
    /**
     * Manager whose state flow, download job, pending request and draft the arms read and change.
     * Every callback made for the same manager shares them.
     */
    public final BackgroundManager editorState;

    public BackgroundEditorCallback(BackgroundManager editorState, int kind) {
        this.kind = kind;
        this.editorState = editorState;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.kind;
        // Starts at 1, and only arm 24 can set it to 0.
        int i2 = 1;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                int transition = (Integer) value;
                MutableStateFlow stateFlowImpl = this.editorState.state;
                // getValue supplies the current BackgroundState, copy puts the new value into one
                // slot with nulls, zeros and false in the others, and setValue stores the
                // result. Most arms below repeat this read, copy and write sequence.
                stateFlowImpl.setValue(BackgroundState.copy((BackgroundState) stateFlowImpl.getValue(), null, null, null, null, null, null, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, null, 0.0f, 0.0f, null, 0.0f, 0.0f, 0.0f, 0.0f, false, false, null, transition, 0, 0, false, false, null, null, null, null, null, null, null, null, -134217729, 511));
                return unit;
            case 1:
                String transition2 = (String) value;
                transition2.getClass();
                BackgroundManager backgroundEditorManager = this.editorState;
                backgroundEditorManager.getClass();
                MutableStateFlow stateFlowImpl2 = backgroundEditorManager.state;
                // Choosing an Unsplash image also sets the type to UNSPLASH. Arms 2 and 3 do the
                // same for PHOTO and VIDEO, each with its own slot and its own trailing integer.
                stateFlowImpl2.setValue(BackgroundState.copy((BackgroundState) stateFlowImpl2.getValue(), BackgroundType.UNSPLASH, transition2, null, null, null, null, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, null, 0.0f, 0.0f, null, 0.0f, 0.0f, 0.0f, 0.0f, false, false, null, 0, 0, 0, false, false, null, null, null, null, null, null, null, null, -6148, 511));
                // Keeps the text after the last '/', or the whole string when there is none:
                // "photos/abc.jpg" gives "abc.jpg".
                String imageName = StringsKt.substringAfterLast(transition2, '/', transition2);
                // Read after the update, so the logged source name comes from the state just
                // written.
                String transition3 = ((BackgroundState) stateFlowImpl2.getValue()).fontStyle.name();
                Analytics.log(new BackgroundSelected(imageName, transition3));
                return unit;
            case 2:
                String transition4 = (String) value;
                transition4.getClass();
                BackgroundManager backgroundEditorManager2 = this.editorState;
                backgroundEditorManager2.getClass();
                MutableStateFlow stateFlowImpl3 = backgroundEditorManager2.state;
                stateFlowImpl3.setValue(BackgroundState.copy((BackgroundState) stateFlowImpl3.getValue(), BackgroundType.PHOTO, null, null, null, transition4, null, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, null, 0.0f, 0.0f, null, 0.0f, 0.0f, 0.0f, 0.0f, false, false, null, 0, 0, 0, false, false, null, null, null, null, null, null, null, null, -6162, 511));
                // Custom picks log fixed labels rather than a name taken from the path.
                Analytics.log(new BackgroundSelected("custom_photo", "Custom"));
                return unit;
            case 3:
                String transition5 = (String) value;
                transition5.getClass();
                BackgroundManager backgroundEditorManager3 = this.editorState;
                backgroundEditorManager3.getClass();
                MutableStateFlow stateFlowImpl4 = backgroundEditorManager3.state;
                stateFlowImpl4.setValue(BackgroundState.copy((BackgroundState) stateFlowImpl4.getValue(), BackgroundType.VIDEO, null, null, null, null, null, transition5, null, null, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, null, 0.0f, 0.0f, null, 0.0f, 0.0f, 0.0f, 0.0f, false, false, null, 0, 0, 0, false, false, null, null, null, null, null, null, null, null, -6210, 511));
                Analytics.log(new BackgroundSelected("custom_video", "Custom"));
                return unit;
            case 4:
                Uri transition6 = (Uri) value;
                transition6.getClass();
                BackgroundManager backgroundEditorManager4 = this.editorState;
                backgroundEditorManager4.getClass();
                // Launched with the scope's default context, so invoke returns before the import
                // finishes. The trailing 0 and 1 passed to MediaCopyCoroutine differ between arms 4
                // and 5.
                SharedHelpers.launch(ViewModelKt.getViewModelScope(backgroundEditorManager4), null, null, new MediaCopyCoroutine(backgroundEditorManager4, transition6, null, 0), 3);
                return unit;
            case 5:
                Uri coroutineScope = (Uri) value;
                coroutineScope.getClass();
                BackgroundManager backgroundEditorManager5 = this.editorState;
                backgroundEditorManager5.getClass();
                CoroutineScope taskScope = ViewModelKt.getViewModelScope(backgroundEditorManager5);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // Unlike arm 4, this import is launched on the IO dispatcher instead of the scope's
                // default context.
                BuildersKt.launch(taskScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new MediaCopyCoroutine(backgroundEditorManager5, coroutineScope, null, 1));
                return unit;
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
            case 7:
                float transition7 = (Float) value;
                MutableStateFlow stateFlowImpl5 = this.editorState.state;
                // Arms 7, 8, 9, 20 and 21 each replace one value with the incoming number or flag,
                // with no clamping or validation.
                stateFlowImpl5.setValue(BackgroundState.copy((BackgroundState) stateFlowImpl5.getValue(), null, null, null, null, null, null, null, null, null, transition7, 0.0f, 0.0f, 0.0f, null, null, null, null, 0.0f, 0.0f, null, 0.0f, 0.0f, 0.0f, 0.0f, false, false, null, 0, 0, 0, false, false, null, null, null, null, null, null, null, null, -513, 511));
                return unit;
            case 8:
                float transition8 = (Float) value;
                MutableStateFlow stateFlowImpl6 = this.editorState.state;
                stateFlowImpl6.setValue(BackgroundState.copy((BackgroundState) stateFlowImpl6.getValue(), null, null, null, null, null, null, null, null, null, 0.0f, transition8, 0.0f, 0.0f, null, null, null, null, 0.0f, 0.0f, null, 0.0f, 0.0f, 0.0f, 0.0f, false, false, null, 0, 0, 0, false, false, null, null, null, null, null, null, null, null, -1025, 511));
                return unit;
            case 9:
                int transition9 = (Integer) value;
                MutableStateFlow stateFlowImpl7 = this.editorState.state;
                stateFlowImpl7.setValue(BackgroundState.copy((BackgroundState) stateFlowImpl7.getValue(), null, null, null, null, null, null, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, null, 0.0f, 0.0f, null, 0.0f, 0.0f, 0.0f, 0.0f, false, false, null, 0, 0, transition9, false, false, null, null, null, null, null, null, null, null, -536870913, 511));
                return unit;
            case 10:
                Long transition10 = (Long) value;
                transition10.getClass();
                BackgroundManager colorEditorManager = this.editorState;
                MutableStateFlow stateFlowImpl8 = colorEditorManager.state;
                // A solid colour pick also switches the type to SOLID_COLOR, so choosing a colour
                // leaves any image or video mode.
                stateFlowImpl8.setValue(BackgroundState.copy((BackgroundState) stateFlowImpl8.getValue(), BackgroundType.SOLID_COLOR, null, null, null, null, null, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, transition10, null, null, null, 0.0f, 0.0f, null, 0.0f, 0.0f, 0.0f, 0.0f, false, false, null, 0, 0, 0, false, false, null, null, null, null, null, null, null, null, -8194, 511));
                return unit;
            case 11:
                Long transition11 = (Long) value;
                transition11.longValue();
                BackgroundManager colorEditorManager2 = this.editorState;
                // Arms 11 and 12 each change one gradient colour and pass null for the other,
                // leaving setGradientColors to handle the side not given.
                colorEditorManager2.setGradientColors(transition11, null);
                return unit;
            case 12:
                Long transition12 = (Long) value;
                transition12.longValue();
                BackgroundManager colorEditorManager3 = this.editorState;
                colorEditorManager3.setGradientColors(null, transition12);
                return unit;
            case 13:
                GradientDirection transition13 = (GradientDirection) value;
                transition13.getClass();
                BackgroundManager colorEditorManager4 = this.editorState;
                colorEditorManager4.getClass();
                MutableStateFlow stateFlowImpl9 = colorEditorManager4.state;
                // Stores the gradient direction without changing the type.
                stateFlowImpl9.setValue(BackgroundState.copy((BackgroundState) stateFlowImpl9.getValue(), null, null, null, null, null, null, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, transition13, 0.0f, 0.0f, null, 0.0f, 0.0f, 0.0f, 0.0f, false, false, null, 0, 0, 0, false, false, null, null, null, null, null, null, null, null, -65537, 511));
                return unit;
            case 14:
                float transition14 = (Float) value;
                MutableStateFlow stateFlowImpl10 = this.editorState.state;
                // Keeps at least 0.05 below the current end. With rangeEnd 0.6, an input of 0.7
                // becomes 0.55 and a negative input becomes 0.
                float clamp = RangesKt.coerceIn(transition14, 0.0f, ((BackgroundState) stateFlowImpl10.getValue()).rangeEnd - 0.05f);
                stateFlowImpl10.setValue(BackgroundState.copy((BackgroundState) stateFlowImpl10.getValue(), null, null, null, null, null, null, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, null, clamp, 0.0f, null, 0.0f, 0.0f, 0.0f, 0.0f, false, false, null, 0, 0, 0, false, false, null, null, null, null, null, null, null, null, -131073, 511));
                return unit;
            case 15:
                float transition15 = (Float) value;
                MutableStateFlow stateFlowImpl11 = this.editorState.state;
                // Mirror of arm 14. With rangeStart 0.3, an input of 0.2 becomes 0.35, and inputs
                // above 1 become 1.
                float clamp2 = RangesKt.coerceIn(transition15, ((BackgroundState) stateFlowImpl11.getValue()).rangeStart + 0.05f, 1.0f);
                stateFlowImpl11.setValue(BackgroundState.copy((BackgroundState) stateFlowImpl11.getValue(), null, null, null, null, null, null, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, null, 0.0f, clamp2, null, 0.0f, 0.0f, 0.0f, 0.0f, false, false, null, 0, 0, 0, false, false, null, null, null, null, null, null, null, null, -262145, 511));
                return unit;
            case 16:
                Long transition16 = (Long) value;
                transition16.getClass();
                BackgroundManager colorEditorManager5 = this.editorState;
                MutableStateFlow stateFlowImpl12 = colorEditorManager5.state;
                // Keeps a most-recently-used list: the colour is removed wherever it sits, put at
                // the front, and the list is cut to three. With [A, B, C], picking B gives [B, A,
                // C], and picking D gives [D, A, B, C] and then [D, A, B]. Because the argument is
                // a boxed Long, remove(Object) is chosen over remove(int), so the match is by
                // value, not by index.
                ArrayList arrayList = (ArrayList) CollectionsKt.toMutableList((java.util.Collection) ((BackgroundState) stateFlowImpl12.getValue()).recentColors);
                arrayList.remove(transition16);
                arrayList.add(0, transition16);
                List<Long> updated = CollectionsKt.take(arrayList, 3);
                stateFlowImpl12.setValue(BackgroundState.copy((BackgroundState) stateFlowImpl12.getValue(), null, null, null, null, null, null, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, null, 0.0f, 0.0f, null, 0.0f, 0.0f, 0.0f, 0.0f, false, false, updated, 0, 0, 0, false, false, null, null, null, null, null, null, null, null, -67108865, 511));
                // Called with the trimmed list after the state already holds it.
                colorEditorManager5.loadImages(updated);
                return unit;
            case 17:
                ThemeMode transition17 = (ThemeMode) value;
                transition17.getClass();
                BackgroundManager backgroundEditorManager7 = this.editorState;
                backgroundEditorManager7.getClass();
                MutableStateFlow stateFlowImpl13 = backgroundEditorManager7.state;
                stateFlowImpl13.setValue(BackgroundState.copy((BackgroundState) stateFlowImpl13.getValue(), null, null, null, null, null, null, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, null, 0.0f, 0.0f, transition17, 0.0f, 0.0f, 0.0f, 0.0f, false, false, null, 0, 0, 0, false, false, null, null, null, null, null, null, null, null, -524289, 511));
                return unit;
            case 18:
                float floatValue = (Float) value;
                MutableStateFlow stateFlowImpl14 = this.editorState.state;
                BackgroundState backgroundState = (BackgroundState) stateFlowImpl14.getValue();
                // darkMode picks which of two slots receives the value, so light and dark settings
                // stay separate. Arm 19 does the same with a second pair of slots.
                stateFlowImpl14.setValue(backgroundState.darkMode ? BackgroundState.copy(backgroundState, null, null, null, null, null, null, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, null, 0.0f, 0.0f, null, 0.0f, 0.0f, floatValue, 0.0f, false, false, null, 0, 0, 0, false, false, null, null, null, null, null, null, null, null, -4194305, 511) : BackgroundState.copy(backgroundState, null, null, null, null, null, null, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, null, 0.0f, 0.0f, null, floatValue, 0.0f, 0.0f, 0.0f, false, false, null, 0, 0, 0, false, false, null, null, null, null, null, null, null, null, -1048577, 511));
                return unit;
            case 19:
                float floatValue2 = (Float) value;
                MutableStateFlow stateFlowImpl15 = this.editorState.state;
                BackgroundState backgroundState2 = (BackgroundState) stateFlowImpl15.getValue();
                stateFlowImpl15.setValue(backgroundState2.darkMode ? BackgroundState.copy(backgroundState2, null, null, null, null, null, null, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, null, 0.0f, 0.0f, null, 0.0f, 0.0f, 0.0f, floatValue2, false, false, null, 0, 0, 0, false, false, null, null, null, null, null, null, null, null, -8388609, 511) : BackgroundState.copy(backgroundState2, null, null, null, null, null, null, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, null, 0.0f, 0.0f, null, 0.0f, floatValue2, 0.0f, 0.0f, false, false, null, 0, 0, 0, false, false, null, null, null, null, null, null, null, null, -2097153, 511));
                return unit;
            case 20:
                boolean transition18 = (Boolean) value;
                MutableStateFlow stateFlowImpl16 = this.editorState.state;
                stateFlowImpl16.setValue(BackgroundState.copy((BackgroundState) stateFlowImpl16.getValue(), null, null, null, null, null, null, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, null, 0.0f, 0.0f, null, 0.0f, 0.0f, 0.0f, 0.0f, transition18, false, null, 0, 0, 0, false, false, null, null, null, null, null, null, null, null, -16777217, 511));
                return unit;
            case 21:
                int transition19 = (Integer) value;
                MutableStateFlow stateFlowImpl17 = this.editorState.state;
                stateFlowImpl17.setValue(BackgroundState.copy((BackgroundState) stateFlowImpl17.getValue(), null, null, null, null, null, null, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, null, 0.0f, 0.0f, null, 0.0f, 0.0f, 0.0f, 0.0f, false, false, null, 0, transition19, 0, false, false, null, null, null, null, null, null, null, null, -268435457, 511));
                return unit;
            case 22:
                FontStyle sourceInfo = (FontStyle) value;
                sourceInfo.getClass();
                BackgroundManager backgroundEditorManager8 = this.editorState;
                backgroundEditorManager8.getClass();
                MutableStateFlow stateFlowImpl18 = backgroundEditorManager8.state;
                // Compared before the update, since afterwards the state's source would always
                // equal sourceInfo.
                boolean areEqual = Intrinsics.areEqual(((BackgroundState) stateFlowImpl18.getValue()).fontStyle, sourceInfo);
                // Unlike the other arms, the value goes into a later slot and the second trailing
                // integer differs.
                stateFlowImpl18.setValue(BackgroundState.copy((BackgroundState) stateFlowImpl18.getValue(), null, null, null, null, null, null, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, null, 0.0f, 0.0f, null, 0.0f, 0.0f, 0.0f, 0.0f, false, false, null, 0, 0, 0, false, false, null, null, null, sourceInfo, null, null, null, null, -1, 503));
                // Choosing the same source again updates state but logs nothing.
                if (!areEqual) {
                    Analytics.log(new SourceEvent(sourceInfo.name()));
                }
                return unit;
            case 23:
                BackgroundRequest request = (BackgroundRequest) value;
                request.getClass();
                BackgroundManager backgroundEditorManager9 = this.editorState;
                backgroundEditorManager9.getClass();
                // Cancelling the previous job first leaves only the newest download running. The
                // new handle replaces it, so the next request or the default arm can cancel it in
                // turn.
                Job jobHandle2 = backgroundEditorManager9.downloadJob;
                if (jobHandle2 != null) {
                    jobHandle2.cancel((CancellationException) null);
                }
                backgroundEditorManager9.downloadJob = SharedHelpers.launch(ViewModelKt.getViewModelScope(backgroundEditorManager9), null, null, new NotifyStateAction(backgroundEditorManager9, request, null, 5), 3);
                return unit;
            case 24:
                BackgroundRequest request2 = (BackgroundRequest) value;
                request2.getClass();
                BackgroundManager backgroundEditorManager10 = this.editorState;
                backgroundEditorManager10.getClass();
                // A request matches when unsplashUrl equals url or downloadUrl. Failing that, with
                // type UNSPLASH and no unsplashUrl, it also matches when selectedImagePath equals
                // either URL or starts with "bg_" plus the request name.
                String downloadUrl = request2.downloadUrl;
                String url = request2.url;
                MutableStateFlow stateFlowImpl19 = backgroundEditorManager10.state;
                String currentUrl = ((BackgroundState) stateFlowImpl19.getValue()).unsplashUrl;
                String currentImage = ((BackgroundState) stateFlowImpl19.getValue()).selectedImagePath;
                BackgroundType backgroundType = BackgroundType.UNSPLASH;
                // i2 stays 1 when the request already matches the current Unsplash background
                if (currentUrl == null || !currentUrl.equals(url) && !currentUrl.equals(downloadUrl)) {
                    // A non-null unsplashUrl that differs from both URLs reaches here, fails the
                    // null check and so never matches.
                    if (((BackgroundState) stateFlowImpl19.getValue()).type == backgroundType && currentUrl == null && currentImage != null) {
                        if (!currentImage.equals(downloadUrl) && !currentImage.equals(url)) {
                            String requestId = request2.name;
                            // With id "42", an image named "bg_42_full" counts as a match, and a
                            // null id never matches this way.
                            if (requestId == null || !StringsKt.startsWith(currentImage, "bg_" + requestId, false)) {
                                i2 = 0;
                            }
                        }
                    } else {
                        i2 = 0;
                    }
                }
                BackgroundRequest backgroundRequest = backgroundEditorManager10.pendingRequest;
                // Match with a request already pending: the pending one is dropped and
                // applyPendingBackground runs, and this request is not stored.
                if (i2 != 0 && backgroundRequest != null) {
                    backgroundEditorManager10.pendingRequest = null;
                    backgroundEditorManager10.applyPendingBackground();
                } else if (i2 == 0 || backgroundRequest != null) {
                    backgroundEditorManager10.pendingRequest = request2;
                    stateFlowImpl19.setValue(BackgroundState.copy((BackgroundState) stateFlowImpl19.getValue(), backgroundType, null, request2.url, null, null, null, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, null, 0.0f, 0.0f, null, 0.0f, 0.0f, 0.0f, 0.0f, false, false, null, 0, 0, 0, false, false, null, null, null, null, null, null, null, null, -8, 511));
                } else {
                    BackgroundDraft backgroundDraft = backgroundEditorManager10.draft;
                    // Match with nothing pending: if the draft is absent or not of type UNSPLASH,
                    // the request is still stored as pending, as in the no-match case.
                    if ((backgroundDraft != null ? backgroundDraft.type : null) != backgroundType) {
                        backgroundEditorManager10.pendingRequest = request2;
                        stateFlowImpl19.setValue(BackgroundState.copy((BackgroundState) stateFlowImpl19.getValue(), backgroundType, null, request2.url, null, null, null, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, null, 0.0f, 0.0f, null, 0.0f, 0.0f, 0.0f, 0.0f, false, false, null, 0, 0, 0, false, false, null, null, null, null, null, null, null, null, -8, 511));
                    } else {
                        // Only a match with no pending request and an UNSPLASH draft clears the
                        // pending request and skips request.url.
                        backgroundEditorManager10.pendingRequest = null;
                        stateFlowImpl19.setValue(BackgroundState.copy((BackgroundState) stateFlowImpl19.getValue(), null, null, null, null, null, null, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, null, 0.0f, 0.0f, null, 0.0f, 0.0f, 0.0f, 0.0f, false, false, null, 0, 0, 0, false, false, null, null, null, null, null, null, null, null, -7, 511));
                    }
                }
                return unit;
            default:
                Function0 function0 = (Function0) value;
                function0.getClass();
                BackgroundManager editorBackgroundManager = this.editorState;
                editorBackgroundManager.getClass();
                // Read before clearing, since the next lines null the field.
                BackgroundRequest bgRequest = editorBackgroundManager.pendingRequest;
                editorBackgroundManager.draft = null;
                editorBackgroundManager.pendingRequest = null;
                // With a pending request, the callback goes to a download of that
                // request and replaces any running download job. Without one, it runs at once on
                // the calling thread.
                if (bgRequest != null) {
                    Job jobHandle22 = editorBackgroundManager.downloadJob;
                    if (jobHandle22 != null) {
                        jobHandle22.cancel((CancellationException) null);
                    }
                    editorBackgroundManager.downloadJob = SharedHelpers.launch(ViewModelKt.getViewModelScope(editorBackgroundManager), null, null, (Function2) new SuspendTask(20, editorBackgroundManager, bgRequest, function0), 3);
                } else {
                    function0.invoke();
                }
                return unit;
        }
    }
}
