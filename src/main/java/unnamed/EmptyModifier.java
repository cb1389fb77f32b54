/*
 * Exposes the Compose Modifier companion, the modifier with no elements, as one shared constant.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class EmptyModifier {
    public static final Modifier instance = Modifier.Companion;
}
