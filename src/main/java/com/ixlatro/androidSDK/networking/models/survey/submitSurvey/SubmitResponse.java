package com.ixlatro.androidSDK.networking.models.survey.submitSurvey;

/** The server's reply to an answer: {"data": {"valid_response": true}} when it accepted it. */
public class SubmitResponse {
  private Data data;

  public Data getData() {
    return data;
  }

  public static class Data {
    private boolean valid_response;

    public boolean isValidResponse() {
      return valid_response;
    }
  }
}
