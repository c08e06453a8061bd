/*
 * On creation the activity runs a startup initializer chosen by API level, lets content draw
 * behind the system bars, and marks consent as granted for the Vungle and Unity ad SDKs. Unless
 * the consent controller says to skip, it then asks Google's UMP consent SDK for fresh consent
 * status. After that it starts ForegroundService and installs the UI content. The three fields are
 * LazyValue holders read through getValue: onCreate reads the consent manager and onResume reads
 * the settings store.
 */
package ai.prinolix.musicly;

import ai.prinolix.musicly.service.ForegroundService;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import activity.BaseActivity;

import com.google.android.ump.ConsentInformation;
import com.unity3d.ads.metadata.MetaData;
import com.vungle.ads.VunglePrivacySettings;

import io.ktor.utils.io.E_2;

import startup.SdkInitApi31;
import startup.SdkInitLegacy;

import ui.UiUtils;

import lazy.LazyMode;
import lazy.LazyValue;

import app.ComponentFactory;
import app.ResumeBlock;
import app.SettingsFactory;
import app.StartupContent;
import app.SettingsStore;
import app.core.DependencyProvider;
import app.core.MainViewModel;

import consent.ConsentController;
import consent.ConsentManager;

import consentflow.ConsentErrorAction;
import consentflow.ConsentReadyAction;

import consentinfo.ConsentCallback;
import consentinfo.ConsentInfoClient;
import consentinfo.UpdateFailureListener;

import listeners.UpdateSuccessListener;

import host.ContentHost;

import lambdas.ContentLambda;

public final class MainActivity extends BaseActivity {

    public static final int STABLE;
    public final LazyValue consentManager;
    public final LazyValue settingsStore;
    /** The root's view model, from this activity's ViewModelStore. */
    public final LazyValue mainViewModel;

    static {
        STABLE = 0;
    }

    public MainActivity() {
        consentManager = E_2.A(LazyMode.SYNCHRONIZED, new ComponentFactory(this, null, 0));
        settingsStore = E_2.A(LazyMode.NONE, new SettingsFactory(this, null, null, null, 0));
        mainViewModel = E_2.A(LazyMode.NONE, new DependencyProvider(this, 2));
    }

    public final MainViewModel getViewModel() {
        return (MainViewModel) mainViewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        (Build.VERSION.SDK_INT >= 31 ?
                new SdkInitApi31(this) :
                new SdkInitLegacy(this)).initialize();
        Window window = getWindow();
        // The edge-to-edge call is skipped when there is no window or decor view yet.
        if (window != null && window.getDecorView() != null) {
            UiUtils.setDecorFitsSystemWindows(getWindow(), false);
        }

        ConsentManager consentManager = (ConsentManager) this.consentManager.getValue();
        // These privacy flags are set to granted on every create, before the consent flow below
        // runs.
        VunglePrivacySettings.setGDPRStatus(true, "1.0.0");
        VunglePrivacySettings.setCCPAStatus(true);
        MetaData metaData = new MetaData(this);
        Boolean consent = Boolean.TRUE;
        metaData.set("gdpr.consent", consent);
        metaData.set("privacy.consent", consent);
        // Unity Ads applies MetaData values only once they are committed.
        metaData.commit();
        ConsentController controller = consentManager.controller;
        // The consent flow runs only when it is not skipped.
        if (!(Boolean) controller.skipConsent.invoke()) {
            ConsentInfoClient client = new ConsentInfoClient(controller.requestConfig);
            ConsentReadyAction readyAction = new ConsentReadyAction(controller, this);
            ConsentErrorAction errorAction = new ConsentErrorAction(0, controller, this);
            ConsentCallback readyCallback = new ConsentCallback(0, readyAction);
            ConsentInformation consentInformation = client.consentInformation;
            // When the stored consent status already allows ad requests, the ready callback runs
            // at once, before the update request is sent. The success listener is given the same
            // readyAction.
            if (consentInformation.canRequestAds()) {
                readyCallback.invoke();
            }
            UpdateSuccessListener successListener = new UpdateSuccessListener(0, client, this, readyAction);
            UpdateFailureListener failureListener = new UpdateFailureListener(errorAction);
            consentInformation.requestConsentInfoUpdate(this, client.requestParameters, successListener, failureListener);
        }
        // The service is started on every create, whether or not the consent flow ran.
        Intent serviceIntent = new Intent(this, ForegroundService.class);
        startService(serviceIntent);
        StartupContent composable = new StartupContent(this, 0);
        ContentHost.setContent(this, new ContentLambda(612019406, composable, true));
    }

    @Override
    public final void onResume() {
        super.onResume();
        SettingsStore settingsStore = (SettingsStore) this.settingsStore.getValue();
        // ResumeBlock is handed over together with the settings store's scope on every resume, not
        // only the first.
        com.facebook.appevents.i_2.J(UiUtils.scopeOf(settingsStore), null, null, new ResumeBlock(this, null), 3);
    }
}
