/*
 * Abstract selector with a child list, strict and normal matching against a SelectorTarget, and
 * copying.
 */
package unnamed;

import java.util.ArrayList;

public abstract class Selector {
	public ArrayList children;

	public abstract boolean matchesStrict(SelectorTarget element);

	public abstract boolean matches(SelectorTarget element);

	public abstract Selector copy();
}
