package androidx.media3.session;

public final class R {
    public static final class color {
        public static final int notification_material_background_media_default_color;
        public static final int primary_text_default_material_dark = 2131100731;
        public static final int secondary_text_default_material_dark = 2131100741;

        static {
            notification_material_background_media_default_color = 2131100721;
        }

        private color() {
        }
    }

    public static final class drawable {
        public static final int media3_icon_album;
        public static final int media3_icon_artist;
        public static final int media3_icon_block;
        public static final int media3_icon_bookmark_filled;
        public static final int media3_icon_bookmark_unfilled;
        public static final int media3_icon_check_circle_filled;
        public static final int media3_icon_check_circle_unfilled;
        public static final int media3_icon_circular_play = 2131231668;
        public static final int media3_icon_closed_captions;
        public static final int media3_icon_closed_captions_off;
        public static final int media3_icon_fast_forward;
        public static final int media3_icon_feed;
        public static final int media3_icon_flag_filled;
        public static final int media3_icon_flag_unfilled;
        public static final int media3_icon_heart_filled;
        public static final int media3_icon_heart_unfilled;
        public static final int media3_icon_minus;
        public static final int media3_icon_minus_circle_filled;
        public static final int media3_icon_minus_circle_unfilled;
        public static final int media3_icon_next;
        public static final int media3_icon_pause;
        public static final int media3_icon_play;
        public static final int media3_icon_playback_speed;
        public static final int media3_icon_playback_speed_0_5;
        public static final int media3_icon_playback_speed_0_8;
        public static final int media3_icon_playback_speed_1_0;
        public static final int media3_icon_playback_speed_1_2;
        public static final int media3_icon_playback_speed_1_5;
        public static final int media3_icon_playback_speed_1_8;
        public static final int media3_icon_playback_speed_2_0;
        public static final int media3_icon_playlist_add;
        public static final int media3_icon_playlist_remove;
        public static final int media3_icon_plus;
        public static final int media3_icon_plus_circle_filled;
        public static final int media3_icon_plus_circle_unfilled;
        public static final int media3_icon_previous;
        public static final int media3_icon_quality;
        public static final int media3_icon_queue_add;
        public static final int media3_icon_queue_next;
        public static final int media3_icon_queue_remove;
        public static final int media3_icon_radio;
        public static final int media3_icon_repeat_all;
        public static final int media3_icon_repeat_off;
        public static final int media3_icon_repeat_one;
        public static final int media3_icon_rewind;
        public static final int media3_icon_settings;
        public static final int media3_icon_share;
        public static final int media3_icon_shuffle_off;
        public static final int media3_icon_shuffle_on;
        public static final int media3_icon_shuffle_star;
        public static final int media3_icon_signal;
        public static final int media3_icon_skip_back;
        public static final int media3_icon_skip_back_10;
        public static final int media3_icon_skip_back_15;
        public static final int media3_icon_skip_back_30;
        public static final int media3_icon_skip_back_5;
        public static final int media3_icon_skip_forward;
        public static final int media3_icon_skip_forward_10;
        public static final int media3_icon_skip_forward_15;
        public static final int media3_icon_skip_forward_30;
        public static final int media3_icon_skip_forward_5;
        public static final int media3_icon_star_filled;
        public static final int media3_icon_star_unfilled;
        public static final int media3_icon_stop;
        public static final int media3_icon_subtitles;
        public static final int media3_icon_subtitles_off;
        public static final int media3_icon_sync;
        public static final int media3_icon_thumb_down_filled;
        public static final int media3_icon_thumb_down_unfilled;
        public static final int media3_icon_thumb_up_filled;
        public static final int media3_icon_thumb_up_unfilled;
        public static final int media3_icon_volume_down;
        public static final int media3_icon_volume_off;
        public static final int media3_icon_volume_up;
        public static final int media3_notification_small_icon;
        public static final int media_session_service_notification_ic_music_note = 2131231738;

        static {
            media3_icon_album = 2131231661;
            media3_icon_artist = 2131231662;
            media3_icon_block = 2131231663;
            media3_icon_bookmark_filled = 2131231664;
            media3_icon_bookmark_unfilled = 2131231665;
            media3_icon_check_circle_filled = 2131231666;
            media3_icon_check_circle_unfilled = 2131231667;
            media3_icon_closed_captions = 2131231669;
            media3_icon_closed_captions_off = 2131231670;
            media3_icon_fast_forward = 2131231671;
            media3_icon_feed = 2131231672;
            media3_icon_flag_filled = 2131231673;
            media3_icon_flag_unfilled = 2131231674;
            media3_icon_heart_filled = 2131231675;
            media3_icon_heart_unfilled = 2131231676;
            media3_icon_minus = 2131231677;
            media3_icon_minus_circle_filled = 2131231678;
            media3_icon_minus_circle_unfilled = 2131231679;
            media3_icon_next = 2131231680;
            media3_icon_pause = 2131231681;
            media3_icon_play = 2131231682;
            media3_icon_playback_speed = 2131231683;
            media3_icon_playback_speed_0_5 = 2131231684;
            media3_icon_playback_speed_0_8 = 2131231685;
            media3_icon_playback_speed_1_0 = 2131231686;
            media3_icon_playback_speed_1_2 = 2131231687;
            media3_icon_playback_speed_1_5 = 2131231688;
            media3_icon_playback_speed_1_8 = 2131231689;
            media3_icon_playback_speed_2_0 = 2131231690;
            media3_icon_playlist_add = 2131231691;
            media3_icon_playlist_remove = 2131231692;
            media3_icon_plus = 2131231693;
            media3_icon_plus_circle_filled = 2131231694;
            media3_icon_plus_circle_unfilled = 2131231695;
            media3_icon_previous = 2131231696;
            media3_icon_quality = 2131231697;
            media3_icon_queue_add = 2131231698;
            media3_icon_queue_next = 2131231699;
            media3_icon_queue_remove = 2131231700;
            media3_icon_radio = 2131231701;
            media3_icon_repeat_all = 2131231702;
            media3_icon_repeat_off = 2131231703;
            media3_icon_repeat_one = 2131231704;
            media3_icon_rewind = 2131231705;
            media3_icon_settings = 2131231706;
            media3_icon_share = 2131231707;
            media3_icon_shuffle_off = 2131231708;
            media3_icon_shuffle_on = 2131231709;
            media3_icon_shuffle_star = 2131231710;
            media3_icon_signal = 2131231711;
            media3_icon_skip_back = 2131231712;
            media3_icon_skip_back_10 = 2131231713;
            media3_icon_skip_back_15 = 2131231714;
            media3_icon_skip_back_30 = 2131231715;
            media3_icon_skip_back_5 = 2131231716;
            media3_icon_skip_forward = 2131231717;
            media3_icon_skip_forward_10 = 2131231718;
            media3_icon_skip_forward_15 = 2131231719;
            media3_icon_skip_forward_30 = 2131231720;
            media3_icon_skip_forward_5 = 2131231721;
            media3_icon_star_filled = 2131231722;
            media3_icon_star_unfilled = 2131231723;
            media3_icon_stop = 2131231724;
            media3_icon_subtitles = 2131231725;
            media3_icon_subtitles_off = 2131231726;
            media3_icon_sync = 2131231727;
            media3_icon_thumb_down_filled = 2131231728;
            media3_icon_thumb_down_unfilled = 2131231729;
            media3_icon_thumb_up_filled = 2131231730;
            media3_icon_thumb_up_unfilled = 2131231731;
            media3_icon_volume_down = 2131231732;
            media3_icon_volume_off = 2131231733;
            media3_icon_volume_up = 2131231734;
            media3_notification_small_icon = 2131231735;
        }

        private drawable() {
        }
    }

    public static final class id {
        public static final int action0;
        public static final int action_divider = 2131361857;
        public static final int chronometer = 2131361993;
        public static final int end_padder;
        public static final int icon = 2131362234;
        public static final int info = 2131362251;
        public static final int line1 = 2131362270;
        public static final int line3 = 2131362271;
        public static final int media_actions;
        public static final int media_controller_compat_view_tag = 2131362345;
        public static final int notification_main_column = 2131362468;
        public static final int notification_main_column_container = 2131362469;
        public static final int right_side = 2131362545;
        public static final int status_bar_latest_event_content;
        public static final int text = 2131362653;
        public static final int text2 = 2131362655;
        public static final int time = 2131362677;
        public static final int title = 2131362684;

        static {
            action0 = 2131361844;
            end_padder = 2131362099;
            media_actions = 2131362344;
            status_bar_latest_event_content = 2131362625;
        }

        private id() {
        }
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131427332;

        private integer() {
        }
    }

    public static final class layout {
        public static final int media3_notification_media_action;
        public static final int media3_notification_template_big_media;
        public static final int media3_notification_template_big_media_custom;
        public static final int media3_notification_template_big_media_narrow;
        public static final int media3_notification_template_big_media_narrow_custom;
        public static final int media3_notification_template_lines_media = 2131558539;
        public static final int media3_notification_template_media;
        public static final int media3_notification_template_media_custom;

        static {
            media3_notification_media_action = 2131558534;
            media3_notification_template_big_media = 2131558535;
            media3_notification_template_big_media_custom = 2131558536;
            media3_notification_template_big_media_narrow = 2131558537;
            media3_notification_template_big_media_narrow_custom = 2131558538;
            media3_notification_template_media = 2131558540;
            media3_notification_template_media_custom = 2131558541;
        }

        private layout() {
        }
    }

    public static final class string {
        public static final int default_notification_channel_name;
        public static final int error_message_authentication_expired;
        public static final int error_message_bad_value;
        public static final int error_message_concurrent_stream_limit;
        public static final int error_message_content_already_playing;
        public static final int error_message_disconnected;
        public static final int error_message_end_of_playlist;
        public static final int error_message_fallback;
        public static final int error_message_info_cancelled;
        public static final int error_message_invalid_state;
        public static final int error_message_io;
        public static final int error_message_not_available_in_region;
        public static final int error_message_not_supported;
        public static final int error_message_parental_control_restricted;
        public static final int error_message_permission_denied;
        public static final int error_message_premium_account_required;
        public static final int error_message_setup_required;
        public static final int error_message_skip_limit_reached;
        public static final int media3_controls_pause_description;
        public static final int media3_controls_play_description;
        public static final int media3_controls_seek_back_description = 2131952714;
        public static final int media3_controls_seek_forward_description = 2131952715;
        public static final int media3_controls_seek_to_next_description;
        public static final int media3_controls_seek_to_previous_description;

        static {
            default_notification_channel_name = 2131952085;
            error_message_authentication_expired = 2131952366;
            error_message_bad_value = 2131952367;
            error_message_concurrent_stream_limit = 2131952368;
            error_message_content_already_playing = 2131952369;
            error_message_disconnected = 2131952370;
            error_message_end_of_playlist = 2131952371;
            error_message_fallback = 2131952372;
            error_message_info_cancelled = 2131952373;
            error_message_invalid_state = 2131952374;
            error_message_io = 2131952375;
            error_message_not_available_in_region = 2131952376;
            error_message_not_supported = 2131952377;
            error_message_parental_control_restricted = 2131952378;
            error_message_permission_denied = 2131952379;
            error_message_premium_account_required = 2131952380;
            error_message_setup_required = 2131952381;
            error_message_skip_limit_reached = 2131952382;
            media3_controls_pause_description = 2131952712;
            media3_controls_play_description = 2131952713;
            media3_controls_seek_to_next_description = 2131952716;
            media3_controls_seek_to_previous_description = 2131952717;
        }

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification_Info_Media = 2132017743;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2132017745;
        public static final int TextAppearance_Compat_Notification_Media = 2132017746;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2132017748;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2132017750;

        private style() {
        }
    }

    private R() {
    }
}
