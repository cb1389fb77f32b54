package unnamed

import androidx.compose.runtime.Composable
import io.github.norrezo.bonavortaro.R

/** The guide page (GuideActivity): how to search and read the dictionary, with a back action. */
object GuideFragment {

    /** The whole guide: a top bar whose back button runs onBack, then the guide's sections. */
    @JvmStatic
    @Composable
    fun ForumHeader(onBack: () -> Unit) {
        InfoScreens.textPage(
            R.string.guide_title,
            intArrayOf(
                R.string.guide_search_title,
                R.string.guide_wildcard_title,
                R.string.guide_xsystem_title,
                R.string.guide_guess_title,
                R.string.guide_history_title,
                R.string.guide_article_title,
                R.string.guide_officiality_title,
            ),
            intArrayOf(
                R.string.guide_search,
                R.string.guide_wildcard,
                R.string.guide_xsystem,
                R.string.guide_guess,
                R.string.guide_history,
                R.string.guide_article,
                R.string.guide_officiality,
            ),
            onBack,
        )
    }
}
