// Stand-in for the Kaltura Player SDK v2 error (com.kaltura.playersdk).
package com.kaltura.playersdk.types;

public class KPError {
    private final int errorCode;
    private final String errorMsg;

    public KPError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
