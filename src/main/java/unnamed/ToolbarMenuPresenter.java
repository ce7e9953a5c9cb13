/*
 * Lets a Toolbar show one menu item's action view in place of its other children. Expanding adds
 * view J and the item's action view, kept in K, and moves every child that is not of view type 2
 * and is not C into the toolbar's j0 list. Collapsing removes J and K, puts the listed children
 * back and clears the expanded state. initForMenu and updateMenuView collapse the current item
 * when the menu is replaced or no longer contains it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

public final class ToolbarMenuPresenter implements MenuPresenterContract {
    /**
     * The item whose action view fills the toolbar, or null when no item is expanded.
     */
    public MenuItemEntry expandedItem;
    public MenuModel menu;
    public final Toolbar toolbar;

    public ToolbarMenuPresenter(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final boolean collapseItemActionView(MenuItemEntry item) {
        Toolbar toolbar2 = this.toolbar;
        View view = toolbar2.K;
        // The collapsible view is told it is collapsing before it is removed.
        if (view instanceof CollapsibleView) {
            ((CollapsibleViewWrapper) ((CollapsibleView) view)).wrappedView.onActionViewCollapsed();
        }
        toolbar2.removeView(toolbar2.K);
        toolbar2.removeView(toolbar2.J);
        toolbar2.K = null;
        ArrayList arrayList = toolbar2.j0;
        // Expansion lists children from last to first, so walking j0 backwards restores the
        // original order: stashed [D, B, A] is added back as A, B, D.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            toolbar2.addView((View) arrayList.get(size));
        }
        arrayList.clear();
        this.expandedItem = null;
        toolbar2.requestLayout();
        // Clears the item's flag and tells its menu that the items changed.
        item.actionViewExpanded = false;
        item.menu.onItemsChanged(false);
        toolbar2.t();
        return true;
    }

    @Override
    public final boolean expandItemActionView(MenuItemEntry item) {
        Toolbar toolbar2 = this.toolbar;
        toolbar2.c();
        ViewParent parent = toolbar2.J.getParent();
        // J is added only when the toolbar is not already its parent, after it is detached from
        // any other ViewGroup, since an Android view can have just one parent.
        if (parent != toolbar2) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(toolbar2.J);
            }
            toolbar2.addView(toolbar2.J);
        }
        View actionView = item.getActionView();
        toolbar2.K = actionView;
        this.expandedItem = item;
        ViewParent parent2 = actionView.getParent();
        if (parent2 != toolbar2) {
            if (parent2 instanceof ViewGroup) {
                ((ViewGroup) parent2).removeView(toolbar2.K);
            }
            ToolbarLayoutParams layoutParams = Toolbar.h();
            // 112 is Gravity.VERTICAL_GRAVITY_MASK and 8388611 is Gravity.START, so the action
            // view keeps P's vertical gravity and sits at the start edge.
            layoutParams.gravity = (toolbar2.P & 112) | 8388611;
            // View type 2 marks the children that the loop below keeps in place.
            layoutParams.viewType = 2;
            toolbar2.K.setLayoutParams(layoutParams);
            toolbar2.addView(toolbar2.K);
        }
        // Walks backwards so that removeViewAt does not shift the indices still to be visited.
        for (int childCount = toolbar2.getChildCount() - 1; childCount >= 0; childCount--) {
            View childAt = toolbar2.getChildAt(childCount);
            if (!(((ToolbarLayoutParams) childAt.getLayoutParams()).viewType == 2 || childAt == toolbar2.C)) {
                toolbar2.removeViewAt(childCount);
                toolbar2.j0.add(childAt);
            }
        }
        toolbar2.requestLayout();
        item.actionViewExpanded = true;
        item.menu.onItemsChanged(false);
        View view = toolbar2.K;
        if (view instanceof CollapsibleView) {
            ((CollapsibleViewWrapper) ((CollapsibleView) view)).wrappedView.onActionViewExpanded();
        }
        toolbar2.t();
        return true;
    }

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final void initForMenu(Context context, MenuModel menu) {
        MenuModel currentMenu = this.menu;
        // Any expanded item of the old menu is collapsed through that menu before the new menu is
        // stored.
        if (currentMenu != null) {
            MenuItemEntry item = this.expandedItem;
            if (item != null) {
                currentMenu.collapseItemActionView(item);
            }
        }
        this.menu = menu;
    }

    @Override
    public final void onCloseMenu(MenuModel menu, boolean allMenusClosing) {
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuModel subMenu) {
        return false;
    }

    @Override
    public final void updateMenuView() {
        boolean z;
        // The expanded item is collapsed when the menu is null or no longer holds it; the items
        // are compared by identity.
        if (this.expandedItem != null) {
            MenuModel currentMenu = this.menu;
            if (currentMenu != null) {
                int size = currentMenu.items.size();
                int i = 0;
                while (true) {
                    if (i >= size) {
                        z = false;
                        break;
                    } else if (currentMenu.getItem(i) == this.expandedItem) {
                        z = true;
                        break;
                    } else {
                        i++;
                    }
                }
                if (z) {
                    return;
                }
            }
            collapseItemActionView(this.expandedItem);
        }
    }
}
