/*
 * Routes a close tap to the SurveyFormDialog dismiss method that matches the form kind fixed at
 * construction, passing the dialog and the clicked view.
 */
package com.ixlatro.androidSDK.viewCrawler.surveyForms;

import android.app.Dialog;
import android.view.View;

/**
 * Close button of a question form: kind 0 emoji, 1 text, 2 scale, 3 single select, 4 multi
 * select, 5 star rating.
 */
final class FeedbackDismisClickListener implements View.OnClickListener {
  private final Dialog dialog;
  private final int kind;

  FeedbackDismisClickListener(Dialog dialog, int kind) {
    this.dialog = dialog;
    this.kind = kind;
  }

  @Override
  public void onClick(View v) {
    switch (kind) {
      case 0: SurveyFormDialog.dismissFromEmojiForm(dialog, v); break;
      case 1: SurveyFormDialog.dismissFromFeedbackForm(dialog, v); break;
      case 2: SurveyFormDialog.dismissFromRatingForm(dialog, v); break;
      case 3: SurveyFormDialog.dismissFromListForm(dialog, v); break;
      case 4: SurveyFormDialog.dismissFromListAlt(dialog, v); break;
      // Kind 5 and any value outside 0 to 4 fall through to the star-form dismissal.
      default: SurveyFormDialog.dismissFromStarForm(dialog, v); break;
    }
  }
}
