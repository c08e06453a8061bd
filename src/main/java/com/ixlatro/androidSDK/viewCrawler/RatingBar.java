package com.ixlatro.androidSDK.viewCrawler;

import android.content.Context;
import android.util.AttributeSet;

/** The star bar of star-rating questions: five whole stars. */
public class RatingBar extends android.widget.RatingBar {
  public RatingBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    setNumStars(5);
    setStepSize(1f);
  }
}
