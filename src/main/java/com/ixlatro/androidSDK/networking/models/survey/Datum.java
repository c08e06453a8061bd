/*
 * Gson fills these fields from the survey reply; the field names, including is_mandatory, are the
 * JSON keys, and the getters only return them, so a key missing from the reply leaves null, 0 or
 * false.
 */
package com.ixlatro.androidSDK.networking.models.survey;

import java.util.ArrayList;

/** One question of a survey. */
public class Datum {
  private String questionId, questionType, questionText, questionDesc, questionImg;
  private String placeholder, ctaText, ctaLink;
  private int questionOrder;
  private boolean is_mandatory;
  private Properties properties;
  private Validation validation;
  /**
   * The branch rules that pick the next question by its order; null when the reply has no such
   * list.
   */
  private ArrayList<RuleSet> ruleSets;

  public String getQuestionId() { return questionId; }
  public String getQuestionType() { return questionType; }
  /**
   * Matched against RuleSet skipTo values, which name the order of the question to jump to.
   */
  public int getQuestionOrder() { return questionOrder; }
  public boolean getIs_mandatory() { return is_mandatory; }
  public String getQuestionText() { return questionText; }
  public String getQuestionDesc() { return questionDesc; }
  public String getQuestionImg() { return questionImg; }
  public String getPlaceholder() { return placeholder; }
  public String getCtaText() { return ctaText; }
  public String getCtaLink() { return ctaLink; }
  public Properties getProperties() { return properties; }
  public Validation getValidation() { return validation; }
  public ArrayList<RuleSet> getRuleSets() { return ruleSets; }

  /** The options of a list question and the end labels of a scale. */
  public static class Properties {
    private ArrayList<String> options;
    private Labels labels;

    public ArrayList<String> getOptions() { return options; }
    public Labels getLabels() { return labels; }
  }
}
