package kz.zalvafen.finance;

public final class R {

    public static final class anim {
        public static final int fade_in = 2130772019;
        public static final int fade_out = 2130772020;
        public static final int slide_in = 2130772044;
        public static final int slide_out = 2130772046;

        private anim() {
        }
    }

    public static final class array {
        public static final int mfs_main_page_container_tab_array = 2130903050;
        public static final int mfs_months = 2130903051;
        public static final int mfs_refill_container_tab_array = 2130903052;

        private array() {
        }
    }

    public static final class color {
        public static final int altelColorAccent = 2131099682;
        public static final int altelColorPrimary = 2131099683;
        public static final int altelColorPrimaryDark = 2131099684;
        public static final int bg_black = 2131099693;
        public static final int carousel_text_color = 2131099718;
        public static final int colorBlack = 2131099728;
        public static final int colorBlue = 2131099730;
        public static final int colorGrey = 2131099756;
        public static final int colorMidGrey = 2131099772;
        public static final int colorPink = 2131099777;
        public static final int colorPrimaryText = 2131099782;
        public static final int colorWhite = 2131099820;
        public static final int mfs_black = 2131100359;
        public static final int mfs_blue = 2131100360;
        public static final int mfs_btn_grey = 2131100361;
        public static final int mfs_button_background_tint_altel = 2131100362;
        public static final int mfs_button_background_tint_tele2 = 2131100363;
        public static final int mfs_button_text_tint = 2131100364;
        public static final int mfs_calendar_gray = 2131100365;
        public static final int mfs_carousel_not_selected_bg_color = 2131100366;
        public static final int mfs_carousel_selected_bg_color = 2131100367;
        public static final int mfs_carousel_stroke_color = 2131100368;
        public static final int mfs_color_accent = 2131100369;
        public static final int mfs_color_green = 2131100370;
        public static final int mfs_color_red = 2131100371;
        public static final int mfs_color_text_positive = 2131100372;
        public static final int mfs_disabled_bg_color = 2131100373;
        public static final int mfs_hint_grey = 2131100374;
        public static final int mfs_input_field_bg_color = 2131100375;
        public static final int mfs_input_field_hint_text_color = 2131100376;
        public static final int mfs_light_gray = 2131100377;
        public static final int mfs_primary_dark = 2131100378;
        public static final int mfs_stroke_dark_grey = 2131100379;
        public static final int mfs_white = 2131100380;
        public static final int qr_code_frame_color = 2131100634;
        public static final int radio_button_tint_altel = 2131100636;
        public static final int radio_button_tint_tele2 = 2131100637;
        public static final int stroke_dark_grey = 2131100662;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bg_mfs_btn_grey = 2131230917;
        public static final int bg_mfs_button_altel = 2131230918;
        public static final int bg_mfs_button_tele2 = 2131230919;
        public static final int bg_mfs_calendar_round_gray_left = 2131230920;
        public static final int bg_mfs_calendar_round_gray_right = 2131230921;
        public static final int bg_mfs_calendar_selected_blue = 2131230922;
        public static final int bg_mfs_calendar_selected_middle = 2131230923;
        public static final int bg_mfs_calendar_selected_pink = 2131230924;
        public static final int bg_mfs_carousel_default = 2131230925;
        public static final int bg_mfs_carousel_selected = 2131230926;
        public static final int bg_mfs_carousel_selector = 2131230927;
        public static final int bg_mfs_confirm_divider_shape = 2131230928;
        public static final int bg_mfs_rounded_bottom_sheet = 2131230929;
        public static final int bg_mfs_rounded_error = 2131230930;
        public static final int bg_mfs_rounded_grey_16 = 2131230931;
        public static final int bg_mfs_rounded_grey_8 = 2131230932;
        public static final int bg_mfs_zone_default = 2131230933;
        public static final int bg_mfs_zone_selected = 2131230934;
        public static final int bg_mfs_zone_selector = 2131230935;
        public static final int ic_mfs_add = 2131231383;
        public static final int ic_mfs_auto_renew = 2131231384;
        public static final int ic_mfs_back = 2131231385;
        public static final int ic_mfs_calendar = 2131231386;
        public static final int ic_mfs_chevron_down = 2131231387;
        public static final int ic_mfs_chevron_right = 2131231388;
        public static final int ic_mfs_chevron_right_grey = 2131231389;
        public static final int ic_mfs_chevron_up = 2131231390;
        public static final int ic_mfs_close_gray = 2131231391;
        public static final int ic_mfs_credit_card = 2131231392;
        public static final int ic_mfs_credit_card_new = 2131231393;
        public static final int ic_mfs_creditcard_filled = 2131231394;
        public static final int ic_mfs_delete = 2131231395;
        public static final int ic_mfs_dismiss = 2131231396;
        public static final int ic_mfs_done_green = 2131231397;
        public static final int ic_mfs_exclamation_mark_filled = 2131231398;
        public static final int ic_mfs_globe = 2131231399;
        public static final int ic_mfs_lock_outlined = 2131231400;
        public static final int ic_mfs_notification_outlined = 2131231401;
        public static final int ic_mfs_pause_circle_outlined = 2131231402;
        public static final int ic_mfs_profile_filled = 2131231403;
        public static final int ic_mfs_qr_area_rectangle = 2131231404;
        public static final int ic_mfs_qr_success_scan = 2131231405;
        public static final int ic_mfs_refill_faq_altel = 2131231406;
        public static final int ic_mfs_refill_faq_tele2 = 2131231407;
        public static final int ic_mfs_searching = 2131231408;
        public static final int ic_mfs_trust_payment = 2131231409;
        public static final int ic_mfs_verified_outlined = 2131231410;
        public static final int ic_mfs_wallet_outlined = 2131231411;
        public static final int ic_mfs_x_bet = 2131231412;
        public static final int ic_mfs_xmark = 2131231413;
        public static final int ic_open_digital_card_altel = 2131231438;
        public static final int ic_open_digital_card_tele2 = 2131231439;

        // Names the pay, QR, card and auto-refill pages use (ids as aapt assigns them, pinned in public.xml).
        public static final int ic_creditcard = 2131230913;
        public static final int ic_plus = 2131230964;

        private drawable() {
        }
    }

    public static final class font {
        public static final int open_sans_regular = 2131296260;
        public static final int stratos_700 = 2131296271;
        public static final int stratos_medium = 2131296273;

        private font() {
        }
    }

    public static final class id {
        public static final int action_codeValidationFragment_to_resultFragment = 2131361880;
        public static final int action_resultFragment_to_mainPageContainerFragment = 2131361943;
        public static final int addCardWebViewFragment = 2131362010;
        public static final int add_card_web_view_close_icon = 2131362019;
        public static final int add_card_web_view_container = 2131362020;
        public static final int add_card_web_view_title = 2131362021;
        public static final int bannerFragment = 2131362086;
        public static final int bgRoundView = 2131362097;
        public static final int calendarDayText = 2131362126;
        public static final int cardFragment = 2131362143;
        public static final int carousel_item_text = 2131362151;
        public static final int chooseRefillBottomSheetFragment = 2131362202;
        public static final int codeValidationFragment = 2131362219;
        public static final int code_validation_input = 2131362220;
        public static final int code_validation_progress = 2131362221;
        public static final int code_validation_resend = 2131362222;
        public static final int code_validation_title = 2131362223;
        public static final int code_validation_toolbar = 2131362224;
        public static final int confirmFragment = 2131362239;
        public static final int confirmPaymentFragment = 2131362240;
        public static final int csi_nav_graph = 2131362299;
        public static final int debtAccountPaymentFragment = 2131362321;
        public static final int debtPaymentFragment = 2131362322;
        public static final int descriptionTv = 2131362345;
        public static final int detailInfoTv = 2131362356;
        public static final int favoriteListFragment = 2131362597;
        public static final int frameImageView = 2131363027;
        public static final int history_choose_date_container = 2131363103;
        public static final int history_choose_date_container_calendar_icon = 2131363104;
        public static final int history_choose_date_container_chevron_icon = 2131363105;
        public static final int history_choose_date_container_date = 2131363106;
        public static final int history_details_amount = 2131363107;
        public static final int history_details_category = 2131363108;
        public static final int history_details_created_date = 2131363109;
        public static final int history_details_created_date_title = 2131363110;
        public static final int history_details_divider_1 = 2131363111;
        public static final int history_details_divider_2 = 2131363112;
        public static final int history_details_divider_3 = 2131363113;
        public static final int history_details_divider_4 = 2131363114;
        public static final int history_details_fee = 2131363115;
        public static final int history_details_fee_title = 2131363116;
        public static final int history_details_icon = 2131363117;
        public static final int history_details_item_sub_title = 2131363118;
        public static final int history_details_item_title = 2131363119;
        public static final int history_details_pull_to_load = 2131363120;
        public static final int history_details_receipt_id = 2131363121;
        public static final int history_details_receipt_id_title = 2131363122;
        public static final int history_no_items_group = 2131363123;
        public static final int history_no_items_image = 2131363124;
        public static final int history_no_items_title = 2131363125;
        public static final int item_route_text = 2131363282;
        public static final int layout_favorite_item_close_icon = 2131363349;
        public static final int layout_favorite_item_logo_image = 2131363350;
        public static final int layout_favorite_item_subtitle = 2131363351;
        public static final int layout_favorite_item_title = 2131363352;
        public static final int layout_history_details_item_amount = 2131363353;
        public static final int layout_history_details_item_icon = 2131363354;
        public static final int layout_history_details_item_sub_title = 2131363355;
        public static final int layout_history_details_item_title = 2131363356;
        public static final int layout_main_page_favorite_all = 2131363357;
        public static final int layout_main_page_favorite_list = 2131363358;
        public static final int layout_main_page_favorite_title = 2131363359;
        public static final int legendLayout = 2131363382;
        public static final int legendText1 = 2131363383;
        public static final int legendText2 = 2131363384;
        public static final int legendText3 = 2131363385;
        public static final int legendText4 = 2131363386;
        public static final int legendText5 = 2131363387;
        public static final int legendText6 = 2131363388;
        public static final int legendText7 = 2131363389;
        public static final int mainPageContainerFragment = 2131363431;
        public static final int main_page_container_compose_view = 2131363434;
        public static final int main_page_container_tab_layout = 2131363435;
        public static final int main_page_container_view_pager = 2131363436;
        public static final int main_page_section_all = 2131363437;
        public static final int main_page_section_list = 2131363438;
        public static final int main_page_section_title = 2131363439;
        public static final int mfsMainPageFragment = 2131363485;
        public static final int mfsPaymentFragment = 2131363486;
        public static final int mfsPaymentWebViewFragment = 2131363487;
        public static final int mfs_add_card_web_view_graph = 2131363488;
        public static final int mfs_card_nav_graph = 2131363489;
        public static final int mfs_choose_refill_nav_graph = 2131363490;
        public static final int mfs_code_validation_nav_graph = 2131363491;
        public static final int mfs_main_page_compose_nested_scroll_view = 2131363492;
        public static final int mfs_main_page_compose_view = 2131363493;
        public static final int mfs_main_page_recycler = 2131363494;
        public static final int mfs_main_page_swipe_refresh = 2131363495;
        public static final int mfs_nav_graph = 2131363496;
        public static final int mfs_payment_web_view_close_icon = 2131363497;
        public static final int mfs_payment_web_view_divider = 2131363498;
        public static final int mfs_refill_balance_nav_graph = 2131363499;
        public static final int mfs_refill_nav_graph = 2131363500;
        public static final int mfs_result_nav_graph = 2131363501;
        public static final int mfs_trust_payment_nav_graph = 2131363502;
        public static final int monthHeaderText = 2131363518;
        public static final int nav_graph_select_period_range = 2131363585;
        public static final int newRefillContainerFragment = 2131363611;
        public static final int new_refill_container_tab_layout = 2131363612;
        public static final int new_refill_container_toolbar = 2131363613;
        public static final int new_refill_container_view_pager = 2131363614;
        public static final int paymentListFragment = 2131363731;
        public static final int paymentMethodFragment = 2131363732;
        public static final int payment_list_pull_to_load_view = 2131363733;
        public static final int payment_list_toolbar = 2131363734;
        public static final int period_item_select_btn = 2131363748;
        public static final int period_item_title = 2131363749;
        public static final int phoneTransferFragment = 2131363761;
        public static final int phone_payment_from_input = 2131363763;
        public static final int phone_payment_money_input = 2131363764;
        public static final int phone_payment_suggestions = 2131363765;
        public static final int phone_payment_to_input = 2131363766;
        public static final int phone_payment_toolbar = 2131363767;
        public static final int phone_payment_transfer_btn = 2131363768;
        public static final int phone_payment_transfer_progress = 2131363769;
        public static final int pickCardBottomSheetFragment = 2131363770;
        public static final int pickItemDialogFragment = 2131363771;
        public static final int pick_card_item_icon = 2131363772;
        public static final int pick_card_item_title = 2131363773;
        public static final int qrCodeCaptureView = 2131364337;
        public static final int qrCodeFrame = 2131364338;
        public static final int qrCodeProgressBar = 2131364339;
        public static final int qrCodeScanLayout = 2131364340;
        public static final int qrCodeScanLayoutToolbar = 2131364341;
        public static final int qrPaymentFragment = 2131364342;
        public static final int qr_code_title = 2131364343;
        public static final int qr_payment_fields = 2131364344;
        public static final int qr_payment_pay_btn = 2131364345;
        public static final int qr_payment_phone = 2131364346;
        public static final int qr_payment_progress = 2131364347;
        public static final int qr_payment_refill_balance_btn = 2131364348;
        public static final int qr_payment_timer = 2131364349;
        public static final int qr_payment_timer_group = 2131364350;
        public static final int qr_payment_timer_icon = 2131364351;
        public static final int qr_payment_timer_title = 2131364352;
        public static final int qr_payment_toolbar = 2131364353;
        public static final int refillBalanceFragment = 2131364371;
        public static final int refillByBalanceEditFragment = 2131364372;
        public static final int refillByBalanceFragment = 2131364373;
        public static final int refillByTariffEditFragment = 2131364374;
        public static final int refillByTariffFragment = 2131364375;
        public static final int refillFaqFragment = 2131364376;
        public static final int refillMainFragment = 2131364377;
        public static final int refillRouteResolverFragment = 2131364378;
        public static final int refill_route_resolver_progress_bar = 2131364379;
        public static final int resultFragment = 2131364434;
        public static final int routeChooseFragment = 2131364495;
        public static final int route_choose_arrival_zone_list = 2131364497;
        public static final int route_choose_arrival_zone_title = 2131364498;
        public static final int route_choose_continue_btn = 2131364499;
        public static final int route_choose_departure_zone_list = 2131364500;
        public static final int route_choose_departure_zone_title = 2131364501;
        public static final int route_choose_progress_bar = 2131364502;
        public static final int route_choose_timer = 2131364503;
        public static final int route_choose_timer_icon = 2131364504;
        public static final int route_choose_timer_title = 2131364505;
        public static final int route_choose_toolbar = 2131364506;
        public static final int route_choose_toolbar_divider = 2131364507;
        public static final int scanQrFragment = 2131364528;
        public static final int selectPeriodRangeFragment = 2131364555;
        public static final int select_period_divider_1 = 2131364560;
        public static final int select_period_list = 2131364561;
        public static final int select_period_range_apply_btn = 2131364562;
        public static final int select_period_range_calendar_view = 2131364563;
        public static final int select_period_range_container = 2131364564;
        public static final int select_period_range_date_from = 2131364565;
        public static final int select_period_range_date_to = 2131364566;
        public static final int select_period_range_dates_container = 2131364567;
        public static final int select_period_range_divider = 2131364568;
        public static final int select_period_range_icon = 2131364569;
        public static final int select_period_range_title = 2131364570;
        public static final int select_period_range_toolbar = 2131364571;
        public static final int select_period_select_btn = 2131364572;
        public static final int select_period_title = 2131364573;
        public static final int simToCardFragment = 2131364724;
        public static final int simToCardWebViewFragment = 2131364725;
        public static final int sim_to_card_continue_btn = 2131364726;
        public static final int sim_to_card_from_input = 2131364727;
        public static final int sim_to_card_money_input = 2131364728;
        public static final int sim_to_card_suggestions = 2131364729;
        public static final int sim_to_card_toolbar = 2131364730;
        public static final int sim_to_card_transfer_progress = 2131364731;
        public static final int sim_to_card_web_view_close_icon = 2131364732;
        public static final int sim_to_card_web_view_container = 2131364733;
        public static final int sim_to_card_web_view_title = 2131364734;
        public static final int successIv = 2131364828;
        public static final int toAddCardWebViewFragment = 2131364941;
        public static final int toBannerFragment = 2131364946;
        public static final int toCardDetails = 2131364955;
        public static final int toCardFragment = 2131364956;
        public static final int toCodeValidationFragment = 2131364963;
        public static final int toConfirmFragment = 2131364964;
        public static final int toConfirmPaymentFragment = 2131364965;
        public static final int toCsi = 2131364968;
        public static final int toDebtAccountPaymentFragment = 2131364971;
        public static final int toDebtPaymentFragment = 2131364972;
        public static final int toLimitsFragment = 2131365002;
        public static final int toMfsPaymentFragment = 2131365008;
        public static final int toMfsPaymentWebViewFragment = 2131365009;
        public static final int toNewRefillContainerFragment = 2131365015;
        public static final int toOpenDigitalCard = 2131365022;
        public static final int toPaymentFragment = 2131365023;
        public static final int toPaymentListFragment = 2131365024;
        public static final int toPaymentMethodFragment = 2131365025;
        public static final int toPhoneTransferFragment = 2131365026;
        public static final int toPickCardBottomSheetFragment = 2131365027;
        public static final int toPickItemDialogFragment = 2131365028;
        public static final int toQrPaymentFragment = 2131365034;
        public static final int toRefillBalanceFragment = 2131365041;
        public static final int toRefillByBalanceEditFragment = 2131365043;
        public static final int toRefillByTariffEditFragment = 2131365044;
        public static final int toRefillChooseFragment = 2131365045;
        public static final int toRefillFaqFragment = 2131365046;
        public static final int toRefillMainFragment = 2131365047;
        public static final int toRefillRouteResolverFragment = 2131365048;
        public static final int toResultFragment = 2131365056;
        public static final int toRouteChooseFragment = 2131365062;
        public static final int toSimToCardFragment = 2131365071;
        public static final int toSimToCardWebViewFragment = 2131365072;
        public static final int toTrustPaymentConfirmBottomSheetFragment = 2131365084;
        public static final int toTrustPaymentFragment = 2131365085;
        public static final int toWarningBottomSheetFragment = 2131365090;
        public static final int to_favoriteListFragment = 2131365105;
        public static final int to_mfsPaymentFragment = 2131365109;
        public static final int to_paymentListFragment = 2131365111;
        public static final int to_phoneTransferFragment = 2131365112;
        public static final int to_refillRouteResolverFragment = 2131365113;
        public static final int to_scanQrFragment = 2131365114;
        public static final int to_simToCardFragment = 2131365115;
        public static final int trustFragment = 2131365141;
        public static final int trustPaymentConfirmBottomSheetFragment = 2131365142;
        public static final int warningBottomSheetFragment = 2131365249;
        public static final int webView = 2131365252;

        // Names the pay, QR, card and auto-refill pages use (ids as aapt assigns them, pinned in public.xml).
        public static final int confirm_action_btn = 2131362180;
        public static final int confirm_dismiss_btn = 2131362181;
        public static final int confirm_divider = 2131362182;
        public static final int confirm_favorite_icon = 2131362183;
        public static final int confirm_favorite_subtitle = 2131362184;
        public static final int confirm_favorite_title = 2131362185;
        public static final int confirm_sub_title = 2131362186;
        public static final int confirm_title = 2131362187;
        public static final int favorite_views = 2131362374;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_select_period_range = 2131558432;
        public static final int fragment_add_card_web_view = 2131558545;
        public static final int fragment_code_validation = 2131558565;
        public static final int fragment_favorite_list = 2131558587;
        public static final int fragment_history = 2131558597;
        public static final int fragment_history_details_bottom_sheet = 2131558598;
        public static final int fragment_main_page_container = 2131558608;
        public static final int fragment_mfs_main_page = 2131558611;
        public static final int fragment_mfs_payment_web_view = 2131558612;
        public static final int fragment_mfs_scan_qr = 2131558613;
        public static final int fragment_new_refill_container = 2131558630;
        public static final int fragment_phone_transfer = 2131558647;
        public static final int fragment_qr_payment = 2131558662;
        public static final int fragment_refill_route_resolver = 2131558665;
        public static final int fragment_route_choose = 2131558689;
        public static final int fragment_select_period_bottom_sheet = 2131558691;
        public static final int fragment_select_period_range = 2131558692;
        public static final int fragment_sim_to_card = 2131558698;
        public static final int fragment_sim_to_card_web_view = 2131558699;
        public static final int item_zone = 2131558811;
        public static final int layout_carousel_item = 2131558817;
        public static final int layout_favorite_item = 2131558829;
        public static final int layout_history_date_item = 2131558832;
        public static final int layout_history_details_item = 2131558833;
        public static final int layout_main_page_favorite = 2131558835;
        public static final int layout_period_item = 2131558839;
        public static final int layout_pick_card_item = 2131558840;
        public static final int layout_qr_field = 2131558847;
        public static final int main_page_item = 2131558893;
        public static final int mfs_calendar_day_layout = 2131558916;
        public static final int mfs_calendar_day_legend = 2131558917;
        public static final int mfs_calendar_month = 2131558918;
        public static final int mfs_qr_code = 2131558919;

        // Names the pay, QR, card and auto-refill pages use (ids as aapt assigns them, pinned in public.xml).
        public static final int fragment_confirm_bottom_sheet = 2131558628;

        private layout() {
        }
    }

    public static final class navigation {
        public static final int csi_nav_graph = 2131820559;
        public static final int mfs_add_card_web_view_graph = 2131820586;
        public static final int mfs_card_nav_graph = 2131820587;
        public static final int mfs_choose_refill_nav_graph = 2131820588;
        public static final int mfs_code_validation_nav_graph = 2131820589;
        public static final int mfs_nav_graph = 2131820590;
        public static final int mfs_refill_balance_nav_graph = 2131820591;
        public static final int mfs_refill_nav_graph = 2131820592;
        public static final int mfs_result_nav_graph = 2131820593;
        public static final int mfs_trust_payment_nav_graph = 2131820594;
        public static final int nav_graph_select_period_range = 2131820599;

        private navigation() {
        }
    }

    public static final class string {
        public static final int mfs_add_card = 2132018074;
        public static final int mfs_add_card_action_btn_text = 2132018075;
        public static final int mfs_add_card_sub_title = 2132018076;
        public static final int mfs_add_card_title = 2132018077;
        public static final int mfs_add_favorite_result_page_title = 2132018078;
        public static final int mfs_add_new_card = 2132018079;
        public static final int mfs_amount = 2132018080;
        public static final int mfs_amount_text = 2132018081;
        public static final int mfs_arrival_zone = 2132018082;
        public static final int mfs_babilon_mobile = 2132018083;
        public static final int mfs_balance = 2132018084;
        public static final int mfs_beeline_RUS = 2132018085;
        public static final int mfs_botsad_regular = 2132018086;
        public static final int mfs_botsad_school = 2132018087;
        public static final int mfs_botsad_social = 2132018088;
        public static final int mfs_botsad_student = 2132018089;
        public static final int mfs_cancel = 2132018090;
        public static final int mfs_card = 2132018091;
        public static final int mfs_cashback = 2132018092;
        public static final int mfs_cashback_text = 2132018093;
        public static final int mfs_choose_refill_card_sub_title = 2132018094;
        public static final int mfs_choose_refill_card_title = 2132018095;
        public static final int mfs_choose_refill_title = 2132018096;
        public static final int mfs_choose_refill_trust_payment_sub_title = 2132018097;
        public static final int mfs_choose_refill_trust_payment_title = 2132018098;
        public static final int mfs_choose_route_toolbar = 2132018099;
        public static final int mfs_code_validation_title = 2132018100;
        public static final int mfs_commission_text = 2132018101;
        public static final int mfs_continue = 2132018102;
        public static final int mfs_debt_payment_months = 2132018103;
        public static final int mfs_debt_payment_pay_btn = 2132018104;
        public static final int mfs_delete = 2132018105;
        public static final int mfs_delete_card_sub_title = 2132018106;
        public static final int mfs_delete_card_title = 2132018107;
        public static final int mfs_delete_favorite_title = 2132018108;
        public static final int mfs_delete_refill_btn = 2132018109;
        public static final int mfs_delete_refill_sub_title = 2132018110;
        public static final int mfs_delete_refill_title = 2132018111;
        public static final int mfs_departure_zone = 2132018112;
        public static final int mfs_elcartkg = 2132018113;
        public static final int mfs_fair_is_paid = 2132018114;
        public static final int mfs_favorite_title = 2132018115;
        public static final int mfs_fee = 2132018116;
        public static final int mfs_friday_short = 2132018117;
        public static final int mfs_history = 2132018118;
        public static final int mfs_keep = 2132018119;
        public static final int mfs_kolesa = 2132018120;
        public static final int mfs_kortimilli = 2132018121;
        public static final int mfs_krisha = 2132018122;
        public static final int mfs_kyevstar = 2132018123;
        public static final int mfs_linked_cards = 2132018124;
        public static final int mfs_main_page_balance = 2132018125;
        public static final int mfs_main_page_balance_refill = 2132018126;
        public static final int mfs_main_page_balance_title = 2132018127;
        public static final int mfs_main_page_card_mask = 2132018128;
        public static final int mfs_main_page_mobile_transfer_title = 2132018129;
        public static final int mfs_main_page_open_card_banner_button_text = 2132018130;
        public static final int mfs_main_page_open_card_banner_subtitle = 2132018131;
        public static final int mfs_main_page_open_card_banner_title = 2132018132;
        public static final int mfs_main_page_transfer_title = 2132018133;
        public static final int mfs_matrixmobile = 2132018134;
        public static final int mfs_megafon = 2132018135;
        public static final int mfs_minigames = 2132018136;
        public static final int mfs_monday_short = 2132018137;
        public static final int mfs_motivtelecom = 2132018138;
        public static final int mfs_new_card = 2132018139;
        public static final int mfs_next_write_off = 2132018140;
        public static final int mfs_no_cards_btn = 2132018141;
        public static final int mfs_no_cards_sub_title = 2132018142;
        public static final int mfs_no_cards_title = 2132018143;
        public static final int mfs_no_history = 2132018144;
        public static final int mfs_no_write_off = 2132018145;
        public static final int mfs_not_altel_user = 2132018146;
        public static final int mfs_not_tele2_user = 2132018147;
        public static final int mfs_onay_regular = 2132018148;
        public static final int mfs_onay_school = 2132018149;
        public static final int mfs_onay_social = 2132018150;
        public static final int mfs_onay_student = 2132018151;
        public static final int mfs_operations = 2132018152;
        public static final int mfs_payment_btn = 2132018153;
        public static final int mfs_payment_date = 2132018154;
        public static final int mfs_payment_default_payment_btn = 2132018155;
        public static final int mfs_payment_from_text = 2132018156;
        public static final int mfs_payment_method_card_description = 2132018157;
        public static final int mfs_payment_methods = 2132018158;
        public static final int mfs_payment_title = 2132018159;
        public static final int mfs_period_day = 2132018160;
        public static final int mfs_period_month = 2132018161;
        public static final int mfs_period_range = 2132018162;
        public static final int mfs_period_week = 2132018163;
        public static final int mfs_phone = 2132018164;
        public static final int mfs_phone_balance = 2132018165;
        public static final int mfs_phone_balance_with_dot = 2132018166;
        public static final int mfs_phone_enter_sum = 2132018167;
        public static final int mfs_phone_payment_from_text = 2132018168;
        public static final int mfs_phone_payment_title = 2132018169;
        public static final int mfs_phone_payment_to_text = 2132018170;
        public static final int mfs_pick_card = 2132018171;
        public static final int mfs_qr_payment_pay_btn = 2132018172;
        public static final int mfs_qr_payment_refill_balance_first = 2132018173;
        public static final int mfs_qr_payment_scan_toolbar = 2132018174;
        public static final int mfs_qr_payment_timer_title = 2132018175;
        public static final int mfs_qr_payment_title = 2132018176;
        public static final int mfs_qr_rescan = 2132018177;
        public static final int mfs_qr_scan_description = 2132018178;
        public static final int mfs_qr_scan_title = 2132018179;
        public static final int mfs_quick_bet = 2132018180;
        public static final int mfs_receipt_id = 2132018181;
        public static final int mfs_refill = 2132018182;
        public static final int mfs_refill_add_refill_btn = 2132018183;
        public static final int mfs_refill_balance = 2132018184;
        public static final int mfs_refill_balance_amount_description = 2132018185;
        public static final int mfs_refill_balance_at_less_than = 2132018186;
        public static final int mfs_refill_balance_btn = 2132018187;
        public static final int mfs_refill_balance_choose_card = 2132018188;
        public static final int mfs_refill_balance_code_validation_title = 2132018189;
        public static final int mfs_refill_balance_enter_sum = 2132018190;
        public static final int mfs_refill_balance_fill_up_on = 2132018191;
        public static final int mfs_refill_balance_max_amount_error = 2132018192;
        public static final int mfs_refill_balance_min_amount_error = 2132018193;
        public static final int mfs_refill_balance_only_altel_and_tele2_clients = 2132018194;
        public static final int mfs_refill_balance_phone_description = 2132018195;
        public static final int mfs_refill_balance_result_amount_title = 2132018196;
        public static final int mfs_refill_balance_result_card_title = 2132018197;
        public static final int mfs_refill_balance_result_phone_title = 2132018198;
        public static final int mfs_refill_balance_result_save_card = 2132018199;
        public static final int mfs_refill_balance_result_title = 2132018200;
        public static final int mfs_refill_balance_service_exception_sub_title = 2132018201;
        public static final int mfs_refill_balance_service_exception_title = 2132018202;
        public static final int mfs_refill_balance_toolbar = 2132018203;
        public static final int mfs_refill_by_balance = 2132018204;
        public static final int mfs_refill_by_balance_item_title = 2132018205;
        public static final int mfs_refill_by_balance_title = 2132018206;
        public static final int mfs_refill_by_interval_item_title = 2132018207;
        public static final int mfs_refill_by_tariff = 2132018208;
        public static final int mfs_refill_by_tariff_info_title = 2132018209;
        public static final int mfs_refill_faq_btn = 2132018210;
        public static final int mfs_refill_faq_sub_title = 2132018211;
        public static final int mfs_refill_faq_sub_title_1 = 2132018212;
        public static final int mfs_refill_faq_sub_title_2 = 2132018213;
        public static final int mfs_refill_faq_sub_title_3 = 2132018214;
        public static final int mfs_refill_faq_sub_title_4 = 2132018215;
        public static final int mfs_refill_faq_sub_title_5 = 2132018216;
        public static final int mfs_refill_faq_sub_title_6 = 2132018217;
        public static final int mfs_refill_faq_title = 2132018218;
        public static final int mfs_refill_faq_title_1 = 2132018219;
        public static final int mfs_refill_faq_title_2 = 2132018220;
        public static final int mfs_refill_faq_title_3 = 2132018221;
        public static final int mfs_refill_faq_title_4 = 2132018222;
        public static final int mfs_refill_faq_title_5 = 2132018223;
        public static final int mfs_refill_faq_title_6 = 2132018224;
        public static final int mfs_refill_from_card = 2132018225;
        public static final int mfs_refill_max_amount_error = 2132018226;
        public static final int mfs_refill_min_amount_error = 2132018227;
        public static final int mfs_refill_pick_card_title = 2132018228;
        public static final int mfs_refill_result_amount_text = 2132018229;
        public static final int mfs_refill_result_from_card_text = 2132018230;
        public static final int mfs_refill_result_phone_text = 2132018231;
        public static final int mfs_refill_return_to_main_page = 2132018232;
        public static final int mfs_refill_success_title = 2132018233;
        public static final int mfs_refill_threshold_error = 2132018234;
        public static final int mfs_refill_toolbar = 2132018235;
        public static final int mfs_resend_code = 2132018236;
        public static final int mfs_resend_code_default = 2132018237;
        public static final int mfs_result_amount = 2132018238;
        public static final int mfs_result_failure_title = 2132018250;
        public static final int mfs_result_open_auto_refills = 2132018251;
        public static final int mfs_result_payment_failure_sub_title = 2132018252;
        public static final int mfs_result_payment_from = 2132018253;
        public static final int mfs_result_payment_to = 2132018254;
        public static final int mfs_result_repeat_transfer = 2132018255;
        public static final int mfs_result_return_to_main = 2132018256;
        public static final int mfs_result_transfer_amount = 2132018257;
        public static final int mfs_result_transfer_failure_sub_title = 2132018258;
        public static final int mfs_result_transfer_from = 2132018259;
        public static final int mfs_result_transfer_title = 2132018260;
        public static final int mfs_result_transfer_to = 2132018261;
        public static final int mfs_saturday_short = 2132018262;
        public static final int mfs_select = 2132018263;
        public static final int mfs_select_period = 2132018264;
        public static final int mfs_send_sms_onay_action_btn = 2132018265;
        public static final int mfs_send_sms_onay_sub_title = 2132018266;
        public static final int mfs_send_sms_onay_title = 2132018267;
        public static final int mfs_show = 2132018268;
        public static final int mfs_show_all = 2132018269;
        public static final int mfs_sim_to_card_amount_helper_text = 2132018270;
        public static final int mfs_sim_to_card_success_title = 2132018271;
        public static final int mfs_sim_to_card_to_account_title = 2132018272;
        public static final int mfs_sim_to_card_transfer = 2132018273;
        public static final int mfs_sim_to_card_transfer_card_error_sub_title = 2132018274;
        public static final int mfs_sim_to_card_transfer_card_error_title = 2132018275;
        public static final int mfs_sim_to_card_transfer_in_progress_sub_title = 2132018276;
        public static final int mfs_sim_to_card_transfer_in_progress_title = 2132018277;
        public static final int mfs_suggestion_title = 2132018278;
        public static final int mfs_sunday_short = 2132018279;
        public static final int mfs_tariff = 2132018280;
        public static final int mfs_tenge_char = 2132018281;
        public static final int mfs_thursday_short = 2132018282;
        public static final int mfs_time_is_up = 2132018283;
        public static final int mfs_tinkoff_mobile = 2132018284;
        public static final int mfs_to_pay = 2132018285;
        public static final int mfs_tooltip_finances_sub_title = 2132018286;
        public static final int mfs_tooltip_finances_title = 2132018287;
        public static final int mfs_tooltip_pay_by_card_sub_title = 2132018288;
        public static final int mfs_tooltip_pay_by_card_title = 2132018289;
        public static final int mfs_tooltip_payments_sub_title = 2132018290;
        public static final int mfs_tooltip_payments_title = 2132018291;
        public static final int mfs_tooltip_transfers_sub_title = 2132018292;
        public static final int mfs_tooltip_transfers_title = 2132018293;
        public static final int mfs_transfer_btn_default_text = 2132018294;
        public static final int mfs_transfer_btn_text = 2132018295;
        public static final int mfs_trust_amount = 2132018296;
        public static final int mfs_trust_choose_amount = 2132018297;
        public static final int mfs_trust_confirm_primary_btn = 2132018298;
        public static final int mfs_trust_confirm_title = 2132018299;
        public static final int mfs_trust_fee = 2132018300;
        public static final int mfs_trust_get_trust_payment = 2132018301;
        public static final int mfs_trust_not_enough_balance_sub_title_1 = 2132018302;
        public static final int mfs_trust_not_enough_balance_sub_title_2 = 2132018303;
        public static final int mfs_trust_not_enough_balance_title = 2132018304;
        public static final int mfs_trust_payment_toolbar = 2132018305;
        public static final int mfs_trust_refill_balance = 2132018306;
        public static final int mfs_trust_result_continue = 2132018307;
        public static final int mfs_trust_total_amount = 2132018308;
        public static final int mfs_tuesday_short = 2132018309;
        public static final int mfs_unknown_qr_sub_title = 2132018310;
        public static final int mfs_unknown_qr_title = 2132018311;
        public static final int mfs_wednesday_short = 2132018312;
        public static final int mfs_ymoney = 2132018313;

        // Names the pay, QR, card and auto-refill pages use (ids as aapt assigns them, pinned in public.xml).
        public static final int mfs_card_blocked = 2132018383;

        private string() {
        }
    }

    public static final class style {
        public static final int AppBottomSheetDialogTheme = 2132082697;
        public static final int AppModalStyle = 2132082698;
        public static final int MfsAltelButton = 2132083101;
        public static final int MfsAltelProgressBarStyle = 2132083102;
        public static final int MfsAltelRadioButtonStyle = 2132083103;
        public static final int MfsAltelTabLayoutStyle = 2132083104;
        public static final int MfsAltelTabTextStyle = 2132083105;
        public static final int MfsTele2Button = 2132083106;
        public static final int MfsTele2ButtonStyle = 2132083107;
        public static final int MfsTele2ProgressBarStyle = 2132083108;
        public static final int MfsTele2TabLayoutStyle = 2132083109;
        public static final int MfsTele2TabTextStyle = 2132083110;
        public static final int Mfs_Theme_Altel = 2132083099;
        public static final int Mfs_Theme_Tele2 = 2132083100;

        private style() {
        }
    }

    private R() {
    }
}
