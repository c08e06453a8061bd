/*
 * Gson fills each field from the key of the same name, so mixed spellings such as cta_text_color
 * and selectedRangeHiglightColor must match the reply exactly; a renamed field would quietly read
 * null.
 */
package com.ixlatro.androidSDK.networking.models.survey;

/** Colours of the survey dialog, each "#RRGGBB", and the intro bar's theme. */
public class SurveyTheme {
  private String bgColor, textColor, secondaryTextColor, highlightColor, cta_text_color;
  private String optionBgColor, borderColor, selectedTextColor, selectedBorderColor;
  private String selectedOptionBgColor, selectedRadioButtonColor, radioButtonColor;
  private String rangeBorderColor, rangeBgColor, selectedRangeHiglightColor;
  private String inputBorderColor, inputBgColor;
  /**
   * A nested object, so the intro bar's colours sit under the theme's key intro.
   */
  private IntroTheme intro;

  public String getBgColor() { return bgColor; }
  public String getTextColor() { return textColor; }
  /**
   * Several getters drop the get prefix and share the field's name, e.g. secondaryTextColor();
   * callers use them as written.
   */
  public String secondaryTextColor() { return secondaryTextColor; }
  public String getHighlightColor() { return highlightColor; }
  public String getCta_text_color() { return cta_text_color; }
  public String getOptionBgColor() { return optionBgColor; }
  public String getBorderColor() { return borderColor; }
  public String selectedTextColor() { return selectedTextColor; }
  public String selectedBorderColor() { return selectedBorderColor; }
  public String selectedOptionBgColor() { return selectedOptionBgColor; }
  public String selectedRadioButtonColor() { return selectedRadioButtonColor; }
  public String radioButtonColor() { return radioButtonColor; }
  public String rangeBorderColor() { return rangeBorderColor; }
  public String rangeBgColor() { return rangeBgColor; }
  public String selectedRangeHiglightColor() { return selectedRangeHiglightColor; }
  public String inputBorderColor() { return inputBorderColor; }
  public String inputBgColor() { return inputBgColor; }
  public IntroTheme getIntro() { return intro; }
}
