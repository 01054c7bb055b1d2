package com.zalnezo.banner;

public final class R {
    private R() {}
    public static final class attr {
        public static final int vpi_slide_mode = 0x7f0104ad;
        public static final int vpi_slider_checked_color = 0x7f0104ae;
        public static final int vpi_slider_normal_color = 0x7f0104af;
        public static final int vpi_slider_radius = 0x7f0104b0;
        public static final int vpi_style = 0x7f0104b1;
        public static final int vpi_orientation = 0x7f0104ab;
        public static final int vpi_rtl = 0x7f0104ac;
        public static final int bvp_auto_play = 0x7f010087;
        public static final int bvp_can_loop = 0x7f010088;
        public static final int bvp_indicator_checked_color = 0x7f010089;
        public static final int bvp_indicator_gravity = 0x7f01008a;
        public static final int bvp_indicator_normal_color = 0x7f01008b;
        public static final int bvp_indicator_radius = 0x7f01008c;
        public static final int bvp_indicator_slide_mode = 0x7f01008d;
        public static final int bvp_indicator_style = 0x7f01008e;
        public static final int bvp_indicator_visibility = 0x7f01008f;
        public static final int bvp_interval = 0x7f010090;
        public static final int bvp_page_margin = 0x7f010091;
        public static final int bvp_page_style = 0x7f010092;
        public static final int bvp_reveal_width = 0x7f010093;
        public static final int bvp_round_corner = 0x7f010094;
        public static final int bvp_scroll_duration = 0x7f010095;

        private attr() {}
    }
    public static final class id {
        public static final int center = 0x7f0a007e;
        public static final int circle = 0x7f0a008b;
        public static final int color = 0x7f0a00ee;
        public static final int dash = 0x7f0a0100;
        public static final int end = 0x7f0a0123;
        public static final int gone = 0x7f0a018c;
        public static final int horizontal = 0x7f0a0199;
        public static final int invisible = 0x7f0a01a9;
        public static final int multi_page = 0x7f0a02a3;
        public static final int multi_page_overlap = 0x7f0a02a4;
        public static final int multi_page_scale = 0x7f0a02a5;
        public static final int normal = 0x7f0a02b8;
        public static final int round_rect = 0x7f0a02ee;
        public static final int rtl = 0x7f0a02f3;
        public static final int scale = 0x7f0a0311;
        public static final int smooth = 0x7f0a032f;
        public static final int start = 0x7f0a0349;
        public static final int vertical = 0x7f0a0492;
        public static final int visible = 0x7f0a049f;
        public static final int worm = 0x7f0a04a6;

        private id() {}
    }
    public static final class styleable {
        public static final int[] BannerViewPager = {
        0x7f010087, 0x7f010088, 0x7f010089, 0x7f01008a,
        0x7f01008b, 0x7f01008c, 0x7f01008d, 0x7f01008e,
        0x7f01008f, 0x7f010090, 0x7f010091, 0x7f010092,
        0x7f010093, 0x7f010094, 0x7f010095
        };
        public static final int BannerViewPager_bvp_auto_play = 0;
        public static final int BannerViewPager_bvp_can_loop = 1;
        public static final int BannerViewPager_bvp_indicator_checked_color = 2;
        public static final int BannerViewPager_bvp_indicator_gravity = 3;
        public static final int BannerViewPager_bvp_indicator_normal_color = 4;
        public static final int BannerViewPager_bvp_indicator_radius = 5;
        public static final int BannerViewPager_bvp_indicator_slide_mode = 6;
        public static final int BannerViewPager_bvp_indicator_style = 7;
        public static final int BannerViewPager_bvp_indicator_visibility = 8;
        public static final int BannerViewPager_bvp_interval = 9;
        public static final int BannerViewPager_bvp_page_margin = 10;
        public static final int BannerViewPager_bvp_page_style = 11;
        public static final int BannerViewPager_bvp_reveal_width = 12;
        public static final int BannerViewPager_bvp_round_corner = 13;
        public static final int BannerViewPager_bvp_scroll_duration = 14;
        public static final int[] IndicatorView = {
        0x7f0104ab, 0x7f0104ac, 0x7f0104ad, 0x7f0104ae,
        0x7f0104af, 0x7f0104b0, 0x7f0104b1
        };
        public static final int IndicatorView_vpi_orientation = 0;
        public static final int IndicatorView_vpi_rtl = 1;
        public static final int IndicatorView_vpi_slide_mode = 2;
        public static final int IndicatorView_vpi_slider_checked_color = 3;
        public static final int IndicatorView_vpi_slider_normal_color = 4;
        public static final int IndicatorView_vpi_slider_radius = 5;
        public static final int IndicatorView_vpi_style = 6;

        private styleable() {}
    }
}
