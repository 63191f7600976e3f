/*
 * Declares an empty public class with no fields or methods.
 */
package com.jallatix.happymagic.logic.model.base;

public class BaseAdWatchModel {
}
