package cn.alletia.nga;

import org.garlebex.util.ResourceUtils;

public final class R {

    public static final class style {
        public static final int AppBaseTheme = ResourceUtils.getResourceStyle("AppBaseTheme");
        public static final int DialogAnimationRight = ResourceUtils.getResourceStyle("DialogAnimationRight");
        public static final int DialogAnimationUp = ResourceUtils.getResourceStyle("DialogAnimationUp");
        public static final int DialogFullScreen = ResourceUtils.getResourceStyle("DialogFullScreen");
        public static final int DialogFullscreen = ResourceUtils.getResourceStyle("DialogFullscreen");
        public static final int EditTextStyle = ResourceUtils.getResourceStyle("EditTextStyle");
        public static final int MintegralAppTheme = ResourceUtils.getResourceStyle("MintegralAppTheme");
        public static final int Theme_Dialog_TTDownload = ResourceUtils.getResourceStyle("Theme_Dialog_TTDownload");
        public static final int Theme_Dialog_TTDownloadOld = ResourceUtils.getResourceStyle("Theme_Dialog_TTDownloadOld");
        public static final int mintegral_reward_theme = ResourceUtils.getResourceStyle("mintegral_reward_theme");
        public static final int mintegral_transparent_theme = ResourceUtils.getResourceStyle("mintegral_transparent_theme");

        public static final int tt_Widget_ProgressBar_Horizontal = ResourceUtils.getResourceStyle("tt_Widget_ProgressBar_Horizontal");
        public static final int tt_appdownloader_style_detail_download_progress_bar = ResourceUtils.getResourceStyle("tt_appdownloader_style_detail_download_progress_bar");
        public static final int tt_appdownloader_style_notification_text = ResourceUtils.getResourceStyle("tt_appdownloader_style_notification_text");
        public static final int tt_appdownloader_style_notification_title = ResourceUtils.getResourceStyle("tt_appdownloader_style_notification_title");
        public static final int tt_appdownloader_style_progress_bar = ResourceUtils.getResourceStyle("tt_appdownloader_style_progress_bar");
        public static final int tt_appdownloader_style_progress_bar_new = ResourceUtils.getResourceStyle("tt_appdownloader_style_progress_bar_new");
        public static final int tt_back_view = ResourceUtils.getResourceStyle("tt_back_view");
        public static final int tt_custom_dialog = ResourceUtils.getResourceStyle("tt_custom_dialog");
        public static final int tt_dislikeDialog = ResourceUtils.getResourceStyle("tt_dislikeDialog");
        public static final int tt_dislikeDialogAnimation = ResourceUtils.getResourceStyle("tt_dislikeDialogAnimation");
        public static final int tt_dislikeDialog_new = ResourceUtils.getResourceStyle("tt_dislikeDialog_new");
        public static final int tt_full_screen = ResourceUtils.getResourceStyle("tt_full_screen");
        public static final int tt_ss_popup_toast_anim = ResourceUtils.getResourceStyle("tt_ss_popup_toast_anim");
        public static final int tt_wg_insert_dialog = ResourceUtils.getResourceStyle("tt_wg_insert_dialog");
        public static final int tt_widget_gifView = ResourceUtils.getResourceStyle("tt_widget_gifView");
        public static final int ttdownloader_translucent_dialog = ResourceUtils.getResourceStyle("ttdownloader_translucent_dialog");
        private style() {}
    }

    public static final class styleable {
        public static final int ksad_RCFrameLayout_ksad_clipBackground = ResourceUtils.getResourceStyleable("ksad_RCFrameLayout_ksad_clipBackground");
        public static final int ksad_RCFrameLayout_ksad_radius = ResourceUtils.getResourceStyleable("ksad_RCFrameLayout_ksad_radius");
        public static final int[] ksad_RCFrameLayout = {2130837653, 2130837654};
        private styleable() {}
    }

    public static final class xml {
        public static final int adp_file_path = ResourceUtils.getResourceXML("adp_file_path");
        public static final int gdt_file_path = ResourceUtils.getResourceXML("gdt_file_path");
        public static final int mtg_provider_paths = ResourceUtils.getResourceXML("mtg_provider_paths");
        public static final int ksad_file_paths = ResourceUtils.getResourceXML("ksad_file_paths");
        public static final int adp_file_path_toutiao = ResourceUtils.getResourceXML("adp_file_path_toutiao");
        public static final int network_security_config = ResourceUtils.getResourceXML("network_security_config");
        private xml() {}
    }
}
