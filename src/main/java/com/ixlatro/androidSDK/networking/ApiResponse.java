package com.ixlatro.androidSDK.networking;

/** One reply of the survey server: the HTTP status (0 when no reply came) and the body text. */
public class ApiResponse {
  private final int code;
  private final String response;

  public ApiResponse(int code, String response) {
    this.code = code;
    this.response = response;
  }

  public int getCode() {
    return code;
  }

  public String getResponse() {
    return response;
  }
}
