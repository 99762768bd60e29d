/*
 * Shows a full-screen promotional dialog for an activity that the user cannot cancel with the back
 * button or by tapping outside it. The source key passed by the caller is checked with
 * AdSettings.isEnabled. When it is enabled, text and images from AdSettings.getContent fill the
 * views, and tapping the button opens the content URL. A tap anywhere on the main layout is
 * forwarded to that button. Only the close control dismisses the dialog and reports back through
 * the stored CloseListener.
 */
package app.resources2;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.resources2.util.AdSettings;
import app.resources2.model.AdContent;

import com.jgabrielfreitas.core.BlurImageView;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.R;

import pl.droidsonroids.gif.GifImageView;

public class InterstitialAd {

    /**
     * Each show call assigns this field, and it is cleared after the first close callback, so a
     * listener is notified at most once. The close handler reads this field, not a captured copy,
     * so a later show on the same instance replaces the listener that an earlier dialog would
     * report to.
     */
    public CloseListener closeListener;


    public interface CloseListener {
        void onClose(String result);
    }

    /**
     * The dialog is held in a one-element array so the close handler in the anonymous class can
     * set it to null; a plain captured local must be effectively final.
     */
    public void show(Activity activity,String source, CloseListener listener) {
        this.closeListener = listener;
        final Dialog[] dialogs = {new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)};
        dialogs[0].getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation; //style id
        // both branches use the same layout
        if(AdSettings.isEnabled(source)){
            dialogs[0].setContentView(R.layout.custome_interad_open_ad);
        }else{
            dialogs[0].setContentView(R.layout.custome_interad_open_ad);
        }
        // With back press and outside taps both disabled, the llClose view is the only way to
        // dismiss the dialog.
        dialogs[0].setCancelable(false);
        dialogs[0].setCanceledOnTouchOutside(false);
        TextView tvHeader = dialogs[0].findViewById(R.id.tvHeader);
        TextView tvBottomText = dialogs[0].findViewById(R.id.tvBottomText);
        tvHeader.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.move_bottom_to_top1));
        TextView tital1 = dialogs[0].findViewById(R.id.tital1);
        tital1.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.move_bottom_to_top1));
        TextView tital2 = dialogs[0].findViewById(R.id.tital2);
        tital2.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.move_bottom_to_top1));
        tvBottomText.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.move_bottom_to_top1));
        BlurImageView imgBlurBanner = dialogs[0].findViewById(R.id.imgBlurBanner);
        // The same banner resource is drawn blurred here as a backdrop and sharp in imgBanner.
        imgBlurBanner.setBlur(20);
        ImageView imgBanner = dialogs[0].findViewById(R.id.imgBanner);
        imgBanner.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.move_bottom_to_top2));
        LinearLayout llMain = dialogs[0].findViewById(R.id.llMain);
        GifImageView gifView = dialogs[0].findViewById(R.id.gifView);
        AdContent content;
        content = AdSettings.getContent(activity);
        // When the source is disabled, the views keep whatever the layout defines, but the button
        // text below is still set from AdSettings.
        if(AdSettings.isEnabled(source)){
            tvHeader.setText(content.getHeader());
            tital1.setText(content.getTitle());
            tvBottomText.setText(content.getBottomText());
            gifView.setImageResource(content.getGifRes());
            imgBlurBanner.setImageResource(content.getBannerRes());
            imgBanner.setImageResource(content.getBannerRes());
        }
        Button btnPlayNow = dialogs[0].findViewById(R.id.btnPlayNow);
        btnPlayNow.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.move_bottom_to_top3));
        btnPlayNow.setText(AdSettings.getButtonText(activity));

        btnPlayNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The source is checked again when the button is tapped, not only when the
                    // dialog is shown. If no app can handle the URL, a toast appears and the
                    // exception is caught, so the app does not crash.
                    if(AdSettings.isEnabled(source)) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(content.getUrl())));
                    }
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, "No application can handle this request." + " Please install a webbrowser", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
        });

        llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps on the whole layout go through the same URL-opening logic as the button.
                btnPlayNow.performClick();
            }
        });

        dialogs[0].findViewById(R.id.llClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogs[0] != null) {
                    if (dialogs[0].isShowing()) {
                        dialogs[0].dismiss();
                    }
                }

                // Later clicks see null here and skip the dismiss step.
                dialogs[0] = null;

                if (closeListener != null) {
                    closeListener.onClose("Success close Qureka");
                    // Clearing the field after the call means repeated close taps do not notify
                    // the listener a second time.
                    closeListener = null;
                }
            }
        });


        // The dialog is shown only after every view and handler has been set up.
        dialogs[0].show();

    }

}
