package hk.norrezo.core.model;

public final class R {

    public static final class anim {
        public static final int fragment_fast_out_extra_slow_in = 2130968608;

        private anim() {
        }
    }

    public static final class animator {
        public static final int fragment_close_enter = 2130837509;
        public static final int fragment_close_exit = 2130837510;
        public static final int fragment_fade_enter = 2130837511;
        public static final int fragment_fade_exit = 2130837512;
        public static final int fragment_open_enter = 2130837513;
        public static final int fragment_open_exit = 2130837514;

        private animator() {
        }
    }

    public static final class attr {
        public static final int alpha = 2130772019;
        public static final int font = 2130772680;
        public static final int fontProviderAuthority = 2130772682;
        public static final int fontProviderCerts = 2130772683;
        public static final int fontProviderFallbackQuery = 2130772684;
        public static final int fontProviderFetchStrategy = 2130772685;
        public static final int fontProviderFetchTimeout = 2130772686;
        public static final int fontProviderPackage = 2130772687;
        public static final int fontProviderQuery = 2130772688;
        public static final int fontProviderSystemFontFamily = 2130772689;
        public static final int fontStyle = 2130772690;
        public static final int fontVariationSettings = 2130772691;
        public static final int fontWeight = 2130772692;
        public static final int lStar = 2130772830;
        public static final int nestedScrollViewStyle = 2130773156;
        public static final int queryPatterns = 2130773245;
        public static final int shortcutMatchRequired = 2130773339;
        public static final int ttcIndex = 2130773675;

        private attr() {
        }
    }

    public static final class color {
        public static final int androidx_core_ripple_material_light = 2131099710;
        public static final int androidx_core_secondary_text_default_material_light = 2131099711;
        public static final int call_notification_answer_color = 2131099733;
        public static final int call_notification_decline_color = 2131099734;
        public static final int notification_action_color_filter = 2131100719;
        public static final int notification_icon_bg_color = 2131100720;
        public static final int ripple_material_light = 2131100736;
        public static final int secondary_text_default_material_light = 2131100742;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165342;
        public static final int compat_button_inset_vertical_material = 2131165343;
        public static final int compat_button_padding_horizontal_material = 2131165344;
        public static final int compat_button_padding_vertical_material = 2131165345;
        public static final int compat_control_corner_material = 2131165346;
        public static final int compat_notification_large_icon_max_height = 2131165347;
        public static final int compat_notification_large_icon_max_width = 2131165348;
        public static final int notification_action_icon_size = 2131166356;
        public static final int notification_action_text_size = 2131166357;
        public static final int notification_big_circle_margin = 2131166358;
        public static final int notification_content_margin_start = 2131166359;
        public static final int notification_large_icon_height = 2131166360;
        public static final int notification_large_icon_width = 2131166361;
        public static final int notification_main_column_padding_top = 2131166362;
        public static final int notification_media_narrow_margin = 2131166363;
        public static final int notification_right_icon_size = 2131166364;
        public static final int notification_right_side_padding_top = 2131166365;
        public static final int notification_small_icon_background_padding = 2131166366;
        public static final int notification_small_icon_size_as_large = 2131166367;
        public static final int notification_subtext_size = 2131166368;
        public static final int notification_top_pad = 2131166369;
        public static final int notification_top_pad_large_text = 2131166370;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ic_call_answer = 2131231147;
        public static final int ic_call_answer_low = 2131231148;
        public static final int ic_call_answer_video = 2131231149;
        public static final int ic_call_answer_video_low = 2131231150;
        public static final int ic_call_decline = 2131231151;
        public static final int ic_call_decline_low = 2131231152;
        public static final int notification_action_background = 2131231809;
        public static final int notification_bg = 2131231810;
        public static final int notification_bg_low = 2131231811;
        public static final int notification_bg_low_normal = 2131231812;
        public static final int notification_bg_low_pressed = 2131231813;
        public static final int notification_bg_normal = 2131231814;
        public static final int notification_bg_normal_pressed = 2131231815;
        public static final int notification_icon_background = 2131231816;
        public static final int notification_oversize_large_icon_bg = 2131231817;
        public static final int notification_template_icon_bg = 2131231818;
        public static final int notification_template_icon_low_bg = 2131231819;
        public static final int notification_tile_bg = 2131231820;
        public static final int notify_panel_notification_icon_bg = 2131231821;

        private drawable() {
        }
    }

    public static final class id {
        public static final int accessibility_action_clickable_span = 2131361811;
        public static final int accessibility_custom_action_0 = 2131361812;
        public static final int accessibility_custom_action_1 = 2131361813;
        public static final int accessibility_custom_action_10 = 2131361814;
        public static final int accessibility_custom_action_11 = 2131361815;
        public static final int accessibility_custom_action_12 = 2131361816;
        public static final int accessibility_custom_action_13 = 2131361817;
        public static final int accessibility_custom_action_14 = 2131361818;
        public static final int accessibility_custom_action_15 = 2131361819;
        public static final int accessibility_custom_action_16 = 2131361820;
        public static final int accessibility_custom_action_17 = 2131361821;
        public static final int accessibility_custom_action_18 = 2131361822;
        public static final int accessibility_custom_action_19 = 2131361823;
        public static final int accessibility_custom_action_2 = 2131361824;
        public static final int accessibility_custom_action_20 = 2131361825;
        public static final int accessibility_custom_action_21 = 2131361826;
        public static final int accessibility_custom_action_22 = 2131361827;
        public static final int accessibility_custom_action_23 = 2131361828;
        public static final int accessibility_custom_action_24 = 2131361829;
        public static final int accessibility_custom_action_25 = 2131361830;
        public static final int accessibility_custom_action_26 = 2131361831;
        public static final int accessibility_custom_action_27 = 2131361832;
        public static final int accessibility_custom_action_28 = 2131361833;
        public static final int accessibility_custom_action_29 = 2131361834;
        public static final int accessibility_custom_action_3 = 2131361835;
        public static final int accessibility_custom_action_30 = 2131361836;
        public static final int accessibility_custom_action_31 = 2131361837;
        public static final int accessibility_custom_action_4 = 2131361838;
        public static final int accessibility_custom_action_5 = 2131361839;
        public static final int accessibility_custom_action_6 = 2131361840;
        public static final int accessibility_custom_action_7 = 2131361841;
        public static final int accessibility_custom_action_8 = 2131361842;
        public static final int accessibility_custom_action_9 = 2131361843;
        public static final int action_container = 2131361855;
        public static final int action_divider = 2131361857;
        public static final int action_image = 2131361859;
        public static final int action_text = 2131361866;
        public static final int actions = 2131361867;
        public static final int async = 2131361898;
        public static final int blocking = 2131361927;
        public static final int chronometer = 2131361993;
        public static final int dialog_button = 2131362059;
        public static final int edit_text_id = 2131362092;
        public static final int forever = 2131362181;
        public static final int fragment_container_view_tag = 2131362182;
        public static final int hide_ime_id = 2131362221;
        public static final int icon = 2131362234;
        public static final int icon_group = 2131362235;
        public static final int info = 2131362251;
        public static final int italic = 2131362257;
        public static final int line1 = 2131362270;
        public static final int line3 = 2131362271;
        public static final int normal = 2131362465;
        public static final int notification_background = 2131362467;
        public static final int notification_main_column = 2131362468;
        public static final int notification_main_column_container = 2131362469;
        public static final int right_icon = 2131362544;
        public static final int right_side = 2131362545;
        public static final int special_effects_controller_view_tag = 2131362600;
        public static final int tag_accessibility_actions = 2131362638;
        public static final int tag_accessibility_clickable_spans = 2131362639;
        public static final int tag_accessibility_heading = 2131362640;
        public static final int tag_accessibility_pane_title = 2131362641;
        public static final int tag_compat_insets_dispatch = 2131362642;
        public static final int tag_on_apply_window_listener = 2131362643;
        public static final int tag_on_receive_content_listener = 2131362644;
        public static final int tag_on_receive_content_mime_types = 2131362645;
        public static final int tag_screen_reader_focusable = 2131362646;
        public static final int tag_state_description = 2131362647;
        public static final int tag_system_bar_state_monitor = 2131362648;
        public static final int tag_transition_group = 2131362649;
        public static final int tag_unhandled_key_event_manager = 2131362650;
        public static final int tag_unhandled_key_listeners = 2131362651;
        public static final int tag_window_insets_animation_callback = 2131362652;
        public static final int text = 2131362653;
        public static final int text2 = 2131362655;
        public static final int time = 2131362677;
        public static final int title = 2131362684;
        public static final int view_tree_disjoint_parent = 2131362739;
        public static final int view_tree_lifecycle_owner = 2131362740;
        public static final int view_tree_on_back_pressed_dispatcher_owner = 2131362742;
        public static final int view_tree_saved_state_registry_owner = 2131362743;
        public static final int view_tree_view_model_store_owner = 2131362744;
        public static final int visible_removing_fragment_view_tag = 2131362746;

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131427410;

        private integer() {
        }
    }

    public static final class layout {
        public static final int custom_dialog = 2131558453;
        public static final int ime_base_split_test_activity = 2131558502;
        public static final int ime_secondary_split_test_activity = 2131558503;
        public static final int notification_action = 2131558591;
        public static final int notification_action_tombstone = 2131558592;
        public static final int notification_template_custom_big = 2131558599;
        public static final int notification_template_icon_group = 2131558600;
        public static final int notification_template_part_chronometer = 2131558604;
        public static final int notification_template_part_time = 2131558605;

        private layout() {
        }
    }

    public static final class string {
        public static final int call_notification_answer_action = 2131951852;
        public static final int call_notification_answer_video_action = 2131951853;
        public static final int call_notification_decline_action = 2131951854;
        public static final int call_notification_hang_up_action = 2131951855;
        public static final int call_notification_incoming_text = 2131951856;
        public static final int call_notification_ongoing_text = 2131951857;
        public static final int call_notification_screening_text = 2131951858;
        public static final int status_bar_notification_info_overflow = 2131953230;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2132017741;
        public static final int TextAppearance_Compat_Notification_Info = 2132017742;
        public static final int TextAppearance_Compat_Notification_Line2 = 2132017744;
        public static final int TextAppearance_Compat_Notification_Time = 2132017747;
        public static final int TextAppearance_Compat_Notification_Title = 2132017749;
        public static final int Widget_Compat_NotificationActionContainer = 2132018165;
        public static final int Widget_Compat_NotificationActionText = 2132018166;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] Capability = {2130773245, 2130773339};
        public static final int Capability_queryPatterns = 0;
        public static final int Capability_shortcutMatchRequired = 1;
        public static final int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130772019, 2130772830};
        public static final int ColorStateListItem_alpha = 3;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        public static final int ColorStateListItem_android_lStar = 2;
        public static final int ColorStateListItem_lStar = 4;
        public static final int[] FontFamily = {2130772682, 2130772683, 2130772684, 2130772685, 2130772686, 2130772687, 2130772688, 2130772689};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFallbackQuery = 2;
        public static final int FontFamily_fontProviderFetchStrategy = 3;
        public static final int FontFamily_fontProviderFetchTimeout = 4;
        public static final int FontFamily_fontProviderPackage = 5;
        public static final int FontFamily_fontProviderQuery = 6;
        public static final int FontFamily_fontProviderSystemFontFamily = 7;
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130772680, 2130772690, 2130772691, 2130772692, 2130773675};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int[] FontFamilyProviderFallback = {2130772688, 2130772689, 2130772691};
        public static final int FontFamilyProviderFallback_fontProviderQuery = 0;
        public static final int FontFamilyProviderFallback_fontProviderSystemFontFamily = 1;
        public static final int FontFamilyProviderFallback_fontVariationSettings = 2;
        public static final int[] Fragment = {16842755, 16842960, 16842961};
        public static final int Fragment_android_id = 1;
        public static final int Fragment_android_name = 0;
        public static final int Fragment_android_tag = 2;
        public static final int[] FragmentContainerView = {16842755, 16842961};
        public static final int FragmentContainerView_android_name = 0;
        public static final int FragmentContainerView_android_tag = 1;
        public static final int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int GradientColor_android_centerColor = 7;
        public static final int GradientColor_android_centerX = 3;
        public static final int GradientColor_android_centerY = 4;
        public static final int GradientColor_android_endColor = 1;
        public static final int GradientColor_android_endX = 10;
        public static final int GradientColor_android_endY = 11;
        public static final int GradientColor_android_gradientRadius = 5;
        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_startX = 8;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_tileMode = 6;
        public static final int GradientColor_android_type = 2;
        public static final int[] GradientColorItem = {16843173, 16844052};
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;

        private styleable() {
        }
    }

    private R() {
    }
}
