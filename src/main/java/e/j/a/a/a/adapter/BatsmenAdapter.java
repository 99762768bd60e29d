/*
 * Binds a list of LivePastBowlerModel entries into batting-scorecard rows of a RecyclerView, with
 * one row per list entry. onCreateViewHolder inflates the row layout, and ViewHolder looks up its
 * views once. onBindViewHolder then fills the name, runs, balls, fours, sixes, strike rate and
 * description from the item and its attributes. It hides a row whose strike rate reads "0.0" when
 * the four counts are present.
 */
package e.j.a.a.a.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroren.livecrickettv.livecrickethd.cricketlive.R;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.model.LivePastBowlerModel;

import java.util.ArrayList;

public class BatsmenAdapter extends RecyclerView.Adapter<BatsmenAdapter.ViewHolder> {

    public Activity activity;
    public ArrayList<LivePastBowlerModel> items;


    /**
     * Stores the caller's list itself, not a copy, so getItemCount and onBindViewHolder read
     * whatever the caller later puts in it.
     */
    public BatsmenAdapter(Activity activity, ArrayList<LivePastBowlerModel> items ) {
        this.activity = activity;
        this.items = items;

    }

    @NonNull
    @Override
    public BatsmenAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_bastmen_score, parent, false);
        return new BatsmenAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BatsmenAdapter.ViewHolder holder, int position) {
        LivePastBowlerModel item = items.get(position);
        holder.tvName.setText(item.getShortName() );
        holder.tvRuns.setText(item.getAttributes().getRuns());
        holder.tvBalls.setText(item.getAttributes().getBalls());
        holder.tvFours.setText(item.getAttributes().getFours());
        holder.tvSixes.setText(item.getAttributes().getSixes());
        holder.tvStrikeRate.setText(item.getAttributes().getStrikeRate());
        holder.tvDescription.setText(item.getDescription());
        // Visibility is reset on every bind because holders are reused. Without this, a holder
        // hidden for an earlier zero-strike-rate row would stay hidden for the next item.
        holder.llBatsmen.setVisibility(View.VISIBLE);
        holder.viewLine.setVisibility(View.VISIBLE);
        // Hides the row and its divider line only when the strike rate text equals "0.0" (ignoring
        // case) and runs, balls, fours and sixes are all non-null. For example, a strike rate of
        // "0.0" with balls null keeps the row shown.
        if(item.getAttributes().getStrikeRate().equalsIgnoreCase("0.0")) {
            if (item.getAttributes().getRuns() != null && item.getAttributes().getBalls() != null &&
                item.getAttributes().getFours() != null && item.getAttributes().getSixes() != null) {
                holder.llBatsmen.setVisibility(View.GONE);
                holder.viewLine.setVisibility(View.GONE);
            }
        }
    }



    @Override
    public int getItemCount() {
        return items.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
         public TextView tvName, tvRuns, tvBalls, tvFours,tvSixes ,tvStrikeRate,tvDescription;

         public LinearLayout llBatsmen;
         public View viewLine;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvBatsmanName);
            tvRuns = itemView.findViewById(R.id.tvRunsBatsman);
            tvBalls = itemView.findViewById(R.id.tvBallsBatsman);
            tvFours = itemView.findViewById(R.id.tv4sBatsman);
            tvSixes = itemView.findViewById(R.id.tv6sBatsman);
            tvStrikeRate = itemView.findViewById(R.id.tvStrikeRateBatsman);
            llBatsmen = itemView.findViewById(R.id.llBatsMen);
            tvDescription = itemView.findViewById(R.id.tvBowlerCatcher);
            viewLine=itemView.findViewById(R.id.viewLine);

        }
    }
}
