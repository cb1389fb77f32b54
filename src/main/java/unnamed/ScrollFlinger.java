/*
 * A three-argument Kotlin function type with untyped parameters and an untyped result.
 */
package unnamed;

public interface ScrollFlinger extends kotlin.Function
{
    Object invoke(final Object p0, final Object p1, final Object p2);
}
