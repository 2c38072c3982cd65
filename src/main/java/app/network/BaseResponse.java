/*
 * Common fields of a server response; each subclass decides what counts as success.
 */
package app.network;

public abstract class BaseResponse {
    public int code;
    public String error;
    public String msg;

    public String getResponseMsg() {
        String error = this.error;
        if (error != null) {
            return error;
        }
        // Concatenating with "" turns a null msg into the text "null".
        return msg + "";
    }

    public abstract boolean isSuccess();
}
