/*
 * Each instance binds one face: the tapped face, the dialog, the other four faces and the
 * question. On click it dispatches by kind to one of five SurveyFormDialog pick animations and
 * passes the other faces in the order given to the constructor.
 */
package com.ixlatro.androidSDK.viewCrawler.surveyForms;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.ixlatro.androidSDK.networking.models.survey.Datum;

/** Click handler of the emoji faces: kind 0 to 4 is the first to fifth face. */
final class EmojiClickListener implements View.OnClickListener {
  private final ImageView picked;
  private final Dialog dialog;
  private final ImageView[] others;
  private final Datum data;
  private final int kind;

  EmojiClickListener(ImageView picked, Dialog dialog, ImageView second, ImageView third,
      ImageView fourth, ImageView fifth, Datum data, int kind) {
    this.picked = picked;
    this.dialog = dialog;
    // The other faces are kept in argument order, so onClick hands them back by position as a to
    // d.
    this.others = new ImageView[] {second, third, fourth, fifth};
    this.data = data;
    this.kind = kind;
  }

  @Override
  public void onClick(View v) {
    ImageView a = others[0], b = others[1], c = others[2], d = others[3];
    switch (kind) {
      case 0: SurveyFormDialog.animateEmojiPickOne(picked, dialog, a, b, c, d, data, v); break;
      case 1: SurveyFormDialog.animateEmojiPickTwo(picked, dialog, a, b, c, d, data, v); break;
      case 2: SurveyFormDialog.animateEmojiPickThree(picked, dialog, a, b, c, d, data, v); break;
      case 3: SurveyFormDialog.animateEmojiPickFour(picked, dialog, a, b, c, d, data, v); break;
      // Any kind other than 0 to 3, including 4 or an out-of-range value, plays the fifth-face
      // animation.
      default: SurveyFormDialog.animateEmojiPickFive(picked, dialog, a, b, c, d, data, v); break;
    }
  }
}
