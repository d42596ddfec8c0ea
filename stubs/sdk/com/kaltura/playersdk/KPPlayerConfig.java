// Stand-in for the Kaltura Player SDK v2 player configuration (com.kaltura.playersdk): the entry, its KS and the
// play-manifest URL the stand-in player plays.
package com.kaltura.playersdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class KPPlayerConfig {
    private final String serverUrl;
    /** The player's UI configuration: the stand-in player has one look. */
    private final String uiConfId;
    private final String partnerId;
    private final Map<String, String> configs = new LinkedHashMap<>();
    private String entryId;
    private String ks;
    private boolean autoPlay;

    public KPPlayerConfig(String serverUrl, String uiConfId, String partnerId) {
        this.serverUrl = serverUrl;
        this.uiConfId = uiConfId;
        this.partnerId = partnerId;
    }

    public KPPlayerConfig setEntryId(String entryId) {
        this.entryId = entryId;
        return this;
    }

    public String getEntryId() {
        return entryId;
    }

    public KPPlayerConfig setKS(String ks) {
        this.ks = ks;
        return this;
    }

    public String getKS() {
        return ks;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    /** A player setting (e.g. a session) sent with the media request. */
    public KPPlayerConfig addConfig(String key, String value) {
        configs.put(key, value);
        return this;
    }

    /** The entry's play manifest on the server, with the KS and the added settings as query parameters. */
    String mediaUrl() {
        StringBuilder url = new StringBuilder(serverUrl.replaceAll("/+$", "")).append("/p/").append(partnerId).append("/sp/")
                .append(partnerId).append("00/playManifest/entryId/").append(entryId).append("/format/url/protocol/http/a.wav");
        Map<String, String> query = new LinkedHashMap<>(configs);
        if (ks != null && !ks.isEmpty()) query.put("ks", ks);
        char sep = '?';
        for (Map.Entry<String, String> e : query.entrySet()) {
            url.append(sep).append(e.getKey()).append('=').append(android.net.Uri.encode(e.getValue()));
            sep = '&';
        }
        return url.toString();
    }
}
