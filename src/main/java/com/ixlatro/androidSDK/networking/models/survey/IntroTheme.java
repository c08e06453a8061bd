/*
 * Gson-filled colour strings for the intro bar, reached through SurveyTheme.getIntro; each getter
 * returns null when its key is absent.
 */
package com.ixlatro.androidSDK.networking.models.survey;

/** Colours of the intro prompt bar. */
public class IntroTheme {
  private String bgColor, text_color, cta_text_color, cta_bg_color;

  public String getBgColor() { return bgColor; }
  public String getText_color() { return text_color; }
  public String getCta_text_color() { return cta_text_color; }
  public String getCta_bg_color() { return cta_bg_color; }
}
