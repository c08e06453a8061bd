package com.ixlatro.androidSDK.networking;

/** Gets the reply of one request on the main thread: onSuccess for a 2xx status, else onFailure. */
public interface EndpointCallback {
  void onSuccess(ApiResponse apiResponse);

  void onFailure(ApiResponse apiResponse);
}
