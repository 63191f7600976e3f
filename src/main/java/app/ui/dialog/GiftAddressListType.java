/*
 * Gson type token for reading JSON into an ArrayList of GiftAddress.
 */
package app.ui.dialog;

import com.google.gson.reflect.TypeToken;
import com.jallatix.happymagic.logic.model.GiftAddress;

import java.util.ArrayList;

public final class GiftAddressListType extends TypeToken<ArrayList<GiftAddress>> {
}
