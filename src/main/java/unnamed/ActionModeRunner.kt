/*
 * Runs one of three suspending jobs chosen by `kind`, casting `first` and `second` to the types
 * that job needs, so a mismatched pair throws ClassCastException. Kind 0 passes a HostReader and a
 * HostCollector over the same host into collectChanges. Kind 1 shows a floating toolbar action
 * mode and suspends until its MenuResult completes, then tears the toolbar down. Any other kind
 * publishes a Session in the host's activeSession state for as long as it awaits that session's
 * completion.
 */
package unnamed

import android.os.Looper
import android.view.ActionMode
import android.view.View

class ActionModeRunner(private val kind: Byte, private val first: Any, private val second: Any) {
    suspend operator fun invoke() {
        when (kind.toInt()) {
            0 -> {
                collectChanges(HostReader(first as ObservedHost, 2), HostCollector(second as HostCallback, first as ObservedHost, 3))
            }
            1 -> {
                val f = first as ToolbarHost
                val v = f.tracker
                val g: View = f.view

                val h = MenuResult()
                val config = second as ToolbarRequest
                val rect = ToolbarAction(f, config, 0)
                val item = ToolbarCallback(h, rect, ToolbarAction(f, config, 1), g)
                val l = f.callbackTransform
                // The transform may wrap or replace the callback; if it returns null, the
                // untransformed callback is used.
                val mode = if (l != null) {
                    l(item) ?: item
                } else {
                    item
                }
                // Off the view's looper the toolbar is shown and hidden through posted runnables
                if (Looper.myLooper() != g.handler?.looper) {
                    // Each request posts its own show runnable, kept on the host so that
                    // removeCallbacks can find it.
                    val i = ShowToolbarRunnable(f, mode, h, 0).also { f.showRunnable = it }
                    g.post(i)
                } else {
                    // If the platform returns no action mode, this returns at once, before the
                    // try, so neither the await nor the cleanup in finally runs.
                    val actionMode = g.startActionMode(FloatingActionModeCallback(mode), ActionMode.TYPE_FLOATING) ?: return
                    f.actionMode = actionMode
                }
                try {
                    // Suspends until the toolbar callback completes `h`; on cancellation, control
                    // still reaches the teardown below.
                    h.completion.await()
                } finally {
                    v.reset()
                    if (Looper.myLooper() != g.handler?.looper) {
                        // The hide runnable is created once, then cached on the host and reused by
                        // later teardowns.
                        val j = f.hideRunnable ?: HostRunnable(f, 4).also { f.hideRunnable = it }
                        g.post(j)
                    } else {
                        f.actionMode?.finish()
                    }
                    // Drops a show runnable that has not run yet, so a toolbar is not shown after
                    // its request has ended.
                    f.showRunnable?.let { g.removeCallbacks(it) }
                    f.actionMode = null
                }
            }
            else -> {
                val g = second as Session
                val i = (first as SessionHost).activeSession

                try {
                    i.value = g
                    g.completion.await()
                } finally {
                    // Cleared in finally, so a cancelled await does not leave a finished session
                    // published.
                    i.value = null
                }
            }
        }
    }
}
