/*
 * Holds one check-in record: row id, task id and name, the check-in time as a long timestamp and
 * as text, a status and a group. The constructor takes each value or its default as the mask says.
 * The setters let a caller fill or change fields later, while only the task id has a getter.
 */
package com.jallatix.happymagic.logic.model.check;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One row of CheckInTable.
 */
public final class CheckInRecordModel {
    private int id;
    private int taskId;
    private String taskName;
    private long taskCheckInTimestamp;
    private String taskCheckInTime;
    private String taskStatus;
    private String taskGroup;

    /**
     * The shape of a Kotlin default-argument constructor, which SqLiteDbHelper calls: each set bit
     * of mask (bit 0 = id ... bit 6 = taskGroup) takes the default (0 or "") instead of the argument.
     */
    public CheckInRecordModel(int id, int taskId, String taskName, long taskCheckInTimestamp,
            String taskCheckInTime, String taskStatus, String taskGroup, int mask,
            DefaultConstructorMarker marker) {
        // For example, mask 0x41 (bits 0 and 6) gives id 0 and taskGroup "" and keeps the other
        // five arguments; mask 0 keeps all seven.
        this.id = (mask & 1) != 0 ? 0 : id;
        this.taskId = (mask & 2) != 0 ? 0 : taskId;
        this.taskName = (mask & 4) != 0 ? "" : taskName;
        // Bit 3 sets the long to 0L. Mask bits above 6 are ignored, and marker is never read.
        this.taskCheckInTimestamp = (mask & 8) != 0 ? 0L : taskCheckInTimestamp;
        this.taskCheckInTime = (mask & 16) != 0 ? "" : taskCheckInTime;
        this.taskStatus = (mask & 32) != 0 ? "" : taskStatus;
        this.taskGroup = (mask & 64) != 0 ? "" : taskGroup;
    }

    public final int getTaskId() {
        return this.taskId;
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

    public final void setTaskCheckInTimestamp(long taskCheckInTimestamp) {
        this.taskCheckInTimestamp = taskCheckInTimestamp;
    }

    public final void setTaskCheckInTime(String taskCheckInTime) {
        this.taskCheckInTime = taskCheckInTime;
    }

    public final void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public final void setTaskGroup(String taskGroup) {
        this.taskGroup = taskGroup;
    }
}
