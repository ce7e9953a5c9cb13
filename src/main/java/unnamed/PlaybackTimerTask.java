/*
 * The player service's timed work, by mode: 0 is one tick of the play time's closing fade (the
 * music and each sound a step quieter, the next tick in 60 ms), 1 the play time's once-a-second
 * countdown (while playing; it starts the fade at five seconds left and stops playback at 0,
 * broadcasting the time left), and any other mode posts the service's auto-start one second on.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.media3.exoplayer.ExoPlayer;

import com.renravo.studyaide.feature.audio.data.service.AudioPlayerService;
import com.renravo.studyaide.feature.audio.domain.model.PlayListItem;
import com.renravo.studyaide.feature.audio.domain.model.PlayerState;

public final class PlaybackTimerTask implements Runnable {
  public final int mode;
  public final AudioPlayerService service;

  public PlaybackTimerTask(AudioPlayerService service, int mode) {
    this.mode = mode;
    this.service = service;
  }

  @Override
  public final void run() {
    int seCount;
    switch (mode) {
      case 0:
        {
          PlayListItem item = AudioPlayerService.playList;
          // With no playlist there are no sound volumes to lower, only the music's.
          seCount = (item != null) ? item.getSe().size() : 0;
          // Each tick takes the fixed step fadeVolume, set up by mode 1, off lastVolume.
          service.lastVolume -= service.fadeVolume;
          AudioPlayerService.setPlayerVolume(service.lastVolume);
          for (int i = 0; i < seCount; i++) {
            float[] buffer = service.seVolumeBuffer;
            buffer.getClass();
            // Each sound's buffered volume drops by its own step from spareVolumes, and the new
            // value is applied to sound i.
            buffer[i] -= service.spareVolumes[i];
            buffer = service.seVolumeBuffer;
            buffer.getClass();
            service.setSeVolume(buffer[i], i);
          }
          Handler handler = service.progressHandler;
          handler.getClass();
          // This branch always reposts the tick, so the 60 ms chain ends only when the tick is
          // removed from progressHandler elsewhere.
          handler.postDelayed(service.progressTickRunnable, 60L);
          break;
        }
      case 1:
        {
          PlaybackTimerTask timerTask = service.timerRunnable;
          Handler handler = AudioPlayerService.timerHandler;
          // The countdown stops when there is no timer handler or playback is not PLAYING.
          if ((handler == null) || (AudioPlayerService.playerState != PlayerState.PLAYING)) {
            AudioPlayerService.timerRunning = false;
            handler.getClass();
            handler.removeCallbacks(timerTask);
            service.stopProgressTimer();
          } else {
            PlayListItem item = AudioPlayerService.playList;
            // An item whose play time is 0 counts up instead of down; with no playlist at all, the
            // countdown still runs.
            if ((item == null) || (item.getPlayTime() != 0)) {
              AudioPlayerService.playTimeMs -= 1000L;
              // Start fading out once five seconds or less remain
              if ((AudioPlayerService.playTimeMs <= 5000L) && (service.progressHandler == null)) {
                // A lastVolume of 0 means no fade start value is kept yet, so the current music
                // volume is taken.
                if (service.lastVolume == 0.0f) {
                  service.lastVolume = service.getBgmVolumeCurrent();
                }
                PlayListItem playlist = AudioPlayerService.playList;
                seCount = (playlist != null) ? playlist.getSe().size() : 0;
                // Sound volumes are buffered only on the first setup, and an empty seVolumes array
                // gives 0 for every sound.
                if (service.seVolumeBuffer == null) {
                  service.seVolumeBuffer = new float[seCount];
                  service.spareVolumes = new float[seCount];
                  for (int i = 0; i < seCount; i++) {
                    float[] buffer = service.seVolumeBuffer;
                    buffer.getClass();
                    float[] seVolumes = AudioPlayerService.seVolumes;
                    buffer[i] = (seVolumes.length == 0) ? 0.0f : seVolumes[i];
                  }
                }
                // The step divides the volume by the number of 80 ms slices left, using integer
                // division. For example, 5000 ms gives 62 slices, so a volume of 0.62 drops by
                // 0.01 per tick.
                service.fadeVolume = service.lastVolume / (AudioPlayerService.playTimeMs / 80L);
                for (int i = 0; i < seCount; i++) {
                  float[] arr = service.spareVolumes;
                  arr.getClass();
                  float[] buffer = service.seVolumeBuffer;
                  buffer.getClass();
                  arr[i] = buffer[i] / (AudioPlayerService.playTimeMs / 80L);
                }
                // new Handler() binds to the calling thread's looper, and posting the tick starts
                // mode 0's self-repeating chain.
                service.progressHandler = new Handler();
                service.progressHandler.post(service.progressTickRunnable);
              }
              // At zero the fade state is reset, the STOPED state is saved, the music and sounds
              // are stopped, the notification is refreshed and the time left is broadcast.
              if (AudioPlayerService.playTimeMs <= 0L) {
                service.stopProgressTimer();
                service.lastVolume = 0.0f;
                service.seVolumeBuffer = null;
                service.fadeVolume = 0.0f;
                service.spareVolumes = null;
                AudioPlayerService.playerState = PlayerState.STOPED;
                service.saveStateAsync(AudioPlayerService.playerState);
                ExoPlayer player = AudioPlayerService.bgmPlayer;
                if (player != null) player.stop();
                service.sendSeCommand("STOP");
                service.startForegroundNotification();
                // Broadcast the timer update
                Intent intent = new Intent("com.renravo.broadcast.TIMER_UPDATE");
                // The broadcast carries the play time as it stands now, 0 or below, before it is
                // reset to basePlayTimeMs.
                intent.putExtra("com.renravo.studyaide.CURRENT_PLAYTIME", AudioPlayerService.playTimeMs);
                LocalBroadcastManager.getInstance(service.getApplicationContext()).sendBroadcast(intent);
                Handler h = AudioPlayerService.timerHandler;
                h.getClass();
                h.removeCallbacks(timerTask);
                AudioPlayerService.timerRunning = false;
                // Restores the full play time for the next run.
                AudioPlayerService.playTimeMs = AudioPlayerService.basePlayTimeMs;
                service.stopProgressTimer();
                return;
              }
            } else {
              // When counting up, the elapsed time grows by one second per tick.
              AudioPlayerService.playTimeMs += 1000L;
            }
            AudioPlayerService.timerRunning = false;
            service.startTimer();
          }
          break;
        }
      default:
        {
          // Without a status handler, the auto-start is never posted.
          Handler localAutoStartHandler = AudioPlayerService.statusHandler;
          if (localAutoStartHandler != null) {
            localAutoStartHandler.postDelayed(service.autoStartRunnableTask, 1000L);
          }
          break;
        }
    }
  }
}
