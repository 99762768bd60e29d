/*
 * Shows a scorecard taken from a SubCategoryModel passed in through newInstance, with native and
 * exit ads placed around it. The model travels from the arguments bundle in onCreate to the
 * scorecard field. initViews reads that field in onCreateView to fill the total, the extras and
 * three lists: batsmen, bowlers and falls of wickets. An empty list hides its section, and a
 * missing model hides the whole scorecard and shows a no-data message. onResume runs after the
 * views exist and asks AdManager for ads when AppUtils.isAdsEnabled allows them; a loaded exit ad
 * starts one more native ad load.
 */
package app.scorecard.ui;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.AdManager;
import e.j.a.a.a.adapter.BatsmenAdapter;
import e.j.a.a.a.adapter.BowlersAdapter;
import e.j.a.a.a.adapter.FowAdapter;
import app.scorecard.util.AdConfigs;
import app.scorecard.util.AppUtils;

import com.facebook.ads.NativeAdLayout;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.R;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.common.Constants;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.model.AdsDataModel;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.model.CompletedMatchesModel;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.model.LivePastBowlerModel;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.model.SubCategoryModel;

import java.util.ArrayList;
import java.util.Objects;

public class ScorecardDetailsFragment extends Fragment {

    public View rootView;
    public Activity activity;

    public RelativeLayout nativeBannerLayout;
    public TextView nativeAdLabel;
    /**
     * Parent of nativeAdContainer and adPlaceholder, so toggling its visibility shows or hides the
     * whole native ad at once.
     */
    public View mainSelectionView;
    public NativeAdLayout nativeAdContainer;
    public FrameLayout adPlaceholder;
    public TextView noDataText;

    /**
     * The model is stored under the key "completedArrayList", and onCreate reads it back with that
     * same key, so SubCategoryModel must be Serializable.
     */
    public static ScorecardDetailsFragment newInstance(SubCategoryModel subCategoryModel) {
        ScorecardDetailsFragment fragment = new ScorecardDetailsFragment();
        Bundle args = new Bundle();
        args.putSerializable("completedArrayList", subCategoryModel);
        fragment.setArguments(args);
        return fragment;
    }

    public LinearLayout scorecardDetailsLayout, fowLayout, allDataLayout, allBatsmenLayout, allBowlersLayout;
    public RecyclerView batsmenRecycler, bowlersRecycler, fowRecycler;
    public BatsmenAdapter batsmenAdapter;
    public BowlersAdapter bowlersAdapter;

    public TextView noBallsWidesLegByesText, totalScoreText;

    /**
     * batsmen and bowlers are filled in place by initViews, while fallsOfWickets is replaced by
     * the list that scorecard.getFow returns.
     */
    public ArrayList<LivePastBowlerModel> bowlers = new ArrayList<>();
    public ArrayList<LivePastBowlerModel> batsmen = new ArrayList<>();
    public ArrayList<LivePastBowlerModel> fallsOfWickets = new ArrayList<>();

    /**
     * These start as empty strings, so if the scorecard has no extras the extras line still
     * renders, for example " (NB , W , LB )".
     */
    public String totalRuns = "";
    public String noBalls = "";
    public String legByes = "";

    public String wides = "";
    public FowAdapter fowAdapter;

    public SubCategoryModel scorecard;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so scorecard is already set (or null) when initViews decides
        // between the data views and the no-data message.
        scorecard = (SubCategoryModel) (getArguments() != null ? getArguments().getSerializable("completedArrayList") : null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_scorecard_details, container, false);
        // Must be assigned before initViews, because setupLinearRecycler skips a null or finishing
        // activity and would leave the recyclers without a layout manager.
        activity = getActivity();

        initViews(rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this screen requests a fresh native ad and a
        // fresh exit ad.
        if (AppUtils.isAdsEnabled()) {
            nativeBannerLayout.setVisibility(View.VISIBLE);
            nativeAdLabel.setVisibility(View.VISIBLE);
            loadNativeAd(Constants.firstAdIndex, Constants.zeroString);
            loadExitAd(Constants.firstAdIndex, Constants.zeroString);
        } else {
            nativeBannerLayout.setVisibility(View.GONE);
            nativeAdLabel.setVisibility(View.GONE);
        }
    }

    /**
     * index selects the ad config from AdConfigs and is also passed to AdManager along with the
     * config's account type. The listener swaps the ad container and the text label: on load the
     * ad shows and the label hides, and on close or failure the reverse happens.
     */
    public final void loadNativeAd(final int index, String tag) {
        final AdsDataModel adsDataModel = AdConfigs.getAdConfig(index);
        AdManager.getInstance().loadNativeAd(activity, adsDataModel.getAccountType(), index, new AdManager.AdListener() {
            @Override
            public void onAdClosed() {
                mainSelectionView.setVisibility(View.GONE);
                nativeAdLabel.setVisibility(View.VISIBLE);
                Log.e("Resmeg ==>", "Close fb Yes");
            }

            @Override
            public void onAdFailed(String error) {
                mainSelectionView.setVisibility(View.GONE);
                nativeAdLabel.setVisibility(View.VISIBLE);
                Log.e("Display Nativ Ads==>", "" + error);
            }

            @Override
            public void onAdLoaded(String message) {
                Log.e("Display Nativ Ads==>", "" + message);
                mainSelectionView.setVisibility(View.VISIBLE);
                nativeAdLabel.setVisibility(View.GONE);
            }
        }, nativeAdContainer, adPlaceholder, tag);
    }

    /**
     * Uses the same config index as the native ad. When the exit ad loads, it triggers a second
     * native ad load with the same index.
     */
    public final void loadExitAd(final int index, String tag) {
        final AdsDataModel adsDataModel = AdConfigs.getAdConfig(index);
        AdManager.getInstance().showExitAd(activity, adsDataModel.getAccountType(), adsDataModel.getId(), new AdManager.AdListener() {
            @Override
            public void onAdClosed() {
                Log.e(" Ads Exit Dlg ==>", "Close fb Yes");
            }

            @Override
            public void onAdFailed(String error) {
                Log.e("Ads Exit Dlg==>", "" + error);
            }

            @Override
            public void onAdLoaded(String message) {
                Log.e("Ads Exit Dlg==>", "" + message);
                reloadNativeAd(ScorecardDetailsFragment.this, index, Constants.zeroString);

            }
        }, index, adPlaceholder, tag);
    }

    /**
     * Static bridge that lets the exit-ad listener start a native ad load on the fragment instance
     * passed in.
     */
    public static void reloadNativeAd(ScorecardDetailsFragment fragment, final int index, String tag) {
        fragment.loadNativeAd(index, tag);
    }

    /**
     * Looks up every view first, then fills them from scorecard. Because the ad listeners and
     * onResume use these fields, this must run before either of them.
     */
    public final void initViews(View rootView) {
        nativeBannerLayout = rootView.findViewById(R.id.rlNativeBanner);
        scorecardDetailsLayout = rootView.findViewById(R.id.llScorecardDetails);
        fowLayout = rootView.findViewById(R.id.llFow);
        batsmenRecycler = rootView.findViewById(R.id.rvTeam1BatsmenScoreCard);
        bowlersRecycler = rootView.findViewById(R.id.rvBowlerTeam1ScoreCard);
        noBallsWidesLegByesText = rootView.findViewById(R.id.tvNoBallWidesLegByes);
        totalScoreText = rootView.findViewById(R.id.tvTotalScores);

        fowRecycler = rootView.findViewById(R.id.rvFallsOfWickets);

        mainSelectionView = rootView.findViewById(R.id.llMainSelection);
        // Both ad views are looked up inside mainSelectionView rather than rootView, which ties
        // their visibility to it.
        nativeAdContainer = mainSelectionView.findViewById(R.id.nativeAdContainer);
        adPlaceholder = mainSelectionView.findViewById(R.id.flPlaceholder);
        noDataText = rootView.findViewById(R.id.tvMsgNoData);

        allDataLayout = rootView.findViewById(R.id.llAllData);
        allBatsmenLayout = rootView.findViewById(R.id.llAllBatsmenData);
        allBowlersLayout = rootView.findViewById(R.id.llAllBowlerData);
        nativeAdLabel = rootView.findViewById(R.id.tvNativeAd);

        AppUtils.setupLinearRecycler(activity, batsmenRecycler);
        AppUtils.setupLinearRecycler(activity, bowlersRecycler);
        AppUtils.setupLinearRecycler(activity, fowRecycler);

        if (scorecard != null) {
            int runs = scorecard.getRuns();
            int wickets = scorecard.getWickets();
            String overs = scorecard.getOvers();

            // If getExtras returns null, the four extras strings keep their earlier values, which
            // are empty strings on first use.
            fallsOfWickets = scorecard.getFow();
            CompletedMatchesModel completedMatches = scorecard.getExtras();
            if (completedMatches != null) {
                totalRuns = completedMatches.getTotal();
                noBalls = completedMatches.getNoBalls();
                wides = completedMatches.getWides();
                legByes = completedMatches.getLegByes();
            }

            // Example: runs 150, wickets 4 and overs "20.0" give "150/4 (20.0)".
            String scores = runs + "/" + wickets + " " + "(" + overs + ")";
            totalScoreText.setText(scores);

            // Clearing first keeps rows from an earlier call from piling up when the view is
            // recreated on the same fragment.
            batsmen.clear();
            bowlers.clear();
            batsmen.addAll(scorecard.getBatsmen());
            bowlers.addAll(scorecard.getBowlers());

            // Example: total "12", no-balls "2", wides "5" and leg-byes "3" give "12 (NB 2, W 5,
            // LB 3)".
            String noBallsWidesLegByes = totalRuns + " (NB " + noBalls + ", "+"W "+ wides + ", "+"LB "+ legByes + ")";
            noBallsWidesLegByesText.setText(noBallsWidesLegByes);

            // A non-empty list gets an adapter. An empty one hides both the section wrapper and
            // its recycler, so no header is left over an empty list. The bowlers and
            // falls-of-wickets blocks below follow the same rule.
            if (batsmen != null && batsmen.size() > 0) {
                batsmenAdapter = new BatsmenAdapter(activity, batsmen);
                batsmenRecycler.setAdapter(batsmenAdapter);
            } else if (Objects.requireNonNull(batsmen).size() == 0) {
                allBatsmenLayout.setVisibility(View.GONE);
                batsmenRecycler.setVisibility(View.GONE);
            }

            if (bowlers != null && bowlers.size() > 0) {
                bowlersAdapter = new BowlersAdapter(activity, bowlers);
                bowlersRecycler.setAdapter(bowlersAdapter);
            } else if (Objects.requireNonNull(bowlers).size() == 0) {
                allBowlersLayout.setVisibility(View.GONE);
                bowlersRecycler.setVisibility(View.GONE);
            }

            if (fallsOfWickets != null && fallsOfWickets.size() > 0) {
                fowAdapter = new FowAdapter(activity, fallsOfWickets);
                fowRecycler.setAdapter(fowAdapter);
            } else if (Objects.requireNonNull(fallsOfWickets).size() == 0) {
                fowLayout.setVisibility(View.GONE);
                fowRecycler.setVisibility(View.GONE);
            }

        } else {
            // Without a model, the whole details block is hidden and only the no-data text
            // remains.
            scorecardDetailsLayout.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
        }
    }
}
