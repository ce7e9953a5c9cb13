/*
 * A two-argument coroutine body that adds one media file to the background manager's state. kind 0
 * handles a photo and any other value a video. Each run publishes a loading state with a message,
 * then looks for an existing path for the Uri among the stored ones, refreshing its modification
 * time, or else copies the Uri into a new uniquely named file. It then sets the background type
 * with that path and puts the path at the front of the deduplicated list. The finally block always
 * publishes the idle copy, even when copying throws.
 */
package unnamed;

import android.net.Uri;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import timber.log.Timber;

public final class MediaCopyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * 0 selects the photo branch and any other value the video branch. create normalizes every
    * non-zero kind to 1.
    */
   public final int kind;
   public final BackgroundManager viewModel;
   public final Uri uri;

   public MediaCopyCoroutine(BackgroundManager viewModel, Uri uri, Continuation continuation, int kind) {
      super(2, continuation);
      this.kind = kind;
      this.viewModel = viewModel;
      this.uri = uri;
   }

   /**
    * Builds a fresh instance bound to the given continuation. The scope value is not stored.
    */
   @Override
   public final Continuation create(Object value, Continuation continuation) {
      switch(kind) {
         case 0:
            return new MediaCopyCoroutine(viewModel, uri, continuation, 0);
         default:
            return new MediaCopyCoroutine(viewModel, uri, continuation, 1);
      }
   }

   @Override
   public final Object invoke(Object coroutineScope, Object continuation) {
      Unit unit = Unit.INSTANCE;
      CoroutineScope scope = (CoroutineScope) coroutineScope;
      Continuation cont = (Continuation) continuation;
      switch(kind) {
         case 0:
            ((MediaCopyCoroutine) create(scope, cont)).invokeSuspend(unit);
            return unit;
         default:
            ((MediaCopyCoroutine) create(scope, cont)).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Unit unit = Unit.INSTANCE;
      switch(kind) {
         case 0: {
            ResultKt.throwOnFailure(result);
            MutableStateFlow state = viewModel.state;
            BackgroundState loading = BackgroundState.copy((BackgroundState) state.getValue(), null, null, null, null,
                  null, null, null, null, null, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, null, 0.0F, 0.0F, null,
                  0.0F, 0.0F, 0.0F, 0.0F, false, false, null, 0, 0, 0, true, true,
                  "사진을 추가하는 중입니다...", null, null, null, null, null, null, null, 1073741823, 510);
            // The loading state is published before any file lookup or copy starts.
            state.setValue(loading);
            try {
               String path = viewModel.findExistingCopy(uri, ((BackgroundState) state.getValue()).photoPaths);
               if (path != null) {
                  // The existing file is reused rather than copied again, and only its
                  // modification time is set to now. The Boolean result is ignored.
                  new File(path).setLastModified(System.currentTimeMillis());
               } else {
                  // A random UUID makes each copied name unique, such as photo_ followed by the
                  // UUID and .jpg. A null result skips the path update below.
                  path = viewModel.copyToCustomBackgrounds(uri, "photo_" + UUID.randomUUID() + ".jpg");
               }
               if (path != null) {
                  // Prepends the new path and removes duplicates through a set, so a reused path
                  // appears only once.
                  List paths = CollectionsKt.toList(CollectionsKt.toSet(
                        CollectionsKt.plus(CollectionsKt.listOf(path), ((BackgroundState) state.getValue()).photoPaths)));
                  // Reads the state again so that changes published since the loading update are
                  // kept.
                  BackgroundState updated = BackgroundState.copy((BackgroundState) state.getValue(),
                        BackgroundType.PHOTO, null, null, null, path, paths, null, null, null, 0.0F, 0.0F, 0.0F, 0.0F,
                        null, null, null, null, 0.0F, 0.0F, null, 0.0F, 0.0F, 0.0F, 0.0F, false, false, null, 0, 0, 0,
                        false, false, null, null, null, null, null, null, null, null, -6194, 511);
                  state.setValue(updated);
               }
            } catch (Exception e) {
               // Exceptions are logged and swallowed, so the coroutine still completes and returns
               // the unit value.
               Timber.e(e, "Error copying photo");
            } finally {
               // Runs on success and failure alike and builds the idle copy from the latest state,
               // not from the loading snapshot.
               BackgroundState idle = BackgroundState.copy((BackgroundState) state.getValue(), null, null, null, null,
                     null, null, null, null, null, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, null, 0.0F, 0.0F, null,
                     0.0F, 0.0F, 0.0F, 0.0F, false, false, null, 0, 0, 0, false, false, null, null, null, null, null,
                     null, null, null, 1073741823, 510);
               state.setValue(idle);
            }
            return unit;
         }
         default: {
            ResultKt.throwOnFailure(result);
            MutableStateFlow state = viewModel.state;
            BackgroundState loading = BackgroundState.copy((BackgroundState) state.getValue(), null, null, null, null,
                  null, null, null, null, null, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, null, 0.0F, 0.0F, null,
                  0.0F, 0.0F, 0.0F, 0.0F, false, false, null, 0, 0, 0, true, true,
                  "영상을 추가하는 중입니다...", null, null, null, null, null, null, null, 1073741823, 510);
            state.setValue(loading);
            try {
               // The video branch follows the photo branch against videoPaths, with extra work
               // only for a newly copied file.
               String path = viewModel.findExistingCopy(uri, ((BackgroundState) state.getValue()).videoPaths);
               if (path != null) {
                  new File(path).setLastModified(System.currentTimeMillis());
               } else {
                  path = viewModel.copyToCustomBackgrounds(uri, "video_" + UUID.randomUUID() + ".mp4");
                  if (path != null) {
                     // Only a new copy gets a thumbnail file and its duration. A reused video
                     // leaves the duration map untouched.
                     BackgroundManager.generateVideoThumbnail(path);
                     String duration = BackgroundManager.getVideoDuration(path);
                     Map durations = ((BackgroundState) state.getValue()).videoDurations;
                     // Adds the path-to-duration pair to the current map. It is published on its
                     // own before the path-list update.
                     Map map = MapsKt.plus(durations, new Pair(path, duration));
                     BackgroundState withDuration = BackgroundState.copy((BackgroundState) state.getValue(), null,
                           null, null, null, null, null, null, null, map, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null,
                           null, 0.0F, 0.0F, null, 0.0F, 0.0F, 0.0F, 0.0F, false, false, null, 0, 0, 0, false, false,
                           null, null, null, null, null, null, null, null, -257, 511);
                     state.setValue(withDuration);
                  }
               }
               if (path != null) {
                  List paths = CollectionsKt.toList(CollectionsKt.toSet(
                        CollectionsKt.plus(CollectionsKt.listOf(path), ((BackgroundState) state.getValue()).videoPaths)));
                  // Reads the state afresh, so the duration map published just above survives
                  // this update.
                  BackgroundState updated = BackgroundState.copy((BackgroundState) state.getValue(),
                        BackgroundType.VIDEO, null, null, null, null, null, path, paths, null, 0.0F, 0.0F, 0.0F, 0.0F,
                        null, null, null, null, 0.0F, 0.0F, null, 0.0F, 0.0F, 0.0F, 0.0F, false, false, null, 0, 0, 0,
                        false, false, null, null, null, null, null, null, null, null, -6338, 511);
                  state.setValue(updated);
               }
            } catch (Exception e) {
               Timber.e(e, "Error copying video");
            } finally {
               BackgroundState idle = BackgroundState.copy((BackgroundState) state.getValue(), null, null, null, null,
                     null, null, null, null, null, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, null, 0.0F, 0.0F, null,
                     0.0F, 0.0F, 0.0F, 0.0F, false, false, null, 0, 0, 0, false, false, null, null, null, null, null,
                     null, null, null, 1073741823, 510);
               // Publishing idle here clears the loading state even when the copy or thumbnail
               // step threw.
               state.setValue(idle);
            }
            return unit;
         }
      }
   }
}
