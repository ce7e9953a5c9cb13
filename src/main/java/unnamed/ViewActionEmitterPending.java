/*
 * ViewActionEmitter's app kinds that cannot compile yet: 3 (RefreshTask), 5 (the report's
 * InsightViewModel with InsightLoaded/InsightEmpty), 6 (ProgressHolder), 8 (the onboarding's album
 * prefetch: OnboardingViewModel's albumList and OnboardingViewModelCoroutine), 9 (EventRelay), 10
 * (AudioRepository's request, reset and load with AudioRequest and FallbackReason) and the
 * RelayItem relay (every other kind), over classes and members no file declares. Each moves back
 * into ViewActionEmitter's switch, under its kind, once what it needs is in the build; this file
 * stays out of the build.
 */
package unnamed;

import com.renravo.studyaide.feature.report.domain.model.Insight;

import java.util.List;

public final class ViewActionEmitterPending {
   public final Object emit(Object value, Continuation continuation) {
      switch (kind) {
         case 3:
            return RefreshTask.refresh((RefreshTask) target, continuation);
         case 5: {
            Insight insight = (Insight) value;
            StateHolder uiState = ((InsightViewModel) target).uiState;
            // A null insight yields the empty state rather than a loaded one.
            if (insight != null) {
               InsightLoaded loaded = new InsightLoaded(insight);
               uiState.updateState(null, loaded);
            } else {
               InsightEmpty empty = InsightEmpty.INSTANCE;
               uiState.updateState(null, empty);
            }

            return unit;
         }
         case 6: {
            float floatValue = ((Number) value).floatValue();
            ((ProgressHolder) target).progress.setValue(floatValue);
            return unit;
         }
         case 8: {
            boolean booleanValue = (Boolean) value;
            OnboardingViewModel onboarding = (OnboardingViewModel) target;
            // Prefetch runs only when the value is true and no albums are loaded yet. An active
            // prefetchJob blocks a second launch, while a finished or missing job is replaced.
            if (booleanValue && ((List) onboarding.albumList.getValue()).isEmpty()) {
               JobHandle job = onboarding.prefetchJob;
               if (job == null || !job.isActive()) {
                  onboarding.prefetchJob = CoroutineLauncher.launch(
                     ViewModelScopes.scopeOf(onboarding),
                     null,
                     null,
                     new OnboardingViewModelCoroutine(onboarding, null, 3),
                     3
                  );
               }
            }

            return unit;
         }
         case 9: {
            RelayEvent event = (RelayEvent) value;
            ((EventRelay) target).events.setValue(event);
            return unit;
         }
         case 10: {
            AudioRequest request = (AudioRequest) value;
            AudioRepository repository = (AudioRepository) target;
            // The request is recorded before any reset or load.
            repository.currentRequest = request;
            if (repository.needsReset) {
               // needsReset is cleared before reset runs, so one setting of the flag causes
               // exactly one reset.
               repository.needsReset = false;
               repository.reset();
            }

            // Loads by the request's payload id with the GENERAL fallback reason, and passes on
            // the suspended marker if loading suspends.
            Object result = repository.load(request.payload.id, FallbackReason.GENERAL, continuation);
            return result == suspended ? result : unit;
         }
         // Any kind other than 0 to 11 lands here and forwards the value as a RelayItem.
         default: {
            RelayItem item = (RelayItem) value;
            ((ItemRelay) target).items.setValue(item);
            return unit;
         }
      }
   }
}
