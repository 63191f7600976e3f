/*
 * Holds a lambda that takes no arguments and does nothing when invoked.
 */
package com.jallatix.happymagic.ui.dialog

val NotificationReceiptCallback = {
}
