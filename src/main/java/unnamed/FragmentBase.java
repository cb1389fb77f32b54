/*
 * Abstract base that declares callback, context-menu, scroll, view-model, factory and saved-state
 * roles, with no members of its own.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.view.View;

public abstract class FragmentBase implements ComponentCallbacks, View.OnCreateContextMenuListener, ScrollContext, ViewModelStoreHolder, DefaultFactoryHolder, SavedStateHolder {
}
