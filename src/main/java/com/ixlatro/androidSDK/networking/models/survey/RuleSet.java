package com.ixlatro.androidSDK.networking.models.survey;

import java.util.ArrayList;

/**
 * A branch rule of a question: its type (a scale comparison, in_list_once, in_list_exact or
 * submit), the score or options it compares with, and the question order it jumps to.
 */
public class RuleSet {
  private String ruleType;
  private int option;
  private ArrayList<String> options;
  private int skipTo;

  public String getRuleType() { return ruleType; }
  public int getOption() { return option; }
  public ArrayList<String> getOptions() { return options; }
  public int getSkipTo() { return skipTo; }
}
