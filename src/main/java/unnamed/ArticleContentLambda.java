/*
 * Gathers the article activity's current state and passes it to ObjectUtils.ArticleScreen,
 * together with a set of callbacks bound to that activity. It reads the id of the last entry in
 * roots, the loaded page, the font size, the example and language settings and the connection
 * state. It then decides whether the launch parameters still apply. Each callback is kept in the
 * composer's remembered slots and rebuilt only when the activity instance changes or the slot is
 * still empty, so recompositions pass the same callback objects. When Compose reports no change
 * and the composer is skipping, the whole body is skipped.
 */
package unnamed;

import android.os.Bundle;

import io.github.norrezo.bonavortaro.ArticleActivity;

import java.util.List;

import androidx.compose.runtime.Composer;
import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ArticleContentLambda implements ComposeFunction {
    /**
     * Activity that supplies all the state read here; every cached callback is bound to it.
     */
    public final ArticleActivity activity;
    public final Bundle savedInstanceState;
    /**
     * Launch position. It is used only for the first article on a fresh launch; in every other
     * case -1 is passed.
     */
    public final int startIndex;
    /**
     * Query and previous query are forwarded only while exactly one root is shown.
     */
    public final SearchQuery query;
    public final PreviousQuery previousQuery;

    public ArticleContentLambda(ArticleActivity activity, Bundle savedInstanceState, int startIndex, SearchQuery query, PreviousQuery previousQuery) {
        this.activity = activity;
        this.savedInstanceState = savedInstanceState;
        this.startIndex = startIndex;
        this.query = query;
        this.previousQuery = previousQuery;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Low two bits equal to 2 together with a skipping composer mean nothing read here has
        // changed, so the body jumps to the group end. Example: changed 6 gives 6 & 3 = 2 and may
        // skip; changed 1 gives 1 and always recomposes.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            ArticleActivity activity = this.activity;
            // The shown article is the last id in roots. An empty list gives null and so a
            // currentId of -1. Example: roots [12, 40] gives 40.
            Integer lastId = (Integer) CollectionsKt.lastOrNull((List) activity.roots);
            // -1 is the start index passed whenever the launch position does not apply.
            int startIndex = -1;
            int currentId = lastId != null ? lastId.intValue() : -1;
            // These values are read afresh on every run of the body rather than cached.
            ParsedDocument article = (ParsedDocument) activity.loadedPage.getValue();
            int fontSize = activity.fontSize.getIntValue();
            boolean unfoldExamples = (Boolean) activity.unfoldExamples.getValue();
            boolean allLanguagesSelected = (Boolean) activity.allLanguagesSelected.getValue();
            List translationLanguages = (List) activity.translationLanguages.getValue();
            boolean hasConnection = (Boolean) activity.hasConnection.getValue();
            Bundle savedInstanceState = this.savedInstanceState;
            // 1 while the article the screen was opened for is shown
            int rootCount = activity.roots.size();
            // the start position only applies to a fresh launch showing that first article
            if (savedInstanceState == null && rootCount == 1) {
                startIndex = this.startIndex;
            }
            // Query, previous query and language are passed only for the first article; a linked
            // article gets null.
            SearchQuery query = rootCount == 1 ? this.query : null;
            PreviousQuery previousQuery = rootCount == 1 ? this.previousQuery : null;
            String language = rootCount == 1 ? (String) activity.language.getValue() : null;
            MutableSharedFlow scrollSource = activity.limiter;
            // rememberedValue reads slots in call order, so the remember blocks below must keep
            // their order and count on every run. Moving or removing one would make a later cast
            // receive another block's object. Each block rebuilds its object when changedInstance
            // reports a different activity or the slot is still empty.
            boolean primaryStale = composer.changedInstance(activity);
            Object primary = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (primaryStale || primary == empty) {
                // The primary and secondary dispatchers differ only in the byte passed, 0 here and
                // 1 below.
                primary = new DispatchFunction.ActionDispatcher(activity, (byte) 0);
                composer.updateRememberedValue(primary);
            }
            Function0 primaryAction = (Function0) primary;
            boolean secondaryStale = composer.changedInstance(activity);
            Object secondary = composer.rememberedValue();
            if (secondaryStale || secondary == empty) {
                secondary = new DispatchFunction.ActionDispatcher(activity, (byte) 1);
                composer.updateRememberedValue(secondary);
            }
            Function0 secondaryAction = (Function0) secondary;
            boolean copyDefinitionStale = composer.changedInstance(activity);
            Object copyDefinitionRef = composer.rememberedValue();
            if (copyDefinitionStale || copyDefinitionRef == empty) {
                // Each function reference carries the target method's name and JVM signature plus
                // a byte passed to ResultContinuation2. Each reference here uses a different byte
                // value.
                ResultContinuation2 ref = new ResultContinuation2(1, activity, ArticleActivity.class, "copyDefinition",
                        "copyDefinition(Lio/github/norrezo/bonavortaro/ArticleSection;)V", 0, (byte) 4);
                composer.updateRememberedValue(ref);
                copyDefinitionRef = ref;
            }
            Function1 copyDefinition = (Function1) copyDefinitionRef;
            boolean createFlashcardStale = composer.changedInstance(activity);
            Object createFlashcardRef = composer.rememberedValue();
            if (createFlashcardStale || createFlashcardRef == empty) {
                // Built with ActivityFunctionRef2 and a first argument of 2, matching the method's
                // two parameters, and later cast to Function2. The one-parameter references pass
                // 1.
                ActivityFunctionRef2 ref = new ActivityFunctionRef2(2, activity, ArticleActivity.class, "createFlashcard",
                        "createFlashcard(Ljava/lang/CharSequence;Ljava/lang/CharSequence;)V", 0, (byte) 0);
                composer.updateRememberedValue(ref);
                createFlashcardRef = ref;
            }
            Function2 createFlashcard = (Function2) createFlashcardRef;
            boolean lookUpInPivStale = composer.changedInstance(activity);
            Object lookUpInPivRef = composer.rememberedValue();
            if (lookUpInPivStale || lookUpInPivRef == empty) {
                ResultContinuation2 ref = new ResultContinuation2(1, activity, ArticleActivity.class, "lookUpInPiv", "lookUpInPiv(Ljava/lang/CharSequence;)V", 0,
                        (byte) 5);
                composer.updateRememberedValue(ref);
                lookUpInPivRef = ref;
            }
            Function1 lookUpInPiv = (Function1) lookUpInPivRef;
            boolean shareStale = composer.changedInstance(activity);
            Object shareRef = composer.rememberedValue();
            if (shareStale || shareRef == empty) {
                ResultContinuation2 ref = new ResultContinuation2(1, activity, ArticleActivity.class, "share",
                        "share(Lio/github/norrezo/bonavortaro/ArticleSection;)V", 0, (byte) 6);
                composer.updateRememberedValue(ref);
                shareRef = ref;
            }
            Function1 share = (Function1) shareRef;
            boolean openRootStale = composer.changedInstance(activity);
            Object openRootRef = composer.rememberedValue();
            if (openRootStale || openRootRef == empty) {
                ResultContinuation2 ref = new ResultContinuation2(1, activity, ArticleActivity.class, "openRoot", "openRoot(I)V", 0, (byte) 7);
                composer.updateRememberedValue(ref);
                openRootRef = ref;
            }
            Function1 openRoot = (Function1) openRootRef;
            boolean openRootAlternateStale = composer.changedInstance(activity);
            Object openRootAlternateRef = composer.rememberedValue();
            if (openRootAlternateStale || openRootAlternateRef == empty) {
                // Same openRoot method as the previous reference, but with byte 8 instead of 7, so
                // it is a separate object in its own slot.
                ResultContinuation2 ref = new ResultContinuation2(1, activity, ArticleActivity.class, "openRoot", "openRoot(I)V", 0, (byte) 8);
                composer.updateRememberedValue(ref);
                openRootAlternateRef = ref;
            }
            Function1 openRootAlternate = (Function1) openRootAlternateRef;
            boolean openEntryStale = composer.changedInstance(activity);
            Object openEntryRef = composer.rememberedValue();
            if (openEntryStale || openEntryRef == empty) {
                ResultContinuation2 ref = new ResultContinuation2(1, activity, ArticleActivity.class, "openEntry",
                        "openEntry(Lio/github/norrezo/bonavortaro/SearchResult;)V", 0, (byte) 9);
                composer.updateRememberedValue(ref);
                openEntryRef = ref;
            }
            Function1 openEntry = (Function1) openEntryRef;
            boolean copyWordStale = composer.changedInstance(activity);
            Object copyWordRef = composer.rememberedValue();
            if (copyWordStale || copyWordRef == empty) {
                ResultContinuation2 ref = new ResultContinuation2(1, activity, ArticleActivity.class, "copyWord", "copyWord(Ljava/lang/String;)V", 0, (byte) 2);
                composer.updateRememberedValue(ref);
                copyWordRef = ref;
            }
            Function1 copyWord = (Function1) copyWordRef;
            boolean loadCachedArticleStale = composer.changedInstance(activity);
            Object loadCachedArticleRef = composer.rememberedValue();
            if (loadCachedArticleStale || loadCachedArticleRef == empty) {
                // Unlike the other references here, whose signatures return void,
                // loadCachedArticle returns an Article.
                ResultContinuation2 ref = new ResultContinuation2(1, activity, ArticleActivity.class, "loadCachedArticle",
                        "loadCachedArticle(I)Lio/github/norrezo/bonavortaro/Article;", 0, (byte) 3);
                composer.updateRememberedValue(ref);
                loadCachedArticleRef = ref;
            }
            Function1 loadCachedArticle = (Function1) loadCachedArticleRef;
            boolean extraStale = composer.changedInstance(activity);
            Object extra = composer.rememberedValue();
            if (extraStale || extra == empty) {
                // The last callback is an ActivityCallback with byte 1, cached the same way and
                // cast to Function1 at the call.
                extra = new ActivityCallback(activity, (byte) 1);
                composer.updateRememberedValue(extra);
            }
            // The final 64 is the change mask handed to ArticleScreen.
            ObjectUtils.ArticleScreen(currentId, article, fontSize, unfoldExamples, allLanguagesSelected, translationLanguages, hasConnection, startIndex, query,
                    previousQuery, language, scrollSource, primaryAction, secondaryAction, copyDefinition, createFlashcard,
                    lookUpInPiv, share, openRoot, openRootAlternate, openEntry, copyWord, loadCachedArticle, (Function1) extra,
                    composer, 64);
        } else {
            // Skipped path: the composer keeps everything already recorded for this group.
            composer.skipToGroupEnd();
        }
        // Both paths return Unit.
        return Unit.INSTANCE;
    }
}
