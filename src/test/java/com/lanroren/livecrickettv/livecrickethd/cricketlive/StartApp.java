package com.lanroren.livecrickettv.livecrickethd.cricketlive;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.lanroren.livecrickettv.livecrickethd.cricketlive.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.scorecard.util.PrefsHelper;

import server.ApiServer;

// The README's start command (mvn -q test -Dtest=StartApp): starts the stub API server and the app as Android would,
// then prints the screen it reaches after the splash and that screen's texts. Not part of the test run.
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Serves the default data on ApiServer.port(); the finally block stops it even if the app
        // fails.
        ApiServer server = ApiServer.start(ApiServer.port(), ApiServer.defaultData());
        try {
            Application app = RuntimeEnvironment.getApplication();
            // At process start Android creates the content providers (lifecycle-process's), then the launcher starts the app.
            Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // The splash gets the intent the package manager gives for launching the app.
            Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
            System.out.println("Launched " + launch.getComponent().getShortClassName());
            // the splash saves the config it fetched, or shows an alert
            TestSupport.waitFor(() -> PrefsHelper.getSplashAd() != null || ShadowDialog.getLatestDialog() != null);
            // Advancing the clock by the splash delay lets the splash's delayed start of the next
            // screen fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.splashDelay));
            Activity screen = splash;
            // Null when the splash started nothing, as after an alert; its own texts are printed
            // then.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                // Robolectric does not launch started activities, so the next screen is built from
                // the intent's class name with that intent.
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                TestSupport.waitFor(() -> true);
            }
            System.out.println("Reached " + screen.getClass().getSimpleName());
            printTexts(screen.getWindow().getDecorView());
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("Dialog:");
                printTexts(dialog.getWindow().getDecorView());
            }
        } finally {
            server.stop();
        }
    }

    private static void printTexts(View view) {
        // Hidden views and their children are skipped, so only what the user would see is printed.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
