/*
 * Copies each Field child's Name attribute and text into an ordered map, keeping the type label
 * alongside.
 */
package com.belravel.nba.mobile.accounts.data;

import com.belravel.common.android.xml.Node;

import java.util.LinkedHashMap;
import java.util.Map;

/** The user's profile fields as a profile query answers them: {@code <Field Name="email">...</Field>}. */
public class ProfileData {

    /** What kind of query answered it, e.g. "COMBINED". */
    public final String type;
    /** Field values by name, in answer order. */
    public final Map<String, String> fields = new LinkedHashMap<>();

    public ProfileData(Node node, String type) {
        this.type = type;
        for (Node field : node.getChildrenWithName("Field")) {
            // A repeated Name keeps its first position but takes the last value. A Field without
            // Name is stored under the empty string.
            fields.put(field.getAttributeWithName("Name"), field.getText());
        }
    }
}
