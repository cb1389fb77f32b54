package unnamed;

/** A type 7 span: marks a reference segment (a translation's number or a cross reference list). */
public final class ReferenceSpan {
}
