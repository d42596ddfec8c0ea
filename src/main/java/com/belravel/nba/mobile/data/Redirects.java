/*
 * Builds an id-to-link map once from the feed's Redirect children and hands out each link as a
 * YCUrl.
 */
package com.belravel.nba.mobile.data;

import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.xml.Node;

import java.util.HashMap;
import java.util.Map;

/**
 * The links a redirect feed sends each id to:
 * {@code <Redirects><Redirect ID="id"><URL>app://FEATURE?..</URL></Redirect>..</Redirects>}.
 */
public class Redirects {

    private final Map<String, String> urls = new HashMap<>();

    public Redirects(Node node) {
        for (Node redirect : node.getChildrenWithName("Redirect")) {
            // A repeated ID keeps the last URL. A Redirect without an ID attribute is stored under
            // the empty string.
            urls.put(redirect.getAttributeWithName("ID"), redirect.getTextForChild("URL"));
        }
    }

    /** The link for the id; an empty one, which opens nothing, for an id the feed lacks. */
    public YCUrl getRedirectYCUrl(String id) {
        return new YCUrl(urls.get(id));
    }
}
