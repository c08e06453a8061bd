/*
 * Delegates a click on the submit button to SurveyFormDialog.submitListAnswer, passing the
 * adapter, dialog, question, timer and options list fixed at construction along with the clicked
 * view.
 */
package com.ixlatro.androidSDK.common;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlatro.androidSDK.networking.models.survey.Datum;
import com.ixlatro.androidSDK.viewCrawler.surveyForms.SurveyFormDialog;
import com.ixlatro.androidSDK.viewCrawler.surveyForms.SurveyQuestionsListAdapter;

import java.util.Timer;

/** Submit button of a multi-select question (the one kind, 1): submits the picked options. */
public final class ListSubmitClickListener implements View.OnClickListener {
  private final View.OnClickListener submit;

  public ListSubmitClickListener(SurveyQuestionsListAdapter adapter, Dialog dialog, Datum data,
      Timer timer, RecyclerView options, int kind) {
    // The lambda captures the constructor arguments, so each listener submits for the one question
    // and dialog it was built with.
    submit = v -> SurveyFormDialog.submitListAnswer(adapter, dialog, data, timer, options, v);
  }

  @Override
  public void onClick(View v) {
    submit.onClick(v);
  }
}
