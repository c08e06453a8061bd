package com.ixlatro.androidSDK.viewCrawler.surveyForms;

import android.app.Dialog;
import android.view.View;

import com.ixlatro.androidSDK.networking.models.survey.Datum;

/** Submit button of a text card without input: submits it and opens its link (the one kind, 0). */
final class FeedbackSubmitClickListener implements View.OnClickListener {
  private final Datum data;
  private final Dialog dialog;

  FeedbackSubmitClickListener(Datum data, Dialog dialog, int kind) {
    this.data = data;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    SurveyFormDialog.submitFeedbackWithCta(data, dialog, v);
  }
}
