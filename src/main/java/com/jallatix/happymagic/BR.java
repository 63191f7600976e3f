/*
 * Variable ids used by generated bindings in setVariable and property notifications; the ids are
 * consecutive and follow the alphabetical order of the names.
 */
package com.jallatix.happymagic;

/** Data-binding variable ids (as DataBinderMapperImpl.InnerBrLookup names them). */
public class BR {
  /**
   * _all is 0, the data binding id for notifying that every bound property changed.
   */
  public static final int _all = 0;
  public static final int bean = 1;
  public static final int cash = 2;
  public static final int cashReward = 3;
  public static final int checked = 4;
  public static final int click = 5;
  public static final int content = 6;
  public static final int count = 7;
  public static final int data = 8;
  public static final int enable = 9;
  public static final int expandable = 10;
  public static final int hearValue = 11;
  public static final int item = 12;
  public static final int payTip = 13;
  public static final int position = 14;
  public static final int rewardStr = 15;
  public static final int rewardValue = 16;
  public static final int selected = 17;
  public static final int state = 18;
  public static final int tips = 19;
  public static final int tipsValue = 20;
  public static final int titleValue = 21;
  public static final int user = 22;
  public static final int vm = 23;
}
