/*
 * DispatchFunction's app case that cannot compile yet: the onboarding's step transition (case 8:
 * the slide and fade between two steps, its direction chosen by which comes first in the flow), over
 * SlideOffsetLambda and SlideInOffsetLambda, which no file declares. It moves back into
 * DispatchFunction's switch once they are in the build; this file stays out of the build.
 */
package unnamed;

import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingFlowConfig;
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingStep;

public final class DispatchFunctionPending {
    public final Object invoke(Object arg) {
            switch (caseIndex) {
                case 8:
                    sa8 pair = (hm) arg;
                    pair.getClass();
                    OnboardingFlowConfig flow = (OnboardingFlowConfig) payload;
                    return flow.positionOf((OnboardingStep) pair.c()) > flow.positionOf((OnboardingStep) pair.a())
                            ? wx3.T(mh2.l(new SlideOffsetLambda(28)).a(mh2.e(null, 3)), mh2.n(new SlideOffsetLambda(29)).a(mh2.f(null, 3)))
                            : wx3.T(mh2.l(new SlideInOffsetLambda(0)).a(mh2.e(null, 3)), mh2.n(new SlideOffsetLambda(28)).a(mh2.f(null, 3)));

            }
    }
}
