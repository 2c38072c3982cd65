package app.network;

import androidx.activity.e_2;

public abstract class BaseResponse {
    public int code;
    public String error;
    public String msg;

    public String getResponseMsg() {
        String error = this.error;
        if (error != null) {
            return error;
        }
        return e_2.a(new StringBuilder(), msg, "");
    }

    public abstract boolean isSuccess();
}
