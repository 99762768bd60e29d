/*
 * Static helpers shared by the app's screens. They cover vertical recycler setup, a single
 * progress dialog held in a static field, alert dialogs, checks for blank strings and URLs,
 * converting dates from UTC to local time, and a network check that can alert and finish. Two ad
 * counters cycle up to a limit read from preferences through PrefsHelper, and isAdsEnabled also
 * depends on a saved splash config. Most methods that take an Activity do nothing when it is null
 * or finishing, so they can be called late in a screen's life.
 */
package app.scorecard.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.util.Patterns;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroren.livecrickettv.livecrickethd.cricketlive.R;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.common.Constants;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.model.AdvertiseNewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUtils {
    public static ProgressDialog progressDialog;

    /**
     * Method to setup vertical recycler view
     *
     * @param context  Context
     * @param recycler RecyclerView
     */
    public static void setupLinearRecycler(Activity context, RecyclerView recycler) {
        // With a null or finishing activity the recycler is left untouched and gets no layout
        // manager, so it will not lay out any rows.
        if (context != null && !context.isFinishing()) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            layoutManager.setReverseLayout(false);
            // With stackFromEnd set, a list shorter than the view is anchored to the bottom edge
            // instead of the top.
            layoutManager.setStackFromEnd(true);
            recycler.setLayoutManager(layoutManager);
            recycler.setItemAnimator(new DefaultItemAnimator());
        }
    }

    // Ads are enabled when the saved splash ad config carries a value
    public static boolean isAdsEnabled() {
        // A null config, or a getP value that isEmptyValue treats as blank, turns ads off.
        AdvertiseNewModel config = PrefsHelper.getSplashAd();
        return config != null && !isEmptyValue(config.getP());
    }

    /**
     * Method to Show Progress Dialog
     *
     * @param context Activity
     * @param msg     Message to display
     */
    public static void showProgress(Activity context, String msg) {
        try {
            // Only one dialog is kept in the static field. A previous dialog that is still showing
            // is dismissed; one that is not showing is just dropped.
            if (progressDialog != null && progressDialog.isShowing()) {

                progressDialog.dismiss();
                progressDialog = null;
            }
            progressDialog = null;
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(msg);
            progressDialog.setCancelable(false);
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method to dismiss the Progress Dialog
     */
    public static void dismissProgress() {
        // A dialog that exists but is not showing stays in the field and is replaced on the next
        // showProgress.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Method to show Alert
     *
     * @param activity Activity
     * @param title    Title for the Alert
     * @param msg      Message for the Alert
     */
    public static void showAlert(final Activity activity, String title, String msg) {
        if (activity != null && !activity.isFinishing()) {
            AlertDialog.Builder alert = new AlertDialog.Builder(activity, R.style.CustomAppCompatAlertDialogStyle);
            alert.setTitle(title);
            alert.setMessage(msg);
            // A null listener means the OK button only closes the dialog.
            alert.setPositiveButton(activity.getString(R.string.ok), null);
            alert.show();
        }
    }

    public static Boolean isEmptyOrZero(String str) {
        // Returns true for null, "", "null", "NA", "N/A" (any case) and "0". A value like "00" or
        // " " counts as filled, so isEmptyOrZero("00") is false.
        if (str != null && !str.isEmpty() && !str.equalsIgnoreCase("null") && !str.equalsIgnoreCase("") && !str.equalsIgnoreCase("NA") && !str.equalsIgnoreCase("N/A") && str.length() != 0 && !str.equalsIgnoreCase("0")) {
            return false;
        } else {
            return true;
        }
    }

    public static Long incrementAdvertiseCount(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            // Cycles the shared counter from 1 up to the stored limit. With a limit of 3, calls
            // return 1, 2, 3 and then 1 again, because 3 >= 3 resets it to 0 before the increment.
            // A missing limit reads as 0, so every call returns 1.
            if (Constants.advertiseCount >= PrefsHelper.getPrefLong(Constants.advertiseCountKey)) {
                Constants.advertiseCount = 0L;
            }
            Constants.advertiseCount = Constants.advertiseCount + 1;
            LogUtils.log("07/03 AdvertiseCountPLUSMANAGE -==--=-=>", "" + Constants.advertiseCount);
            return Constants.advertiseCount;
        } else {
            // With no usable activity, the current value is returned unchanged.
            return Constants.advertiseCount;
        }
    }

    public static Long incrementAdvertiseBackCount(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            // Uses the same limit key as incrementAdvertiseCount, but its own counter, so the two
            // cycles advance independently.
            if (Constants.advertiseBackCount >= PrefsHelper.getPrefLong(Constants.advertiseCountKey)) {
                Constants.advertiseBackCount = 0L;
            }
            Constants.advertiseBackCount = Constants.advertiseBackCount + 1;
            LogUtils.log("07/03 AdvertiseBackCountPLUSMANAGE -==--=-=>", "" + Constants.advertiseBackCount);
            return Constants.advertiseBackCount;
        } else {
            return Constants.advertiseBackCount;
        }
    }

    public static Boolean isEmptyValue(String str) {
        // Same blank rules as isEmptyOrZero except that "0" counts as a value, so
        // isEmptyValue("0") is false.
        if (str != null && !str.isEmpty() && !str.equalsIgnoreCase("null") && !str.equalsIgnoreCase("") && str.length() != 0 && !str.equalsIgnoreCase("NA") && !str.equalsIgnoreCase("N/A")) {
            return false;
        } else {
            return true;
        }
    }

    public static Boolean isValidUrl(String url) {
        if (url != null && !url.isEmpty() && !url.equalsIgnoreCase("null") && !url.equalsIgnoreCase("") && url.length() != 0 && !url.equalsIgnoreCase("NA") && !url.equalsIgnoreCase("N/A")) {
            Pattern p = Patterns.WEB_URL;
            Matcher m = p.matcher(url);
            // matches requires the whole string to fit Patterns.WEB_URL, so text with extra words
            // around a link is rejected.
            return m.matches();
        } else {
            return false;
        }
    }

    public static String convertDateFormat(String curFormat, String toFormat, String dateString) {
        // The input is read as UTC and written in the device's zone. For example, a time of 10:00
        // in UTC comes out as 15:30 on a device set to UTC+5:30.
        SimpleDateFormat oldSdf = new SimpleDateFormat(curFormat);
        oldSdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat newSdf = new SimpleDateFormat(toFormat);
        newSdf.setTimeZone(TimeZone.getDefault());
        try {
            return newSdf.format(oldSdf.parse(dateString));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only after a ParseException, so unparseable input is returned exactly as given.
        // An invalid pattern or a null dateString throws instead.
        return dateString;
    }

    /**
     * Method to check the Network Availability
     *
     * @param context Activity
     * @return true or false
     */
    public static boolean checkNetwork(Context context, boolean showAlert, boolean finishActivity) {
        boolean haveConnectedWifi = false;
        boolean haveConnectedMobile = false;
        if (context != null) {

            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                boolean mMobile = false;
                if (mobileInfo != null) {
                    mMobile = mobileInfo.isAvailable();
                }
                // If neither network is available, both flags stay false. Otherwise each flag
                // records whether that network is connected or connecting.
                if ((wifiInfo != null ? !wifiInfo.isAvailable() : true) && !mMobile) {
                    haveConnectedWifi = false;
                    haveConnectedMobile = false;
                } else {
                    if (mobileInfo != null) {
                        haveConnectedMobile = mobileInfo.isConnectedOrConnecting();
                    }
                    haveConnectedWifi = wifiInfo != null && wifiInfo.isConnectedOrConnecting();
                }
            }

            // The theme is set before any alert is built from this context.
            context.setTheme(R.style.AppTheme);
            if (!(haveConnectedWifi || haveConnectedMobile)) {
                if (showAlert) {
                    Log.v("TAG", "context : " + context.toString());
                    // The alert is shown only for an Activity context and is posted to its UI
                    // thread, so this method can be called from a background thread. The method
                    // still returns false at once, without waiting for the dialog.
                    if (context instanceof Activity) {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showAlertAndFinish((Activity) context, context.getString(R.string.app_name), context.getString(R.string.network_alert), finishActivity);
                            }
                        });
                    }
                }
                return false;
            }
        }

        // A null context skips all checks and returns false, with no alert.
        return haveConnectedWifi || haveConnectedMobile;
    }

    /**
     * Method to show Alert and Finish the Activity
     *
     * @param activity      Activity
     * @param title         Title for the Alert
     * @param msg           Message for the Alert
     * @param finishOnClose finish on close
     */
    public static void showAlertAndFinish(final Activity activity, String title, String msg, final boolean finishOnClose) {
        if (activity != null && !activity.isFinishing()) {
            AlertDialog.Builder alert = new AlertDialog.Builder(activity, R.style.CustomAppCompatAlertDialogStyle);
            alert.setTitle(title);
            alert.setMessage(msg);
            // Not cancelable, so the OK button is the only way to close it, and finishOnClose is
            // always applied.
            alert.setCancelable(false);
            alert.setPositiveButton(activity.getString(R.string.ok), (dialog, which) -> {
                if (dialog != null) {
                    if (finishOnClose) {
                        // The activity is checked again here because it may have started finishing
                        // while the dialog was open.
                        if (activity != null && !activity.isFinishing() && dialog != null) {
                            dialog.dismiss();
                            activity.finish();
                        }
                    } else {
                        if (activity != null && !activity.isFinishing() && dialog != null) {
                            dialog.dismiss();
                        }
                    }
                }
            });
            alert.show();
        }
    }
}
