/*
 * A content holder that passes its composable content straight to ContentHolder.
 */
package unnamed;

public final class SwapNode extends ContentHolder {
    public SwapNode(ComposeFunction content) {
        super(content);
    }
}
