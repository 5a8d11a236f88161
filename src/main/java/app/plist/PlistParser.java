/*
 * Turns a plist DOM into PlistObject trees. parseNode dispatches on an element's tag name and
 * recurses into dict and array children, which toElementList reduces to element nodes. Leaf values
 * take their text from getNodeText. createDocumentBuilder lazily creates one shared factory and
 * attaches the empty-entity resolver to each builder.
 */
package app.plist;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

public class PlistParser {
	/**
	 * Shared by all builders; it stays null until initFactory runs, and each initFactory call
	 * replaces any earlier factory.
	 */
	public static DocumentBuilderFactory factory;

	public static synchronized DocumentBuilder createDocumentBuilder() throws ParserConfigurationException {
		if (factory == null) {
			initFactory();
		}

		DocumentBuilder docBuilder = factory.newDocumentBuilder();

		docBuilder.setEntityResolver(new PlistDtdResolver());

		return docBuilder;
	}

	public static synchronized void initFactory() {
		factory = DocumentBuilderFactory.newInstance();
		factory.setIgnoringComments(true);
		// Coalescing folds CDATA into adjacent text, so getNodeText sees the value as a single
		// text node.
		factory.setCoalescing(true);
	}

	public static PlistObject parseNode(Node node) throws ParseException, IOException {
		String name = node.getNodeName();
		if (name.equals("dict")) {
			PlistDict dict = new PlistDict();
			List<Node> nodeList = toElementList(node.getChildNodes());
			// Elements pair up as key then value (0 and 1, 2 and 3); an odd element count makes
			// get(i + 1) throw IndexOutOfBoundsException.
			for (int i = 0; i < nodeList.size(); i += 2) {
				Node keyNode = nodeList.get(i);
				Node valueNode = nodeList.get(i + 1);
				dict.put(getNodeText(keyNode), parseNode(valueNode));
			}
			return dict;
		}
		else if (name.equals("array")) {
			List<Node> nodeList = toElementList(node.getChildNodes());
			PlistArray array = new PlistArray(nodeList.size());
			for (int i = 0; i < nodeList.size(); i++) {
				array.set(i, parseNode(nodeList.get(i)));
			}
			return array;
		}
		else if (name.equals("true")) {
			return new PlistScalar(true);
		}
		else if (name.equals("false")) {
			return new PlistScalar(false);
		}
		else if (name.equals("integer")) {
			// Integer and real text is passed on unconverted; both go through the same PlistScalar
			// String constructor.
			return new PlistScalar(getNodeText(node));
		}
		else if (name.equals("real")) {
			return new PlistScalar(getNodeText(node));
		}
		else if (name.equals("string")) {
			return new PlistString(getNodeText(node));
		}
		else if (name.equals("data")) {
			PlistData pad = new PlistData(getNodeText(node));
			return pad;
		}
		else if (name.equals("date")) {
			PlistDate date = new PlistDate(getNodeText(node));
			return date;
		}
		else {
			// Unknown tags yield null, which a parent dict or array stores as is.
			return null;
		}
	}

	public static List<Node> toElementList(NodeList nodeList) {
		List<Node> ret = new ArrayList<Node>(nodeList.getLength());
		for (int i = 0; i < nodeList.getLength(); i++) {
			if (nodeList.item(i).getNodeType() == Node.ELEMENT_NODE) {
				ret.add(nodeList.item(i));
			}
		}
		return ret;
	}

	/**
	 * 取得指定节点的内容
	 *
	 * @param node 指定节点
	 * @return 指定节的内容
	 */
	public static String getNodeText(Node node) {
		// A text or CDATA node returns its whole logical text. An element returns the text of its
		// first such child, or "" when it has none, e.g. for <string/>.
		if (node.getNodeType() == Node.TEXT_NODE || node.getNodeType() == Node.CDATA_SECTION_NODE) {
			String nodeValue = ((Text) node).getWholeText();
			return nodeValue == null ? "" : nodeValue;
		}
		if (node.hasChildNodes()) {
			NodeList list = node.getChildNodes();
			for (int i = 0; i < list.getLength(); i++) {
				Node subNode = list.item(i);
				if (subNode.getNodeType() == Node.TEXT_NODE
						|| subNode.getNodeType() == Node.CDATA_SECTION_NODE
						) {
					String nodeValue = ((Text) subNode).getWholeText();
					return nodeValue == null ? "" : nodeValue;
				}
			}
		}
		return "";
	}
}
