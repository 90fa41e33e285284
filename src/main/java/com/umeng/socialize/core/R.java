package com.umeng.socialize.core;

public final class R {
    private R() {
    }

    public static final class id {

        private id() {
        }

        public static final int umeng_back = 2131297747;

        public static final int umeng_del = 2131297748;

        public static final int umeng_image_edge = 2131297749;

        public static final int umeng_share_btn = 2131297750;

        public static final int umeng_share_icon = 2131297751;

        public static final int umeng_socialize_follow = 2131297752;

        public static final int umeng_socialize_follow_check = 2131297753;

        public static final int umeng_socialize_share_bottom_area = 2131297754;

        public static final int umeng_socialize_share_edittext = 2131297755;

        public static final int umeng_socialize_share_titlebar = 2131297756;

        public static final int umeng_socialize_share_word_num = 2131297757;

        public static final int umeng_socialize_titlebar = 2131297758;

        public static final int umeng_title = 2131297759;

        public static final int webView = 2131297796;

        public static final int progress_bar_parent = 2131297411;

        public static final int root = 2131297458;

        public static final int umeng_web_title = 2131297760;

        public static final int socialize_text_view = 2131297562;

        public static final int socialize_image_view = 2131297561;
    }

    public static final class style {

        private style() {
        }

        public static final int Theme_UMDefault = 2131821062;

        public static final int umeng_socialize_popup_dialog = 2131821358;
    }

    public static final class drawable {

        private drawable() {
        }

        public static final int umeng_socialize_back_icon = 2131165780;

        public static final int umeng_socialize_btn_bg = 2131165781;

        public static final int umeng_socialize_copy = 2131165782;

        public static final int umeng_socialize_copyurl = 2131165783;

        public static final int umeng_socialize_delete = 2131165784;

        public static final int umeng_socialize_edit_bg = 2131165785;

        public static final int umeng_socialize_menu_default = 2131165787;

        public static final int umeng_socialize_more = 2131165788;

        public static final int umeng_socialize_share_music = 2131165791;

        public static final int umeng_socialize_share_video = 2131165792;

        public static final int umeng_socialize_share_web = 2131165793;
    }

    public static final class string {

        private string() {
        }

        public static final int umeng_socialize_sharetodouban = 2131755226;

        public static final int umeng_socialize_sharetolinkin = 2131755227;

        public static final int umeng_socialize_sharetorenren = 2131755228;

        public static final int umeng_socialize_sharetosina = 2131755229;

        public static final int umeng_socialize_sharetotencent = 2131755230;

        public static final int umeng_socialize_sharetotwitter = 2131755231;
    }

    public static final class layout {

        private layout() {
        }

        public static final int socialize_share_menu_item = 2131493196;

        public static final int umeng_socialize_oauth_dialog = 2131493237;

        public static final int umeng_socialize_share = 2131493238;
    }
}
