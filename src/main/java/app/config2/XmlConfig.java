/*
 * Parses a flat XML string into a map from each direct child element of the root to the value of
 * that element's first child node. Lookups then go through get, which falls back to a default for
 * absent keys. parse2 returns null for empty input or any parse failure.
 */
package app.config2;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class XmlConfig {
    public static XmlConfig parse2(String xmlString) {
        if (TextUtils.isEmpty(xmlString)) {
            return null;
        }
        XmlConfig xmlConfig = new XmlConfig();
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        try {
            // Reject DOCTYPE declarations so external entities are never resolved
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException ignored) {
            // The platform parser does not support this feature
        }
        boolean success = true;
        try {
            // The string is turned into bytes with the platform default charset before parsing.
            Document document = factory.newDocumentBuilder().parse(new ByteArrayInputStream(xmlString.getBytes()));
            Element root = document.getDocumentElement();
            if (root != null) {
                NodeList nodeList = root.getChildNodes();
                for (int i = 0; i < nodeList.getLength(); i++) {
                    Node node = nodeList.item(i);
                    if (node != null && node.getNodeType() == Node.ELEMENT_NODE) {
                        Element element = (Element) node;
                        // Empty elements such as <a/> are skipped. For <a>x<b/>y</a> only "x" is
                        // kept, and an element whose first child is itself an element stores null.
                        // A repeated name overwrites the earlier value.
                        if (element.getFirstChild() != null) {
                            xmlConfig.values.put(element.getNodeName(), element.getFirstChild().getNodeValue());
                        }
                    }
                }
            }
        } catch (ParserConfigurationException | SAXException | IOException e) {
            e.printStackTrace();
            success = false;
        }
        // On failure any values already collected are discarded along with the object.
        return success ? xmlConfig : null;
    }

    public final HashMap<String, String> values = new HashMap<>();

    public String get(String key, String defVal) {
        // containsKey is used, so a key stored with a null value returns null rather than defVal.
        if (values.containsKey(key)) {
            return values.get(key);
        }
        return defVal;
    }
}
