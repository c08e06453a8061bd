package com.ixlatro.androidSDK.common;

import java.util.HashMap;

/** Told when the server has marked a survey complete: survey_id, group_id and event_name. */
public interface OnSurveyCompletionListener {
  void onSurveyCompleted(HashMap<String, String> surveyStatus);
}
