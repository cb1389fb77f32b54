package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The kinds of relation a type 8 (LinkSpan) record introduces, indexed by the record's value. A
 * link gets a label badge: singleSpan when one target follows it, multiSpan when several do. kind
 * picks the badge colour (see TextLayoutFunction).
 */
public final class LinkType {

    public enum Kind {
        SEE,
        DEFINITION,
        SYNONYM,
        ANTONYM
    }

    /**
     * The list index is the LinkSpan typeKey: 0 see, 1 definition, 2 synonym, 3 antonym. Inserting
     * or reordering entries changes the meaning of every stored key.
     */
    public static final List KEY = CollectionsKt.listOf(new LinkType[]{
        new LinkType(Kind.SEE, "see", "see"),
        new LinkType(Kind.DEFINITION, "definition", "definitions"),
        new LinkType(Kind.SYNONYM, "synonym", "synonyms"),
        new LinkType(Kind.ANTONYM, "antonym", "antonyms")
    });

    public final Kind kind;
    public final String singleSpan;
    public final String multiSpan;

    public LinkType(Kind kind, String singleSpan, String multiSpan) {
        this.kind = kind;
        this.singleSpan = singleSpan;
        this.multiSpan = multiSpan;
    }
}
