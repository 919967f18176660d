package com.sg.td.UI;

/**
 * 成就界面: only named as a field type in MyScreen; nothing opens it.
 */
public class MyAchievement {
}
