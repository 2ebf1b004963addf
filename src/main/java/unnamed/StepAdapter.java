/*
 * Binds the steps to item_schedule rows: a 1-based number, title, description, action button text,
 * and the connecting lines of the time line. The index passed to the constructor marks the current
 * row, and both the row and its button send the step to one listener.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortator.music.R;
import com.tortator.music.adapter.holder.ScheduleHolder;

import java.util.List;

/**
 * The learning steps as a time line, one row each; the current step's row ripples. A tap on a row
 * or its button hands the step to the listener.
 */
public class StepAdapter extends RecyclerView.Adapter<ScheduleHolder> {
    public interface OnItemClickListener {
        void onClick(Step step);
    }

    private final Context context;
    private final List<Step> steps;
    private final int current;
    private OnItemClickListener listener;

    public StepAdapter(Context context, List<Step> steps, int current) {
        this.context = context;
        this.steps = steps;
        this.current = current;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ScheduleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ScheduleHolder(LayoutInflater.from(context).inflate(R.layout.item_schedule, parent, false));
    }

    @Override
    public void onBindViewHolder(ScheduleHolder holder, int position) {
        Step step = steps.get(position);
        holder.tvPosition.setText(String.valueOf(position + 1));
        holder.tvTitle.setText(step.getTitle());
        holder.tvDesc.setText(step.getDesc());
        holder.btAction.setText(step.getAction());
        // The first row hides its upper connector and the last row its lower one; with a single
        // step both are hidden. For three steps and current 1, row 0 shows the number 1 with no
        // upper line, row 1 ripples, and row 2 has no lower line.
        holder.lineTop.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        holder.lineBottom.setVisibility(position == steps.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        holder.shapeRipple.setVisibility(position == current ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> listener.onClick(step));
        holder.btAction.setOnClickListener(v -> listener.onClick(step));
    }

    @Override
    public int getItemCount() {
        return steps.size();
    }
}
