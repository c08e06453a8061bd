package com.ixlatro.androidSDK.viewCrawler.surveyForms;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Options of a multi-select question: a tap picks or unpicks an option. Picking the option
 * "Other" shows a field under it for the user's own text (isOtherActive is then 1).
 */
public class SurveyQuestionsListAdapter extends OptionsAdapter {
  public int isOtherActive = 0;
  private final EditText otherText;

  public SurveyQuestionsListAdapter(Dialog dialog) {
    otherText = new EditText(dialog.getContext());
    otherText.setHint("Please specify");
  }

  @Override
  protected CompoundButton newOption(ViewGroup parent) {
    return new CheckBox(parent.getContext());
  }

  @Override
  protected void onPick(String option) {
    if (!picked.remove(option)) picked.add(option);
    if (option.equalsIgnoreCase("other")) isOtherActive = picked.contains(option) ? 1 : 0;
    notifyDataSetChanged();
  }

  @Override
  protected void bindPicked(LinearLayout row, String option) {
    if (!option.equalsIgnoreCase("other")) return;
    if (otherText.getParent() != null) ((ViewGroup) otherText.getParent()).removeView(otherText);
    row.addView(otherText);
  }

  public ArrayList<String> getSelectedOptionList() {
    return picked;
  }

  public JSONArray selectedAnswerArray() {
    return new JSONArray(picked);
  }

  /** The user's own text for "Other" ("" unless it is picked). */
  public String getTextInput() {
    return isOtherActive != 0 ? otherText.getText().toString().trim() : "";
  }
}
