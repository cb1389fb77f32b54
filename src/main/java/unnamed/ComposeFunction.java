/*
 * Narrows Function2 to one two-Object invoke; implementers here receive a Composer and Integer
 * change flags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ComposeFunction extends Function2<Object, Object, Object> {
    Object invoke(Object first, Object second);
}
