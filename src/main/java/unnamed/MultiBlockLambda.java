/*
 * Packs many small callbacks into one class. The constructor stores a kind code and two captured
 * objects, and invoke casts them to whatever that kind needs, combines them with its single
 * argument and runs one block. The kinds cover inserts through an adapter, placement of measured
 * items, touch and scroll dispatch, lifecycle and effect registration, navigation start resolution
 * and result delivery. Most blocks return UnitValue.INSTANCE. A few return a new object, such as a
 * dispose action or holder, for the caller to keep.
 * In this build the class holds the app's blocks: kind 28 hands a refreshed playlist (null when the
 * refresh failed, which is logged) to the waiting callback, and the default stores the RevenueCat
 * offering of the captured product id in a mutable state; the library blocks stand in
 * MultiBlockLambdaFragments.java, out of the build.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.renravo.studyaide.feature.audio.domain.model.PlayListItem;
import com.revenuecat.purchases.Offerings;

import io.sentry.android.core.SentryLogcatAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiBlockLambda implements Function1 {
	/**
	 * First captured value; its real type depends on kind and is checked only by the cast in
	 * invoke.
	 */
	public final Object first;

	/**
	 * Selects the block in invoke; a code with no case of its own runs the default branch.
	 */
	public final int kind;

	public final Object second;

	public MultiBlockLambda(final int kind,
			 final Object first,
			 final Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public final Object invoke(Object object) {
		// The default branch sits before case 28 but still catches only kinds with no case, for
		// example 30, which reads an offering by product id.
		switch (this.kind) {
			default: {
				// Stores whatever Offerings.get returns for the captured product id into the
				// mutable value.
				final String productId = (String) this.first;
				((MutableState) this.second).setValue(((Offerings) object).get(productId));
				return Unit.INSTANCE;
			}
			case 28: {
				SecureUrlChecker service = (SecureUrlChecker) this.first;
				Function1 callback = (Function1) this.second;
				final PlayListItem response = (PlayListItem) object;

				// Both outcomes invoke the callback; a null response is logged as a failed refresh
				// and passed on as null.
				if (response != null) {
					service.getClass();

					callback.invoke(response);
				} else {
					service.getClass();

					SentryLogcatAdapter.w("SecureUrlChecker", "Failed to refresh playlist");

					callback.invoke(null);
				}

				return Unit.INSTANCE;
			}

		}
	}
}
