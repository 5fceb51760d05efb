/*
 * Turns an Android data binding request (a layout resource id plus an inflated root view) into the
 * binding object for one of this app's 71 layouts. A static sparse table first converts the layout
 * id into a local id from 1 to 71. Integer division by fifty then picks one of two factory
 * methods. The factory constructs the binding only if the root view's tag equals the exact
 * "layout/<name>_0" string for that layout, and throws otherwise. Two nested lookup classes serve
 * the reverse lookup from tag string to layout id and the translation of binding variable ids to
 * names; their tables are filled once in static initializers and only read afterwards.
 * collectDependencies hands back one extra mapper from the base adapters library.
 */
package com.renteto.vibely;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.renteto.vibely.databinding.AboutFragBindingImpl;
import com.renteto.vibely.databinding.AccountBindingImpl;
import com.renteto.vibely.databinding.AccountDetailRowBindingImpl;
import com.renteto.vibely.databinding.AccountFragBindingImpl;
import com.renteto.vibely.databinding.AppBarLayoutBindingImpl;
import com.renteto.vibely.databinding.AssignContactsFragBindingImpl;
import com.renteto.vibely.databinding.AssignContactsRowBindingImpl;
import com.renteto.vibely.databinding.BlacklistFragBindingImpl;
import com.renteto.vibely.databinding.BlacklistRowBindingImpl;
import com.renteto.vibely.databinding.BookSettingEventAvailabilityRowBindingImpl;
import com.renteto.vibely.databinding.BookSettingEventDurationRowBindingImpl;
import com.renteto.vibely.databinding.BookSettingsFragBindingImpl;
import com.renteto.vibely.databinding.CalendarSyncFragBindingImpl;
import com.renteto.vibely.databinding.CalendarSyncedRowBindingImpl;
import com.renteto.vibely.databinding.ContactOptionDropdownBindingImpl;
import com.renteto.vibely.databinding.ContactPremiumBannerBindingImpl;
import com.renteto.vibely.databinding.ContactRowBindingImpl;
import com.renteto.vibely.databinding.ContactThumnailOrInitialsBindingImpl;
import com.renteto.vibely.databinding.ContactsCategoryTablayoutBindingImpl;
import com.renteto.vibely.databinding.ContactsCategoryTablayoutOptionsBindingImpl;
import com.renteto.vibely.databinding.ContactsFragBindingImpl;
import com.renteto.vibely.databinding.DailyScheduleRowBindingImpl;
import com.renteto.vibely.databinding.DialogCalendarSyncWalkthroughHowBindingImpl;
import com.renteto.vibely.databinding.DialogCalendarSyncWalkthroughInfoBindingImpl;
import com.renteto.vibely.databinding.DialogDailyScheduleBindingImpl;
import com.renteto.vibely.databinding.DialogEventAvailabilityBindingImpl;
import com.renteto.vibely.databinding.DialogOverlayFunctionInfoBindingImpl;
import com.renteto.vibely.databinding.DialogOverlayFunctionsWalkthroughInfoBindingImpl;
import com.renteto.vibely.databinding.DialogSmartFeaturesWalkthroughInfoBindingImpl;
import com.renteto.vibely.databinding.DialogSubscriptionCancellationSurveyBindingImpl;
import com.renteto.vibely.databinding.DialogSubscriptionCancellationValidatationBindingImpl;
import com.renteto.vibely.databinding.DialogWalkthroughExitBindingImpl;
import com.renteto.vibely.databinding.DialpadBindingImpl;
import com.renteto.vibely.databinding.EmailAuthenticationFragBindingImpl;
import com.renteto.vibely.databinding.FeedbackFragBindingImpl;
import com.renteto.vibely.databinding.LoginFragBindingImpl;
import com.renteto.vibely.databinding.ManageSubscriptionsFragBindingImpl;
import com.renteto.vibely.databinding.NumberVerificationFragBindingImpl;
import com.renteto.vibely.databinding.OnboardingFragBindingImpl;
import com.renteto.vibely.databinding.OverlayBindingImpl;
import com.renteto.vibely.databinding.OverlayFunctionsFragBindingImpl;
import com.renteto.vibely.databinding.OverlayFunctionsRowBindingImpl;
import com.renteto.vibely.databinding.OverlayOptionsBindingImpl;
import com.renteto.vibely.databinding.PermissionRowBindingImpl;
import com.renteto.vibely.databinding.PermissionsFragBindingImpl;
import com.renteto.vibely.databinding.PlanFeatureRowBindingImpl;
import com.renteto.vibely.databinding.PlanSelectionActivityBindingImpl;
import com.renteto.vibely.databinding.PlanSelectionBoxBindingImpl;
import com.renteto.vibely.databinding.PremiumRewardModalFragBindingImpl;
import com.renteto.vibely.databinding.PremiumScenarioFragBindingImpl;
import com.renteto.vibely.databinding.PremiumTryOutFragBindingImpl;
import com.renteto.vibely.databinding.PremiumTryOutOptionDialogBindingImpl;
import com.renteto.vibely.databinding.PremiumWorthItBannerBindingImpl;
import com.renteto.vibely.databinding.RecentCallLogItemBindingImpl;
import com.renteto.vibely.databinding.RecentCallsFragBindingImpl;
import com.renteto.vibely.databinding.RecentCallsOptionDropdownBindingImpl;
import com.renteto.vibely.databinding.RecentCallsPremiumBannerBindingImpl;
import com.renteto.vibely.databinding.RegisterFragBindingImpl;
import com.renteto.vibely.databinding.RemindersFragBindingImpl;
import com.renteto.vibely.databinding.ReportCallerDialogBindingImpl;
import com.renteto.vibely.databinding.ResetpasswordFragBindingImpl;
import com.renteto.vibely.databinding.RewardModalFragBindingImpl;
import com.renteto.vibely.databinding.ScheduleFragBindingImpl;
import com.renteto.vibely.databinding.SectionSeperatorBindingImpl;
import com.renteto.vibely.databinding.SettingsFragBindingImpl;
import com.renteto.vibely.databinding.SettingsOptionRowBindingImpl;
import com.renteto.vibely.databinding.SettingsSectionRowBindingImpl;
import com.renteto.vibely.databinding.SmartFeaturesFragBindingImpl;
import com.renteto.vibely.databinding.SmartFeaturesRowBindingImpl;
import com.renteto.vibely.databinding.WalkthroughActivityBindingImpl;
import com.renteto.vibely.databinding.WorkScheduleRowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper. Every member is either static data or a
 * stateless read of it, so any instance behaves like any other. No call order is needed beyond
 * class initialization, which fills the tables before a method can read them.
 */
public class LayoutBinderMapper extends DataBinderMapper {

  /**
   * Local ids run densely from 1 to 71, in the same order as the lookup table below. 0 is never
   * used because SparseIntArray.get returns 0 for an absent key, and getDataBinder treats any
   * result that is not positive as a layout it does not handle. Renumbering must keep every id
   * above 0, keep ids 1 to 50 in createBindingFrom1To50 and keep 51 and up in
   * createBindingFrom51To71.
   */
  private static final int LAYOUT_ABOUTFRAG = 1;

  private static final int LAYOUT_ACCOUNT = 2;

  private static final int LAYOUT_ACCOUNTDETAILROW = 3;

  private static final int LAYOUT_ACCOUNTFRAG = 4;

  private static final int LAYOUT_APPBARLAYOUT = 5;

  private static final int LAYOUT_ASSIGNCONTACTSFRAG = 6;

  private static final int LAYOUT_ASSIGNCONTACTSROW = 7;

  private static final int LAYOUT_BLACKLISTFRAG = 8;

  private static final int LAYOUT_BLACKLISTROW = 9;

  private static final int LAYOUT_BOOKSETTINGEVENTAVAILABILITYROW = 10;

  private static final int LAYOUT_BOOKSETTINGEVENTDURATIONROW = 11;

  private static final int LAYOUT_BOOKSETTINGSFRAG = 12;

  private static final int LAYOUT_CALENDARSYNCFRAG = 13;

  private static final int LAYOUT_CALENDARSYNCEDROW = 14;

  private static final int LAYOUT_CONTACTOPTIONDROPDOWN = 15;

  private static final int LAYOUT_CONTACTPREMIUMBANNER = 16;

  private static final int LAYOUT_CONTACTROW = 17;

  private static final int LAYOUT_CONTACTTHUMNAILORINITIALS = 18;

  private static final int LAYOUT_CONTACTSCATEGORYTABLAYOUT = 19;

  private static final int LAYOUT_CONTACTSCATEGORYTABLAYOUTOPTIONS = 20;

  private static final int LAYOUT_CONTACTSFRAG = 21;

  private static final int LAYOUT_DAILYSCHEDULEROW = 22;

  private static final int LAYOUT_DIALOGCALENDARSYNCWALKTHROUGHHOW = 23;

  private static final int LAYOUT_DIALOGCALENDARSYNCWALKTHROUGHINFO = 24;

  private static final int LAYOUT_DIALOGDAILYSCHEDULE = 25;

  private static final int LAYOUT_DIALOGEVENTAVAILABILITY = 26;

  private static final int LAYOUT_DIALOGOVERLAYFUNCTIONINFO = 27;

  private static final int LAYOUT_DIALOGOVERLAYFUNCTIONSWALKTHROUGHINFO = 28;

  private static final int LAYOUT_DIALOGSMARTFEATURESWALKTHROUGHINFO = 29;

  private static final int LAYOUT_DIALOGSUBSCRIPTIONCANCELLATIONSURVEY = 30;

  private static final int LAYOUT_DIALOGSUBSCRIPTIONCANCELLATIONVALIDATATION = 31;

  private static final int LAYOUT_DIALOGWALKTHROUGHEXIT = 32;

  private static final int LAYOUT_DIALPAD = 33;

  private static final int LAYOUT_EMAILAUTHENTICATIONFRAG = 34;

  private static final int LAYOUT_FEEDBACKFRAG = 35;

  private static final int LAYOUT_LOGINFRAG = 36;

  private static final int LAYOUT_MANAGESUBSCRIPTIONSFRAG = 37;

  private static final int LAYOUT_NUMBERVERIFICATIONFRAG = 38;

  private static final int LAYOUT_ONBOARDINGFRAG = 39;

  private static final int LAYOUT_OVERLAY = 40;

  private static final int LAYOUT_OVERLAYFUNCTIONSFRAG = 41;

  private static final int LAYOUT_OVERLAYFUNCTIONSROW = 42;

  private static final int LAYOUT_OVERLAYOPTIONS = 43;

  private static final int LAYOUT_PERMISSIONROW = 44;

  private static final int LAYOUT_PERMISSIONSFRAG = 45;

  private static final int LAYOUT_PLANFEATUREROW = 46;

  private static final int LAYOUT_PLANSELECTIONACTIVITY = 47;

  private static final int LAYOUT_PLANSELECTIONBOX = 48;

  private static final int LAYOUT_PREMIUMREWARDMODALFRAG = 49;

  /**
   * Id 50 is the last one in the first bucket: (50 - 1) / 50 = 0, so createBindingFrom1To50
   * handles it.
   */
  private static final int LAYOUT_PREMIUMSCENARIOFRAG = 50;

  /**
   * Id 51 is the first one in the second bucket: (51 - 1) / 50 = 1, so its case lives in
   * createBindingFrom51To71 even though the constants run on without a break.
   */
  private static final int LAYOUT_PREMIUMTRYOUTFRAG = 51;

  private static final int LAYOUT_PREMIUMTRYOUTOPTIONDIALOG = 52;

  private static final int LAYOUT_PREMIUMWORTHITBANNER = 53;

  private static final int LAYOUT_RECENTCALLLOGITEM = 54;

  private static final int LAYOUT_RECENTCALLSFRAG = 55;

  private static final int LAYOUT_RECENTCALLSOPTIONDROPDOWN = 56;

  private static final int LAYOUT_RECENTCALLSPREMIUMBANNER = 57;

  private static final int LAYOUT_REGISTERFRAG = 58;

  private static final int LAYOUT_REMINDERSFRAG = 59;

  private static final int LAYOUT_REPORTCALLERDIALOG = 60;

  private static final int LAYOUT_RESETPASSWORDFRAG = 61;

  private static final int LAYOUT_REWARDMODALFRAG = 62;

  private static final int LAYOUT_SCHEDULEFRAG = 63;

  private static final int LAYOUT_SECTIONSEPERATOR = 64;

  private static final int LAYOUT_SETTINGSFRAG = 65;

  private static final int LAYOUT_SETTINGSOPTIONROW = 66;

  private static final int LAYOUT_SETTINGSSECTIONROW = 67;

  private static final int LAYOUT_SMARTFEATURESFRAG = 68;

  private static final int LAYOUT_SMARTFEATURESROW = 69;

  private static final int LAYOUT_WALKTHROUGHACTIVITY = 70;

  /**
   * Highest local id; (71 - 1) / 50 = 1. A layout numbered 101 or above would give bucket 2, which
   * the switch in getDataBinder has no case for, so it would return null until a third factory
   * method and case were added.
   */
  private static final int LAYOUT_WORKSCHEDULEROW = 71;

  /**
   * Maps R.layout resource ids to the small local ids above. The initial capacity 71 matches the
   * number of entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(71);

  static {
    // Each put pairs one layout resource with its constant. A layout missing from this block makes
    // getDataBinder return null for it, even when a factory case exists, because the lookup yields
    // 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_frag, LAYOUT_ABOUTFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account, LAYOUT_ACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_detail_row, LAYOUT_ACCOUNTDETAILROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_frag, LAYOUT_ACCOUNTFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_layout, LAYOUT_APPBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assign_contacts_frag, LAYOUT_ASSIGNCONTACTSFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assign_contacts_row, LAYOUT_ASSIGNCONTACTSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blacklist_frag, LAYOUT_BLACKLISTFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blacklist_row, LAYOUT_BLACKLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_setting_event_availability_row, LAYOUT_BOOKSETTINGEVENTAVAILABILITYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_setting_event_duration_row, LAYOUT_BOOKSETTINGEVENTDURATIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_settings_frag, LAYOUT_BOOKSETTINGSFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_sync_frag, LAYOUT_CALENDARSYNCFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_synced_row, LAYOUT_CALENDARSYNCEDROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_option_dropdown, LAYOUT_CONTACTOPTIONDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_premium_banner, LAYOUT_CONTACTPREMIUMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_row, LAYOUT_CONTACTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_thumnail_or_initials, LAYOUT_CONTACTTHUMNAILORINITIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contacts_category_tablayout, LAYOUT_CONTACTSCATEGORYTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contacts_category_tablayout_options, LAYOUT_CONTACTSCATEGORYTABLAYOUTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contacts_frag, LAYOUT_CONTACTSFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_schedule_row, LAYOUT_DAILYSCHEDULEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_calendar_sync_walkthrough_how, LAYOUT_DIALOGCALENDARSYNCWALKTHROUGHHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_calendar_sync_walkthrough_info, LAYOUT_DIALOGCALENDARSYNCWALKTHROUGHINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_schedule, LAYOUT_DIALOGDAILYSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_event_availability, LAYOUT_DIALOGEVENTAVAILABILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_overlay_function_info, LAYOUT_DIALOGOVERLAYFUNCTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_overlay_functions_walkthrough_info, LAYOUT_DIALOGOVERLAYFUNCTIONSWALKTHROUGHINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_smart_features_walkthrough_info, LAYOUT_DIALOGSMARTFEATURESWALKTHROUGHINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_subscription_cancellation_survey, LAYOUT_DIALOGSUBSCRIPTIONCANCELLATIONSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_subscription_cancellation_validatation, LAYOUT_DIALOGSUBSCRIPTIONCANCELLATIONVALIDATATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_walkthrough_exit, LAYOUT_DIALOGWALKTHROUGHEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialpad, LAYOUT_DIALPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.email_authentication_frag, LAYOUT_EMAILAUTHENTICATIONFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_frag, LAYOUT_FEEDBACKFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_frag, LAYOUT_LOGINFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_subscriptions_frag, LAYOUT_MANAGESUBSCRIPTIONSFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.number_verification_frag, LAYOUT_NUMBERVERIFICATIONFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_frag, LAYOUT_ONBOARDINGFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overlay, LAYOUT_OVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overlay_functions_frag, LAYOUT_OVERLAYFUNCTIONSFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overlay_functions_row, LAYOUT_OVERLAYFUNCTIONSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overlay_options, LAYOUT_OVERLAYOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permission_row, LAYOUT_PERMISSIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permissions_frag, LAYOUT_PERMISSIONSFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_feature_row, LAYOUT_PLANFEATUREROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_selection_activity, LAYOUT_PLANSELECTIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_selection_box, LAYOUT_PLANSELECTIONBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.premium_reward_modal_frag, LAYOUT_PREMIUMREWARDMODALFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.premium_scenario_frag, LAYOUT_PREMIUMSCENARIOFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.premium_try_out_frag, LAYOUT_PREMIUMTRYOUTFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.premium_try_out_option_dialog, LAYOUT_PREMIUMTRYOUTOPTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.premium_worth_it_banner, LAYOUT_PREMIUMWORTHITBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recent_call_log_item, LAYOUT_RECENTCALLLOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recent_calls_frag, LAYOUT_RECENTCALLSFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recent_calls_option_dropdown, LAYOUT_RECENTCALLSOPTIONDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recent_calls_premium_banner, LAYOUT_RECENTCALLSPREMIUMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_frag, LAYOUT_REGISTERFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reminders_frag, LAYOUT_REMINDERSFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_caller_dialog, LAYOUT_REPORTCALLERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resetpassword_frag, LAYOUT_RESETPASSWORDFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_modal_frag, LAYOUT_REWARDMODALFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_frag, LAYOUT_SCHEDULEFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_seperator, LAYOUT_SECTIONSEPERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_frag, LAYOUT_SETTINGSFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_option_row, LAYOUT_SETTINGSOPTIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_section_row, LAYOUT_SETTINGSSECTIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smart_features_frag, LAYOUT_SMARTFEATURESFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smart_features_row, LAYOUT_SMARTFEATURESROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.walkthrough_activity, LAYOUT_WALKTHROUGHACTIVITY);
    // Last entry. SparseIntArray keys are distinct, so putting the same R.layout id twice would
    // overwrite the earlier local id rather than add a second row.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_schedule_row, LAYOUT_WORKSCHEDULEROW);
  }

  /**
   * Builds the binding for a single inflated root view. Example: R.layout.dialpad maps to 33, the
   * tag is non-null, (33 - 1) / 50 = 0 picks createBindingFrom1To50, and its LAYOUT_DIALPAD case
   * returns a DialpadBindingImpl if the tag is "layout/dialpad_0". An unknown layout id yields
   * null. A known id with a null tag throws RuntimeException, and a known id with any other wrong
   * tag throws IllegalArgumentException from the factory.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Absent keys come back as 0, which is how layouts outside this table are told apart from the
    // 71 handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive local id means the layout belongs to this mapper; anything else skips
    // straight to the null return without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the factory compares the same object this null
      // check saw.
      final Object tag = view.getTag();
      // A missing tag fails here with RuntimeException. Without this check the factory's equals
      // test would fail instead and throw IllegalArgumentException reporting "Received: null".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups ids into blocks of fifty: 1 to 50 give 0, and 51 to 100 give 1.
      // With ids only up to 71, the switch sees just 0 or 1; any other value would fall through to
      // the null return below.
      switch((localizedLayoutId - 1) / 50) {
        // Bucket 0 covers local ids 1 to 50, for example about_frag at 1 and premium_scenario_frag
        // at 50.
        case 0:  {
          return createBindingFrom1To50(component, view, localizedLayoutId, tag);
        }
        // Bucket 1 covers local ids 51 to 71, for example premium_try_out_frag at 51 and
        // work_schedule_row at 71.
        case 1:  {
          return createBindingFrom51To71(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts not in the table, and also for any bucket without a case.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its layout resource id. It uses 0 as the not-found
   * answer, both for a null tag and for a tag missing from InnerLayoutIdLookup. For
   * "layout/overlay_0" it returns R.layout.overlay, which getDataBinder then maps to local id 40.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handled up front so a null tag returns 0 without consulting the map.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup, so its map is fully filled before
    // this get runs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing. Returning tmpVal directly for a missing key would
    // throw NullPointerException during the conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a binding whose root is an array of views. It returns null for a null or empty
   * array and for unknown layouts. For a known layout it only requires that the first view carry a
   * tag, throwing RuntimeException if not, and then still returns null because none of these
   * layouts has a multi-view case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tested before views[0] is indexed, so a null or empty array cannot raise an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload. A result of 0 means the layout is not one of
    // these 71, and the tag is never read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined; tags on later views in the array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload always returns null from this
    // mapper.
    return null;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Ids 0 to 17 have names; for
   * example, 11 gives "vm" and 17 gives "plan". Any other id returns null, because SparseArray.get
   * yields null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // A null result for an unknown id is passed straight through, so callers must handle it.
    return tmpVal;
  }

  /**
   * Returns a fresh single-element list on each call. The list holds a new DataBinderMapperImpl
   * from the baseAdapters package, the only other mapper this one declares.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance per call; nothing here is cached between calls.
    result.add(new DataBinderMapperImpl());
    return result;
  }

  /**
   * Factory for local ids 1 to 50. Each case compares the root tag with the one exact string for
   * its layout and constructs that layout's binding class on a match. Otherwise it throws
   * IllegalArgumentException naming the layout and the tag received. Because equals is called on
   * the string literal, a tag that is not a String simply fails the match and produces that
   * exception, not a ClassCastException.
   */
  private ViewDataBinding createBindingFrom1To50(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The case labels are the LAYOUT_ constants, so they must stay in step with the numbering
    // above. An id in this range with no case falls to the null return.
    switch(internalId) {
      case  LAYOUT_ABOUTFRAG: {
        // Only the exact string is accepted; "layout/about_frag" without the suffix, or with "_1"
        // instead of "_0", is rejected.
        if ("layout/about_frag_0".equals(tag)) {
          return new AboutFragBindingImpl(component, view);
        }
        // String concatenation would print a null tag as "null". getDataBinder has already
        // rejected null tags before this point, though.
        throw new IllegalArgumentException("The tag for about_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNT: {
        if ("layout/account_0".equals(tag)) {
          return new AccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTDETAILROW: {
        if ("layout/account_detail_row_0".equals(tag)) {
          return new AccountDetailRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_detail_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTFRAG: {
        if ("layout/account_frag_0".equals(tag)) {
          return new AccountFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARLAYOUT: {
        if ("layout/app_bar_layout_0".equals(tag)) {
          return new AppBarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSIGNCONTACTSFRAG: {
        if ("layout/assign_contacts_frag_0".equals(tag)) {
          return new AssignContactsFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assign_contacts_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSIGNCONTACTSROW: {
        if ("layout/assign_contacts_row_0".equals(tag)) {
          return new AssignContactsRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assign_contacts_row is invalid. Received: " + tag);
      }
      case  LAYOUT_BLACKLISTFRAG: {
        if ("layout/blacklist_frag_0".equals(tag)) {
          return new BlacklistFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for blacklist_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_BLACKLISTROW: {
        if ("layout/blacklist_row_0".equals(tag)) {
          return new BlacklistRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for blacklist_row is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKSETTINGEVENTAVAILABILITYROW: {
        if ("layout/book_setting_event_availability_row_0".equals(tag)) {
          return new BookSettingEventAvailabilityRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_setting_event_availability_row is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKSETTINGEVENTDURATIONROW: {
        if ("layout/book_setting_event_duration_row_0".equals(tag)) {
          return new BookSettingEventDurationRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_setting_event_duration_row is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKSETTINGSFRAG: {
        if ("layout/book_settings_frag_0".equals(tag)) {
          return new BookSettingsFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_settings_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_CALENDARSYNCFRAG: {
        if ("layout/calendar_sync_frag_0".equals(tag)) {
          return new CalendarSyncFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_sync_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_CALENDARSYNCEDROW: {
        if ("layout/calendar_synced_row_0".equals(tag)) {
          return new CalendarSyncedRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_synced_row is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTOPTIONDROPDOWN: {
        if ("layout/contact_option_dropdown_0".equals(tag)) {
          return new ContactOptionDropdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_option_dropdown is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTPREMIUMBANNER: {
        if ("layout/contact_premium_banner_0".equals(tag)) {
          return new ContactPremiumBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_premium_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTROW: {
        if ("layout/contact_row_0".equals(tag)) {
          return new ContactRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_row is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTTHUMNAILORINITIALS: {
        if ("layout/contact_thumnail_or_initials_0".equals(tag)) {
          return new ContactThumnailOrInitialsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_thumnail_or_initials is invalid. Received: " + tag);
      }
      // Local id 19. Its tag and the one for contacts_category_tablayout_options (id 20) share a
      // prefix, but equals requires the whole string, so neither tag matches the other's case.
      case  LAYOUT_CONTACTSCATEGORYTABLAYOUT: {
        if ("layout/contacts_category_tablayout_0".equals(tag)) {
          return new ContactsCategoryTablayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contacts_category_tablayout is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTSCATEGORYTABLAYOUTOPTIONS: {
        if ("layout/contacts_category_tablayout_options_0".equals(tag)) {
          return new ContactsCategoryTablayoutOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contacts_category_tablayout_options is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTSFRAG: {
        if ("layout/contacts_frag_0".equals(tag)) {
          return new ContactsFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contacts_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_DAILYSCHEDULEROW: {
        if ("layout/daily_schedule_row_0".equals(tag)) {
          return new DailyScheduleRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for daily_schedule_row is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCALENDARSYNCWALKTHROUGHHOW: {
        if ("layout/dialog_calendar_sync_walkthrough_how_0".equals(tag)) {
          return new DialogCalendarSyncWalkthroughHowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_calendar_sync_walkthrough_how is invalid. Received: " + tag);
      }
      // The how and info walkthrough dialogs have separate local ids, 23 and 24, and separate
      // tags. A root view inflated from one of them reaching the other's case throws here instead
      // of being bound with the wrong class.
      case  LAYOUT_DIALOGCALENDARSYNCWALKTHROUGHINFO: {
        if ("layout/dialog_calendar_sync_walkthrough_info_0".equals(tag)) {
          return new DialogCalendarSyncWalkthroughInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_calendar_sync_walkthrough_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDAILYSCHEDULE: {
        if ("layout/dialog_daily_schedule_0".equals(tag)) {
          return new DialogDailyScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEVENTAVAILABILITY: {
        if ("layout/dialog_event_availability_0".equals(tag)) {
          return new DialogEventAvailabilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_event_availability is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOVERLAYFUNCTIONINFO: {
        if ("layout/dialog_overlay_function_info_0".equals(tag)) {
          return new DialogOverlayFunctionInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_overlay_function_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOVERLAYFUNCTIONSWALKTHROUGHINFO: {
        if ("layout/dialog_overlay_functions_walkthrough_info_0".equals(tag)) {
          return new DialogOverlayFunctionsWalkthroughInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_overlay_functions_walkthrough_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSMARTFEATURESWALKTHROUGHINFO: {
        if ("layout/dialog_smart_features_walkthrough_info_0".equals(tag)) {
          return new DialogSmartFeaturesWalkthroughInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_smart_features_walkthrough_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUBSCRIPTIONCANCELLATIONSURVEY: {
        if ("layout/dialog_subscription_cancellation_survey_0".equals(tag)) {
          return new DialogSubscriptionCancellationSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_subscription_cancellation_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUBSCRIPTIONCANCELLATIONVALIDATATION: {
        if ("layout/dialog_subscription_cancellation_validatation_0".equals(tag)) {
          return new DialogSubscriptionCancellationValidatationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_subscription_cancellation_validatation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWALKTHROUGHEXIT: {
        if ("layout/dialog_walkthrough_exit_0".equals(tag)) {
          return new DialogWalkthroughExitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_walkthrough_exit is invalid. Received: " + tag);
      }
      // Local id 33. The same tag string maps back to R.layout.dialpad in InnerLayoutIdLookup,
      // which closes the loop: getLayoutId("layout/dialpad_0") followed by getDataBinder lands on
      // this case.
      case  LAYOUT_DIALPAD: {
        if ("layout/dialpad_0".equals(tag)) {
          return new DialpadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialpad is invalid. Received: " + tag);
      }
      case  LAYOUT_EMAILAUTHENTICATIONFRAG: {
        if ("layout/email_authentication_frag_0".equals(tag)) {
          return new EmailAuthenticationFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for email_authentication_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDBACKFRAG: {
        if ("layout/feedback_frag_0".equals(tag)) {
          return new FeedbackFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINFRAG: {
        if ("layout/login_frag_0".equals(tag)) {
          return new LoginFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_MANAGESUBSCRIPTIONSFRAG: {
        if ("layout/manage_subscriptions_frag_0".equals(tag)) {
          return new ManageSubscriptionsFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manage_subscriptions_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_NUMBERVERIFICATIONFRAG: {
        if ("layout/number_verification_frag_0".equals(tag)) {
          return new NumberVerificationFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for number_verification_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_ONBOARDINGFRAG: {
        if ("layout/onboarding_frag_0".equals(tag)) {
          return new OnboardingFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_frag is invalid. Received: " + tag);
      }
      // Local id 40. The tag "layout/overlay_0" is the same string InnerLayoutIdLookup maps back
      // to R.layout.overlay, so getLayoutId and this case agree.
      case  LAYOUT_OVERLAY: {
        if ("layout/overlay_0".equals(tag)) {
          return new OverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for overlay is invalid. Received: " + tag);
      }
      case  LAYOUT_OVERLAYFUNCTIONSFRAG: {
        if ("layout/overlay_functions_frag_0".equals(tag)) {
          return new OverlayFunctionsFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for overlay_functions_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_OVERLAYFUNCTIONSROW: {
        if ("layout/overlay_functions_row_0".equals(tag)) {
          return new OverlayFunctionsRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for overlay_functions_row is invalid. Received: " + tag);
      }
      case  LAYOUT_OVERLAYOPTIONS: {
        if ("layout/overlay_options_0".equals(tag)) {
          return new OverlayOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for overlay_options is invalid. Received: " + tag);
      }
      case  LAYOUT_PERMISSIONROW: {
        if ("layout/permission_row_0".equals(tag)) {
          return new PermissionRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for permission_row is invalid. Received: " + tag);
      }
      case  LAYOUT_PERMISSIONSFRAG: {
        if ("layout/permissions_frag_0".equals(tag)) {
          return new PermissionsFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for permissions_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_PLANFEATUREROW: {
        if ("layout/plan_feature_row_0".equals(tag)) {
          return new PlanFeatureRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_feature_row is invalid. Received: " + tag);
      }
      case  LAYOUT_PLANSELECTIONACTIVITY: {
        if ("layout/plan_selection_activity_0".equals(tag)) {
          return new PlanSelectionActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_selection_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PLANSELECTIONBOX: {
        if ("layout/plan_selection_box_0".equals(tag)) {
          return new PlanSelectionBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_selection_box is invalid. Received: " + tag);
      }
      case  LAYOUT_PREMIUMREWARDMODALFRAG: {
        if ("layout/premium_reward_modal_frag_0".equals(tag)) {
          return new PremiumRewardModalFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for premium_reward_modal_frag is invalid. Received: " + tag);
      }
      // Local id 50, the final case of this bucket; (50 - 1) / 50 = 0.
      case  LAYOUT_PREMIUMSCENARIOFRAG: {
        if ("layout/premium_scenario_frag_0".equals(tag)) {
          return new PremiumScenarioFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for premium_scenario_frag is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId with no case in this method, such as a second-bucket id
    // passed here directly.
    return null;
  }

  /**
   * Factory for local ids 51 to 71, using the same match-the-tag-or-throw pattern as
   * createBindingFrom1To50. getDataBinder routes here when (id - 1) / 50 equals 1.
   */
  private ViewDataBinding createBindingFrom51To71(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Local id 51: (51 - 1) / 50 = 1, the first id routed to this method.
      case  LAYOUT_PREMIUMTRYOUTFRAG: {
        if ("layout/premium_try_out_frag_0".equals(tag)) {
          return new PremiumTryOutFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for premium_try_out_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_PREMIUMTRYOUTOPTIONDIALOG: {
        if ("layout/premium_try_out_option_dialog_0".equals(tag)) {
          return new PremiumTryOutOptionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for premium_try_out_option_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PREMIUMWORTHITBANNER: {
        if ("layout/premium_worth_it_banner_0".equals(tag)) {
          return new PremiumWorthItBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for premium_worth_it_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_RECENTCALLLOGITEM: {
        if ("layout/recent_call_log_item_0".equals(tag)) {
          return new RecentCallLogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recent_call_log_item is invalid. Received: " + tag);
      }
      // Local id 55: (55 - 1) / 50 = 1, so this case lives here rather than in the first factory.
      case  LAYOUT_RECENTCALLSFRAG: {
        if ("layout/recent_calls_frag_0".equals(tag)) {
          return new RecentCallsFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recent_calls_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_RECENTCALLSOPTIONDROPDOWN: {
        if ("layout/recent_calls_option_dropdown_0".equals(tag)) {
          return new RecentCallsOptionDropdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recent_calls_option_dropdown is invalid. Received: " + tag);
      }
      case  LAYOUT_RECENTCALLSPREMIUMBANNER: {
        if ("layout/recent_calls_premium_banner_0".equals(tag)) {
          return new RecentCallsPremiumBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recent_calls_premium_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTERFRAG: {
        if ("layout/register_frag_0".equals(tag)) {
          return new RegisterFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_REMINDERSFRAG: {
        if ("layout/reminders_frag_0".equals(tag)) {
          return new RemindersFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reminders_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTCALLERDIALOG: {
        if ("layout/report_caller_dialog_0".equals(tag)) {
          return new ReportCallerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_caller_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_RESETPASSWORDFRAG: {
        if ("layout/resetpassword_frag_0".equals(tag)) {
          return new ResetpasswordFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for resetpassword_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_REWARDMODALFRAG: {
        if ("layout/reward_modal_frag_0".equals(tag)) {
          return new RewardModalFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_modal_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_SCHEDULEFRAG: {
        if ("layout/schedule_frag_0".equals(tag)) {
          return new ScheduleFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONSEPERATOR: {
        if ("layout/section_seperator_0".equals(tag)) {
          return new SectionSeperatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_seperator is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSFRAG: {
        if ("layout/settings_frag_0".equals(tag)) {
          return new SettingsFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSOPTIONROW: {
        if ("layout/settings_option_row_0".equals(tag)) {
          return new SettingsOptionRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_option_row is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSSECTIONROW: {
        if ("layout/settings_section_row_0".equals(tag)) {
          return new SettingsSectionRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_section_row is invalid. Received: " + tag);
      }
      case  LAYOUT_SMARTFEATURESFRAG: {
        if ("layout/smart_features_frag_0".equals(tag)) {
          return new SmartFeaturesFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smart_features_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_SMARTFEATURESROW: {
        if ("layout/smart_features_row_0".equals(tag)) {
          return new SmartFeaturesRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smart_features_row is invalid. Received: " + tag);
      }
      case  LAYOUT_WALKTHROUGHACTIVITY: {
        if ("layout/walkthrough_activity_0".equals(tag)) {
          return new WalkthroughActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for walkthrough_activity is invalid. Received: " + tag);
      }
      // Local id 71, the highest in use; (71 - 1) / 50 = 1.
      case  LAYOUT_WORKSCHEDULEROW: {
        if ("layout/work_schedule_row_0".equals(tag)) {
          return new WorkScheduleRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for work_schedule_row is invalid. Received: " + tag);
      }
    }
    // Reached for ids with no case here. That includes any id from 72 to 100 added as a constant
    // without a matching case, since such ids still divide into bucket 1.
    return null;
  }

  /**
   * Holds the names of binding variables keyed by integer id, read only by convertBrIdToString. As
   * a nested static class, it builds its table the first time sKeys is touched, not when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Id 0 maps to "_all"; ids 1 to 17 carry the remaining names, with no gaps in between.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "dialpad");
      sKeys.put(3, "index");
      sKeys.put(4, "hideDivider");
      sKeys.put(5, "section");
      sKeys.put(6, "isVisible");
      sKeys.put(7, "title");
      sKeys.put(8, "allowBackPress");
      sKeys.put(9, "navigation");
      sKeys.put(10, "feature");
      sKeys.put(11, "vm");
      sKeys.put(12, "contact");
      sKeys.put(13, "name");
      sKeys.put(14, "selectedCategory");
      sKeys.put(15, "position");
      sKeys.put(16, "isUpdating");
      // Last entry, id 17. Id 18 and above return null from convertBrIdToString.
      sKeys.put(17, "plan");
    }
  }

  /**
   * Maps each root tag string to its layout resource id for getLayoutId. The strings are the same
   * literals the factory cases match, so a tag found here is accepted by the factory for the
   * layout it maps to.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Lookups need an exact string match, so letter case, the "layout/" prefix and the "_0" suffix
     * all matter.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(71);

    static {
      // This pair mirrors the LAYOUT_ABOUTFRAG constant, its INTERNAL_LAYOUT_ID_LOOKUP entry and
      // its factory case. Renaming or adding a layout means changing it consistently in each of
      // those places.
      sKeys.put("layout/about_frag_0", R.layout.about_frag);
      sKeys.put("layout/account_0", R.layout.account);
      sKeys.put("layout/account_detail_row_0", R.layout.account_detail_row);
      sKeys.put("layout/account_frag_0", R.layout.account_frag);
      sKeys.put("layout/app_bar_layout_0", R.layout.app_bar_layout);
      sKeys.put("layout/assign_contacts_frag_0", R.layout.assign_contacts_frag);
      sKeys.put("layout/assign_contacts_row_0", R.layout.assign_contacts_row);
      sKeys.put("layout/blacklist_frag_0", R.layout.blacklist_frag);
      sKeys.put("layout/blacklist_row_0", R.layout.blacklist_row);
      sKeys.put("layout/book_setting_event_availability_row_0", R.layout.book_setting_event_availability_row);
      sKeys.put("layout/book_setting_event_duration_row_0", R.layout.book_setting_event_duration_row);
      sKeys.put("layout/book_settings_frag_0", R.layout.book_settings_frag);
      sKeys.put("layout/calendar_sync_frag_0", R.layout.calendar_sync_frag);
      sKeys.put("layout/calendar_synced_row_0", R.layout.calendar_synced_row);
      sKeys.put("layout/contact_option_dropdown_0", R.layout.contact_option_dropdown);
      sKeys.put("layout/contact_premium_banner_0", R.layout.contact_premium_banner);
      sKeys.put("layout/contact_row_0", R.layout.contact_row);
      sKeys.put("layout/contact_thumnail_or_initials_0", R.layout.contact_thumnail_or_initials);
      sKeys.put("layout/contacts_category_tablayout_0", R.layout.contacts_category_tablayout);
      sKeys.put("layout/contacts_category_tablayout_options_0", R.layout.contacts_category_tablayout_options);
      sKeys.put("layout/contacts_frag_0", R.layout.contacts_frag);
      sKeys.put("layout/daily_schedule_row_0", R.layout.daily_schedule_row);
      sKeys.put("layout/dialog_calendar_sync_walkthrough_how_0", R.layout.dialog_calendar_sync_walkthrough_how);
      sKeys.put("layout/dialog_calendar_sync_walkthrough_info_0", R.layout.dialog_calendar_sync_walkthrough_info);
      sKeys.put("layout/dialog_daily_schedule_0", R.layout.dialog_daily_schedule);
      sKeys.put("layout/dialog_event_availability_0", R.layout.dialog_event_availability);
      sKeys.put("layout/dialog_overlay_function_info_0", R.layout.dialog_overlay_function_info);
      sKeys.put("layout/dialog_overlay_functions_walkthrough_info_0", R.layout.dialog_overlay_functions_walkthrough_info);
      sKeys.put("layout/dialog_smart_features_walkthrough_info_0", R.layout.dialog_smart_features_walkthrough_info);
      sKeys.put("layout/dialog_subscription_cancellation_survey_0", R.layout.dialog_subscription_cancellation_survey);
      sKeys.put("layout/dialog_subscription_cancellation_validatation_0", R.layout.dialog_subscription_cancellation_validatation);
      sKeys.put("layout/dialog_walkthrough_exit_0", R.layout.dialog_walkthrough_exit);
      sKeys.put("layout/dialpad_0", R.layout.dialpad);
      sKeys.put("layout/email_authentication_frag_0", R.layout.email_authentication_frag);
      sKeys.put("layout/feedback_frag_0", R.layout.feedback_frag);
      sKeys.put("layout/login_frag_0", R.layout.login_frag);
      sKeys.put("layout/manage_subscriptions_frag_0", R.layout.manage_subscriptions_frag);
      sKeys.put("layout/number_verification_frag_0", R.layout.number_verification_frag);
      sKeys.put("layout/onboarding_frag_0", R.layout.onboarding_frag);
      sKeys.put("layout/overlay_0", R.layout.overlay);
      sKeys.put("layout/overlay_functions_frag_0", R.layout.overlay_functions_frag);
      sKeys.put("layout/overlay_functions_row_0", R.layout.overlay_functions_row);
      sKeys.put("layout/overlay_options_0", R.layout.overlay_options);
      sKeys.put("layout/permission_row_0", R.layout.permission_row);
      sKeys.put("layout/permissions_frag_0", R.layout.permissions_frag);
      sKeys.put("layout/plan_feature_row_0", R.layout.plan_feature_row);
      sKeys.put("layout/plan_selection_activity_0", R.layout.plan_selection_activity);
      sKeys.put("layout/plan_selection_box_0", R.layout.plan_selection_box);
      sKeys.put("layout/premium_reward_modal_frag_0", R.layout.premium_reward_modal_frag);
      sKeys.put("layout/premium_scenario_frag_0", R.layout.premium_scenario_frag);
      sKeys.put("layout/premium_try_out_frag_0", R.layout.premium_try_out_frag);
      sKeys.put("layout/premium_try_out_option_dialog_0", R.layout.premium_try_out_option_dialog);
      sKeys.put("layout/premium_worth_it_banner_0", R.layout.premium_worth_it_banner);
      sKeys.put("layout/recent_call_log_item_0", R.layout.recent_call_log_item);
      sKeys.put("layout/recent_calls_frag_0", R.layout.recent_calls_frag);
      sKeys.put("layout/recent_calls_option_dropdown_0", R.layout.recent_calls_option_dropdown);
      sKeys.put("layout/recent_calls_premium_banner_0", R.layout.recent_calls_premium_banner);
      sKeys.put("layout/register_frag_0", R.layout.register_frag);
      sKeys.put("layout/reminders_frag_0", R.layout.reminders_frag);
      sKeys.put("layout/report_caller_dialog_0", R.layout.report_caller_dialog);
      sKeys.put("layout/resetpassword_frag_0", R.layout.resetpassword_frag);
      sKeys.put("layout/reward_modal_frag_0", R.layout.reward_modal_frag);
      sKeys.put("layout/schedule_frag_0", R.layout.schedule_frag);
      sKeys.put("layout/section_seperator_0", R.layout.section_seperator);
      sKeys.put("layout/settings_frag_0", R.layout.settings_frag);
      sKeys.put("layout/settings_option_row_0", R.layout.settings_option_row);
      sKeys.put("layout/settings_section_row_0", R.layout.settings_section_row);
      sKeys.put("layout/smart_features_frag_0", R.layout.smart_features_frag);
      sKeys.put("layout/smart_features_row_0", R.layout.smart_features_row);
      sKeys.put("layout/walkthrough_activity_0", R.layout.walkthrough_activity);
      // Last of 71 entries, matching the 71 constants and the 71 entries of
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/work_schedule_row_0", R.layout.work_schedule_row);
    }
  }
}
