/*
 * Forwards clicks on a view to the host's Window.Callback as a menu item selection, using one
 * MenuItemImpl built in the constructor from the host view's context and title.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

public final class MenuItemClickListener implements View.OnClickListener {
    public final MenuHost owner;

    public final MenuItemImpl menuItem;

    public MenuItemClickListener(MenuHost menuHost) {
        this.owner = menuHost;
        Context context = menuHost.view.getContext();
        CharSequence title = menuHost.title;
        MenuItemImpl item = new MenuItemImpl();
        // 4096 is KeyEvent.META_CTRL_ON
        item.numericModifiers = 4096;
        item.alphabeticModifiers = 4096;
        item.iconTintList = null;
        item.iconTintMode = null;
        item.hasIconTint = false;
        item.hasIconTintMode = false;
        item.flags = 16;
        item.context = context;
        item.title = title;
        this.menuItem = item;
    }

    @Override
    public final void onClick(View view) {
        MenuHost owner = this.owner;
        Window.Callback callback = owner.callback;
        // The click is dropped when the host has no callback or its callbackEnabled flag is false.
        if (callback != null && owner.callbackEnabled) {
            // The same item instance is passed on every click, with feature id 0.
            callback.onMenuItemSelected(0, this.menuItem);
        }
    }
}
