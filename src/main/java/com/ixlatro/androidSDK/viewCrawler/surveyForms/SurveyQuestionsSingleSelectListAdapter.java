/*
 * Handles the one allowed pick of a single-select question. The first tap marks the option, writes
 * it into the shared request parameters and looks through the question's rule sets for where to go
 * next. It then hands the result to the SDK manager to submit. setDatum must be called before any
 * tap, because onPick reads the question's rules.
 */
package com.ixlatro.androidSDK.viewCrawler.surveyForms;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.ixlatro.androidSDK.common.SdkManagerImpl;
import com.ixlatro.androidSDK.networking.models.survey.Datum;
import com.ixlatro.androidSDK.networking.models.survey.RuleSet;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

/**
 * Options of a single-select question: the first tap picks an option and submits it at once,
 * jumping where the question's first matching rule says (an in_list rule that holds the option,
 * or a submit rule).
 */
public class SurveyQuestionsSingleSelectListAdapter extends OptionsAdapter {
  private final SdkManagerImpl sdkManager;
  private final HashMap<String, String> params;
  private final Dialog dialog;
  private final long launchTime;
  private Datum datum;

  public SurveyQuestionsSingleSelectListAdapter(
      SdkManagerImpl sdkManager, HashMap<String, String> params, Dialog dialog, long launchTime) {
    this.sdkManager = sdkManager;
    this.params = params;
    this.dialog = dialog;
    this.launchTime = launchTime;
  }

  public void setDatum(Datum datum) {
    this.datum = datum;
  }

  @Override
  protected CompoundButton newOption(ViewGroup parent) {
    return new RadioButton(parent.getContext());
  }

  @Override
  protected void onPick(String option) {
    // Later taps are ignored, so the answer can't change or be submitted twice.
    if (!picked.isEmpty()) return;
    picked.add(option);
    notifyDataSetChanged();
    // The caller's params map is changed in place; picking A stores the JSON text ["A"].
    params.put("responses", new JSONArray(picked).toString());
    // With no rule sets or no matching rule, the submission goes out as NORMAL with skip -1.
    int type = SurveyFormDialog.RULE_TYPE_NORMAL;
    int skipTo = -1;
    if (datum.getRuleSets() != null) {
      for (RuleSet rule : datum.getRuleSets()) {
        String kind = rule.getRuleType();
        ArrayList<String> listed = rule.getOptions() == null ? new ArrayList<>() : rule.getOptions();
        // An exact rule matches only when its options are exactly the picked list. With rules
        // [exact [A, B] skip 3, submit skip 5] and the pick A, the exact rule fails and the submit
        // rule wins, giving SUBMIT and skip 5.
        boolean matches = kind.equalsIgnoreCase(SurveyFormDialog.RULE_SET_TYPE_IN_LIST_ONCE) && listed.contains(option)
            || kind.equalsIgnoreCase(SurveyFormDialog.RULE_SET_TYPE_IN_LIST_EXACT) && listed.equals(picked);
        if (matches || kind.equalsIgnoreCase(SurveyFormDialog.RULE_SET_TYPE_SUBMIT)) {
          type = matches ? SurveyFormDialog.RULE_TYPE_OTHER : SurveyFormDialog.RULE_TYPE_SUBMIT;
          skipTo = rule.getSkipTo();
          break;
        }
      }
    }
    sdkManager.submitSurveyResponse(params, dialog, type, skipTo, launchTime);
  }
}
