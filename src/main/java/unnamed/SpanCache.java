/*
 * Keeps one span per annotation key, in three separate weak maps. Each getter looks up its map,
 * builds and stores the span only on a miss, and returns the stored one after that.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.text.style.URLSpan;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Caches the spans created for annotations so that the same span objects are reused.
 */
public final class SpanCache {
    /**
     * WeakHashMap drops an entry once its key annotation is no longer strongly reachable. Lookups
     * use the key's equals and hashCode.
     */
    public final WeakHashMap linkUrlSpans = new WeakHashMap();
    public final WeakHashMap urlSpans = new WeakHashMap();
    public final WeakHashMap clickableSpans = new WeakHashMap();

    public final ClickableSpan getClickableSpan(AnnotatedText.Range annotation) {
        Map spans = this.clickableSpans;
        Object span = spans.get(annotation);
        // A stored span is never null, so a null lookup always means a cache miss.
        if (span == null) {
            // The annotation's item must be a LinkItem, or the cast throws ClassCastException.
            span = new LinkClickableSpan((LinkItem) annotation.getItem());
            spans.put(annotation, span);
        }

        return (ClickableSpan) span;
    }

    public final URLSpan getUrlSpan(AnnotatedText.Range annotation) {
        Map spans = this.urlSpans;
        Object span = spans.get(annotation);
        if (span == null) {
            // Here the item must be a LinkItem.Url, and its URL is read once, when the span is
            // first created.
            span = new URLSpan(((LinkItem.Url) annotation.getItem()).getUrl());
            spans.put(annotation, span);
        }

        return (URLSpan) span;
    }

    public final URLSpan getLinkUrlSpan(UrlMark annotation) {
        Map spans = this.linkUrlSpans;
        Object span = spans.get(annotation);
        if (span == null) {
            span = new URLSpan(annotation.getUrl());
            spans.put(annotation, span);
        }

        return (URLSpan) span;
    }
}
