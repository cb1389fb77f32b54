package unnamed;

/**
 * Base of the blocks an article's collected spans are flushed into (see
 * DictionaryComposables.flushCollectedSpans): a wrapped list of items and its neighbours.
 */
public abstract class BaseWrapper {
}
