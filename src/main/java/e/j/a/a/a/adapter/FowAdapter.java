/*
 * Shows fall-of-wicket entries in a RecyclerView, reusing LivePastBowlerModel as the row type.
 * Each row shows the player's name, a score built from the item's runs and order, and its
 * over-ball value. Rows are inflated in onCreateViewHolder and filled in onBindViewHolder from the
 * list passed to the constructor.
 */
package e.j.a.a.a.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroren.livecrickettv.livecrickethd.cricketlive.R;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.model.LivePastBowlerModel;

import java.util.ArrayList;

public class FowAdapter extends RecyclerView.Adapter<FowAdapter.ViewHolder> {

    public Activity activity;
    public ArrayList<LivePastBowlerModel> items;


    public FowAdapter(Activity activity, ArrayList<LivePastBowlerModel> items ) {
        this.activity = activity;
        this.items = items;

    }

    @NonNull
    @Override
    public FowAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_falls_of_wickets, parent, false);
        return new FowAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FowAdapter.ViewHolder holder, int position) {
        // Rows follow the list order, and the position stays in range while the list is unchanged.
        LivePastBowlerModel item = items.get(position);
        holder.tvName.setText(item.getPlayer().getName());
        // String concatenation joins the two values with a dash; for example, runs 45 and order 3
        // give "45 - 3", and a null value appears as "null".
        String score=item.getRuns() + " - " + item.getOrder();
        holder.tvScore.setText(score );
        holder.tvOver.setText(item.getOverBall());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Holds the three text views found once per inflated row so that binding can reuse them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
         public TextView tvName, tvScore, tvOver;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvFallOfWicketsName);
            tvScore = itemView.findViewById(R.id.tvFallOfWicketsScore);
            tvOver = itemView.findViewById(R.id.tvFallOfWicketsOver);

        }
    }
}
