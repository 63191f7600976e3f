package com.jallatix.happymagic.logic.model

/**
 * Remote "pop" module: how the slide reward pops up. double 1 offers the doubled amount for a rewarded video; claim
 * interstitials start at the insStart-th claim and come every insInterval + 1 claims (negative: none).
 */
class PopConfig(var double: Int = 0, var insStart: Int = -1, var insInterval: Int = -1)
