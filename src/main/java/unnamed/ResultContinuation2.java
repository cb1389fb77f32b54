package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.widget.Toast;

import io.github.norrezo.bonavortaro.AdditionActivity;
import io.github.norrezo.bonavortaro.ArticleActivity;
import io.github.norrezo.bonavortaro.R;
import io.github.norrezo.bonavortaro.SearchActivity;
import io.github.norrezo.bonavortaro.SelectLanguageActivity;
import io.github.norrezo.bonavortaro.VikivortaroActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;

/**
 * One adapter type serves many callbacks; label picks which branch of resume runs, so the label
 * and receiver type must be kept in step.
 */
public final class ResultContinuation2 extends FunctionReferenceImpl implements Function1 {
   public final byte label;

   public ResultContinuation2(int arity, Object receiver, Class owner, String name, String signature, int flags, byte label) {
      super(arity, receiver, owner, name, signature, flags);
      this.label = label;
   }

   private final Object publishResults(Object value) {
      List results = (List)value;
      results.getClass();
      SearchActivity activity = (SearchActivity)this.receiver;
      activity.getClass();
      synchronized(FrameClockKey.FALLBACK_BOUNDS) {
         // Only the first (newest) 300 results are written, under the shared store lock so
         // concurrent writers do not interleave.
         FilesKt.writeText(FrameClockKey.getHistoryFile(activity), FrameClockKey.joinLines(CollectionsKt.take(results, 300)), Charsets.UTF_8);
      }

      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrefsSync(activity, null, (byte)20));
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object value) {
      byte label = this.label;
      switch(label) {
         case 0: {
            throw new UnsupportedOperationException("ResultContinuation2 label 0: library code the app does not run");
            /*
            boolean enabled = (Boolean)value;
            TrackingNode node = (TrackingNode)this.receiver;
            ItemSet pending = node.pending;
            if (enabled) {
               node.start();
            } else {
               if (node.attachment != null) {
                  // Walks the occupied slots of the set's packed metadata.
                  Object[] elements = pending.elements;
                  long[] metadata = pending.metadata;
                  int lastGroup = metadata.length - 2;
                  if (lastGroup >= 0) {
                     int group = 0;

                     while(true) {
                        long word = metadata[group];
                        // A group word is skipped whole when every byte has its high bit set, that
                        // is, no slot in the group is occupied.
                        if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                           // The last group holds 7 slots instead of 8; for earlier groups the
                           // expression gives 8.
                           int slotCount = 8 - (~(group - lastGroup) >>> 31);

                           for(int slot = 0; slot < slotCount; ++slot) {
                              // A byte below 128 marks a full slot; others are empty or deleted.
                              if ((255L & word) < 128L) {
                                 Added item = (Added)elements[(group << 3) + slot];
                                 BaseEntity.launch(node.nodeScope(), null, new NodeJob(node, item, null, (byte)0), 3);
                              }

                              word >>= 8;
                           }

                           // Reaching a group with fewer than 8 slots means it was the last one,
                           // so the scan ends.
                           if (slotCount != 8) {
                              break;
                           }
                        }

                        if (group == lastGroup) {
                           break;
                        }

                        ++group;
                     }
                  }

                  Added current = node.current;
                  if (current != null) {
                     BaseEntity.launch(node.nodeScope(), null, new NodeJob(node, current, null, (byte)1), 3);
                  }
               }

               // Pending items and current are cleared even when no attachment exists, so
               // disabling always resets the node.
               pending.clear();
               node.current = null;
               node.reset();
            }

            return UnitResult.VALUE;
            */
         }
         case 1: {
            ItemEntry entry = (ItemEntry)value;
            entry.getClass();
            AdditionActivity activity = (AdditionActivity)this.receiver;
            activity.getClass();
            activity.startActivity((new Intent(activity, ArticleActivity.class)).putExtra("io.github.norrezo.bonavortaro.ArticleNumber", entry.articleNumber).putExtra("io.github.norrezo.bonavortaro.MarkNumber", entry.markNumber));
            return Unit.INSTANCE;
         }
         case 2: {
            String text = (String)value;
            text.getClass();
            ArticleActivity activity = (ArticleActivity)this.receiver;
            CharSequence clipLabel = activity.getText(R.string.clip_word);
            // Copies as HTML when the text carries spans, else as plain text.
            Object clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ((ClipboardManager)clipboard).setPrimaryClip((Object)text instanceof Spanned ? ClipData.newHtmlText(clipLabel, text, Html.toHtml((Spanned)(Object)text)) : ClipData.newPlainText(clipLabel, text));
            return Unit.INSTANCE;
         }
         case 3: {
            int position = ((Number)value).intValue();
            ArticleActivity activity = (ArticleActivity)this.receiver;
            return activity.loadPage(position);
         }
         case 4: {
            RawEntry entry = (RawEntry)value;
            entry.getClass();
            ArticleActivity activity = (ArticleActivity)this.receiver;
            CharSequence clipLabel = activity.getText(R.string.clip_section);
            CharSequence body = ExceptionUtils.render(entry.styledText, FrameClockKey.class, false);
            Object clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ((ClipboardManager)clipboard).setPrimaryClip(body instanceof Spanned ? ClipData.newHtmlText(clipLabel, body, Html.toHtml((Spanned)body)) : ClipData.newPlainText(clipLabel, body));
            return Unit.INSTANCE;
         }
         case 5: {
            CharSequence headword = (CharSequence)value;
            headword.getClass();
            ArticleActivity activity = (ArticleActivity)this.receiver;
            activity.getClass();
            StringBuilder fragment = new StringBuilder();

            // Only the part before the first comma is used; letters and the listed punctuation are
            // kept, lowercased, and everything else is dropped.
            for(int index = 0; index < headword.length(); ++index) {
               char character = headword.charAt(index);
               if (character == ',') {
                  break;
               }

               if (Character.isLetter(character) || " .-'!’()".indexOf(character) >= 0) {
                  fragment.append(Character.toLowerCase(character));
               }
            }

            // Example: a headword "Hundo, -ino" gives the fragment "hundo".
            Uri uri = (new Uri.Builder()).scheme("https").encodedPath("//vortaro.net/").fragment(fragment.toString()).build();
            uri.getClass();
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            return Unit.INSTANCE;
         }
         case 6: {
            RawEntry entry = (RawEntry)value;
            entry.getClass();
            ArticleActivity activity = (ArticleActivity)this.receiver;
            activity.getClass();
            Intent intent = (new Intent(Intent.ACTION_SEND)).setType("text/plain");
            SpannableString title = entry.text;
            intent = intent.putExtra(Intent.EXTRA_TEXT, title + "\n\n" + ExceptionUtils.render(entry.styledText, FrameClockKey.class, false));
            intent.getClass();
            activity.startActivity(Intent.createChooser(intent, (CharSequence)null));
            return Unit.INSTANCE;
         }
         case 7: {
            int articleNumber = ((Number)value).intValue();
            ArticleActivity activity = (ArticleActivity)this.receiver;
            activity.roots.add(Integer.valueOf(articleNumber));
            activity.loadCurrentPage();
            return Unit.INSTANCE;
         }
         case 8: {
            int articleNumber = ((Number)value).intValue();
            ArticleActivity activity = (ArticleActivity)this.receiver;
            activity.roots.add(Integer.valueOf(articleNumber));
            activity.loadCurrentPage();
            return Unit.INSTANCE;
         }
         case 9: {
            DictionaryEntry entry = (DictionaryEntry)value;
            entry.getClass();
            ArticleActivity activity = (ArticleActivity)this.receiver;
            activity.getClass();
            activity.startActivity((new Intent(activity, ArticleActivity.class)).putExtra("io.github.norrezo.bonavortaro.ArticleNumber", entry.articleNumber).putExtra("io.github.norrezo.bonavortaro.MarkNumber", entry.markNumber));
            return Unit.INSTANCE;
         }
         case 10: {
            throw new UnsupportedOperationException("ResultContinuation2 label 10: library code the app does not run");
            /*
            Throwable error = (Throwable)value;
            ((ErrorHandler)this.receiver).handleError(error);
            return UnitResult.VALUE;
            */
         }
         case 11: {
            String language = (String)value;
            language.getClass();
            SearchActivity activity = (SearchActivity)this.receiver;
            // Preferences are written only when the language really changes, so repeated selection
            // does nothing.
            if (!language.equals((String)activity.selectedLanguage.getValue())) {
               activity.selectedLanguage.setValue(language);
               SharedPreferences preferences = activity.getSharedPreferences("BonaVortaro", Context.MODE_PRIVATE);
               preferences.edit().putString("lastLanguage", language).apply();
            }

            return Unit.INSTANCE;
         }
         case 12: {
            SearchResult result = (SearchResult)value;
            result.getClass();
            SearchActivity activity = (SearchActivity)this.receiver;
            // History is recorded off the main thread on the IO dispatcher, and only when the
            // recording setting is on.
            if ((Boolean)activity.keepHistory.getValue()) {
               HistoryEntry historyEntry;
               if (result.esperanto) {
                  String word = result.word;
                  historyEntry = new HistoryEntry("eo", word, word, null, 0, 24);
               } else {
                  historyEntry = new HistoryEntry("fr", result.french, result.word, null, 0, 24);
               }

               CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
               CoroutineDispatcher primary = Dispatchers.getDefault();
               BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CaptureBlock(activity, historyEntry, null, (byte)3));
            }

            DictionaryEntry entry = result.entry;
            String word = result.word;
            // A result with no dictionary entry opens the wiki page instead of an article.
            if (entry == null) {
               word.getClass();
               activity.startActivity((new Intent(activity, VikivortaroActivity.class)).putExtra("io.github.norrezo.bonavortaro.VikiPageWord", word));
            } else {
               activity.startActivity((new Intent(activity, ArticleActivity.class)).putExtra("io.github.norrezo.bonavortaro.ArticleNumber", entry.articleNumber).putExtra("io.github.norrezo.bonavortaro.MarkNumber", entry.markNumber).putExtra("io.github.norrezo.bonavortaro.VikiFrench", result.french).putExtra("io.github.norrezo.bonavortaro.VikiWord", word));
            }

            return Unit.INSTANCE;
         }
         case 13: {
            HistoryItem item = (HistoryItem)value;
            item.getClass();
            SearchActivity activity = (SearchActivity)this.receiver;
            activity.getClass();
            FrameClockKey store = FrameClockKey.FALLBACK_BOUNDS;
            // The list before removal is read first and returned, so the caller gets the old
            // history.
            List previous = store.readHistory(activity);
            HistoryEntry entry = item.entry;
            synchronized(store) {
               FilesKt.writeText(FrameClockKey.getHistoryFile(activity), FrameClockKey.joinLines(CollectionsKt.minus((Iterable)store.readHistory(activity), entry)), Charsets.UTF_8);
            }

            ArrayList remaining = null;
            List current = (List)activity.suggestion.getValue();
            if (current != null) {
               remaining = new ArrayList();

               for(Object element : current) {
                  // Compared by identity, so only this exact item is dropped; a null result list
                  // stays null.
                  if ((HistoryItem)element != item) {
                     remaining.add(element);
                  }
               }
            }

            activity.suggestion.setValue(remaining);
            return previous;
         }
         case 14:
            return this.publishResults(value);
         case 15: {
            Collection selection = (List)value;
            selection.getClass();
            SelectLanguageActivity activity = (SelectLanguageActivity)this.receiver;
            activity.getClass();
            boolean accepted = true;
            // An empty choice is refused with a toast, except on the first start (where the bottom
            // bar's button stays disabled until a language is ticked).
            if (selection.isEmpty() && !activity.firstStart) {
               Toast.makeText(activity, R.string.choice_empty, Toast.LENGTH_SHORT).show();
               accepted = false;
            }

            return accepted;
         }
         case 16: {
            List languages = (List)value;
            languages.getClass();
            SelectLanguageActivity activity = (SelectLanguageActivity)this.receiver;
            // Languages newly added compared to the current set; only these may join
            // selectedLanguages.
            List added = CollectionsKt.minus((Iterable)languages, (Iterable)CollectionsKt.toSet(activity.getChosenLanguages()));
            activity.chosenLanguages.setValue(languages);
            if (!activity.firstStart) {
               SharedPreferences preferences = activity.getSharedPreferences("BonaVortaro", Context.MODE_PRIVATE);
               preferences.edit().putString("myLanguages", CollectionsKt.joinToString(languages, ",", "", "", -1, "...", null)).apply();
               // Esperanto is never added to selectedLanguages here.
               List newLanguages = CollectionsKt.minus((Iterable)added, "eo");
               int size = newLanguages.size();
               int position = 0;

               while(position < size) {
                  Object element = newLanguages.get(position);
                  ++position;
                  String language = (String)element;
                  language.getClass();
                  String stored = activity.getSharedPreferences("BonaVortaro", Context.MODE_PRIVATE).getString("selectedLanguages", null);
                  // If no selection was ever stored, nothing is created for new languages.
                  if (stored == null) {
                     continue;
                  }

                  Iterable parts = StringsKt.split(stored, new char[]{','}, false, 0);
                  ArrayList selected = new ArrayList();

                  for(Object part : parts) {
                     // Empty parts from stray commas are dropped before checking membership.
                     if (((String)part).length() > 0) {
                        selected.add(part);
                     }
                  }

                  if (!selected.contains(language)) {
                     activity.getSharedPreferences("BonaVortaro", Context.MODE_PRIVATE).edit().putString("selectedLanguages", CollectionsKt.joinToString(CollectionsKt.plus((java.util.Collection)selected, language), ",", "", "", -1, "...", null)).apply();
                  }
               }
            }

            return Unit.INSTANCE;
         }
         case 17: {
            throw new UnsupportedOperationException("ResultContinuation2 label 17: library code the app does not run");
            /*
            long packed = ((PackedOffset)value).packedValue;
            PositionNode node = (PositionNode)this.receiver;
            node.getClass();
            PositionHandler handler = (PositionHandler)CoroutineUtils.lookup(node, PositionHandlerKey.LOCAL);
            if (handler != null) {
               PositionCallback callback = new PositionCallback(node, packed);
               BaseEntity.launch(node.nodeScope(), null, new PositionJob(node, packed, handler, callback, null), 3);
            }

            return UnitResult.VALUE;
            */
         }
         case 18: {
            throw new UnsupportedOperationException("ResultContinuation2 label 18: library code the app does not run");
            /*
            CaptureCallback callback = (CaptureCallback)value;
            ((CallbackHolder)this.receiver).registry.register(callback);
            return UnitResult.VALUE;
            */
         }
         default: {
            throw new UnsupportedOperationException("ResultContinuation2 label 19+: library code the app does not run");
            /*
            KeyEvent event = ((KeyInput)value).nativeEvent;
            TextInputHandler handler = (TextInputHandler)this.receiver;
            SelectionCache selectionCache = handler.selectionCache;
            boolean editable = handler.editable;
            CommitText commit;
            // Only key-down events with a printable character produce text.
            if (event.getAction() == 0 && !Character.isISOControl(event.getUnicodeChar())) {
               DeadKeyCombiner deadKeys = handler.deadKeys;
               deadKeys.getClass();
               int unicodeChar = event.getUnicodeChar();
               Integer codePoint;
               // A set high bit marks a dead key; it is kept to combine with the next character.
               if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                  deadKeys.pendingDeadChar = unicodeChar & Integer.MAX_VALUE;
                  codePoint = null;
               } else {
                  Integer pendingDeadChar = deadKeys.pendingDeadChar;
                  if (pendingDeadChar != null) {
                     deadKeys.pendingDeadChar = null;
                     // A zero from getDeadChar means the pair does not combine, so the plain
                     // character is used and the dead key is dropped.
                     int deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar);
                     Integer combined = deadChar;
                     if (deadChar == 0) {
                        combined = null;
                     }

                     codePoint = combined != null ? combined.intValue() : unicodeChar;
                  } else {
                     codePoint = unicodeChar;
                  }
               }

               if (codePoint != null) {
                  commit = new CommitText((new StringBuilder()).appendCodePoint(codePoint).toString(), 1);
               } else {
                  commit = null;
               }
            } else {
               commit = null;
            }

            boolean handled = true;
            if (commit != null) {
               // Text is committed only when editable; otherwise the key is reported unhandled.
               if (editable) {
                  handler.applyCommands(CommonUtils.listOfOne(commit));
                  selectionCache.cachedOffset = null;
               } else {
                  handled = false;
               }
            } else if (KeyEvents.typeOf(event) == 2) {
               EditCommandKind command = ObjectUtils.keyMapping.map(event);
               // Commands that edit text need an editable field; movement commands run either way.
               if (command != null && (!command.editsText || editable)) {
                  Flag consumed = new Flag();
                  consumed.value = true;
                  ScrollDispatch dispatch = new ScrollDispatch(command, handler, consumed, (byte)20);
                  TextValue current = handler.value;
                  EditBuffer buffer = new EditBuffer(current, handler.offsetMapping, handler.layoutProvider.currentLayout(), selectionCache);
                  dispatch.resume(buffer);
                  // The value callback fires only when the text or selection really changed.
                  if (!TimeUtils.equal(buffer.selection, current.selection) || !ObjectUtils.areEqual(buffer.text, current.text)) {
                     handler.onValueChange.resume(TextValue.copy(current, buffer.text, buffer.selection, 4));
                  }

                  handler.history.snapshotPending = true;
                  handled = consumed.value;
               } else {
                  handled = false;
               }
            } else {
               handled = false;
            }

            return handled;
            */
         }
      }
   }
}
