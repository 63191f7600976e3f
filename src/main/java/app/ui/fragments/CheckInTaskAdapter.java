/*
 * Shows one progress-bar segment per task in a check-in task model, choosing a left, centre or
 * right segment by position. getItemViewType maps each position to one of three view types, and
 * onCreateViewHolder inflates a matching layout and holder class for that type. onBindViewHolder
 * then picks the image set from the holder's class. It shows the "on" image when that position's
 * task item carries a check-in record and the "off" image when it does not.
 */
package app.ui.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallatix.happymagic.R;
import com.jallatix.happymagic.logic.model.check.CheckInTaskItemModel;
import com.jallatix.happymagic.logic.model.check.CheckInTaskModel;

public final class CheckInTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes. Zero is used directly for the first item, so these two must stay different
     * from 0 and from each other, or onCreateViewHolder cannot tell the layouts apart.
     */
    public final int bonusViewType;
    public final int normalViewType;
    /**
     * Source of the task list; getItemCount and onBindViewHolder read it on each call instead of
     * keeping a copy.
     */
    public CheckInTaskModel taskModel;

    public CheckInTaskAdapter(CheckInTaskModel checkInTaskModel) {
        this.taskModel = checkInTaskModel;
        this.normalViewType = 1;
        this.bonusViewType = 2;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.taskModel.getTaskList().size();
    }

    // The first item has view type 0, the item at position 19 is the bonus day.
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        // Example: a list of 25 items yields 0 at position 0, 1 for positions 1 to 18, 2 at 19,
        // and 1 again for 20 to 24. A list shorter than 20 items has no bonus segment.
        return i != 0 ? i != 19 ? this.normalViewType : this.bonusViewType : 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The holder's class, fixed by onCreateViewHolder from the view type, selects the image
        // set. Any holder that is neither a FirstTaskHolder nor a BonusTaskHolder is cast to
        // TaskHolder.
        if (viewHolder instanceof FirstTaskHolder) {
            ImageView icon = ((FirstTaskHolder) viewHolder).icon;
            // icon is null when the inflated layout lacks the expected id, and in that case
            // binding leaves the view as it is.
            if (icon != null) {
                // A non-null check-in record marks that day as done.
                if (((CheckInTaskItemModel) this.taskModel.getTaskList().get(i)).getCheckInRecordModel() != null) {
                    icon.setImageResource(R.mipmap.progress_left_on);
                } else {
                    icon.setImageResource(R.mipmap.progress_left_off);
                }
            }
        } else if (viewHolder instanceof BonusTaskHolder) {
            ImageView icon = ((BonusTaskHolder) viewHolder).icon;
            if (icon != null) {
                if (((CheckInTaskItemModel) this.taskModel.getTaskList().get(i)).getCheckInRecordModel() != null) {
                    icon.setImageResource(R.mipmap.progress_right_on);
                } else {
                    icon.setImageResource(R.mipmap.progress_right_off);
                }
            }
        } else {
            ImageView icon = ((TaskHolder) viewHolder).icon;
            if (icon != null) {
                if (((CheckInTaskItemModel) this.taskModel.getTaskList().get(i)).getCheckInRecordModel() != null) {
                    icon.setImageResource(R.mipmap.progress_center_on);
                } else {
                    icon.setImageResource(R.mipmap.progress_center_off);
                }
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Type 0 is tested first, then bonusViewType. Every other type, normalViewType included,
        // falls through to the centre layout.
        if (i == 0) {
            // The view is inflated against the parent for its layout params but not attached,
            // because RecyclerView attaches item views itself.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_today_progress_left, viewGroup, false);
            return new FirstTaskHolder(view);
        }
        if (i == this.bonusViewType) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_today_progress_right, viewGroup, false);
            return new BonusTaskHolder(view);
        }
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_today_progress_center, viewGroup, false);
        return new TaskHolder(view);
    }

    /**
     * Holder for the right-end segment; it caches the image view once, so binding does no lookup.
     */
    public final class BonusTaskHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;

        public BonusTaskHolder(View view) {
            super(view);
            this.icon = (ImageView) view.findViewById(R.id.progress_right_iv);
        }
    }

    public final class FirstTaskHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;

        public FirstTaskHolder(View view) {
            super(view);
            this.icon = (ImageView) view.findViewById(R.id.progress_left_iv);
        }
    }

    public final class TaskHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;

        public TaskHolder(View view) {
            super(view);
            this.icon = (ImageView) view.findViewById(R.id.progress_center_iv);
        }
    }
}
