/*
 * Builds PomodoroViewModel instances for a view-model provider, passing along the preferences,
 * resource and date-range repositories captured at construction.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renravo.studyaide.feature.pomodoro.data.repository.TaskRepositoryImpl;

public final class PomodoroViewModelFactory implements ViewModelProvider.Factory {
    public static final int ZERO = 0;
    /** The Compose stability marker ($stable) that the app's composables read. */
    public static final int stability = ZERO;
    public final PreferencesRepository dataSource;
    public final DateRangeRepository preferences;
    public final ResourceProvider timerRepository;

    public PomodoroViewModelFactory(PreferencesRepository preferencesRepository, ResourceProvider resourceProvider, TaskRepositoryImpl pomodoroRepository, DateRangeRepository dateRangeRepository, MusicHistoryRepository musicHistoryRepository) {
        this.dataSource = preferencesRepository;
        this.timerRepository = resourceProvider;
        this.preferences = dateRangeRepository;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    @SuppressWarnings("unchecked")
    public final <T extends ViewModel> T create(Class<T> cls) {
        if (cls.isAssignableFrom(PomodoroViewModel.class)) {
            // The view model takes the date-range repository second and the timer's
            // notification side (ResourceProvider) third.
            return (T) new PomodoroViewModel(this.dataSource, this.preferences, this.timerRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
