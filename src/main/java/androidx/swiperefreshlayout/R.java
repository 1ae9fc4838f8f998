package androidx.swiperefreshlayout;

public final class R {
    private R() {}

    public static final class attr {
        public static final int alpha = 2130772019;
        public static final int font = 2130772680;
        public static final int fontProviderAuthority = 2130772682;
        public static final int fontProviderCerts = 2130772683;
        public static final int fontProviderFetchStrategy = 2130772685;
        public static final int fontProviderFetchTimeout = 2130772686;
        public static final int fontProviderPackage = 2130772687;
        public static final int fontProviderQuery = 2130772688;
        public static final int fontStyle = 2130772690;
        public static final int fontVariationSettings = 2130772691;
        public static final int fontWeight = 2130772692;
        public static final int ttcIndex = 2130773675;

        private attr() {}
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131100719;
        public static final int notification_icon_bg_color = 2131100720;
        public static final int ripple_material_light = 2131100736;
        public static final int secondary_text_default_material_light = 2131100742;

        private color() {}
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

        private dimen() {}
    }

    public static final class drawable {
        public static final int notification_action_background = 2131231809;
        public static final int notification_bg = 2131231810;
        public static final int notification_bg_low = 2131231811;
        public static final int notification_bg_low_normal = 2131231812;
        public static final int notification_bg_low_pressed = 2131231813;
        public static final int notification_bg_normal = 2131231814;
        public static final int notification_bg_normal_pressed = 2131231815;
        public static final int notification_icon_background = 2131231816;
        public static final int notification_template_icon_bg = 2131231818;
        public static final int notification_template_icon_low_bg = 2131231819;
        public static final int notification_tile_bg = 2131231820;
        public static final int notify_panel_notification_icon_bg = 2131231821;

        private drawable() {}
    }

    public static final class id {
        public static final int action_container = 2131361855;
        public static final int action_divider = 2131361857;
        public static final int action_image = 2131361859;
        public static final int action_text = 2131361866;
        public static final int actions = 2131361867;
        public static final int async = 2131361898;
        public static final int blocking = 2131361927;
        public static final int chronometer = 2131361993;
        public static final int forever = 2131362181;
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
        public static final int tag_transition_group = 2131362649;
        public static final int tag_unhandled_key_event_manager = 2131362650;
        public static final int tag_unhandled_key_listeners = 2131362651;
        public static final int text = 2131362653;
        public static final int text2 = 2131362655;
        public static final int time = 2131362677;
        public static final int title = 2131362684;

        private id() {}
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131427410;

        private integer() {}
    }

    public static final class layout {
        public static final int notification_action = 2131558591;
        public static final int notification_action_tombstone = 2131558592;
        public static final int notification_template_custom_big = 2131558599;
        public static final int notification_template_icon_group = 2131558600;
        public static final int notification_template_part_chronometer = 2131558604;
        public static final int notification_template_part_time = 2131558605;

        private layout() {}
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131953230;

        private string() {}
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2132017741;
        public static final int TextAppearance_Compat_Notification_Info = 2132017742;
        public static final int TextAppearance_Compat_Notification_Line2 = 2132017744;
        public static final int TextAppearance_Compat_Notification_Time = 2132017747;
        public static final int TextAppearance_Compat_Notification_Title = 2132017749;
        public static final int Widget_Compat_NotificationActionContainer = 2132018165;
        public static final int Widget_Compat_NotificationActionText = 2132018166;

        private style() {}
    }

    public static final class styleable {
        public static final int[] ColorStateListItem = { 16843173, 16843551, 16844359, 2130772019, 2130772830 };
        public static final int[] FontFamily = { 2130772682, 2130772683, 2130772684, 2130772685, 2130772686, 2130772687, 2130772688, 2130772689 };
        public static final int[] FontFamilyFont = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130772680, 2130772690, 2130772691, 2130772692, 2130773675 };
        public static final int[] GradientColor = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
        public static final int[] GradientColorItem = { 16843173, 16844052 };

        public static final int ColorStateListItem_alpha = 3;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        public static final int ColorStateListItem_android_lStar = 2;
        public static final int ColorStateListItem_lStar = 4;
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
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFallbackQuery = 2;
        public static final int FontFamily_fontProviderFetchStrategy = 3;
        public static final int FontFamily_fontProviderFetchTimeout = 4;
        public static final int FontFamily_fontProviderPackage = 5;
        public static final int FontFamily_fontProviderQuery = 6;
        public static final int FontFamily_fontProviderSystemFontFamily = 7;
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;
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

        private styleable() {}
    }
}
