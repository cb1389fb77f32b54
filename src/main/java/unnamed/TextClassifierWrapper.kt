/*
 * Gets smart-action suggestions for a text selection from an Android TextClassifier and keeps the
 * latest result in a state holder. classify compares the request against the cached Suggestions
 * under a mutex and returns early on a match. Otherwise it builds a classification request with
 * the locales from locales() and runs it without holding the mutex. It then turns the result into
 * Suggestions through buildSuggestions and stores it under the mutex again.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import java.util.ArrayList
import java.util.Locale
import kotlin.coroutines.CoroutineContext

class TextClassifierWrapper(
    val scope: CoroutineContext,
    val context: Context,
    val settings: Settings,
    val localeSource: LocaleSource?,
) : SmartActionsProvider {

    var textClassifier: TextClassifier? = null
    val mutex = Mutex()
    /**
     * Latest Suggestions, carrying the text and range they were made for so that a repeated
     * request can be detected.
     */
    val cache: MutableStateHolder<Suggestions?> = stateHolderOf(null)
    val lock = Any()

    suspend fun classify(
        text: CharSequence,
        range: Long,
        classifier: TextClassifier,
    ) {
        mutex.lock()
        try {
            val value = cache.value
            // The cached result already covers this text and range
            if (value != null && rangeEquals(range, value.range) && textEquals(text, value.text)) {
                // Returning inside try still runs the finally block, so the mutex is released on
                // this early exit too.
                return
            }
        } finally {
            mutex.unlock(null)
        }

        // The mutex is not held during classification, so two overlapping calls may both classify,
        // and the later store wins.
        val start = rangeStart(range)
        val end = rangeEnd(range)
        val suggestions = buildSuggestions(
            text,
            range,
            classifier.classifyText(
                TextClassification.Request.Builder(
                    text,
                    start,
                    end,
                ).setDefaultLocales(
                    locales(),
                ).build(),
            ),
        )
        mutex.lock()
        try {
            cache.value = suggestions
        } finally {
            mutex.unlock(null)
        }
    }

    fun buildSuggestions(
        sequence: CharSequence,
        range: Long,
        classification: TextClassification,
    ): Suggestions {
        val actions = classification.actions
        val actionsSize = actions.size
        val drawables = ArrayList<Drawable?>(actionsSize)
        for (i in 0 until actionsSize) {
            // The first action always gets its icon loaded, and later ones only when
            // shouldShowIcon is true; the rest add null, so drawables stays index-aligned with
            // actions.
            val action = actions[i].takeIf { i == 0 || it.shouldShowIcon() }
            val drawable = action?.icon?.loadDrawable(context)
            drawables.add(drawable)
        }
        return Suggestions(sequence, range, classification, drawables)
    }

    fun locales(): LocaleList {
        val source = localeSource
        if (source != null) {
            val converted = ArrayList<Locale>(sizeOrDefault(source, 10))
            // Each locale from the source is mapped to its platform Locale, keeping order.
            for (locale in source.localeList) {
                converted.add(locale.platformLocale)
            }
            val locales = converted.toTypedArray()
            return LocaleListCompat.create(*locales)
        }
        LocaleListCompat.empty()
        // Without a locale source, the list holds just the current platform locale.
        return LocaleListCompat.create(
            LocaleProvider.instance.platform().current().platformLocale,
        )
    }
}
