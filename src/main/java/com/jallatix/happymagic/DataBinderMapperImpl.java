/*
 * Connects Android layout resource ids to the generated binding classes of this package, so an
 * inflated root view can be wrapped in the matching ...BindingImpl object. A layout id first goes
 * through INTERNAL_LAYOUT_ID_LOOKUP, which turns it into a small private code. The switch in
 * getDataBinder then picks that code's case, which builds the binding only if the view's tag
 * equals the layout's "layout/<name>_0" string. getLayoutId goes the other way, from such a tag
 * string back to a layout id through InnerLayoutIdLookup, and convertBrIdToString turns a numeric
 * binding-variable id into its name through InnerBrLookup. All tables are static and are filled
 * once by static initializers, so every instance reads the same data, and collectDependencies adds
 * the library's base adapter mapper next to this one.
 */
package com.jallatix.happymagic;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallatix.happymagic.databinding.ActivityMainBindingImpl;
import com.jallatix.happymagic.databinding.ActivitySplashBindingImpl;
import com.jallatix.happymagic.databinding.DialogAddressConfirmBindingImpl;
import com.jallatix.happymagic.databinding.DialogBlinkboxRewardBindingImpl;
import com.jallatix.happymagic.databinding.DialogCashOutBindingImpl;
import com.jallatix.happymagic.databinding.DialogCheckinBindingImpl;
import com.jallatix.happymagic.databinding.DialogCountdownRewardNormalBindingImpl;
import com.jallatix.happymagic.databinding.DialogCountdownRewardSpecialBindingImpl;
import com.jallatix.happymagic.databinding.DialogExchangePlayerinfoBindingImpl;
import com.jallatix.happymagic.databinding.DialogGiftexchangeBindingImpl;
import com.jallatix.happymagic.databinding.DialogGuideCoinsBindingImpl;
import com.jallatix.happymagic.databinding.DialogGuideDiamondBindingImpl;
import com.jallatix.happymagic.databinding.DialogLimitHeartBindingImpl;
import com.jallatix.happymagic.databinding.DialogLoadingBindingImpl;
import com.jallatix.happymagic.databinding.DialogNewPlayerRewardBindingImpl;
import com.jallatix.happymagic.databinding.DialogNewUserGuideBindingImpl;
import com.jallatix.happymagic.databinding.DialogNotYetBindingImpl;
import com.jallatix.happymagic.databinding.DialogQuestionBindingImpl;
import com.jallatix.happymagic.databinding.DialogRewardBindingImpl;
import com.jallatix.happymagic.databinding.DialogRewardNormalBindingImpl;
import com.jallatix.happymagic.databinding.DialogSlideRewardBindingImpl;
import com.jallatix.happymagic.databinding.DialogSlideVideoBindingImpl;
import com.jallatix.happymagic.databinding.DialogSlideVideoRewardBindingImpl;
import com.jallatix.happymagic.databinding.DialogTelegramBindingImpl;
import com.jallatix.happymagic.databinding.DialogUserruleBindingImpl;
import com.jallatix.happymagic.databinding.DialogWithdrawBindingImpl;
import com.jallatix.happymagic.databinding.DialogWithdrawCompletedBindingImpl;
import com.jallatix.happymagic.databinding.DialogWithdrawGuideOneBindingImpl;
import com.jallatix.happymagic.databinding.DialogWithdrawGuideThreeBindingImpl;
import com.jallatix.happymagic.databinding.DialogWithdrawGuideTwoBindingImpl;
import com.jallatix.happymagic.databinding.FragmentCheckInBindingImpl;
import com.jallatix.happymagic.databinding.FragmentEarnBindingImpl;
import com.jallatix.happymagic.databinding.FragmentShopBindingImpl;
import com.jallatix.happymagic.databinding.FragmentVideoBindingImpl;
import com.jallatix.happymagic.databinding.FragmentWithdrawBindingImpl;
import com.jallatix.happymagic.databinding.FragmentYoutubeBindingImpl;
import com.jallatix.happymagic.databinding.ItemBlinkboxBindingImpl;
import com.jallatix.happymagic.databinding.ItemCheckInTaskBindingImpl;
import com.jallatix.happymagic.databinding.ItemGiftexchangeBindingImpl;
import com.jallatix.happymagic.databinding.ItemScartchBindingImpl;
import com.jallatix.happymagic.databinding.ItemScratchResultBindingImpl;
import com.jallatix.happymagic.databinding.ItemShopBindingImpl;
import com.jallatix.happymagic.databinding.ItemVideoBindingImpl;
import com.jallatix.happymagic.databinding.ItemWithdrawBindingImpl;
import com.jallatix.happymagic.databinding.ItemWithdrawTypeBindingImpl;
import com.jallatix.happymagic.databinding.LayoutVideoInfoBindingImpl;
import com.jallatix.happymagic.databinding.MineFragmentBindingImpl;
import com.jallatix.happymagic.databinding.ViewScrarchTopBindingImpl;
import com.jallatix.happymagic.databinding.XpopupBigRewardBindingImpl;
import com.jallatix.happymagic.databinding.XpopupBlessingBagBindingImpl;
import com.jallatix.happymagic.databinding.XpopupDay2PigBindingImpl;
import com.jallatix.happymagic.databinding.XpopupNewUserBindingImpl;
import com.jallatix.happymagic.databinding.XpopupPigBindingImpl;
import com.jallatix.happymagic.databinding.XpopupScratchBindingImpl;
import com.jallatix.happymagic.databinding.XpopupStarBindingImpl;
import com.jallatix.happymagic.databinding.XpopupVideoTipsBindingImpl;
import com.jallatix.happymagic.databinding.XpopupWithdrawBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends androidx DataBinderMapper, whose callers invoke the overridden methods below. Three
 * structures must stay in step. A layout listed in INTERNAL_LAYOUT_ID_LOOKUP needs a case in the
 * getDataBinder switch, and the tag literal in that case must equal its key in
 * InnerLayoutIdLookup. If they drift apart, a layout either binds to null, throws on a correct
 * tag, or cannot be found again from its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * These private codes serve only as switch labels inside this class. Each must be greater than
   * zero, because getDataBinder reads a lookup result of 0 as "layout not handled here". A layout
   * given code 0 would therefore always get null instead of its binding.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  /**
   * Codes 1 to 12 run consecutively, but nothing relies on that. The lookup stores each constant
   * by name, and the switch matches the same constant, so the only requirements are positive and
   * distinct.
   */
  private static final int LAYOUT_DIALOGADDRESSCONFIRM = 3;

  private static final int LAYOUT_DIALOGBLINKBOXREWARD = 4;

  private static final int LAYOUT_DIALOGCASHOUT = 5;

  private static final int LAYOUT_DIALOGCHECKIN = 6;

  private static final int LAYOUT_DIALOGCOUNTDOWNREWARDNORMAL = 7;

  private static final int LAYOUT_DIALOGCOUNTDOWNREWARDSPECIAL = 8;

  private static final int LAYOUT_DIALOGEXCHANGEPLAYERINFO = 9;

  private static final int LAYOUT_DIALOGGIFTEXCHANGE = 10;

  private static final int LAYOUT_DIALOGGUIDECOINS = 11;

  private static final int LAYOUT_DIALOGGUIDEDIAMOND = 12;

  /**
   * The codes jump from 12 to 16 here, which is allowed. Two constants with the same value would
   * both appear as case labels in one switch, and Java rejects duplicate case labels at compile
   * time, so a clash shows up as a build error rather than as a wrong binding.
   */
  private static final int LAYOUT_DIALOGLIMITHEART = 16;

  private static final int LAYOUT_DIALOGLOADING = 18;

  private static final int LAYOUT_DIALOGNEWPLAYERREWARD = 20;

  private static final int LAYOUT_DIALOGNEWUSERGUIDE = 21;

  private static final int LAYOUT_DIALOGNOTYET = 22;

  private static final int LAYOUT_DIALOGQUESTION = 23;

  private static final int LAYOUT_DIALOGREWARD = 24;

  private static final int LAYOUT_DIALOGREWARDNORMAL = 25;

  private static final int LAYOUT_DIALOGSLIDEREWARD = 26;

  private static final int LAYOUT_DIALOGSLIDEVIDEO = 27;

  private static final int LAYOUT_DIALOGSLIDEVIDEOREWARD = 28;

  private static final int LAYOUT_DIALOGTELEGRAM = 29;

  private static final int LAYOUT_DIALOGUSERRULE = 30;

  /**
   * Another jump, from 30 to 32. Because the constants are private and read only by the lookup
   * block and the switch, renumbering one is harmless as long as both places keep referring to it
   * by name.
   */
  private static final int LAYOUT_DIALOGWITHDRAW = 32;

  private static final int LAYOUT_DIALOGWITHDRAWCOMPLETED = 33;

  private static final int LAYOUT_DIALOGWITHDRAWGUIDEONE = 34;

  private static final int LAYOUT_DIALOGWITHDRAWGUIDETHREE = 35;

  private static final int LAYOUT_DIALOGWITHDRAWGUIDETWO = 36;

  private static final int LAYOUT_FRAGMENTCHECKIN = 38;

  private static final int LAYOUT_FRAGMENTEARN = 39;

  /**
   * The codes move from 39 to 43. The order of the constants does not need to follow their numeric
   * order, and no code reads them as a range.
   */
  private static final int LAYOUT_FRAGMENTSHOP = 43;

  private static final int LAYOUT_FRAGMENTVIDEO = 44;

  private static final int LAYOUT_FRAGMENTWITHDRAW = 45;

  private static final int LAYOUT_FRAGMENTYOUTUBE = 46;

  private static final int LAYOUT_ITEMBLINKBOX = 47;

  private static final int LAYOUT_ITEMCHECKINTASK = 48;

  private static final int LAYOUT_ITEMGIFTEXCHANGE = 49;

  /**
   * The spelling follows the resource name item_scartch. The same spelling appears in the R.layout
   * reference, the tag literal and InnerLayoutIdLookup, so renaming the resource means changing
   * all three together.
   */
  private static final int LAYOUT_ITEMSCARTCH = 52;

  private static final int LAYOUT_ITEMSCRATCHRESULT = 53;

  private static final int LAYOUT_ITEMSHOP = 54;

  private static final int LAYOUT_ITEMVIDEO = 58;

  private static final int LAYOUT_ITEMWITHDRAW = 59;

  private static final int LAYOUT_ITEMWITHDRAWTYPE = 61;

  private static final int LAYOUT_LAYOUTVIDEOINFO = 62;

  private static final int LAYOUT_MINEFRAGMENT = 64;

  /**
   * Like the item constant above, this one keeps the resource's own spelling view_scrarch_top,
   * which the tag literal "layout/view_scrarch_top_0" must match character for character.
   */
  private static final int LAYOUT_VIEWSCRARCHTOP = 66;

  private static final int LAYOUT_XPOPUPBIGREWARD = 67;

  private static final int LAYOUT_XPOPUPBLESSINGBAG = 68;

  private static final int LAYOUT_XPOPUPDAY2PIG = 69;

  private static final int LAYOUT_XPOPUPNEWUSER = 70;

  private static final int LAYOUT_XPOPUPPIG = 71;

  private static final int LAYOUT_XPOPUPSCRATCH = 72;

  private static final int LAYOUT_XPOPUPSTAR = 73;

  private static final int LAYOUT_XPOPUPVIDEOTIPS = 74;

  /**
   * The highest code is 75, the same number passed as initial capacity to both layout tables.
   * Nothing in the code ties them together, so a layout added with a higher code needs no capacity
   * change.
   */
  private static final int LAYOUT_XPOPUPWITHDRAW = 75;

  /**
   * The 75 passed to the constructor is only an initial capacity.
   * Adding more layouts still works, because the array grows as needed.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(75);

  static {
    // Keys are the R.layout resource ids and values are the private codes above. A layout left out
    // of this block makes getDataBinder return null for it even if a matching case exists in the
    // switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.dialog_address_confirm, LAYOUT_DIALOGADDRESSCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.dialog_blinkbox_reward, LAYOUT_DIALOGBLINKBOXREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.dialog_cash_out, LAYOUT_DIALOGCASHOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.dialog_checkin, LAYOUT_DIALOGCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.dialog_countdown_reward_normal, LAYOUT_DIALOGCOUNTDOWNREWARDNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.dialog_countdown_reward_special, LAYOUT_DIALOGCOUNTDOWNREWARDSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.dialog_exchange_playerinfo, LAYOUT_DIALOGEXCHANGEPLAYERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.dialog_giftexchange, LAYOUT_DIALOGGIFTEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.dialog_guide_coins, LAYOUT_DIALOGGUIDECOINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.dialog_guide_diamond, LAYOUT_DIALOGGUIDEDIAMOND);
    // dialog_limit_heart is stored with code 16, not 13. The value comes from the named constant,
    // not from this line's position in the block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.dialog_limit_heart, LAYOUT_DIALOGLIMITHEART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.dialog_new_player_reward, LAYOUT_DIALOGNEWPLAYERREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.dialog_new_user_guide, LAYOUT_DIALOGNEWUSERGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.dialog_not_yet, LAYOUT_DIALOGNOTYET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.dialog_question, LAYOUT_DIALOGQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.dialog_reward, LAYOUT_DIALOGREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.dialog_reward_normal, LAYOUT_DIALOGREWARDNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.dialog_slide_reward, LAYOUT_DIALOGSLIDEREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.dialog_slide_video, LAYOUT_DIALOGSLIDEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.dialog_slide_video_reward, LAYOUT_DIALOGSLIDEVIDEOREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.dialog_telegram, LAYOUT_DIALOGTELEGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.dialog_userrule, LAYOUT_DIALOGUSERRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.dialog_withdraw, LAYOUT_DIALOGWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.dialog_withdraw_completed, LAYOUT_DIALOGWITHDRAWCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.dialog_withdraw_guide_one, LAYOUT_DIALOGWITHDRAWGUIDEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.dialog_withdraw_guide_three, LAYOUT_DIALOGWITHDRAWGUIDETHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.dialog_withdraw_guide_two, LAYOUT_DIALOGWITHDRAWGUIDETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.fragment_check_in, LAYOUT_FRAGMENTCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.fragment_earn, LAYOUT_FRAGMENTEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.fragment_withdraw, LAYOUT_FRAGMENTWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.fragment_youtube, LAYOUT_FRAGMENTYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.item_blinkbox, LAYOUT_ITEMBLINKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.item_check_in_task, LAYOUT_ITEMCHECKINTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.item_giftexchange, LAYOUT_ITEMGIFTEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.item_scartch, LAYOUT_ITEMSCARTCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.item_scratch_result, LAYOUT_ITEMSCRATCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.item_shop, LAYOUT_ITEMSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.item_video, LAYOUT_ITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.item_withdraw, LAYOUT_ITEMWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.item_withdraw_type, LAYOUT_ITEMWITHDRAWTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.layout_video_info, LAYOUT_LAYOUTVIDEOINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.mine_fragment, LAYOUT_MINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.view_scrarch_top, LAYOUT_VIEWSCRARCHTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.xpopup_big_reward, LAYOUT_XPOPUPBIGREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.xpopup_blessing_bag, LAYOUT_XPOPUPBLESSINGBAG);
    // The digit in xpopup_day_2_pig is part of the resource name. The entry maps it to code 69
    // like any other layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.xpopup_day_2_pig, LAYOUT_XPOPUPDAY2PIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.xpopup_new_user, LAYOUT_XPOPUPNEWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.xpopup_pig, LAYOUT_XPOPUPPIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.xpopup_scratch, LAYOUT_XPOPUPSCRATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.xpopup_star, LAYOUT_XPOPUPSTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.xpopup_video_tips, LAYOUT_XPOPUPVIDEOTIPS);
    // SparseIntArray.put replaces an earlier value stored under the same key. With distinct
    // resource ids, each of these lines adds its own entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallatix.happymagic.R.layout.xpopup_withdraw, LAYOUT_XPOPUPWITHDRAW);
  }

  /**
   * Builds the binding for one inflated root view. Example: layoutId R.layout.dialog_loading looks
   * up to code 18, the view's tag must read "layout/dialog_loading_0", and a new
   * DialogLoadingBindingImpl built from the given component and view is returned. A layoutId
   * absent from the table yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. That default is why every code
    // above is positive, and why 0 is taken to mean that the layout is not one of this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. For an unknown layout the
      // view is never dereferenced, and the method goes straight to returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag is treated as an error rather than a null
        // return, since every case below needs the tag to confirm which layout was inflated.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with a single literal through String.equals called on the
      // literal. Any other text, a tag of a different type, or a difference in letter case falls
      // through to that case's throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The trailing "_0" is part of the literal, so a tag such as "layout/activity_main"
          // without the suffix is rejected and leads to the exception below.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The message joins the received tag into the text, which calls the tag's toString, so
          // the log shows which value was found instead of the expected literal.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDRESSCONFIRM: {
          if ("layout/dialog_address_confirm_0".equals(tag)) {
            return new DialogAddressConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_address_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBLINKBOXREWARD: {
          if ("layout/dialog_blinkbox_reward_0".equals(tag)) {
            return new DialogBlinkboxRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_blinkbox_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCASHOUT: {
          if ("layout/dialog_cash_out_0".equals(tag)) {
            return new DialogCashOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cash_out is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHECKIN: {
          if ("layout/dialog_checkin_0".equals(tag)) {
            return new DialogCheckinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_checkin is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOUNTDOWNREWARDNORMAL: {
          if ("layout/dialog_countdown_reward_normal_0".equals(tag)) {
            return new DialogCountdownRewardNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_countdown_reward_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOUNTDOWNREWARDSPECIAL: {
          if ("layout/dialog_countdown_reward_special_0".equals(tag)) {
            return new DialogCountdownRewardSpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_countdown_reward_special is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXCHANGEPLAYERINFO: {
          if ("layout/dialog_exchange_playerinfo_0".equals(tag)) {
            return new DialogExchangePlayerinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exchange_playerinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGIFTEXCHANGE: {
          if ("layout/dialog_giftexchange_0".equals(tag)) {
            return new DialogGiftexchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_giftexchange is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGUIDECOINS: {
          if ("layout/dialog_guide_coins_0".equals(tag)) {
            return new DialogGuideCoinsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guide_coins is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGUIDEDIAMOND: {
          if ("layout/dialog_guide_diamond_0".equals(tag)) {
            return new DialogGuideDiamondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guide_diamond is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIMITHEART: {
          if ("layout/dialog_limit_heart_0".equals(tag)) {
            return new DialogLimitHeartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_limit_heart is invalid. Received: " + tag);
        }
        // Each case follows the same steps as the dialog_loading example: compare the tag, then
        // either construct the binding with the caller's component and view or throw.
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWPLAYERREWARD: {
          if ("layout/dialog_new_player_reward_0".equals(tag)) {
            return new DialogNewPlayerRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_player_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWUSERGUIDE: {
          if ("layout/dialog_new_user_guide_0".equals(tag)) {
            return new DialogNewUserGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_user_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTYET: {
          if ("layout/dialog_not_yet_0".equals(tag)) {
            return new DialogNotYetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_not_yet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQUESTION: {
          if ("layout/dialog_question_0".equals(tag)) {
            return new DialogQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_question is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREWARD: {
          if ("layout/dialog_reward_0".equals(tag)) {
            return new DialogRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREWARDNORMAL: {
          if ("layout/dialog_reward_normal_0".equals(tag)) {
            return new DialogRewardNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSLIDEREWARD: {
          if ("layout/dialog_slide_reward_0".equals(tag)) {
            return new DialogSlideRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_slide_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSLIDEVIDEO: {
          if ("layout/dialog_slide_video_0".equals(tag)) {
            return new DialogSlideVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_slide_video is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSLIDEVIDEOREWARD: {
          if ("layout/dialog_slide_video_reward_0".equals(tag)) {
            return new DialogSlideVideoRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_slide_video_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTELEGRAM: {
          if ("layout/dialog_telegram_0".equals(tag)) {
            return new DialogTelegramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_telegram is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERRULE: {
          if ("layout/dialog_userrule_0".equals(tag)) {
            return new DialogUserruleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_userrule is invalid. Received: " + tag);
        }
        // The withdraw dialogs use codes 32 to 36 and each has its own literal, so a view tagged
        // for one of them is rejected by the others even though the names share a prefix.
        case  LAYOUT_DIALOGWITHDRAW: {
          if ("layout/dialog_withdraw_0".equals(tag)) {
            return new DialogWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWITHDRAWCOMPLETED: {
          if ("layout/dialog_withdraw_completed_0".equals(tag)) {
            return new DialogWithdrawCompletedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_withdraw_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWITHDRAWGUIDEONE: {
          if ("layout/dialog_withdraw_guide_one_0".equals(tag)) {
            return new DialogWithdrawGuideOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_withdraw_guide_one is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWITHDRAWGUIDETHREE: {
          if ("layout/dialog_withdraw_guide_three_0".equals(tag)) {
            return new DialogWithdrawGuideThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_withdraw_guide_three is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWITHDRAWGUIDETWO: {
          if ("layout/dialog_withdraw_guide_two_0".equals(tag)) {
            return new DialogWithdrawGuideTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_withdraw_guide_two is invalid. Received: " + tag);
        }
        // The fragment cases begin here. Their tags use the resource names fragment_check_in and
        // so on, not the class names, so "layout/fragment_check_in_0" is expected rather than a
        // camel-case form.
        case  LAYOUT_FRAGMENTCHECKIN: {
          if ("layout/fragment_check_in_0".equals(tag)) {
            return new FragmentCheckInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEARN: {
          if ("layout/fragment_earn_0".equals(tag)) {
            return new FragmentEarnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_earn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOP: {
          if ("layout/fragment_shop_0".equals(tag)) {
            return new FragmentShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAW: {
          if ("layout/fragment_withdraw_0".equals(tag)) {
            return new FragmentWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYOUTUBE: {
          if ("layout/fragment_youtube_0".equals(tag)) {
            return new FragmentYoutubeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_youtube is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLINKBOX: {
          if ("layout/item_blinkbox_0".equals(tag)) {
            return new ItemBlinkboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_blinkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKINTASK: {
          if ("layout/item_check_in_task_0".equals(tag)) {
            return new ItemCheckInTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_check_in_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTEXCHANGE: {
          if ("layout/item_giftexchange_0".equals(tag)) {
            return new ItemGiftexchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_giftexchange is invalid. Received: " + tag);
        }
        // The tag literal keeps the resource's own spelling, "layout/item_scartch_0". A view
        // tagged with any other spelling fails this comparison.
        case  LAYOUT_ITEMSCARTCH: {
          if ("layout/item_scartch_0".equals(tag)) {
            return new ItemScartchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scartch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCRATCHRESULT: {
          if ("layout/item_scratch_result_0".equals(tag)) {
            return new ItemScratchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scratch_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOP: {
          if ("layout/item_shop_0".equals(tag)) {
            return new ItemShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEO: {
          if ("layout/item_video_0".equals(tag)) {
            return new ItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWITHDRAW: {
          if ("layout/item_withdraw_0".equals(tag)) {
            return new ItemWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWITHDRAWTYPE: {
          if ("layout/item_withdraw_type_0".equals(tag)) {
            return new ItemWithdrawTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdraw_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIDEOINFO: {
          if ("layout/layout_video_info_0".equals(tag)) {
            return new LayoutVideoInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_video_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENT: {
          if ("layout/mine_fragment_0".equals(tag)) {
            return new MineFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSCRARCHTOP: {
          if ("layout/view_scrarch_top_0".equals(tag)) {
            return new ViewScrarchTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_scrarch_top is invalid. Received: " + tag);
        }
        case  LAYOUT_XPOPUPBIGREWARD: {
          if ("layout/xpopup_big_reward_0".equals(tag)) {
            return new XpopupBigRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xpopup_big_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_XPOPUPBLESSINGBAG: {
          if ("layout/xpopup_blessing_bag_0".equals(tag)) {
            return new XpopupBlessingBagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xpopup_blessing_bag is invalid. Received: " + tag);
        }
        // Only the final "_0" is the suffix common to every tag here. The "_2_" inside
        // "xpopup_day_2_pig" belongs to the resource name and must be present.
        case  LAYOUT_XPOPUPDAY2PIG: {
          if ("layout/xpopup_day_2_pig_0".equals(tag)) {
            return new XpopupDay2PigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xpopup_day_2_pig is invalid. Received: " + tag);
        }
        case  LAYOUT_XPOPUPNEWUSER: {
          if ("layout/xpopup_new_user_0".equals(tag)) {
            return new XpopupNewUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xpopup_new_user is invalid. Received: " + tag);
        }
        case  LAYOUT_XPOPUPPIG: {
          if ("layout/xpopup_pig_0".equals(tag)) {
            return new XpopupPigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xpopup_pig is invalid. Received: " + tag);
        }
        case  LAYOUT_XPOPUPSCRATCH: {
          if ("layout/xpopup_scratch_0".equals(tag)) {
            return new XpopupScratchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xpopup_scratch is invalid. Received: " + tag);
        }
        case  LAYOUT_XPOPUPSTAR: {
          if ("layout/xpopup_star_0".equals(tag)) {
            return new XpopupStarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xpopup_star is invalid. Received: " + tag);
        }
        case  LAYOUT_XPOPUPVIDEOTIPS: {
          if ("layout/xpopup_video_tips_0".equals(tag)) {
            return new XpopupVideoTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xpopup_video_tips is invalid. Received: " + tag);
        }
        // Last case of the switch. A layout added later needs a case here, a constant above and
        // entries in both lookup tables.
        case  LAYOUT_XPOPUPWITHDRAW: {
          if ("layout/xpopup_withdraw_0".equals(tag)) {
            return new XpopupWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xpopup_withdraw is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, or when its code has no
    // case. Every case listed above either returns a binding or throws, so a known layout with a
    // valid tag never gets here.
    return null;
  }

  /**
   * Array form of the lookup. A null or empty array returns null before the table is consulted, so
   * views[0] below is always a valid index.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same 0-means-unknown rule as the single-view method. Unknown layouts skip the tag
    // check and go straight to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for known layouts. A missing tag there
      // throws the same RuntimeException as the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw ends here with null, so none of this
    // module's layouts gets a binding through the array form.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag string back into its R.layout resource
   * id, using 0 as the "not found" result to match the rest of the class.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. HashMap would accept a null key, but it
    // holds no entry for one.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_shop_0" gives R.layout.item_shop. A tag not in the map, such as
    // "layout/item_shop" without the suffix, gives null from HashMap.get.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, so an unknown tag returns 0 instead of
    // raising a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name through InnerBrLookup, for ids stored there.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold, and that null is passed straight
    // back. Example: 23 gives "vm", 0 gives "_all", 24 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that sit beside this one. Here that is the library base adapters
   * mapper, created fresh on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 is only a starting size. After the single add below, the list holds one
    // mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // A new list and a new mapper instance are built on every call, so changes a caller makes to
    // the returned list do not reach later callers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Fixed table from binding-variable id to variable name, read by convertBrIdToString. The ids
   * run from 0 to 23 with no gaps, which matches the capacity of 24 given to the SparseArray.
   */
  public static class InnerBrLookup {
    /**
     * The field is public and static, so every reader sees the same array. final only stops the
     * field from being pointed at another array; it does not stop puts into it.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      // Id 0 is stored as "_all", so convertBrIdToString(0) returns that name rather than null.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "cash");
      sKeys.put(3, "cashReward");
      sKeys.put(4, "checked");
      sKeys.put(5, "click");
      sKeys.put(6, "content");
      sKeys.put(7, "count");
      sKeys.put(8, "data");
      sKeys.put(9, "enable");
      sKeys.put(10, "expandable");
      sKeys.put(11, "hearValue");
      // Example entry: id 12 is "item". A binding that reports variable id 12 is therefore named
      // "item" by convertBrIdToString.
      sKeys.put(12, "item");
      sKeys.put(13, "payTip");
      sKeys.put(14, "position");
      sKeys.put(15, "rewardStr");
      sKeys.put(16, "rewardValue");
      sKeys.put(17, "selected");
      sKeys.put(18, "state");
      sKeys.put(19, "tips");
      sKeys.put(20, "tipsValue");
      sKeys.put(21, "titleValue");
      sKeys.put(22, "user");
      // Last entry. Any id above 23, or any negative id, is not stored, and its lookup returns
      // null.
      sKeys.put(23, "vm");
    }
  }

  /**
   * Table from tag string to R.layout id, used by getLayoutId. Its keys are the same literals
   * compared in the getDataBinder switch, so the two must be edited together.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 75 is only the starting capacity. HashMap resizes once its size passes the load-factor
     * threshold, so this number does not limit how many layouts can be added.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(75);

    static {
      // Key and value name the same layout, so a tag round-trips.
      // getLayoutId("layout/activity_main_0") returns R.layout.activity_main,
      // INTERNAL_LAYOUT_ID_LOOKUP turns that into code 1, and the switch accepts the same tag and
      // builds ActivityMainBindingImpl.
      sKeys.put("layout/activity_main_0", com.jallatix.happymagic.R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", com.jallatix.happymagic.R.layout.activity_splash);
      sKeys.put("layout/dialog_address_confirm_0", com.jallatix.happymagic.R.layout.dialog_address_confirm);
      sKeys.put("layout/dialog_blinkbox_reward_0", com.jallatix.happymagic.R.layout.dialog_blinkbox_reward);
      sKeys.put("layout/dialog_cash_out_0", com.jallatix.happymagic.R.layout.dialog_cash_out);
      sKeys.put("layout/dialog_checkin_0", com.jallatix.happymagic.R.layout.dialog_checkin);
      sKeys.put("layout/dialog_countdown_reward_normal_0", com.jallatix.happymagic.R.layout.dialog_countdown_reward_normal);
      sKeys.put("layout/dialog_countdown_reward_special_0", com.jallatix.happymagic.R.layout.dialog_countdown_reward_special);
      sKeys.put("layout/dialog_exchange_playerinfo_0", com.jallatix.happymagic.R.layout.dialog_exchange_playerinfo);
      sKeys.put("layout/dialog_giftexchange_0", com.jallatix.happymagic.R.layout.dialog_giftexchange);
      sKeys.put("layout/dialog_guide_coins_0", com.jallatix.happymagic.R.layout.dialog_guide_coins);
      sKeys.put("layout/dialog_guide_diamond_0", com.jallatix.happymagic.R.layout.dialog_guide_diamond);
      sKeys.put("layout/dialog_limit_heart_0", com.jallatix.happymagic.R.layout.dialog_limit_heart);
      sKeys.put("layout/dialog_loading_0", com.jallatix.happymagic.R.layout.dialog_loading);
      sKeys.put("layout/dialog_new_player_reward_0", com.jallatix.happymagic.R.layout.dialog_new_player_reward);
      sKeys.put("layout/dialog_new_user_guide_0", com.jallatix.happymagic.R.layout.dialog_new_user_guide);
      sKeys.put("layout/dialog_not_yet_0", com.jallatix.happymagic.R.layout.dialog_not_yet);
      sKeys.put("layout/dialog_question_0", com.jallatix.happymagic.R.layout.dialog_question);
      sKeys.put("layout/dialog_reward_0", com.jallatix.happymagic.R.layout.dialog_reward);
      sKeys.put("layout/dialog_reward_normal_0", com.jallatix.happymagic.R.layout.dialog_reward_normal);
      sKeys.put("layout/dialog_slide_reward_0", com.jallatix.happymagic.R.layout.dialog_slide_reward);
      sKeys.put("layout/dialog_slide_video_0", com.jallatix.happymagic.R.layout.dialog_slide_video);
      sKeys.put("layout/dialog_slide_video_reward_0", com.jallatix.happymagic.R.layout.dialog_slide_video_reward);
      sKeys.put("layout/dialog_telegram_0", com.jallatix.happymagic.R.layout.dialog_telegram);
      sKeys.put("layout/dialog_userrule_0", com.jallatix.happymagic.R.layout.dialog_userrule);
      sKeys.put("layout/dialog_withdraw_0", com.jallatix.happymagic.R.layout.dialog_withdraw);
      sKeys.put("layout/dialog_withdraw_completed_0", com.jallatix.happymagic.R.layout.dialog_withdraw_completed);
      sKeys.put("layout/dialog_withdraw_guide_one_0", com.jallatix.happymagic.R.layout.dialog_withdraw_guide_one);
      sKeys.put("layout/dialog_withdraw_guide_three_0", com.jallatix.happymagic.R.layout.dialog_withdraw_guide_three);
      sKeys.put("layout/dialog_withdraw_guide_two_0", com.jallatix.happymagic.R.layout.dialog_withdraw_guide_two);
      sKeys.put("layout/fragment_check_in_0", com.jallatix.happymagic.R.layout.fragment_check_in);
      sKeys.put("layout/fragment_earn_0", com.jallatix.happymagic.R.layout.fragment_earn);
      sKeys.put("layout/fragment_shop_0", com.jallatix.happymagic.R.layout.fragment_shop);
      sKeys.put("layout/fragment_video_0", com.jallatix.happymagic.R.layout.fragment_video);
      sKeys.put("layout/fragment_withdraw_0", com.jallatix.happymagic.R.layout.fragment_withdraw);
      sKeys.put("layout/fragment_youtube_0", com.jallatix.happymagic.R.layout.fragment_youtube);
      sKeys.put("layout/item_blinkbox_0", com.jallatix.happymagic.R.layout.item_blinkbox);
      sKeys.put("layout/item_check_in_task_0", com.jallatix.happymagic.R.layout.item_check_in_task);
      sKeys.put("layout/item_giftexchange_0", com.jallatix.happymagic.R.layout.item_giftexchange);
      // The key keeps the resource's spelling "item_scartch", identical to the literal in the
      // switch. A key spelled differently would make getLayoutId return 0 for a tag that
      // getDataBinder accepts.
      sKeys.put("layout/item_scartch_0", com.jallatix.happymagic.R.layout.item_scartch);
      sKeys.put("layout/item_scratch_result_0", com.jallatix.happymagic.R.layout.item_scratch_result);
      sKeys.put("layout/item_shop_0", com.jallatix.happymagic.R.layout.item_shop);
      sKeys.put("layout/item_video_0", com.jallatix.happymagic.R.layout.item_video);
      sKeys.put("layout/item_withdraw_0", com.jallatix.happymagic.R.layout.item_withdraw);
      sKeys.put("layout/item_withdraw_type_0", com.jallatix.happymagic.R.layout.item_withdraw_type);
      sKeys.put("layout/layout_video_info_0", com.jallatix.happymagic.R.layout.layout_video_info);
      sKeys.put("layout/mine_fragment_0", com.jallatix.happymagic.R.layout.mine_fragment);
      sKeys.put("layout/view_scrarch_top_0", com.jallatix.happymagic.R.layout.view_scrarch_top);
      sKeys.put("layout/xpopup_big_reward_0", com.jallatix.happymagic.R.layout.xpopup_big_reward);
      sKeys.put("layout/xpopup_blessing_bag_0", com.jallatix.happymagic.R.layout.xpopup_blessing_bag);
      sKeys.put("layout/xpopup_day_2_pig_0", com.jallatix.happymagic.R.layout.xpopup_day_2_pig);
      sKeys.put("layout/xpopup_new_user_0", com.jallatix.happymagic.R.layout.xpopup_new_user);
      sKeys.put("layout/xpopup_pig_0", com.jallatix.happymagic.R.layout.xpopup_pig);
      sKeys.put("layout/xpopup_scratch_0", com.jallatix.happymagic.R.layout.xpopup_scratch);
      sKeys.put("layout/xpopup_star_0", com.jallatix.happymagic.R.layout.xpopup_star);
      sKeys.put("layout/xpopup_video_tips_0", com.jallatix.happymagic.R.layout.xpopup_video_tips);
      // Last entry. A layout added to the switch also needs a line here, or getLayoutId returns 0
      // for its tag while getDataBinder still binds it.
      sKeys.put("layout/xpopup_withdraw_0", com.jallatix.happymagic.R.layout.xpopup_withdraw);
    }
  }
}
