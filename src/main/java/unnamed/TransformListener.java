/*
 * Callback that receives a scroll as two long offsets and a pinch value.
 */
package unnamed;

public interface TransformListener {
	void onScroll(long dx, long dy, float pinch);
}
