/*
 * Implements the SDK's public calls against a survey backend: it registers the user to get an auth
 * token, keeps the active and known trigger lists, asks the backend for a survey when an event is
 * triggered, shows it through SurveyFormDialog, and reports shown, submitted, completed and
 * dismissed surveys. Stored state (access ID, auth token, preferences, survey flags, last-sent
 * user data) lives in a lazily built CompositionRoot. The static activity reference and foreground
 * flag come from activity callbacks. The initialize method must run first: createUser waits for
 * its task. Most other calls return at once while the auth token is still empty. Fragment
 * callbacks record screen changes for the next survey dialog.
 */
package com.ixlatro.androidSDK.common;

import host.FragmentHostActivity;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.L_2;

import com.ixlatro.androidSDK.ActivityLifecycleCallback;
import com.ixlatro.androidSDK.IxlaTroSDK;
import com.ixlatro.androidSDK.ResourceIds;
import com.ixlatro.androidSDK.SdkInitialisationSuccessCallback;
import com.ixlatro.androidSDK.SdkManager;
import com.ixlatro.androidSDK.networking.ApiResponse;
import com.ixlatro.androidSDK.networking.EndpointCallback;
import com.ixlatro.androidSDK.networking.models.survey.GetSurveyQuestions;
import com.ixlatro.androidSDK.networking.models.survey.IntroTheme;
import com.ixlatro.androidSDK.networking.models.survey.submitSurvey.SubmitResponse;
import com.ixlatro.androidSDK.utility.DeviceInfo;
import com.ixlatro.androidSDK.utility.Logger;
import com.ixlatro.androidSDK.utility.Util;
import com.ixlatro.androidSDK.viewCrawler.surveyForms.SurveyFormDialog;
import gsonsupport.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives activity callbacks through ActivityLifecycleCallback, which the constructor registers,
 * and fragment callbacks through the listener that onActivityCreated adds to each activity's
 * fragment manager. Network callbacks run on whatever thread the endpoints layer uses, and several
 * tasks run on the CompositionRoot executor.
 */
public class SdkManagerImpl extends FragmentManager.FragmentLifecycleCallbacks
    implements SdkManager, ActivityLifecycleCallback.ActivityCallbacks {
  public static String DEBUG_TAG = "BLITZ_TAG";
  private final Context context;
  private final DeviceInfo deviceInfo;
  /**
   * Created on first use by getCompositionRoot and may still be null before that, so the rest of
   * the class reads it through the getter.
   */
  private CompositionRoot compositionRoot;
  /**
   * Set to true by onFragmentStopped when a fragment other than the last resumed one stops while
   * no survey dialog is showing. Reset to false each time a trigger passes the survey-status
   * check, and passed to SurveyFormDialog.show.
   */
  private boolean isDismissCalledInBetween = false;
  /**
   * Simple class name of the last resumed fragment. It is empty until the first resume, so the
   * first stop of a named fragment counts as a change.
   */
  private String fragmentTag = "";
  /**
   * Static, so it is shared by every instance. It is the most recently created or started activity
   * and hosts the dialogs, the intro prompt and the dialog updates that are not given an activity.
   */
  private static FragmentHostActivity mActivity;
  /** True while an activity is started and not yet paused. */
  private static boolean appForeground;

  /**
   * Future of the task that stores the access ID. It is null until the initialize method runs, and
   * calling that method again replaces it.
   */
  private Future initializationTask;

  /**
   * This method is used to generate the instance manager for ourselves.
   *
   * @param context The current context of the app.
   */
  public SdkManagerImpl(Context context) {
    this.context = context;
    deviceInfo = new DeviceInfo(context);
    // The context must be assigned before this call, because the validation path builds the
    // CompositionRoot from the context field. A null context skips the registration and the checks
    // entirely.
    validationApplicationLifecycleCallback(context);
  }

  /**
   * This method is used to create a user without a callback.
   *
   * @param visitorId User's visitor ID
   */
  @Override
  public void createUser(final String visitorId) {
    try {
      // Any exception is only logged, because no callback is given.
      createUser(visitorId, null);
    } catch (Exception e) {
      Logger.i("createUser Failure");
    }
  }

  ///////////////////////////////////////////////////////////////////////////
  // Interface Methods
  ///////////////////////////////////////////////////////////////////////////
  @Override
  public void createUser(final String visitorId, SdkInitialisationSuccessCallback scb) {
    try {
      // The whole flow runs on the executor. Only a failure to submit reaches the outer catch and
      // scb. An exception thrown inside the task stays in the returned Future, which is not kept.
      getCompositionRoot()
          .getExecutorService()
          .submit(
              () -> {
                // The access ID is saved by the task that initializeIxlaTroSDK submits, so this
                // waits for that task before the ID is read below. Only the executor thread blocks
                // here, never the caller.
                if (initializationTask != null && !initializationTask.isDone()) {
                  try {
                    initializationTask.get();

                  } catch (InterruptedException | ExecutionException e) {
                    // Interruption or a failed initialization task ends this task here, before the
                    // access ID is read and before any request is made.
                    throw new RuntimeException(e);
                  }
                }
                // Without an access ID nothing is sent and scb is not called.
                if (getCompositionRoot().getAccessID() == null
                    || getCompositionRoot().getAccessID().isEmpty()) {
                  return;
                }

                // A stored token means the user is already registered. Registration is skipped,
                // the trigger lists are refreshed (which reports to scb) and the app-open event is
                // recorded.
                if (!getCompositionRoot().getAuthToken().isEmpty()) {
                  getTriggerList(scb);
                  recordEvent();
                  return;
                }

                // A blank visitor ID or "0" is treated as no user and returns without calling scb.
                // A null visitorId throws here, inside the task.
                if (visitorId.trim().isEmpty() || visitorId.equalsIgnoreCase("0")) {
                  return;
                }

                CompositionRoot compositionRoot = getCompositionRoot();
                // The header map is built from the token, which is still empty at this point. The
                // body comes from the visitor ID and the access ID.
                compositionRoot
                    .getEndpoints()
                    .post(
                        "https://api.survey-sdk.example/api/v1/user",
                        deviceInfo.getHeaderMap(compositionRoot.getAuthToken()),
                        deviceInfo.getCreateUserHashMap(visitorId, compositionRoot.getAccessID()),
                        new EndpointCallback() {
                          @Override
                          public void onSuccess(ApiResponse apiResponse) {
                            Logger.i("CreateUser Success");
                            try {
                              JSONObject jsonObject = new JSONObject(apiResponse.getResponse());
                              // Calling getString on "data" gives JSON text whether the value is a
                              // nested object or a string, so both shapes parse. For example,
                              // {"data":{"auth_token":"t1"}} yields "t1".
                              JSONObject dataObject = new JSONObject(jsonObject.getString("data"));
                              String authToken = dataObject.getString("auth_token");
                              // The token must be saved before getTriggerList and recordEvent run,
                              // because both return at once while the token is empty.
                              compositionRoot.saveAuthToken(authToken);
                              getTriggerList(scb);
                              recordEvent();
                            } catch (Exception e) {
                              e.printStackTrace();
                              if (scb != null) scb.onFailure();
                            }
                          }

                          @Override
                          public void onFailure(ApiResponse apiResponse) {
                            Logger.i("createUser Failure");
                            if (scb != null) {
                              scb.onFailure();
                            }
                          }
                        });
              });
    } catch (Exception e) {
      if (scb != null) scb.onFailure();
    }
  }

  @Override
  public void triggerEvent(String mTrigger) {
    try {
      if (getCompositionRoot().getAuthToken().isEmpty()) {
        return;
      }
      // Uses an empty property map and no completion listener. The callee repeats the token check.
      triggerEvent(mTrigger, new HashMap<String, Object>(), null);
    } catch (Exception e) {}
  }

  @Override
  public void triggerEventWithActivity(Activity activity, String mTrigger) {
    try {
      if (getCompositionRoot().getAuthToken().isEmpty()) {
        return;
      }
      // Uses an empty property map. The survey is then shown on the given activity.
      triggerEventWithActivity(activity, mTrigger, new HashMap<String, Object>());
    } catch (Exception e) {}
  }

  @Override
  public void triggerEvent(String mTrigger, HashMap<String, Object> properties) {
    try {
      if (getCompositionRoot().getAuthToken().isEmpty()) {
        return;
      }
      // Same as the three-argument form, but without a completion listener.
      triggerEvent(mTrigger, properties, null);
    } catch (Exception e) {}
  }

  @Override
  public void triggerEventWithActivity(
      Activity activity, String mTrigger, HashMap<String, Object> properties) {
    try {
      if (getCompositionRoot().getAuthToken().isEmpty()) {
        return;
      }
      // A stored survey status of "f" drops the trigger. Otherwise the screen-change flag is
      // cleared, so it only reflects fragment changes that happen after this trigger.
      if (!getCompositionRoot().getSurveyStatus().isEmpty()
          && "f".equals(getCompositionRoot().getSurveyStatus())) {
        return;
      } else {
        isDismissCalledInBetween = false;
      }
      Boolean isNewPropertyPresent = IxlaTroSDK.checkNewPropertyInTrigger(mTrigger, properties);
      // Unless the new-property check reports true, an unknown trigger leads to createTrigger
      // instead of a survey request. For example, with active triggers ["checkout"], triggering
      // "signup" calls createTrigger("signup") and returns.
      if ((IxlaTroSDK.getActiveTriggersList() == null
              || IxlaTroSDK.getActiveTriggersList().isEmpty())
          && !isNewPropertyPresent) {
        createTrigger(mTrigger);
        return;
      }

      if (!IxlaTroSDK.getActiveTriggersList().contains(mTrigger) && !isNewPropertyPresent) {
        createTrigger(mTrigger);
        return;
      }

      CompositionRoot compositionRoot = getCompositionRoot();
      // Properties go into the query as URL-encoded JSON text, like the trigger name in the path.
      // An empty or null target platform falls back to "android".
      compositionRoot
          .getEndpoints()
          .get(
              "https://api.survey-sdk.example/api/v1/survey/user/"
                  + encodeUrlPart(mTrigger)
                  + "?lang_code="
                  + compositionRoot.getPreferredLanguage()
                  + "&platform="
                  + (compositionRoot.getTargetPlatform() != null
                          && !compositionRoot.getTargetPlatform().isEmpty()
                      ? compositionRoot.getTargetPlatform()
                      : "android")
                  + "&theme="
                  + compositionRoot.getPreferredTheme()
                  + "&properties="
                  + encodeUrlPart(new JSONObject(properties)),
              deviceInfo.getHeaderMap(compositionRoot.getAuthToken()),
              null,
              new EndpointCallback() {
                @Override
                public void onSuccess(ApiResponse apiResponse) {
                  // This overload writes "f" through saveCanShowSurvey only after a successful
                  // response. A failure leaves that value as it was.
                  getCompositionRoot().saveCanShowSurvey("f");
                  Logger.i("TriggerEvent Success ");
                  Gson gson = new Gson();
                  // The response text and the target class go to the Gson object, and the result
                  // is cast to GetSurveyQuestions. The dialog is hosted by the activity passed in,
                  // not by the static activity.
                  GetSurveyQuestions questions =
                      (GetSurveyQuestions)
                          gson.b(GetSurveyQuestions.class, apiResponse.getResponse());
                  setSurveyFormsUIWithActivity(activity, mTrigger, questions);
                }

                @Override
                public void onFailure(ApiResponse apiResponse) {
                  Logger.i("TriggerEvent Failure ");
                }
              });
    } catch (Exception ignored) {

    }
  }

  @Override
  public void triggerEvent(
      String mTrigger,
      HashMap<String, Object> properties,
      OnSurveyCompletionListener onCompleteListener) {
    try {
      if (getCompositionRoot().getAuthToken().isEmpty()) {
        return;
      }
      // Same gate as the activity overload: a stored status of "f" drops the trigger, and
      // otherwise the screen-change flag is cleared.
      if (!getCompositionRoot().getSurveyStatus().isEmpty()
          && "f".equals(getCompositionRoot().getSurveyStatus())) {
        return;
      } else {
        isDismissCalledInBetween = false;
      }
      Boolean isNewPropertyPresent = IxlaTroSDK.checkNewPropertyInTrigger(mTrigger, properties);
      if ((IxlaTroSDK.getActiveTriggersList() == null
              || IxlaTroSDK.getActiveTriggersList().isEmpty())
          && !isNewPropertyPresent) {
        createTrigger(mTrigger);
        return;
      }

      if (!IxlaTroSDK.getActiveTriggersList().contains(mTrigger) && !isNewPropertyPresent) {
        createTrigger(mTrigger);
        return;
      }

      CompositionRoot compositionRoot = getCompositionRoot();
      // Written before the request is sent. A failed request leaves "f" in place until the trigger
      // list fetch, a completion, a dismissal or an empty survey response writes "t".
      getCompositionRoot().saveCanShowSurvey("f");
      // Unlike the activity overload, the platform in this query is always "android", whatever
      // platform is stored, and the properties come before it.
      compositionRoot
          .getEndpoints()
          .get(
              "https://api.survey-sdk.example/api/v1/survey/user/"
                  + encodeUrlPart(mTrigger)
                  + "?lang_code="
                  + compositionRoot.getPreferredLanguage()
                  + "&properties="
                  + encodeUrlPart(new JSONObject(properties))
                  + "&platform=android&theme="
                  + compositionRoot.getPreferredTheme(),
              deviceInfo.getHeaderMap(compositionRoot.getAuthToken()),
              null,
              new EndpointCallback() {
                @Override
                public void onSuccess(ApiResponse apiResponse) {
                  Gson gson = new Gson();
                  GetSurveyQuestions questions =
                      (GetSurveyQuestions)
                          gson.b(GetSurveyQuestions.class, apiResponse.getResponse());
                  // Hosted by the static activity, and the listener is later handed to the dialog.
                  setSurveyFormsUI(mTrigger, questions, onCompleteListener);
                }

                @Override
                public void onFailure(ApiResponse apiResponse) {
                  Logger.i("TriggerEvent Failure ");
                }
              });
    } catch (Exception e) {
    }
  }

  // Shows a toast with the declared application class, or a hint when the access ID is missing.
  private void checkApplicationClass(final Context context) {
    try {
      final String name = context.getApplicationInfo().className;
      // ApplicationInfo.className is null when the manifest declares no custom Application class,
      // and that case gets its own toast.
      if (name == null || name.isEmpty()) {
        Util.showToast(context, "Unable to determine Application Class");
        Logger.i("Unable to determine Application Class");
      } else {
        // An empty access ID takes priority over the class name in the message.
        Util.showToast(
            context, getCompositionRoot().getAccessID().isEmpty() ? "Access ID Tag missing from Manifest" : "Application Class is " + name);
      }
    } catch (Exception ignored) {

    }
  }

  /**
   * Registers a trigger name with the backend so it can later appear in the active list. Requires
   * an auth token.
   */
  private void createTrigger(String triggerName) {
    try {
      if (getCompositionRoot().getAuthToken().isEmpty()) {
        return;
      }
      // Names already in the list of all known triggers are not posted again. For example, with
      // all triggers ["a","b"], createTrigger("b") returns without a request.
      if (IxlaTroSDK.getAllTriggersList() != null
          && !IxlaTroSDK.getAllTriggersList().isEmpty()
          && IxlaTroSDK.getAllTriggersList().contains(triggerName)) {
        return;
      }

      // An empty or null stored platform falls back to "android". This reads the field, not
      // getCompositionRoot.
      String platform =
          (this.compositionRoot.getTargetPlatform() != null
                  && !this.compositionRoot.getTargetPlatform().isEmpty())
              ? this.compositionRoot.getTargetPlatform()
              : "android";

      HashMap<String, String> properties = new HashMap<>();
      properties.put("trigger", triggerName);
      properties.put("platform", platform);

      CompositionRoot compositionRoot = getCompositionRoot();
      compositionRoot
          .getEndpoints()
          .post(
              "https://api.survey-sdk.example/api/v1/user/triggers",
              deviceInfo.getHeaderMap(compositionRoot.getAuthToken()),
              properties,
              new EndpointCallback() {
                @Override
                public void onSuccess(ApiResponse apiResponse) {
                  // Refetches both lists so the new trigger shows up in the SDK's lists. Null
                  // means no caller is told the result.
                  getTriggerList(null);
                  Logger.i("CreateTrigger Success ");
                }

                @Override
                public void onFailure(ApiResponse apiResponse) {
                  Logger.i("CreateTrigger Failure ");
                }
              });
    } catch (Exception e) {
    }
  }

  /**
   * Fetches the active and all-trigger lists for the stored platform (falling back to "android")
   * and saves them in the SDK's static storage. scb gets onSuccess only after all three values are
   * saved, and gets onFailure on a request, parse or submit failure. With no token, scb is not
   * called.
   */
  private void getTriggerList(SdkInitialisationSuccessCallback scb) {
    try {
      if (getCompositionRoot().getAuthToken().isEmpty()) {
        return;
      }
      CompositionRoot compositionRoot = getCompositionRoot();
      compositionRoot
          .getEndpoints()
          .get(
              "https://api.survey-sdk.example/api/v1/user/triggers"
                  + "?platform="
                  + (compositionRoot.getTargetPlatform() != null
                          && !compositionRoot.getTargetPlatform().isEmpty()
                      ? compositionRoot.getTargetPlatform()
                      : "android"),
              deviceInfo.getHeaderMap(compositionRoot.getAuthToken()),
              null,
              new EndpointCallback() {
                @Override
                public void onSuccess(ApiResponse apiResponse) {
                  Logger.i("FETCH_TRIGGERS Success");
                  // Writes "t" as soon as any success response arrives, even when parsing below
                  // then fails.
                  getCompositionRoot().saveCanShowSurvey("t");
                  try {
                    JSONObject jsonObject = new JSONObject(apiResponse.getResponse());

                    JSONObject data = new JSONObject(jsonObject.getString("data"));
                    JSONArray activeTriggers = data.getJSONArray("triggers");
                    JSONArray allTriggers = data.getJSONArray("all_triggers");
                    // Expected shape:
                    // {"data":{"triggers":[...],"all_triggers":[...],"trigger_with_events":[...]}}.
                    // A missing key throws, and scb gets onFailure. The events array is stored as
                    // raw JSON.
                    JSONArray triggerWithEvents = data.getJSONArray("trigger_with_events");

                    ArrayList<String> activeTriggerList = new ArrayList<>(activeTriggers.length());
                    ArrayList<String> allTriggerList = new ArrayList<>(allTriggers.length());
                    for (int index = 0; index < activeTriggers.length(); index++) {
                      // String.valueOf keeps non-string entries as their text, so 5 becomes "5"
                      // and a nested object becomes its JSON text.
                      activeTriggerList.add(String.valueOf(activeTriggers.get(index)));
                    }

                    for (int index = 0; index < allTriggers.length(); index++) {
                      allTriggerList.add(String.valueOf(allTriggers.get(index)));
                    }
                    IxlaTroSDK.saveActiveTriggers(activeTriggerList);
                    IxlaTroSDK.saveAllTriggers(allTriggerList);
                    IxlaTroSDK.saveTriggerWithEvents(triggerWithEvents);
                    if (scb != null) scb.onSuccess();
                  } catch (Exception e) {
                    e.printStackTrace();
                    if (scb != null) scb.onFailure();
                  }
                }

                @Override
                public void onFailure(ApiResponse apiResponse) {
                  Logger.i("FETCH_TRIGGERS Failure");
                  if (scb != null) scb.onFailure();
                }
              });
    } catch (Exception e) {
      if (scb != null) scb.onFailure();
    }
  }

  /**
   * URLEncoder does form encoding, which turns spaces into '+'. A literal '+' is encoded first as
   * %2B, so the replace only touches spaces. For example, "add to cart" becomes "add+to+cart" and
   * then "add%20to%20cart". A null value becomes the text "null".
   */
  private static String encodeUrlPart(Object value) throws UnsupportedEncodingException {
    return URLEncoder.encode(String.valueOf(value), "UTF-8").replace("+", "%20");
  }

  private static boolean isAppForeground() {
    return appForeground;
  }

  private void validationApplicationLifecycleCallback(Context context) {
    if (context == null) return;
    // Read before initActivityLifecycle is called. The application is registered only if the flag
    // was false at that moment, using the application context cast to Application.
    final boolean registered = ActivityLifecycleCallback.registered;
    ActivityLifecycleCallback.initActivityLifecycle(this);
    if (!registered) {
      ActivityLifecycleCallback.register((Application) context.getApplicationContext());
    }
    final boolean isAppForeground = isAppForeground();
    try {
      // Checked after the registration attempt, so the warning toast only appears when
      // registration still did not happen and no activity is in the foreground.
      if (!ActivityLifecycleCallback.registered && !isAppForeground) {
        String message =
            "\"Activity Lifecycle Callback not registered. Either set the android:name in your AndroidManifest.xml application tag to com.ixlatro.androidSDK.SdkApplication, \\n or, \"\n                            +\n                            \"if you have a custom Application class, call ActivityLifecycleCallback.register(this); before super.onCreate() in your class\");";
        Log.v("validation", message);
        Util.showToast(
            context,
            "Activity Lifecycle Callback not registered. Either set the android:name in your AndroidManifest.xml application tag to com.ixlatro.androidSDK.SdkApplication, \n or, if you have a custom Application class, call ActivityLifecycleCallback.register(this); before super.onCreate() in your class");
      }
      // Always shows a second toast, with the class name or a missing access ID hint.
      checkApplicationClass(context);
    } catch (Exception ignored) {

    }
  }

  ///////////////////////////////////////////////////////////////////////////
  // Util Methods
  ///////////////////////////////////////////////////////////////////////////
  private void recordEvent() {
    // Posts an app-open event at most about once every 24 hours. If the stored time is 5 hours
    // old, the difference is 5 and the call is skipped. At 30 hours it is sent. A negative result,
    // such as -1, is not treated as recent, so the event is sent.
    try {
      if (getCompositionRoot().getAuthToken().isEmpty()) {
        return;
      }
      if (!getCompositionRoot().getLastApiCallDateTime().isEmpty()) {
        long hours = Util.findDifference(getCompositionRoot().getLastApiCallDateTime());
        if (hours > -1 && hours < 24) {
          return;
        }
      }

      CompositionRoot compositionRoot = getCompositionRoot();
      compositionRoot
          .getEndpoints()
          .post(
              "https://api.survey-sdk.example/api/v1/user/app-open",
              deviceInfo.getHeaderMap(compositionRoot.getAuthToken()),
              null,
              new EndpointCallback() {
                @Override
                public void onSuccess(ApiResponse apiResponse) {
                  // The time is stored only on success, so a failed post is retried on the next
                  // createUser.
                  compositionRoot.saveLastApiCallDateTime(Util.getCurrentDate());
                }

                @Override
                public void onFailure(ApiResponse apiResponse) {}
              });
    } catch (Exception e) {
    }
  }

  private void saveAccessId(String accessId) {
    getCompositionRoot().saveAccessID(accessId);
  }

  private static void setAppForeground(boolean foreground) {
    appForeground = foreground;
  }

  @Override
  public void onActivityCreated(final FragmentHostActivity activity) {
    try {
      mActivity = activity;
      // Registers this instance for the fragment lifecycle callbacks of the activity.
      ((CopyOnWriteArrayList) activity.fragmentController.getSupportFragmentManager().l.a)
          .add(new L_2(this));
    } catch (Exception ignored) {

    }
  }

  @Override
  public void onActivityStarted(FragmentHostActivity activity) {
    try {
      setAppForeground(true);
      // Updated on start as well as on create, so the activity most recently brought forward hosts
      // later dialogs.
      mActivity = activity;
    } catch (Exception ignored) {

    }
  }

  @Override
  public void onActivityResumed(FragmentHostActivity activity) {}

  @Override
  public void onActivityPaused(FragmentHostActivity activity) {
    setAppForeground(false);
  }

  @Override
  public void onActivityDestroy(FragmentHostActivity activity) {}

  private void setSurveyFormsUI(
      String mTrigger, GetSurveyQuestions questions, OnSurveyCompletionListener listener) {
    // An empty response writes "t" back, so the "f" written before the request does not block
    // later triggers.
    if (questions == null || questions.getData() == null) {
      getCompositionRoot().saveCanShowSurvey("t");
      return;
    }
    if (questions.getData().getSurvey() != null
        && questions.getData().getSurvey().getTrigger_delay() > 0) {
      try {
        new Handler()
            .postDelayed(
                () -> {
                  try {
                    // Both isDialogShowing and the screen-change flag are read when the delayed
                    // task runs, not when it is posted. A dialog opened during the delay prevents
                    // a second one, and a fragment change during the delay is reported.
                    if (!SurveyFormDialog.isDialogShowing()) {
                      SurveyFormDialog.show(
                          mActivity, mTrigger, questions, isDismissCalledInBetween, listener);
                    }
                  } catch (Exception ignored) {

                  }
                },
                questions.getData().getSurvey().getTrigger_delay());
      } catch (Exception ignored) {

      }
    } else {
      try {
        if (!SurveyFormDialog.isDialogShowing()) {
          SurveyFormDialog.show(
              mActivity, mTrigger, questions, isDismissCalledInBetween, listener);
        }
      } catch (Exception ignored) {

      }
    }
  }

  private void setSurveyFormsUIWithActivity(
      Activity activity, String mTrigger, GetSurveyQuestions questions) {
    // Unlike setSurveyFormsUI, an empty response writes nothing here, and the dialog gets no
    // completion listener.
    if (questions == null || questions.getData() == null) {
      return;
    }
    if (questions.getData().getSurvey() != null
        && questions.getData().getSurvey().getTrigger_delay() > 0) {
      try {
        new Handler()
            .postDelayed(
                () -> {
                  try {
                    if (!SurveyFormDialog.isDialogShowing()) {
                      SurveyFormDialog.show(
                          activity, mTrigger, questions, isDismissCalledInBetween, null);
                    }
                  } catch (Exception ignored) {

                  }
                },
                questions.getData().getSurvey().getTrigger_delay());
      } catch (Exception ignored) {

      }
    } else {
      try {
        if (!SurveyFormDialog.isDialogShowing()) {
          SurveyFormDialog.show(activity, mTrigger, questions, isDismissCalledInBetween, null);
        }
      } catch (Exception ignored) {

      }
    }
  }

  private void setUiForIntroPrompt(
      final View introView,
      IntroTheme introTheme,
      String text,
      String ctaText,
      final GetSurveyQuestions questions,
      final String trigger,
      final WindowManager windowManager) {
    RelativeLayout rvMainParent = introView.findViewById(ResourceIds.ViewIds.rvParentIntro);
    // Color.parseColor throws on a null or malformed color string such as "blue-ish", and the
    // exception leaves this method. A valid value looks like "#1A73E8".
    rvMainParent.setBackgroundColor(Color.parseColor(introTheme.getBgColor()));
    TextView btnGo = introView.findViewById(ResourceIds.ViewIds.btnGo);
    btnGo.setText(ctaText);
    btnGo.setTextColor(Color.parseColor(introTheme.getCta_text_color()));
    // Tapping the button only removes the prompt. The removal is skipped when the static activity
    // is gone or finishing.
    btnGo.setOnClickListener(
        view -> {
          if (mActivity != null && !mActivity.isFinishing()) {
            windowManager.removeView(introView);
          }
        });
    // Tapping the rest of the prompt removes it and opens the survey, unless a dialog is already
    // showing.
    rvMainParent.setOnClickListener(
        view -> {
          if (mActivity != null && !mActivity.isFinishing()) {
            windowManager.removeView(introView);
            if (!SurveyFormDialog.isDialogShowing()) {
              SurveyFormDialog.show(mActivity, trigger, questions, isDismissCalledInBetween, null);
            }
          }
        });
    // The button background must be a StateListDrawable whose first state is a GradientDrawable.
    // That first child gets the call-to-action color, and any other shape makes the casts throw.
    StateListDrawable drawable = (StateListDrawable) btnGo.getBackground();
    DrawableContainer.DrawableContainerState drawableContainerState =
        (DrawableContainer.DrawableContainerState) drawable.getConstantState();
    Drawable[] children = drawableContainerState.getChildren();
    GradientDrawable selectedItem = (GradientDrawable) children[0];
    selectedItem.setColor(Color.parseColor(introTheme.getCta_bg_color()));
    TextView introText = introView.findViewById(ResourceIds.ViewIds.tvIntroText);
    introText.setText(text);
    introText.setTextColor(Color.parseColor(introTheme.getText_color()));
  }

  private void showIntroPrompt(final GetSurveyQuestions questions, final String trigger) {
    // Shows the intro card as a bottom overlay window that is 70dp high and spans the screen
    // width, hosted by the static activity, which must be non-null.
    final int height = mActivity.getResources().getDimensionPixelSize(ResourceIds.dimen.dimen_70dp);
    final WindowManager windowManager =
        (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
    final View introView =
        LayoutInflater.from(mActivity).inflate(ResourceIds.layout.dialog_intro_prompt, null);

    WindowManager.LayoutParams mParams;
    // TYPE_APPLICATION_OVERLAY exists only from API 26, so older versions use TYPE_SYSTEM_OVERLAY.
    // FLAG_NOT_TOUCH_MODAL lets touches outside the card reach the windows behind it.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      mParams =
          new WindowManager.LayoutParams(
              WindowManager.LayoutParams.MATCH_PARENT,
              height,
              WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY,
              WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
              PixelFormat.TRANSLUCENT);
    } else {
      mParams =
          new WindowManager.LayoutParams(
              WindowManager.LayoutParams.MATCH_PARENT,
              height,
              WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
              WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
              PixelFormat.TRANSLUCENT);
    }
    mParams.gravity = Gravity.BOTTOM;
    // The view is added before the theme check. Without an intro theme the card stays on screen
    // with its layout defaults and no click handlers.
    windowManager.addView(introView, mParams);
    if (questions.getData().getSurvey().getSurveyTheme() == null
        || questions.getData().getSurvey().getSurveyTheme().getIntro() == null) {
      return;
    }

    IntroTheme introTheme = questions.getData().getSurvey().getSurveyTheme().getIntro();
    setUiForIntroPrompt(
        introView,
        introTheme,
        questions.getData().getSurvey().getIntroCardTitle(),
        questions.getData().getSurvey().getIntroCardCta(),
        questions,
        trigger,
        windowManager);
  }

  /**
   * Reports a finished survey. On success it writes "t" and hands the listener a map with
   * survey_id, group_id and event_name.
   */
  public void completeSurvey(
      String surveyId,
      String groupId,
      OnSurveyCompletionListener surveyCompletionListener,
      String mTrigger) {
    try {
      if (getCompositionRoot().getAuthToken().isEmpty()) {
        return;
      }
      HashMap<String, String> map = new HashMap<>();
      map.put("group_id", groupId);
      map.put("survey_id", surveyId);

      CompositionRoot compositionRoot = getCompositionRoot();
      compositionRoot
          .getEndpoints()
          .post(
              "https://api.survey-sdk.example/api/v1/survey/user/mark-complete",
              deviceInfo.getHeaderMap(compositionRoot.getAuthToken()),
              map,
              new EndpointCallback() {
                @Override
                public void onSuccess(ApiResponse apiResponse) {
                  getCompositionRoot().saveCanShowSurvey("t");
                  try {
                    HashMap<String, String> surveyStatusMap = new HashMap<>();
                    surveyStatusMap.put("survey_id", surveyId);
                    surveyStatusMap.put("group_id", groupId);
                    surveyStatusMap.put("event_name", mTrigger);
                    // A null listener throws here, and the inner catch ignores it, so the success
                    // log still runs.
                    surveyCompletionListener.onSurveyCompleted(surveyStatusMap);
                  } catch (Exception ignored) {

                  }
                  Logger.i("CompleteSurveyResponse Success");
                }

                @Override
                public void onFailure(ApiResponse apiResponse) {
                  Logger.i("CompleteSurveyResponse Failure");
                }
              });
    } catch (Exception e) {
    }
  }

  @Override
  public void createUserWithSampling(String visitorId) {
    try {
      getCompositionRoot()
          .getExecutorService()
          .submit(
              () -> {
                // With a token already stored, this goes straight to createUser, which submits
                // another task to refresh the trigger list and record the app-open event.
                if (!getCompositionRoot().getAuthToken().isEmpty()) {
                  createUser(visitorId, null);
                  return;
                }
                // Unlike createUser, this does not wait for the access-ID task, so it returns here
                // if the initialize method's task has not finished yet.
                if (getCompositionRoot().getAccessID() == null
                    || getCompositionRoot().getAccessID().isEmpty()) {
                  return;
                }
                String date = getCompositionRoot().getUserSampling();
                Date currentDate = new Date();
                // The month pattern accepts one or two digits. A parsed date falls at midnight
                // local time, so on that same day the difference is zero or less and the request
                // goes ahead. A date that fails to parse is logged and also lets the request go
                // ahead.
                DateFormat dateFormat = new SimpleDateFormat("yyyy-M-dd");
                if (date != null && !date.isEmpty()) {
                  try {
                    Date dateFromDB = dateFormat.parse(date);
                    long difference = dateFromDB.getTime() - currentDate.getTime();
                    if (difference > 0) {
                      return;
                    }
                  } catch (ParseException e) {
                    Log.d("Api ParseException", getCompositionRoot().getAccessID());
                  }
                }

                CompositionRoot compositionRoot = getCompositionRoot();
                compositionRoot
                    .getEndpoints()
                    .get(
                        "https://api.survey-sdk.example/api/v1/user/sampling/"
                            + getCompositionRoot().getAccessID(),
                        deviceInfo.getHeaderMap(compositionRoot.getAuthToken()),
                        null,
                        new EndpointCallback() {
                          @Override
                          public void onSuccess(ApiResponse apiResponse) {
                            try {
                              JSONObject jsonObject = new JSONObject(apiResponse.getResponse());
                              JSONObject dataObject =
                                  new JSONObject(jsonObject.getString("data"));
                              String userDate = dataObject.getString("user_date");
                              // A non-empty user_date is stored, and later calls return early
                              // while it lies in the future. An empty one clears the stored date
                              // and registers the user.
                              if (!userDate.isEmpty()) {
                                compositionRoot.saveUserSampling(userDate);
                              } else {
                                compositionRoot.saveUserSampling("");
                                createUser(visitorId);
                              }
                            } catch (Exception e) {
                              Logger.i("createUser Failure 1");
                            }
                          }

                          @Override
                          public void onFailure(ApiResponse apiResponse) {
                            Logger.i("createUser Failure 2");
                          }
                        });
              });
    } catch (Exception e) {
      Logger.i("createUser Failure 3");
    }
  }

  /**
   * Reports a dismissed survey. The dialog is closed only after the backend confirms, so after a
   * failure it stays open.
   */
  public void dismissSurvey(String surveyId, String groupId, Dialog dialog) {
    try {
      if (getCompositionRoot().getAuthToken().isEmpty()) {
        return;
      }
      HashMap<String, String> map = new HashMap<>();
      map.put("group_id", groupId);
      map.put("survey_id", surveyId);

      CompositionRoot compositionRoot = getCompositionRoot();
      compositionRoot
          .getEndpoints()
          .post(
              "https://api.survey-sdk.example/api/v1/survey/user/dismiss",
              deviceInfo.getHeaderMap(compositionRoot.getAuthToken()),
              map,
              new EndpointCallback() {
                @Override
                public void onSuccess(ApiResponse apiResponse) {
                  getCompositionRoot().saveCanShowSurvey("t");
                  Logger.i("DismissSurveyResponse Success");
                  dialog.dismiss();
                }

                @Override
                public void onFailure(ApiResponse apiResponse) {
                  Logger.i("DismissSurveyResponse Failure");
                }
              });
    } catch (Exception e) {
    }
  }

  /**
   * Builds the CompositionRoot from the constructor's context on first call. Every other method
   * goes through here.
   */
  public CompositionRoot getCompositionRoot() {
    if (compositionRoot == null) {
      compositionRoot = new CompositionRoot(context);
    }
    return compositionRoot;
  }

  /**
   * Posts to the user endpoint with no body and stores the auth token from the response, which has
   * the same shape as in createUser. It requires an existing token, and failures are silent.
   */
  @Override
  public void getUser() {
    try {
      if (getCompositionRoot().getAuthToken().isEmpty()) {
        return;
      }
      CompositionRoot compositionRoot = getCompositionRoot();
      compositionRoot
          .getEndpoints()
          .post(
              "https://api.survey-sdk.example/api/v1/user",
              deviceInfo.getHeaderMap(compositionRoot.getAuthToken()),
              null,
              new EndpointCallback() {
                @Override
                public void onSuccess(ApiResponse apiResponse) {
                  try {
                    JSONObject jsonObject = new JSONObject(apiResponse.getResponse());
                    JSONObject dataObject = new JSONObject(jsonObject.getString("data"));
                    String authToken = dataObject.getString("auth_token");
                    compositionRoot.saveAuthToken(authToken);
                  } catch (Exception e) {
                    e.printStackTrace();
                  }
                }

                @Override
                public void onFailure(ApiResponse apiResponse) {}
              });
    } catch (Exception e) {
    }
  }

  @Override
  public void initializeIxlaTroSDK(Context context, String accessId, boolean isDebug) {
    try {
      // The Future is kept so createUser can wait for the access ID to be saved.
      initializationTask =
          getCompositionRoot()
              .getExecutorService()
              .submit(
                  () -> {
                    // An access ID from the manifest overrides the argument. The argument is used
                    // only when the manifest value is null or empty.
                    String id =
                        deviceInfo.fetchAccessIdFromManifest() != null
                                && !deviceInfo.fetchAccessIdFromManifest().isEmpty()
                            ? deviceInfo.fetchAccessIdFromManifest()
                            : accessId;
                    saveAccessId(id);
                    // Debug mode sets the log level to INFO, and otherwise logging is set to OFF.
                    Util.setDebugLevel(
                        (isDebug ? Util.LogLevel.INFO : Util.LogLevel.OFF).intValue());
                  });
    } catch (Exception ignored) {

    }
  }

  @Override
  public void logout() {
    if (getCompositionRoot() == null) {
      return;
    }
    // Only the shared-preference data is cleared. The static activity, the screen-change fields
    // and the Future are left as they are.
    getCompositionRoot().getSdkSharedPreference().clearDataOnLogout();
  }

  @Override
  public void onFragmentResumed(FragmentManager fm, Fragment f) {
    try {
      // Anonymous fragment classes have an empty simple name and do not replace the stored name.
      if (!f.getClass().getSimpleName().isEmpty()) {
        fragmentTag = f.getClass().getSimpleName();
      }
    } catch (Exception ignored) {

    }
  }

  @Override
  public void onFragmentStopped(FragmentManager fm, Fragment f) {
    try {
      // The name check is case-insensitive. For example, with "HomeFragment" last resumed, a
      // stopping "CartFragment" sets the flag, while "HomeFragment" stopping (for example when the
      // app goes to the background) does not. Nothing is set while a survey dialog is showing.
      if (!f.getClass().getSimpleName().isEmpty()
          && !f.getClass().getSimpleName().equalsIgnoreCase(fragmentTag)) {
        if (!SurveyFormDialog.isDialogShowing()) {
          isDismissCalledInBetween = true;
        }
      }
    } catch (Exception ignored) {

    }
  }

  @Override
  public void setPlatform(String platform) {
    try {
      // The stored platform is used in the trigger queries, and an empty value falls back to
      // "android" there.
      getCompositionRoot().saveTargetPlatform(platform);
    } catch (Exception ignored) {

    }
  }

  @Override
  public void setSurveyLanguage(String language) {
    try {
      // Appended unencoded as lang_code in survey requests.
      getCompositionRoot().savePreferredLanguage(language);
    } catch (Exception ignored) {

    }
  }

  @Override
  public void setSurveyTheme(String theme) {
    try {
      // Appended unencoded as theme in survey requests.
      getCompositionRoot().savePreferredTheme(theme);
    } catch (Exception ignored) {

    }
  }

  @Override
  public void setUserAttribute(final String filter, final String filterValue, String dataType) {
    try {
      getCompositionRoot()
          .getExecutorService()
          .submit(
              () -> {
                if (getCompositionRoot().getAuthToken().isEmpty()) {
                  return;
                }
                if (filter.trim().isEmpty() || filterValue.trim().isEmpty()) {
                  return;
                }
                // The last sent values are kept as one JSON object. A case-insensitive match skips
                // the request: with {"plan":"pro"} stored, ("plan","PRO") returns. Unreadable
                // stored JSON is logged and the request still goes out.
                if (!getCompositionRoot().getLastUpdatedAttribute().isEmpty()) {
                  JSONObject attributeObject = null;
                  try {
                    attributeObject =
                        new JSONObject(getCompositionRoot().getLastUpdatedAttribute());
                    if (attributeObject.has(filter)
                        && attributeObject.getString(filter).equalsIgnoreCase(filterValue)) {
                      return;
                    }
                  } catch (JSONException e) {
                    e.printStackTrace();
                  }
                }

                HashMap<String, String> map = new HashMap<>();
                map.put("filter", filter);
                map.put("filter_value", filterValue);
                map.put("data_type", dataType);

                CompositionRoot compositionRoot = getCompositionRoot();
                compositionRoot
                    .getEndpoints()
                    .put(
                        "https://api.survey-sdk.example/api/v1/user/attribute",
                        deviceInfo.getHeaderMap(compositionRoot.getAuthToken()),
                        map,
                        new EndpointCallback() {
                          @Override
                          public void onSuccess(ApiResponse apiResponse) {
                            Logger.i("SetUserAttribute Success");
                            try {
                              JSONObject attributeJsonObject = new JSONObject();
                              // The stored object is read again here, not reused from above, so
                              // attributes saved by other calls in the meantime are merged rather
                              // than lost. For example, {"plan":"pro"} plus ("plan","free")
                              // becomes {"plan":"free"}.
                              if (!getCompositionRoot().getLastUpdatedAttribute().isEmpty()) {
                                attributeJsonObject =
                                    new JSONObject(getCompositionRoot().getLastUpdatedAttribute());
                              }
                              attributeJsonObject.put(filter, filterValue);
                              compositionRoot.saveLastUpdatedAttribute(attributeJsonObject);
                            } catch (JSONException e) {
                              e.printStackTrace();
                            }
                          }

                          @Override
                          public void onFailure(ApiResponse apiResponse) {
                            Logger.i("SetUserAttribute Failure");
                          }
                        });
              });
    } catch (Exception e) {
    }
  }

  @Override
  public void setUserEmail(String email) {
    try {
      if (getCompositionRoot().getAuthToken().isEmpty()) {
        return;
      }

      // Skips the request when the last successfully sent email matches, ignoring case. Unreadable
      // stored JSON does not block the request.
      if (!getCompositionRoot().getLastUpdatedEmail().isEmpty()) {
        JSONObject emailObject = null;
        try {
          emailObject = new JSONObject(getCompositionRoot().getLastUpdatedEmail());
          if (emailObject.has("email") && emailObject.getString("email").equalsIgnoreCase(email)) {
            return;
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }

      HashMap<String, String> map = new HashMap<>();
      map.put("user_email", email);
      CompositionRoot compositionRoot = getCompositionRoot();
      compositionRoot
          .getEndpoints()
          .put(
              "https://api.survey-sdk.example/api/v1/user/email",
              deviceInfo.getHeaderMap(compositionRoot.getAuthToken()),
              map,
              new EndpointCallback() {
                @Override
                public void onSuccess(ApiResponse apiResponse) {
                  Logger.i("SetUserEmail Success");
                  // Replaces the stored value with just {"email": email}.
                  JSONObject jsonObject = new JSONObject();
                  try {
                    jsonObject.put("email", email);
                    compositionRoot.saveLastUpdatedEmail(jsonObject);
                  } catch (JSONException e) {
                    e.printStackTrace();
                  }
                }

                @Override
                public void onFailure(ApiResponse apiResponse) {
                  Logger.i("SetUserEmail Failure");
                }
              });
    } catch (Exception e) {
    }
  }

  @Override
  public void setUserName(String name) {
    try {
      if (getCompositionRoot().getAuthToken().isEmpty()) {
        return;
      }
      // The same duplicate check as for email, using the "name" key.
      if (!getCompositionRoot().getLastUpdatedName().isEmpty()) {
        JSONObject nameObject = null;
        try {
          nameObject = new JSONObject(getCompositionRoot().getLastUpdatedName());
          if (nameObject.has("name") && nameObject.getString("name").equalsIgnoreCase(name)) {
            return;
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }
      HashMap<String, String> map = new HashMap<>();
      map.put("user_name", name);
      CompositionRoot compositionRoot = getCompositionRoot();
      compositionRoot
          .getEndpoints()
          .put(
              "https://api.survey-sdk.example/api/v1/user/name",
              deviceInfo.getHeaderMap(compositionRoot.getAuthToken()),
              map,
              new EndpointCallback() {
                @Override
                public void onSuccess(ApiResponse apiResponse) {
                  Logger.i("SetUserName Success");
                  JSONObject jsonObject = new JSONObject();
                  try {
                    // Replaces the stored value with just {"name": name}.
                    jsonObject.put("name", name);
                    compositionRoot.saveLastUpdatedName(jsonObject);
                  } catch (JSONException e) {
                    e.printStackTrace();
                  }
                }

                @Override
                public void onFailure(ApiResponse apiResponse) {
                  Logger.i("SetUserName Failure");
                }
              });
    } catch (Exception e) {
    }
  }

  @Override
  public void setUserProperties(Map<String, String> attributes) {
    try {
      if (getCompositionRoot().getAuthToken().isEmpty()) {
        return;
      }

      // The whole map is sent as one JSON text field, so {tier=gold} becomes
      // properties={"tier":"gold"}. There is no duplicate check, and the object is stored only
      // after a successful response.
      JSONObject userPropertiesObject = new JSONObject(attributes);
      HashMap<String, String> map = new HashMap<>();
      map.put("properties", userPropertiesObject.toString());
      CompositionRoot compositionRoot = getCompositionRoot();
      compositionRoot
          .getEndpoints()
          .put(
              "https://api.survey-sdk.example/api/v1/user/attributes",
              deviceInfo.getHeaderMap(compositionRoot.getAuthToken()),
              map,
              new EndpointCallback() {
                @Override
                public void onSuccess(ApiResponse apiResponse) {
                  Logger.i("UPDATE_USER_PROPERTIES Success");
                  compositionRoot.saveUserPropertiesAttribute(userPropertiesObject);
                }

                @Override
                public void onFailure(ApiResponse apiResponse) {
                  Logger.i("UPDATE_USER_PROPERTIES Failure");
                }
              });
    } catch (Exception e) {
    }
  }

  public void submitSurveyResponse(
      HashMap<String, String> params, Dialog mDialog, int type, int questionOrder, long beginTime) {
    try {
      if (getCompositionRoot().getAuthToken().isEmpty()) {
        return;
      }
      // Adds the elapsed milliseconds to the caller's own map. For example, beginTime 1000 and a
      // current time of 4500 give "3500".
      params.put("response_duration", String.valueOf(System.currentTimeMillis() - beginTime));
      CompositionRoot compositionRoot = getCompositionRoot();
      compositionRoot
          .getEndpoints()
          .post(
              "https://api.survey-sdk.example/api/v1/survey/user/",
              deviceInfo.getHeaderMap(compositionRoot.getAuthToken()),
              params,
              new EndpointCallback() {
                @Override
                public void onSuccess(ApiResponse apiResponse) {
                  Logger.i("SubmitSurveyResponse Success");
                  Gson gson = new Gson();
                  SubmitResponse res =
                      (SubmitResponse) gson.b(SubmitResponse.class, apiResponse.getResponse());
                  // Only a true validity is saved, so a later false response never overwrites a
                  // stored true.
                  if (res.getData().isValidResponse()) {
                    IxlaTroSDK.saveValidResponse(res.getData().isValidResponse());
                  }
                  // The dialog moves on only after a successful submit, using the type, question
                  // order and static activity. A failure leaves the dialog unchanged.
                  SurveyFormDialog.updateDialog(mDialog, type, questionOrder, mActivity);
                }

                @Override
                public void onFailure(ApiResponse apiResponse) {
                  Logger.i("SubmitSurveyResponse Failure");
                }
              });
    } catch (Exception ignored) {

    }
  }

  /**
   * Tells the backend that a survey was displayed. The result is only logged.
   */
  public void userShownSurvey(String surveyId, String groupId) {
    try {
      if (getCompositionRoot().getAuthToken().isEmpty()) {
        return;
      }
      HashMap<String, String> map = new HashMap<>();
      map.put("group_id", groupId);
      map.put("survey_id", surveyId);

      CompositionRoot compositionRoot = getCompositionRoot();
      compositionRoot
          .getEndpoints()
          .post(
              "https://api.survey-sdk.example/api/v1/survey/user/shown",
              deviceInfo.getHeaderMap(compositionRoot.getAuthToken()),
              map,
              new EndpointCallback() {
                @Override
                public void onSuccess(ApiResponse apiResponse) {
                  Logger.i("UserShownSurvey Success");
                }

                @Override
                public void onFailure(ApiResponse apiResponse) {
                  Logger.i("UserShownSurvey Failure");
                }
              });
    } catch (Exception e) {
    }
  }
}
