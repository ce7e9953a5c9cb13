/*
 * The Compose content of InternalWebViewActivity (kind 6, built with the title, the activity and
 * the URL): a top bar with the title, a back button that closes the activity and an overflow menu
 * with "open in browser"; below it a WebView that loads the URL. When the main page fails to
 * load, an error state with the URL and an "open in browser" button takes the web view's place.
 * Opening the browser clears the error flag first; when no activity answers the VIEW intent, a
 * short toast shows error_no_browser_found instead.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.renravo.studyaide.R;
import com.renravo.studyaide.core.ui.BackTopBarKt;
import com.renravo.studyaide.core.ui.InternalWebViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds the screen's arguments untyped and renders them when Compose calls invoke with a composer
 * and change flags. The kind chooses the content, and only 6 is handled, so any other kind fails
 * at its first composition.
 */
public final class WebViewContent implements Function2<Composer, Integer, Unit> {
    /** Selects the content; 6 is the web-view screen, the only kind the app builds. */
    public final int kind;
    /**
     * For kind 6, the title string. first, second and third are cast on every invoke, so a value
     * of another type throws ClassCastException there rather than here.
     */
    public final Object first;
    /**
     * For kind 6, the InternalWebViewActivity that the back button closes.
     */
    public final Object second;
    /**
     * For kind 6, the URL that the web view loads and that is handed to a browser.
     */
    public final Object third;

    /**
     * Stores the arguments as given, with no checks; kind is read only in invoke.
     */
    public WebViewContent(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changedBoxed) {
        int changed = changedBoxed.intValue();
        switch (this.kind) {
            case 6: {
                String title = (String) this.first;
                InternalWebViewActivity activity = (InternalWebViewActivity) this.second;
                String url = (String) this.third;
                // Unless Compose reports nothing changed and nothing forced (changed & 3 equal to
                // 2), the screen is composed. Otherwise the group is skipped and the earlier
                // output is kept.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    WebViewScreen(title, activity, url, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                // Any kind but 6 ends here, and the message names that kind.
                throw new IllegalStateException("unknown web-view content kind " + this.kind);
        }
    }

    /** The whole screen: top bar over the web view or, after a failed main-page load, the error state. */
    public static void WebViewScreen(String title, InternalWebViewActivity activity, String url, Composer composer, int changed) {
        // The restart group lets Compose re-run just this function when state it read changes. It
        // is closed by endRestartGroup after either branch below.
        composer = composer.startRestartGroup(-1513712540);
        int dirty = changed;
        // Bits 1 to 3 of changed describe title. When the caller left them zero, the composer is
        // asked, and 4 (different) or 2 (same) is recorded. activity uses 32/16 and url uses
        // 256/128 in the same way.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(title) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(activity) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(url) ? 256 : 128;
        }
        // 146 holds the "same" bit of all three parameters. If only title changed, dirty holds 4
        // instead of 2 for it, so dirty & 147 is no longer 146 and the screen recomposes. The
        // force bit 0 also prevents the skip.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Object empty = Composer.Companion.getEmpty();
            // The two remembered states come from consecutive slots, so their order must not
            // change between compositions; swapping the blocks would give each variable the
            // other's state. An empty slot means the first composition, when a false state is
            // created and stored.
            Object errorRemembered = composer.rememberedValue();
            if (errorRemembered == empty) {
                // hasError is raised by PageView's client and cleared by openInBrowser. Under
                // structural equality, writing the value it already holds does not trigger a
                // recomposition.
                errorRemembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(errorRemembered);
            }
            @SuppressWarnings("unchecked")
            final MutableState<Boolean> hasError = (MutableState<Boolean>) errorRemembered;
            Object menuRemembered = composer.rememberedValue();
            if (menuRemembered == empty) {
                menuRemembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(menuRemembered);
            }
            @SuppressWarnings("unchecked")
            final MutableState<Boolean> menuExpanded = (MutableState<Boolean>) menuRemembered;
            // openInBrowser captures this context from the composition, so the intent and the
            // toast use it and not the activity parameter.
            final Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());

            // Clears the error flag, then hands the URL to a browser; without one a toast says so.
            final Function0<Unit> openInBrowser = () -> {
                // Clearing the flag first switches the body back to PageView when the user
                // returns, even if no browser was found, so the page is tried again.
                hasError.setValue(Boolean.FALSE);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(context, context.getString(R.string.error_no_browser_found), Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            };

            Function2 topBar = ComposableLambdaKt.rememberComposableLambda(-1286049331, true,
                    (Function2<Composer, Integer, Unit>) (c, ch) -> {
                        if (c.shouldExecute((ch & 3) != 2, ch & 1)) {
                            // TopBar gets the shared menu state and the same openInBrowser that
                            // the error state uses, so both entry points behave alike.
                            TopBar(title, activity, menuExpanded, openInBrowser, c, 0);
                        } else {
                            c.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }, composer, 54);

            Function3 body = ComposableLambdaKt.rememberComposableLambda(1503312094, true,
                    (Function3<PaddingValues, Composer, Integer, Unit>) (padding, c, ch) -> {
                        // bodyDirty tracks only the padding. New padding from the scaffold sets 4,
                        // so bodyDirty & 19 cannot equal 18 and the body recomposes.
                        int bodyDirty = ch;
                        if ((ch & 6) == 0) {
                            bodyDirty |= c.changed(padding) ? 4 : 2;
                        }
                        if (c.shouldExecute((bodyDirty & 19) != 18, bodyDirty & 1)) {
                            // Full size, inset by the padding the scaffold passes in; the same
                            // modifier goes to whichever branch is shown.
                            Modifier filled = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), padding);
                            // Reading hasError here subscribes this lambda, so a main-frame error
                            // recomposes only the body. The body then swaps PageView for
                            // ErrorState, which takes the WebView out of composition.
                            if (hasError.getValue().booleanValue()) {
                                // Distinct replace-group keys keep the two branches' slots apart,
                                // so PageView's remembered factory never lands in ErrorState's
                                // slots or the reverse.
                                c.startReplaceGroup(-1041863201);
                                ErrorState(url, filled, openInBrowser, c, 0);
                                c.endReplaceGroup();
                            } else {
                                c.startReplaceGroup(-1041587611);
                                PageView(url, filled, hasError, c, 0);
                                c.endReplaceGroup();
                            }
                        } else {
                            c.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }, composer, 54);

            Bridges7Kt.scaffold(topBar, body, composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, it re-invokes WebViewScreen with the same arguments and with
        // bit 0 set through changed | 1, so the re-run cannot skip.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ignored) -> {
                WebViewScreen(title, activity, url, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /** Title, back (closes the activity) and the overflow menu with "open in browser". */
    public static void TopBar(String title, InternalWebViewActivity activity, MutableState<Boolean> menuExpanded,
                              Function0<Unit> openInBrowser, Composer composer, int changed) {
        composer = composer.startRestartGroup(1929230006);
        // Passing true means this body runs on every call and never skips on unchanged parameters;
        // changed only supplies the force bit and the restart flags.
        if (composer.shouldExecute(true, changed & 1)) {
            Function3 actions = ComposableLambdaKt.rememberComposableLambda(1143213342, true,
                    (Function3<RowScope, Composer, Integer, Unit>) (row, c, ch) -> {
                        // The icon button and the dropdown are emitted again unless Compose
                        // reports this row unchanged and unforced (ch & 17 equal to 16).
                        if (c.shouldExecute((ch & 17) != 16, ch & 1)) {
                            // Toggles the menu.
                            Function0<Unit> toggle = () -> {
                                // Toggling lets the same icon both open and close the menu.
                                menuExpanded.setValue(!menuExpanded.getValue().booleanValue());
                                return Unit.INSTANCE;
                            };
                            IconButtonKt.IconButton(toggle, null, false, null, null, null,
                                    // The first commit's overflow icon (ComposeSceneLambda 17).
                                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1400286431, true,
                                            new ComposeSceneLambda(17), c, 54),
                                    c, 1572864, 62);
                            // Closes the menu.
                            Function0<Unit> dismiss = () -> {
                                menuExpanded.setValue(Boolean.FALSE);
                                return Unit.INSTANCE;
                            };
                            // The dropdown is shown while menuExpanded is true. Reading the state
                            // here recomposes the actions row whenever it flips.
                            Bridges7Kt.dropdownMenu(menuExpanded.getValue().booleanValue(), dismiss,
                                    (Function3) ComposableLambdaKt.rememberComposableLambda(-262541054, true,
                                            (Function3<ColumnScope, Composer, Integer, Unit>) (column, mc, mch) -> {
                                                if (mc.shouldExecute((mch & 17) != 16, mch & 1)) {
                                                    // The first commit's "open in browser" label (ComposeSceneLambda 18).
                                                    Function2 itemText = ComposableLambdaKt.rememberComposableLambda(1654110003, true,
                                                            new ComposeSceneLambda(18), mc, 54);
                                                    Function0<Unit> onOpen = () -> {
                                                        // The menu is closed before the browser opens, so it
                                                        // is not left open behind the browser or under the
                                                        // toast.
                                                        menuExpanded.setValue(Boolean.FALSE);
                                                        return openInBrowser.invoke();
                                                    };
                                                    AndroidMenu_androidKt.DropdownMenuItem(itemText, onOpen, null, null, null, false, null, null, null, mc, 6, 508);
                                                } else {
                                                    mc.skipToGroupEnd();
                                                }
                                                return Unit.INSTANCE;
                                            }, c, 54),
                                    c, 384);
                        } else {
                            c.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }, composer, 54);

            // The title bar; its back button, which closes the activity, is the first commit's
            // (OnboardingLambda kind 13).
            Function2 backButton = ComposableLambdaKt.rememberComposableLambda(1929230007, true,
                    new OnboardingLambda(activity, 13), composer, 54);
            BackTopBarKt.TitleTopBar(title, backButton, actions, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ignored) -> {
                // The restart re-invokes TopBar with the same state objects and the force bit set.
                TopBar(title, activity, menuExpanded, openInBrowser, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /** The WebView, made once for the URL; a failed main-frame load raises the error flag. */
    public static void PageView(String url, Modifier modifier, MutableState<Boolean> hasError, Composer composer, int changed) {
        composer = composer.startRestartGroup(-829512270);
        // Like TopBar, this always runs; the URL comparison is done separately below.
        if (composer.shouldExecute(true, changed & 1)) {
            // composer.changed also stores url in a slot. It therefore runs on every pass, before
            // the remembered read, which keeps the slot order fixed.
            boolean urlChanged = composer.changed(url);
            Object factory = composer.rememberedValue();
            // A new factory is built on the first composition or when url differs from the last
            // pass. It captures the current url and hasError.
            if (urlChanged || factory == Composer.Companion.getEmpty()) {
                factory = (Function1<Context, WebView>) ctx -> {
                    WebView webView = new WebView(ctx);
                    // JavaScript and DOM storage are switched on before the first load, so they
                    // are in place for the page's first run.
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.getSettings().setDomStorageEnabled(true);
                    webView.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                            // Only main-frame failures raise the flag; a failed image, script or
                            // subframe leaves the page on screen.
                            if (request.isForMainFrame()) {
                                // This write recomposes WebViewScreen's body, which replaces this
                                // view with ErrorState.
                                hasError.setValue(Boolean.TRUE);
                            }
                        }
                    });
                    // The load starts inside the factory, right after the client is attached, so
                    // errors from the first request already reach onReceivedError.
                    webView.loadUrl(url);
                    return webView;
                };
                composer.updateRememberedValue(factory);
            }
            @SuppressWarnings("unchecked")
            Function1<Context, WebView> webViewFactory = (Function1<Context, WebView>) factory;
            // The modifier arrives from WebViewScreen already sized and padded; PageView adds
            // nothing of its own.
            AndroidView_androidKt.AndroidView(webViewFactory, modifier, null, composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ignored) -> {
                PageView(url, modifier, hasError, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /** The error state: the URL that failed and an "open in browser" button. */
    public static void ErrorState(String url, Modifier modifier, Function0<Unit> openInBrowser, Composer composer, int changed) {
        composer = composer.startRestartGroup(1209455711);
        // Like the other helpers, this always runs, with changed used only for the force bit.
        if (composer.shouldExecute(true, changed & 1)) {
            Function3 content = ComposableLambdaKt.rememberComposableLambda(-1733290134, true,
                    (Function3<ColumnScope, Composer, Integer, Unit>) (column, c, ch) -> {
                        if (c.shouldExecute((ch & 17) != 16, ch & 1)) {
                            // The failed URL is shown in the scheme's onSurfaceVariant color with
                            // the bodyMedium style, above a spacer of height 8 and the button.
                            Bridges7Kt.text(url, null, Bridges7Kt.onSurfaceVariantColor(MaterialTheme.INSTANCE.getColorScheme(c, 6)), null,
                                    MaterialTheme.INSTANCE.getTypography(c, 6).getBodyMedium(), c, 0, 10);
                            SpacerKt.Spacer(Bridges7Kt.height(Modifier.Companion, 8.0f), c, 6);
                            // The button calls the same openInBrowser as the menu item, so it also
                            // clears hasError and may show the no-browser toast.
                            ButtonKt.TextButton(openInBrowser, null, false, null, null, null, null, null, null,
                                    (Function3) ComposableLambdaKt.rememberComposableLambda(1366853127, true,
                                            (Function3<RowScope, Composer, Integer, Unit>) (row, bc, bch) -> {
                                                if (bc.shouldExecute((bch & 17) != 16, bch & 1)) {
                                                    Bridges7Kt.text(StringResources_androidKt.stringResource(R.string.menu_open_in_browser, bc, 0),
                                                            null, 0L, null, null, bc, 0, 30);
                                                } else {
                                                    bc.skipToGroupEnd();
                                                }
                                                return Unit.INSTANCE;
                                            }, c, 54),
                                    c, 805306368, 510);
                        } else {
                            c.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }, composer, 54);
            // The given modifier is padded by 24 on every side, and the URL and button are
            // centered both vertically and horizontally.
            ColumnKt.Column(Bridges7Kt.paddingAll(modifier, 24.0f), Arrangement.INSTANCE.getCenter(),
                    Alignment.Companion.getCenterHorizontally(), content, composer, 3456, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ignored) -> {
                // The restart re-invokes ErrorState with the same URL, modifier and action, with
                // the force bit set.
                ErrorState(url, modifier, openInBrowser, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
