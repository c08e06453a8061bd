package com.ixlatro.androidSDK.viewCrawler.surveyForms;

import android.app.Dialog;

import com.ixlatro.androidSDK.networking.models.survey.Datum;

/**
 * Submits an emoji pick after its short show: kind 3, 0, 4, 1, 2 submit the scores 1 to 5 (the
 * kinds the pick handlers pass).
 */
final class EmojiDelayedSubmitRunnable implements Runnable {
  private final Dialog dialog;
  private final Datum data;
  private final int kind;

  EmojiDelayedSubmitRunnable(Dialog dialog, Datum data, int kind) {
    this.dialog = dialog;
    this.data = data;
    this.kind = kind;
  }

  @Override
  public void run() {
    switch (kind) {
      case 3: SurveyFormDialog.submitEmojiRatingOne(dialog, data); break;
      case 0: SurveyFormDialog.submitEmojiRatingTwo(dialog, data); break;
      case 4: SurveyFormDialog.submitEmojiRatingThree(dialog, data); break;
      case 1: SurveyFormDialog.submitEmojiRatingFour(dialog, data); break;
      default: SurveyFormDialog.submitEmojiRatingFive(dialog, data); break;
    }
  }
}
