/*
 * Lists the open-source libraries the app ships, each with its name, its project URL and its
 * licence text; the last entry is the Unsplash photo notice, shown instead of a licence text.
 * The shared back-arrow top bar (core/ui/BackTopBar.kt) holds the title and a back button that
 * closes the screen. Tapping an entry opens its URL in InternalWebViewActivity (extra_url,
 * extra_title = the library's name). The list and each card's column are the decompiled bodies in
 * unnamed/LicenseContentLambda (kinds 5 and 6).
 */
package com.renravo.studyaide.feature.settings.presentation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import com.renravo.studyaide.R;
import com.renravo.studyaide.core.ui.BackTopBarKt;
import com.renravo.studyaide.core.ui.InternalWebViewActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import unnamed.BaseActivity;
import unnamed.Bridges7Kt;
import unnamed.LicenseContentLambda;
import unnamed.OnboardingLambda;

public final class LicenseActivity extends BaseActivity {
    /** The class's Compose stability marker, read (and otherwise unused) by its lambdas. */
    public static final int stability = 0;

    private static final String APACHE_2 = "Licensed under the Apache License, Version 2.0 (the \"License\"); "
            + "you may not use this file except in compliance with the License. You may obtain a copy of the "
            + "License at\n\nhttp://www.apache.org/licenses/LICENSE-2.0\n\nUnless required by applicable law or "
            + "agreed to in writing, software distributed under the License is distributed on an \"AS IS\" BASIS, "
            + "WITHOUT WARRANTIES OR CONDITIONS OF ANY KIND, either express or implied. See the License for the "
            + "specific language governing permissions and limitations under the License.";

    private static final String MIT = "Permission is hereby granted, free of charge, to any person obtaining a "
            + "copy of this software and associated documentation files (the \"Software\"), to deal in the Software "
            + "without restriction, including without limitation the rights to use, copy, modify, merge, publish, "
            + "distribute, sublicense, and/or sell copies of the Software, and to permit persons to whom the "
            + "Software is furnished to do so, subject to the following conditions:\n\nThe above copyright notice "
            + "and this permission notice shall be included in all copies or substantial portions of the "
            + "Software.\n\nTHE SOFTWARE IS PROVIDED \"AS IS\", WITHOUT WARRANTY OF ANY KIND, EXPRESS OR IMPLIED, "
            + "INCLUDING BUT NOT LIMITED TO THE WARRANTIES OF MERCHANTABILITY, FITNESS FOR A PARTICULAR PURPOSE AND "
            + "NONINFRINGEMENT. IN NO EVENT SHALL THE AUTHORS OR COPYRIGHT HOLDERS BE LIABLE FOR ANY CLAIM, DAMAGES "
            + "OR OTHER LIABILITY, WHETHER IN AN ACTION OF CONTRACT, TORT OR OTHERWISE, ARISING FROM, OUT OF OR IN "
            + "CONNECTION WITH THE SOFTWARE OR THE USE OR OTHER DEALINGS IN THE SOFTWARE.";

    /** The libraries the app ships, in the order shown; the Unsplash notice comes last. */
    public static final List<LicenseItem> LICENSES = Collections.unmodifiableList(Arrays.asList(
            new LicenseItem("AndroidX and Jetpack Compose", "https://github.com/androidx/androidx",
                    "Copyright The Android Open Source Project\n\n" + APACHE_2, Boolean.FALSE),
            new LicenseItem("AndroidX Media3 (ExoPlayer)", "https://github.com/androidx/media",
                    "Copyright The Android Open Source Project\n\n" + APACHE_2, Boolean.FALSE),
            new LicenseItem("Kotlin", "https://github.com/JetBrains/kotlin",
                    "Copyright JetBrains s.r.o. and Kotlin Programming Language contributors\n\n" + APACHE_2, Boolean.FALSE),
            new LicenseItem("kotlinx.coroutines", "https://github.com/Kotlin/kotlinx.coroutines",
                    "Copyright JetBrains s.r.o. and Kotlin Programming Language contributors\n\n" + APACHE_2, Boolean.FALSE),
            new LicenseItem("OkHttp", "https://github.com/square/okhttp",
                    "Copyright Square, Inc.\n\n" + APACHE_2, Boolean.FALSE),
            new LicenseItem("Retrofit", "https://github.com/square/retrofit",
                    "Copyright Square, Inc.\n\n" + APACHE_2, Boolean.FALSE),
            new LicenseItem("Gson", "https://github.com/google/gson",
                    "Copyright Google Inc.\n\n" + APACHE_2, Boolean.FALSE),
            new LicenseItem("Guava", "https://github.com/google/guava",
                    "Copyright The Guava Authors\n\n" + APACHE_2, Boolean.FALSE),
            new LicenseItem("Coil", "https://github.com/coil-kt/coil",
                    "Copyright Coil Contributors\n\n" + APACHE_2, Boolean.FALSE),
            new LicenseItem("Landscapist", "https://github.com/skydoves/landscapist",
                    "Copyright skydoves (Jaewoong Eum)\n\n" + APACHE_2, Boolean.FALSE),
            new LicenseItem("Lottie for Android", "https://github.com/airbnb/lottie-android",
                    "Copyright Airbnb, Inc.\n\n" + APACHE_2, Boolean.FALSE),
            new LicenseItem("Timber", "https://github.com/JakeWharton/timber",
                    "Copyright Jake Wharton\n\n" + APACHE_2, Boolean.FALSE),
            new LicenseItem("Firebase Android SDK", "https://github.com/firebase/firebase-android-sdk",
                    "Copyright Google LLC\n\n" + APACHE_2, Boolean.FALSE),
            new LicenseItem("Sentry SDK for Java and Android", "https://github.com/getsentry/sentry-java",
                    "Copyright Sentry\n\n" + MIT, Boolean.FALSE),
            new LicenseItem("Unsplash", "https://unsplash.com/license", "", Boolean.TRUE)));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final LicenseActivity activity = this;
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                LicenseScreen(activity, LICENSES, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        };
        ComponentActivityKt.setContent(this, null, (Function2) new ComposableLambdaImpl(-1354230911, true, content));
    }

    /** Opens the item's URL in the in-app web view, titled with the library's name. */
    public static void openLicense(Context context, LicenseItem item) {
        Intent intent = new Intent(context, InternalWebViewActivity.class);
        intent.putExtra("extra_url", item.getUrl());
        intent.putExtra("extra_title", item.getName());
        context.startActivity(intent);
    }

    /**
     * The lazy list's content (LicenseContentLambda kind 5 lays it out): one card per item; tapping a
     * card opens the item with the context of the screen it is on.
     */
    public static Function1<LazyListScope, Unit> listContent(List<LicenseItem> items) {
        // Each card is one lazy item; the item content is made once, outside the composition.
        Function4 itemContent = ComposableLambdaKt.composableLambdaInstance(-2140212817, true,
                (Function4<LazyItemScope, Integer, Composer, Integer, Unit>) (itemScope, index, c, ch) -> {
                    int dirty = ch;
                    if ((ch & 48) == 0) {
                        dirty |= c.changed(index.intValue()) ? 32 : 16;
                    }
                    if (c.shouldExecute((dirty & 145) != 144, dirty & 1)) {
                        LicenseItemCard(items.get(index.intValue()), c, 0);
                    } else {
                        c.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                });
        return scope -> {
            scope.items(items.size(), null, index -> null, itemContent);
            return Unit.INSTANCE;
        };
    }

    /** Top bar (title, back) over a lazy list of the licence cards, with room below the last one. */
    public static void LicenseScreen(LicenseActivity activity, List<LicenseItem> items, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1172466541);
        if (composer.shouldExecute(true, changed & 1)) {
            // The shared back-arrow top bar: the licences title; back closes the activity.
            Function2 topBar = ComposableLambdaKt.rememberComposableLambda(-553025708, true,
                    (Function2<Composer, Integer, Unit>) (c, ch) -> {
                        if (c.shouldExecute((ch & 3) != 2, ch & 1)) {
                            Function0<Unit> onBack = () -> {
                                activity.finish();
                                return Unit.INSTANCE;
                            };
                            // Defaults 12: back labelled go_back, no actions.
                            BackTopBarKt.BackTopBar(StringResources_androidKt.stringResource(R.string.activity_setting_title_license, c, 0),
                                    onBack, null, null, c, 0, 12);
                        } else {
                            c.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }, composer, 54);

            // The body below the top bar is the decompiled licence list (LicenseContentLambda kind 5).
            Function3 body = ComposableLambdaKt.rememberComposableLambda(-364016389, true,
                    new LicenseContentLambda(items, 5), composer, 54);

            Bridges7Kt.scaffold(topBar, body, composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ignored) -> {
                LicenseScreen(activity, items, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * One licence card that opens its licence with the context of the screen it is on when tapped;
     * it is re-run through the first commit's restart lambda (OnboardingLambda kind 14).
     */
    public static void LicenseItemCard(LicenseItem item, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1998373722);
        if (composer.shouldExecute(true, changed & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Function0<Unit> onClick = () -> {
                openLicense(context, item);
                return Unit.INSTANCE;
            };
            LicenseCard(item, onClick, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OnboardingLambda(item, 14));
        }
    }

    /**
     * One licence card: the library's name, its URL, then either the Unsplash notice or the
     * licence text, never both. Tapping the card runs onClick.
     */
    public static void LicenseCard(LicenseItem item, Function0<Unit> onClick, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1041863202);
        if (composer.shouldExecute(true, changed & 1)) {
            // The card's column is the decompiled licence card body (LicenseContentLambda kind 6).
            Function3 cardContent = ComposableLambdaKt.rememberComposableLambda(1017546101, true,
                    new LicenseContentLambda(item, 6), composer, 54);
            Modifier cardModifier = Bridges7Kt.paddingSymmetric(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16.0f, 6.0f);
            CardKt.Card(onClick, cardModifier, false, null, null, null, null, null, cardContent, composer, 100663296, 252);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ignored) -> {
                LicenseCard(item, onClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
