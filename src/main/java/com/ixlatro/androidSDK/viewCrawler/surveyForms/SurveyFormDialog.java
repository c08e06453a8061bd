/*
 * Runs a survey as a single bottom-anchored Dialog that shows one question at a time. All of its
 * state lives in static fields, so each show call dismisses and replaces the previous dialog. show
 * stores the payload and applies its theme colours, then renders the first question and reports
 * the survey as shown. setDialogUI swaps the content layout by question type and hands it to a
 * form builder that styles and wires it. Answer handlers build a parameter map and test the
 * question's rule sets to pick a rule key and skip target for SdkManagerImpl.submitSurveyResponse.
 * updateDialog turns such a key into the next question or the thanks step. The position, question
 * list, colour strings, launch time and guard flags are overwritten per show and per question, and
 * the methods touch views, so they belong on the UI thread after show.
 */
package com.ixlatro.androidSDK.viewCrawler.surveyForms;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlatro.androidSDK.IxlaTroSDK;
import com.ixlatro.androidSDK.R;
import com.ixlatro.androidSDK.common.CompositionRoot;
import com.ixlatro.androidSDK.common.ListSubmitClickListener;
import com.ixlatro.androidSDK.common.OnSurveyCompletionListener;
import com.ixlatro.androidSDK.common.SdkManagerImpl;
import com.ixlatro.androidSDK.networking.models.survey.Datum;
import com.ixlatro.androidSDK.networking.models.survey.GetSurveyQuestions;
import com.ixlatro.androidSDK.networking.models.survey.Labels;
import com.ixlatro.androidSDK.networking.models.survey.RuleSet;
import com.ixlatro.androidSDK.networking.models.survey.SurveyTheme;
import com.ixlatro.androidSDK.networking.models.survey.Validation;
import com.ixlatro.androidSDK.viewCrawler.RatingBar;
import com.ixlatro.androidSDK.webView.WebViewActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Every field and method is static, so the dialog, question position and theme colours are shared
 * across the process and reset by each show call.
 */
public final class SurveyFormDialog {

    /**
     * Question type strings matched in setDialogUI's switch. A question whose type equals none of
     * them leaves the dialog content unchanged. TYPE_TEXT_FEEDBACK maps to the intro prompt form,
     * which has no text input.
     */
    public static final String TYPE_STAR_FEEDBACK = "star_feedback";
    public static final String TYPE_SINGLE_SELECT_FEEDBACK = "single_select_feedback";
    public static final String TYPE_SCALE_FEEDBACK = "scale_feedback";
    public static final String TYPE_TEXT_FEEDBACK = "intro_prompt";
    public static final String TYPE_MULTI_SELECT_FEEDBACK = "multi_select_feedback";
    public static final String TYPE_INPUT_FEEDBACK = "input_feedback";
    public static final String TYPE_DATA_COLLECTION = "data_collection";
    public static final String TYPE_NPS_FEEDBACK = "nps_feedback";
    public static final String TYPE_EMOJI_FEEDBACK = "emoji_feedback";

    /**
     * Rule-set types, compared case-insensitively with RuleSet.getRuleType(). in_list_once fires
     * when any listed option matches the answer, in_list_exact when the selection equals the
     * listed set, and submit always fires with its skip target.
     */
    public static final String RULE_SET_TYPE_SUBMIT = "submit";
    public static final String RULE_SET_TYPE_IN_LIST_ONCE = "in_list_once";
    public static final String RULE_SET_TYPE_IN_LIST_EXACT = "in_list_exact";

    /**
     * Comparison operators for numeric answers in submitRating. Each compares the parsed score
     * with RuleSet.getOption(); for example gte with option 9 fires for scores 9 and 10.
     */
    public static final String SCALE_RULE_SET_EQ = "eq";
    public static final String SCALE_RULE_SET_NEQ = "neq";
    public static final String SCALE_RULE_SET_GT = "gt";
    public static final String SCALE_RULE_SET_GTE = "gte";
    public static final String SCALE_RULE_SET_LT = "lt";
    public static final String SCALE_RULE_SET_LTE = "lte";

    /**
     * Keys passed to submitSurveyResponse, and the keys updateDialog switches on. NORMAL advances
     * to the next index. SUBMIT and OTHER jump to the question whose order equals the skip target,
     * or to the thanks step when the target is -1.
     */
    public static final int RULE_TYPE_NORMAL = 0;
    public static final int RULE_TYPE_SUBMIT = 1;
    public static final int RULE_TYPE_OTHER = 2;

    /**
     * The one live survey dialog. show replaces it, and dismissSurvey and isDialogShowing read it.
     */
    private static Dialog dialog;
    /**
     * Trigger name from the last show call, sent as the trigger parameter with every response and
     * passed to completeSurvey.
     */
    private static String mTrigger;
    /**
     * Index into list of the question on screen. show sets it to 0, updateDialog moves it, and
     * setProgress derives the bar from it.
     */
    private static int pos;
    /**
     * Payload from the last show call. Survey id, group id, flags and placeholders are read from
     * it on every submit, dismiss and render.
     */
    private static GetSurveyQuestions surveyQuestions;
    /**
     * Listener from the last show call, handed to completeSurvey when the thanks step runs.
     */
    private static OnSurveyCompletionListener surveyCompletionListener;
    /**
     * Gates submission of input questions. It is set when an input question is bound, and changed
     * by the text watcher and by setAllowClick.
     */
    private static boolean allowClick = true;
    /**
     * Guards star, emoji and scale questions against a second submission. It is cleared each time
     * one of those forms is built.
     */
    private static boolean isApiInProgress = false;
    /**
     * Questions from the payload. pos indexes into it, and updateDialog searches it by question
     * order.
     */
    private static ArrayList<Datum> list;

    /**
     * Time in milliseconds of the latest question render, passed with each submitSurveyResponse
     * call. setDialogUI refreshes it for every question.
     */
    private static long questionLaunchTime = 0;

    /**
     * Theme colours as strings for Color.parseColor, filled by setColorFromTheme. Until a theme is
     * applied they keep the previous survey's values, or null on first use.
     */
    private static String backgroundColor;
    private static String headerColor;
    private static String subHeaderColor;
    private static String buttonColor;
    private static String buttontextColor;
    private static String poweredByColor;
    private static String selectedBackgroundColor;
    private static String unSelectedBackgroundColor;
    private static String selectedStrokeColor;
    private static String unSelectedStrokeColor;
    private static String textColor;
    private static String selectedBorderColor;
    private static String selectedTextColor;
    private static String selectedRadioButtonColor;
    private static String radioButtonColor;
    private static String rangeBorderColor;
    private static String selectedRangeHighlightColor;
    private static String rangeBackgroundColor;
    private static String selectedOptionBgColor;
    private static String inputBorderColor;
    private static String inputBackgroundColor;
    private static String secondaryTextColor;

    /**
     * Set once a multi-select submit passes its checks. Only submitListAnswer assigns it, and
     * nothing in this class sets it back to false.
     */
    private static boolean isButtonClicked;

    /**
     * Reads the flag above; it stays true for the rest of the process after the first accepted
     * multi-select submit.
     */
    public static boolean isButtonClicked() {
        return isButtonClicked;
    }

    /**
     * Lets the input text watcher open or close the gate. While the flag is false, the feedback
     * form's click handler sends nothing and shows no error.
     */
    public static void setAllowClick(boolean allow) {
        allowClick = allow;
    }

    /**
     * Shows the survey for the given activity. It returns early without showing when the activity
     * is null or finishing, or when skipShow is true. Otherwise it replaces any earlier dialog and
     * renders the first question, then reports the survey as shown and calls dialog.show().
     */
    public static void show(Activity activity,
                            String trigger,
                            GetSurveyQuestions surveyQuestions, boolean skipShow, OnSurveyCompletionListener surveyCompletionListener) {

            Log.d(SdkManagerImpl.DEBUG_TAG, "DIALOG_111");

        if (activity == null) {
            Log.d(SdkManagerImpl.DEBUG_TAG, "DIALOG_113");
            return;
        }

        // On a finishing activity it calls saveCanShowSurvey with t, logs and drops any exception,
        // and shows nothing.
        if (activity.isFinishing()) {
            try {
                Log.d(SdkManagerImpl.DEBUG_TAG, "DIALOG_119");

                CompositionRoot compositionRoot = new CompositionRoot(activity);
                compositionRoot.saveCanShowSurvey("t");
            } catch (Exception e) {

                Log.d(SdkManagerImpl.DEBUG_TAG, "DIALOG_122");
            }

            Log.d(SdkManagerImpl.DEBUG_TAG, "DIALOG_124");
            return;
        }

        // skipShow returns before any static field is touched, so the previous trigger, questions
        // and position stay as they were.
        if (skipShow) {
            Log.d(SdkManagerImpl.DEBUG_TAG, "DIALOG_130");
            return;
        }

        Log.d(SdkManagerImpl.DEBUG_TAG, "DIALOG_133");

        // Stored before rendering because every answer handler reads mTrigger when it builds its
        // parameters.
        mTrigger = trigger;

        try {
            // clear previous if any
            Log.d(SdkManagerImpl.DEBUG_TAG, "DIALOG_138");
            // dismissDialog has its own guards, so this does nothing when no dialog is showing.
            // Exceptions are swallowed so that a failed dismiss cannot stop the new dialog.
            dismissDialog(activity);
        } catch (Exception ignored) {

        }


        // A fresh dialog with the dialog_theme style is built for every show, and the static field
        // now points at it.
        dialog = new Dialog(
                activity
                ,
                R.style.dialog_theme
        );

        // Android requires window features to be requested before setContentView, so the title is
        // removed first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_survey);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // Reset so that the first question is index 0 and the progress bar starts at 0.
        pos = 0;
        // Lets the window resize when the keyboard opens, so text fields near the bottom stay
        // visible.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        SurveyFormDialog.surveyQuestions = surveyQuestions;

        Log.d(SdkManagerImpl.DEBUG_TAG, "DIALOG_152");

        if (SurveyFormDialog.surveyQuestions != null) {
            Log.d(SdkManagerImpl.DEBUG_TAG, "DIALOG_154");
            // The theme must be applied before setDialogUI, because every form builder parses the
            // colour fields it fills.
            if (SurveyFormDialog.surveyQuestions.getData() != null && surveyQuestions.getData().getSurvey() != null && surveyQuestions.getData().getSurvey().getSurveyTheme() != null) {
                Log.d(SdkManagerImpl.DEBUG_TAG, "DIALOG_157");

                setColorFromTheme(surveyQuestions.getData().getSurvey().getSurveyTheme());
            }

            if (SurveyFormDialog.surveyQuestions.getData() != null && surveyQuestions.getData().getQuestions() != null) {
                Log.d(SdkManagerImpl.DEBUG_TAG, "DIALOG_163");
                // list and pos must both be set before setDialogUI, since setProgress divides by
                // list.size() and multiplies by pos.
                list = surveyQuestions.getData().getQuestions();
                if (list != null && !list.isEmpty()) {
                    Log.d(SdkManagerImpl.DEBUG_TAG, "DIALOG_166");
                    if (pos < list.size()) {
                        Log.d(SdkManagerImpl.DEBUG_TAG, "DIALOG_168");
                        setDialogUI(list.get(pos), dialog, activity);
                    }
                }
            }
        }

        // Set again after rendering, so the first question's timing starts just before the dialog
        // is shown.
        questionLaunchTime = System.currentTimeMillis();

        // This runs after setDialogUI. On a dismissible survey it replaces the close listener set
        // by the first question's form builder with a call to dismissSurvey. Later questions get
        // their builder's own listener again, because setContentView inflates a fresh close view.
        if (surveyQuestions.getData().getSurvey().isIs_dismissible()) {
            dialog.findViewById(R.id.ivClose).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.ivClose).setOnClickListener(v -> dismissSurvey(v));
        } else {
            dialog.findViewById(R.id.ivClose).setVisibility(View.GONE);
        }


        String surveyId = surveyQuestions.getData().getSurvey().getSurvey_id();
        String groupId = surveyQuestions.getData().getSurvey().getGroup_id();

        // Reports the survey as shown with its survey and group ids, before dialog.show() is
        // attempted.
        new SdkManagerImpl(dialog.getContext()).userShownSurvey(surveyId, groupId);


        try {
            Log.d(SdkManagerImpl.DEBUG_TAG, "DIALOG_198");
            // The completion listener is stored just before showing, and setUIforThanksForm later
            // hands it to completeSurvey. A failure inside show() is swallowed, so the caller gets
            // no signal.
            SurveyFormDialog.surveyCompletionListener = surveyCompletionListener;
            dialog.show();
        } catch (Exception ignored) {
        }
    }

    /**
     * Copies the theme's colour strings into the static fields. Several fields get a translucent
     * variant by inserting an alpha byte after the '#', which Color.parseColor reads as #AARRGGBB.
     * For example, a text colour of #112233 gives subHeaderColor #80112233, while headerColor,
     * poweredByColor and textColor keep the opaque value.
     */
    private static void setColorFromTheme(SurveyTheme surveyTheme) {
        backgroundColor = surveyTheme.getBgColor();
        headerColor = surveyTheme.getTextColor();
        subHeaderColor = surveyTheme.getTextColor()
                .replace("#", "#80");

        buttonColor = surveyTheme.getHighlightColor();
        buttontextColor = surveyTheme.getCta_text_color();
        poweredByColor = surveyTheme.getTextColor();
        // Selected backgrounds reuse the highlight colour with a low alpha prefix, so #336699
        // becomes #1A336699. The stroke keeps the opaque highlight.
        selectedBackgroundColor = surveyTheme.getHighlightColor()
                .replace("#", "#1A");
        selectedStrokeColor = surveyTheme.getHighlightColor();
        unSelectedBackgroundColor = surveyTheme.getOptionBgColor().replace("#", "#CC");
        unSelectedStrokeColor = surveyTheme.getBorderColor();

        textColor = surveyTheme.getTextColor();

        // Selection colours for list options and scale ranges come from their own theme accessors.
        // Option background, range border and range highlight get the same kind of alpha prefix.
        selectedTextColor = surveyTheme.selectedTextColor();
        selectedBorderColor = surveyTheme.selectedBorderColor();
        selectedOptionBgColor = surveyTheme.selectedOptionBgColor().replace("#", "#1A");
        selectedRadioButtonColor = surveyTheme.selectedRadioButtonColor();
        radioButtonColor = surveyTheme.radioButtonColor();
        rangeBorderColor = surveyTheme.rangeBorderColor().replace("#", "#CC");
        rangeBackgroundColor = surveyTheme.rangeBgColor();
        selectedRangeHighlightColor = surveyTheme.selectedRangeHiglightColor().replace("#", "#1A");
        inputBorderColor = surveyTheme.inputBorderColor();
        inputBackgroundColor = surveyTheme.inputBgColor();
        secondaryTextColor = surveyTheme.secondaryTextColor();

    }

    /**
     * Renders one question into the existing dialog. It resets the launch time and sets the window
     * chrome, then picks a layout and form builder by question type. setContentView replaces the
     * whole view tree, so each builder finds fresh views and none of the previous question's
     * listeners or styling carry over. A null question returns early, and a type not in the switch
     * leaves the current layout on screen.
     */
    private static void setDialogUI(Datum data, Dialog dialog, Activity activity) {
        if (data == null) {
            return;
        }

        questionLaunchTime = System.currentTimeMillis();

        // Window settings are reapplied for each question. The transparent window background lets
        // the rounded drawable from setBackgroundColor show through, and the screen behind is
        // dimmed to 0.25.
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setDimAmount(0.25f);

        switch (data.getQuestionType()) {
            // NPS and scale share one layout. The boolean chooses the 0 to 10 row or the 1 to 5
            // row.
            case TYPE_NPS_FEEDBACK:
                dialog.setContentView(R.layout.dialog_survey_rating);
                setUIforRatingForm(data, dialog, true);
                break;

            case TYPE_SCALE_FEEDBACK:
                dialog.setContentView(R.layout.dialog_survey_rating);
                setUIforRatingForm(data, dialog, false);
                break;

            // Input and data collection both show the text field. Only data collection adds field
            // validation, in the watcher and on submit.
            case TYPE_INPUT_FEEDBACK:
                dialog.setContentView(R.layout.dialog_survey);
                setUIforFeedbackForm(data, dialog, true);
                break;
            // The intro prompt uses the same layout with the text field hidden and a button that
            // submits without input.
            case TYPE_TEXT_FEEDBACK:
                dialog.setContentView(R.layout.dialog_survey);
                setUIforFeedbackForm(data, dialog, false);
                break;
            case TYPE_DATA_COLLECTION:
                dialog.setContentView(R.layout.dialog_survey);
                setUIforFeedbackForm(data, dialog, true);
                break;
            // Single and multi select share the list layout. The activity is passed on because the
            // multi-select timer posts its updates to that activity's UI thread.
            case TYPE_SINGLE_SELECT_FEEDBACK:
                dialog.setContentView(R.layout.dialog_survey_list);
                setUIforListForm(data, dialog, true, activity);
                break;
            case TYPE_MULTI_SELECT_FEEDBACK:
                dialog.setContentView(R.layout.dialog_survey_list);
                setUIforListForm(data, dialog, false, activity);
                break;
            case TYPE_STAR_FEEDBACK:
                dialog.setContentView(R.layout.dialog_survey_star_rating);
                setUIforStarRating(data, dialog);
                break;
            case TYPE_EMOJI_FEEDBACK:
                dialog.setContentView(R.layout.dialog_survey_emoji);
                setUIforEmojiFeedback(data, dialog);
                break;
        }
    }

    /**
     * Builds the text-based forms. Shared styling comes first. set_edit_text_active then chooses
     * between a button-only prompt and a text input. The input version enables or disables its
     * submit button live and validates and routes the answer by rule sets on click. The close
     * button is wired last with its own dismiss listener code.
     */
    private static void setUIforFeedbackForm(Datum data, Dialog dialog, boolean set_edit_text_active) {

        setBackgroundColor(dialog);

        LinearLayout layoutQuestions = dialog.findViewById(R.id.llQuestion);
        TextView tvHeadings = dialog.findViewById(R.id.tvHeading);
        TextView tvSubHeadings = dialog.findViewById(R.id.tvSubHeading);
        ImageView ivQuestionImg = dialog.findViewById(R.id.ivQuestionImg);

        setTextColor(layoutQuestions, tvHeadings, tvSubHeadings, data, dialog);
        setQuestionImg(ivQuestionImg, data, dialog);

        ProgressBar progressBar = dialog.findViewById(R.id.progressBar);
        setProgress(progressBar);

        LinearLayout layoutPoweredBy = dialog.findViewById(R.id.layoutPoweredBy);
        TextView tvPoweredBy = dialog.findViewById(R.id.tvPoweredBy);
        TextView tvCompany = dialog.findViewById(R.id.tvCompany);
        TextView tvError = dialog.findViewById(R.id.tvError);

        setPoweredByTextColor(tvPoweredBy, tvCompany, layoutPoweredBy);

        // Without a text field the button always looks enabled, and FeedbackSubmitClickListener
        // handles the click with code 0.
        if (!set_edit_text_active) {
            setButtonText(dialog.findViewById(R.id.btnSubmitFeedback), data, false);
            dialog.findViewById(R.id.etReason).setVisibility(View.GONE);


            dialog.findViewById(R.id.btnSubmitFeedback).setOnClickListener(new FeedbackSubmitClickListener(data, dialog, 0));
        } else {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            EditText etReason = dialog.findViewById(R.id.etReason);
            etReason.setTextColor(Color.parseColor(textColor));
            String placeholder = surveyQuestions.getData().getSurvey().getPlaceholder();
            // The question's own placeholder wins when it is non-empty; otherwise the survey-wide
            // placeholder becomes the hint.
            etReason.setHint(data.getPlaceholder().length() > 0 ? data.getPlaceholder() : placeholder);
            // The hint uses the translucent subheader colour, so it reads lighter than typed text
            // in textColor.
            etReason.setHintTextColor(Color.parseColor(subHeaderColor));
            setEditTextBackground(etReason);
            TextView submitButton = dialog.findViewById(R.id.btnSubmitFeedback);

            // Sets the starting gate. A mandatory question with an empty field starts with a
            // dimmed button and allowClick false; anything else starts enabled. The field was just
            // inflated, so it is normally empty here.
            if (data.getIs_mandatory()) {
                if (etReason.getText().toString().trim().isEmpty()) {
                    setButtonText(submitButton, data, true);
                    allowClick = false;
                } else {
                    setButtonText(submitButton, data, false);
                    allowClick = true;
                }
            } else {
                setButtonText(submitButton, data, false);
                allowClick = true;
            }

            // RTL surveys right-align the typed text, matching the right-aligned headings set in
            // setTextColor.
            if (surveyQuestions.getData().getSurvey().isRtlLanguage())
                etReason.setGravity(Gravity.RIGHT);

            if (Objects.equals(data.getQuestionType(), TYPE_DATA_COLLECTION)) {
                // The height is a raw pixel value written into the layout params, so it does not
                // scale with screen density.
                etReason.getLayoutParams().height = 150;
            }

            // Re-evaluates the gate on each keystroke. The mandatory check runs first and the data
            // collection check second, so for data collection, validation has the final word. For
            // example, a mandatory email field holding abc passes the first check, then fails
            // Patterns.EMAIL_ADDRESS in the second and ends disabled.
            etReason.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (data.getIs_mandatory()) {
                        if (etReason.getText().toString().trim().isEmpty()) {
                            updateSubmitButton(submitButton, data, true);
                            setAllowClick(false);
                        } else {
                            updateSubmitButton(submitButton, data, false);
                            setAllowClick(true);
                        }
                    }
                    // Optional data collection questions are gated only by validation. An empty
                    // optional text field with a minimum length stays disabled until it is long
                    // enough, and an empty number field fails the number pattern.
                    if (Objects.equals(data.getQuestionType(), TYPE_DATA_COLLECTION)) {
                        String check_validation = getValidationMessage(data, data.getValidation(), etReason.getText().toString());
                        if (check_validation.length() == 0) {
                            updateSubmitButton(submitButton, data, false);
                            setAllowClick(true);
                        } else {
                            updateSubmitButton(submitButton, data, true);
                            setAllowClick(false);
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });


            // Submit handler. A validation error is shown inline and stops the click before any
            // parameters are built. After that, the answer is sent only while allowClick is true,
            // routed by the question's rule sets.
            dialog.findViewById(R.id.btnSubmitFeedback).setOnClickListener(v -> {
                String check_validation = "";
                // checkDataValidations returns an empty string for any type other than data
                // collection, so other input questions never show tvError here.
                if (data.getValidation() != null && data.getValidation().getFieldType() != null) {
                    check_validation = checkDataValidations(data, data.getValidation(), etReason.getText().toString());
                    if (!check_validation.isEmpty()) {
                        tvError.setText(check_validation);
                        tvError.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        tvError.setVisibility(View.GONE);
                    }
                }

                // Parameters sent with the answer. survey_input carries the raw, untrimmed text.
                HashMap<String, String> params = new HashMap<>();

                params.put("platform", "android");
                params.put("survey_id", surveyQuestions.getData().getSurvey().getSurvey_id());
                params.put("group_id", surveyQuestions.getData().getSurvey().getGroup_id());
                params.put("trigger", mTrigger);
                params.put("survey_input", etReason.getText().toString());

                params.put("question_type", data.getQuestionType());
                params.put("question_order", "" + data.getQuestionOrder());
                params.put("question_id", data.getQuestionId());

                setEditTextBackground(etReason);

                // allowClick is static and shared across questions. The text watcher and the
                // question setup are the only places that change it for input questions.
                if (allowClick) {
                    // Rules are tried in order. Only in_list_once can fall through to the next
                    // rule; submit and any other type send at once. Example: with rules
                    // [in_list_once {yes} skip 4, submit skip 6], input "yes " trims to yes and is
                    // sent as OTHER with 4. Input "no" misses the first rule, so the submit rule
                    // sends SUBMIT with 6.
                    ArrayList<RuleSet> ruleSets = data.getRuleSets();
                    if (ruleSets != null && !ruleSets.isEmpty()) {
                        for (int i = 0; i < ruleSets.size(); i++) {
                            RuleSet ruleSet = ruleSets.get(i);
                            int skipTo = ruleSet.getSkipTo();
                            String ruleType = ruleSet.getRuleType();
                            if (ruleType.equalsIgnoreCase(RULE_SET_TYPE_IN_LIST_ONCE)) {

                                ArrayList<String> options = ruleSet.getOptions();
                                int skip_to = ruleSet.getSkipTo();

                                String userSurveyInput = etReason.getText().toString();
                                if (!userSurveyInput.isEmpty() && options != null && !options.isEmpty()) {
                                    // Matching is exact and case-sensitive against the trimmed
                                    // text. The empty check before it uses the untrimmed text.
                                    if (options.contains(userSurveyInput.trim())) {
                                        new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(
                                                params, dialog,
                                                RULE_TYPE_OTHER, skip_to, questionLaunchTime
                                        );
                                        return;
                                    }
                                }

                                // If the last rule is reached without a match, a NORMAL answer
                                // with no skip target is sent, which moves to the next question by
                                // index.
                                if (i == ruleSets.size() - 1) {
                                    new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(
                                            params, dialog,
                                            RULE_TYPE_NORMAL, -1, questionLaunchTime
                                    );
                                }

                            } else if (ruleType.equalsIgnoreCase(RULE_SET_TYPE_SUBMIT)) {
                                new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(
                                        params, dialog,
                                        RULE_TYPE_SUBMIT, skipTo, questionLaunchTime
                                );
                                return;
                            } else {
                                // Rule types not recognised here still send, as NORMAL with that
                                // rule's own skip target.
                                new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(
                                        params, dialog,
                                        RULE_TYPE_NORMAL, skipTo, questionLaunchTime
                                );
                                return;
                            }
                        }

                    } else {
                        // With no rules, the answer is sent as a plain NORMAL with no skip target.
                        new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(
                                params, dialog, RULE_TYPE_NORMAL, -1, questionLaunchTime);
                    }
                }
            });
        }

        // Each form builder passes its own code to FeedbackDismisClickListener; this form uses 1.
        if (surveyQuestions.getData().getSurvey().isIs_dismissible()) {
            dialog.findViewById(R.id.ivClose).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.ivClose).setOnClickListener(new FeedbackDismisClickListener(dialog, 1));
        } else {
            dialog.findViewById(R.id.ivClose).setVisibility(View.GONE);
        }

    }

    /**
     * Builds the NPS form (0 to 10) or the scale form (1 to 5). All sixteen number views in the
     * layout are styled and wired, whichever row is visible. The background helpers pick colours
     * from each view's enabled state. Freshly inflated views are enabled and get the range
     * colours; markScaleSelected later disables the tapped view, so restyling it shows the
     * selected colours.
     */
    private static void setUIforRatingForm(Datum data, Dialog dialog, boolean setTenRating) {
        // Cleared for each question, so the first tap on this form can submit even if an earlier
        // scale, star or emoji question set the guard.
        isApiInProgress = false;
        setBackgroundColor(dialog);
        LinearLayout layoutQuestions = dialog.findViewById(R.id.llQuestion);
        TextView tvHeadings = dialog.findViewById(R.id.tvHeading);
        TextView tvSubHeadings = dialog.findViewById(R.id.tvSubHeading);
        ImageView ivQuestionImg = dialog.findViewById(R.id.ivQuestionImg);

        setTextColor(layoutQuestions, tvHeadings, tvSubHeadings, data, dialog);
        setQuestionImg(ivQuestionImg, data, dialog);

        ProgressBar progressBar = dialog.findViewById(R.id.progressBar);
        setProgress(progressBar);

        LinearLayout layoutPoweredBy = dialog.findViewById(R.id.layoutPoweredBy);
        TextView tvPoweredBy = dialog.findViewById(R.id.tvPoweredBy);
        TextView tvCompany = dialog.findViewById(R.id.tvCompany);

        setPoweredByTextColor(tvPoweredBy, tvCompany, layoutPoweredBy);

        View layoutRatingTen = dialog.findViewById(R.id.layoutRatingTen);

        if (setTenRating) {
            layoutRatingTen.setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.layoutRatingFive).setVisibility(View.GONE);
        } else {
            layoutRatingTen.setVisibility(View.GONE);
            dialog.findViewById(R.id.layoutRatingFive).setVisibility(View.VISIBLE);
        }

        // End labels are optional. Without properties or labels, the layout's default label text
        // stays.
        if (data.getProperties() != null
                && data.getProperties().getLabels() != null) {
            Labels labels = data.getProperties().getLabels();
            ((TextView) dialog.findViewById(R.id.tvLabel1)).setText(labels.getLeft());
            ((TextView) dialog.findViewById(R.id.tvLabel1)).setTextColor(Color.parseColor(subHeaderColor));
            ((TextView) dialog.findViewById(R.id.tvLabel2)).setText(labels.getRight());
            ((TextView) dialog.findViewById(R.id.tvLabel2)).setTextColor(Color.parseColor(subHeaderColor));
        }
        if (surveyQuestions.getData().getSurvey().isIs_dismissible()) {
            dialog.findViewById(R.id.ivClose).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.ivClose).setOnClickListener(new FeedbackDismisClickListener(dialog, 2));
        } else {
            dialog.findViewById(R.id.ivClose).setVisibility(View.GONE);
        }
        // set Rating five
        //rating 1
        TextView tvRate1 = dialog.findViewById(R.id.tvRate1);
        tvRate1.setTextColor(Color.parseColor(textColor));
        // The first and last cells of each row use the start and end drawables; inner cells share
        // the plain range drawable.
        setSelectedStartEndBackgroundColor(tvRate1, false);
        TextView tvRate2 = dialog.findViewById(R.id.tvRate2);
        tvRate2.setTextColor(Color.parseColor(textColor));
        setSelectedBackgroundColor(tvRate2);

        TextView tvRate3 = dialog.findViewById(R.id.tvRate3);
        tvRate3.setTextColor(Color.parseColor(textColor));
        setSelectedBackgroundColor(tvRate3);


        TextView tvRate4 = dialog.findViewById(R.id.tvRate4);
        setSelectedBackgroundColor(tvRate4);
        tvRate4.setTextColor(Color.parseColor(textColor));
        //rating 5
        TextView tvRate5 = dialog.findViewById(R.id.tvRate5);
        setSelectedStartEndBackgroundColor(tvRate5, true);
        tvRate5.setTextColor(Color.parseColor(textColor));
        // set Rating Ten
        TextView tvRating0 = dialog.findViewById(R.id.tvRating0);
        tvRating0.setTextColor(Color.parseColor(textColor));
        setSelectedStartEndBackgroundColor(tvRating0, false);
        // 1
        TextView tvRating1 = dialog.findViewById(R.id.tvRating1);
        tvRating1.setTextColor(Color.parseColor(textColor));
        setSelectedBackgroundColor(tvRating1);

        // 2
        TextView tvRating2 = dialog.findViewById(R.id.tvRating2);
        tvRating2.setTextColor(Color.parseColor(textColor));
        setSelectedBackgroundColor(tvRating2);

        // 3
        TextView tvRating3 = dialog.findViewById(R.id.tvRating3);
        tvRating3.setTextColor(Color.parseColor(textColor));
        setSelectedBackgroundColor(tvRating3);


        // 4
        TextView tvRating4 = dialog.findViewById(R.id.tvRating4);
        tvRating4.setTextColor(Color.parseColor(textColor));
        setSelectedBackgroundColor(tvRating4);

        // 5
        TextView tvRating5 = dialog.findViewById(R.id.tvRating5);
        tvRating5.setTextColor(Color.parseColor(textColor));
        setSelectedBackgroundColor(tvRating5);

        // 6
        TextView tvRating6 = dialog.findViewById(R.id.tvRating6);
        tvRating6.setTextColor(Color.parseColor(textColor));
        setSelectedBackgroundColor(tvRating6);

        // 7
        TextView tvRating7 = dialog.findViewById(R.id.tvRating7);
        tvRating7.setTextColor(Color.parseColor(textColor));
        setSelectedBackgroundColor(tvRating7);

        // 8
        TextView tvRating8 = dialog.findViewById(R.id.tvRating8);
        tvRating8.setTextColor(Color.parseColor(textColor));
        setSelectedBackgroundColor(tvRating8);

        // 9
        TextView tvRating9 = dialog.findViewById(R.id.tvRating9);
        tvRating9.setTextColor(Color.parseColor(textColor));
        setSelectedBackgroundColor(tvRating9);

        // 10
        TextView tvRating10 = dialog.findViewById(R.id.tvRating10);
        tvRating10.setTextColor(Color.parseColor(textColor));
        setSelectedStartEndBackgroundColor(tvRating10, true);


        // Each cell's listener gets its own view and a distinct integer code. The codes do not
        // follow view order, so keep each view paired with its code when editing.
        tvRate1.setOnClickListener(new RatingClickListener(tvRate1, dialog, data, 7));
        tvRate2.setOnClickListener(new RatingClickListener(tvRate2, dialog, data, 8));
        tvRate3.setOnClickListener(new RatingClickListener(tvRate3, dialog, data, 9));
        tvRate4.setOnClickListener(new RatingClickListener(tvRate4, dialog, data, 10));
        tvRate5.setOnClickListener(new RatingClickListener(tvRate5, dialog, data, 11));

        tvRating0.setOnClickListener(new RatingClickListener(tvRating0, dialog, data, 12));
        tvRating1.setOnClickListener(new RatingClickListener(tvRating1, dialog, data, 13));
        tvRating2.setOnClickListener(new RatingClickListener(tvRating2, dialog, data, 14));
        tvRating3.setOnClickListener(new RatingClickListener(tvRating3, dialog, data, 15));
        tvRating4.setOnClickListener(new RatingClickListener(tvRating4, dialog, data, 0));
        tvRating5.setOnClickListener(new RatingClickListener(tvRating5, dialog, data, 1));
        tvRating6.setOnClickListener(new RatingClickListener(tvRating6, dialog, data, 2));
        tvRating7.setOnClickListener(new RatingClickListener(tvRating7, dialog, data, 3));
        tvRating8.setOnClickListener(new RatingClickListener(tvRating8, dialog, data, 4));
        tvRating9.setOnClickListener(new RatingClickListener(tvRating9, dialog, data, 5));
        tvRating10.setOnClickListener(new RatingClickListener(tvRating10, dialog, data, 6));
    }

    /**
     * Builds the single or multi select list form. Single select hands the recycler adapter the
     * response manager, prefilled parameters and launch time, and hides the submit button. Multi
     * select keeps the button, polls the selection for mandatory questions, and submits through
     * ListSubmitClickListener.
     */
    private static void setUIforListForm(Datum data, Dialog dialog, boolean singleSelect, Activity activity) {
        setBackgroundColor(dialog);
        LinearLayout layoutQuestions = dialog.findViewById(R.id.llQuestion);
        TextView tvHeadings = dialog.findViewById(R.id.tvHeading);
        TextView tvSubHeadings = dialog.findViewById(R.id.tvSubHeading);
        ImageView ivQuestionImg = dialog.findViewById(R.id.ivQuestionImg);

        setTextColor(layoutQuestions, tvHeadings, tvSubHeadings, data, dialog);
        setQuestionImg(ivQuestionImg, data, dialog);

        ProgressBar progressBar = dialog.findViewById(R.id.progressBar);
        setProgress(progressBar);

        LinearLayout layoutPoweredBy = dialog.findViewById(R.id.layoutPoweredBy);
        TextView tvPoweredBy = dialog.findViewById(R.id.tvPoweredBy);
        TextView tvCompany = dialog.findViewById(R.id.tvCompany);

        setPoweredByTextColor(tvPoweredBy, tvCompany, layoutPoweredBy);

        if (singleSelect) {
            if (data.getProperties() != null
                    && data.getProperties().getOptions() != null
                    && !data.getProperties().getOptions().isEmpty()) {
                // Prefilled without the answer itself; the adapter receives this map together with
                // the manager.
                HashMap<String, String> params = new HashMap<>();

                params.put("platform", "android");
                params.put("survey_id", surveyQuestions.getData().getSurvey().getSurvey_id());
                params.put("group_id", surveyQuestions.getData().getSurvey().getGroup_id());
                params.put("trigger", mTrigger);

                params.put("question_type", data.getQuestionType());
                params.put("question_order", "" + data.getQuestionOrder());
                params.put("question_id", data.getQuestionId());
                RecyclerView rvOptionLabels = dialog.findViewById(R.id.rvOptions);
                rvOptionLabels.setLayoutManager(new LinearLayoutManager(dialog.getContext()));

                // questionLaunchTime is a long passed by value, so the adapter keeps the time of
                // this render.
                SurveyQuestionsSingleSelectListAdapter additionalOptionLabelsListAdapter =
                        new SurveyQuestionsSingleSelectListAdapter(
                                new SdkManagerImpl(dialog.getContext()),
                                params,
                                dialog, questionLaunchTime);
                additionalOptionLabelsListAdapter.setOptionsList(data.getProperties().getOptions());
                additionalOptionLabelsListAdapter.setDatum(data);
                // Both adapters take colours in the same order. The selected set is option
                // background, border, text and radioButtonColor. The unselected set is background,
                // stroke, header colour and selectedRadioButtonColor.
                additionalOptionLabelsListAdapter.setSelectedColors(Color.parseColor(selectedOptionBgColor),
                        Color.parseColor(selectedBorderColor),
                        Color.parseColor(selectedTextColor),
                        Color.parseColor(radioButtonColor));
                additionalOptionLabelsListAdapter.setUnSelectedColors(Color.parseColor(unSelectedBackgroundColor),
                        Color.parseColor(unSelectedStrokeColor),
                        Color.parseColor(headerColor),
                        Color.parseColor(selectedRadioButtonColor));
                rvOptionLabels.setAdapter(additionalOptionLabelsListAdapter);

                // The button is hidden for single select but still gets the CTA text and colours.
                dialog.findViewById(R.id.btnSubmitAnswer).setVisibility(View.GONE);
                setButtonText((TextView) (dialog.findViewById(R.id.btnSubmitAnswer)), data, false);

            }

            // Close button code 3 for the single select form.
            if (surveyQuestions.getData().getSurvey().isIs_dismissible()) {
                dialog.findViewById(R.id.ivClose).setVisibility(View.VISIBLE);
                dialog.findViewById(R.id.ivClose).setOnClickListener(new FeedbackDismisClickListener(dialog, 3));
            } else {
                dialog.findViewById(R.id.ivClose).setVisibility(View.GONE);
            }
        } else {
            // Multi select form
            SurveyQuestionsListAdapter listAdapter = new SurveyQuestionsListAdapter(dialog);
            // Colours are set on the adapter before any options. The adapter is attached only when
            // options exist, so an empty option list leaves the recycler without an adapter.
            setButtonText((TextView) dialog.findViewById(R.id.btnSubmitAnswer), data, false);
            RecyclerView rvOptionLabels = dialog.findViewById(R.id.rvOptions);
            rvOptionLabels.setLayoutManager(new LinearLayoutManager(dialog.getContext()));

            listAdapter.setSelectedColors(Color.parseColor(selectedOptionBgColor),
                    Color.parseColor(selectedBorderColor),
                    Color.parseColor(selectedTextColor),
                    Color.parseColor(radioButtonColor));
            listAdapter.setUnSelectedColors(Color.parseColor(unSelectedBackgroundColor),
                    Color.parseColor(unSelectedStrokeColor),
                    Color.parseColor(headerColor),
                    Color.parseColor(selectedRadioButtonColor));
            if (data.getProperties() != null
                    && data.getProperties().getOptions() != null
                    && !data.getProperties().getOptions().isEmpty()) {
                listAdapter.setOptionsList(data.getProperties().getOptions());
                rvOptionLabels.setAdapter(listAdapter);
            }

            if (surveyQuestions.getData().getSurvey().isIs_dismissible()) {
                dialog.findViewById(R.id.ivClose).setVisibility(View.VISIBLE);
                dialog.findViewById(R.id.ivClose).setOnClickListener(new FeedbackDismisClickListener(dialog, 4));
            } else {
                dialog.findViewById(R.id.ivClose).setVisibility(View.GONE);
            }


            // A Timer is always created because ListSubmitClickListener takes one. For mandatory
            // questions it ticks every 500 ms on its own thread and posts to the activity's UI
            // thread. It fades the button to 0.6 alpha while nothing is selected and restores 1.0
            // once something is. It cancels itself once the dialog is no longer showing. Optional
            // questions cancel it at once.
            Timer timer = new Timer();
            if (data.getIs_mandatory()) {
                 timer.scheduleAtFixedRate(new TimerTask() {
                    @Override
                    public void run() {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!dialog.isShowing()) {
                                    timer.cancel();
                                    return;
                                }
                                TextView btnSubmitFeedback = ((TextView) (dialog.findViewById(R.id.btnSubmitAnswer)));
                                if (listAdapter.getSelectedOptionList() == null || listAdapter.getSelectedOptionList().isEmpty()) {
                                    btnSubmitFeedback.setAlpha((float) 0.6);
                                } else {
                                    btnSubmitFeedback.setAlpha((float) 1.0);
                                }
                            }
                        });
                    }
                }, 0, 500);
            } else {
                timer.cancel();
            }


            // Code 1 goes with the adapter, dialog, question, timer and recycler; submitListAnswer
            // takes the same objects.
            dialog.findViewById(R.id.btnSubmitAnswer).setOnClickListener(new ListSubmitClickListener(listAdapter, dialog, data, timer, rvOptionLabels, 1));
        }
    }

    /**
     * Validates and sends a multi-select answer. If the adapter's other option is active, its text
     * must be non-empty, and a mandatory question needs at least one selection. Either failure
     * shows tvError and returns. On success the poll timer is stopped, the list is rebound, and
     * checkMultiselectConditions routes the answer.
     */
    public static void submitListAnswer(SurveyQuestionsListAdapter listAdapter, Dialog dialog,
                                        Datum data, Timer timer, RecyclerView rvOptionLabels, View v) {

        boolean shouldProceed = true;

        // isOtherActive is read as a flag: any non-zero value means free text is required.
        if (listAdapter.isOtherActive != 0) {
            if (listAdapter.getTextInput().isEmpty()) {
                shouldProceed = false;
            } else {
                shouldProceed = true;
            }
        }

        if (!shouldProceed) {
            dialog.findViewById(R.id.tvError).setVisibility(View.VISIBLE);
            return;
        }
        // Set only after the free-text check passes, but before the mandatory check below, which
        // can still return.
        isButtonClicked = true;

        // responses is the string form of the adapter's answer array and survey_input is the free
        // text. Both are captured before the list is rebound below.
        HashMap<String, String> params = new HashMap<>();

        params.put("platform", "android");
        params.put("survey_id", surveyQuestions.getData().getSurvey().getSurvey_id());
        params.put("group_id", surveyQuestions.getData().getSurvey().getGroup_id());
        params.put("trigger", mTrigger);

        params.put("question_type", data.getQuestionType());
        params.put("question_order", "" + data.getQuestionOrder());
        params.put("question_id", data.getQuestionId());
        params.put("responses", listAdapter.selectedAnswerArray().toString());
        params.put("survey_input", listAdapter.getTextInput());

        boolean isMandatory = data.getIs_mandatory();
        // Cancelling and purging the timer ends the alpha polling once a valid mandatory answer is
        // accepted. An optional question's timer was already cancelled when the form was built.
        if (isMandatory) {
            if (listAdapter.getSelectedOptionList() != null && !listAdapter.getSelectedOptionList().isEmpty()) {
                timer.cancel();
                timer.purge();
                dialog.findViewById(R.id.tvError).setVisibility(View.GONE);
            } else {

                dialog.findViewById(R.id.tvError).setVisibility(View.VISIBLE);
                return;
            }
        }

        // Rebinding happens after the parameter map is built, so the map holds the values as they
        // were at click time.
        listAdapter.setOptionsList(data.getProperties().getOptions());
        rvOptionLabels.setAdapter(listAdapter);

        checkMultiselectConditions(listAdapter, params, data);
    }

    /**
     * Picks the rule key for a multi-select answer by trying the rule sets in order. in_list_once
     * and in_list_exact fall through to the next rule when they miss, and a miss on the last rule
     * sends NORMAL with no target. submit sends SUBMIT with its target, and any other type sends
     * NORMAL with no target.
     */
    private static void checkMultiselectConditions(SurveyQuestionsListAdapter listAdapter, HashMap<String, String> params, Datum data) {
        ArrayList<RuleSet> ruleSets = data.getRuleSets();
        if (ruleSets != null && !ruleSets.isEmpty()) {
            for (int i = 0; i < ruleSets.size(); i++) {
                RuleSet ruleSet = ruleSets.get(i);
                String ruleType = ruleSet.getRuleType();

                if (ruleType.equalsIgnoreCase(RULE_SET_TYPE_IN_LIST_ONCE)) {
                    ArrayList<String> options = ruleSet.getOptions();
                    int skipTo = ruleSet.getSkipTo();

                    ArrayList<String> userSelectedOptions = listAdapter.getSelectedOptionList();
                    if (userSelectedOptions != null && !userSelectedOptions.isEmpty() && options != null && !options.isEmpty() && !userSelectedOptions.isEmpty()) {
                        // Works on a copy, so retainAll leaves the rule's own option list intact.
                        // Example: rule options [A, B] and selection [B, C] leave [B], which is
                        // non-empty, so the answer is sent as OTHER with skipTo.
                        ArrayList<String> matchedOptions = new ArrayList<>(options);
                        matchedOptions.retainAll(userSelectedOptions);
                        if (!matchedOptions.isEmpty()) {
                            new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(
                                    params, dialog, RULE_TYPE_OTHER, skipTo, questionLaunchTime);
                            return;
                        }
                    }

                    if (i == ruleSets.size() - 1) {
                        new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(
                                params, dialog, RULE_TYPE_NORMAL, -1, questionLaunchTime);
                    }

                } else if (ruleType.equalsIgnoreCase(RULE_SET_TYPE_IN_LIST_EXACT)) {

                    ArrayList<String> options = ruleSet.getOptions();
                    int skipTo = ruleSet.getSkipTo();

                    ArrayList<String> userSelectedOptions = listAdapter.getSelectedOptionList();
                    if (userSelectedOptions != null && !userSelectedOptions.isEmpty() && options != null && !options.isEmpty() && !userSelectedOptions.isEmpty()) {
                        // Order is ignored; only containment and size are compared. Rule [A, B]
                        // matches selection [B, A], but not [A, B, C], since the sizes are 3 and
                        // 2. With a duplicate in the rule, [A, A] matches selection [A, B].
                        if (userSelectedOptions.containsAll(options) && userSelectedOptions.size() == options.size()) {
                            new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(
                                    params, dialog, RULE_TYPE_OTHER, skipTo, questionLaunchTime);
                            return;
                        }
                    }

                    if (i == ruleSets.size() - 1) {
                        new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(
                                params, dialog, RULE_TYPE_NORMAL, -1, questionLaunchTime);
                    }
                } else if (ruleType.equalsIgnoreCase(RULE_SET_TYPE_SUBMIT)) {
                    int skipTo = ruleSet.getSkipTo();
                    new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(
                            params, dialog, RULE_TYPE_SUBMIT, skipTo, questionLaunchTime);
                    return;
                } else {
                    new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(
                            params, dialog, RULE_TYPE_NORMAL, -1, questionLaunchTime);
                    return;
                }
            }

        } else {
            new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(
                    params, dialog, RULE_TYPE_NORMAL, -1, questionLaunchTime);
        }
    }

    /**
     * Function to check data collection validations
     */
    private static String checkDataValidations(Datum data, Validation validation, String string) {
        // Returns an error message, or an empty string when the input is acceptable. Length is
        // measured on the trimmed input, but the number regex and the email pattern see the raw
        // string. A minimum or maximum of 0 or less switches that bound off, and the minimum is
        // checked first.
        String result = "";

        if (!Objects.equals(data.getQuestionType(), TYPE_DATA_COLLECTION)) {
            return result;
        }

        if (validation == null || validation.getFieldType() == null) {
            return result;
        }

        // For numbers the length counts every character, so -1.5 counts as 4 toward the digit
        // limits.
        int userInput = string.trim().length();

        // A number is an optional minus sign, digits, and an optional decimal part: 12, -3 and
        // 4.50 pass, while 1e5, .5 and 12 with a trailing space fail. Example with min 10 and max
        // 12: 98765 passes the regex, then 10 > 5 gives the minimum message. 1234567890123 has 13
        // characters and gives the range message with 10-12.
        if (Objects.equals(validation.getFieldType(), "number")) {
            if (!string.matches("-?\\d+(\\.\\d+)?")) {
                return result = "Please enter a " + validation.getMinLength() + " digit number";
            }
            if (validation.getMinLength() > 0 && validation.getMinLength() > userInput) {
                result = "Please enter a " + validation.getMinLength() + " digit number";
            } else if (validation.getMaxLength() > 0 && validation.getMaxLength() < userInput) {
                result = "Please enter a number with " + validation.getMinLength() + "-" + validation.getMaxLength() + " digits";
            }
        } else {
            // Email format is checked before length, so an invalid address reports the format
            // error even when it is also too short.
            if (Objects.equals(validation.getFieldType(), "email") && !Patterns.EMAIL_ADDRESS.matcher(string).matches()) {
                return result = "Please enter a valid Email Id";
            }
            if (validation.getMinLength() > 0 && validation.getMinLength() > userInput) {
                result = "Please enter a " + validation.getMinLength() + "-character text.";
            } else if (validation.getMaxLength() > 0 && validation.getMaxLength() < userInput) {
                result = "Please enter a text with " + validation.getMinLength() + "-" + validation.getMaxLength() + " characters.";
            }
        }

        return result;
    }

    /**
     * Builds the star form. Each rating change schedules a check 500 ms later, and a positive
     * rounded score is submitted once, guarded by isApiInProgress.
     */
    private static void setUIforStarRating(Datum data, Dialog dialog) {
        LinearLayout layoutQuestions = dialog.findViewById(R.id.llQuestion);
        TextView tvHeadings = dialog.findViewById(R.id.tvHeading);
        TextView tvSubHeadings = dialog.findViewById(R.id.tvSubHeading);
        ImageView ivQuestionImg = dialog.findViewById(R.id.ivQuestionImg);

        setBackgroundColor(dialog);
        setTextColor(layoutQuestions, tvHeadings, tvSubHeadings, data, dialog);
        setQuestionImg(ivQuestionImg, data, dialog);

        ProgressBar progressBar = dialog.findViewById(R.id.progressBar);
        setProgress(progressBar);

        LinearLayout layoutPoweredBy = dialog.findViewById(R.id.layoutPoweredBy);
        TextView tvPoweredBy = dialog.findViewById(R.id.tvPoweredBy);
        TextView tvCompany = dialog.findViewById(R.id.tvCompany);

        setPoweredByTextColor(tvPoweredBy, tvCompany, layoutPoweredBy);

        if (surveyQuestions.getData().getSurvey().isIs_dismissible()) {
            dialog.findViewById(R.id.ivClose).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.ivClose).setOnClickListener(new FeedbackDismisClickListener(dialog, 5));
        } else {
            dialog.findViewById(R.id.ivClose).setVisibility(View.GONE);
        }

        isApiInProgress = false;
        RatingBar ratingBar = dialog.findViewById(R.id.ratingBar);
        // Each change posts its own delayed check with that event's value, so two quick changes
        // post two checks and the first to run takes the guard. Tapping 3 then 4 within half a
        // second sends 3. Math.round turns 2.5 into 3, and a score of 0 sends nothing.
        ratingBar.setOnRatingBarChangeListener((bar, v, b) ->
                new Handler().postDelayed(() -> {
                    int score = Math.round(v);
                    if (score > 0) {
                        if (!isApiInProgress) {
                            isApiInProgress = true;
                            submitRating(dialog, String.valueOf(score), data);
                        }
                    }
                }, 500));

    }

    /**
     * Builds the five-emoji form. Each emoji's listener gets that emoji first, the other four
     * after it, then the question and a distinct code. The animateEmojiPick methods take their
     * arguments in the same order.
     */
    private static void setUIforEmojiFeedback(Datum data, Dialog dialog) {
        LinearLayout layoutQuestions = dialog.findViewById(R.id.llQuestion);
        TextView tvHeadings = dialog.findViewById(R.id.tvHeading);
        TextView tvSubHeadings = dialog.findViewById(R.id.tvSubHeading);

        ImageView ivQuestionImg = dialog.findViewById(R.id.ivQuestionImg);

        setBackgroundColor(dialog);
        setTextColor(layoutQuestions, tvHeadings, tvSubHeadings, data, dialog);
        setQuestionImg(ivQuestionImg, data, dialog);

        ProgressBar progressBar = dialog.findViewById(R.id.progressBar);
        setProgress(progressBar);

        LinearLayout layoutPoweredBy = dialog.findViewById(R.id.layoutPoweredBy);
        TextView tvPoweredBy = dialog.findViewById(R.id.tvPoweredBy);
        TextView tvCompany = dialog.findViewById(R.id.tvCompany);

        setPoweredByTextColor(tvPoweredBy, tvCompany, layoutPoweredBy);

        if (surveyQuestions.getData().getSurvey().isIs_dismissible()) {
            dialog.findViewById(R.id.ivClose).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.ivClose).setOnClickListener(new FeedbackDismisClickListener(dialog, 0));
        } else {
            dialog.findViewById(R.id.ivClose).setVisibility(View.GONE);
        }

        // Cleared per question like the scale and star forms, so this form starts with the guard
        // open.
        isApiInProgress = false;

        ImageView ivEmoji1 = dialog.findViewById(R.id.ivEmoji1);
        ImageView ivEmoji2 = dialog.findViewById(R.id.ivEmoji2);
        ImageView ivEmoji3 = dialog.findViewById(R.id.ivEmoji3);
        ImageView ivEmoji4 = dialog.findViewById(R.id.ivEmoji4);
        ImageView ivEmoji5 = dialog.findViewById(R.id.ivEmoji5);

        ivEmoji1.setOnClickListener(new EmojiClickListener(ivEmoji1, dialog, ivEmoji2, ivEmoji3, ivEmoji4, ivEmoji5, data, 0));
        ivEmoji2.setOnClickListener(new EmojiClickListener(ivEmoji2, dialog, ivEmoji1, ivEmoji3, ivEmoji4, ivEmoji5, data, 1));
        ivEmoji3.setOnClickListener(new EmojiClickListener(ivEmoji3, dialog, ivEmoji1, ivEmoji2, ivEmoji4, ivEmoji5, data, 2));
        ivEmoji4.setOnClickListener(new EmojiClickListener(ivEmoji4, dialog, ivEmoji1, ivEmoji2, ivEmoji3, ivEmoji5, data, 3));
        ivEmoji5.setOnClickListener(new EmojiClickListener(ivEmoji5, dialog, ivEmoji1, ivEmoji2, ivEmoji3, ivEmoji4, data, 4));
    }

    /**
     * Dismisses the current dialog only when one exists and is showing, and the given activity is
     * non-null and not finishing. Exceptions from dismiss are logged and swallowed. The static
     * field is not cleared, so isDialogShowing then reports false through isShowing.
     */
    public static void dismissDialog(Activity activity) {
        if (dialog == null) {
            return;
        }
        if (!dialog.isShowing()) {
            return;
        }

        if (activity == null) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }

        try {
            Log.d(SdkManagerImpl.DEBUG_TAG, "DIALOG_1389");
            dialog.dismiss();
        } catch (Exception ignored) {
            Log.d(SdkManagerImpl.DEBUG_TAG, "DIALOG_1392");
        }
    }

    /**
     * False before the first show and after the dialog has been dismissed.
     */
    public static boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Loads the rounded background layer drawable, tints its gradientDrawble layer with
     * backgroundColor, and sets it on rvParent. It must run after setContentView, because it looks
     * up rvParent in the current layout.
     */
    private static void setBackgroundColor(Dialog dialog) {
        RelativeLayout relativeLayout = dialog.findViewById(R.id.rvParent);

        LayerDrawable figure =
                (LayerDrawable) dialog.getContext().getResources().
                        getDrawable(R.drawable.background_circular_white
                        );
        GradientDrawable gdImg = (GradientDrawable) figure.findDrawableByLayerId(R.id.gradientDrawble);
        gdImg.setColor(Color.parseColor(backgroundColor));
        relativeLayout.setBackground(figure);
    }

    /**
     * Applies the heading colours, the mandatory marker, the question text and description, and
     * RTL alignment. A null or empty question text keeps the layout's default heading. An empty
     * description hides the subheading so it takes no space.
     */
    private static void setTextColor(LinearLayout layoutQuestions, TextView tvHeadings,
                                     TextView tvSubHeadings, Datum data, Dialog dialog) {
        tvHeadings.setTextColor(Color.parseColor(headerColor));
        tvSubHeadings.setTextColor(Color.parseColor(subHeaderColor));

        boolean isMandatory = data.getIs_mandatory();
        if (isMandatory) {
            dialog.findViewById(R.id.tvMandatory).setVisibility(View.VISIBLE);
        } else {
            dialog.findViewById(R.id.tvMandatory).setVisibility(View.GONE);
        }

        if (data.getQuestionText() != null && !data.getQuestionText().isEmpty()) {
            tvHeadings.setText(data.getQuestionText());
        }
        if (data.getQuestionDesc() != null && !data.getQuestionDesc().isEmpty()) {
            tvSubHeadings.setVisibility(View.VISIBLE);
            tvSubHeadings.setText(data.getQuestionDesc());
        } else {
            tvSubHeadings.setVisibility(View.GONE);
        }

        if (surveyQuestions.getData().getSurvey().isRtlLanguage()) {
            layoutQuestions.setGravity(Gravity.RIGHT);
            tvHeadings.setGravity(Gravity.RIGHT);
            tvSubHeadings.setGravity(Gravity.RIGHT);
        }
    }

    /**
     * Sets the CTA label and recolours the button. The background must be a StateListDrawable, and
     * the first child of its constant state takes the colour. Disabled uses buttonColor with a 4D
     * alpha prefix, so #3366FF becomes #4D3366FF, and leaves the text colour unchanged. Enabled
     * uses the opaque colour and buttontextColor. The view's enabled state is never changed here;
     * input forms gate clicks through allowClick.
     */
    private static void setButtonText(TextView textView, Datum data, boolean disabled) {
        textView.setText(data.getCtaText());
        StateListDrawable stateListDrawable = (StateListDrawable)
                textView.getBackground();

        DrawableContainer.DrawableContainerState dcs = (DrawableContainer.DrawableContainerState)
                stateListDrawable.getConstantState();

        Drawable[] drawableItems = dcs.getChildren();
        GradientDrawable gradientDrawableEnabled = (GradientDrawable) drawableItems[0];
        if (disabled) {
            gradientDrawableEnabled.setColor(Color.parseColor(buttonColor.replace("#", "#4D")));
        } else {
            gradientDrawableEnabled.setColor(Color.parseColor(buttonColor));
            textView.setTextColor(Color.parseColor(buttontextColor));

        }
    }

    /**
     * Shows how far through the list the current question is. Integer division happens before the
     * multiply. With 3 questions, 100 / 3 = 33, so pos 0, 1 and 2 give 0, 33 and 66. With 7
     * questions, pos 6 gives 14 * 6 = 84. Since pos stays below the list size, the bar stays below
     * 100 on question screens, and above 100 questions the quotient is 0.
     */
    private static void setProgress(ProgressBar progressBar) {


        progressBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor(buttonColor)));
        progressBar.setProgressBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#1A624DC2")));
        progressBar.setMax(100);

        int progress = 100 / (list.size()) * pos;
        progressBar.setProgress(progress);
    }

    /**
     * Shows the footer in poweredByColor when the survey's logo flag is on; otherwise the footer
     * is hidden.
     */
    private static void setPoweredByTextColor(TextView tvPoweredBy, TextView tvCompany,
                                              LinearLayout layoutPoweredBy) {
        if (surveyQuestions.getData().getSurvey().isShow_blitz_logo()) {
            layoutPoweredBy.setVisibility(View.VISIBLE);
            tvPoweredBy.setTextColor(Color.parseColor(poweredByColor));
            tvCompany.setTextColor(Color.parseColor(poweredByColor));
        } else {
            layoutPoweredBy.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a rounded background for the input from the layer drawable resource: a 1dp stroke in
     * inputBorderColor with a 1A alpha prefix, and an inputBackgroundColor fill.
     */
    private static void setEditTextBackground(EditText editText) {

        LayerDrawable figure =
                (LayerDrawable) editText.getContext().getResources().
                        getDrawable(R.drawable.edit_text_white_background_rounded
                        );
        GradientDrawable gdImg = (GradientDrawable) figure.findDrawableByLayerId(R.id.gradientDrawble);
        gdImg.setStroke((int) editText.getContext().getResources().getDimension(R.dimen.dimen_1dp), Color.parseColor(inputBorderColor.replace("#", "#1A")));
        gdImg.setColor(Color.parseColor(inputBackgroundColor));
        editText.setBackground(figure);
    }

    /**
     * The colours depend on the view's enabled state, not its name. A disabled view, which
     * markScaleSelected produces on a tap, gets the selected stroke and highlight fill. An enabled
     * view gets the range border and background. Used for inner scale cells.
     */
    private static void setSelectedBackgroundColor(TextView textView) {

        LayerDrawable figure =
                (LayerDrawable) textView.getContext().getResources().
                        getDrawable(R.drawable.background_circular_white_rating
                        );
        GradientDrawable gdImg = (GradientDrawable) figure.findDrawableByLayerId(R.id.gradientDrawble);
        if (!textView.isEnabled()) {
            gdImg.setStroke((int) textView.getContext().getResources().getDimension(R.dimen.dimen_1dp), Color.parseColor(selectedStrokeColor));
            gdImg.setColor(Color.parseColor(selectedRangeHighlightColor));
        } else {
            gdImg.setStroke((int) textView.getContext().getResources().getDimension(R.dimen.dimen_1dp), Color.parseColor(rangeBorderColor));
            gdImg.setColor(Color.parseColor(rangeBackgroundColor));
        }
        textView.setBackground(figure);
    }


    /**
     * Makes the same enabled-state colour choice as setSelectedBackgroundColor. It uses the
     * rounded end drawable when isEnd is true and the start drawable otherwise, for the last and
     * first cells of a row.
     */
    private static void setSelectedStartEndBackgroundColor(TextView textView, boolean isEnd) {

        LayerDrawable figure = null;
        if (isEnd) {
            figure = (LayerDrawable) textView.getContext().getResources().
                    getDrawable(R.drawable.background_circular_white_rating_end
                    );
            GradientDrawable gdImg;
            if (!textView.isEnabled()) {
                gdImg = (GradientDrawable) figure.findDrawableByLayerId(R.id.gradientDrawble);
                gdImg.setStroke((int) textView.getContext().getResources().getDimension(R.dimen.dimen_1dp), Color.parseColor(selectedStrokeColor));
                gdImg.setColor(Color.parseColor(selectedRangeHighlightColor));
            } else {
                gdImg = (GradientDrawable) figure.findDrawableByLayerId(R.id.gradientDrawble);
                gdImg.setStroke((int) textView.getContext().getResources().getDimension(R.dimen.dimen_1dp), Color.parseColor(rangeBorderColor));
                gdImg.setColor(Color.parseColor(rangeBackgroundColor));
            }
        } else {
            figure = (LayerDrawable) textView.getContext().getResources().
                    getDrawable(R.drawable.background_circular_white_rating_start
                    );
            GradientDrawable gdImg;
            if (!textView.isEnabled()) {
                gdImg = (GradientDrawable) figure.findDrawableByLayerId(R.id.gradientDrawble);
                gdImg.setStroke((int) textView.getContext().getResources().getDimension(R.dimen.dimen_1dp), Color.parseColor(selectedStrokeColor));
                gdImg.setColor(Color.parseColor(selectedRangeHighlightColor));
            } else {
                gdImg = (GradientDrawable) figure.findDrawableByLayerId(R.id.gradientDrawble);
                gdImg.setStroke((int) textView.getContext().getResources().getDimension(R.dimen.dimen_1dp), Color.parseColor(rangeBorderColor));
                gdImg.setColor(Color.parseColor(rangeBackgroundColor));
            }
        }
        textView.setBackground(figure);
    }

    /**
     * Hides the image when there is no URL; otherwise Glide loads the URL into the view.
     * Visibility is never set back to VISIBLE here, which holds because each question inflates a
     * fresh layout.
     */
    private static void setQuestionImg(ImageView ivQuestionImg, Datum data, Dialog dialog) {
        if (data.getQuestionImg() == null || data.getQuestionImg().isEmpty()) {
            ivQuestionImg.setVisibility(View.GONE);
        } else {
            Glide.with(dialog.getContext())
                    .load(data.getQuestionImg())
                    .into(ivQuestionImg);

        }
    }

    /**
     * Moves to the next screen from a rule key. NORMAL advances pos by one and shows that
     * question, or the thanks step past the end. SUBMIT and OTHER with a target search list from
     * the start for the question with that order, which may come before the current one. For
     * example, orders [1, 2, 3, 4] with target 3 set pos to 2. A target of -1 goes to the thanks
     * step; a target that no question has leaves the current screen in place.
     */
    public static void updateDialog(Dialog dialog, int key, int nextQuestionOrder, Activity activity) {

        switch (key) {
            case RULE_TYPE_NORMAL:
                pos++;
                if (pos < list.size()) {
                    setDialogUI(list.get(pos), dialog, activity);
                } else {
                    setUIforThanksForm(dialog);
                }
                break;
            case RULE_TYPE_SUBMIT:
            case RULE_TYPE_OTHER:
                if (nextQuestionOrder != -1) {
                    for (int i = 0; i < list.size(); i++) {
                        Datum datum = list.get(i);
                        if (datum.getQuestionOrder() == nextQuestionOrder) {
                            pos = i;

                            if (i < list.size()) {
                                setDialogUI(list.get(i), dialog, activity);
                            } else {
                                setUIforThanksForm(dialog);
                            }
                            return;
                        }
                    }
                    return;
                }
                setUIforThanksForm(dialog);
                break;
        }
    }

    /**
     * Ends the survey. It reports completion when allowed, then either shows the thanks card and
     * dismisses after a delay, or dismisses at once.
     */
    private static void setUIforThanksForm(Dialog dialog) {
        setBackgroundColor(dialog);

        String surveyId = surveyQuestions.getData().getSurvey().getSurvey_id();
        String groupId = surveyQuestions.getData().getSurvey().getGroup_id();

        // Completion is reported only when IxlaTroSDK.getValidResponse() is true. The dialog is
        // dismissed either way.
        if (IxlaTroSDK.getValidResponse()) {
            new SdkManagerImpl(dialog.getContext()).completeSurvey(
                    surveyId,
                    groupId,
                    surveyCompletionListener,
                    mTrigger
            );
        }

        // The thanks layout replaces the question view, so the title, description, footer and
        // close button are wired again from the payload. The close button uses the
        // RatingClickListener constructor that takes the survey and group ids.
        if (surveyQuestions.getData().getSurvey().isShowThanksCard()) {

            dialog.setContentView(R.layout.dialog_survey_thanks);
            TextView tvHeadings = dialog.findViewById(R.id.tvHeading);
            tvHeadings.setText(surveyQuestions.getData().getSurvey().getThanksCardTitle());
            TextView tvSubHeadings = dialog.findViewById(R.id.tvSubHeading);

            tvHeadings.setTextColor(Color.parseColor(headerColor));
            tvSubHeadings.setTextColor(Color.parseColor(subHeaderColor));
            LinearLayout layoutPoweredBy = dialog.findViewById(R.id.layoutPoweredBy);
            TextView tvPoweredBy = dialog.findViewById(R.id.tvPoweredBy);
            TextView tvCompany = dialog.findViewById(R.id.tvCompany);

            setPoweredByTextColor(tvPoweredBy, tvCompany, layoutPoweredBy);

            tvSubHeadings.setText(surveyQuestions.getData().getSurvey().getThanksCardDesc());

            if (surveyQuestions.getData().getSurvey().isIs_dismissible()) {
                dialog.findViewById(R.id.ivClose).setVisibility(View.VISIBLE);
                dialog.findViewById(R.id.ivClose).setOnClickListener(
                        new RatingClickListener(dialog, surveyId, groupId)
                );
            } else {
                dialog.findViewById(R.id.ivClose).setVisibility(View.GONE);
            }

            //dismiss after 3 sec
            new Handler().postDelayed(() -> new SdkManagerImpl(dialog.getContext()).dismissSurvey(
                    surveyId,
                    groupId,
                    dialog
            ), 3000);
        } else {
            // Without a thanks card, the dismissal is reported right after the completion step.
            new SdkManagerImpl(dialog.getContext()).dismissSurvey(
                    surveyId,
                    groupId,
                    dialog
            );
        }
    }

    /**
     * Sends a numeric answer and picks its rule key. Comparison rules test the parsed score
     * against the rule's option. A match is sent as OTHER with skipTo, a miss falls through, and a
     * miss on the last rule sends NORMAL. submit sends SUBMIT with its target, and any other type
     * sends NORMAL at once. Example: with rules [lt 3 skip 5, gte 9 skip 7], score 10 fails lt and
     * matches gte, so it is sent as OTHER with 7. Score 5 misses both and is sent as NORMAL.
     */
    private static void submitRating(Dialog dialog, String score, Datum data) {
        HashMap<String, String> params = new HashMap<>();

        params.put("platform", "android");
        params.put("survey_id", surveyQuestions.getData().getSurvey().getSurvey_id());
        params.put("group_id", surveyQuestions.getData().getSurvey().getGroup_id());
        params.put("trigger", mTrigger);
        params.put("scale_value", score);

        params.put("question_type", data.getQuestionType());
        params.put("question_order", "" + data.getQuestionOrder());
        params.put("question_id", data.getQuestionId());

        ArrayList<RuleSet> ruleSets = data.getRuleSets();
        if (ruleSets != null && !ruleSets.isEmpty()) {
            for (int i = 0; i < ruleSets.size(); i++) {
                RuleSet ruleSet = ruleSets.get(i);
                // Integer.parseInt needs an integer string. Callers pass a cell's text, a rounded
                // star value, or a fixed emoji value from 1 to 5.
                int selectedOption = Integer.parseInt(score);
                int skipTo = ruleSet.getSkipTo();

                if (ruleSet.getRuleType().equalsIgnoreCase(SCALE_RULE_SET_EQ)) {
                    if (selectedOption == ruleSet.getOption()) {
                        new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(
                                params, dialog, RULE_TYPE_OTHER, skipTo, questionLaunchTime);
                        return;
                    } else if (i == ruleSets.size() - 1) {
                        new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(
                                params, dialog, RULE_TYPE_NORMAL, -1, questionLaunchTime);
                        return;
                    }
                } else if (ruleSet.getRuleType().equalsIgnoreCase(SCALE_RULE_SET_NEQ)) {
                    if (selectedOption != ruleSet.getOption()) {
                        new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(
                                params, dialog, RULE_TYPE_OTHER, skipTo, questionLaunchTime);
                        return;
                    } else if (i == ruleSets.size() - 1) {
                        new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(
                                params, dialog, RULE_TYPE_NORMAL, -1, questionLaunchTime);
                        return;
                    }
                } else if (ruleSet.getRuleType().equalsIgnoreCase(SCALE_RULE_SET_GT)) {
                    if (selectedOption > ruleSet.getOption()) {
                        new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(
                                params, dialog, RULE_TYPE_OTHER, skipTo, questionLaunchTime);
                        return;
                    } else if (i == ruleSets.size() - 1) {
                        new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(
                                params, dialog, RULE_TYPE_NORMAL, -1, questionLaunchTime);
                        return;
                    }
                } else if (ruleSet.getRuleType().equalsIgnoreCase(SCALE_RULE_SET_GTE)) {
                    if (selectedOption >= ruleSet.getOption()) {
                        new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(
                                params, dialog, RULE_TYPE_OTHER, skipTo, questionLaunchTime);
                        return;
                    } else if (i == ruleSets.size() - 1) {
                        new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(
                                params, dialog, RULE_TYPE_NORMAL, -1, questionLaunchTime);
                        return;
                    }
                } else if (ruleSet.getRuleType().equalsIgnoreCase(SCALE_RULE_SET_LT)) {
                    if (selectedOption < ruleSet.getOption()) {
                        new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(
                                params, dialog, RULE_TYPE_OTHER, skipTo, questionLaunchTime);
                        return;
                    } else if (i == ruleSets.size() - 1) {
                        new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(
                                params, dialog, RULE_TYPE_NORMAL, -1, questionLaunchTime);
                        return;
                    }
                } else if (ruleSet.getRuleType().equalsIgnoreCase(SCALE_RULE_SET_LTE)) {
                    if (selectedOption <= ruleSet.getOption()) {
                        new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(
                                params, dialog, RULE_TYPE_OTHER, skipTo, questionLaunchTime);
                        return;
                    } else if (i == ruleSets.size() - 1) {
                        new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(
                                params, dialog, RULE_TYPE_NORMAL, -1, questionLaunchTime);
                        return;
                    }
                } else if (ruleSet.getRuleType().equalsIgnoreCase(RULE_SET_TYPE_SUBMIT)) {
                    new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(
                            params, dialog, RULE_TYPE_SUBMIT, skipTo, questionLaunchTime);
                    return;
                } else {
                    new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(
                            params, dialog, RULE_TYPE_NORMAL, -1, questionLaunchTime);
                    return;
                }

            }
        } else {
            new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(
                    params, dialog, RULE_TYPE_NORMAL, -1, questionLaunchTime);
        }
    }

    /**
     * The close handler attached in show. It reports dismissal for the stored survey's ids on the
     * static dialog, and does nothing when the payload has no data or survey.
     */
    public static void dismissSurvey(View v) {
        if (surveyQuestions.getData() != null && surveyQuestions.getData().getSurvey() != null) {
            String surveyId = surveyQuestions.getData().getSurvey().getSurvey_id();
            String groupId = surveyQuestions.getData().getSurvey().getGroup_id();

            Log.d(SdkManagerImpl.DEBUG_TAG, "DIALOG_184");

            new SdkManagerImpl(dialog.getContext()).dismissSurvey(surveyId, groupId, dialog);
        }
    }

    /**
     * Reports dismissal for ids supplied by the caller instead of reading them from the stored
     * payload.
     */
    public static void dismissThanks(Dialog dialog, String surveyId, String groupId, View v) {
        new SdkManagerImpl(dialog.getContext()).dismissSurvey(surveyId, groupId, dialog);
    }

    /**
     * One-shot gate for scale taps. The first call sets isApiInProgress and disables the view;
     * later calls return false until a form builder clears the flag. It must run before the view
     * is restyled, because the background helpers read isEnabled to pick the selected colours.
     */
    private static boolean markScaleSelected(TextView textView) {
        if (isApiInProgress) {
            return false;
        }
        isApiInProgress = true;
        textView.setEnabled(false);
        return true;
    }

    /**
     * First cell of the 1 to 5 row. It is restyled with the start drawable, and its text is sent
     * as the score.
     */
    public static void selectRate1(TextView textView, Dialog dialog, Datum data, View v) {
        if (!markScaleSelected(textView)) return;
        setSelectedStartEndBackgroundColor(textView, false);
        submitRating(dialog, textView.getText().toString(), data);
    }

    /**
     * Inner cells of the 1 to 5 row are restyled with the plain range drawable before their text
     * is sent.
     */
    public static void selectRate2(TextView textView, Dialog dialog, Datum data, View v) {
        if (!markScaleSelected(textView)) return;
        setSelectedBackgroundColor(textView);
        submitRating(dialog, textView.getText().toString(), data);
    }

    /**
     * Third cell of the 1 to 5 row; same steps as the second.
     */
    public static void selectRate3(TextView textView, Dialog dialog, Datum data, View v) {
        if (!markScaleSelected(textView)) return;
        setSelectedBackgroundColor(textView);
        submitRating(dialog, textView.getText().toString(), data);
    }

    /**
     * Fourth cell of the 1 to 5 row; same steps as the second.
     */
    public static void selectRate4(TextView textView, Dialog dialog, Datum data, View v) {
        if (!markScaleSelected(textView)) return;
        setSelectedBackgroundColor(textView);
        submitRating(dialog, textView.getText().toString(), data);
    }

    /**
     * Last cell of the 1 to 5 row, restyled with the end drawable.
     */
    public static void selectRate5(TextView textView, Dialog dialog, Datum data, View v) {
        if (!markScaleSelected(textView)) return;
        setSelectedStartEndBackgroundColor(textView, true);
        submitRating(dialog, textView.getText().toString(), data);
    }

    /**
     * First cell of the 0 to 10 row. It uses the start drawable, and its text becomes scale_value.
     */
    public static void selectRating0(TextView textView, Dialog dialog, Datum data, View v) {
        if (!markScaleSelected(textView)) return;
        setSelectedStartEndBackgroundColor(textView, false);
        submitRating(dialog, textView.getText().toString(), data);
    }

    /**
     * Inner cells 1 to 9 of the 0 to 10 row all follow this pattern with the plain range drawable.
     */
    public static void selectRating1(TextView textView, Dialog dialog, Datum data, View v) {
        if (!markScaleSelected(textView)) return;
        setSelectedBackgroundColor(textView);
        submitRating(dialog, textView.getText().toString(), data);
    }

    public static void selectRating2(TextView textView, Dialog dialog, Datum data, View v) {
        if (!markScaleSelected(textView)) return;
        setSelectedBackgroundColor(textView);
        submitRating(dialog, textView.getText().toString(), data);
    }

    public static void selectRating3(TextView textView, Dialog dialog, Datum data, View v) {
        if (!markScaleSelected(textView)) return;
        setSelectedBackgroundColor(textView);
        submitRating(dialog, textView.getText().toString(), data);
    }

    public static void selectRating4(TextView textView, Dialog dialog, Datum data, View v) {
        if (!markScaleSelected(textView)) return;
        setSelectedBackgroundColor(textView);
        submitRating(dialog, textView.getText().toString(), data);
    }

    public static void selectRating5(TextView textView, Dialog dialog, Datum data, View v) {
        if (!markScaleSelected(textView)) return;
        setSelectedBackgroundColor(textView);
        submitRating(dialog, textView.getText().toString(), data);
    }

    public static void selectRating6(TextView textView, Dialog dialog, Datum data, View v) {
        if (!markScaleSelected(textView)) return;
        setSelectedBackgroundColor(textView);
        submitRating(dialog, textView.getText().toString(), data);
    }

    public static void selectRating7(TextView textView, Dialog dialog, Datum data, View v) {
        if (!markScaleSelected(textView)) return;
        setSelectedBackgroundColor(textView);
        submitRating(dialog, textView.getText().toString(), data);
    }

    public static void selectRating8(TextView textView, Dialog dialog, Datum data, View v) {
        if (!markScaleSelected(textView)) return;
        setSelectedBackgroundColor(textView);
        submitRating(dialog, textView.getText().toString(), data);
    }

    public static void selectRating9(TextView textView, Dialog dialog, Datum data, View v) {
        if (!markScaleSelected(textView)) return;
        setSelectedBackgroundColor(textView);
        submitRating(dialog, textView.getText().toString(), data);
    }

    /**
     * Last cell of the 0 to 10 row, restyled with the end drawable.
     */
    public static void selectRating10(TextView textView, Dialog dialog, Datum data, View v) {
        if (!markScaleSelected(textView)) return;
        setSelectedStartEndBackgroundColor(textView, true);
        submitRating(dialog, textView.getText().toString(), data);
    }

    /**
     * Public wrapper, so the text watcher gets the same message as submit. An empty result means
     * the input is valid.
     */
    public static String getValidationMessage(Datum data, Validation validation, String string) {
        return checkDataValidations(data, validation, string);
    }

    /**
     * Public wrapper over setButtonText. It only recolours the button and leaves allowClick alone.
     */
    public static void updateSubmitButton(TextView textView, Datum data, boolean disabled) {
        setButtonText(textView, data, disabled);
    }

    /**
     * Reports dismissal of the stored survey for the given dialog. The other dismissFrom methods
     * have identical bodies.
     */
    public static void dismissFromEmojiForm(Dialog dialog, View v) {
        String surveyId = surveyQuestions.getData().getSurvey().getSurvey_id();
        String groupId = surveyQuestions.getData().getSurvey().getGroup_id();

        new SdkManagerImpl(dialog.getContext()).dismissSurvey(surveyId, groupId, dialog);
    }

    public static void dismissFromFeedbackForm(Dialog dialog, View v) {
        String surveyId = surveyQuestions.getData().getSurvey().getSurvey_id();
        String groupId = surveyQuestions.getData().getSurvey().getGroup_id();

        new SdkManagerImpl(dialog.getContext()).dismissSurvey(surveyId, groupId, dialog);
    }

    public static void dismissFromRatingForm(Dialog dialog, View v) {
        String surveyId = surveyQuestions.getData().getSurvey().getSurvey_id();
        String groupId = surveyQuestions.getData().getSurvey().getGroup_id();

        new SdkManagerImpl(dialog.getContext()).dismissSurvey(surveyId, groupId, dialog);
    }

    public static void dismissFromStarForm(Dialog dialog, View v) {
        String surveyId = surveyQuestions.getData().getSurvey().getSurvey_id();
        String groupId = surveyQuestions.getData().getSurvey().getGroup_id();

        new SdkManagerImpl(dialog.getContext()).dismissSurvey(surveyId, groupId, dialog);
    }

    public static void dismissFromListForm(Dialog dialog, View v) {
        String surveyId = surveyQuestions.getData().getSurvey().getSurvey_id();
        String groupId = surveyQuestions.getData().getSurvey().getGroup_id();

        new SdkManagerImpl(dialog.getContext()).dismissSurvey(surveyId, groupId, dialog);
    }

    /**
     * Fixed scores for the emoji form. Each of these methods wraps submitRating with a constant
     * from 1 to 5.
     */
    public static void submitEmojiRatingOne(Dialog dialog, Datum data) {
        submitRating(dialog, "1", data);
    }

    public static void submitEmojiRatingTwo(Dialog dialog, Datum data) {
        submitRating(dialog, "2", data);
    }

    public static void submitEmojiRatingThree(Dialog dialog, Datum data) {
        submitRating(dialog, "3", data);
    }

    /**
     * Enlarges the chosen emoji to the 52dp dimension and fades the other four with
     * ImageView.setAlpha, which takes a value from 0 to 255. It then posts
     * EmojiDelayedSubmitRunnable with code 2 to run 500 ms later, leaving time between the visual
     * change and the submission.
     */
    public static void animateEmojiPickFive(ImageView imageView, Dialog dialog, ImageView second, ImageView third, ImageView fourth, ImageView fifth, Datum data, View v) {
        imageView.getLayoutParams().height = (int) dialog.getContext().getResources().getDimension(R.dimen.dimen_52dp);
        imageView.getLayoutParams().width = (int) dialog.getContext().getResources().getDimension(R.dimen.dimen_52dp);
        second.setAlpha(30);
        third.setAlpha(30);
        fourth.setAlpha(30);
        fifth.setAlpha(30);
        new Handler().postDelayed(new EmojiDelayedSubmitRunnable(dialog, data, 2), 500);
    }

    public static void submitEmojiRatingFour(Dialog dialog, Datum data) {
        submitRating(dialog, "4", data);
    }

    /**
     * Same animation as animateEmojiPickFive, posting code 1. The codes in these methods do not
     * follow the method names, so keep each one as it is.
     */
    public static void animateEmojiPickFour(ImageView imageView, Dialog dialog, ImageView second, ImageView third, ImageView fourth, ImageView fifth, Datum data, View v) {
        imageView.getLayoutParams().height = (int) dialog.getContext().getResources().getDimension(R.dimen.dimen_52dp);
        imageView.getLayoutParams().width = (int) dialog.getContext().getResources().getDimension(R.dimen.dimen_52dp);
        second.setAlpha(30);
        third.setAlpha(30);
        fourth.setAlpha(30);
        fifth.setAlpha(30);
        new Handler().postDelayed(new EmojiDelayedSubmitRunnable(dialog, data, 1), 500);
    }

    public static void submitEmojiRatingFive(Dialog dialog, Datum data) {
        submitRating(dialog, "5", data);
    }

    /**
     * Same animation, posting code 4.
     */
    public static void animateEmojiPickThree(ImageView imageView, Dialog dialog, ImageView second, ImageView third, ImageView fourth, ImageView fifth, Datum data, View v) {
        imageView.getLayoutParams().height = (int) dialog.getContext().getResources().getDimension(R.dimen.dimen_52dp);
        imageView.getLayoutParams().width = (int) dialog.getContext().getResources().getDimension(R.dimen.dimen_52dp);
        second.setAlpha(30);
        third.setAlpha(30);
        fourth.setAlpha(30);
        fifth.setAlpha(30);
        new Handler().postDelayed(new EmojiDelayedSubmitRunnable(dialog, data, 4), 500);
    }

    /**
     * Same animation, posting code 3.
     */
    public static void animateEmojiPickOne(ImageView imageView, Dialog dialog, ImageView second, ImageView third, ImageView fourth, ImageView fifth, Datum data, View v) {
        imageView.getLayoutParams().height = (int) dialog.getContext().getResources().getDimension(R.dimen.dimen_52dp);
        imageView.getLayoutParams().width = (int) dialog.getContext().getResources().getDimension(R.dimen.dimen_52dp);
        second.setAlpha(30);
        third.setAlpha(30);
        fourth.setAlpha(30);
        fifth.setAlpha(30);

        new Handler().postDelayed(new EmojiDelayedSubmitRunnable(dialog, data, 3), 500);
    }

    /**
     * Same animation, posting code 0.
     */
    public static void animateEmojiPickTwo(ImageView imageView, Dialog dialog, ImageView second, ImageView third, ImageView fourth, ImageView fifth, Datum data, View v) {
        imageView.getLayoutParams().height = (int) dialog.getContext().getResources().getDimension(R.dimen.dimen_52dp);
        imageView.getLayoutParams().width = (int) dialog.getContext().getResources().getDimension(R.dimen.dimen_52dp);
        second.setAlpha(30);
        third.setAlpha(30);
        fourth.setAlpha(30);
        fifth.setAlpha(30);
        new Handler().postDelayed(new EmojiDelayedSubmitRunnable(dialog, data, 0), 500);

    }

    /**
     * Returns the translucent subheader colour string. It is null until a theme has been applied
     * in this process.
     */
    public static String getSubHeaderColor() {
        return subHeaderColor;
    }

    /**
     * Same body as the other dismissFrom methods.
     */
    public static void dismissFromListAlt(Dialog dialog, View v) {
        String surveyId = surveyQuestions.getData().getSurvey().getSurvey_id();
        String groupId = surveyQuestions.getData().getSurvey().getGroup_id();

        new SdkManagerImpl(dialog.getContext()).dismissSurvey(surveyId, groupId, dialog);
    }

    /**
     * Sends a CTA answer with no input value, then opens the question's link. Only the first rule
     * set is read, because both branches break: submit sends SUBMIT with its target, and anything
     * else sends NORMAL with none. The link opens through WebViewActivity after the submit call
     * returns, and only when it is non-empty.
     */
    public static void submitFeedbackWithCta(Datum data, Dialog dialog, View v) {
        HashMap<String, String> params = new HashMap<>();

        params.put("platform", "android");
        params.put("survey_id", surveyQuestions.getData().getSurvey().getSurvey_id());
        params.put("group_id", surveyQuestions.getData().getSurvey().getGroup_id());
        params.put("trigger", mTrigger);

        params.put("question_type", data.getQuestionType());
        params.put("question_order", "" + data.getQuestionOrder());
        params.put("question_id", data.getQuestionId());

        ArrayList<RuleSet> ruleSets = data.getRuleSets();
        if (ruleSets != null && !ruleSets.isEmpty()) {
            for (int i = 0; i < ruleSets.size(); i++) {
                RuleSet ruleSet = ruleSets.get(i);
                int skipTo = ruleSet.getSkipTo();
                if (ruleSet.getRuleType().equalsIgnoreCase(RULE_SET_TYPE_SUBMIT)) {
                    skipTo = ruleSet.getSkipTo();
                    new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(
                            params, dialog, RULE_TYPE_SUBMIT, skipTo, questionLaunchTime);
                    break;
                } else {
                    new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(
                            params, dialog, RULE_TYPE_NORMAL, -1, questionLaunchTime);
                    break;
                }
            }

        } else {
            new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(
                    params, dialog, RULE_TYPE_NORMAL, -1, questionLaunchTime);
        }

        if (data.getCtaLink() != null && !data.getCtaLink().isEmpty()) {
            WebViewActivity.openWebPage(dialog.getContext(), data.getCtaLink());
        }
    }
}
