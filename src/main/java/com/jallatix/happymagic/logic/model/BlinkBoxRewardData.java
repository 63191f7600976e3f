package com.jallatix.happymagic.logic.model;

/**
 * Element of BlinkBoxDataConfig.fragmentRewardConfig; no caller reads a member of it.
 */
public final class BlinkBoxRewardData {
}
