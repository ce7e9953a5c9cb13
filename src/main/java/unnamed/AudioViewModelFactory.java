/*
 * The view-model factory of the home screen's audio view models, selected by kind: kind 0 builds
 * the AudioPlayerViewModel from the application, the music ResourceProvider and the playback
 * summary collector; kind 2 builds the music SleepTimerController.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class AudioViewModelFactory implements ViewModelProvider.Factory {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public AudioViewModelFactory(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        switch (this.kind) {
            case 0:
                if (modelClass.isAssignableFrom(AudioPlayerViewModel.class)) {
                    return (T) new AudioPlayerViewModel((Application) this.first, (ResourceProvider) this.second, (PlaybackSummaryCollector) this.third);
                }
                break;
            case 2:
                // The caller also hands over its date-range and music-history repositories; the
                // sleep timer works on the player view model alone and needs neither.
                if (modelClass.isAssignableFrom(SleepTimerController.class)) {
                    return (T) new SleepTimerController();
                }
                break;
            default:
                break;
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
