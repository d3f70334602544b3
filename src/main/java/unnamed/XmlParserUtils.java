/*
 * Small helpers over an XmlPullParser. One scans the current tag's attributes by name; the others
 * test whether the parser is on a start or end tag, optionally with a given name.
 */
package unnamed;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class XmlParserUtils {
    public static String findAttribute(XmlPullParser xmlPullParser, String attributeName) {
        int attributeCount = xmlPullParser.getAttributeCount();
        // Linear scan that returns the value of the first attribute whose name equals
        // attributeName, or null when none matches or there are no attributes.
        for (int i = 0; i < attributeCount; i++) {
            if (xmlPullParser.getAttributeName(i).equals(attributeName)) {
                return xmlPullParser.getAttributeValue(i);
            }
        }
        return null;
    }

    public static boolean isEndTag(XmlPullParser xmlPullParser) throws XmlPullParserException {
        return xmlPullParser.getEventType() == XmlPullParser.END_TAG;
    }

    public static boolean isStartTag(XmlPullParser xmlPullParser) throws XmlPullParserException {
        return xmlPullParser.getEventType() == XmlPullParser.START_TAG;
    }

    public static boolean isEndTag(XmlPullParser xmlPullParser, String tagName) throws XmlPullParserException {
        // The event check runs first, so getName is read only when the parser is on a tag.
        return isEndTag(xmlPullParser) && xmlPullParser.getName().equals(tagName);
    }

    public static boolean isStartTag(XmlPullParser xmlPullParser, String tagName) throws XmlPullParserException {
        return isStartTag(xmlPullParser) && xmlPullParser.getName().equals(tagName);
    }
}
