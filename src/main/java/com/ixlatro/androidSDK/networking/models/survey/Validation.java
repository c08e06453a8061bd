package com.ixlatro.androidSDK.networking.models.survey;

/** What a data-collection answer must be: "number", "email" or text, and its length bounds. */
public class Validation {
  private String fieldType;
  private int minLength, maxLength;

  public String getFieldType() { return fieldType; }
  public int getMinLength() { return minLength; }
  public int getMaxLength() { return maxLength; }
}
