/*
 * Holds check-in task data for observers and records new check-ins. getTaskListAndCheckInRecords
 * reads tasks and records for a timestamp range from the shared SqLiteDbHelper and publishes the
 * result through checkInTaskModel. insertCheckInRecord writes one record and then raises a
 * persisted slide counter.
 */
package com.jallatix.happymagic.logic.model.check;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.base.common.viewmodel.BaseViewModel;

import app.main.core.logic.helper.prefs.PrefStore;

/**
 * 签到ViewModel
 *
 */

public final class CheckInViewModel extends BaseViewModel {

    public CheckInViewModel(Application application) {
        super(application);
    }

    private final MutableLiveData<CheckInTaskModel> checkInTaskModel = new MutableLiveData<>();

    public final MutableLiveData<CheckInTaskModel> getCheckInTaskModel() {
        return this.checkInTaskModel;
    }

    public final void getTaskListAndCheckInRecords(long startTimestamp, long endTimestamp) {
        CheckInTaskModel taskList;
        SqLiteDbHelper sqLiteDbHelper = SqLiteDbHelper.Companion.getSqLiteDbHelper();
        if (sqLiteDbHelper != null) {
            taskList = sqLiteDbHelper.getTaskListAndCheckInRecords(startTimestamp, endTimestamp);
        } else {
            taskList = null;
        }
        // setValue must be called on the main thread. When no helper is available, observers
        // receive null instead of keeping the previous value.
        this.checkInTaskModel.setValue(taskList);
    }

    public final void insertCheckInRecord(CheckInTaskItemModel checkInTaskItemModel, long checkInTimestamp) {
        SqLiteDbHelper sqLiteDbHelper = SqLiteDbHelper.Companion.getSqLiteDbHelper();
        if (sqLiteDbHelper != null) {
            sqLiteDbHelper.insertCheckInRecord(checkInTaskItemModel, checkInTimestamp, "0");
        }

        // The counter rises even when no helper exists and nothing was written. For example, a
        // stored 3 becomes 4.
        int slideCount = PrefStore.INSTANCE.getInt("slide_count", 0);
        PrefStore.INSTANCE.setInt("slide_count", ++slideCount);
    }
}
