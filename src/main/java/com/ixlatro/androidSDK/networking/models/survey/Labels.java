package com.ixlatro.androidSDK.networking.models.survey;

/** The texts at both ends of a scale. */
public class Labels {
  private String left;
  private String right;

  public String getLeft() { return left; }
  public String getRight() { return right; }
}
