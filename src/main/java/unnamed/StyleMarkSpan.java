package unnamed;

/** A type 5 span: marks text the screen styles on its own (no Android style attached). */
public final class StyleMarkSpan {
}
