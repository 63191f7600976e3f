/*
 * Binds each check-in task to one list row: its title, a "HH:mm-HH:mm" time range, and a status
 * button whose background and text color show whether the task is done, open now, already passed
 * or still waiting. The state comes from the task's check-in record and from comparing its start
 * and end time strings with the current time the owning CheckInFragment supplies. Taps on any
 * row's status button go to the one listener set through setOnClickListener, with the task id
 * stored as the button's tag.
 */
package com.jallatix.happymagic.ui.official;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.base.common.view.adapter.ada.SingleRecyclerAdapter;
import com.base.common.view.adapter.connector.BaseViewHolder;
import com.jallatix.happymagic.R;
import com.jallatix.happymagic.databinding.ItemCheckInTaskBinding;
import com.jallatix.happymagic.logic.model.check.CheckInRecordModel;
import com.jallatix.happymagic.logic.model.check.CheckInTaskItemModel;

public final class CheckInTaskAdapter extends SingleRecyclerAdapter<CheckInTaskItemModel, ItemCheckInTaskBinding> {
   /**
    * Owning screen; every bind reads its current time and its string resources.
    */
   private final CheckInFragment fragment;
   /**
    * One listener shared by all rows; while it is null, taps do nothing.
    */
   private View.OnClickListener onClickListener;

   public CheckInTaskAdapter(CheckInFragment fragment) {
      super();
      this.fragment = fragment;
   }

   public final CheckInFragment getFragment() {
      return this.fragment;
   }

   @Override
   public int getLayoutId() {
      return R.layout.item_check_in_task;
   }

   public final View.OnClickListener getOnClickListener() {
      return this.onClickListener;
   }

   @Override
   public void onBindViewHolder(ItemCheckInTaskBinding binding, int position, BaseViewHolder holder, CheckInTaskItemModel model) {
      super.onBindViewHolder(binding, position, holder, model);
      if (binding != null && model != null) {
         // The task id rides on the tag, so the shared listener can tell which row was tapped from
         // view.getTag().
         binding.checkInTaskStatus.setTag(model.getTaskId());
         binding.checkInTaskStatus.setOnClickListener(view -> {
            // The field is read at tap time, not bind time, so a listener set after rows are bound
            // still receives their taps.
            View.OnClickListener listener = this.onClickListener;
            if (listener != null) {
               listener.onClick(view);
            }

         });
         binding.checkInTaskTitle.setText(model.getTaskName());
         binding.checkInTaskArrow.setVisibility(View.VISIBLE);
         binding.checkInTaskCoins.setVisibility(View.VISIBLE);
         TextView timeView = binding.checkInTaskTime;
         // Times are "HH:mm:ss"; only "HH:mm" is shown
         String startTime = model.getTaskStartTime().substring(0, 5);
         // Both substring calls throw if a time string has fewer than five characters.
         String endTime = model.getTaskEndTime().substring(0, 5);
         timeView.setText(startTime + '-' + endTime);
         // A record means the task is already checked in, which wins over any time check; without
         // one, the state comes from the clock.
         CheckInRecordModel recordModel = model.getCheckInRecordModel();
         if (recordModel == null) {
            // Fixed-width, zero-padded "HH:mm:ss" strings sort in time order, so compareTo acts as
            // a clock comparison. Open means start <= now < end: with start 09:00:00, end 10:00:00
            // and now 09:30:00 the row gets the open background.
            if (model.getTaskStartTime().compareTo(this.fragment.getCurrentTime()) <= 0 && model.getTaskEndTime().compareTo(this.fragment.getCurrentTime()) > 0) {
               binding.checkInTaskStatus.setBackgroundResource(R.drawable.check_in_status_open);
               binding.checkInTaskStatusContent.setText(this.fragment.getString(R.string.check_in));
               binding.checkInTaskStatusContent.setTextColor(Color.rgb(255, 255, 255));
            } else {
               String taskEndTime = model.getTaskEndTime();
               String currentTime;
               if (this.fragment != null) {
                  currentTime = this.fragment.getCurrentTime();
               } else {
                  currentTime = "08:00:00";
               }

               TextView statusContent;
               String statusText;
               // Only an end strictly before now counts as passed: with end 10:00:00 and now
               // 11:00:00 this branch runs, while now 08:00:00, or now equal to the end, falls to
               // waiting.
               if (taskEndTime.compareTo(currentTime) < 0) {
                  statusContent = binding.checkInTaskStatusContent;
                  if (this.fragment != null) {
                     statusText = this.fragment.getString(R.string.check_in);
                  } else {
                     statusText = null;
                  }

                  statusContent.setText(statusText);
                  binding.checkInTaskStatusContent.setTextColor(Color.rgb(255, 255, 255));
                  binding.checkInTaskStatus.setBackgroundResource(R.drawable.check_in_status_passed);
               } else {
                  binding.checkInTaskStatus.setBackgroundResource(R.drawable.check_in_status_waiting);
                  statusContent = binding.checkInTaskStatusContent;
                  if (this.fragment != null) {
                     statusText = this.fragment.getString(R.string.check_in);
                  } else {
                     statusText = null;
                  }

                  statusContent.setText(statusText);
                  binding.checkInTaskStatusContent.setTextColor(Color.rgb(255, 255, 255));
               }
            }
         } else if (model.getCheckInRecordModel() != null) {
            // Done rows get their own background and a tinted label instead of white; the label
            // text is the same check-in string every state shows.
            binding.checkInTaskStatus.setBackgroundResource(R.drawable.check_in_status_done);
            binding.checkInTaskStatusContent.setTextColor(Color.rgb(188, 221, 231));
            TextView statusContent = binding.checkInTaskStatusContent;
            String statusText = null;
            if (this.fragment != null) {
               statusText = this.fragment.getString(R.string.check_in);
            }

            statusContent.setText(statusText);
         }
      }

   }

   /**
    * Replaces the tap listener for every row, bound or not; passing null turns taps off.
    */
   public final void setOnClickListener(View.OnClickListener onClickListener) {
      this.onClickListener = onClickListener;
   }
}
