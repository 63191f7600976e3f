/*
 * A Handler bound to a given Looper, with no behavior of its own.
 */
package com.jallatix.happymagic.ui.withdraw

import android.os.Handler
import android.os.Looper

class WithdrawHandler(looper: Looper) : Handler(looper)
