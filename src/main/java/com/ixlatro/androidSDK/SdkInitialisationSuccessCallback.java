package com.ixlatro.androidSDK;

/** Told whether createUser ended with the user's trigger lists fetched. */
public interface SdkInitialisationSuccessCallback {
  void onSuccess();

  void onFailure();
}
