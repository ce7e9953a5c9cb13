/*
 * An action mode shown in DecorActionBar's context view. It owns an ActionMenu whose callback is
 * itself, forwards item clicks and prepare calls to callback, and routes title, subtitle and
 * custom view to the context view. The bar's actionMode field decides whether this instance is
 * live. finish clears actionMode together with callback, after which invalidate and the menu
 * callbacks do nothing.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ContextualActionModeWrapper extends ScopeBase implements MenuCallback {
    /**
     * Cleared by finish; null means the mode has ended.
     */
    public ActionModeCallbackWrapper callback;
    /**
     * Held weakly, so getCustomView returns null if the view was never set or has been
     * garbage-collected.
     */
    public WeakReference customViewRef;
    public final DecorActionBar actionBar;
    public final Context mContext;
    public final ActionMenu mMenu;

    public ContextualActionModeWrapper(DecorActionBar decorActionBar, Context context, ActionModeCallbackWrapper callbackWrapper) {
        this.actionBar = decorActionBar;
        this.mContext = context;
        this.callback = callbackWrapper;
        ActionMenu menu = new ActionMenu(context);
        menu.defaultShowAsAction = 1;
        this.mMenu = menu;
        this.mMenu.callback = this;
    }

    @Override
    public final void onMenuModeChange(ActionMenu actionMenu) {
        if (this.callback == null) {
            return;
        }
        // Prepare runs again before the overflow is shown, so the callback can update items first.
        // With no presenter, the overflow is simply not shown.
        invalidate();
        OverflowMenuPresenter presenter = this.actionBar.contextView.F;
        if (presenter != null) {
            presenter.showOverflowMenu();
        }
    }

    @Override
    public final boolean onMenuItemSelected(ActionMenu actionMenu, MenuItem menuItem) {
        ActionModeCallbackWrapper callbackWrapper = this.callback;
        if (callbackWrapper != null) {
            return ((ActionModeDelegate) callbackWrapper.delegate).onActionItemClicked(this, menuItem);
        }
        return false;
    }

    @Override
    public final void finish() {
        DecorActionBar decorActionBar = this.actionBar;
        if (decorActionBar.actionMode != this) {
            return;
        }
        // While the bar defers destruction, it takes over this mode and its callback, so
        // onDestroyActionMode runs later rather than now.
        if (decorActionBar.deferDestroy) {
            decorActionBar.deferredMode = this;
            decorActionBar.deferredCallback = this.callback;
        } else {
            this.callback.onDestroyActionMode(this);
        }
        // callback is dropped after being handed off, so menu events that arrive after finish
        // return early instead of reaching the ended mode.
        this.callback = null;
        decorActionBar.animateToMode(false);
        ActionBarContextView actionBarContextView = decorActionBar.contextView;
        if (actionBarContextView.M == null) {
            actionBarContextView.e();
        }
        decorActionBar.overlayLayout.setHideOnContentScrollEnabled(decorActionBar.hideOnContentScroll);
        // actionMode is cleared last, so the guard at the top rejects a second call to finish.
        decorActionBar.actionMode = null;
    }

    @Override
    public final View getCustomView() {
        Reference reference = this.customViewRef;
        if (reference != null) {
            return (View) reference.get();
        }
        return null;
    }

    @Override
    public final ActionMenu getMenu() {
        return this.mMenu;
    }

    @Override
    public final void invalidate() {
        if (this.actionBar.actionMode != this) {
            return;
        }
        ActionMenu menu = this.mMenu;
        // Item-change dispatch is paused while the callback edits the menu and resumed in finally,
        // so an exception in onPrepareActionMode cannot leave dispatch stopped.
        menu.stopDispatchingItemsChanged();
        try {
            this.callback.onPrepareActionMode(this, menu);
        } finally {
            menu.startDispatchingItemsChanged();
        }
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // A new inflater is created on every call.
        return new ContextMenuInflater(this.mContext);
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.actionBar.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.actionBar.contextView.getTitle();
    }

    @Override
    public final boolean isTitleOptional() {
        // Reads the context view's own flag, not the titleOptionalHint stored by setTitleOptional.
        return this.actionBar.contextView.U;
    }

    @Override
    public final void setCustomView(View view) {
        this.actionBar.contextView.setCustomView(view);
        this.customViewRef = new WeakReference<>(view);
    }

    @Override
    public final void setSubtitle(int i) {
        // The resource id is resolved through the bar's themed context before the string is
        // forwarded.
        setSubtitle(this.actionBar.themedContext.getResources().getString(i));
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.actionBar.contextView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitle(int i) {
        setTitle(this.actionBar.themedContext.getResources().getString(i));
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.actionBar.contextView.setTitle(charSequence);
    }

    @Override
    public final void setTitleOptional(boolean z) {
        this.titleOptionalHint = z;
        this.actionBar.contextView.setTitleOptional(z);
    }
}
