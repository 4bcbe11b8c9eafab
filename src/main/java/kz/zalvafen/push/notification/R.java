package kz.zalvafen.push.notification;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int badgeVisible = 0x7f040059;
        public static final int balance = 0x7f04005c;
        public static final int bgColor = 0x7f040075;
        public static final int categoryIcon = 0x7f0400f6;
        public static final int categorySubtitleText = 0x7f0400f7;
        public static final int categoryTitleText = 0x7f0400f8;
        public static final int categoryTotalPrice = 0x7f0400f9;
        public static final int circleFillColor = 0x7f040121;
        public static final int circleRadius = 0x7f040123;
        public static final int currentProgress = 0x7f0401a3;
        public static final int dailyPacketIcon = 0x7f0401bb;
        public static final int dailyPacketLeftText = 0x7f0401bc;
        public static final int dailyPacketProgressColor = 0x7f0401bd;
        public static final int dailyPacketTotalText = 0x7f0401be;
        public static final int headerBackground = 0x7f040270;
        public static final int hintValue = 0x7f040280;
        public static final int leftIcon = 0x7f040329;
        public static final int leftIconVisibility = 0x7f04032a;
        public static final int max = 0x7f04038e;
        public static final int min = 0x7f04039f;
        public static final int mrbBarWeight = 0x7f0403d9;
        public static final int mrbConnectingLineColor = 0x7f0403da;
        public static final int mrbConnectingLineColors = 0x7f0403db;
        public static final int mrbConnectingLineWeight = 0x7f0403dc;
        public static final int mrbLeftThumbColor = 0x7f0403dd;
        public static final int mrbMinThumbDistance = 0x7f0403de;
        public static final int mrbOnlyOnDrag = 0x7f0403df;
        public static final int mrbPinColor = 0x7f0403e0;
        public static final int mrbPinMaxFont = 0x7f0403e1;
        public static final int mrbPinMinFont = 0x7f0403e2;
        public static final int mrbPinPadding = 0x7f0403e3;
        public static final int mrbPinRadius = 0x7f0403e4;
        public static final int mrbPinTextColor = 0x7f0403e5;
        public static final int mrbRangeBar = 0x7f0403e6;
        public static final int mrbRangeBarColor = 0x7f0403e7;
        public static final int mrbRangeBarPaddingBottom = 0x7f0403e8;
        public static final int mrbRangeBarRounded = 0x7f0403e9;
        public static final int mrbRightThumbColor = 0x7f0403ea;
        public static final int mrbTemporaryPins = 0x7f0403eb;
        public static final int mrbThumbBoundaryColor = 0x7f0403ec;
        public static final int mrbThumbBoundarySize = 0x7f0403ed;
        public static final int mrbThumbColor = 0x7f0403ee;
        public static final int mrbThumbSize = 0x7f0403ef;
        public static final int mrbTickBottomLabels = 0x7f0403f0;
        public static final int mrbTickColors = 0x7f0403f1;
        public static final int mrbTickDefaultColor = 0x7f0403f2;
        public static final int mrbTickDefaultLabel = 0x7f0403f3;
        public static final int mrbTickEnd = 0x7f0403f4;
        public static final int mrbTickHeight = 0x7f0403f5;
        public static final int mrbTickInterval = 0x7f0403f6;
        public static final int mrbTickLabelColor = 0x7f0403f7;
        public static final int mrbTickLabelSelectedColor = 0x7f0403f8;
        public static final int mrbTickLabelSize = 0x7f0403f9;
        public static final int mrbTickStart = 0x7f0403fa;
        public static final int mrbTickTopLabels = 0x7f0403fb;
        public static final int myServiceItemCost = 0x7f0403fd;
        public static final int myServiceItemCostPostText = 0x7f0403fe;
        public static final int myServiceItemSubtitle = 0x7f0403ff;
        public static final int myServiceItemTitle = 0x7f040400;
        public static final int packetLeftMeasure = 0x7f040417;
        public static final int packetText = 0x7f040418;
        public static final int packetTotalMeasure = 0x7f040419;
        public static final int packetValidDate = 0x7f04041a;
        public static final int primaryText = 0x7f040468;
        public static final int progressBackgroundAlpha = 0x7f040469;
        public static final int progressBackgroundColor = 0x7f04046a;
        public static final int progressBarThickness = 0x7f04046d;
        public static final int progressColor = 0x7f04046e;
        public static final int progressCount = 0x7f04046f;
        public static final int progressbarColor = 0x7f040470;
        public static final int r2ColorCenter = 0x7f040477;
        public static final int r2ColorEnd = 0x7f040478;
        public static final int r2ColorStart = 0x7f040479;
        public static final int r2CurrentMaxValue = 0x7f04047a;
        public static final int r2CurrentMinValue = 0x7f04047b;
        public static final int r2barHeight = 0x7f04047c;
        public static final int r2maxValue = 0x7f04047d;
        public static final int r2maxValueStep = 0x7f04047e;
        public static final int r2minValue = 0x7f04047f;
        public static final int r2minValueStep = 0x7f040480;
        public static final int ratingBackgroundColor = 0x7f040483;
        public static final int ratingProgress = 0x7f040487;
        public static final int resourceText = 0x7f040492;
        public static final int resourceValue = 0x7f040493;
        public static final int rightIcon = 0x7f040496;
        public static final int rightIconVisibility = 0x7f040497;
        public static final int secondaryText = 0x7f0404ab;
        public static final int serviceIcon = 0x7f0404b5;
        public static final int serviceListItemIcon = 0x7f0404b6;
        public static final int serviceListItemTitle = 0x7f0404b7;
        public static final int serviceMoreInfoFooterCost = 0x7f0404b8;
        public static final int serviceMoreInfoFooterCurrency = 0x7f0404b9;
        public static final int serviceMoreInfoPostText = 0x7f0404ba;
        public static final int shimmerBiggerText = 0x7f0404c7;
        public static final int shimmerNumber = 0x7f0404c8;
        public static final int shimmerPostText = 0x7f0404c9;
        public static final int shimmerText = 0x7f0404ca;
        public static final int showBackIcon = 0x7f0404e3;
        public static final int showDivisions = 0x7f0404eb;
        public static final int tariffIcon = 0x7f040557;
        public static final int tariffLeftText = 0x7f040558;
        public static final int tariffProgressColor = 0x7f040559;
        public static final int tariffServiceIcon = 0x7f04055a;
        public static final int tariffServiceText = 0x7f04055b;
        public static final int tariffTotalText = 0x7f04055c;
        public static final int title = 0x7f0405b8;
        public static final int titleColor = 0x7f0405bb;

        private attr() {
        }
    }

    public static final class color {
        public static final int push_notifications_altel_magenta = 0x7f06037f;
        public static final int push_notifications_black_pearl = 0x7f060380;
        public static final int push_notifications_color_accent = 0x7f060381;
        public static final int push_notifications_color_auth_tabicon_dark = 0x7f060382;
        public static final int push_notifications_color_background_loading = 0x7f060383;
        public static final int push_notifications_color_balance = 0x7f060384;
        public static final int push_notifications_color_black = 0x7f060385;
        public static final int push_notifications_color_blue = 0x7f060386;
        public static final int push_notifications_color_blue_main_stories_recycler = 0x7f060387;
        public static final int push_notifications_color_calendar = 0x7f060388;
        public static final int push_notifications_color_calendar_gray = 0x7f060389;
        public static final int push_notifications_color_correct = 0x7f06038a;
        public static final int push_notifications_color_dark_gray = 0x7f06038b;
        public static final int push_notifications_color_dark_header = 0x7f06038c;
        public static final int push_notifications_color_dark_opacity = 0x7f06038d;
        public static final int push_notifications_color_dark_player_frame = 0x7f06038e;
        public static final int push_notifications_color_error = 0x7f06038f;
        public static final int push_notifications_color_facebook = 0x7f060390;
        public static final int push_notifications_color_gray = 0x7f060391;
        public static final int push_notifications_color_gray_dark = 0x7f060392;
        public static final int push_notifications_color_gray_faq_detail_background = 0x7f060393;
        public static final int push_notifications_color_gray_hint = 0x7f060394;
        public static final int push_notifications_color_gray_light = 0x7f060395;
        public static final int push_notifications_color_gray_light_second = 0x7f060396;
        public static final int push_notifications_color_gray_light_shadow = 0x7f060397;
        public static final int push_notifications_color_gray_line = 0x7f060398;
        public static final int push_notifications_color_gray_main_stories_recycler = 0x7f060399;
        public static final int push_notifications_color_gray_shimmer = 0x7f06039a;
        public static final int push_notifications_color_gray_tariff_detailbox = 0x7f06039b;
        public static final int push_notifications_color_green_isolation = 0x7f06039c;
        public static final int push_notifications_color_green_main_stories_recycler = 0x7f06039d;
        public static final int push_notifications_color_grey_darker = 0x7f06039e;
        public static final int push_notifications_color_hint_gray = 0x7f06039f;
        public static final int push_notifications_color_instagram = 0x7f0603a0;
        public static final int push_notifications_color_light_blue = 0x7f0603a1;
        public static final int push_notifications_color_light_gray = 0x7f0603a2;
        public static final int push_notifications_color_link_blue = 0x7f0603a3;
        public static final int push_notifications_color_no_gifts_gray = 0x7f0603a4;
        public static final int push_notifications_color_odnoklassniki = 0x7f0603a5;
        public static final int push_notifications_color_orange_isolation = 0x7f0603a6;
        public static final int push_notifications_color_pin_blue = 0x7f0603a7;
        public static final int push_notifications_color_pin_gray_light = 0x7f0603a8;
        public static final int push_notifications_color_pin_red = 0x7f0603a9;
        public static final int push_notifications_color_pin_text = 0x7f0603aa;
        public static final int push_notifications_color_pin_white = 0x7f0603ab;
        public static final int push_notifications_color_pink = 0x7f0603ac;
        public static final int push_notifications_color_pink_click = 0x7f0603ad;
        public static final int push_notifications_color_pink_main_stories_recycler = 0x7f0603ae;
        public static final int push_notifications_color_pink_with_alpha = 0x7f0603af;
        public static final int push_notifications_color_primary = 0x7f0603b0;
        public static final int push_notifications_color_primary_dark = 0x7f0603b1;
        public static final int push_notifications_color_progress_gray = 0x7f0603b2;
        public static final int push_notifications_color_purple_main_stories_recycler = 0x7f0603b3;
        public static final int push_notifications_color_red = 0x7f0603b4;
        public static final int push_notifications_color_red_isolation = 0x7f0603b5;
        public static final int push_notifications_color_scarlet = 0x7f0603b6;
        public static final int push_notifications_color_shimmer_dark = 0x7f0603b7;
        public static final int push_notifications_color_shimmer_text_view = 0x7f0603b8;
        public static final int push_notifications_color_shimmer_type_gray_light = 0x7f0603b9;
        public static final int push_notifications_color_shimmer_type_second = 0x7f0603ba;
        public static final int push_notifications_color_shimmer_type_third = 0x7f0603bb;
        public static final int push_notifications_color_sky_blue = 0x7f0603bc;
        public static final int push_notifications_color_snackbar_error = 0x7f0603bd;
        public static final int push_notifications_color_snackbar_success = 0x7f0603be;
        public static final int push_notifications_color_statusbar_light = 0x7f0603bf;
        public static final int push_notifications_color_tariff_call = 0x7f0603c0;
        public static final int push_notifications_color_tariff_ethernet = 0x7f0603c1;
        public static final int push_notifications_color_tariff_sms = 0x7f0603c2;
        public static final int push_notifications_color_telegram = 0x7f0603c3;
        public static final int push_notifications_color_text = 0x7f0603c4;
        public static final int push_notifications_color_text_secondary = 0x7f0603c5;
        public static final int push_notifications_color_text_with_opacity = 0x7f0603c6;
        public static final int push_notifications_color_tiktok = 0x7f0603c7;
        public static final int push_notifications_color_transparent = 0x7f0603c8;
        public static final int push_notifications_color_twitch = 0x7f0603c9;
        public static final int push_notifications_color_viber = 0x7f0603ca;
        public static final int push_notifications_color_vk = 0x7f0603cb;
        public static final int push_notifications_color_whatsapp = 0x7f0603cc;
        public static final int push_notifications_color_white = 0x7f0603cd;
        public static final int push_notifications_color_white_light = 0x7f0603ce;
        public static final int push_notifications_color_yellow_isolation = 0x7f0603cf;
        public static final int push_notifications_color_yellow_main_stories_recycler = 0x7f0603d0;
        public static final int push_notifications_color_youtube = 0x7f0603d1;
        public static final int push_notifications_dim_gray = 0x7f0603d2;
        public static final int push_notifications_game_background = 0x7f0603d3;
        public static final int push_notifications_olor_bestseller = 0x7f0603d4;
        public static final int push_notifications_opacity_black_color = 0x7f0603d5;
        public static final int push_notifications_qr_code_frame_color = 0x7f0603d6;
        public static final int push_notifications_qr_code_success_frame_color = 0x7f0603d7;
        public static final int push_notifications_snack_bar_error = 0x7f0603d8;
        public static final int push_notifications_stocks_gray_background = 0x7f0603d9;

        private color() {
        }
    }

    public static final class dimen {
        public static final int bottom_nav_menu_height = 0x7f070054;
        public static final int close_button_height = 0x7f07005b;
        public static final int close_button_margin = 0x7f07005c;
        public static final int close_button_with = 0x7f07005d;
        public static final int dp_169 = 0x7f0700ea;
        public static final int dp_26 = 0x7f07014f;
        public static final int dp_36 = 0x7f0701be;
        public static final int dp_44 = 0x7f070217;
        public static final int header_height = 0x7f070489;
        public static final int pin_code_title_bottom_margin = 0x7f070673;
        public static final int pin_code_title_end_padding = 0x7f070674;
        public static final int pin_code_title_start_padding = 0x7f070675;
        public static final int pin_code_title_top_margin = 0x7f070676;
        public static final int social_network_margin = 0x7f07067d;
        public static final int sp_14 = 0x7f0706ad;
        public static final int sp_16 = 0x7f0706c3;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int baseline_delete_outline_24 = 0x7f08008e;
        public static final int bg_altel_default_button = 0x7f08008f;
        public static final int bg_altel_primary_button = 0x7f080090;
        public static final int bg_altel_secondary_button = 0x7f080091;
        public static final int bg_altel_solid_button = 0x7f080092;
        public static final int bg_badge_count_altel = 0x7f080095;
        public static final int bg_badge_count_tele2 = 0x7f080096;
        public static final int bg_snackbar_error = 0x7f080132;
        public static final int bg_tele2_default_button = 0x7f08013d;
        public static final int bg_tele2_primary_button = 0x7f08013e;
        public static final int bg_tele2_secondary_button = 0x7f08013f;
        public static final int bg_tele2_solid_button = 0x7f080140;
        public static final int ic_altel = 0x7f08019e;
        public static final int ic_arrow_back = 0x7f0801a1;
        public static final int ic_copy_paper = 0x7f080211;
        public static final int ic_reject = 0x7f0802f2;
        public static final int ic_send_plane_paper = 0x7f080306;
        public static final int ic_snackbar_error = 0x7f08031e;
        public static final int ic_success_mark = 0x7f08032b;
        public static final int ic_tele2 = 0x7f080331;
        public static final int ic_x_red = 0x7f08035c;
        public static final int push_notification_bg_messages_item = 0x7f0803b1;
        public static final int push_notifications_bg_add_phone_number = 0x7f0803b2;
        public static final int push_notifications_bg_header_view_clickable = 0x7f0803b3;
        public static final int push_notifications_bg_line_divider = 0x7f0803b4;
        public static final int push_notifications_bg_roaming_status_connected = 0x7f0803b5;
        public static final int push_notifications_bg_service_connect_dialog_btn_selector = 0x7f0803b6;
        public static final int push_notifications_bg_service_tab_bottom_line = 0x7f0803b7;
        public static final int push_notifications_bg_shimmer_primary = 0x7f0803b8;
        public static final int push_notifications_bg_shimmer_type_rounded_light = 0x7f0803b9;
        public static final int push_notifications_ic_altel_delete_notification = 0x7f0803ba;
        public static final int push_notifications_ic_altel_off_notification = 0x7f0803bb;
        public static final int push_notifications_ic_altel_on_notification = 0x7f0803bc;
        public static final int push_notifications_ic_arrow_right = 0x7f0803bd;
        public static final int push_notifications_ic_back_arrow = 0x7f0803be;
        public static final int push_notifications_ic_back_black = 0x7f0803bf;
        public static final int push_notifications_ic_empty = 0x7f0803c0;
        public static final int push_notifications_ic_empty_layout_icon = 0x7f0803c1;
        public static final int push_notifications_ic_error_outlined = 0x7f0803c2;
        public static final int push_notifications_ic_sound_off = 0x7f0803c3;
        public static final int push_notifications_line_divider = 0x7f0803c4;

        private drawable() {
        }
    }

    public static final class font {
        public static final int altelpro_bold = 0x7f090000;
        public static final int altelpro_book = 0x7f090001;
        public static final int altelpro_medium = 0x7f090002;
        public static final int open_sans_bold = 0x7f090003;
        public static final int open_sans_regular = 0x7f090004;
        public static final int open_sans_semibold = 0x7f090005;
        public static final int roboto_medium = 0x7f090009;
        public static final int roboto_regular = 0x7f09000a;
        public static final int sfpro_text_regular = 0x7f09000d;
        public static final int sfpro_text_semibold = 0x7f09000e;
        public static final int tele2slab_bold = 0x7f090013;
        public static final int tele2slab_bold_italic = 0x7f090014;
        public static final int tele2slab_heavy = 0x7f090015;
        public static final int tele2slab_italic = 0x7f090016;
        public static final int tele2slab_regular = 0x7f090017;

        private font() {
        }
    }

    public static final class id {
        public static final int action_mainPage_to_pushMessagesListFragment = 0x7f0a0069;
        public static final int buttonViewGroup = 0x7f0a0147;
        public static final int buttonViewGroup1 = 0x7f0a0148;
        public static final int buttonViewGroup2 = 0x7f0a0149;
        public static final int copy = 0x7f0a01da;
        public static final int costLayout = 0x7f0a01dc;
        public static final int costLayout1 = 0x7f0a01dd;
        public static final int costLayout2 = 0x7f0a01de;
        public static final int costShimmerLayout = 0x7f0a01e0;
        public static final int costShimmerLayout1 = 0x7f0a01e1;
        public static final int costShimmerLayout2 = 0x7f0a01e2;
        public static final int costShimmerView = 0x7f0a01e3;
        public static final int costShimmerView1 = 0x7f0a01e4;
        public static final int costShimmerView2 = 0x7f0a01e5;
        public static final int delete = 0x7f0a021a;
        public static final int empty_list_group = 0x7f0a02cd;
        public static final int exchange_form_toolbar = 0x7f0a0303;
        public static final int from_messagesFragment_to_offersFragment = 0x7f0a04d7;
        public static final int from_offerFragment_to_offerResultFragment = 0x7f0a04d8;
        public static final int header_container = 0x7f0a0512;
        public static final int header_left_icon = 0x7f0a0513;
        public static final int header_right_icon = 0x7f0a0514;
        public static final int header_title = 0x7f0a0515;
        public static final int image_view = 0x7f0a056d;
        public static final int internetServiceSubtitleTextView = 0x7f0a0597;
        public static final int internetServiceSubtitleTextView1 = 0x7f0a0598;
        public static final int internetServiceSubtitleTextView2 = 0x7f0a0599;
        public static final int internetServiceTitleTextView = 0x7f0a059a;
        public static final int internetServiceTitleTextView1 = 0x7f0a059b;
        public static final int internetServiceTitleTextView2 = 0x7f0a059c;
        public static final int menu_push = 0x7f0a0695;
        public static final int messages_header = 0x7f0a069a;
        public static final int messages_share_image_view = 0x7f0a069b;
        public static final int messages_share_text_view = 0x7f0a069c;
        public static final int moreInfoTextView = 0x7f0a06ca;
        public static final int moreInfoTextView1 = 0x7f0a06cb;
        public static final int moreInfoTextView2 = 0x7f0a06cc;
        public static final int offer_banner = 0x7f0a0746;
        public static final int offer_cancel = 0x7f0a0747;
        public static final int offer_connect = 0x7f0a0748;
        public static final int offer_description = 0x7f0a0749;
        public static final int offer_result_status_image = 0x7f0a074a;
        public static final int offer_result_status_subtitle = 0x7f0a074b;
        public static final int offer_result_status_title = 0x7f0a074c;
        public static final int offer_result_toolbar = 0x7f0a074d;
        public static final int offer_result_toolbar_layout = 0x7f0a074e;
        public static final int offer_title = 0x7f0a074f;
        public static final int offer_toolbar_layout = 0x7f0a0750;
        public static final int offers_result_status_btn = 0x7f0a0752;
        public static final int pull_to_load_view = 0x7f0a09d3;
        public static final int pushCategoriesFragment = 0x7f0a09d4;
        public static final int pushMessagesListFragment = 0x7f0a09d5;
        public static final int pushOfferFragment = 0x7f0a09d6;
        public static final int pushOfferResultFragment = 0x7f0a09d7;
        public static final int push_categories_empty_icon = 0x7f0a09d8;
        public static final int push_categories_header = 0x7f0a09d9;
        public static final int push_categories_merge_shimmer_my_service = 0x7f0a09da;
        public static final int push_categories_recycler_view = 0x7f0a09db;
        public static final int push_categories_refresh = 0x7f0a09dc;
        public static final int push_categories_text_view_subtitle = 0x7f0a09dd;
        public static final int push_categories_text_view_title = 0x7f0a09de;
        public static final int push_category_badge_text_view = 0x7f0a09df;
        public static final int push_category_body_text_view = 0x7f0a09e0;
        public static final int push_category_date_text_view = 0x7f0a09e1;
        public static final int push_category_image_view = 0x7f0a09e2;
        public static final int push_category_name_text_view = 0x7f0a09e3;
        public static final int push_category_sound_off_image_view = 0x7f0a09e4;
        public static final int push_icon_image_view = 0x7f0a09e5;
        public static final int push_message_body = 0x7f0a09e6;
        public static final int push_message_custom_fields_layout = 0x7f0a09e7;
        public static final int push_message_layout = 0x7f0a09e8;
        public static final int push_message_separator = 0x7f0a09e9;
        public static final int push_message_text_view = 0x7f0a09ea;
        public static final int push_message_time = 0x7f0a09eb;
        public static final int push_notification_navigation = 0x7f0a09ec;
        public static final int push_settings_switch_altel = 0x7f0a09ed;
        public static final int push_settings_switch_altel_subtitle = 0x7f0a09ee;
        public static final int push_settings_switch_altel_title = 0x7f0a09ef;
        public static final int push_title_text_view = 0x7f0a09f0;
        public static final int share = 0x7f0a0b13;
        public static final int try_again_empty_list_message = 0x7f0a0d1a;
        public static final int try_again_error_text = 0x7f0a0d1b;
        public static final int try_again_group = 0x7f0a0d1c;
        public static final int try_again_image = 0x7f0a0d1d;
        public static final int try_again_text = 0x7f0a0d1e;
        public static final int web_view_layout = 0x7f0a0d86;

        private id() {
        }
    }

    public static final class layout {
        // Not in the original list: the ids aapt assigns to these app layouts.
        public static final int activity_push_notification = kz.evtedor.tele2.R.layout.activity_push_notification;
        public static final int view_snackbar_error = kz.evtedor.tele2.R.layout.view_snackbar_error;
        public static final int custom_popup_menu_layout = 0x7f0d0054;
        public static final int dialog_fragment_web_view = 0x7f0d0075;
        public static final int fragment_offer_result = 0x7f0d00e9;
        public static final int fragment_offers = 0x7f0d00ea;
        public static final int fragment_push_categories = 0x7f0d0103;
        public static final int fragment_push_messages = 0x7f0d0104;
        public static final int fragment_push_settings_switch_altel = 0x7f0d0105;
        public static final int item_push_category = 0x7f0d0177;
        public static final int item_push_message = 0x7f0d0178;
        public static final int item_push_message_separator = 0x7f0d0179;
        public static final int layout_push_categories_try_again = 0x7f0d01bd;
        public static final int layout_push_shimmer_my_service = 0x7f0d01be;
        public static final int push_notification_layout_view_header = 0x7f0d0248;
        public static final int view_push_shimmer_my_service_item = 0x7f0d026c;
        public static final int view_push_snackbar_error = 0x7f0d026d;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_push_notification = 0x7f0f000a;

        private menu() {
        }
    }

    public static final class navigation {
        public static final int push_notification_navigation = 0x7f11003e;

        private navigation() {
        }
    }

    public static final class string {
        public static final int push_messages_error = 0x7f140683;
        public static final int push_messages_message = 0x7f140684;
        public static final int push_notification_connect = 0x7f140686;
        public static final int push_notification_deny = 0x7f140687;
        public static final int push_notification_offer = 0x7f140689;
        public static final int push_notification_to_main_page = 0x7f14068a;
        public static final int push_notifications_app_name = 0x7f14068b;
        public static final int push_notifications_ask_to_send_push_notifications_dialog_allow_button_text = 0x7f14068c;
        public static final int push_notifications_ask_to_send_push_notifications_dialog_body = 0x7f14068d;
        public static final int push_notifications_ask_to_send_push_notifications_dialog_dont_allow_button_text = 0x7f14068e;
        public static final int push_notifications_ask_to_send_push_notifications_dialog_title = 0x7f14068f;
        public static final int push_notifications_copy = 0x7f140690;
        public static final int push_notifications_delete = 0x7f140691;
        public static final int push_notifications_empty_push = 0x7f140692;
        public static final int push_notifications_error_desc = 0x7f140693;
        public static final int push_notifications_error_occurred_message = 0x7f140694;
        public static final int push_notifications_error_try_again = 0x7f140695;
        public static final int push_notifications_push_info = 0x7f140696;
        public static final int push_notifications_push_notification_turn_off = 0x7f140697;
        public static final int push_notifications_push_notification_turn_on = 0x7f140698;
        public static final int push_notifications_push_notifications_operator_type = 0x7f140699;
        public static final int push_notifications_push_title = 0x7f14069a;
        public static final int push_notifications_share = 0x7f14069b;
        public static final int push_notifications_yesterday = 0x7f14069c;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 0x7f15000b;
        public static final int AppTheme_AppBarOverlay = 0x7f15000c;
        public static final int AuthMenuChevronIconStyle = 0x7f15000e;
        public static final int BaseTabStyle = 0x7f150122;
        public static final int BaseTabTextStyle = 0x7f150123;
        public static final int LabelTextStyle = 0x7f150175;
        public static final int MenuTextAppearance = 0x7f15019a;
        public static final int PhoneNumberEvStyle = 0x7f1501b8;
        public static final int RoamingConnectedStatusStyle = 0x7f1501d2;
        public static final int SplashTheme = 0x7f150221;
        public static final int SwitchCompatDefaultStyle = 0x7f150227;
        public static final int TabLayoutStyle = 0x7f150228;
        public static final int TabTextStyle = 0x7f150229;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 0x7f150313;
        public static final int ToolbarTitleAppearance = 0x7f15037d;

        private style() {
        }
    }

    public static final class styleable {
        public static final int BalanceView_balance = 0x00000000;
        public static final int[] BalanceView = {
            0x7f04005c
        };
        public static final int CircleProgressBar_currentProgress = 0x00000000;
        public static final int CircleProgressBar_max = 0x00000001;
        public static final int CircleProgressBar_min = 0x00000002;
        public static final int CircleProgressBar_progressBackgroundAlpha = 0x00000003;
        public static final int CircleProgressBar_progressBarThickness = 0x00000004;
        public static final int CircleProgressBar_progressbarColor = 0x00000005;
        public static final int[] CircleProgressBar = {
            0x7f0401a3,
            0x7f04038e,
            0x7f04039f,
            0x7f040469,
            0x7f04046d,
            0x7f040470
        };
        public static final int CustomCircleView_circleFillColor = 0x00000000;
        public static final int CustomCircleView_circleRadius = 0x00000001;
        public static final int[] CustomCircleView = {
            0x7f040121,
            0x7f040123
        };
        public static final int DailyPacketInfoView_dailyPacketIcon = 0x00000000;
        public static final int DailyPacketInfoView_dailyPacketLeftText = 0x00000001;
        public static final int DailyPacketInfoView_dailyPacketProgressColor = 0x00000002;
        public static final int DailyPacketInfoView_dailyPacketTotalText = 0x00000003;
        public static final int[] DailyPacketInfoView = {
            0x7f0401bb,
            0x7f0401bc,
            0x7f0401bd,
            0x7f0401be
        };
        public static final int DetalizationCategoryItemView_categoryIcon = 0x00000000;
        public static final int DetalizationCategoryItemView_categorySubtitleText = 0x00000001;
        public static final int DetalizationCategoryItemView_categoryTitleText = 0x00000002;
        public static final int DetalizationCategoryItemView_categoryTotalPrice = 0x00000003;
        public static final int[] DetalizationCategoryItemView = {
            0x7f0400f6,
            0x7f0400f7,
            0x7f0400f8,
            0x7f0400f9
        };
        public static final int DoubleValueSeekBarView_r2ColorCenter = 0x00000000;
        public static final int DoubleValueSeekBarView_r2ColorEnd = 0x00000001;
        public static final int DoubleValueSeekBarView_r2ColorStart = 0x00000002;
        public static final int DoubleValueSeekBarView_r2CurrentMaxValue = 0x00000003;
        public static final int DoubleValueSeekBarView_r2CurrentMinValue = 0x00000004;
        public static final int DoubleValueSeekBarView_r2barHeight = 0x00000005;
        public static final int DoubleValueSeekBarView_r2maxValue = 0x00000006;
        public static final int DoubleValueSeekBarView_r2maxValueStep = 0x00000007;
        public static final int DoubleValueSeekBarView_r2minValue = 0x00000008;
        public static final int DoubleValueSeekBarView_r2minValueStep = 0x00000009;
        public static final int[] DoubleValueSeekBarView = {
            0x7f040477,
            0x7f040478,
            0x7f040479,
            0x7f04047a,
            0x7f04047b,
            0x7f04047c,
            0x7f04047d,
            0x7f04047e,
            0x7f04047f,
            0x7f040480
        };
        public static final int HeaderView_bgColor = 0x00000000;
        public static final int HeaderView_leftIcon = 0x00000001;
        public static final int HeaderView_leftIconVisibility = 0x00000002;
        public static final int HeaderView_rightIcon = 0x00000003;
        public static final int HeaderView_rightIconVisibility = 0x00000004;
        public static final int HeaderView_showBackIcon = 0x00000005;
        public static final int HeaderView_title = 0x00000006;
        public static final int HeaderView_titleColor = 0x00000007;
        public static final int[] HeaderView = {
            0x7f040075,
            0x7f040329,
            0x7f04032a,
            0x7f040496,
            0x7f040497,
            0x7f0404e3,
            0x7f0405b8,
            0x7f0405bb
        };
        public static final int IsolationRatingCardView_ratingBackgroundColor = 0x00000000;
        public static final int IsolationRatingCardView_ratingProgress = 0x00000001;
        public static final int[] IsolationRatingCardView = {
            0x7f040483,
            0x7f040487
        };
        public static final int IsolationRatingHeaderView_headerBackground = 0x00000000;
        public static final int[] IsolationRatingHeaderView = {
            0x7f040270
        };
        public static final int MyServiceItemView_myServiceItemCost = 0x00000000;
        public static final int MyServiceItemView_myServiceItemCostPostText = 0x00000001;
        public static final int MyServiceItemView_myServiceItemSubtitle = 0x00000002;
        public static final int MyServiceItemView_myServiceItemTitle = 0x00000003;
        public static final int[] MyServiceItemView = {
            0x7f0403fd,
            0x7f0403fe,
            0x7f0403ff,
            0x7f040400
        };
        public static final int PacketSourceView_packetLeftMeasure = 0x00000000;
        public static final int PacketSourceView_packetText = 0x00000001;
        public static final int PacketSourceView_packetTotalMeasure = 0x00000002;
        public static final int PacketSourceView_packetValidDate = 0x00000003;
        public static final int[] PacketSourceView = {
            0x7f040417,
            0x7f040418,
            0x7f040419,
            0x7f04041a
        };
        public static final int RangeBar_mrbBarWeight = 0x00000000;
        public static final int RangeBar_mrbConnectingLineColor = 0x00000001;
        public static final int RangeBar_mrbConnectingLineColors = 0x00000002;
        public static final int RangeBar_mrbConnectingLineWeight = 0x00000003;
        public static final int RangeBar_mrbLeftThumbColor = 0x00000004;
        public static final int RangeBar_mrbMinThumbDistance = 0x00000005;
        public static final int RangeBar_mrbOnlyOnDrag = 0x00000006;
        public static final int RangeBar_mrbPinColor = 0x00000007;
        public static final int RangeBar_mrbPinMaxFont = 0x00000008;
        public static final int RangeBar_mrbPinMinFont = 0x00000009;
        public static final int RangeBar_mrbPinPadding = 0x0000000a;
        public static final int RangeBar_mrbPinRadius = 0x0000000b;
        public static final int RangeBar_mrbPinTextColor = 0x0000000c;
        public static final int RangeBar_mrbRangeBar = 0x0000000d;
        public static final int RangeBar_mrbRangeBarColor = 0x0000000e;
        public static final int RangeBar_mrbRangeBarPaddingBottom = 0x0000000f;
        public static final int RangeBar_mrbRangeBarRounded = 0x00000010;
        public static final int RangeBar_mrbRightThumbColor = 0x00000011;
        public static final int RangeBar_mrbTemporaryPins = 0x00000012;
        public static final int RangeBar_mrbThumbBoundaryColor = 0x00000013;
        public static final int RangeBar_mrbThumbBoundarySize = 0x00000014;
        public static final int RangeBar_mrbThumbColor = 0x00000015;
        public static final int RangeBar_mrbThumbSize = 0x00000016;
        public static final int RangeBar_mrbTickBottomLabels = 0x00000017;
        public static final int RangeBar_mrbTickColors = 0x00000018;
        public static final int RangeBar_mrbTickDefaultColor = 0x00000019;
        public static final int RangeBar_mrbTickDefaultLabel = 0x0000001a;
        public static final int RangeBar_mrbTickEnd = 0x0000001b;
        public static final int RangeBar_mrbTickHeight = 0x0000001c;
        public static final int RangeBar_mrbTickInterval = 0x0000001d;
        public static final int RangeBar_mrbTickLabelColor = 0x0000001e;
        public static final int RangeBar_mrbTickLabelSelectedColor = 0x0000001f;
        public static final int RangeBar_mrbTickLabelSize = 0x00000020;
        public static final int RangeBar_mrbTickStart = 0x00000021;
        public static final int RangeBar_mrbTickTopLabels = 0x00000022;
        public static final int RangeBar_showDivisions = 0x00000023;
        public static final int[] RangeBar = {
            0x7f0403d9,
            0x7f0403da,
            0x7f0403db,
            0x7f0403dc,
            0x7f0403dd,
            0x7f0403de,
            0x7f0403df,
            0x7f0403e0,
            0x7f0403e1,
            0x7f0403e2,
            0x7f0403e3,
            0x7f0403e4,
            0x7f0403e5,
            0x7f0403e6,
            0x7f0403e7,
            0x7f0403e8,
            0x7f0403e9,
            0x7f0403ea,
            0x7f0403eb,
            0x7f0403ec,
            0x7f0403ed,
            0x7f0403ee,
            0x7f0403ef,
            0x7f0403f0,
            0x7f0403f1,
            0x7f0403f2,
            0x7f0403f3,
            0x7f0403f4,
            0x7f0403f5,
            0x7f0403f6,
            0x7f0403f7,
            0x7f0403f8,
            0x7f0403f9,
            0x7f0403fa,
            0x7f0403fb,
            0x7f0404eb
        };
        public static final int ResourceDropDownEditTextView_hintValue = 0x00000000;
        public static final int[] ResourceDropDownEditTextView = {
            0x7f040280
        };
        public static final int ResourceView_resourceText = 0x00000000;
        public static final int ResourceView_resourceValue = 0x00000001;
        public static final int[] ResourceView = {
            0x7f040492,
            0x7f040493
        };
        public static final int ServiceItemView_badgeVisible = 0x00000000;
        public static final int ServiceItemView_primaryText = 0x00000001;
        public static final int ServiceItemView_secondaryText = 0x00000002;
        public static final int ServiceItemView_serviceIcon = 0x00000003;
        public static final int[] ServiceItemView = {
            0x7f040059,
            0x7f040468,
            0x7f0404ab,
            0x7f0404b5
        };
        public static final int ServiceListItemView_serviceListItemIcon = 0x00000000;
        public static final int ServiceListItemView_serviceListItemTitle = 0x00000001;
        public static final int[] ServiceListItemView = {
            0x7f0404b6,
            0x7f0404b7
        };
        public static final int ServiceMoreInfoFooterView_serviceMoreInfoFooterCost = 0x00000000;
        public static final int ServiceMoreInfoFooterView_serviceMoreInfoFooterCurrency = 0x00000001;
        public static final int ServiceMoreInfoFooterView_serviceMoreInfoPostText = 0x00000002;
        public static final int[] ServiceMoreInfoFooterView = {
            0x7f0404b8,
            0x7f0404b9,
            0x7f0404ba
        };
        public static final int ShimmerPostTextView_shimmerNumber = 0x00000000;
        public static final int ShimmerPostTextView_shimmerPostText = 0x00000001;
        public static final int[] ShimmerPostTextView = {
            0x7f0404c8,
            0x7f0404c9
        };
        public static final int ShimmerSimpleBiggerTextView_shimmerBiggerText = 0x00000000;
        public static final int[] ShimmerSimpleBiggerTextView = {
            0x7f0404c7
        };
        public static final int ShimmerSimpleTextView_shimmerText = 0x00000000;
        public static final int[] ShimmerSimpleTextView = {
            0x7f0404ca
        };
        public static final int StoriesProgressView_progressBackgroundColor = 0x00000000;
        public static final int StoriesProgressView_progressColor = 0x00000001;
        public static final int StoriesProgressView_progressCount = 0x00000002;
        public static final int[] StoriesProgressView = {
            0x7f04046a,
            0x7f04046e,
            0x7f04046f
        };
        public static final int TariffInfoView_tariffIcon = 0x00000000;
        public static final int TariffInfoView_tariffLeftText = 0x00000001;
        public static final int TariffInfoView_tariffProgressColor = 0x00000002;
        public static final int TariffInfoView_tariffTotalText = 0x00000003;
        public static final int[] TariffInfoView = {
            0x7f040557,
            0x7f040558,
            0x7f040559,
            0x7f04055c
        };
        public static final int TariffServiceItemView_tariffServiceIcon = 0x00000000;
        public static final int TariffServiceItemView_tariffServiceText = 0x00000001;
        public static final int[] TariffServiceItemView = {
            0x7f04055a,
            0x7f04055b
        };

        private styleable() {
        }
    }
}
