// Stand-in for the IR-code SDK (vendor library, not served by any registry), written from the app's callers.
package com.hzy.tvmao.model.legacy.api;

/** A request's reply: result code, message, payload and the payload's raw bytes, as ModelBean reads them. */
public class ApiResponse<T> {
    public int code;
    public String message;
    public T data;
    public byte[] rawData;
}
