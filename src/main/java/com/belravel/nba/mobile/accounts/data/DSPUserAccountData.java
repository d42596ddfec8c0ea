/*
 * Wraps the service's answer node without reading it; fields are read through Node's lookups,
 * which give empty values when absent.
 */
package com.belravel.nba.mobile.accounts.data;

import com.belravel.common.android.xml.Node;

/** The guest account the DSP service registers for this device, as the service answers it. */
public class DSPUserAccountData {

    public final Node account;

    public DSPUserAccountData(Node node) {
        account = node;
    }
}
