package unnamed;

import android.util.AttributeSet;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Deque;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Keeps a stack of the layout parsers in use to tell whether a new parser was started while
 * another parser was positioned on an {@code include} tag.
 */
public class IncludeTracker {
  /**
   * Weak references let finished parsers be collected. A cleared entry counts as finished and is
   * popped.
   */
  public final Deque<WeakReference<XmlPullParser>> parserStack = new ArrayDeque<>();

  /**
   * Pushes `parser` onto the stack of active parsers if it is at the root depth.
   *
   * @return whether the previously active parser is positioned on an `include` start tag.
   */
  public boolean trackParser(AttributeSet parser) {
    // Attribute sets that are not XmlPullParser are never tracked and report false.
    if (!(parser instanceof XmlPullParser)) {
      return false;
    }

    XmlPullParser xmlParser = (XmlPullParser) parser;
    // Only a parser on its root element (depth 1), that is a newly started layout, is pushed.
    if (xmlParser.getDepth() != 1) {
      return false;
    }

    // The active parser is looked up before the push. Otherwise the new parser would be found as
    // active itself.
    XmlPullParser activeParser = findActiveParser(parserStack);
    parserStack.push(new WeakReference<XmlPullParser>(xmlParser));
    return isNestedInclude(xmlParser, activeParser);
  }

  public static XmlPullParser findActiveParser(Deque<WeakReference<XmlPullParser>> parserStack) {
    // Pops finished or cleared parsers from the top. Returns null once the stack is empty.
    while (!parserStack.isEmpty()) {
      XmlPullParser parser = parserStack.peek().get();
      if (!isFinished(parser)) {
        return parser;
      }
      parserStack.pop();
    }
    return null;
  }

  public static boolean isNestedInclude(XmlPullParser parser, XmlPullParser activeParser) {
    try {
      return activeParser != null
          && parser != activeParser
          && activeParser.getEventType() == XmlPullParser.START_TAG
          && "include".equals(activeParser.getName());
    } catch (XmlPullParserException e) {
      return false;
    }
  }

  public static boolean isFinished(XmlPullParser parser) {
    try {
      // A parser on its root's END_TAG or on END_DOCUMENT, or one whose state cannot be read,
      // counts as finished.
      return parser == null || (parser.getEventType() == XmlPullParser.END_TAG && parser.getDepth() == 1) || parser.getEventType() == XmlPullParser.END_DOCUMENT;
    } catch (XmlPullParserException e) {
      return true;
    }
  }
}
