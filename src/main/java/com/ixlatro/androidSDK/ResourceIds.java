package com.ixlatro.androidSDK;

/** The resources of the intro prompt bar, by the names SdkManagerImpl uses. */
public final class ResourceIds {
  private ResourceIds() {}

  public static final class ViewIds {
    public static final int rvParentIntro = R.id.rvParentIntro;
    public static final int btnGo = R.id.btnGo;
    public static final int tvIntroText = R.id.tvIntroText;
  }

  public static final class dimen {
    public static final int dimen_70dp = R.dimen.dimen_70dp;
  }

  public static final class layout {
    public static final int dialog_intro_prompt = R.layout.dialog_intro_prompt;
  }
}
