/*
 * Builds an in-memory element tree from XML with a pull parser and writes an element back out as
 * XML text. parse keeps a stack of open elements, attaching each new element to the top one and
 * appending text to it. The lookup methods then walk only direct children, matching names exactly.
 * Lookups never return null, and every field sits in a serializable collection, so a whole tree
 * can be serialized.
 */
package com.belravel.common.android.xml;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One element of an XML document (the SSO API and the feeds answer XML): its name, attributes,
 * text and child elements. A child, a child's text or an attribute that is absent reads as an empty
 * node or an empty string, so lookups can be chained.
 */
public class Node implements Serializable {

    private final String name;
    private String text = "";
    private final Map<String, String> attributes = new LinkedHashMap<>();
    private final ArrayList<Node> children = new ArrayList<>();

    public Node(String name) {
        this.name = name;
    }

    public Node(String name, String text) {
        this(name);
        this.text = text == null ? "" : text;
    }

    /** Parses an XML document into its root element. */
    public static Node parse(String xml) throws XmlPullParserException, IOException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(xml));
        // Elements whose end tag hasn't come yet; the top of the stack is where new children and
        // text go.
        ArrayList<Node> open = new ArrayList<>();
        Node root = null;
        for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                Node node = new Node(parser.getName());
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    node.attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
                }
                // The first element opened while nothing is open becomes the root. Every later
                // element is appended as the last child of the element on top.
                if (open.isEmpty()) root = node; else open.get(open.size() - 1).addChild(node);
                open.add(node);
            } else if (event == XmlPullParser.TEXT && !open.isEmpty()) {
                Node node = open.get(open.size() - 1);
                // Text is appended, so text split around child elements is joined: <a>x<b/>y</a>
                // gives a the text xy.
                node.text = node.text + parser.getText();
            } else if (event == XmlPullParser.END_TAG) {
                Node node = open.remove(open.size() - 1);
                // Trimmed only when the element closes, so inner spaces stay: <a> x <b/> y </a>
                // gives "x  y".
                node.text = node.text.trim();
            }
        }
        // Input without any element ends here rather than returning null.
        if (root == null) throw new XmlPullParserException("no root element");
        return root;
    }

    public String getText() {
        return text;
    }

    public void addChild(Node child) {
        children.add(child);
    }

    public boolean hasChildWithName(String name) {
        for (Node child : children) {
            if (child.name.equals(name)) return true;
        }
        return false;
    }

    /** The first child of that name, or an empty node when there is none. */
    public Node getChildWithName(String name) {
        for (Node child : children) {
            if (child.name.equals(name)) return child;
        }
        // A fresh node that isn't attached to this one, with empty text and no children. Adding to
        // it leaves this node unchanged.
        return new Node(name);
    }

    /** The children of that name, in document order. */
    public ArrayList<Node> getChildrenWithName(String name) {
        ArrayList<Node> found = new ArrayList<>();
        for (Node child : children) {
            if (child.name.equals(name)) found.add(child);
        }
        return found;
    }

    public String getTextForChild(String name) {
        return getChildWithName(name).text;
    }

    public String getAttributeWithName(String name) {
        String value = attributes.get(name);
        return value == null ? "" : value;
    }

    /** The element as XML text (no declaration), as it is sent over the network. */
    public String toNetworkString() {
        StringBuilder out = new StringBuilder("<").append(name);
        for (Map.Entry<String, String> attribute : attributes.entrySet()) {
            out.append(' ').append(attribute.getKey()).append("=\"").append(escape(attribute.getValue())).append('"');
        }
        out.append('>').append(escape(text));
        // The element's own text is written before every child.
        for (Node child : children) out.append(child.toNetworkString());
        return out.append("</").append(name).append('>').toString();
    }

    private static String escape(String s) {
        // & is replaced first, so the entities added after it aren't escaped twice: a<b becomes
        // a&lt;b, not a&amp;lt;b.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
