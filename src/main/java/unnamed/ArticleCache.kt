package unnamed

import android.content.Context
import android.util.LruCache

/*
 * The small helpers of the hit previews (SearchTask variants 0 and 6, started by ContinuationTask
 * blocks 1 and 5): the caches, the preview value and its builder, and the no-op parse callbacks
 * that a preview needs (it draws no spans and follows no links).
 */

/** The caches of the previews: built previews by hit and query, parsed articles by number. */
object ArticleCache {
    /**
     * LruCache counts entries here (64 previews, 16 articles) and cannot hold null values, hence
     * CachedResult for an absent derivation.
     */
    @JvmField val resultCache = LruCache<Any, Any>(64)
    @JvmField val articleCache = LruCache<Any, Any>(16)

    /** The preview of a hit, as variant 6 builds it for the hit's own word. */
    @JvmStatic
    fun preview(context: Context, entry: DictionaryEntry): EntryPreview? =
        SearchTask(context, entry, entry.word, null).invokeSuspend(Unit) as EntryPreview?
}

/** What a hit's preview shows: the Esperanto headword of its derivation and its translations in the translation languages. */
class EntryPreview(@JvmField val headword: String, @JvmField val translations: String)

/** A built preview kept in the cache; a null value (no such derivation) is a hit too. */
class CachedResult(@JvmField val value: Any?)

/** The options a preview is built with: the online flag and the context (kind 2: a search preview). */
class ResultOptions(online: Boolean, context: Context, kind: Byte)

object ResultBuilder {
    /** The preview of one derivation: its headword, and "code: translations" for each language that has some. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun build(block: Language, word: String, query: String, languages: List<*>, anchor: String?, options: ResultOptions): EntryPreview {
        // Every note group must be a NoteGroup.
        val groups = block.noteGroups.map { it as NoteGroup }
        // Languages keep the given order, and blank labels are left out; for example, "en: house;
        // fr: maison".
        val translations = languages.mapNotNull { code -> groups.firstOrNull { it.code == code && it.label.isNotBlank() }?.let { "$code: ${it.label}" } }
        return EntryPreview(block.forms.toString(), translations.joinToString("; "))
    }
}

/** The article callbacks of a preview: 14 the item-span callback (does nothing), 15 the field filter (keeps every field), 16 the token span (a plain marker). */
class ParseOption(@JvmField val kind: Byte) : (Any?) -> Any? {
    /**
     * 14 returns Unit, 15 returns true so every field is kept, and any other kind returns a new
     * marker object.
     */
    override fun invoke(value: Any?): Any? = when (kind.toInt()) {
        14 -> Unit
        15 -> true
        else -> Any()
    }
}

/** The meaning-link span of a preview (kind 7): a plain marker, since a preview follows no links. */
class ParseFilter(kind: Byte) : (Any?, Any?) -> Any? {
    /**
     * Each call returns a fresh Object, which carries no link target.
     */
    override fun invoke(type: Any?, span: Any?): Any? = Any()
}
