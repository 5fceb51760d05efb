/*
 * Supplies a flat table of named int identifiers, held in public static final fields of one final
 * class that has no methods and no other state. Most fields have a constant initializer, so the
 * compiler copies their values into any class that reads them. The rest are declared blank and
 * filled by the static block at the end, so reads of those go through the field and first require
 * this class to be initialized. Together the values form one gapless ascending run from 2131361792
 * to 2131362743, 952 numbers in all, laid out in the order of the field names sorted by character
 * code, which keeps every value distinct.
 */
package com.renteto.vibely;

/**
 * With only static members, the class works purely as a namespace. Because no constructor is
 * declared, Java supplies a public no-argument one, but an instance would hold nothing of its own.
 * The values are plain ints rather than an enum, so any int can be passed where one of these is
 * expected. A membership test against this table has to compare with the run from ALT at
 * 2131361792 up to zero_container at 2131362743.
 */
public final class ViewIds {

    /**
     * ALT holds the lowest value. Each later field in declaration order is exactly one above the
     * field declared before it, blank fields included, so a field's value equals 2131361792 plus
     * the number of fields declared ahead of it. Example: Wave has twenty-eight fields ahead of it
     * and holds 2131361792 + 28 = 2131361820. No field holds 0 or a negative number, so 0 or -1
     * can never equal any value here.
     */
    public static final int ALT = 2131361792;
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    public static final int CTRL = 2131361795;
    /**
     * CTRL (2131361795) sorts ahead of ChasingDots (2131361796) because their second characters
     * are 'T' (84) and 'h' (104). By the same rule each all-capital name here precedes the
     * mixed-case names that share its first letter, as FUNCTION does FadingCircle and TOP_START
     * does ThreeBounce.
     */
    public static final int ChasingDots = 2131361796;
    public static final int Circle = 2131361797;
    public static final int CubeGrid = 2131361798;
    public static final int DoubleBounce = 2131361799;
    public static final int FUNCTION = 2131361800;

    public static final int FadingCircle = 2131361801;
    public static final int FoldingCube = 2131361802;

    public static final int META = 2131361803;

    public static final int MultiplePulse = 2131361804;
    /**
     * MultiplePulseRing follows MultiplePulse because a name that is a whole prefix of another
     * sorts first when nothing else shares that prefix. The same holds for Pulse and PulseRing, so
     * each Ring value is its base name's value plus one: 2131361804 to 2131361805, and 2131361807
     * to 2131361808.
     */
    public static final int MultiplePulseRing = 2131361805;

    public static final int NO_DEBUG = 2131361806;

    public static final int Pulse = 2131361807;
    public static final int PulseRing = 2131361808;

    public static final int RotatingCircle = 2131361809;

    public static final int RotatingPlane = 2131361810;

    public static final int SHIFT = 2131361811;
    public static final int SHOW_ALL = 2131361812;
    public static final int SHOW_PATH = 2131361813;
    public static final int SHOW_PROGRESS = 2131361814;
    public static final int SYM = 2131361815;
    public static final int TOP_END = 2131361816;
    public static final int TOP_START = 2131361817;
    public static final int ThreeBounce = 2131361818;
    public static final int WanderingCubes = 2131361819;
    public static final int Wave = 2131361820;
    /**
     * about, at 2131361821, is the first name that starts with a lower-case letter. It follows
     * Wave (2131361820) because every capital letter sorts below every lower-case one, and from
     * here to the end each name starts in lower case.
     */
    public static final int about = 2131361821;
    public static final int accelerate = 2131361822;
    public static final int accentuation_image = 2131361823;

    /**
     * The accessibility_custom_action_ suffixes are ordered as text, not as integers, so a suffix
     * is not an offset. _0 is 2131361825 and _1 is 2131361826, then _10 through _19 take
     * 2131361827 to 2131361836, and only then does _2 get 2131361837. Adding a suffix to the _0
     * value lands on the right field only for suffixes 0 and 1.
     */
    public static final int accessibility_action_clickable_span = 2131361824;
    public static final int accessibility_custom_action_0 = 2131361825;
    public static final int accessibility_custom_action_1 = 2131361826;
    public static final int accessibility_custom_action_10 = 2131361827;
    public static final int accessibility_custom_action_11 = 2131361828;
    public static final int accessibility_custom_action_12 = 2131361829;
    public static final int accessibility_custom_action_13 = 2131361830;
    public static final int accessibility_custom_action_14 = 2131361831;
    public static final int accessibility_custom_action_15 = 2131361832;
    public static final int accessibility_custom_action_16 = 2131361833;
    public static final int accessibility_custom_action_17 = 2131361834;
    public static final int accessibility_custom_action_18 = 2131361835;
    public static final int accessibility_custom_action_19 = 2131361836;
    /**
     * _2 sits after _19 and holds 2131361837, twelve above _0. Code that walks the suffixes 0 to
     * 31 therefore has to look each field up by name or through an explicit table, since
     * consecutive suffixes are not consecutive values here.
     */
    public static final int accessibility_custom_action_2 = 2131361837;
    public static final int accessibility_custom_action_20 = 2131361838;
    public static final int accessibility_custom_action_21 = 2131361839;
    public static final int accessibility_custom_action_22 = 2131361840;
    public static final int accessibility_custom_action_23 = 2131361841;
    public static final int accessibility_custom_action_24 = 2131361842;
    public static final int accessibility_custom_action_25 = 2131361843;
    public static final int accessibility_custom_action_26 = 2131361844;
    public static final int accessibility_custom_action_27 = 2131361845;
    public static final int accessibility_custom_action_28 = 2131361846;
    public static final int accessibility_custom_action_29 = 2131361847;
    public static final int accessibility_custom_action_3 = 2131361848;
    public static final int accessibility_custom_action_30 = 2131361849;
    public static final int accessibility_custom_action_31 = 2131361850;
    public static final int accessibility_custom_action_4 = 2131361851;
    public static final int accessibility_custom_action_5 = 2131361852;
    public static final int accessibility_custom_action_6 = 2131361853;
    public static final int accessibility_custom_action_7 = 2131361854;
    public static final int accessibility_custom_action_8 = 2131361855;
    /**
     * _9 closes the group at 2131361856, so the thirty-two suffixes 0 to 31 fill 2131361825
     * through 2131361856 exactly, with no other field between them.
     */
    public static final int accessibility_custom_action_9 = 2131361856;
    /**
     * The account_ names group by the word after account_ (email, full_name, phone_number),
     * because that word decides the sort before any suffix does. Within a group the suffixes keep
     * alphabetical order, so the email group spans 2131361858 for the attribute name to 2131361862
     * for the verified name.
     */
    public static final int account = 2131361857;
    public static final int account_email_attribute = 2131361858;
    public static final int account_email_linear_layout = 2131361859;
    public static final int account_email_separator = 2131361860;
    public static final int account_email_value = 2131361861;
    public static final int account_email_verified = 2131361862;
    public static final int account_full_name_attribute = 2131361863;
    public static final int account_full_name_linear_layout = 2131361864;
    public static final int account_full_name_separator = 2131361865;
    public static final int account_full_name_value = 2131361866;
    public static final int account_phone_number_attribute = 2131361867;
    public static final int account_phone_number_linear_layout = 2131361868;
    public static final int account_phone_number_separator = 2131361869;
    public static final int account_phone_number_value = 2131361870;
    public static final int account_phone_number_verified = 2131361871;
    public static final int action_authLoading_to_onboarding = 2131361872;
    public static final int action_bar = 2131361873;
    public static final int action_bar_activity_content = 2131361874;
    public static final int action_bar_container = 2131361875;
    public static final int action_bar_root = 2131361876;
    public static final int action_bar_spinner = 2131361877;
    public static final int action_bar_subtitle = 2131361878;
    public static final int action_bar_title = 2131361879;
    public static final int action_block = 2131361880;
    public static final int action_block_image = 2131361881;
    public static final int action_block_text = 2131361882;
    public static final int action_book = 2131361883;
    public static final int action_book_image = 2131361884;
    public static final int action_book_text = 2131361885;
    public static final int action_button_location = 2131361886;
    public static final int action_choose_plan_to_premium_reward_modal = 2131361887;
    public static final int action_contactsFragment_to_assignContactsFragment = 2131361888;
    public static final int action_container = 2131361889;
    public static final int action_context_bar = 2131361890;
    public static final int action_divider = 2131361891;
    public static final int action_global_choose_plan = 2131361892;
    public static final int action_global_defaultCaller = 2131361893;
    public static final int action_global_emailAuthentication = 2131361894;
    public static final int action_global_numberVerification = 2131361895;
    public static final int action_global_permissions = 2131361896;
    public static final int action_global_rewardModal = 2131361897;
    public static final int action_image = 2131361898;
    public static final int action_layout = 2131361899;
    public static final int action_login_to_passwordReset = 2131361900;
    public static final int action_menu_divider = 2131361901;
    public static final int action_menu_presenter = 2131361902;
    public static final int action_mode_bar = 2131361903;
    public static final int action_mode_bar_stub = 2131361904;
    public static final int action_mode_close_button = 2131361905;
    /**
     * The nine action_navigation_settings_to_ fields take 2131361906 to 2131361914 in an order set
     * by the word after to_: about first and smart_features last.
     */
    public static final int action_navigation_settings_to_about = 2131361906;
    public static final int action_navigation_settings_to_account = 2131361907;
    public static final int action_navigation_settings_to_blacklist = 2131361908;
    public static final int action_navigation_settings_to_book_settings = 2131361909;
    public static final int action_navigation_settings_to_calendar_sync = 2131361910;
    public static final int action_navigation_settings_to_feedback = 2131361911;
    public static final int action_navigation_settings_to_overlay_functions = 2131361912;
    public static final int action_navigation_settings_to_schedule = 2131361913;
    public static final int action_navigation_settings_to_smart_features = 2131361914;
    public static final int action_onboarding_to_login = 2131361915;
    public static final int action_onboarding_to_signup = 2131361916;
    public static final int action_remind = 2131361917;
    public static final int action_remind_image = 2131361918;
    public static final int action_remind_text = 2131361919;
    public static final int action_signup_to_login = 2131361920;
    public static final int action_text = 2131361921;
    public static final int action_try_me_later = 2131361922;
    public static final int action_try_me_later_image = 2131361923;
    public static final int action_try_me_later_text = 2131361924;
    /**
     * actions follows the whole action_ group, taking 2131361925 after action_try_me_later_text at
     * 2131361924, because '_' (95) sorts below 's' (115). The plural therefore does not sit beside
     * the names it extends.
     */
    public static final int actions = 2131361925;
    public static final int activity_chooser_view_content = 2131361926;
    public static final int add = 2131361927;
    public static final int additional_info = 2131361928;
    public static final int adjust_height = 2131361929;
    public static final int adjust_width = 2131361930;
    public static final int ai_schedule_container = 2131361931;
    public static final int ai_schedule_description = 2131361932;
    public static final int ai_schedule_switch = 2131361933;
    public static final int ai_schedule_title = 2131361934;
    public static final int alertTitle = 2131361935;
    public static final int align = 2131361936;
    public static final int aligned = 2131361937;
    public static final int all = 2131361938;
    /**
     * already_have_account_button has no initializer, which Java accepts for a static final only
     * because the static block below assigns it exactly once. That assignment gives it 2131361939,
     * the slot between all (2131361938) and always (2131361940). Since it is not a constant
     * variable, its value is not copied into the classes that read it. It also cannot appear as a
     * switch case label, an annotation element or part of another compile-time constant.
     */
    public static final int already_have_account_button;
    public static final int always = 2131361940;
    public static final int animateToEnd = 2131361941;
    public static final int animateToStart = 2131361942;
    public static final int app_bar_layout = 2131361943;
    public static final int appbar = 2131361944;
    public static final int asConfigured = 2131361945;
    public static final int assignContactsFragment = 2131361946;
    public static final int assign_button = 2131361947;
    public static final int assign_category_family = 2131361948;
    public static final int assign_category_friends = 2131361949;
    public static final int assign_category_partner = 2131361950;
    public static final int assign_category_work = 2131361951;
    public static final int assign_contact_description = 2131361952;
    public static final int assign_contacts_checkbox = 2131361953;
    public static final int assign_contacts_icon = 2131361954;
    public static final int assign_contacts_recycler_view = 2131361955;
    public static final int assign_icon = 2131361956;
    public static final int assign_title = 2131361957;
    public static final int async = 2131361958;
    public static final int authLoading = 2131361959;
    public static final int auto = 2131361960;
    public static final int autoComplete = 2131361961;
    public static final int autoCompleteToEnd = 2131361962;
    public static final int autoCompleteToStart = 2131361963;
    /**
     * back_login gets 2131361964 from the static block, filling the slot between
     * autoCompleteToStart (2131361963) and back_navigation_icon (2131361965). A read of this field
     * from another class triggers initialization of ViewIds if that has not yet happened. A read
     * of a field with a constant initializer, such as its neighbours, does not touch the class at
     * all.
     */
    public static final int back_login;
    public static final int back_navigation_icon = 2131361965;
    public static final int back_press_button = 2131361966;
    public static final int barrier = 2131361967;
    public static final int baseline = 2131361968;
    public static final int beginning = 2131361969;
    public static final int blacklist = 2131361970;
    public static final int blacklist_empty_container = 2131361971;
    public static final int blacklist_empty_description = 2131361972;
    public static final int blacklist_empty_learn_more = 2131361973;
    public static final int blacklist_empty_title = 2131361974;
    public static final int blacklist_recycler_view = 2131361975;
    public static final int blacklist_row_end_icon = 2131361976;
    public static final int blocking = 2131361977;
    public static final int blue_sideBar = 2131361978;
    public static final int body_immediate_reminder = 2131361979;
    public static final int body_thank_you = 2131361980;
    public static final int book_settings = 2131361981;
    public static final int bottom = 2131361982;
    public static final int bottom_guideline = 2131361983;
    /**
     * bottom_navigation receives 2131361984, between bottom_guideline (2131361983) and bounce
     * (2131361985). The static block assigns only literals and calls into no other class, so
     * outside readers see 2131361984 here and never the default 0. Adding calls to other classes
     * inside that block would open a path on which a cyclic read could observe 0.
     */
    public static final int bottom_navigation;
    public static final int bounce = 2131361985;
    public static final int browser_actions_header_text = 2131361986;
    public static final int browser_actions_menu_item_icon = 2131361987;
    public static final int browser_actions_menu_item_text = 2131361988;
    public static final int browser_actions_menu_items = 2131361989;

    public static final int browser_actions_menu_view = 2131361990;
    /**
     * buttonPanel (2131361991) precedes button_e (2131361992) because at the seventh character 'P'
     * (80) sorts below '_' (95). Camel-case continuations of a word therefore come before its
     * underscore continuations, which likewise puts contentPanel ahead of content_body.
     */
    public static final int buttonPanel = 2131361991;
    public static final int button_e = 2131361992;
    public static final int button_learn_more = 2131361993;
    public static final int button_no = 2131361994;
    public static final int button_no_background = 2131361995;
    public static final int button_not_spam = 2131361996;
    public static final int button_not_spam_background = 2131361997;
    public static final int button_review = 2131361998;
    public static final int button_review_background = 2131361999;
    public static final int button_spam = 2131362000;
    public static final int button_spam_background = 2131362001;
    /**
     * button_text is filled with 2131362002, between button_spam_background (2131362001) and
     * button_undo (2131362003). A switch over these ids can list its neighbours as case labels but
     * has to test this one with an explicit comparison, because only fields with constant
     * initializers count as constant expressions.
     */
    public static final int button_text;
    public static final int button_undo = 2131362003;
    public static final int button_yes = 2131362004;
    public static final int button_yes_background = 2131362005;
    public static final int calendar_accounts_spinner = 2131362006;
    public static final int calendar_accounts_spinner_container = 2131362007;
    public static final int calendar_sync = 2131362008;
    public static final int calendar_sync_import_button = 2131362009;
    public static final int calendar_synced_row_account = 2131362010;
    public static final int call = 2131362011;
    public static final int callLog_callType = 2131362012;
    public static final int callLog_name_category = 2131362013;
    public static final int callLog_status_time = 2131362014;
    public static final int call_display = 2131362015;
    public static final int call_timestamp = 2131362016;
    public static final int call_type_spinner = 2131362017;
    public static final int call_type_title = 2131362018;
    public static final int cancel = 2131362019;
    public static final int cancel_button = 2131362020;
    public static final int cancellation_additional_reason = 2131362021;
    public static final int cancellation_reason_dont_like_it = 2131362022;
    public static final int cancellation_reason_dont_like_it_checkbox = 2131362023;
    public static final int cancellation_reason_dont_like_it_description = 2131362024;
    public static final int cancellation_reason_dont_need_it = 2131362025;
    public static final int cancellation_reason_dont_need_it_checkbox = 2131362026;
    public static final int cancellation_reason_dont_need_it_description = 2131362027;
    public static final int cancellation_reason_expensive = 2131362028;
    public static final int cancellation_reason_expensive_checkbox = 2131362029;
    public static final int cancellation_reason_expensive_description = 2131362030;
    public static final int cancellation_reason_other = 2131362031;
    public static final int cancellation_reason_other_checkbox = 2131362032;
    public static final int cancellation_reason_other_description = 2131362033;
    public static final int cancellation_reasons = 2131362034;
    public static final int center = 2131362035;
    public static final int center_horizontal = 2131362036;
    public static final int center_vertical = 2131362037;
    public static final int chain = 2131362038;
    public static final int chains = 2131362039;
    public static final int checkbox = 2131362040;
    public static final int checked = 2131362041;
    public static final int chip = 2131362042;
    public static final int chip1 = 2131362043;
    public static final int chip2 = 2131362044;
    public static final int chip3 = 2131362045;
    public static final int chip_group = 2131362046;
    public static final int choose_plan = 2131362047;
    public static final int choose_plan_text = 2131362048;
    public static final int chronometer = 2131362049;
    public static final int clear_text = 2131362050;
    public static final int clip_horizontal = 2131362051;
    public static final int clip_vertical = 2131362052;
    public static final int close_button = 2131362053;
    public static final int collapseActionView = 2131362054;
    public static final int confirm_button = 2131362055;
    public static final int contact = 2131362056;
    public static final int contact_header_letter = 2131362057;
    public static final int contact_thumbnail_or_initials = 2131362058;
    public static final int contact_us_button_container = 2131362059;
    public static final int contact_us_button_icon = 2131362060;
    public static final int contact_us_button_title = 2131362061;
    public static final int contact_us_hours = 2131362062;
    /**
     * contacts_recycler_view is declared blank and given 2131362063 by the static block. Because
     * '_' (95) sorts below 's' (115), all contact_ names come first, so this one lands after
     * contact_us_hours (2131362062) and before container (2131362064) rather than beside contact.
     */
    public static final int contacts_recycler_view;
    public static final int container = 2131362064;
    public static final int content = 2131362065;
    public static final int contentPanel = 2131362066;
    public static final int content_body = 2131362067;
    public static final int content_title = 2131362068;
    public static final int continue_button = 2131362069;
    public static final int coordinator = 2131362070;
    public static final int cos = 2131362071;
    public static final int cta_button = 2131362072;
    public static final int currently_set_event_availabilities_container = 2131362073;
    public static final int currently_set_event_availabilities_empty_description = 2131362074;
    public static final int currently_set_event_availabilities_recycler_view = 2131362075;
    public static final int custom = 2131362076;
    public static final int customPanel = 2131362077;
    public static final int cut = 2131362078;
    public static final int daily_schedule_container = 2131362079;
    public static final int daily_schedule_description = 2131362080;
    public static final int daily_schedule_divider_0 = 2131362081;
    public static final int daily_schedule_monday_container = 2131362082;
    public static final int daily_schedule_recycler_view = 2131362083;
    public static final int daily_schedule_title = 2131362084;
    public static final int dark = 2131362085;
    public static final int dashboard_activity_container = 2131362086;
    public static final int dashboard_appbar_layout = 2131362087;
    public static final int dashboard_appbar_toolbar = 2131362088;
    public static final int dashboard_host_fragment = 2131362089;
    public static final int dashboard_nav = 2131362090;

    public static final int dataBinding = 2131362091;

    public static final int date = 2131362092;
    public static final int date_picker_actions = 2131362093;
    public static final int day = 2131362094;
    public static final int days_container = 2131362095;
    public static final int days_title = 2131362096;
    public static final int decelerate = 2131362097;
    public static final int decelerateAndComplete = 2131362098;
    public static final int decor_content_parent = 2131362099;
    public static final int defaultCaller = 2131362100;
    public static final int default_activity_button = 2131362101;
    public static final int deltaRelative = 2131362102;
    public static final int demote_common_words = 2131362103;
    public static final int demote_rfc822_hostnames = 2131362104;
    public static final int description = 2131362105;
    public static final int design_bottom_sheet = 2131362106;
    public static final int design_menu_item_action_area = 2131362107;
    public static final int design_menu_item_action_area_stub = 2131362108;
    public static final int design_menu_item_text = 2131362109;
    public static final int design_navigation_view = 2131362110;
    public static final int details_container = 2131362111;
    public static final int dial_pad = 2131362112;
    public static final int dial_pad_call_button = 2131362113;
    public static final int dial_pad_call_button_icon = 2131362114;
    public static final int dialog_button = 2131362115;
    /**
     * dialog_text gets 2131362116, after dialog_button (2131362115) and before dimensions
     * (2131362117). The two dialog_ names sort by the word after the underscore, 'b' before 't'.
     */
    public static final int dialog_text;
    public static final int dimensions = 2131362117;
    public static final int direct = 2131362118;
    public static final int disableHome = 2131362119;
    public static final int dot = 2131362120;
    /**
     * dots_indicator is assigned 2131362121, just above dot (2131362120), because dot is a whole
     * prefix of it and no other name starting with dot falls between them. dragDown then continues
     * the run at 2131362122.
     */
    public static final int dots_indicator;
    public static final int dragDown = 2131362122;
    public static final int dragLeft = 2131362123;
    public static final int dragRight = 2131362124;
    public static final int dragUp = 2131362125;
    public static final int dropdown_menu = 2131362126;
    public static final int easeIn = 2131362127;
    public static final int easeInOut = 2131362128;
    public static final int easeOut = 2131362129;
    public static final int edit = 2131362130;
    public static final int edit_query = 2131362131;
    /**
     * The number-word groups are ordered by spelling, not by value: eight 2131362132, five
     * 2131362178, four 2131362186, nine 2131362387, one 2131362411, seven 2131362559, six
     * 2131362572, three 2131362659, two 2131362692, zero 2131362741. A digit therefore cannot be
     * turned into its field by arithmetic. Within each group the _additional_text and _container
     * names take the next two values, as here 2131362133 and 2131362134.
     */
    public static final int eight = 2131362132;
    public static final int eight_additional_text = 2131362133;
    public static final int eight_container = 2131362134;
    public static final int email = 2131362135;
    public static final int emailAuthentication = 2131362136;
    public static final int email_us_button_container = 2131362137;
    public static final int email_us_button_icon = 2131362138;
    public static final int email_us_button_title = 2131362139;
    public static final int empty = 2131362140;
    public static final int empty_view = 2131362141;
    public static final int end = 2131362142;
    public static final int enterAlways = 2131362143;
    public static final int enterAlwaysCollapsed = 2131362144;
    public static final int error_console = 2131362145;
    public static final int event_availability_days = 2131362146;
    public static final int event_availability_description = 2131362147;
    public static final int event_availability_hours_container = 2131362148;
    public static final int event_availability_hours_divider = 2131362149;
    public static final int event_availability_hours_end = 2131362150;
    public static final int event_availability_hours_start = 2131362151;
    public static final int event_availability_options = 2131362152;
    public static final int event_availability_title = 2131362153;
    public static final int event_duration_description = 2131362154;
    public static final int event_duration_recycler_view = 2131362155;
    public static final int event_duration_time = 2131362156;
    public static final int event_duration_title = 2131362157;
    public static final int exclamation_image = 2131362158;
    public static final int exit = 2131362159;
    public static final int exitUntilCollapsed = 2131362160;
    public static final int expand_activities_button = 2131362161;
    public static final int expanded_menu = 2131362162;
    public static final int fab = 2131362163;
    public static final int fade = 2131362164;
    public static final int family = 2131362165;
    public static final int faq = 2131362166;
    public static final int faq_container = 2131362167;
    public static final int fast_scroll = 2131362168;
    public static final int feature_description = 2131362169;
    public static final int feature_icon = 2131362170;
    public static final int feature_title = 2131362171;
    public static final int feedback = 2131362172;
    public static final int fill = 2131362173;
    public static final int fill_horizontal = 2131362174;
    public static final int fill_vertical = 2131362175;
    /**
     * filled takes 2131362176, after fill_horizontal and fill_vertical rather than right after
     * fill at 2131362173, because '_' (95) sorts below 'e' (101). A word's underscore extensions
     * come before longer lower-case words that merely begin with it.
     */
    public static final int filled = 2131362176;
    public static final int fitToContents = 2131362177;
    public static final int five = 2131362178;
    public static final int five_additional_text = 2131362179;
    public static final int five_container = 2131362180;
    public static final int fixed = 2131362181;
    public static final int flip = 2131362182;
    public static final int floating = 2131362183;
    public static final int forever = 2131362184;
    /**
     * forgot_password holds 2131362185 from the static block, placed between forever (2131362184)
     * and four (2131362186). The three names agree through 'for' and are then ordered by 'e', 'g'
     * and 'u'.
     */
    public static final int forgot_password;
    public static final int four = 2131362186;
    public static final int four_additional_text = 2131362187;
    public static final int four_container = 2131362188;
    public static final int fragment_container_view_tag = 2131362189;
    public static final int fragment_signUp = 2131362190;
    public static final int freshchat_activity_category_list_progressbar = 2131362191;
    public static final int freshchat_activity_category_list_recycler_view = 2131362192;
    public static final int freshchat_activity_channel_list_empty_view = 2131362193;
    public static final int freshchat_activity_channel_list_listview = 2131362194;
    public static final int freshchat_activity_channel_list_progressbar = 2131362195;
    public static final int freshchat_activity_conversation_detail_content = 2131362196;
    public static final int freshchat_activity_conversation_detail_progressbar = 2131362197;
    public static final int freshchat_article_list_cl_progressbar = 2131362198;
    public static final int freshchat_article_listitem_title = 2131362199;
    public static final int freshchat_button = 2131362200;
    public static final int freshchat_categories_menu_item_contact_us = 2131362201;
    public static final int freshchat_categories_menu_item_search_solutions = 2131362202;
    public static final int freshchat_category_desc = 2131362203;
    public static final int freshchat_category_icon = 2131362204;
    public static final int freshchat_category_icon_alt_text = 2131362205;
    public static final int freshchat_category_name = 2131362206;
    public static final int freshchat_channel_desc = 2131362207;
    public static final int freshchat_channel_icon = 2131362208;
    public static final int freshchat_channel_icon_alt_text = 2131362209;
    public static final int freshchat_channel_last_updated = 2131362210;
    public static final int freshchat_channel_name = 2131362211;
    public static final int freshchat_channel_unread_count = 2131362212;
    public static final int freshchat_chat_resolution_confirmation_layout = 2131362213;
    public static final int freshchat_chat_resolution_negative_btn = 2131362214;
    public static final int freshchat_chat_resolution_positive_btn = 2131362215;
    public static final int freshchat_chat_resolution_prompt_divider = 2131362216;
    public static final int freshchat_chat_resolution_prompt_tv = 2131362217;
    public static final int freshchat_contact_us_btn = 2131362218;
    public static final int freshchat_contact_us_group = 2131362219;
    public static final int freshchat_contact_us_stub = 2131362220;
    public static final int freshchat_conv_detail_attach_image = 2131362221;
    public static final int freshchat_conv_detail_divider = 2131362222;
    public static final int freshchat_conv_detail_list = 2131362223;
    public static final int freshchat_conv_detail_record_voice_reply_button = 2131362224;
    public static final int freshchat_conv_detail_reply_text = 2131362225;
    public static final int freshchat_conv_detail_send_reply_button = 2131362226;
    public static final int freshchat_conv_detail_text_reply_layout = 2131362227;
    public static final int freshchat_conv_detail_voice_reply_layout = 2131362228;
    public static final int freshchat_conv_detail_voice_reply_progressbar = 2131362229;
    public static final int freshchat_conv_detail_voice_reply_send_button = 2131362230;
    public static final int freshchat_conv_detail_voice_reply_time_elapsed_text = 2131362231;
    public static final int freshchat_conversation_banner_message_text = 2131362232;
    public static final int freshchat_custsurvey_question_text = 2131362233;
    public static final int freshchat_custsurvey_rating_bar = 2131362234;
    public static final int freshchat_custsurvey_user_comment = 2131362235;
    public static final int freshchat_downvote = 2131362236;
    public static final int freshchat_image = 2131362237;
    public static final int freshchat_material_toolbar = 2131362238;
    public static final int freshchat_menu_item_contact_us = 2131362239;
    public static final int freshchat_menu_item_search_solutions = 2131362240;
    public static final int freshchat_menu_item_toggle_speakerphone = 2131362241;
    public static final int freshchat_message_avatar = 2131362242;
    public static final int freshchat_message_container = 2131362243;
    public static final int freshchat_message_content_wrapper = 2131362244;
    public static final int freshchat_message_duration = 2131362245;
    public static final int freshchat_message_fragment_wrapper = 2131362246;
    public static final int freshchat_message_image = 2131362247;
    public static final int freshchat_message_play = 2131362248;
    public static final int freshchat_message_root = 2131362249;
    public static final int freshchat_message_seekbar = 2131362250;
    public static final int freshchat_message_time = 2131362251;
    public static final int freshchat_message_upload_status = 2131362252;
    public static final int freshchat_message_user_name = 2131362253;
    public static final int freshchat_message_voice_container = 2131362254;
    public static final int freshchat_picture_attachment_divider = 2131362255;
    public static final int freshchat_picture_attachment_imageview = 2131362256;
    public static final int freshchat_picture_attachment_progress_bar = 2131362257;
    public static final int freshchat_quick_reply_container = 2131362258;
    public static final int freshchat_quick_reply_flowlayout = 2131362259;
    public static final int freshchat_solution_article_root_layout = 2131362260;
    public static final int freshchat_solution_progress_bar = 2131362261;
    public static final int freshchat_text = 2131362262;
    public static final int freshchat_unknown_fragment_text = 2131362263;
    public static final int freshchat_upvote = 2131362264;
    public static final int freshchat_voting_prompt = 2131362265;
    public static final int freshchat_voting_view = 2131362266;
    public static final int freshchat_voting_view_divider = 2131362267;
    /**
     * The weekday names follow spelling, not week order: friday 2131362268, monday 2131362348,
     * saturday 2131362524, sunday 2131362622, thursday 2131362663, tuesday 2131362689, wednesday
     * 2131362711. Subtracting one day's value from another gives no day index.
     */
    public static final int friday = 2131362268;
    public static final int friends = 2131362269;
    public static final int fullscreen_custom_content = 2131362270;
    public static final int getting_started_description = 2131362271;
    public static final int getting_started_icon = 2131362272;
    /**
     * getting_started_start_now_button receives 2131362273, between getting_started_icon
     * (2131362272) and getting_started_title (2131362274). The three are ordered by the word after
     * getting_started_: 'i', then 's', then 't'.
     */
    public static final int getting_started_start_now_button;
    public static final int getting_started_title = 2131362274;
    public static final int ghost_view = 2131362275;
    public static final int ghost_view_holder = 2131362276;
    public static final int gone = 2131362277;

    /**
     * This field and the next one are both blank and receive 2131362278 and 2131362279, directly
     * after gone at 2131362277. This name is a whole prefix of the next, so it sorts first and the
     * two values differ by exactly one.
     */
    public static final int google_button;
    public static final int google_button_login;
    public static final int graph = 2131362280;
    public static final int graph_wrap = 2131362281;
    public static final int group_divider = 2131362282;
    public static final int groups = 2131362283;
    public static final int guideline = 2131362284;
    public static final int hash_tag = 2131362285;
    public static final int hash_tag_additional_text = 2131362286;
    public static final int hash_tag_container = 2131362287;
    public static final int hideable = 2131362288;
    public static final int home = 2131362289;
    public static final int homeAsUp = 2131362290;
    public static final int honorRequest = 2131362291;
    public static final int hours_end_time = 2131362292;
    public static final int hours_selection = 2131362293;
    public static final int hours_start_time = 2131362294;
    public static final int hours_title = 2131362295;
    public static final int how_description = 2131362296;
    public static final int html = 2131362297;
    public static final int icon = 2131362298;
    public static final int icon_group = 2131362299;
    public static final int icon_only = 2131362300;
    public static final int icon_uri = 2131362301;
    public static final int ifRoom = 2131362302;
    public static final int ignore = 2131362303;
    public static final int ignoreRequest = 2131362304;
    public static final int image = 2131362305;
    public static final int imageView2 = 2131362306;
    public static final int index_entity_types = 2131362307;
    public static final int indicator_container = 2131362308;
    public static final int info = 2131362309;
    public static final int info_layout = 2131362310;
    public static final int instant_message = 2131362311;
    public static final int intent_action = 2131362312;
    public static final int intent_activity = 2131362313;
    public static final int intent_data = 2131362314;
    public static final int intent_data_id = 2131362315;
    public static final int intent_extra_data = 2131362316;
    public static final int invisible = 2131362317;
    public static final int italic = 2131362318;
    public static final int item_touch_helper_previous_elevation = 2131362319;
    public static final int jumpToEnd = 2131362320;
    public static final int jumpToStart = 2131362321;
    public static final int labeled = 2131362322;
    public static final int largeLabel = 2131362323;
    public static final int large_icon_uri = 2131362324;
    public static final int launch_screen_description = 2131362325;

    public static final int layout = 2131362326;
    public static final int left = 2131362327;

    public static final int light = 2131362328;
    public static final int line1 = 2131362329;
    /**
     * line3 directly follows line1, so the value after line1's 2131362329 belongs to line3 at
     * 2131362330. No field named line2 exists in this class. Digits (48 to 57) sort below letters,
     * which puts linear after both.
     */
    public static final int line3 = 2131362330;
    public static final int linear = 2131362331;
    public static final int linearLayout = 2131362332;
    public static final int list = 2131362333;
    public static final int listMode = 2131362334;
    public static final int list_item = 2131362335;
    public static final int login = 2131362336;
    public static final int login_button = 2131362337;
    public static final int logout_button = 2131362338;

    public static final int main_content = 2131362339;
    public static final int main_reason_text = 2131362340;
    public static final int main_text = 2131362341;
    public static final int manage_subscription_button = 2131362342;
    public static final int masked = 2131362343;
    public static final int match_global_nicknames = 2131362344;
    public static final int message = 2131362345;
    public static final int middle = 2131362346;
    public static final int mini = 2131362347;
    public static final int monday = 2131362348;
    public static final int month_grid = 2131362349;
    public static final int month_navigation_bar = 2131362350;
    public static final int month_navigation_fragment_toggle = 2131362351;
    public static final int month_navigation_next = 2131362352;
    public static final int month_navigation_previous = 2131362353;
    public static final int month_title = 2131362354;
    public static final int more_options = 2131362355;
    public static final int motion_base = 2131362356;
    public static final int mtrl_calendar_day_selector_frame = 2131362357;
    public static final int mtrl_calendar_days_of_week = 2131362358;
    public static final int mtrl_calendar_frame = 2131362359;
    public static final int mtrl_calendar_main_pane = 2131362360;
    public static final int mtrl_calendar_months = 2131362361;
    public static final int mtrl_calendar_selection_frame = 2131362362;
    public static final int mtrl_calendar_text_input_frame = 2131362363;
    public static final int mtrl_calendar_year_selector_frame = 2131362364;
    public static final int mtrl_card_checked_layer_id = 2131362365;
    public static final int mtrl_child_content_container = 2131362366;
    public static final int mtrl_internal_children_alpha_tag = 2131362367;
    public static final int mtrl_picker_fullscreen = 2131362368;
    public static final int mtrl_picker_header = 2131362369;
    public static final int mtrl_picker_header_selection_text = 2131362370;
    public static final int mtrl_picker_header_title_and_selection = 2131362371;
    public static final int mtrl_picker_header_toggle = 2131362372;
    public static final int mtrl_picker_text_input_date = 2131362373;
    public static final int mtrl_picker_text_input_range_end = 2131362374;
    public static final int mtrl_picker_text_input_range_start = 2131362375;
    public static final int mtrl_picker_title_text = 2131362376;
    public static final int multiply = 2131362377;
    public static final int nav_controller_view_tag = 2131362378;
    public static final int nav_host_fragment_container = 2131362379;
    public static final int navigation_contacts = 2131362380;
    public static final int navigation_header_container = 2131362381;
    public static final int navigation_recent_calls = 2131362382;
    public static final int navigation_reminders = 2131362383;
    public static final int navigation_settings = 2131362384;
    public static final int never = 2131362385;
    public static final int new_option = 2131362386;
    public static final int nine = 2131362387;
    public static final int nine_additional_text = 2131362388;
    public static final int nine_container = 2131362389;
    /**
     * noScroll (2131362390), no_button (2131362391) and none (2131362392) show the three-way
     * ordering used throughout: a capital letter sorts below '_', which sorts below every
     * lower-case letter.
     */
    public static final int noScroll = 2131362390;
    public static final int no_button = 2131362391;
    public static final int none = 2131362392;
    public static final int normal = 2131362393;
    public static final int notification_background = 2131362394;
    public static final int notification_body = 2131362395;
    public static final int notification_main_column = 2131362396;
    public static final int notification_main_column_container = 2131362397;
    public static final int notification_title = 2131362398;
    /**
     * numberVerification takes 2131362399, just ahead of the number_input fields, because 'V' (86)
     * sorts below '_' (95).
     */
    public static final int numberVerification = 2131362399;
    /**
     * number_input is blank and gets 2131362400. It is a whole prefix of both
     * number_input_container and number_input_edit_text, so it precedes them.
     */
    public static final int number_input;

    public static final int number_input_container = 2131362401;
    /**
     * number_input_edit_text follows number_input_container because, after the shared
     * number_input_ prefix, 'c' sorts below 'e'.
     */
    public static final int number_input_edit_text;


    public static final int off = 2131362403;
    public static final int omnibox_title_section = 2131362404;
    public static final int omnibox_url_section = 2131362405;
    public static final int on = 2131362406;
    public static final int onAttachStateChangeListener = 2131362407;
    public static final int onDateChanged = 2131362408;
    /**
     * onAttachStateChangeListener (2131362407) and onDateChanged (2131362408) come between on
     * (2131362406) and onboarding (2131362409), because their capitals 'A' and 'D' sort below 'b'.
     * one (2131362411) then follows onboarding_host_fragment, since 'b' sorts below 'e'.
     */
    public static final int onboarding = 2131362409;

    public static final int onboarding_host_fragment = 2131362410;
    public static final int one = 2131362411;
    public static final int one_additional_text = 2131362412;
    public static final int one_container = 2131362413;
    public static final int option_dropdown = 2131362414;

    public static final int option_dropdown_assign_button = 2131362415;

    public static final int option_dropdown_assign_categories = 2131362416;
    /**
     * option_dropdown_call_button and option_dropdown_cancel_button are blank and receive
     * 2131362417 and 2131362418. They fit between option_dropdown_assign_categories (2131362416)
     * and option_dropdown_reply_button (2131362419), and 'call' sorts before 'cancel' because 'l'
     * is below 'n'.
     */
    public static final int option_dropdown_call_button;
    public static final int option_dropdown_cancel_button;
    public static final int option_dropdown_reply_button = 2131362419;
    public static final int option_dropdown_report_button = 2131362420;
    public static final int option_dropdown_undo_report_button = 2131362421;
    public static final int option_preview_container = 2131362422;
    public static final int option_preview_image = 2131362423;
    public static final int other = 2131362424;
    public static final int outline = 2131362425;
    public static final int overlay_block = 2131362426;
    public static final int overlay_functions = 2131362427;
    public static final int overlay_functions_options_container = 2131362428;
    public static final int overlay_functions_preview_container = 2131362429;
    public static final int overlay_functions_recyclerView = 2131362430;
    public static final int overlay_preview_title = 2131362431;
    public static final int overlay_remind = 2131362432;
    public static final int overlay_set_meeting = 2131362433;
    public static final int overlay_tml = 2131362434;
    public static final int packed = 2131362435;
    public static final int parallax = 2131362436;
    public static final int parent = 2131362437;
    public static final int parentPanel = 2131362438;
    public static final int parentRelative = 2131362439;
    public static final int parent_matrix = 2131362440;
    public static final int passwordReset = 2131362441;
    
    public static final int password_toggle = 2131362442;
    public static final int path = 2131362443;
    public static final int pathRelative = 2131362444;
    public static final int peekHeight = 2131362445;
    public static final int percent = 2131362446;
    public static final int permissionModels = 2131362447;
    public static final int permission_checkbox = 2131362448;
    public static final int permission_description = 2131362449;
    public static final int permission_recycler_view = 2131362450;
    public static final int permission_row_layout = 2131362451;
    public static final int personal_day_radio = 2131362452;
    
    public static final int pin = 2131362453;
    public static final int plain = 2131362454;
    public static final int plan_additional_details = 2131362455;
    public static final int plan_features_recycler_view = 2131362456;
    public static final int plan_lite = 2131362457;
    public static final int plan_options_divider = 2131362458;
    public static final int plan_premium = 2131362459;
    public static final int plan_premium_container = 2131362460;
    public static final int plan_price = 2131362461;
    public static final int plan_price_details = 2131362462;
    public static final int plan_title = 2131362463;
    public static final int position = 2131362464;

    public static final int postLayout = 2131362465;
    public static final int pound = 2131362466;
    public static final int pound_additional_text = 2131362467;
    public static final int pound_container = 2131362468;
    public static final int premium_banner = 2131362469;
    public static final int premium_banner_learn_more = 2131362470;

    public static final int premium_banner_left_icon = 2131362471;

    public static final int premium_banner_right_icon = 2131362472;
    public static final int premium_banner_text = 2131362473;
    public static final int premium_reward_modal = 2131362474;
    public static final int premium_reward_modal_to_walkthrough = 2131362475;
    public static final int privacy_policy_container = 2131362476;
    public static final int privacy_policy_description = 2131362477;
    public static final int privacy_policy_title = 2131362478;
    public static final int profile_image = 2131362479;
    public static final int profile_picture = 2131362480;
    public static final int progress_circular = 2131362481;
    public static final int progress_horizontal = 2131362482;
    public static final int progress_indicator = 2131362483;
    public static final int radio = 2131362484;
    public static final int radio_group = 2131362485;
    public static final int ratio = 2131362486;
    public static final int recent_calls_recycler_view = 2131362487;
    public static final int recent_calls_swipe_refresh = 2131362488;
    public static final int rectangles = 2131362489;

    public static final int register_selected_plan_button = 2131362490;
    
    public static final int register_with_another_email = 2131362491;
    
    /**
     * reminder_card_linear_layout starts the reminder_ names at 2131362492, right after
     * register_with_another_email (2131362491), because 'g' sorts below 'm' at the fourth letter.
     * Within the group the card names come first, since 'c' sorts below 'd', 'r' and 's'.
     */
    public static final int reminder_card_linear_layout;
    public static final int reminder_card_title_date;
    public static final int reminder_card_title_spacing;
    public static final int reminder_card_title_time_from_current_time;
    public static final int reminder_contact_option_dropdown;
    public static final int reminder_date_info = 2131362497;
    /**
     * reminder_reason_description is blank and gets 2131362498, one below
     * reminder_reason_description_spacing (2131362499), whose name extends it. reminder_date_info
     * at 2131362497 comes first because 'd' sorts below 'r'.
     */
    public static final int reminder_reason_description;
    public static final int reminder_reason_description_spacing = 2131362499;
    public static final int reminder_reason_title = 2131362500;
    public static final int reminder_row_icon = 2131362501;
    /**
     * reminder_row_layout and reminder_start_time take 2131362502 and 2131362503, after
     * reminder_row_icon (2131362501). reminders_recycler_view then follows at 2131362504, because
     * every reminder_ name, with '_' (95), sorts ahead of reminders, with 's' (115).
     */
    public static final int reminder_row_layout;
    public static final int reminder_start_time;
    public static final int reminders_recycler_view = 2131362504;
    public static final int reminders_swipe_to_refresh = 2131362505;
    public static final int remove = 2131362506;
    public static final int report_done = 2131362507;
    public static final int report_not_spam_button = 2131362508;
    public static final int report_spam_button = 2131362509;
    public static final int resend_button = 2131362510;
    public static final int reset_password_button = 2131362511;
    public static final int reset_password_button_text = 2131362512;
    public static final int reverseSawtooth = 2131362513;
    public static final int rewardModal = 2131362514;
    public static final int reward_image = 2131362515;
    public static final int rfc822 = 2131362516;
    public static final int right = 2131362517;
    public static final int right_icon = 2131362518;
    public static final int right_side = 2131362519;
    public static final int rounded = 2131362520;
    public static final int row_description = 2131362521;
    public static final int row_index_key = 2131362522;
    public static final int row_title = 2131362523;
    public static final int saturday = 2131362524;
    public static final int save_button = 2131362525;
    public static final int save_non_transition_alpha = 2131362526;
    public static final int save_overlay_view = 2131362527;
    public static final int sawtooth = 2131362528;
    public static final int scale = 2131362529;
    public static final int scenario_overlay_image = 2131362530;
    public static final int schedule = 2131362531;
    public static final int screen = 2131362532;
    public static final int scroll = 2131362533;
    public static final int scrollIndicatorDown = 2131362534;
    public static final int scrollIndicatorUp = 2131362535;
    /**
     * After the shared prefix scroll, the capital-letter names scrollIndicatorDown,
     * scrollIndicatorUp and scrollView (2131362534 to 2131362536) come first. scroll_view
     * (2131362537) follows, and scrollable (2131362538) comes last.
     */
    public static final int scrollView = 2131362536;
    public static final int scroll_view = 2131362537;
    public static final int scrollable = 2131362538;
    public static final int search_badge = 2131362539;
    public static final int search_bar = 2131362540;
    public static final int search_button = 2131362541;
    public static final int search_close_btn = 2131362542;
    public static final int search_edit_frame = 2131362543;
    public static final int search_go_btn = 2131362544;
    public static final int search_mag_icon = 2131362545;
    public static final int search_plate = 2131362546;
    public static final int search_src_text = 2131362547;
    public static final int search_voice_btn = 2131362548;
    public static final int secondary_reason_text = 2131362549;
    public static final int secondary_text = 2131362550;
    public static final int select_dialog_listview = 2131362551;
    public static final int selected = 2131362552;
    public static final int selected_schedule = 2131362553;
    public static final int send_sms_button = 2131362554;
    public static final int separator = 2131362555;
    public static final int settings_recycler_view = 2131362556;
    public static final int settings_section_row_divider = 2131362557;
    public static final int settings_section_row_title = 2131362558;
    public static final int seven = 2131362559;
    public static final int seven_additional_text = 2131362560;
    public static final int seven_container = 2131362561;
    public static final int shortcut = 2131362562;
    public static final int showCustom = 2131362563;
    public static final int showHome = 2131362564;
    public static final int showTitle = 2131362565;

    /**
     * sign_up_button (2131362566) and the sign_up_ inputs run up to 2131362569 before signup at
     * 2131362570, because '_' sorts below 'u'. sin (2131362571) then follows, since 'g' sorts
     * below 'n'.
     */
    public static final int sign_up_button = 2131362566;
    public static final int sign_up_email_input = 2131362567;

    public static final int sign_up_full_name_input = 2131362568;
    public static final int sign_up_password_input = 2131362569;
    public static final int signup = 2131362570;
    public static final int sin = 2131362571;
    public static final int six = 2131362572;
    public static final int six_additional_text = 2131362573;
    public static final int six_container = 2131362574;
    public static final int skipCollapsed = 2131362575;
    public static final int slide = 2131362576;
    public static final int smallLabel = 2131362577;
    public static final int small_icon = 2131362578;
    public static final int smart_feature_description = 2131362579;
    public static final int smart_feature_recyclerView = 2131362580;
    public static final int smart_features = 2131362581;
    public static final int snackbar_action = 2131362582;
    public static final int snackbar_text = 2131362583;
    public static final int snap = 2131362584;
    public static final int snapMargins = 2131362585;
    public static final int spacer = 2131362586;
    public static final int spinner_container = 2131362587;
    public static final int spline = 2131362588;
    public static final int split_action_bar = 2131362589;
    public static final int spread = 2131362590;
    public static final int spread_inside = 2131362591;
    public static final int spring_dot = 2131362592;
    public static final int square = 2131362593;
    public static final int src_atop = 2131362594;
    public static final int src_in = 2131362595;
    public static final int src_over = 2131362596;
    public static final int standard = 2131362597;
    public static final int start = 2131362598;
    public static final int startHorizontal = 2131362599;
    public static final int startVertical = 2131362600;
    public static final int start_icon = 2131362601;
    public static final int staticLayout = 2131362602;
    public static final int staticPostLayout = 2131362603;
    public static final int step1 = 2131362604;
    public static final int step2 = 2131362605;
    public static final int step3 = 2131362606;
    public static final int stop = 2131362607;
    public static final int stretch = 2131362608;
    public static final int submenuarrow = 2131362609;
    public static final int submit_area = 2131362610;
    public static final int subscription_cancellation_details = 2131362611;
    public static final int subscription_current_plan_container = 2131362612;
    public static final int subscription_current_plan_price = 2131362613;
    public static final int subscription_current_plan_title = 2131362614;
    public static final int subscription_option_cancel_subscription = 2131362615;
    public static final int subscription_option_cancel_subscription_text = 2131362616;
    public static final int subscription_option_manage_payment = 2131362617;
    public static final int subscription_option_manage_payment_icon = 2131362618;
    public static final int subscription_option_manage_payment_text = 2131362619;
    public static final int subscription_options_container = 2131362620;
    public static final int subscription_section_title = 2131362621;
    public static final int sunday = 2131362622;
    public static final int swipe_refresh = 2131362623;
    public static final int synced_calendars_recycler_view = 2131362624;
    public static final int tabMode = 2131362625;
    public static final int tab_layout_indicator = 2131362626;
    public static final int tag_accessibility_actions = 2131362627;
    public static final int tag_accessibility_clickable_spans = 2131362628;
    public static final int tag_accessibility_heading = 2131362629;
    public static final int tag_accessibility_pane_title = 2131362630;
    public static final int tag_screen_reader_focusable = 2131362631;
    public static final int tag_transition_group = 2131362632;
    public static final int tag_unhandled_key_event_manager = 2131362633;
    public static final int tag_unhandled_key_listeners = 2131362634;
    public static final int test_checkbox_android_button_tint = 2131362635;
    public static final int test_checkbox_app_button_tint = 2131362636;
    /**
     * The text group shows each class of character in order. text (2131362637) comes first as the
     * bare prefix, then the digits in text1 and text2, then the capitals from textEnd to
     * textWatcher (2131362649). After those come text_input_end_icon and text_input_start_icon,
     * and finally textinput_counter from 2131362652 onward.
     */
    public static final int text = 2131362637;
    public static final int text1 = 2131362638;
    public static final int text2 = 2131362639;
    public static final int textEnd = 2131362640;
    public static final int textSpacerNoButtons = 2131362641;
    public static final int textSpacerNoTitle = 2131362642;
    public static final int textStart = 2131362643;
    public static final int textView = 2131362644;
    public static final int textView3 = 2131362645;
    public static final int textView4 = 2131362646;
    public static final int textView5 = 2131362647;
    public static final int textView8 = 2131362648;
    public static final int textWatcher = 2131362649;
    public static final int text_input_end_icon = 2131362650;
    public static final int text_input_start_icon = 2131362651;
    public static final int textinput_counter = 2131362652;
    public static final int textinput_error = 2131362653;
    public static final int textinput_helper_text = 2131362654;
    public static final int textinput_placeholder = 2131362655;
    public static final int textinput_prefix_text = 2131362656;
    public static final int textinput_suffix_text = 2131362657;
    public static final int thing_proto = 2131362658;
    public static final int three = 2131362659;
    public static final int three_additional_text = 2131362660;
    public static final int three_container = 2131362661;
    public static final int thumbnail_fallback = 2131362662;
    public static final int thursday = 2131362663;
    public static final int time = 2131362664;
    public static final int title = 2131362665;
    public static final int titleDividerNoCustom = 2131362666;
    public static final int title_container = 2131362667;
    public static final int title_immediate_reminder = 2131362668;
    public static final int title_layout = 2131362669;
    public static final int title_template = 2131362670;
    public static final int title_text = 2131362671;
    public static final int title_thank_you = 2131362672;
    public static final int toggle = 2131362673;
    public static final int toolbar_title = 2131362674;
    public static final int top = 2131362675;
    public static final int topPanel = 2131362676;
    public static final int top_guideline = 2131362677;
    public static final int tos_description = 2131362678;
    public static final int tos_title = 2131362679;
    public static final int touch_outside = 2131362680;
    public static final int transitionToEnd = 2131362681;
    public static final int transitionToStart = 2131362682;
    public static final int transition_current_scene = 2131362683;
    public static final int transition_layout_save = 2131362684;
    public static final int transition_position = 2131362685;
    public static final int transition_scene_layoutid_cache = 2131362686;
    public static final int transition_transform = 2131362687;
    public static final int triangle = 2131362688;
    public static final int tuesday = 2131362689;
    public static final int tutorial_bottom = 2131362690;
    /**
     * tutorial_viewpager is blank and gets 2131362691, after tutorial_bottom (2131362690) and
     * before two (2131362692). Within the tutorial_ pair, 'b' sorts below 'v'.
     */
    public static final int tutorial_viewpager;
    public static final int two = 2131362692;
    public static final int two_additional_text = 2131362693;
    public static final int two_container = 2131362694;
    public static final int unchecked = 2131362695;
    public static final int uniform = 2131362696;
    public static final int unlabeled = 2131362697;
    public static final int up = 2131362698;
    public static final int url = 2131362699;
    public static final int useLogo = 2131362700;

    public static final int verification_description = 2131362701;

    /**
     * verify_code_input receives 2131362702 from the static block, between
     * verification_description (2131362701) and version_info_container (2131362703). The first
     * pair differs at 'i' versus 'y' after 'verif', and the second at 'i' versus 's' after 'ver'.
     */
    public static final int verify_code_input;

    public static final int version_info_container = 2131362703;
    public static final int version_info_description = 2131362704;
    public static final int version_info_title = 2131362705;
    public static final int vibely_intro = 2131362706;
    public static final int view_offset_helper = 2131362707;
    public static final int visible = 2131362708;
    public static final int visible_removing_fragment_view_tag = 2131362709;
    public static final int walkthrough = 2131362710;
    public static final int wednesday = 2131362711;
    public static final int whats_new_divider = 2131362712;
    public static final int whats_new_screen_title = 2131362713;
    public static final int whats_new_start_icon = 2131362714;
    public static final int whats_new_subscriptions_additional_details_1 = 2131362715;
    public static final int whats_new_subscriptions_additional_details_2 = 2131362716;
    public static final int whats_new_subscriptions_additional_details_3 = 2131362717;
    public static final int whats_new_subscriptions_additional_details_4 = 2131362718;
    public static final int whats_new_subscriptions_additional_details_container = 2131362719;
    public static final int whats_new_subscriptions_container = 2131362720;
    public static final int whats_new_subscriptions_description = 2131362721;
    public static final int whats_new_subscriptions_title = 2131362722;
    public static final int wide = 2131362723;
    public static final int withText = 2131362724;
    public static final int withinBounds = 2131362725;
    public static final int work = 2131362726;
    public static final int work_schedule_container = 2131362727;
    public static final int work_schedule_description = 2131362728;
    public static final int work_schedule_divider_0 = 2131362729;
    public static final int work_schedule_radio = 2131362730;
    public static final int work_schedule_recycler_view = 2131362731;
    public static final int work_schedule_title = 2131362732;
    public static final int work_schedule_work_hours_container = 2131362733;
    public static final int work_schedule_work_hours_options = 2131362734;
    public static final int work_schedule_work_hours_title = 2131362735;
    public static final int worm_dot = 2131362736;
    public static final int worth_it_banner = 2131362737;
    public static final int wrap = 2131362738;
    public static final int wrap_content = 2131362739;
    public static final int yes_button = 2131362740;
    public static final int zero = 2131362741;
    public static final int zero_additional_text = 2131362742;
    /**
     * zero_container holds the top of the run, 2131362743 = 2131361792 + 951, so the 952 fields
     * map one-to-one onto consecutive values. That top value is 16120904 below Integer.MAX_VALUE,
     * so adding to it in int arithmetic does not overflow.
     */
    public static final int zero_container = 2131362743;

    static {
        // Runs once, when ViewIds is first initialized, after the constant fields already hold
        // their values. Each blank final above must be definitely assigned exactly once here.
        // Deleting a line leaves a final unassigned and repeating one assigns it twice, and either
        // is a compile error. No line reads another field, so reordering these assignments changes
        // nothing. The values ascend down the block in declaration order, from 2131361939 here to
        // 2131362702 at the end.
        already_have_account_button = 2131361939;
        back_login = 2131361964;
        bottom_navigation = 2131361984;
        button_text = 2131362002;
        contacts_recycler_view = 2131362063;
        dialog_text = 2131362116;
        dots_indicator = 2131362121;
        forgot_password = 2131362185;
        getting_started_start_now_button = 2131362273;
        google_button = 2131362278;
        google_button_login = 2131362279;
        // number_input at 2131362400 and number_input_edit_text at 2131362402 are two apart
        // because number_input_container holds 2131362401 as a constant. Giving either of these
        // 2131362401 would make it equal to that field.
        number_input = 2131362400;
        number_input_edit_text = 2131362402;
        option_dropdown_call_button = 2131362417;
        option_dropdown_cancel_button = 2131362418;
        // The five reminder_card and reminder_contact assignments from here produce 2131362492
        // through 2131362496 in a row. They match five consecutive declarations with no constant
        // field between them.
        reminder_card_linear_layout = 2131362492;
        reminder_card_title_date = 2131362493;
        reminder_card_title_spacing = 2131362494;
        reminder_card_title_time_from_current_time = 2131362495;
        reminder_contact_option_dropdown = 2131362496;
        // reminder_reason_description gets 2131362498, while the next blank field,
        // reminder_row_layout, gets 2131362502. The three values between them, 2131362499 to
        // 2131362501, belong to constant fields declared in that stretch.
        reminder_reason_description = 2131362498;
        reminder_row_layout = 2131362502;
        reminder_start_time = 2131362503;
        // tutorial_viewpager and verify_code_input, the last two assignments, are eleven apart at
        // 2131362691 and 2131362702. Ten constant fields, from two to verification_description,
        // are declared between them.
        tutorial_viewpager = 2131362691;
        // Once this last assignment completes, class initialization finishes. Because every field
        // is final, ordinary code cannot reassign any value in ViewIds after that point.
        verify_code_input = 2131362702;
    }
}
