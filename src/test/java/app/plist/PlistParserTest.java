package app.plist;

import org.junit.Test;
import org.w3c.dom.Document;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A language list as the app's plists hold it: an array of dicts, keys paired with values. */
public class PlistParserTest {

    @Test
    public void readsKeysWithTheirValuesAndLeavesUnknownElementsNull() throws Exception {
        String xml = "<?xml version=\"1.0\"?>\n<!DOCTYPE plist PUBLIC \"-//Apple//DTD PLIST 1.0//EN\" "
                + "\"http://www.apple.com/DTDs/PropertyList-1.0.dtd\">\n<plist version=\"1.0\"><array>\n"
                + " <dict>\n  <key>code</key> <string>en</string>\n  <key>rank</key> <integer>2</integer>\n"
                + "  <key>rtl</key> <false/>\n  <key>icon</key> <data>AQID</data>\n  <key>odd</key> <color/>\n </dict>\n"
                + " <dict><key>code</key><string><![CDATA[zh]]></string><key>since</key><date>2019-05-01T08:30:00Z</date></dict>\n"
                + "</array></plist>";
        Document document = PlistParser.createDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        PlistArray array = (PlistArray) PlistParser.parseNode(PlistParser.toElementList(document.getDocumentElement().getChildNodes()).get(0));

        assertEquals(2, array.size());
        PlistDict first = (PlistDict) array.get(0);
        assertEquals("en", first.get("code").toString());
        assertEquals(2, ((PlistScalar) first.get("rank")).longValue);
        assertTrue(!((PlistScalar) first.get("rtl")).boolValue());
        assertEquals(3, ((PlistData) first.get("icon")).bytes.length);
        assertTrue(first.map.containsKey("odd"));
        assertNull(first.get("odd"));
        PlistDict second = (PlistDict) array.get(1);
        assertEquals("zh", second.get("code").toString());
        assertEquals(1556699400000L, ((PlistDate) second.get("since")).date.getTime());
    }
}
