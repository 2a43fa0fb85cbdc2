package com.qualcomm.sgs.airderby;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
        public static final int circleCrop=0x7f010002;
        public static final int imageAspectRatioAdjust=0x7f010000;
        public static final int imageAspectRatio=0x7f010001;
        public static final int buttonSize=0x7f010003;
        public static final int colorScheme=0x7f010004;
        public static final int scopeUris=0x7f010005;
    }
    public static final class color {
        public static final int common_action_bar_splitter=0x7f060008;
        public static final int common_google_signin_btn_text_dark=0x7f060011;
        public static final int common_google_signin_btn_text_dark_default=0x7f060009;
        public static final int common_google_signin_btn_text_dark_disabled=0x7f06000b;
        public static final int common_google_signin_btn_text_dark_focused=0x7f06000c;
        public static final int common_google_signin_btn_text_dark_pressed=0x7f06000a;
        public static final int common_google_signin_btn_text_light=0x7f060012;
        public static final int common_google_signin_btn_text_light_default=0x7f06000d;
        public static final int common_google_signin_btn_text_light_disabled=0x7f06000f;
        public static final int common_google_signin_btn_text_light_focused=0x7f060010;
        public static final int common_google_signin_btn_text_light_pressed=0x7f06000e;
        public static final int common_plus_signin_btn_text_dark=0x7f060013;
        public static final int common_plus_signin_btn_text_dark_default=0x7f060000;
        public static final int common_plus_signin_btn_text_dark_disabled=0x7f060002;
        public static final int common_plus_signin_btn_text_dark_focused=0x7f060003;
        public static final int common_plus_signin_btn_text_dark_pressed=0x7f060001;
        public static final int common_plus_signin_btn_text_light=0x7f060014;
        public static final int common_plus_signin_btn_text_light_default=0x7f060004;
        public static final int common_plus_signin_btn_text_light_disabled=0x7f060006;
        public static final int common_plus_signin_btn_text_light_focused=0x7f060007;
        public static final int common_plus_signin_btn_text_light_pressed=0x7f060005;
    }
    public static final class drawable {
        public static final int app_banner=0x7f020000;
        public static final int app_icon=0x7f020001;
        public static final int app_splash=0x7f020002;
        public static final int common_full_open_on_phone=0x7f020003;
        public static final int common_google_signin_btn_icon_dark=0x7f020004;
        public static final int common_google_signin_btn_icon_dark_disabled=0x7f020005;
        public static final int common_google_signin_btn_icon_dark_focused=0x7f020006;
        public static final int common_google_signin_btn_icon_dark_normal=0x7f020007;
        public static final int common_google_signin_btn_icon_dark_pressed=0x7f020008;
        public static final int common_google_signin_btn_icon_light=0x7f020009;
        public static final int common_google_signin_btn_icon_light_disabled=0x7f02000a;
        public static final int common_google_signin_btn_icon_light_focused=0x7f02000b;
        public static final int common_google_signin_btn_icon_light_normal=0x7f02000c;
        public static final int common_google_signin_btn_icon_light_pressed=0x7f02000d;
        public static final int common_google_signin_btn_text_dark=0x7f02000e;
        public static final int common_google_signin_btn_text_dark_disabled=0x7f02000f;
        public static final int common_google_signin_btn_text_dark_focused=0x7f020010;
        public static final int common_google_signin_btn_text_dark_normal=0x7f020011;
        public static final int common_google_signin_btn_text_dark_pressed=0x7f020012;
        public static final int common_google_signin_btn_text_light=0x7f020013;
        public static final int common_google_signin_btn_text_light_disabled=0x7f020014;
        public static final int common_google_signin_btn_text_light_focused=0x7f020015;
        public static final int common_google_signin_btn_text_light_normal=0x7f020016;
        public static final int common_google_signin_btn_text_light_pressed=0x7f020017;
        public static final int common_ic_googleplayservices=0x7f020018;
        public static final int common_plus_signin_btn_icon_dark=0x7f020019;
        public static final int common_plus_signin_btn_icon_dark_disabled=0x7f02001a;
        public static final int common_plus_signin_btn_icon_dark_focused=0x7f02001b;
        public static final int common_plus_signin_btn_icon_dark_normal=0x7f02001c;
        public static final int common_plus_signin_btn_icon_dark_pressed=0x7f02001d;
        public static final int common_plus_signin_btn_icon_light=0x7f02001e;
        public static final int common_plus_signin_btn_icon_light_disabled=0x7f02001f;
        public static final int common_plus_signin_btn_icon_light_focused=0x7f020020;
        public static final int common_plus_signin_btn_icon_light_normal=0x7f020021;
        public static final int common_plus_signin_btn_icon_light_pressed=0x7f020022;
        public static final int common_plus_signin_btn_text_dark=0x7f020023;
        public static final int common_plus_signin_btn_text_dark_disabled=0x7f020024;
        public static final int common_plus_signin_btn_text_dark_focused=0x7f020025;
        public static final int common_plus_signin_btn_text_dark_normal=0x7f020026;
        public static final int common_plus_signin_btn_text_dark_pressed=0x7f020027;
        public static final int common_plus_signin_btn_text_light=0x7f020028;
        public static final int common_plus_signin_btn_text_light_disabled=0x7f020029;
        public static final int common_plus_signin_btn_text_light_focused=0x7f02002a;
        public static final int common_plus_signin_btn_text_light_normal=0x7f02002b;
        public static final int common_plus_signin_btn_text_light_pressed=0x7f02002c;
        public static final int notify_panel_notification_icon_bg=0x7f02002d;
        public static final int whiteprogressbar=0x7f02002e;
    }
    public static final class id {
        public static final int adjust_height=0x7f080000;
        public static final int adjust_width=0x7f080001;
        public static final int agreement=0x7f08001f;
        public static final int agreement_root=0x7f08001e;
        public static final int appIcon=0x7f080025;
        public static final int approveCellular=0x7f080013;
        public static final int auto=0x7f080006;
        public static final int btn_accept=0x7f080020;
        public static final int btn_decline=0x7f080021;
        public static final int buttonRow=0x7f080016;
        public static final int cancelButton=0x7f08000f;
        public static final int dark=0x7f080007;
        public static final int description=0x7f08002b;
        public static final int downloaderDashboard=0x7f08000e;
        public static final int eula_content=0x7f08001c;
        public static final int eula_icon=0x7f08001a;
        public static final int eula_message=0x7f08001d;
        public static final int eula_title=0x7f08001b;
        public static final int fragment=0x7f080023;
        public static final int icon_only=0x7f080003;
        public static final int imageView=0x7f080022;
        public static final int light=0x7f080008;
        public static final int none=0x7f080002;
        public static final int notificationLayout=0x7f080024;
        public static final int pauseButton=0x7f08000b;
        public static final int percent=0x7f08000d;
        public static final int progressBar=0x7f08000c;
        public static final int progressContainer=0x7f08000a;
        public static final int progressTimeRemaining=0x7f080010;
        public static final int progress_bar=0x7f08002a;
        public static final int progress_bar_frame=0x7f080029;
        public static final int progress_text=0x7f080026;
        public static final int resumeOverCellular=0x7f080017;
        public static final int root=0x7f080009;
        public static final int standard=0x7f080004;
        public static final int statusText=0x7f080011;
        public static final int textPausedParagraph1=0x7f080014;
        public static final int textPausedParagraph2=0x7f080015;
        public static final int textView=0x7f080012;
        public static final int time_remaining=0x7f080028;
        public static final int title=0x7f080027;
        public static final int title_bar=0x7f080019;
        public static final int wide=0x7f080005;
        public static final int wifiSettingsButton=0x7f080018;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f050000;
    }
    public static final class layout {
        public static final int activity_downloader=0x7f030000;
        public static final int dialog_eula=0x7f030001;
        public static final int main=0x7f030002;
        public static final int status_bar_ongoing_event_progress_bar=0x7f030003;
    }
    public static final class string {
        public static final int auth_google_play_services_client_facebook_display_name=0x7f04000c;
        public static final int auth_google_play_services_client_google_display_name=0x7f04000b;
        public static final int common_google_play_services_api_unavailable_text=0x7f040023;
        public static final int common_google_play_services_enable_button=0x7f040015;
        public static final int common_google_play_services_enable_text=0x7f040014;
        public static final int common_google_play_services_enable_title=0x7f040013;
        public static final int common_google_play_services_install_button=0x7f040012;
        public static final int common_google_play_services_install_text_phone=0x7f040010;
        public static final int common_google_play_services_install_text_tablet=0x7f040011;
        public static final int common_google_play_services_install_title=0x7f04000f;
        public static final int common_google_play_services_invalid_account_text=0x7f04001e;
        public static final int common_google_play_services_invalid_account_title=0x7f04001d;
        public static final int common_google_play_services_network_error_text=0x7f04001c;
        public static final int common_google_play_services_network_error_title=0x7f04001b;
        public static final int common_google_play_services_notification_ticker=0x7f04000e;
        public static final int common_google_play_services_restricted_profile_text=0x7f040027;
        public static final int common_google_play_services_restricted_profile_title=0x7f040026;
        public static final int common_google_play_services_sign_in_failed_text=0x7f040025;
        public static final int common_google_play_services_sign_in_failed_title=0x7f040024;
        public static final int common_google_play_services_unknown_issue=0x7f04000d;
        public static final int common_google_play_services_unsupported_text=0x7f040020;
        public static final int common_google_play_services_unsupported_title=0x7f04001f;
        public static final int common_google_play_services_update_button=0x7f040021;
        public static final int common_google_play_services_update_text=0x7f040017;
        public static final int common_google_play_services_update_title=0x7f040016;
        public static final int common_google_play_services_updating_text=0x7f04001a;
        public static final int common_google_play_services_updating_title=0x7f040019;
        public static final int common_google_play_services_wear_update_text=0x7f040018;
        public static final int common_open_on_phone=0x7f040022;
        public static final int common_signin_button_text=0x7f040028;
        public static final int common_signin_button_text_long=0x7f040029;
        public static final int eula_message=0x7f04002a;
        public static final int eula_title=0x7f04002b;
        public static final int kilobytes_per_second=0x7f04002c;
        public static final int notification_download_complete=0x7f04002d;
        public static final int notification_download_failed=0x7f04002e;
        public static final int state_completed=0x7f04002f;
        public static final int state_connecting=0x7f040030;
        public static final int state_downloading=0x7f040031;
        public static final int state_failed=0x7f040032;
        public static final int state_failed_cancelled=0x7f040033;
        public static final int state_failed_fetching_url=0x7f040034;
        public static final int state_failed_sdcard_full=0x7f040035;
        public static final int state_failed_unlicensed=0x7f040036;
        public static final int state_fetching_url=0x7f040037;
        public static final int state_idle=0x7f040038;
        public static final int state_paused_by_request=0x7f040039;
        public static final int state_paused_network_setup_failure=0x7f04003a;
        public static final int state_paused_network_unavailable=0x7f04003b;
        public static final int state_paused_roaming=0x7f04003c;
        public static final int state_paused_sdcard_unavailable=0x7f04003d;
        public static final int state_paused_wifi_disabled=0x7f04003e;
        public static final int state_paused_wifi_unavailable=0x7f04003f;
        public static final int state_unknown=0x7f040040;
        public static final int text_button_cancel=0x7f040000;
        public static final int text_button_cancel_verify=0x7f040001;
        public static final int text_button_pause=0x7f040002;
        public static final int text_button_resume=0x7f040003;
        public static final int text_button_resume_cellular=0x7f040004;
        public static final int text_button_wifi_settings=0x7f040005;
        public static final int text_paused_cellular=0x7f040006;
        public static final int text_paused_cellular_2=0x7f040007;
        public static final int text_validation_complete=0x7f040008;
        public static final int text_validation_failed=0x7f040009;
        public static final int text_verifying_download=0x7f04000a;
        public static final int time_remaining=0x7f040041;
        public static final int time_remaining_notification=0x7f040042;
        public static final int app_name = 0x7f040043;
        public static final int app_title = 0x7f040044;
    }
    public static final class styleable {
        public static final int[] LoadingImageView={
            0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int LoadingImageView_circleCrop=2;
        public static final int LoadingImageView_imageAspectRatio=1;
        public static final int LoadingImageView_imageAspectRatioAdjust=0;
        /**  Attributes that can be used with a SignInButton.
         */
        public static final int[] SignInButton={
            0x7f010003, 0x7f010004, 0x7f010005
        };
        public static final int SignInButton_buttonSize=0;
        public static final int SignInButton_colorScheme=1;
        public static final int SignInButton_scopeUris=2;
    }
    public static final class style {
        public static final int AppTheme=0x7f070005;
        public static final int ButtonBackground=0x7f070003;
        public static final int NotificationText=0x7f070001;
        public static final int NotificationTextSecondary=0x7f070000;
        public static final int NotificationTextShadow=0x7f070004;
        public static final int NotificationTitle=0x7f070002;
        public static final int UnityThemeSelector=0x7f070006;
    }
}
