/*
 * Holds one scheduled check-in task: ids, name, a start and end time, a group, and a link to the
 * matching record. The constructor applies the default mask to the first six values. Getters and
 * setters then read and change them freely, and the record link is kept exactly as passed.
 */
package com.jallatix.happymagic.logic.model.check;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One row of TaskTable; checkInRecordModel is today's record for the task, or null.
 */
public final class CheckInTaskItemModel {
    private int id;
    private int taskId;
    private String taskName;
    private String taskStartTime;
    private String taskEndTime;
    private String taskGroup;
    private CheckInRecordModel checkInRecordModel;

    /**
     * The shape of a Kotlin default-argument constructor, which SqLiteDbHelper calls: each set bit
     * of mask (bit 0 = id ... bit 5 = taskGroup) takes the default (0 or "") instead of the argument.
     */
    public CheckInTaskItemModel(int id, int taskId, String taskName, String taskStartTime,
            String taskEndTime, String taskGroup, CheckInRecordModel checkInRecordModel, int mask,
            DefaultConstructorMarker marker) {
        // For example, mask 0x3C (bits 2 to 5) keeps id and taskId and turns the four strings into
        // empty strings.
        this.id = (mask & 1) != 0 ? 0 : id;
        this.taskId = (mask & 2) != 0 ? 0 : taskId;
        this.taskName = (mask & 4) != 0 ? "" : taskName;
        this.taskStartTime = (mask & 8) != 0 ? "" : taskStartTime;
        this.taskEndTime = (mask & 16) != 0 ? "" : taskEndTime;
        this.taskGroup = (mask & 32) != 0 ? "" : taskGroup;
        // The record has no mask bit, so it is always taken from the argument and null stays null;
        // marker is never read.
        this.checkInRecordModel = checkInRecordModel;
    }

    public final int getTaskId() {
        return this.taskId;
    }

    public final String getTaskName() {
        return this.taskName;
    }

    /**
     * "HH:mm:ss"; callers compare it as text with the current time.
     */
    public final String getTaskStartTime() {
        return this.taskStartTime;
    }

    public final String getTaskEndTime() {
        return this.taskEndTime;
    }

    public final String getTaskGroup() {
        return this.taskGroup;
    }

    public final CheckInRecordModel getCheckInRecordModel() {
        return this.checkInRecordModel;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public final void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public final void setTaskStartTime(String taskStartTime) {
        this.taskStartTime = taskStartTime;
    }

    public final void setTaskEndTime(String taskEndTime) {
        this.taskEndTime = taskEndTime;
    }

    public final void setTaskGroup(String taskGroup) {
        this.taskGroup = taskGroup;
    }

    /**
     * The stored record is the object passed in, not a copy, so later changes to it show through
     * this task too.
     */
    public final void setCheckInRecordModel(CheckInRecordModel checkInRecordModel) {
        this.checkInRecordModel = checkInRecordModel;
    }
}
