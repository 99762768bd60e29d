/*
 * Keeps one shared, non-cancelable ProgressDialog in a static field. showProgress dismisses any
 * earlier dialog before creating one for the given activity, and hideProgress, which also runs
 * when a LoadingActivity is destroyed, dismisses it only while it is showing.
 */
package e.j.a.a.a.dialog;

import android.app.Activity;
import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

public class LoadingActivity extends AppCompatActivity {
    public static ProgressDialog progressDialog;

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideProgress();
    }


    public static void showProgress(Activity currentActivity, String title) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        try {
            progressDialog = new ProgressDialog(currentActivity);
            progressDialog.setMessage(title);
            // The back key cannot close it, so hideProgress or another showProgress must remove
            // it.
            progressDialog.setCancelable(false);
            progressDialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }


    public static void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

}
