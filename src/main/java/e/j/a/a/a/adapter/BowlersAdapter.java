/*
 * Shows a list of bowlers in a RecyclerView, one row each with a name and five bowling figures.
 * onCreateViewHolder inflates the row layout, and the ViewHolder looks up its text views once;
 * onBindViewHolder then copies the figures of the item at that position into those cached views
 * whenever a row is shown or recycled. The adapter keeps the list it is given, not a copy of it,
 * so the rows and the count follow that list.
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

public class BowlersAdapter  extends RecyclerView.Adapter<BowlersAdapter.ViewHolder> {

    public Activity activity;
    /**
     * Indexed directly by adapter position in onBindViewHolder, so its order is the order of the
     * rows on screen.
     */
    public ArrayList<LivePastBowlerModel> items;


    public BowlersAdapter(Activity activity, ArrayList<LivePastBowlerModel> items ) {
        this.activity = activity;
        this.items = items;

    }

    @NonNull
    @Override
    public BowlersAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent lets the row take its layout params from the RecyclerView, while false
        // leaves attaching the view to the RecyclerView itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_bowler_score, parent, false);
        return new BowlersAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BowlersAdapter.ViewHolder holder, int position) {
        // The position runs from 0 to getItemCount() - 1, so it always falls within items while
        // the list is unchanged.
        LivePastBowlerModel item = items.get(position);
        holder.tvName.setText(item.getShortName() );
        // Each of the five figures goes through getAttributes(), so an item whose attributes are
        // null fails here with a NullPointerException.
        holder.tvOvers.setText(item.getAttributes().getOvers());
        holder.tvMaidens.setText(item.getAttributes().getMaiden());
        holder.tvRuns.setText(item.getAttributes().getRuns());
        holder.tvWickets.setText(item.getAttributes().getWickets());
        holder.tvEcoRate.setText(item.getAttributes().getEcon());

    }



    @Override
    public int getItemCount() {
        // The RecyclerView asks for at most this many positions, so an empty list shows no rows.
        return items.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * These fields are filled once per inflated row and reused on every bind, so findViewById
         * is not repeated while scrolling.
         */
        public TextView tvName, tvOvers, tvMaidens, tvRuns,tvWickets ,tvEcoRate;

        public LinearLayout llBowler;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvBowlerName);
            tvOvers = itemView.findViewById(R.id.tvOversBowler);
            tvMaidens = itemView.findViewById(R.id.tvMaidensBowler);
            tvRuns = itemView.findViewById(R.id.tvRunBowler);
            tvWickets = itemView.findViewById(R.id.tvWicketBowler);
            tvEcoRate = itemView.findViewById(R.id.tvEcoRateBowler);
            llBowler = itemView.findViewById(R.id.llBowler);


        }
    }
}
