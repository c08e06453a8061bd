/*
 * Plain Gson targets for the trigger reply: Data holds the survey settings and its questions,
 * Survey holds the display flags and texts, and every getter returns the parsed field as is, null
 * or zero when the JSON lacks it.
 */
package com.ixlatro.androidSDK.networking.models.survey;

import java.util.ArrayList;

/** The server's reply to a trigger, read by Gson: {"data": {"survey": {...}, "questions": [...]}}. */
public class GetSurveyQuestions {
  private Data data;

  public Data getData() {
    return data;
  }

  public static class Data {
    private Survey survey;
    /**
     * Kept in reply order; nothing here sorts the questions by questionOrder.
     */
    private ArrayList<Datum> questions;

    public Survey getSurvey() {
      return survey;
    }

    public ArrayList<Datum> getQuestions() {
      return questions;
    }
  }

  /** The survey's settings: ids, delay (ms), theme, intro and thanks cards. */
  public static class Survey {
    private String survey_id, group_id, placeholder;
    /**
     * Booleans absent from the JSON read as false, so a survey is not dismissible unless the reply
     * says so.
     */
    private boolean is_dismissible, rtlLanguage, showLogo, showThanksCard;
    /**
     * A long in milliseconds, e.g. 3000 for a three-second wait.
     */
    private long trigger_delay;
    private SurveyTheme surveyTheme;
    private String introCardTitle, introCardCta, thanksCardTitle, thanksCardDesc;

    public String getSurvey_id() { return survey_id; }
    public String getGroup_id() { return group_id; }
    public boolean isIs_dismissible() { return is_dismissible; }
    public long getTrigger_delay() { return trigger_delay; }
    public SurveyTheme getSurveyTheme() { return surveyTheme; }
    public String getIntroCardTitle() { return introCardTitle; }
    public String getIntroCardCta() { return introCardCta; }
    public String getPlaceholder() { return placeholder; }
    public boolean isRtlLanguage() { return rtlLanguage; }
    /** Whether the "powered by" line shows. */
    public boolean isShow_blitz_logo() { return showLogo; }
    public boolean isShowThanksCard() { return showThanksCard; }
    public String getThanksCardTitle() { return thanksCardTitle; }
    public String getThanksCardDesc() { return thanksCardDesc; }
  }
}
