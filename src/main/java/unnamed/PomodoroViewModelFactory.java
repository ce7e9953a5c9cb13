/*
 * Builds PomodoroViewModel instances for a view-model provider, passing along the preferences,
 * resource and date-range repositories captured at construction.
 */
package unnamed;

import com.renravo.studyaide.feature.pomodoro.data.repository.PomodoroRepository;

public final class PomodoroViewModelFactory implements ViewModelProviderFactory {
    public static final int ZERO = 0;
    public final PreferencesRepository dataSource;
    public final DateRangeRepository preferences;
    public final ResourceProvider timerRepository;

    public PomodoroViewModelFactory(PreferencesRepository preferencesRepository, ResourceProvider resourceProvider, PomodoroRepository pomodoroRepository, DateRangeRepository dateRangeRepository, MusicHistoryRepository musicHistoryRepository) {
        this.dataSource = preferencesRepository;
        this.timerRepository = resourceProvider;
        this.preferences = dateRangeRepository;
    }

    @Override // unnamed.ViewModelProviderFactory
    public final BaseViewModel create(Class cls) {
        if (cls.isAssignableFrom(PomodoroViewModel.class)) {
            return new PomodoroViewModel(this.dataSource, this.timerRepository, this.preferences);
        }
        CoroutineErrors.fail("Unknown ViewModel class");
        return null;
    }
}
