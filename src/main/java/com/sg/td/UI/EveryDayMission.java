package com.sg.td.UI;

/**
 * 每日任务界面: only named as a field type in MyScreen; nothing opens it.
 */
public class EveryDayMission {
}
