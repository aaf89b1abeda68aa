package com.google.firebase.firebase_common;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int font = 2130903340;
        public static final int fontProviderAuthority = 2130903342;
        public static final int fontProviderCerts = 2130903343;
        public static final int fontProviderFetchStrategy = 2130903344;
        public static final int fontProviderFetchTimeout = 2130903345;
        public static final int fontProviderPackage = 2130903346;
        public static final int fontProviderQuery = 2130903347;
        public static final int fontStyle = 2130903348;
        public static final int fontWeight = 2130903350;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130968576;

        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131034315;
        public static final int notification_icon_bg_color = 2131034316;
        public static final int notification_material_background_media_default_color = 2131034317;
        public static final int primary_text_default_material_dark = 2131034323;
        public static final int ripple_material_light = 2131034328;
        public static final int secondary_text_default_material_dark = 2131034329;
        public static final int secondary_text_default_material_light = 2131034330;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131099733;
        public static final int compat_button_inset_vertical_material = 2131099734;
        public static final int compat_button_padding_horizontal_material = 2131099735;
        public static final int compat_button_padding_vertical_material = 2131099736;
        public static final int compat_control_corner_material = 2131099737;
        public static final int notification_action_icon_size = 2131099958;
        public static final int notification_action_text_size = 2131099959;
        public static final int notification_big_circle_margin = 2131099960;
        public static final int notification_content_margin_start = 2131099961;
        public static final int notification_large_icon_height = 2131099962;
        public static final int notification_large_icon_width = 2131099963;
        public static final int notification_main_column_padding_top = 2131099964;
        public static final int notification_media_narrow_margin = 2131099965;
        public static final int notification_right_icon_size = 2131099966;
        public static final int notification_right_side_padding_top = 2131099967;
        public static final int notification_small_icon_background_padding = 2131099968;
        public static final int notification_small_icon_size_as_large = 2131099969;
        public static final int notification_subtext_size = 2131099970;
        public static final int notification_top_pad = 2131099971;
        public static final int notification_top_pad_large_text = 2131099972;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131165430;
        public static final int notification_bg = 2131165431;
        public static final int notification_bg_low = 2131165432;
        public static final int notification_bg_low_normal = 2131165433;
        public static final int notification_bg_low_pressed = 2131165434;
        public static final int notification_bg_normal = 2131165435;
        public static final int notification_bg_normal_pressed = 2131165436;
        public static final int notification_icon_background = 2131165437;
        public static final int notification_template_icon_bg = 2131165438;
        public static final int notification_template_icon_low_bg = 2131165439;
        public static final int notification_tile_bg = 2131165440;
        public static final int notify_panel_notification_icon_bg = 2131165441;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action0 = 2131230763;
        public static final int action_container = 2131230772;
        public static final int action_divider = 2131230777;
        public static final int action_image = 2131230778;
        public static final int action_text = 2131230788;
        public static final int actions = 2131230789;
        public static final int async = 2131230802;
        public static final int blocking = 2131230810;
        public static final int cancel_action = 2131230839;
        public static final int chronometer = 2131230853;
        public static final int end_padder = 2131230893;
        public static final int forever = 2131230914;
        public static final int icon = 2131230933;
        public static final int icon_group = 2131230934;
        public static final int info = 2131230948;
        public static final int italic = 2131230950;
        public static final int line1 = 2131230962;
        public static final int line3 = 2131230963;
        public static final int media_actions = 2131230989;
        public static final int normal = 2131231032;
        public static final int notification_background = 2131231033;
        public static final int notification_main_column = 2131231034;
        public static final int notification_main_column_container = 2131231035;
        public static final int right_icon = 2131231085;
        public static final int right_side = 2131231086;
        public static final int status_bar_latest_event_content = 2131231155;
        public static final int text = 2131231180;
        public static final int text2 = 2131231181;
        public static final int time = 2131231192;
        public static final int title = 2131231195;

        private id() {
        }
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131296260;
        public static final int google_play_services_version = 2131296265;
        public static final int status_bar_notification_info_maxnum = 2131296278;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131427431;
        public static final int notification_action_tombstone = 2131427432;
        public static final int notification_media_action = 2131427433;
        public static final int notification_media_cancel_action = 2131427434;
        public static final int notification_template_big_media = 2131427435;
        public static final int notification_template_big_media_custom = 2131427436;
        public static final int notification_template_big_media_narrow = 2131427437;
        public static final int notification_template_big_media_narrow_custom = 2131427438;
        public static final int notification_template_custom_big = 2131427439;
        public static final int notification_template_icon_group = 2131427440;
        public static final int notification_template_lines_media = 2131427441;
        public static final int notification_template_media = 2131427442;
        public static final int notification_template_media_custom = 2131427443;
        public static final int notification_template_part_chronometer = 2131427444;
        public static final int notification_template_part_time = 2131427445;

        private layout() {
        }
    }

    public static final class string {
        public static final int common_google_play_services_unknown_issue = 2131689535;
        public static final int status_bar_notification_info_overflow = 2131689703;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131755350;
        public static final int TextAppearance_Compat_Notification_Info = 2131755351;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131755352;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131755353;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131755354;
        public static final int TextAppearance_Compat_Notification_Media = 2131755355;
        public static final int TextAppearance_Compat_Notification_Time = 2131755356;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131755357;
        public static final int TextAppearance_Compat_Notification_Title = 2131755358;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131755359;
        public static final int Widget_Compat_NotificationActionContainer = 2131755583;
        public static final int Widget_Compat_NotificationActionText = 2131755584;

        private style() {
        }
    }

    public static final class styleable {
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
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamily = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts,
                R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage,
                R.attr.fontProviderQuery};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, R.attr.font,
                R.attr.fontStyle, 2130903349, R.attr.fontWeight, 2130903719};

        private styleable() {
        }
    }
}
