// Stand-in for the media library's manifest parser: reads the document's elements into a c_2.
package C0;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class h_2 {
   public final String uri;

   public h_2(String uri) {
      this.uri = uri;
   }

   public c_2 g(XmlPullParser parser) throws XmlPullParserException, IOException {
      while (parser.next() != XmlPullParser.START_TAG) {
         if (parser.getEventType() == XmlPullParser.END_DOCUMENT) {
            throw new XmlPullParserException("No manifest element");
         }
      }
      return this.readElement(parser);
   }

   private c_2 readElement(XmlPullParser parser) throws XmlPullParserException, IOException {
      c_2 element = new c_2(this.uri, parser.getName());
      for (int i = 0; i < parser.getAttributeCount(); ++i) {
         element.attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
      }
      for (int event = parser.next(); event != XmlPullParser.END_TAG; event = parser.next()) {
         if (event == XmlPullParser.START_TAG) {
            element.children.add(this.readElement(parser));
         } else if (event == XmlPullParser.TEXT) {
            element.text += parser.getText().trim();
         } else if (event == XmlPullParser.END_DOCUMENT) {
            throw new XmlPullParserException("Unclosed element " + element.name);
         }
      }
      return element;
   }
}
