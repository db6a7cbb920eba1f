package cn.alletia.nga;

import org.garlebex.util.ResourceUtils;

public final class R {

    private R() {
    }

    public static final class anim {

        public static final int mintegral_reward_activity_open = ResourceUtils.getResourceAnim("mintegral_reward_activity_open");
        public static final int mintegral_reward_activity_stay = ResourceUtils.getResourceAnim("mintegral_reward_activity_stay");
        public static final int slide_right_in = ResourceUtils.getResourceAnim("slide_right_in");
        public static final int slide_up = ResourceUtils.getResourceAnim("slide_up");
        public static final int tt_dislike_animation_dismiss = ResourceUtils.getResourceAnim("tt_dislike_animation_dismiss");
        public static final int tt_dislike_animation_show = ResourceUtils.getResourceAnim("tt_dislike_animation_show");

        private anim() {
        }
    }

    public static final class attr {
        public static final int ksad_clipBackground = ResourceUtils.getResourceAttr("ksad_clipBackground");
        public static final int ksad_radius = ResourceUtils.getResourceAttr("ksad_radius");

        private attr() {
        }
    }

    public static final class color {
        public static final int ksad_black_alpha20 = ResourceUtils.getResourceColor("ksad_black_alpha20");
        public static final int ksad_black_alpha50 = ResourceUtils.getResourceColor("ksad_black_alpha50");
        public static final int ksad_feed_covert_finish = ResourceUtils.getResourceColor("ksad_feed_covert_finish");
        public static final int ksad_feed_covert_idle = ResourceUtils.getResourceColor("ksad_feed_covert_idle");
        public static final int ksad_hale_page_loading_error_title_dark_color = ResourceUtils.getResourceColor("ksad_hale_page_loading_error_title_dark_color");
        public static final int ksad_hale_page_loading_error_title_light_color = ResourceUtils.getResourceColor("ksad_hale_page_loading_error_title_light_color");
        public static final int ksad_page_loading_error_container_dark_color = ResourceUtils.getResourceColor("ksad_page_loading_error_container_dark_color");
        public static final int ksad_page_loading_error_container_light_color = ResourceUtils.getResourceColor("ksad_page_loading_error_container_light_color");
        public static final int ksad_page_loading_error_retry_dark_color = ResourceUtils.getResourceColor("ksad_page_loading_error_retry_dark_color");
        public static final int ksad_page_loading_error_retry_light_color = ResourceUtils.getResourceColor("ksad_page_loading_error_retry_light_color");
        public static final int ksad_page_loading_error_sub_title_dark_color = ResourceUtils.getResourceColor("ksad_page_loading_error_sub_title_dark_color");
        public static final int ksad_page_loading_error_sub_title_light_color = ResourceUtils.getResourceColor("ksad_page_loading_error_sub_title_light_color");
        public static final int ksad_page_loading_error_title_dark_color = ResourceUtils.getResourceColor("ksad_page_loading_error_title_dark_color");
        public static final int ksad_page_loading_error_title_light_color = ResourceUtils.getResourceColor("ksad_page_loading_error_title_light_color");
        public static final int ksad_photo_hot_enter_bg = ResourceUtils.getResourceColor("ksad_photo_hot_enter_bg");
        public static final int ksad_photo_hot_enter_text = ResourceUtils.getResourceColor("ksad_photo_hot_enter_text");
        public static final int ksad_photo_hot_list_item_count_text = ResourceUtils.getResourceColor("ksad_photo_hot_list_item_count_text");
        public static final int ksad_photo_hot_list_item_name_text = ResourceUtils.getResourceColor("ksad_photo_hot_list_item_name_text");
        public static final int ksad_profile_home_bg = ResourceUtils.getResourceColor("ksad_profile_home_bg");
        public static final int ksad_translucent = ResourceUtils.getResourceColor("ksad_translucent");
        public static final int ksad_tube_activity_bg = ResourceUtils.getResourceColor("ksad_tube_activity_bg");
        public static final int ksad_tube_detail_description_text = ResourceUtils.getResourceColor("ksad_tube_detail_description_text");
        public static final int ksad_tube_detail_name_text = ResourceUtils.getResourceColor("ksad_tube_detail_name_text");
        public static final int ksad_tube_detail_no_more_text = ResourceUtils.getResourceColor("ksad_tube_detail_no_more_text");
        public static final int ksad_tube_enter_bg = ResourceUtils.getResourceColor("ksad_tube_enter_bg");
        public static final int ksad_tube_enter_text = ResourceUtils.getResourceColor("ksad_tube_enter_text");
        public static final int ksad_tube_episode_photo_bg = ResourceUtils.getResourceColor("ksad_tube_episode_photo_bg");
        public static final int ksad_tube_episode_title = ResourceUtils.getResourceColor("ksad_tube_episode_title");
        public static final int ksad_tube_net_error_text = ResourceUtils.getResourceColor("ksad_tube_net_error_text");
        public static final int ksad_tube_profile_no_more_text = ResourceUtils.getResourceColor("ksad_tube_profile_no_more_text");
        public static final int ksad_tube_trend_item_divider = ResourceUtils.getResourceColor("ksad_tube_trend_item_divider");
        public static final int mintegral_nativex_cta_txt_nor = ResourceUtils.getResourceColor("mintegral_nativex_cta_txt_nor");
        public static final int mintegral_nativex_cta_txt_pre = ResourceUtils.getResourceColor("mintegral_nativex_cta_txt_pre");
        public static final int mintegral_nativex_land_cta_bg_nor = ResourceUtils.getResourceColor("mintegral_nativex_land_cta_bg_nor");
        public static final int mintegral_nativex_por_cta_bg_nor = ResourceUtils.getResourceColor("mintegral_nativex_por_cta_bg_nor");
        public static final int mintegral_nativex_por_cta_bg_pre = ResourceUtils.getResourceColor("mintegral_nativex_por_cta_bg_pre");
        public static final int mintegral_nativex_sound_bg = ResourceUtils.getResourceColor("mintegral_nativex_sound_bg");
        public static final int mintegral_reward_black = ResourceUtils.getResourceColor("mintegral_reward_black");
        public static final int mintegral_reward_cta_bg = ResourceUtils.getResourceColor("mintegral_reward_cta_bg");
        public static final int mintegral_reward_desc_textcolor = ResourceUtils.getResourceColor("mintegral_reward_desc_textcolor");
        public static final int mintegral_reward_endcard_hor_bg = ResourceUtils.getResourceColor("mintegral_reward_endcard_hor_bg");
        public static final int mintegral_reward_endcard_land_bg = ResourceUtils.getResourceColor("mintegral_reward_endcard_land_bg");
        public static final int mintegral_reward_endcard_line_bg = ResourceUtils.getResourceColor("mintegral_reward_endcard_line_bg");
        public static final int mintegral_reward_endcard_vast_bg = ResourceUtils.getResourceColor("mintegral_reward_endcard_vast_bg");
        public static final int mintegral_reward_kiloo_background = ResourceUtils.getResourceColor("mintegral_reward_kiloo_background");
        public static final int mintegral_reward_minicard_bg = ResourceUtils.getResourceColor("mintegral_reward_minicard_bg");
        public static final int mintegral_reward_six_black_transparent = ResourceUtils.getResourceColor("mintegral_reward_six_black_transparent");
        public static final int mintegral_reward_title_textcolor = ResourceUtils.getResourceColor("mintegral_reward_title_textcolor");
        public static final int mintegral_reward_white = ResourceUtils.getResourceColor("mintegral_reward_white");
        public static final int mintegral_video_common_alertview_bg = ResourceUtils.getResourceColor("mintegral_video_common_alertview_bg");
        public static final int mintegral_video_common_alertview_cancel_button_bg_default = ResourceUtils.getResourceColor("mintegral_video_common_alertview_cancel_button_bg_default");
        public static final int mintegral_video_common_alertview_cancel_button_bg_pressed = ResourceUtils.getResourceColor("mintegral_video_common_alertview_cancel_button_bg_pressed");
        public static final int mintegral_video_common_alertview_cancel_button_textcolor = ResourceUtils.getResourceColor("mintegral_video_common_alertview_cancel_button_textcolor");
        public static final int mintegral_video_common_alertview_confirm_button_bg_default = ResourceUtils.getResourceColor("mintegral_video_common_alertview_confirm_button_bg_default");
        public static final int mintegral_video_common_alertview_confirm_button_bg_pressed = ResourceUtils.getResourceColor("mintegral_video_common_alertview_confirm_button_bg_pressed");
        public static final int mintegral_video_common_alertview_confirm_button_textcolor = ResourceUtils.getResourceColor("mintegral_video_common_alertview_confirm_button_textcolor");
        public static final int mintegral_video_common_alertview_content_textcolor = ResourceUtils.getResourceColor("mintegral_video_common_alertview_content_textcolor");
        public static final int mintegral_video_common_alertview_title_textcolor = ResourceUtils.getResourceColor("mintegral_video_common_alertview_title_textcolor");
        public static final int tt_app_detail_bg = ResourceUtils.getResourceColor("tt_app_detail_bg");
        public static final int tt_app_detail_line_bg = ResourceUtils.getResourceColor("tt_app_detail_line_bg");
        public static final int tt_app_detail_privacy_text_bg = ResourceUtils.getResourceColor("tt_app_detail_privacy_text_bg");
        public static final int tt_app_detail_stroke_bg = ResourceUtils.getResourceColor("tt_app_detail_stroke_bg");
        public static final int tt_appdownloader_notification_material_background_color = ResourceUtils.getResourceColor("tt_appdownloader_notification_material_background_color");
        public static final int tt_appdownloader_notification_title_color = ResourceUtils.getResourceColor("tt_appdownloader_notification_title_color");
        public static final int tt_appdownloader_s1 = ResourceUtils.getResourceColor("tt_appdownloader_s1");
        public static final int tt_appdownloader_s13 = ResourceUtils.getResourceColor("tt_appdownloader_s13");
        public static final int tt_appdownloader_s18 = ResourceUtils.getResourceColor("tt_appdownloader_s18");
        public static final int tt_appdownloader_s4 = ResourceUtils.getResourceColor("tt_appdownloader_s4");
        public static final int tt_appdownloader_s8 = ResourceUtils.getResourceColor("tt_appdownloader_s8");
        public static final int tt_cancle_bg = ResourceUtils.getResourceColor("tt_cancle_bg");
        public static final int tt_common_download_bg = ResourceUtils.getResourceColor("tt_common_download_bg");
        public static final int tt_common_download_btn_bg = ResourceUtils.getResourceColor("tt_common_download_btn_bg");
        public static final int tt_dislike_dialog_background = ResourceUtils.getResourceColor("tt_dislike_dialog_background");
        public static final int tt_dislike_transparent = ResourceUtils.getResourceColor("tt_dislike_transparent");
        public static final int tt_divider = ResourceUtils.getResourceColor("tt_divider");
        public static final int tt_download_app_name = ResourceUtils.getResourceColor("tt_download_app_name");
        public static final int tt_download_bar_background = ResourceUtils.getResourceColor("tt_download_bar_background");
        public static final int tt_download_bar_background_new = ResourceUtils.getResourceColor("tt_download_bar_background_new");
        public static final int tt_download_text_background = ResourceUtils.getResourceColor("tt_download_text_background");
        public static final int tt_draw_btn_back = ResourceUtils.getResourceColor("tt_draw_btn_back");
        public static final int tt_full_screen_skip_bg = ResourceUtils.getResourceColor("tt_full_screen_skip_bg");
        public static final int tt_header_font = ResourceUtils.getResourceColor("tt_header_font");
        public static final int tt_heise3 = ResourceUtils.getResourceColor("tt_heise3");
        public static final int tt_listview = ResourceUtils.getResourceColor("tt_listview");
        public static final int tt_listview_press = ResourceUtils.getResourceColor("tt_listview_press");
        public static final int tt_rating_comment = ResourceUtils.getResourceColor("tt_rating_comment");
        public static final int tt_rating_comment_vertical = ResourceUtils.getResourceColor("tt_rating_comment_vertical");
        public static final int tt_rating_star = ResourceUtils.getResourceColor("tt_rating_star");
        public static final int tt_skip_red = ResourceUtils.getResourceColor("tt_skip_red");
        public static final int tt_ssxinbaise4 = ResourceUtils.getResourceColor("tt_ssxinbaise4");
        public static final int tt_ssxinbaise4_press = ResourceUtils.getResourceColor("tt_ssxinbaise4_press");
        public static final int tt_ssxinheihui3 = ResourceUtils.getResourceColor("tt_ssxinheihui3");
        public static final int tt_ssxinhongse1 = ResourceUtils.getResourceColor("tt_ssxinhongse1");
        public static final int tt_ssxinmian1 = ResourceUtils.getResourceColor("tt_ssxinmian1");
        public static final int tt_ssxinmian11 = ResourceUtils.getResourceColor("tt_ssxinmian11");
        public static final int tt_ssxinmian15 = ResourceUtils.getResourceColor("tt_ssxinmian15");
        public static final int tt_ssxinmian6 = ResourceUtils.getResourceColor("tt_ssxinmian6");
        public static final int tt_ssxinmian7 = ResourceUtils.getResourceColor("tt_ssxinmian7");
        public static final int tt_ssxinmian8 = ResourceUtils.getResourceColor("tt_ssxinmian8");
        public static final int tt_ssxinxian11 = ResourceUtils.getResourceColor("tt_ssxinxian11");
        public static final int tt_ssxinxian11_selected = ResourceUtils.getResourceColor("tt_ssxinxian11_selected");
        public static final int tt_ssxinxian3 = ResourceUtils.getResourceColor("tt_ssxinxian3");
        public static final int tt_ssxinxian3_press = ResourceUtils.getResourceColor("tt_ssxinxian3_press");
        public static final int tt_ssxinzi12 = ResourceUtils.getResourceColor("tt_ssxinzi12");
        public static final int tt_ssxinzi15 = ResourceUtils.getResourceColor("tt_ssxinzi15");
        public static final int tt_ssxinzi4 = ResourceUtils.getResourceColor("tt_ssxinzi4");
        public static final int tt_ssxinzi9 = ResourceUtils.getResourceColor("tt_ssxinzi9");
        public static final int tt_text_font = ResourceUtils.getResourceColor("tt_text_font");
        public static final int tt_titlebar_background_dark = ResourceUtils.getResourceColor("tt_titlebar_background_dark");
        public static final int tt_titlebar_background_ffffff = ResourceUtils.getResourceColor("tt_titlebar_background_ffffff");
        public static final int tt_titlebar_background_light = ResourceUtils.getResourceColor("tt_titlebar_background_light");
        public static final int tt_trans_black = ResourceUtils.getResourceColor("tt_trans_black");
        public static final int tt_trans_half_black = ResourceUtils.getResourceColor("tt_trans_half_black");
        public static final int tt_transparent = ResourceUtils.getResourceColor("tt_transparent");
        public static final int tt_video_player_text = ResourceUtils.getResourceColor("tt_video_player_text");
        public static final int tt_video_player_text_withoutnight = ResourceUtils.getResourceColor("tt_video_player_text_withoutnight");
        public static final int tt_video_playerbg_color = ResourceUtils.getResourceColor("tt_video_playerbg_color");
        public static final int tt_video_shadow_color = ResourceUtils.getResourceColor("tt_video_shadow_color");
        public static final int tt_video_shaoow_color_fullscreen = ResourceUtils.getResourceColor("tt_video_shaoow_color_fullscreen");
        public static final int tt_video_time_color = ResourceUtils.getResourceColor("tt_video_time_color");
        public static final int tt_video_traffic_tip_background_color = ResourceUtils.getResourceColor("tt_video_traffic_tip_background_color");
        public static final int tt_video_transparent = ResourceUtils.getResourceColor("tt_video_transparent");
        public static final int tt_white = ResourceUtils.getResourceColor("tt_white");
        public static final int ttdownloader_transparent = ResourceUtils.getResourceColor("ttdownloader_transparent");

        private color() {
        }
    }

    public static final class drawable {

        public static final int gdt_ic_back = ResourceUtils.getResourceDrawable("gdt_ic_back");
        public static final int gdt_ic_browse = ResourceUtils.getResourceDrawable("gdt_ic_browse");
        public static final int gdt_ic_download = ResourceUtils.getResourceDrawable("gdt_ic_download");
        public static final int gdt_ic_enter_fullscreen = ResourceUtils.getResourceDrawable("gdt_ic_enter_fullscreen");
        public static final int gdt_ic_exit_fullscreen = ResourceUtils.getResourceDrawable("gdt_ic_exit_fullscreen");
        public static final int gdt_ic_express_back_to_port = ResourceUtils.getResourceDrawable("gdt_ic_express_back_to_port");
        public static final int gdt_ic_express_close = ResourceUtils.getResourceDrawable("gdt_ic_express_close");
        public static final int gdt_ic_express_enter_fullscreen = ResourceUtils.getResourceDrawable("gdt_ic_express_enter_fullscreen");
        public static final int gdt_ic_express_pause = ResourceUtils.getResourceDrawable("gdt_ic_express_pause");
        public static final int gdt_ic_express_play = ResourceUtils.getResourceDrawable("gdt_ic_express_play");
        public static final int gdt_ic_express_volume_off = ResourceUtils.getResourceDrawable("gdt_ic_express_volume_off");
        public static final int gdt_ic_express_volume_on = ResourceUtils.getResourceDrawable("gdt_ic_express_volume_on");
        public static final int gdt_ic_gesture_arrow_down = ResourceUtils.getResourceDrawable("gdt_ic_gesture_arrow_down");
        public static final int gdt_ic_gesture_arrow_right = ResourceUtils.getResourceDrawable("gdt_ic_gesture_arrow_right");
        public static final int gdt_ic_gesture_hand = ResourceUtils.getResourceDrawable("gdt_ic_gesture_hand");
    }


    public static final class dimen {


        private dimen() {
        }

        public static final int ksad_fastscroll_default_thickness = ResourceUtils.getResourceDimen("ksad_fastscroll_default_thickness");
        public static final int ksad_fastscroll_margin = ResourceUtils.getResourceDimen("ksad_fastscroll_margin");
        public static final int ksad_fastscroll_minimum_range = ResourceUtils.getResourceDimen("ksad_fastscroll_minimum_range");
        public static final int ksad_item_touch_helper_max_drag_scroll_per_frame = ResourceUtils.getResourceDimen("ksad_item_touch_helper_max_drag_scroll_per_frame");
        public static final int ksad_item_touch_helper_swipe_escape_max_velocity = ResourceUtils.getResourceDimen("ksad_item_touch_helper_swipe_escape_max_velocity");
        public static final int ksad_item_touch_helper_swipe_escape_velocity = ResourceUtils.getResourceDimen("ksad_item_touch_helper_swipe_escape_velocity");
        public static final int ksad_photo_hot_list_item_count_text = ResourceUtils.getResourceDimen("ksad_photo_hot_list_item_count_text");
        public static final int ksad_photo_hot_list_item_name_text = ResourceUtils.getResourceDimen("ksad_photo_hot_list_item_name_text");
        public static final int ksad_reward_middle_end_card_logo_view_height = ResourceUtils.getResourceDimen("ksad_reward_middle_end_card_logo_view_height");
        public static final int ksad_reward_middle_end_card_logo_view_margin_bottom = ResourceUtils.getResourceDimen("ksad_reward_middle_end_card_logo_view_margin_bottom");
        public static final int ksad_slide_play_center_like_view_size = ResourceUtils.getResourceDimen("ksad_slide_play_center_like_view_size");
        public static final int ksad_title_bar_height = ResourceUtils.getResourceDimen("ksad_title_bar_height");
        public static final int ksad_tube_enter_text_size = ResourceUtils.getResourceDimen("ksad_tube_enter_text_size");
        public static final int ksad_tube_title_bar_change_range = ResourceUtils.getResourceDimen("ksad_tube_title_bar_change_range");
        public static final int mintegral_video_common_alertview_bg_padding = ResourceUtils.getResourceDimen("mintegral_video_common_alertview_bg_padding");
        public static final int mintegral_video_common_alertview_button_height = ResourceUtils.getResourceDimen("mintegral_video_common_alertview_button_height");
        public static final int mintegral_video_common_alertview_button_margintop = ResourceUtils.getResourceDimen("mintegral_video_common_alertview_button_margintop");
        public static final int mintegral_video_common_alertview_button_radius = ResourceUtils.getResourceDimen("mintegral_video_common_alertview_button_radius");
        public static final int mintegral_video_common_alertview_button_textsize = ResourceUtils.getResourceDimen("mintegral_video_common_alertview_button_textsize");
        public static final int mintegral_video_common_alertview_button_width = ResourceUtils.getResourceDimen("mintegral_video_common_alertview_button_width");
        public static final int mintegral_video_common_alertview_content_margintop = ResourceUtils.getResourceDimen("mintegral_video_common_alertview_content_margintop");
        public static final int mintegral_video_common_alertview_content_size = ResourceUtils.getResourceDimen("mintegral_video_common_alertview_content_size");
        public static final int mintegral_video_common_alertview_contentview_maxwidth = ResourceUtils.getResourceDimen("mintegral_video_common_alertview_contentview_maxwidth");
        public static final int mintegral_video_common_alertview_contentview_minwidth = ResourceUtils.getResourceDimen("mintegral_video_common_alertview_contentview_minwidth");
        public static final int mintegral_video_common_alertview_title_size = ResourceUtils.getResourceDimen("mintegral_video_common_alertview_title_size");
        public static final int tt_video_container_maxheight = ResourceUtils.getResourceDimen("tt_video_container_maxheight");
        public static final int tt_video_container_minheight = ResourceUtils.getResourceDimen("tt_video_container_minheight");
        public static final int tt_video_cover_padding_horizon = ResourceUtils.getResourceDimen("tt_video_cover_padding_horizon");
        public static final int tt_video_cover_padding_vertical = ResourceUtils.getResourceDimen("tt_video_cover_padding_vertical");
    }
}
