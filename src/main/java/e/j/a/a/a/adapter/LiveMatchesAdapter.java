/*
 * Shows a mixed RecyclerView list of live matches and ad slots, choosing each row's layout from
 * the string type of its CompletedMatchesModel. Match rows show both teams' short names and flags,
 * a blinking live marker and a reformatted start time, and they report clicks to the
 * OnItemClickListener. Ad rows load a native ad at once and register a scroll listener on the
 * given RecyclerView that requests a banner ad when scrolling comes to rest; onViewRecycled
 * unregisters that listener. A loaded banner in turn starts another native ad load into the same
 * holder.
 */
package e.j.a.a.a.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAdLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.R;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.common.Constants;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.model.AdsDataModel;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.model.CompletedMatchesModel;

import app.resources2.AdManager;
import app.scorecard.util.AdConfigs;
import app.scorecard.util.AppUtils;

import java.util.ArrayList;

public class LiveMatchesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    public OnItemClickListener itemClickListener;
    public RecyclerView recyclerView;
    public ArrayList<CompletedMatchesModel> matches;
    /**
     * One flag for the whole adapter, shared by every ad row's listener. When several ad rows are
     * bound, the first listener to see idle sets it and the others skip that stop.
     */
    public boolean adVisible = false;

    /**
     * Overwritten on each match bind and read back right away, so it holds only the last bound
     * row's time.
     */
    public String formattedTime;

    public LiveMatchesAdapter(Activity activity, ArrayList<CompletedMatchesModel> matches, OnItemClickListener itemClickListener, RecyclerView recyclerView) {
        this.activity = activity;
        this.matches = matches;
        this.itemClickListener = itemClickListener;
        this.recyclerView = recyclerView;
    }


    @Override
    public int getItemViewType(int position) {

        // Maps the model type to a view type: "0" gives 0 (match row), "1" gives 1 (ad row), and
        // any other string, such as "2", gives 121. getType() must be non-null here.
        if (matches.get(position).getType().equals("0")) {
            return 0;
        } else if (matches.get(position).getType().equals("1")) {
            return 1;
        }

        return 121;
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder returnViewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The default branch also inflates the match layout, so type-121 rows get a
        // MatchViewHolder and the cast in onBindViewHolder succeeds.
        switch (viewType) {
            case 0:
                View v0 = inflater.inflate(R.layout.row_live_matches, parent, false);
                returnViewHolder = new MatchViewHolder(v0);
                break;
            case 1:
                View v2 = inflater.inflate(R.layout.row_ad_show, parent, false);
                returnViewHolder = new AdViewHolder(v2);
                break;
            default:
                View v1 = inflater.inflate(R.layout.row_live_matches, parent, false);
                returnViewHolder = new MatchViewHolder(v1);
                break;
        }
        return returnViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Case 0 and default share one branch, so both match view types bind the same way.
        switch (holder.getItemViewType()) {
            case 0:
            default:
                MatchViewHolder matchVHolder = (MatchViewHolder) holder;
                CompletedMatchesModel model = matches.get(position);


                formattedTime = AppUtils.convertDateFormat(Constants.isoDateFormat, Constants.dateTimeFormat, model.getStartTime());

                // A fresh blink animation is loaded and set on every bind, replacing whatever a
                // recycled holder carried.
                matchVHolder.llLiveMatchSymbol.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.blink));

                // Flags load as bitmaps, and the placeholders show until each load finishes, so a
                // recycled row shows placeholders rather than the previous match's flags.
                Glide.with(activity).asBitmap().placeholder(R.drawable.ic_india).load(model.getT1Flag()).into(matchVHolder.ivFlagImg1);
                Glide.with(activity).asBitmap().placeholder(R.drawable.ic_denmark).load(model.getT2Falg()).into(matchVHolder.ivFlagImg2);

                String teams = model.getT1ShortName() + " vs " + model.getT2ShortName();

                matchVHolder.tvMatchesTeam1.setText(teams);
                matchVHolder.tvTeamName1.setText(model.getT1ShortName());
                matchVHolder.tvTeamName2.setText(model.getT2ShortName());

                matchVHolder.tvDate.setText(formattedTime);
                // Reports the position captured at this bind, together with
                // Constants.liveMatchesNode.
                matchVHolder.rlMatches.setOnClickListener(view -> {
                    itemClickListener.onItemClick(Constants.liveMatchesNode, position);
                });

                break;
            case 1:
                AdViewHolder adViewHolder = (AdViewHolder) holder;
                CompletedMatchesModel mModel = matches.get(position);

                // When ads are disabled, or AppUtils.isEmptyOrZero accepts the type, the ad row
                // stays as inflated, with nothing loaded and no listener added.
                if (AppUtils.isAdsEnabled()) {
                    if (!AppUtils.isEmptyOrZero(mModel.getType())) {
                        if (mModel.getType().equals("1")) {
                            loadNativeAd(adViewHolder, Constants.firstAdIndex, Constants.zeroString);

                            // Removing the holder's previous listener first keeps a rebound holder
                            // from stacking a second listener on the RecyclerView.
                            recyclerView.removeOnScrollListener(adViewHolder.scrollListener);
                            recyclerView.addOnScrollListener(adViewHolder.scrollListener = new RecyclerView.OnScrollListener() {
                                @Override
                                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                                    super.onScrollStateChanged(recyclerView, newState);
                                    // Requests a banner when scrolling reaches idle and the flag
                                    // is clear; entering settling clears the flag so a later idle
                                    // can request again. A drag that ends without a fling goes
                                    // from dragging straight to idle, so the flag stays set and no
                                    // new banner is requested.
                                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !adVisible) {
                                        // Scrolling has stopped
                                        showBannerAd(LiveMatchesAdapter.this, adViewHolder, Constants.firstAdIndex, Constants.zeroString);
                                        adVisible = true;
                                    } else if (newState == RecyclerView.SCROLL_STATE_SETTLING && adVisible) {
                                        // Scroll is settling
                                        adVisible = false;
                                    }
                                }
                            });
                        }

                    }
                }

                break;
        }
    }


    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Unregisters the ad row's listener once its holder is recycled, so an off-screen holder
        // stops triggering banner loads; a later bind adds a new one.
        if (holder instanceof AdViewHolder) {
            recyclerView.removeOnScrollListener(((AdViewHolder) holder).scrollListener);
        }
    }

    public static class MatchViewHolder extends RecyclerView.ViewHolder {
        public TextView tvMatchesTeam1, tvTeamName1, tvTeamName2, tvDate;
        public RelativeLayout rlMatches;
        public RoundedImageView ivFlagImg1, ivFlagImg2;
        public LinearLayout llLiveMatchSymbol;

        public MatchViewHolder(View itemView) {
            super(itemView);

            tvMatchesTeam1 = itemView.findViewById(R.id.tvMatchesTeam1);
            tvTeamName1 = itemView.findViewById(R.id.tvTeamName1);
            tvTeamName2 = itemView.findViewById(R.id.tvTeamName2);
            tvDate = itemView.findViewById(R.id.tvDate);
            rlMatches = itemView.findViewById(R.id.rlMatches);
            ivFlagImg1 = itemView.findViewById(R.id.ivFlagImg1);
            ivFlagImg2 = itemView.findViewById(R.id.ivFlagImg2);
            llLiveMatchSymbol = itemView.findViewById(R.id.llLiveMatchSymbol);
        }
    }

    public static class AdViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout adContainer;
        public NativeAdLayout  nativeAdLayout;
        public FrameLayout placeholderLayout;
        public View selectionView;
        public RecyclerView.OnScrollListener scrollListener;


        public AdViewHolder(View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.rlNativeAds);
            selectionView = itemView.findViewById(R.id.llMainSelection);
            // Both views are looked up inside selectionView rather than the whole row, so they
            // must sit under llMainSelection in row_ad_show.
            nativeAdLayout = selectionView.findViewById(R.id.nativeAdContainer);
            placeholderLayout = selectionView.findViewById(R.id.flPlaceholder);

        }
    }

    public interface OnItemClickListener {
        void onItemClick(String node, int position);
    }

    /// ADs Implementation Code///

    public static void showBannerAd(LiveMatchesAdapter liveMatchesAdapter, LiveMatchesAdapter.AdViewHolder holder, int index, String tag) {
        // These static helpers only forward to the instance loaders; the scroll listener calls
        // this one with the adapter passed in explicitly.
        liveMatchesAdapter.loadBannerAd(holder, index, tag);

    }

    public static void showNativeAd(LiveMatchesAdapter liveMatchesAdapter, LiveMatchesAdapter.AdViewHolder holder, int index, String tag) {
        liveMatchesAdapter.loadNativeAd(holder, index, tag);
    }

    public final void loadBannerAd(@NonNull AdViewHolder holder, int index, String tag) {
        // The index picks the ad config, whose account type and id go to AdManager together with
        // the same index, the holder's placeholderLayout and the tag.
        AdsDataModel adsDataModel = AdConfigs.getAdConfig(index);
        AdManager.getInstance().loadBannerAd(activity, adsDataModel.getAccountType(), adsDataModel.getId(), new AdManager.AdListener() {
            @Override
            public void onAdClosed() {
                Log.e(" Ads Exit Dlg ==>", "Close fb Yes");
            }

            @Override
            public void onAdFailed(String errorMsg) {
                Log.e("Ads Exit Dlg==>", "" + errorMsg);
            }

            @Override
            public void onAdLoaded(String message) {
                Log.e("Ads Exit Dlg==>", "" + message);
                // A loaded banner chains into a native ad load for the same holder and index with
                // Constants.zeroString as the tag, so each banner request that succeeds also
                // reloads the native ad.
                showNativeAd(LiveMatchesAdapter.this, holder, index, Constants.zeroString);
            }

        }, index, holder.placeholderLayout, tag);
    }

    public final void loadNativeAd(@NonNull AdViewHolder holder, int index, String tag) {

        // Only the account type is taken from the config here; the index itself, the native ad
        // layout and the placeholder go to AdManager.
        AdsDataModel adsDataModel = AdConfigs.getAdConfig(index);

        AdManager.getInstance().loadNativeAd(activity, adsDataModel.getAccountType(), index, new AdManager.AdListener() {
            @Override
            public void onAdClosed() {

                // Closing or failing hides both the ad container and the selection view, so the
                // row stays collapsed until a later onAdLoaded shows them again.
                holder.adContainer.setVisibility(View.GONE);
                holder.selectionView.setVisibility(View.GONE);

                Log.e("Resmeg ==>", "Close fb Yes");
            }

            @Override
            public void onAdFailed(String errorMsg) {
                holder.selectionView.setVisibility(View.GONE);
                holder.adContainer.setVisibility(View.GONE);
                Log.e("Display Nativ Ads==>", "" + errorMsg);
            }

            @Override
            public void onAdLoaded(String message) {
                Log.e("Display Nativ Ads==>", "" + message);
                // Both views become visible only here, after a successful load.
                holder.selectionView.setVisibility(View.VISIBLE);
                holder.adContainer.setVisibility(View.VISIBLE);
            }

        }, holder.nativeAdLayout, holder.placeholderLayout, tag);

    }
}
