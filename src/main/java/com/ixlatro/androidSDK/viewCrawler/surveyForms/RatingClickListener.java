/*
 * Turns a tap into a call of one of SurveyFormDialog's static handlers, picked by the kind fixed
 * at construction, and always passes the tapped view along. Scale cells build it with their text
 * view, dialog and question, while the thanks card builds it with only the dialog and its two ids.
 */
package com.ixlatro.androidSDK.viewCrawler.surveyForms;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.ixlatro.androidSDK.networking.models.survey.Datum;

/**
 * Click handler of the scale cells (kind picks the cell's select method) and of the thanks card's
 * close button (the survey and group ids).
 */
final class RatingClickListener implements View.OnClickListener {
  private final TextView textView;
  private final Dialog dialog;
  private final Datum data;
  private final int kind;
  private final String surveyId;
  private final String groupId;

  RatingClickListener(TextView textView, Dialog dialog, Datum data, int kind) {
    this.textView = textView;
    this.dialog = dialog;
    this.data = data;
    this.kind = kind;
    surveyId = groupId = null;
  }

  RatingClickListener(Dialog dialog, String surveyId, String groupId) {
    this.dialog = dialog;
    this.surveyId = surveyId;
    this.groupId = groupId;
    textView = null;
    data = null;
    // Kind -1 routes onClick to dismissThanks, the only branch that reads the ids, so the nulls
    // set here are never handed to a select method.
    kind = -1;
  }

  @Override
  public void onClick(View v) {
    // Kinds 0 to 6 call selectRating4 to selectRating10, kinds 7 to 11 call selectRate1 to
    // selectRate5, and kinds 12 to 14 call selectRating0 to selectRating2; kind 9, for example,
    // calls selectRate3.
    switch (kind) {
      case -1: SurveyFormDialog.dismissThanks(dialog, surveyId, groupId, v); break;
      case 0: SurveyFormDialog.selectRating4(textView, dialog, data, v); break;
      case 1: SurveyFormDialog.selectRating5(textView, dialog, data, v); break;
      case 2: SurveyFormDialog.selectRating6(textView, dialog, data, v); break;
      case 3: SurveyFormDialog.selectRating7(textView, dialog, data, v); break;
      case 4: SurveyFormDialog.selectRating8(textView, dialog, data, v); break;
      case 5: SurveyFormDialog.selectRating9(textView, dialog, data, v); break;
      case 6: SurveyFormDialog.selectRating10(textView, dialog, data, v); break;
      case 7: SurveyFormDialog.selectRate1(textView, dialog, data, v); break;
      case 8: SurveyFormDialog.selectRate2(textView, dialog, data, v); break;
      case 9: SurveyFormDialog.selectRate3(textView, dialog, data, v); break;
      case 10: SurveyFormDialog.selectRate4(textView, dialog, data, v); break;
      case 11: SurveyFormDialog.selectRate5(textView, dialog, data, v); break;
      case 12: SurveyFormDialog.selectRating0(textView, dialog, data, v); break;
      case 13: SurveyFormDialog.selectRating1(textView, dialog, data, v); break;
      case 14: SurveyFormDialog.selectRating2(textView, dialog, data, v); break;
      // Every other kind, such as 15 or -2, falls through to selectRating3.
      default: SurveyFormDialog.selectRating3(textView, dialog, data, v); break;
    }
  }
}
