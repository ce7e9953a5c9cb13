/*
 * Declares the contract of a view that wraps an Android WebView and adds page, overlay, tracking,
 * permission and scripting state to it. It inherits more operations from six parent interfaces and
 * repeats WebView and View members such as loadUrl, setWebViewClient and getParent, so callers can
 * drive the page through this type alone. getWebView and getView expose the underlying views, and
 * most state comes as matching getter and setter pairs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;

public interface BrowserView extends BrowserLifecycle, BrowserLoader, BrowserNavigation, BrowserPermissions, BrowserScripting, BrowserEvents {
    void setViewClient(ViewClient client);

    void setOverlayHandler(OverlayHandler handler);

    void setOrientation(int orientation);

    ViewMetrics getViewMetrics();

    boolean isDestroyed();

    void setTransparent(boolean transparent);

    void updateVisibility(int visibility, boolean animate);

    OverlayController getOverlayController();

    WebState getWebState();

    /**
     * handleRequest and handleResponse share a leading flag, a numeric code and a message; the
     * request also carries a URL, and the response two more booleans.
     */
    void handleRequest(boolean enabled, int code, String message, String url, boolean forced);

    ContentSource getContentSource();

    ViewDelegate getViewDelegate();

    void notifyLoaded();

    void setViewDelegate(ViewDelegate delegate);

    int getOrientation();

    void setOverlayController(OverlayController controller);

    void setMode(int mode);

    void sendMessage(String name, String message);

    void setFullscreen(boolean fullscreen);

    PermissionState getPermissionState();

    TrackingSession getTrackingSession();

    void attachContext(Context appContext);

    void putHandler(String name, ChildHandler handler);

    boolean isFullscreen();

    void dispatchEvent(String name, String data);

    /**
     * A secondary overlay controller is held beside the primary one, and getSecondarySnapshot
     * likewise mirrors getPrimarySnapshot, each with its own accessors.
     */
    OverlayController getSecondaryOverlayController();

    boolean isReady();

    GestureHandler getGestureHandler();

    ArrayList getPendingItems();

    void setSecondaryOverlayController(OverlayController controller);

    void setState(int state);

    String getPageUrl();

    void notifyReady();

    void addEventCallback(String name, EventCallback callback);

    void resetState();

    void setCloseHandler(CloseHandler handler);

    View getView();

    TrackingConfig getTrackingConfig();

    void setInteractive(boolean interactive);

    boolean isInteractive();

    boolean canGoBack();

    void setTrackingSession(TrackingSession session);

    void destroy();

    ViewClient getViewClient();

    int getState();

    void onVisibilityChanged(int visibility, boolean visible, boolean immediate);

    void showOverlay(OverlayInfo info, boolean enabled, boolean forced, String url);

    void setCount(int count);

    boolean isLoaded();

    void prepare();

    Context getContext();

    ViewGroup.LayoutParams getLayoutParams();

    ViewParent getParent();

    int getWidth();

    void goBack();

    Activity getActivity();

    void setLoaded(boolean loaded);

    void setTrackingConfig(TrackingConfig config);

    ViewSnapshot getPrimarySnapshot();

    void scheduleCheck(long delay, boolean repeat);

    boolean isAttachedToWindow();

    void refresh();

    Context getHostContext();

    void setReady(boolean ready);

    void loadData(String data, String mimeType, String encoding);

    /**
     * Takes the same parameters, in the same order, as WebView's method of this name: base URL,
     * data, MIME type, encoding and history URL.
     */
    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    void loadUrl(String url);

    ViewSnapshot getSecondarySnapshot();

    RenderState getRenderState();

    /**
     * registerBridge and unregisterBridge take the same name-and-handler pair, so a bridge is
     * identified by both values.
     */
    void registerBridge(String name, MapWriter handler);

    String getName();

    ViewSession getViewSession();

    void handleResponse(boolean enabled, int code, String message, boolean forced, boolean immediate);

    boolean canShow();

    void onPause();

    void onResume();

    int getMode();

    CloseHandler getCloseHandler();

    void release();

    /**
     * bindState sets permission and page state together, using the same types that
     * getPermissionState and getWebState return.
     */
    void bindState(PermissionState permissionState, WebState pageState);

    ScriptRunner getScriptRunner();

    void setBackgroundColor(int color);

    void setOnClickListener(View.OnClickListener listener);

    void setOnTouchListener(View.OnTouchListener listener);

    void setWebChromeClient(WebChromeClient client);

    void setWebViewClient(WebViewClient client);

    void detach();

    HostInfo getHostInfo();

    void unregisterBridge(String name, MapWriter handler);

    void setGestureHandler(GestureHandler handler);

    WebView getWebView();
}
